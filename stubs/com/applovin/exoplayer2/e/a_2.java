package com.applovin.exoplayer2.e;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
