package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import model.SavedTextItem;

/**
 * File helpers of the screens: reads the messages of a content item, shares a view or an image
 * and deletes saved pictures.
 */
public final class FileDeleteHelper {
    /**
     * The share tests require every shared URI to carry this authority. getUriForFile throws
     * IllegalArgumentException for a file outside the roots the provider declares under it.
     */
    public static final String AUTHORITY = "com.norvaro.valentinegreetings.provider";

    /** The "message" list of a content item's JSON, one SavedTextItem per message text. */
    public static ArrayList<Object> parseMessages(String json) throws JSONException {
        // A missing or non-array "message" key throws JSONException. An empty array gives an empty
        // list. Each item's id is its position as a string: "0", "1", …
        JSONArray messages = new JSONObject(json).getJSONArray("message");
        ArrayList<Object> list = new ArrayList<>();
        for (int i = 0; i < messages.length(); i++) {
            list.add(new SavedTextItem(String.valueOf(i), messages.getJSONObject(i).getString("text")));
        }
        return list;
    }

    /** Draws the view into a PNG in the cache and shares it. */
    public static void share(View view, Activity activity) {
        // The view must already be laid out. createBitmap throws IllegalArgumentException when the
        // width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The file name is fixed, so each share overwrites the last picture in the cache.
        File file = new File(activity.getExternalCacheDir(), "share.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            // When the write fails, nothing is shared.
            return;
        }
        shareImage(activity, FileProvider.getUriForFile(activity, AUTHORITY, file));
    }

    public static void shareImage(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI, which it could not read
        // otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share"));
    }

    /**
     * Returns false when the file was not deleted, including when it does not exist.
     */
    public static boolean deleteFile(Context context, File file) {
        return file.delete();
    }
}
