package com.applovin.exoplayer2.a;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public final class a_2 {
    public static void p(b_2.a_2 listener, b_2 event) {
    }
}
