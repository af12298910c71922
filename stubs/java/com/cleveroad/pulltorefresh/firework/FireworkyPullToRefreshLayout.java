package com.cleveroad.pulltorefresh.firework;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Stand-in for the Fireworky pull-to-refresh library's layout: a plain SwipeRefreshLayout with
 * the library's own refresh listener type.
 */
public class FireworkyPullToRefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public FireworkyPullToRefreshLayout(Context context) {
        super(context);
    }

    public FireworkyPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(final OnRefreshListener listener) {
        if (listener == null) {
            setOnRefreshListener((SwipeRefreshLayout.OnRefreshListener) null);
            return;
        }
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
            }
        });
    }
}
