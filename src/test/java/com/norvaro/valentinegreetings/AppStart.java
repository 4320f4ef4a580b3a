/*
 * Runs one activity under Robolectric with native graphics and saves a picture of it. The activity
 * is picked by the "screen" system property, with "Main" as the default. Its window is rendered at
 * a fixed 480x800 into a PNG under target/, then every visible non-empty text in it is printed.
 * The main looper is pumped before drawing, so that work posted while the screen starts shows in
 * the picture.
 */
package com.norvaro.valentinegreetings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric (README: the start command): opens a screen, by default the
 * launcher, saves a PNG of it under target/ and prints the texts on it. -Dscreen=Message opens
 * MessageActivity, and so on for each activity's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "Main");
        // The class name is the activity package plus the property plus "Activity", so "Message"
        // gives ...activity.MessageActivity. An unknown name throws ClassNotFoundException, and a
        // class that is not an Activity fails in asSubclass.
        Class<? extends Activity> type = Class.forName("com.norvaro.valentinegreetings.activity." + screen + "Activity")
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().visible().get();
        // Twenty rounds of a 50 ms sleep and an idle take about a second. This gives background
        // threads time to post their results, which idle then runs; one idle alone would run only
        // what is already queued.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out with EXACTLY 480x800 gives the decor view the same size as the
        // bitmap, so the whole window lands in the picture whatever display size Robolectric uses.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if target/ does not exist there.
        String file = "target/" + screen + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + type.getSimpleName() + " saved as " + file + "; texts on it:");
        printTexts(root);
    }

    /**
     * Walks the tree depth first and prints each text before its children. A view that is not
     * VISIBLE is skipped together with its whole subtree, so texts inside GONE or INVISIBLE
     * containers are never printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
