/*
 * Lists the galleries of the featured series and opens each one in GallaryDetailsAct. load asks
 * the rootOne base for the details document of the settings' seriesId and, on success, replaces
 * both the galleries field and the adapter. The RowOpener reads that same field, so a tapped
 * position maps to the gallery the adapter is showing.
 */
package com.velvedor.appsix.gallaryAct;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.velvedor.appsix.R;
import com.velvedor.appsix.activity.PullToRefreshActivity;
import com.velvedor.appsix.font.ApiClient;
import com.velvedor.appsix.seriesStateAdapter.OnGoningSeriesGallaryDataAdapter;
import com.velvedor.appsix.seriesstatemodel.Gallery;
import com.velvedor.appsix.seriesstatemodel.SeriesStateDetailsModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The galleries of the featured series (the settings' seriesId), taken from its details document;
 * a tap opens the gallery page.
 */
public class GallaryListAct extends PullToRefreshActivity {
    private RecyclerView recyclerView;
    private ArrayList<Gallery> galleries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_list_plain);
        getSupportActionBar().setTitle(R.string.gallery);

        // The list starts empty so the opener has a list to read before the first load completes.
        galleries = new ArrayList<>();
        recyclerView = tapToOpen(new RowOpener() {
            @Override
            public Intent open(int position) {
                return new Intent(GallaryListAct.this, GallaryDetailsAct.class)
                        .putExtra("id", galleries.get(position).getUrl());
            }
        });
    }

    @Override
    protected void load() {
        ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne())
                .getOnGoingSeriesDetails(sharedPref.getInfoData().getSeriesId()).enqueue(new Callback<SeriesStateDetailsModel>() {
            @Override
            public void onResponse(Call<SeriesStateDetailsModel> call, Response<SeriesStateDetailsModel> response) {
                // Only a successful response with a body and a gallery list counts as loaded.
                // Anything else, like a network failure in onFailure, calls failed() and keeps the
                // current list and adapter.
                if (response.isSuccessful() && response.body() != null && response.body().getGallery() != null) {
                    loaded();
                    // The cast relies on Gson building a List field as an ArrayList, which is its
                    // default.
                    galleries = (ArrayList<Gallery>) response.body().getGallery();
                    recyclerView.setAdapter(new OnGoningSeriesGallaryDataAdapter(GallaryListAct.this, galleries));
                } else {
                    failed();
                }
            }

            @Override
            public void onFailure(Call<SeriesStateDetailsModel> call, Throwable t) {
                failed();
            }
        });
    }
}
