package androidx.appcompat.app;

import com.norvaro.valentinegreetings.activity.FramesActivity;

/**
 * FramesActivity's delayed runnable: opens the pager on its centre page, as the other pagers do.
 */
public final class h_2 implements Runnable {
    public final Object d;
    public final int c;

    public h_2(Object d, int c) {
        this.d = d;
        this.c = c;
    }

    @Override
    public void run() {
        FramesActivity activity = (FramesActivity) d;
        activity.binding.pager.setCurrentItem(activity.getCenterIndex(), false);
    }
}
