package com.applovin.exoplayer2.h;

/** Stand-in for a shrunk class of a bundled SDK that no registry serves: just enough for the app to compile and run. */
public class m_2 {
}
