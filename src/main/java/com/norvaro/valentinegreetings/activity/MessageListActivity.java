/*
 * Lists the strings passed in the "list" extra and returns the tapped one to the caller as result
 * code 4 with the text under "msg", then finishes. The toolbar's up arrow acts like the back
 * button.
 */
package com.norvaro.valentinegreetings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.norvaro.valentinegreetings.R;

import java.util.ArrayList;

public class MessageListActivity extends AppCompatActivity {
    /**
     * Set only when the "list" extra is present; the item click handler reads the tapped text from
     * it.
     */
    public ArrayAdapter<String> adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        Toolbar toolbar = findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);
        // Shows the up arrow; the listener below makes it act as back.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MessageListActivity.this.onBackPressed();
            }
        });

        ListView listView = findViewById(R.id.lv);
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        if (list != null) {
            // Each string is shown as one row using the R.layout.text row layout.
            adapter = new ArrayAdapter<>(this, R.layout.text, list);
            listView.setAdapter(adapter);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String item = adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("msg", item);
                // Result code 4 is the value MessageActivity and WallpaperActivity check in
                // onActivityResult.
                setResult(4, intent);
                finish();
            }
        });
    }
}
