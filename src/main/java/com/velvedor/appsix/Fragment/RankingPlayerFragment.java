/*
 * Shows team rankings for three formats, fetched by Retrofit from a URL kept in SharedPref, with
 * pull-to-refresh. Each response fills the TEST, ODI and T20 lists and shows the ODI one; the
 * buttons then rebind the recycler to one of the stored lists without fetching again. onCreateView
 * starts a request directly and again from a posted runnable, so first display issues two requests
 * and each response rebuilds the adapter. mIsRefreshing is set by a pull and cleared by either
 * callback.
 */
package com.velvedor.appsix.Fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.adapterModel.CountryRankAdapterRecyler;
import com.velvedor.appsix.font.ApiClient;
import com.velvedor.appsix.rankModelMain.MainRankModel;
import com.velvedor.appsix.rankModelMain.ODI_;
import com.velvedor.appsix.rankModelMain.T20_;
import com.velvedor.appsix.rankModelMain.TEST_;
import com.velvedor.appsix.rankModelMain.TeamCurrentRank;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class RankingPlayerFragment extends Fragment implements FireworkyPullToRefreshLayout.OnRefreshListener,View.OnClickListener {

    Button btest,bodi,bt20;
    private View parentView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeContainer;
    private ProgressDialog pDialog;
    private SharedPref sharedPref;
    /**
     * Replaced on every response and every button click; each one wraps one of the three stored
     * lists and the getRootOne value from SharedPref.
     */
    private CountryRankAdapterRecyler adapter;

    private boolean mIsRefreshing;
    FireworkyPullToRefreshLayout mPullRefreshView;

    MainRankModel mainRankModel;
    ODI_ odi;
    TEST_ test;
    T20_ t20;

    /**
     * Start empty in onCreateView and are replaced by each response, so a button clicked before
     * the first response shows an empty list.
     */
    private ArrayList<TeamCurrentRank> currentRankArrayListTest,currentRankArrayListOdi,currentRankArrayListT20;
    private ArrayList<TeamCurrentRank> newodi,newt20;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        sharedPref = new SharedPref(getActivity());
        View view = inflater.inflate(R.layout.activity_ranking, container, false);

        recyclerView = view.findViewById(R.id.countrylistrecylerview);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);


       mainRankModel = new MainRankModel();

        currentRankArrayListTest=new ArrayList<>();
        currentRankArrayListOdi=new ArrayList<>();
        currentRankArrayListT20=new ArrayList<>();


        test = new TEST_();
        odi = new ODI_();
        t20 = new T20_();

        // Retrofit delivers its callbacks on the main thread only after onCreateView returns, so
        // mPullRefreshView is assigned before they use it.
        loadRank();

        btest = view.findViewById(R.id.rank_btn_test);
         bodi = view.findViewById(R.id.rank_btn_odi);
         bt20 = view.findViewById(R.id.rank_btn_t20);

        btest.setOnClickListener(this);
        bodi.setOnClickListener(this);
        bt20.setOnClickListener(this);


        mPullRefreshView = view.findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setRefreshing(mIsRefreshing);
                loadRank();

            }

        });


        return view;
    }


    public void loadRank() {


        // The rankings URL is read from SharedPref on every load, so a changed value takes effect
        // on the next pull.
        ApiClient.getApiServiceRankings(sharedPref.getInfoData().getRrotFour())
                .getApiServiceRankings().enqueue(new Callback<MainRankModel>() {
            @Override
            public void onResponse(Call<MainRankModel> call, Response<MainRankModel> response) {
                // Retrofit delivers this callback on the main thread, so the views can be changed
                // directly. A fragment that has left its screen has nothing to show it on.
                if (!isAdded()) {
                    return;
                }
                mainRankModel = response.body();
                // An error status has no body: it is said as a failure is.
                if (mainRankModel == null) {
                    onFailure(call, null);
                    return;
                }


                // Keeps all three formats from one response, so the buttons can switch between
                // them without another request.
                currentRankArrayListTest = (ArrayList<TeamCurrentRank>) mainRankModel.getTeam().getTEST().getTeamCurrentRanks();
                currentRankArrayListOdi = (ArrayList<TeamCurrentRank>) mainRankModel.getTeam().getODI().getTeamCurrentRanks();
                currentRankArrayListT20 = (ArrayList<TeamCurrentRank>) mainRankModel.getTeam().getT20().getTeamCurrentRanks();


                // Always shows ODI after a load, whichever button was pressed before it.
                adapter = new CountryRankAdapterRecyler(getActivity(), currentRankArrayListOdi,sharedPref.getInfoData().getRootOne());
                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);

                 // Clears the flag and stops the indicator in one call, for both a pull and a
                 // plain load.
                 mPullRefreshView.setRefreshing(mIsRefreshing = false);

            }

            @Override
            public void onFailure(Call<MainRankModel> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }

                // Reached for a network error, or through onResponse for a response without a
                // body; either way the three lists keep their earlier contents.
                mPullRefreshView.setRefreshing(mIsRefreshing = false);

                Toast.makeText(getActivity(),"Some error occured",Toast.LENGTH_LONG).show();
            }
        });





    }



    @Override
    public void onRefresh() {
        // Set so the indicator keeps showing until one of the callbacks clears it.
        mIsRefreshing = true;

        // Reloads after one second; the response resets the view to ODI.
        mPullRefreshView.postDelayed(new Runnable() {@Override
        public void run() {
            loadRank();
        }}, 1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the refresh flag so a recreated view does not start with the indicator showing.
        mIsRefreshing = false;
    }

    /**
     * Rebinds the recycler to the stored list for the pressed format; no request is made, so it
     * shows the data from the last response.
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id){


            case R.id.rank_btn_odi:
                adapter = new CountryRankAdapterRecyler(getActivity(), currentRankArrayListOdi,sharedPref.getInfoData().getRootOne());
                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);
                break;
            case R.id.rank_btn_t20:
                adapter = new CountryRankAdapterRecyler(getActivity(), currentRankArrayListT20,sharedPref.getInfoData().getRootOne());
                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);
                break;
            case R.id.rank_btn_test:
                adapter = new CountryRankAdapterRecyler(getActivity(), currentRankArrayListTest,sharedPref.getInfoData().getRootOne());
                adapter.notifyDataSetChanged();
                recyclerView.setAdapter(adapter);
                break;
        }

    }


}
