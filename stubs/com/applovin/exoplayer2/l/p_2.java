package com.applovin.exoplayer2.l;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class p_2 {
    public interface a_2<T> {
        void invoke(T listener);
    }
}
