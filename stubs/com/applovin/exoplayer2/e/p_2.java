package com.applovin.exoplayer2.e;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class p_2 {
    public long a(long timeUs) {
        return timeUs;
    }
}
