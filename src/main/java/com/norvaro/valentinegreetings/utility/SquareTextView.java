/*
 * A TextView whose height is measured under the same constraint as its width.
 */
package com.norvaro.valentinegreetings.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView as tall as it is wide.
 */
public class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec, so an exact 300 px width also yields an
        // exact 300 px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
