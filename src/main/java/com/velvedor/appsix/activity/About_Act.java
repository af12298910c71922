/*
 * Shows the about layout under a toolbar titled from about_us. Leaving closes the screen with the
 * same reverse animation the other screens use.
 */
package com.velvedor.appsix.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.velvedor.appsix.R;

/**
 * Shows the about text.
 */
public class About_Act extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.about_us);
    }

    @Override
    public void onBackPressed() {
        finish();
        // Must follow finish() so the exit uses open_main and close_next instead of the system
        // default.
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
