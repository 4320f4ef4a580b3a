package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

/** Stand-in for a shrunk class of the Vungle ads SDK: ads are not rebuilt. */
public class a_2 {
    public static void a(a_2 platform, AppSetIdInfo info) {
    }
}
