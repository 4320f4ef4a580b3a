package com.applovin.exoplayer2.i;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class c_2 {
    public static void a(c_2 decoder, k_2 buffer) {
    }
}
