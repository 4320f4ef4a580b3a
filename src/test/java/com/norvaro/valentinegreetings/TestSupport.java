package com.norvaro.valentinegreetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import database.DatabaseHelper;

/** Helpers of the tests: content of their own, waiting for background work, shared intents. */
final class TestSupport {
    /**
     * INSERT OR REPLACE overwrites a row with the same id, so a test can replace an existing item.
     * Values are bound as parameters.
     */
    static void putItem(Context context, int id, String json) {
        DatabaseHelper.getInstance(context).getWritableDatabase()
                .execSQL("INSERT OR REPLACE INTO content (id, data) VALUES (?, ?)", new Object[]{id, json});
    }

    /** Starts the screen on the content item with this id and lets its pages settle. */
    static <T extends Activity> T start(Class<T> type, int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", id);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Running 200 ms of looper time lets the pager's posted work settle before assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    /**
     * FileProvider keeps its roots in a static cache, while Robolectric gives each test new
     * folders: the cache is cleared so that each test's files are reached.
     */
    static void clearFileProviderCache() throws ReflectiveOperationException {
        // "sCache" is FileProvider's private field. If it is renamed, this throws
        // NoSuchFieldException.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper until the condition holds, while background threads work. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 10 ms, about three seconds. If the condition is still false, the
        // assert fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The stream of the share chooser the activity started last; checks it is the app's provider. */
    static Uri sharedUri(Activity activity) {
        // This consumes the started intent, so a second call sees the next one.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.norvaro.valentinegreetings.provider", uri.getAuthority());
        return uri;
    }
}
