package com.velvedor.appsix.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;

/**
 * What the list screens share: the saved settings, a toolbar, a FireworkyPullToRefreshLayout whose
 * pull reloads after a second, the first load once the layout is attached, the spinner stopped
 * when an answer or a failure comes, and the back animation.
 */
public abstract class PullToRefreshActivity extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    protected SharedPref sharedPref;
    private FireworkyPullToRefreshLayout mPullRefreshView;
    private boolean mIsRefreshing;

    /** Fetches the screen's document; its callbacks end in loaded() or failed(). */
    protected abstract void load();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new SharedPref(this);
    }

    /**
     * Shows the layout, which holds toolbar_actionbar and pullToRefresh, and starts the first load
     * once the refresh layout is attached.
     */
    protected void setContent(int layout) {
        setContentView(layout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar_actionbar));
        mPullRefreshView = (FireworkyPullToRefreshLayout) findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setRefreshing(mIsRefreshing);
                load();
            }
        });
    }

    protected void loaded() {
        mPullRefreshView.setRefreshing(mIsRefreshing = false);
    }

    protected void failed() {
        loaded();
        Toast.makeText(this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRefresh() {
        mIsRefreshing = true;
        mPullRefreshView.postDelayed(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }, 1000);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }
}
