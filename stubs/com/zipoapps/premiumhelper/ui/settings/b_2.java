package com.zipoapps.premiumhelper.ui.settings;

import androidx.fragment.app.Fragment;

/** Stand-in for the premium helper's settings screen: it is not rebuilt. */
public class b_2 extends Fragment {
    public Config k;
    public final Links l = new Links();

    public static class Config {
        public String D;
    }

    public static class Links {
        public void b(String url) {
        }
    }
}
