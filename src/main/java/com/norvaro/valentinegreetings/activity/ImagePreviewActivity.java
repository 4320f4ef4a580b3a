/*
 * Shows SavedImagesActivity.savedImages in a ViewPager, starting at the position sent in the
 * intent. Share and delete both act on the page currently shown. Share sends a FileProvider URI
 * for the picture. Delete first opens a confirmation dialog, then hands the file, position and
 * dialog to DeleteImageClickListener.
 */
package com.norvaro.valentinegreetings.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.norvaro.valentinegreetings.R;

import java.io.File;

import app.listeners.DeleteImageClickListener;
import app.listeners.DismissDialogListener;
import pager.ImageListHolder;
import util.FileDeleteHelper;

/**
 * Pages through the saved pictures from the tapped one; the shown picture can be deleted or
 * shared.
 */
public class ImagePreviewActivity extends AppCompatActivity implements View.OnClickListener {
    public ImageListHolder holder;
    public ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        // The adapter reads the static SavedImagesActivity.savedImages list directly, so that list
        // must be filled before this screen opens.
        holder = new ImageListHolder(this);
        pager = findViewById(R.id.pager);
        pager.setAdapter(holder);
        // Without a "position" extra the pager opens on the first picture. false skips the scroll
        // animation.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
        findViewById(R.id.delete).setOnClickListener(this);
        findViewById(R.id.share).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int position = pager.getCurrentItem();
        // The pager's index is also the list index, because ImageListHolder builds its pages from
        // the same list in order.
        File file = new File(SavedImagesActivity.savedImages.get(position).path);
        if (v.getId() == R.id.share) {
            // Share returns early, so only the delete button reaches the dialog below.
            FileDeleteHelper.shareImage(this, FileProvider.getUriForFile(this, FileDeleteHelper.AUTHORITY, file));
            return;
        }
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        // The dialog cannot be closed by back or an outside touch; only its cancel and delete
        // buttons close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ask_delete_dialog);
        dialog.findViewById(R.id.cancel).setOnClickListener(new DismissDialogListener(dialog));
        // The position is captured now, so the delete acts on the page shown when the dialog
        // opened.
        dialog.findViewById(R.id.delete).setOnClickListener(new DeleteImageClickListener(this, this, file, position, dialog));
        dialog.show();
    }
}
