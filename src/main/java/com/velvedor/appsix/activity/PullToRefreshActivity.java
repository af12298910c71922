package com.velvedor.appsix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.R;
import com.velvedor.appsix.RecylerViewOnclick.RecyclerItemClickListener;
import com.velvedor.appsix.Util.SharedPref;

/**
 * What the list screens share: the saved settings, a toolbar, a FireworkyPullToRefreshLayout whose
 * pull reloads after a second, the first load once the layout is attached, the spinner stopped
 * when an answer or a failure comes, the list whose tapped row opens a screen, and the back animation.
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
        // Ready before subclasses call setContent, since load() reads the server address from it.
        sharedPref = new SharedPref(this);
    }

    /**
     * Shows the layout, which holds toolbar_actionbar and pullToRefresh, and starts the first load
     * once the refresh layout is attached.
     */
    protected void setContent(int layout) {
        setContentView(layout);
        setSupportActionBar(findViewById(R.id.toolbar_actionbar));
        mPullRefreshView = findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        // Posting waits until the layout is attached, so the spinner state and first load apply to
        // a laid-out view.
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                // The flag is still false unless a pull has already begun, so the first load runs
                // without the spinner.
                mPullRefreshView.setRefreshing(mIsRefreshing);
                load();
            }
        });
    }

    /** What a tap on the row at position opens. */
    protected interface RowOpener {
        Intent open(int position);
    }

    /**
     * The layout's recycler_view as a vertical list; a tap on a row starts the intent that opener
     * gives for it, with the open animation.
     */
    protected RecyclerView tapToOpen(final RowOpener opener) {
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addOnItemTouchListener(new RecyclerItemClickListener(this, list, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The opener must return a non-null intent for every position it can be given.
                startActivity(opener.open(position));
                overridePendingTransition(R.anim.open_next, R.anim.close_main);
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));
        return list;
    }

    protected void loaded() {
        // Clears the flag and stops the spinner in one step. Every load callback must end here or
        // in failed().
        mPullRefreshView.setRefreshing(mIsRefreshing = false);
    }

    protected void failed() {
        loaded();
        Toast.makeText(this, R.string.string_some_thing_wrong, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRefresh() {
        mIsRefreshing = true;
        // The one-second delay lets the pull animation play before load() runs. Another pull
        // within it queues a second load.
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
