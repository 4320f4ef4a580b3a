package com.applovin.exoplayer2.h;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class q_2 {
    public static class a_2 {
        public static void a(a_2 dispatcher, q_2 source, j_2 loadEvent, m_2 mediaLoad) {
        }
    }
}
