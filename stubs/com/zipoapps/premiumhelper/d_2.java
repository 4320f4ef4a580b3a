package com.zipoapps.premiumhelper;

/** Stand-in for a shrunk premium helper class: purchases and ads are not rebuilt. */
public final class d_2 {
    public static void a() {
    }
}
