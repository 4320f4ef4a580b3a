package com.applovin.exoplayer2.c;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class i_2 {
    public interface a_2<T> {
        void releaseOutputBuffer(T buffer);
    }
}
