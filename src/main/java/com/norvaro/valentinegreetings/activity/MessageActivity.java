/*
 * Shows a chosen item's stored messages as a carousel where the neighbouring pages peek in, and
 * lets the user add text to the visible page, share it, or insert a previously saved text.
 * onCreate loads a ContentItem by the "id" extra, parses its data into the pager items and opens
 * the pager on the middle one. Clicks registered in onCreate are dispatched in onClick by view id.
 * Picking a saved text starts MessageListActivity, and onActivityResult writes the returned "msg"
 * into the current page. Saved texts are Gson JSON kept under the "savelist" preference.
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

import org.json.JSONException;

import app.binding.PhotoTextPagerBinding;
import app.listeners.CancelDialogListener;
import app.listeners.MessageFontPickerClickListener;
import app.listeners.MessageSaveTextClickListener;
import app.listeners.MessageTextEditClickListener;

import util.FileDeleteHelper;

import adapters.MessagePagerAdapter;

import database.DatabaseHelper;

import model.ContentItem;
import model.SavedTextItem;

import touch.MultiTouchListener;

public class MessageActivity extends AppCompatActivity implements View.OnClickListener, ViewPager2.PageTransformer {

    /**
     * Index into fontFiles of the font first applied to previewText.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Starts as a standalone view built in onCreate; onClick replaces it with the visible page's
     * message view before the add-text dialog is built.
     */
    public TextView previewText;
    /**
     * Raw stored data of the chosen item; stays empty when the database returns no item for the
     * id.
     */
    public String message = "";
    /**
     * Page the pager opens on; stays 0 unless there are more than two items.
     */
    public int midIndex;
    /**
     * Pager items parsed from message; left null when parsing throws.
     */
    public ArrayList<Object> items;

    public PhotoTextPagerBinding binding;
    /**
     * Default shared preferences; getSavedTexts reads the "savelist" key from here.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public MessagePagerAdapter adapter;

    /**
     * Asset font file names; entry 0 (DEFAULT_POSITION) is the initial preview font.
     */
    public final String[] fontFiles = new String[]{"1.ttf", "2.ttf", "3.ttf", "4.ttf", "5.ttf", "6.ttf", "7.ttf","8.ttf"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        // Falls back to id 7 when the launching intent carries no "id" extra.
        int id = getIntent().getIntExtra("id", 7);
        binding.titleView.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        binding.image.setOnClickListener(this);
        previewText = new TextView(this);
        Typeface face = Typeface.createFromAsset(getAssets(), fontFiles[DEFAULT_POSITION]);
        previewText.setTypeface(face);
        previewText.setTypeface(Typeface.DEFAULT_BOLD);
        previewText.setTextSize(50.0f);
        previewText.setGravity(Gravity.CENTER);

        MultiTouchListener touchListener = new MultiTouchListener();
        previewText.setOnTouchListener(touchListener);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The editor is obtained once here and kept in a field rather than per write.
        prefsEditor = prefs.edit();

        // A null item leaves message empty, and the empty string is what parseMessages then
        // receives.
        ContentItem item = DatabaseHelper.getInstance(this).getItem(id);
        if (item != null) {
            message = item.data;
        }

        // A JSONException is only logged, leaving items null; the adapter below is still created
        // with that value.
        try {
            items = FileDeleteHelper.parseMessages(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: 5 items give midIndex 2, the third page; with 1 or 2 items midIndex stays 0 and
        // the pager opens on the first page.
        if (items != null && items.size() > 2) {
            midIndex = items.size() / 2;
        }
        // Missing or empty data is reported with a toast, but setup carries on with an empty
        // pager.
        if (items == null || items.isEmpty()) {
            Toast.makeText(this, "Please check your internet connection and restart application", Toast.LENGTH_SHORT).show();
        }

        adapter = new MessagePagerAdapter(this, items);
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

        e_2.a_2.a().j.q("messages");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code; MessageListActivity returns 4
        // with the picked text under "msg".
        if (resultCode == 4) {
            String result = data.getStringExtra("msg");

            // The holder is looked up by the pager's current position in the adapter's
            // RecyclerView.
            MessagePagerAdapter.ViewHolder holder = (MessagePagerAdapter.ViewHolder) adapter.recyclerView.findViewHolderForAdapterPosition(binding.pager.getCurrentItem());
            holder.messageText.setText(result);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.addYourText) {
            MessagePagerAdapter.ViewHolder holder = (MessagePagerAdapter.ViewHolder) adapter.recyclerView.findViewHolderForAdapterPosition(binding.pager.getCurrentItem());
            // From here on, the save listener's target is the visible page's message view rather
            // than the preview built in onCreate.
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
            ivFont.setOnClickListener(new MessageFontPickerClickListener(this, context));

            View ivColor = dialog.findViewById(R.id.ivColor);
            // The colour control gets this activity and the dialog's text field.
            ivColor.setOnClickListener(new MessageTextEditClickListener(this, etInput));

            View btnAdd = dialog.findViewById(R.id.btnAdd);
            // Adding passes the typed text, the current page's message view and the dialog, so the
            // listener can write the text and close the dialog.
            btnAdd.setOnClickListener(new MessageSaveTextClickListener(this, etInput, previewText, dialog));

            View btnCancel = dialog.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(new CancelDialogListener(dialog));
            dialog.show();
            return;
        }

        if (id == R.id.send) {
            MessagePagerAdapter.ViewHolder holder = (MessagePagerAdapter.ViewHolder) adapter.recyclerView.findViewHolderForAdapterPosition(binding.pager.getCurrentItem());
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

        // Shift is -(visible width + margin) * position: with position 1 (page to the right) the
        // page moves left by width plus margin, with -1 it moves right by the same, and the
        // centred page (0) stays put.
        float itemWidth = getResources().getDimension(R.dimen.viewpager_next_item_visible);
        float translationX = -(itemWidth + getResources().getDimension(R.dimen.viewpager_current_item_horizontal_margin)) * position;
        page.setTranslationX(translationX);

        // Example: position 0 keeps full height, 0.5 or -0.5 gives 0.875, 1 or -1 gives 0.75.
        float scale = 1f - (Math.abs(position) * 0.25f);
        page.setScaleY(scale);
    }

    /**
     * Returns a new empty list when "savelist" is missing or empty; otherwise decodes the stored
     * JSON with MessageSavedTextToken. Each call reads and parses the preference again.
     */
    public final ArrayList<SavedTextItem> getSavedTexts() {
        ArrayList<SavedTextItem> savedTexts = new ArrayList<>();
        Gson gson = new Gson();
        String json = prefs.getString("savelist", "");
        if (!json.isEmpty()) {
            savedTexts = gson.fromJson(json, new MessageSavedTextToken().getType());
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
