package com.zipoapps.premiumhelper.util;

import android.app.Activity;

/** Stand-in for the premium helper's shrunk link opener: its pages are not rebuilt. */
public final class x_2 {
    public static void p(Activity activity, String url) {
    }
}
