/*
 * Displays a notice under a toolbar and closes with the reverse slide animation. It must be
 * started with an extras bundle, since getExtras() is null otherwise.
 */
package com.velvedor.appsix.PlayerModel;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.velvedor.appsix.R;

/**
 * Shows a notice: the "title" and "message" extras.
 */
public class MessageDetails extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_details);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        // Hides the action bar's own title, so the notice's title shows only in the title view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        ((TextView) findViewById(R.id.title)).setText(getIntent().getExtras().getString("title"));
        ((TextView) findViewById(R.id.message)).setText(getIntent().getExtras().getString("message"));
    }

    @Override
    public void onBackPressed() {
        finish();
        // Must run right after finish() so the closing screen uses these animations instead of the
        // system default.
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
