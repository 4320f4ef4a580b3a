/*
 * Checks that each of the launcher's five buttons starts the expected activity. Each started
 * activity must also get through setup with the very intent it was started with. Buttons and
 * screens are paired by index in two parallel arrays, so both must keep the same order.
 */
package com.norvaro.valentinegreetings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.norvaro.valentinegreetings.activity.FramesActivity;
import com.norvaro.valentinegreetings.activity.MainActivity;
import com.norvaro.valentinegreetings.activity.MessageActivity;
import com.norvaro.valentinegreetings.activity.SavedImagesActivity;
import com.norvaro.valentinegreetings.activity.ThemeActivity;
import com.norvaro.valentinegreetings.activity.WallpaperActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherOpensEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.messages, R.id.wallpapers, R.id.frames, R.id.savedImages, R.id.themes};
        List<Class<? extends Activity>> screens = Arrays.asList(MessageActivity.class, WallpaperActivity.class, FramesActivity.class,
                SavedImagesActivity.class, ThemeActivity.class);
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity consumes the queued intent, so each pass reads only what this
            // click started. If the click started nothing, it returns null and the next line
            // fails.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            // Building the screen from the captured intent runs its whole setup, and idling runs
            // work it posted, so a crash on opening any screen fails this test.
            Robolectric.buildActivity(screens.get(i), started).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
