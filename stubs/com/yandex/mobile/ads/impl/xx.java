package com.yandex.mobile.ads.impl;

/** Stand-in for a shrunk class of the Yandex ads SDK: ads are not rebuilt. */
public class xx {
    public static void d(kotlin.jvm.internal.w_2 ref, xx owner, String name, k9.c_2 value) {
    }
}
