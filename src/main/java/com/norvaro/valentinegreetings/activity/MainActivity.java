/*
 * The launcher screen. Each of the five buttons starts its screen, and the background is repainted
 * with the stored theme colour every time the screen resumes.
 */
package com.norvaro.valentinegreetings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norvaro.valentinegreetings.R;

/**
 * The launcher: opens Messages, Wallpapers, Frames, Saved images and Themes, on the chosen theme.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.messages).setOnClickListener(this);
        findViewById(R.id.wallpapers).setOnClickListener(this);
        findViewById(R.id.frames).setOnClickListener(this);
        findViewById(R.id.savedImages).setOnClickListener(this);
        findViewById(R.id.themes).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume, not onCreate, so a colour applied in ThemeActivity shows as soon as
        // the user returns here.
        findViewById(R.id.main).setBackgroundColor(ThemeActivity.themeColor(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Class<?> screen;
        if (id == R.id.messages) {
            screen = MessageActivity.class;
        } else if (id == R.id.wallpapers) {
            screen = WallpaperActivity.class;
        } else if (id == R.id.frames) {
            screen = FramesActivity.class;
        } else if (id == R.id.savedImages) {
            screen = SavedImagesActivity.class;
        } else {
            // Any id not matched above, in practice the themes button, opens ThemeActivity.
            screen = ThemeActivity.class;
        }
        startActivity(new Intent(this, screen));
    }
}
