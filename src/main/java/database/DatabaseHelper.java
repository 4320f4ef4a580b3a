/*
 * A process-wide SQLite helper over content.db, whose single table holds id and data JSON text.
 * When the database is first created, onCreate fills the table from assets/content.json. getItem
 * wraps the stored JSON of one id in a ContentItem.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Scanner;

import model.ContentItem;

/**
 * The local content store: one table of (id, data JSON), seeded from assets/content.json when it
 * is created.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Rebuilt by getInstance whenever a different application context is passed in.
     */
    private static DatabaseHelper instance;
    private final Context context;

    private DatabaseHelper(Context context) {
        // Version 1 with an empty onUpgrade, so the schema and seed are only ever written by
        // onCreate.
        super(context, "content.db", null, 1);
        this.context = context;
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Only the application context is kept, so the helper does not hold on to an activity.
        if (instance == null || instance.context != app) {
            instance = new DatabaseHelper(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE content (id INTEGER PRIMARY KEY, data TEXT NOT NULL)");
        // The \A delimiter makes the first token the whole file, so the entire seed is read as one
        // string.
        try (Scanner in = new Scanner(context.getAssets().open("content.json"), "UTF-8")) {
            JSONArray items = new JSONArray(in.useDelimiter("\\A").next());
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // Each entry needs an integer "id" and an object "data". The object is stored
                // re-serialized as text, and the values are bound as parameters rather than
                // spliced into the SQL.
                db.execSQL("INSERT INTO content (id, data) VALUES (?, ?)",
                        new Object[]{item.getInt("id"), item.getJSONObject("data").toString()});
            }
        } catch (IOException | JSONException e) {
            // Any read or parse failure becomes unchecked, so opening the database fails instead
            // of going on with a partly seeded table.
            throw new IllegalStateException("Cannot read the content seed", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The item with this id, or null when the store has none. */
    public ContentItem getItem(int id) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT data FROM content WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            // id is the primary key, so there is at most one row. An unknown id gives null.
            return cursor.moveToFirst() ? new ContentItem(cursor.getString(0)) : null;
        }
    }
}
