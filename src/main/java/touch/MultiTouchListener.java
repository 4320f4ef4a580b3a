/*
 * A touch listener that drags the view by the change in raw screen position while one finger is
 * down, and scales it by the ratio of the distance between two fingers to the distance when the
 * second finger landed. It consumes every event.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the touched view with one finger and scales it with two.
 */
public class MultiTouchListener implements View.OnTouchListener {
    /**
     * Raw screen coordinates of the last single-finger event, used to compute each drag step.
     */
    private float lastX;
    private float lastY;
    /**
     * The distance between the first two fingers when the second one went down.
     */
    private float startDistance;
    private float startScale = 1f;
    /**
     * Set after a finger lifts, so the next one-finger move only resets lastX and lastY instead of
     * jumping.
     */
    private boolean dragRestart;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are used because the view's own coordinates move as it is
                // translated.
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragRestart = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startDistance = distance(event);
                // Only X scale is read, since this listener always sets X and Y to the same value.
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the view goes on dragging from where it is.
                dragRestart = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // Guards against dividing by zero when both fingers landed on the same point.
                    if (startDistance > 0) {
                        // For example, a start scale of 1, a start distance of 200 px and a
                        // current distance of 300 px give a scale of 1.5.
                        float scale = startScale * distance(event) / startDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    // lastX and lastY are stale after a two-finger phase, so the first move after
                    // a lift only re-anchors them.
                    if (!dragRestart) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    dragRestart = false;
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            default:
                break;
        }
        // Returning true consumes every event, so this view receives the whole gesture.
        return true;
    }

    private static float distance(MotionEvent event) {
        // Only pointers 0 and 1 are measured; any third finger is ignored.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
