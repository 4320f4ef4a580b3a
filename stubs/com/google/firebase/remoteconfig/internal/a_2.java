package com.google.firebase.remoteconfig.internal;

/** Stand-in for a shrunk class of Firebase Remote Config: remote config is not rebuilt. */
public class a_2 {
    public static class a_3 {
    }
}
