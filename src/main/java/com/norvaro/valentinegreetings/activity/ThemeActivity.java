/*
 * Shows the colours of R.array.theme_colors as a two-column grid of plain coloured cells. A tap
 * stores the colour in chosenColor and asks for confirmation. ThemeDialogApplyListener then calls
 * back into applyTheme, which writes the colour to the default shared preferences on the
 * background runner while a progress dialog shows. themeColor reads that same key for this and the
 * other screens.
 */
package com.norvaro.valentinegreetings.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.valentinegreetings.R;

import app.binding.ToolbarListBinding;
import app.listeners.HeaderSpanSizeLookup;
import app.listeners.ThemeDialogApplyListener;
import app.listeners.ThemeDialogNoOpListener;
import app.listeners.ThemeProgressCallback;
import tasks.BackgroundTaskRunner;

/**
 * A grid of theme colours; a tap asks, and Apply stores the colour as the background theme.
 */
public class ThemeActivity extends AppCompatActivity {
    /**
     * The default shared preferences key that themeColor and applyTheme both use.
     */
    public static final String THEME_KEY = "theme";

    public ToolbarListBinding binding;
    public int[] colors;
    /**
     * Set by askTheme before the dialog opens, and read when the colour is applied.
     */
    public int chosenColor;

    /** The stored theme colour, white until one is applied. */
    public static int themeColor(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(THEME_KEY, Color.WHITE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The current screen shows the stored colour, not the one being chosen.
        findViewById(R.id.bg).setBackgroundColor(themeColor(this));

        TypedArray array = getResources().obtainTypedArray(R.array.theme_colors);
        colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) {
            // A missing or unreadable entry becomes white.
            colors[i] = array.getColor(i, Color.WHITE);
        }
        // The TypedArray must be recycled once all colours are copied into the array.
        array.recycle();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // HeaderSpanSizeLookup decides how many of the two columns each cell takes.
        layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View cell = new View(parent.getContext());
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) (120 * getResources().getDisplayMetrics().density));
                // The margins are raw pixels, not dp, so they look smaller on denser screens.
                params.setMargins(12, 12, 12, 12);
                cell.setLayoutParams(params);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // cell.
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                holder.itemView.setBackgroundColor(colors[position]);
                // The colour is looked up by the holder's position at tap time, not by the
                // position it was bound at.
                holder.itemView.setOnClickListener(v -> askTheme(colors[holder.getAdapterPosition()]));
            }

            @Override
            public int getItemCount() {
                return colors.length;
            }
        });
    }

    /**
     * The colour is stored before the dialog is built, so the apply listener finds it in
     * chosenColor.
     */
    public void askTheme(int color) {
        chosenColor = color;
        new AlertDialog.Builder(this)
                .setMessage(R.string.apply_theme)
                .setPositiveButton(R.string.apply, new ThemeDialogApplyListener(this))
                .setNegativeButton(R.string.cancel, new ThemeDialogNoOpListener())
                .show();
    }

    /** Stores the chosen colour off the main thread behind a progress dialog; restart redraws the screen. */
    public void applyTheme(boolean restart) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The colour is copied now, so a later tap that changes chosenColor cannot change what
        // this task writes.
        int color = chosenColor;
        // The background work captures only the application context, not this activity.
        Context app = getApplicationContext();
        BackgroundTaskRunner.run(
                () -> PreferenceManager.getDefaultSharedPreferences(app).edit().putInt(THEME_KEY, color).commit(),
                new ThemeProgressCallback(this, progressDialog, restart));
    }
}
