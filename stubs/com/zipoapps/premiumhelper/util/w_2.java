package com.zipoapps.premiumhelper.util;

/** Stand-in for the premium helper's shrunk analytics property setter: analytics are not rebuilt. */
public final class w_2 {
    public static void b(String name, String value) {
    }
}
