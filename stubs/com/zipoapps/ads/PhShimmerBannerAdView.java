package com.zipoapps.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the premium helper's banner ad view: an empty view, ads are not rebuilt. */
public class PhShimmerBannerAdView extends View {
    public PhShimmerBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
