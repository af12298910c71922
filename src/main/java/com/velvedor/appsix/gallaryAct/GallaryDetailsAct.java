/*
 * Shows a gallery page in a WebView inside this screen, taking its address from the "id" extra.
 * Leaving uses the back-to-main animation pair.
 */
package com.velvedor.appsix.gallaryAct;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velvedor.appsix.R;

/**
 * Shows the gallery page whose address is the "id" extra.
 */
public class GallaryDetailsAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        // The toolbar has to be set as the support action bar before getSupportActionBar() is
        // called, or that call returns no bar to title.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.gallery);

        WebView webview = findViewById(R.id.webview);
        // Links inside the gallery stay in this screen.
        webview.setWebViewClient(new WebViewClient());
        // getExtras() returns null when no extras were sent, so callers have to supply "id".
        webview.loadUrl(getIntent().getExtras().getString("id"));
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the screen, even when the WebView has history, so pages opened
        // inside it are not stepped back through.
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
