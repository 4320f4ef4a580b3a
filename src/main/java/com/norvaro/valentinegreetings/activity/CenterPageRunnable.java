package com.norvaro.valentinegreetings.activity;

/**
 * FramesActivity's delayed runnable: opens the pager on its centre page, as the other pagers do.
 */
public final class CenterPageRunnable implements Runnable {
    public final FramesActivity activity;

    public CenterPageRunnable(FramesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // false jumps straight to the page without a scroll animation.
        activity.binding.pager.setCurrentItem(activity.getCenterIndex(), false);
    }
}
