/*
 * Drives MultiTouchListener with synthetic MotionEvents on a bare View. One finger drags the view,
 * and two fingers moving apart scale it without moving it. After the second finger lifts, the
 * remaining finger drags on from its new position.
 */
package com.norvaro.valentinegreetings;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import touch.MultiTouchListener;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchListenerTest {
    /**
     * A single-pointer event at (x, y).
     */
    private static MotionEvent one(int action, float x, float y) {
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /**
     * Two pointers with ids 0 and 1: the first stays at (0, 0) and the second sits at (secondX,
     * 0), so their distance equals secondX.
     */
    private static MotionEvent two(int action, float secondX) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
        }
        coords[1].x = secondX;
        return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void oneFingerDragsAndTwoFingersScale() {
        View view = new View(RuntimeEnvironment.getApplication());
        MultiTouchListener listener = new MultiTouchListener();
        listener.onTouch(view, one(MotionEvent.ACTION_DOWN, 10, 10));
        listener.onTouch(view, one(MotionEvent.ACTION_MOVE, 30, 50));
        // Moving from (10, 10) to (30, 50) gives a translation of (20, 40).
        assertEquals(20f, view.getTranslationX(), 0.01f);
        assertEquals(40f, view.getTranslationY(), 0.01f);

        // Puts pointer index 1 into the action bits, so POINTER_DOWN and POINTER_UP refer to the
        // second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        listener.onTouch(view, two(MotionEvent.ACTION_POINTER_DOWN | second, 100));
        listener.onTouch(view, two(MotionEvent.ACTION_MOVE, 250));
        // The distance grows from 100 to 250, giving a scale of 250 / 100 = 2.5. The translation
        // stays at 20, so scaling does not drag.
        assertEquals(2.5f, view.getScaleX(), 0.01f);
        assertEquals(2.5f, view.getScaleY(), 0.01f);
        assertEquals(20f, view.getTranslationX(), 0.01f);

        // The finger left on the screen goes on dragging from where it is, without a jump.
        listener.onTouch(view, two(MotionEvent.ACTION_POINTER_UP | second, 250));
        listener.onTouch(view, one(MotionEvent.ACTION_MOVE, 300, 300));
        // The move to (300, 300) only sets the new reference point. The next move adds 10 in x, so
        // the translation becomes 20 + 10 = 30 while y stays 40.
        listener.onTouch(view, one(MotionEvent.ACTION_MOVE, 310, 300));
        assertEquals(30f, view.getTranslationX(), 0.01f);
        assertEquals(40f, view.getTranslationY(), 0.01f);
    }
}
