/*
 * Lists live matches. load() first checks for a network, then fetches the live match list from the
 * root-one server. It hands that list, with the server address, to MainScoreModelRecyler for the
 * RecyclerView. A row tap reads the same list at that position and opens DetailsSecore with the
 * match's datapath; the toolbar's up arrow acts as back.
 */
package com.velvedor.appsix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.Toast;

import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.NetworkCheck;
import com.velvedor.appsix.adapterModel.MainScoreModelRecyler;
import com.velvedor.appsix.font.ApiClient;
import com.velvedor.appsix.model.MainScore;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live matches from the data server; a tap opens the scorecard of that match.
 */
public class MainActivity extends PullToRefreshActivity {
    private RecyclerView recyclerView;
    /**
     * The rows last shown; the tap handler reads it by position, so it must be replaced together
     * with the adapter.
     */
    private ArrayList<MainScore> mainScores;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_list_plain);
        getSupportActionBar().setTitle(R.string.live_score);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Starts empty so the field is never null before the first answer.
        mainScores = new ArrayList<>();
        recyclerView = tapToOpen(new RowOpener() {
            @Override
            public Intent open(int position) {
                return new Intent(MainActivity.this, DetailsSecore.class)
                        .putExtra("datapath", mainScores.get(position).getDatapath());
            }
        });
    }

    @Override
    protected void load() {
        // Without a network no request is made: loaded() stops the spinner and a connection toast
        // is shown instead of the generic failure toast of failed().
        if (!NetworkCheck.isConnect(getApplicationContext())) {
            loaded();
            Toast.makeText(this, R.string.string_internet_connection_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        // Read once so the request and the adapter get the same server address.
        final String url = sharedPref.getInfoData().getRootOne();
        ApiClient.getApiServicepassing(url).getLiveMatches()
                .enqueue(new Callback<List<MainScore>>() {
                    @Override
                    public void onResponse(Call<List<MainScore>> call, Response<List<MainScore>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            loaded();
                            // The cast holds only while Gson's converter builds an ArrayList for
                            // the List body; any other List type would throw ClassCastException
                            // here.
                            mainScores = (ArrayList<MainScore>) response.body();
                            recyclerView.setAdapter(new MainScoreModelRecyler(MainActivity.this, mainScores, url));
                        } else {
                            failed();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<MainScore>> call, Throwable t) {
                        failed();
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; it goes through onBackPressed so
        // the base class's exit animation plays.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
