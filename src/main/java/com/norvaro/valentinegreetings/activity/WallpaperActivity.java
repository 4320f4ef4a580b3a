/*
 * Shows a chosen item's wallpaper images as a carousel where the neighbouring pages peek in, and
 * lets the user add text to the visible page, share it, or insert a previously saved text.
 * onCreate loads a ContentItem by the "id" extra, reads its JSON "wallpaper" array into the pager
 * items and opens the pager on the middle one. Clicks registered in onCreate are dispatched in
 * onClick by view id. Picking a saved text starts MessageListActivity, and onActivityResult writes
 * the returned "msg" into the current page. Saved texts are Gson JSON kept under the "savelist"
 * preference.
 */
package com.norvaro.valentinegreetings.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaro.valentinegreetings.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.zipoapps.premiumhelper.e_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.binding.TextPagerBinding;
import app.listeners.DialogDismissListener;
import app.listeners.WallpaperFontPickerClickListener;
import app.listeners.WallpaperSaveTextClickListener;
import app.listeners.WallpaperTextEditClickListener;

import util.FileDeleteHelper;

import adapters.WallpaperPagerAdapter;

import database.DatabaseHelper;

import model.ContentItem;
import model.SavedTextItem;

import touch.MultiTouchListener;

public class WallpaperActivity extends AppCompatActivity implements View.OnClickListener, ViewPager2.PageTransformer {
    /**
     * Starts as a standalone view built in onCreate; onClick replaces it with the visible page's
     * message view when the add-text dialog opens.
     */
    public TextView previewText;
    /**
     * Raw stored JSON of the chosen item; stays empty when the database returns no item for the
     * id.
     */
    public String jsonData = "";
    /**
     * Page the pager opens on; stays 0 unless there are more than two items.
     */
    public int midIndex;
    /**
     * One SavedTextItem per wallpaper entry; left null when parsing throws.
     */
    public ArrayList<Object> items;

    public TextPagerBinding binding;
    /**
     * Default shared preferences; getSavedTexts reads the "savelist" key from here.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Found by the id myviewpager; the add-text branch of onClick reads its current position,
     * while the other handlers use binding.pager.
     */
    public ViewPager2 pager;
    public WallpaperPagerAdapter adapter;

    /**
     * Asset font file names; entry 0 is the initial preview font.
     */
    public final String[] fontFiles = new String[]{"1.ttf","2.ttf","3.ttf","4.ttf","5.ttf","6.ttf","7.ttf","8.ttf"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper);
        getIntent().getIntExtra("type", 0);
        // Falls back to id 7 when the launching intent carries no "id" extra.
        int id = getIntent().getIntExtra("id", 7);
        pager = findViewById(R.id.myviewpager);
        binding.titleView.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        binding.image.setOnClickListener(this);

        previewText = new TextView(this);
        Typeface face = Typeface.createFromAsset(getAssets(), fontFiles[0]);
        previewText.setTypeface(face);
        previewText.setTypeface(Typeface.DEFAULT_BOLD);
        previewText.setTextSize(50.0f);
        previewText.setGravity(Gravity.CENTER);

        MultiTouchListener touchListener = new MultiTouchListener();
        previewText.setOnTouchListener(touchListener);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The editor is obtained once here and kept in a field rather than per write.
        prefsEditor = prefs.edit();

        ContentItem item = DatabaseHelper.getInstance(this).getItem(id);
        if (item != null) {
            jsonData = item.data;
        }

        try {
            // Expects an object whose "wallpaper" array holds objects with an "imageurl" string;
            // an empty or malformed string, or a missing key, throws JSONException.
            JSONObject jsonObj = new JSONObject(jsonData);
            JSONArray wallpapers = jsonObj.getJSONArray("wallpaper");
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < wallpapers.length(); i++) {
                JSONObject wallpaper = wallpapers.getJSONObject(i);
                // Each entry's image URL becomes the first constructor argument, with an empty
                // string as the second.
                list.add(new SavedTextItem(wallpaper.getString("imageurl"), ""));
            }
            // items is assigned only after the whole loop succeeds, so a failure partway leaves it
            // null rather than partly filled.
            items = list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (items != null && items.size() > 2) {
            // Example: 7 items give midIndex 3, the fourth page; with 1 or 2 items the pager opens
            // on the first page.
            midIndex = items.size() / 2;
        }
        // Missing or empty data is reported with a toast, but the pager is still set up.
        if (items == null || items.isEmpty()) {
            Toast.makeText(this, "Please check your internet connection and restart application", Toast.LENGTH_SHORT).show();
        }

        adapter = new WallpaperPagerAdapter(this, items);
        binding.pager.setAdapter(adapter);
        // Keeps one page on each side attached, so the peeking neighbours are laid out and passed
        // through transformPage.
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setPageTransformer(this);
        // false jumps straight to the middle page without a scroll animation.
        binding.pager.setCurrentItem(midIndex, false);

        // Adds the same margin on each page's left and right that transformPage adds to its shift.
        ItemSpacingDecoration itemDecoration = new ItemSpacingDecoration(this);
        binding.pager.addItemDecoration(itemDecoration);
        e_2.a_2.a().j.q("wallpapers");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked; MessageListActivity returns 4 with the picked text
        // under "msg".
        if (resultCode == 4) {
            String result = data.getStringExtra("msg");
            // The holder is looked up by the pager's current position in the adapter's
            // RecyclerView.
            WallpaperPagerAdapter.ViewHolder holder = (WallpaperPagerAdapter.ViewHolder) adapter.recyclerView.findViewHolderForAdapterPosition(binding.pager.getCurrentItem());
            holder.messageText.setText(result);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addYourText) {
            WallpaperPagerAdapter.ViewHolder holder = (WallpaperPagerAdapter.ViewHolder) adapter.recyclerView.findViewHolderForAdapterPosition(pager.getCurrentItem());
            // From here on, previewText refers to the visible page's message view rather than the
            // one built in onCreate.
            previewText = holder.messageText;

            Context context = v.getContext();
            final Dialog dialog = new Dialog(context, R.style.Theme_Dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestWindowFeature has to run before setContentView, so the no-title request comes
            // first.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.add_text_dialog);
            TextInputEditText etInput = dialog.findViewById(R.id.etInput);

            View ivFont = dialog.findViewById(R.id.ivFont);
            // The font picker gets this activity and the clicked view's context.
            ivFont.setOnClickListener(new WallpaperFontPickerClickListener(this, context));

            View ivColor = dialog.findViewById(R.id.ivColor);
            // The colour control gets this activity and the dialog's text field.
            ivColor.setOnClickListener(new WallpaperTextEditClickListener(this, etInput));

            View btnAdd = dialog.findViewById(R.id.btnAdd);
            // Adding passes this activity, the typed text field and the dialog for the listener to
            // close.
            btnAdd.setOnClickListener(new WallpaperSaveTextClickListener(this, etInput, dialog));

            View btnCancel = dialog.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
            return;
        }

        if (id == R.id.send) {
            WallpaperPagerAdapter.ViewHolder holder = (WallpaperPagerAdapter.ViewHolder) adapter.recyclerView.findViewHolderForAdapterPosition(binding.pager.getCurrentItem());
            // Hands the visible page's content view to FileDeleteHelper.share.
            FileDeleteHelper.share(holder.contentView, this);
            return;
        }

        if (id == R.id.addSavedText) {
            Intent intent = new Intent(v.getContext(), MessageListActivity.class);
            ArrayList<String> list = new ArrayList<>();
            // Copies only each saved item's text, in stored order, into the list
            // MessageListActivity shows.
            for (int i = 0; i < getSavedTexts().size(); i++) {
                list.add(getSavedTexts().get(i).text);
            }
            intent.putStringArrayListExtra("list", list);
            // Request code 4; onActivityResult matches on the result code that MessageListActivity
            // sets.
            startActivityForResult(intent, 4);
        }
    }

    // Shifts neighbouring pages inwards so they peek in, and shrinks them vertically.
    @Override
    public final void transformPage(View page, float position) {

        // Shift is -(visible width + margin) * position: position 1 moves a page left by width
        // plus margin, -1 moves it right by the same, and the centred page stays put.
        float itemWidth = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float translationX = -(itemWidth + getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin)) * position;
        page.setTranslationX(translationX);

        // Example: position 0 keeps full height, 0.5 or -0.5 gives 0.875, 1 or -1 gives 0.75.
        float scale = 1f - (Math.abs(position) * 0.25f);
        page.setScaleY(scale);

    }

    /**
     * Returns a new empty list when "savelist" is missing or empty; otherwise decodes the stored
     * JSON with WallpaperSavedTextToken. Each call reads and parses the preference again.
     */
    public final ArrayList<SavedTextItem> getSavedTexts() {
        ArrayList<SavedTextItem> savedTexts = new ArrayList<>();
        Gson gson = new Gson();
        String json = prefs.getString("savelist", "");
        if (!json.isEmpty()) {
            savedTexts = gson.fromJson(json, new WallpaperSavedTextToken().getType());
        }
        return savedTexts;
    }

    /**
     * Spaces pager pages horizontally by a fixed margin from the dimension resources.
     */
    public static final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int margin;

        public ItemSpacingDecoration(Context context) {
            // The dimension in pixels is truncated to an int.
            this.margin = (int) context.getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin);
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The base call zeroes outRect; only left and right are then set, so top and bottom
            // stay 0.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = margin;
            outRect.left = margin;
        }
    }

}
