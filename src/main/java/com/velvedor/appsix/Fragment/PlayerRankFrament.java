/*
 * Shows a player ranking list picked by a spinner (batting, bowling, allrounder) and three format
 * buttons (ODI, TEST, T20), with pull-to-refresh. A button click or spinner change sets formate
 * and spinnerPos, setRankingData turns them into rankset, and loadRank starts a GetDataTask that
 * copies rankset when it is built. The task downloads the whole ranking JSON each time, parses
 * only the array its rankset names into its own rows, and then, on the main thread, moves them
 * into the list field that the recycler adapter is bound to. mIsRefreshing carries whether the
 * pull indicator should show, between the refresh listener, the task's start and its finish.
 */
package com.velvedor.appsix.Fragment;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.PlayerRankModel.PlayerCurrentRank;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.NetworkCheck;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.adapterModel.JSONParser;
import com.velvedor.appsix.adapterModel.Keys;
import com.velvedor.appsix.adapterModel.PlayerRankAdapterRecyler;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class PlayerRankFrament extends Fragment implements FireworkyPullToRefreshLayout.OnRefreshListener,View.OnClickListener,AdapterView.OnItemSelectedListener {

    /**
     * The three format buttons; setRankingData marks exactly one of them selected to match
     * formate.
     */
    Button btest,bodi,bt20;
    private View parentView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeContainer;
    private ProgressDialog pDialog;
    private SharedPref sharedPref;

    private ArrayList<PlayerCurrentRank> currentRankArrayListtestBattings,currentRankArrayListtestAllRounders,currentRankArrayListtestBowlings,
    currentRankArrayListOdiBattings,currentRankArrayListOdiBowlings,currentRankArrayListOdiAllRounders,currentRankArrayListT20Battings,
    currentRankArrayListT20Bowlings,currentRankArrayListT20AllRounders;

    private List<PlayerCurrentRank> currentRankListtestBattings,currentRankListtestAllRounder,currentRankListtestBowlings,
    currentRankListodiBattings,currentRankListodiBowlings,currentRankListodiAllRounder,currentRankListt20Battings,
    currentRankListt20Bowlings,currentRankListt20AllRounder;
    /**
     * Holds the JSON object of the row being parsed; the task's switch sets it and the field reads
     * just below take from it, both on the background thread.
     */
    private JSONObject innerObject;
    /**
     * The one list instance every adapter made by loadRank is given; onPostExecute refills it in
     * place, so notifyDataSetChanged is enough to show new rows.
     */
    private ArrayList<PlayerCurrentRank> list;
    /**
     * The recycler adapter over list; loadRank replaces it on each successful start, and
     * onPostExecute notifies whichever one is current.
     */
    private PlayerRankAdapterRecyler adapter;
    /**
     * True while a pull-to-refresh is in progress; onPreExecute copies it into the indicator, and
     * the task's finish or a missing connection sets it back to false.
     */
    private boolean mIsRefreshing;
    FireworkyPullToRefreshLayout mPullRefreshView;

    // selects the ranking array to load: 1-3 batting, 4-6 bowling, 7-9 allrounder (ODI, TEST, T20 each)
    private int rankset = 1;
    /**
     * Format code: 1 ODI, 2 TEST, 3 T20, set by onClick and reset to 1 by every spinner change.
     */
    private int formate = 1;
    /**
     * Spinner position: 0 batting, 1 bowling, 2 allrounder, matching the order of ranktype.
     */
    private int spinnerPos = 0;
    private Spinner spinner;
    private ArrayList<String> ranktype;

    public String ij;
    public String in;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // sharedPref supplies the ranking URL that each task reads in the background, so it must
        // exist before any load starts.
        sharedPref = new SharedPref(getActivity());


        View view = inflater.inflate(R.layout.ranking_player_act, container, false);

        recyclerView = view.findViewById(R.id.player_rank_recyler_view);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        // The adapter field is still unset at this point; loadRank binds the real adapter once a
        // load starts.
        recyclerView.setAdapter(adapter);

        currentRankArrayListtestBattings = new ArrayList<>();
        currentRankArrayListtestAllRounders = new ArrayList<>();

        list = new ArrayList<>();

        // Android's Spinner reports its initial selection once laid out, so onItemSelected, and
        // with it a load, also runs on first display.
        spinner = view.findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);


        // The order of these labels fixes spinnerPos: 0 batting, 1 bowling, 2 allrounder, which
        // setRankingData relies on.
        ranktype = new ArrayList<String>();
        ranktype.add("TOP 10 BATSMAN");
        ranktype.add("TOP 10 BOWLER");
        ranktype.add("TOP 10 ALLROUNDER");

        btest = view.findViewById(R.id.rank_btn_test_player);
        bodi = view.findViewById(R.id.rank_btn_odi_player);
        bt20 = view.findViewById(R.id.rank_btn_t20_player);

        btest.setOnClickListener(this);
        bodi.setOnClickListener(this);
        bt20.setOnClickListener(this);


        // This local ArrayAdapter feeds only the spinner and shadows the adapter field, which
        // stays the recycler adapter.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(getActivity(),R.layout.spinner_text_color_layout, ranktype);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);


        mPullRefreshView = view.findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        // Posting defers the first load until the layout is attached, so the refresh view can show
        // its state.
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setRefreshing(mIsRefreshing);
                loadRank();



            }

        });

        return view;
    }


    /**
     * Clears the shared list, starts the fetch, and binds a new adapter to that same list
     * instance. The task gathers its rows in the background; onPostExecute puts them in the list in
     * place of any earlier ones and notifies the adapter, so two loads in a row show the rows of
     * one. With no connection, a toast is shown, the refresh indicator stops and the list keeps
     * its old rows.
     */
    public void loadRank(){
        // With no connection nothing is cleared, so the rows from the last load stay on screen.
        if (NetworkCheck.isConnect(getActivity())) {

            list.clear();
            new GetDataTask().execute();
            // Created after execute but before onPostExecute can run, since that runs later on
            // this same main thread; the task therefore always finds this adapter when it
            // notifies.
            adapter = new PlayerRankAdapterRecyler(getActivity(), list);
            recyclerView.setAdapter(adapter);



        } else {
            // Clears the flag and stops the indicator in one call, so a pull that fails here does
            // not leave the spinner running.
            mPullRefreshView.setRefreshing(mIsRefreshing = false);
            Toast.makeText(getActivity(), "No internet Conction", Toast.LENGTH_LONG).show();
        }
    }



    @Override
    public void onRefresh() {
        // Set before the delayed load so that onPreExecute keeps the pull indicator showing for
        // the whole fetch.
        mIsRefreshing = true;

        // Waits one second before reloading; the load then uses whatever rankset is current at
        // that moment.
        mPullRefreshView.postDelayed(new Runnable() {@Override
        public void run() {
            loadRank();
        }}, 1000);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsRefreshing = false;
    }

    /**
     * Maps the clicked button to a format code; a view id not listed keeps the current formate,
     * and a reload happens either way.
     */
    public void onClick(View v) {
        int id = v.getId();
        switch (id){


        case R.id.rank_btn_odi_player:
            this.formate = 1;
            break;
        case R.id.rank_btn_test_player:
            this.formate = 2;
            break;
        case R.id.rank_btn_t20_player:
            this.formate= 3;
            break;
    }
        setRankingData();
}
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {

        // Keeps the chosen category and goes back to ODI, so every spinner change shows ODI for
        // the new category.
        this.spinnerPos = pos;
        this.formate=1;
        setRankingData();

    }

    public void onNothingSelected(AdapterView<?> arg0) {
    }

    /**
     * Highlights exactly one format button, then maps spinnerPos (0 batting, 1 bowling, 2
     * allrounder) and formate (1 ODI, 2 TEST, 3 T20) to rankset = spinnerPos * 3 + formate. For
     * example, spinner 1 (bowler) with formate 3 (T20) gives rankset 6, and spinner 2 with
     * formate 2 gives 8.
     */
    private void setRankingData(){

        // A formate outside 1 to 3 would leave every button unchanged; onClick and onItemSelected
        // only ever set 1, 2 or 3.
        if (formate == 1) {
            bodi.setSelected(true);
            btest.setSelected(false);
            bt20.setSelected(false);
        } else if (formate == 2) {
            btest.setSelected(true);
            bodi.setSelected(false);
            bt20.setSelected(false);
        } else if (formate == 3) {
            bt20.setSelected(true);
            btest.setSelected(false);
            bodi.setSelected(false);
        }


        // Each branch sets rankset before loadRank, because the task takes it when it starts.
        // Changing it after execute leaves a task already running on its own list.
        if (spinnerPos == 0) {

            // list is created in onCreateView, so these branches load only once the view has been
            // built.
            if (list != null) {
                if (formate == 1) {
                    rankset = 1;
                    loadRank();

                } else if (formate == 2) {
                    rankset = 2;
                    loadRank();

                } else if (formate == 3) {
                    rankset = 3;
                    loadRank();
                }
            }

        }

        else if(spinnerPos == 1){

            if (list != null) {
                if (formate == 1) {
                    rankset = 4;
                    loadRank();

                } else if (formate == 2) {
                    rankset = 5;
                    loadRank();

                } else if (formate == 3) {
                    rankset = 6;
                    loadRank();
                }
            }

        }

        else if (spinnerPos == 2) {
            if (list != null) {

                if (formate == 1) {
                    rankset = 7;
                    loadRank();

                } else if (formate == 2) {
                    rankset = 8;
                    loadRank();

                } else if (formate == 3) {
                    rankset = 9;
                    loadRank();
                }
            }

        }

    }



    class GetDataTask extends AsyncTask<Void, Void, Void> {

        /**
         * Holds the rows parsed in the background; they reach the shared list only in
         * onPostExecute on the main thread, so the adapter never sees a list that is half filled.
         */
        ProgressDialog dialog;
        private final ArrayList<PlayerCurrentRank> rows = new ArrayList<>();
        // The list this task loads, fixed when it starts; a later choice starts its own task.
        private final int chosen = rankset;

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            mPullRefreshView.setRefreshing(mIsRefreshing);
        }

        @Nullable
        @Override
        protected Void doInBackground(Void... params) {

            // Fetches the whole ranking document each time, whichever rankset is chosen; a null
            // result falls through to the log below, leaves rows empty and ends in the no-data
            // toast.
            JSONObject json = JSONParser.getDataFromWeb(sharedPref.getInfoData().getRootFour());

            try {


                if (json != null) {
                    JSONObject jsonObjectPlayer = json.getJSONObject(Keys.KEY_PLAYERS);
                    // The result is not kept, but a missing team object still throws JSONException
                    // and ends the parse with no rows.
                    json.getJSONObject(Keys.KEY_TEAM);

                    // All nine nested objects must exist: any missing key throws before a single
                    // row is read.
                    JSONObject jsonObjectTest = jsonObjectPlayer.getJSONObject(Keys.KEY_TEST);
                    JSONObject jsonObjectOdi = jsonObjectPlayer.getJSONObject(Keys.KEY_ODI);
                    JSONObject jsonObjectT20 = jsonObjectPlayer.getJSONObject(Keys.KEY_T20);

                    JSONObject jsonObjectBattinsOfTest = jsonObjectTest.getJSONObject(Keys.KEY_BATTINGS);
                    JSONObject jsonObjectBowlingOfTest = jsonObjectTest.getJSONObject(Keys.KEY_BOWLINGS);
                    JSONObject jsonObjectAllRounderOfTest = jsonObjectTest.getJSONObject(Keys.KEY_ALLROUNDERS);

                    JSONObject jsonObjectBattinsOfOdi = jsonObjectOdi.getJSONObject(Keys.KEY_BATTINGS);
                    JSONObject jsonObjectBowlingOfOdi = jsonObjectOdi.getJSONObject(Keys.KEY_BOWLINGS);
                    JSONObject jsonObjectAllRounderOfOdi = jsonObjectOdi.getJSONObject(Keys.KEY_ALLROUNDERS);

                    JSONObject jsonObjectBattinsOfT20 = jsonObjectT20.getJSONObject(Keys.KEY_BATTINGS);
                    JSONObject jsonObjectBowlingOfT20 = jsonObjectT20.getJSONObject(Keys.KEY_BOWLINGS);
                    JSONObject jsonObjectAllRounderOfT20 = jsonObjectT20.getJSONObject(Keys.KEY_ALLROUNDERS);



                    if (json.length() > 0) {

                        JSONArray arrayBattinsOfTest = jsonObjectBattinsOfTest.getJSONArray(Keys.KEY_PLAYERCURRENTRANK);
                        JSONArray arrayBowlingset = jsonObjectBowlingOfTest.getJSONArray(Keys.KEY_PLAYERCURRENTRANK);
                        JSONArray arrayAllRounderset = jsonObjectAllRounderOfTest.getJSONArray(Keys.KEY_PLAYERCURRENTRANK);


                        JSONArray arrayBattinsOdi = jsonObjectBattinsOfOdi.getJSONArray(Keys.KEY_PLAYERCURRENTRANK);
                        JSONArray arrayBowlingOfOdi = jsonObjectBowlingOfOdi.getJSONArray(Keys.KEY_PLAYERCURRENTRANK);
                        JSONArray arrayAllRounderOfOdi = jsonObjectAllRounderOfOdi.getJSONArray(Keys.KEY_PLAYERCURRENTRANK);

                        JSONArray arrayBattinsOfT20 = jsonObjectBattinsOfT20.getJSONArray(Keys.KEY_PLAYERCURRENTRANK);
                        JSONArray arrayBowlingOfT20 = jsonObjectBowlingOfT20.getJSONArray(Keys.KEY_PLAYERCURRENTRANK);
                        JSONArray arrayAllRounderOfT20 = jsonObjectAllRounderOfT20.getJSONArray(Keys.KEY_PLAYERCURRENTRANK);




                        // The loop count comes from the array that the task's rankset selects.
                        JSONArray[] ranksets = {arrayBattinsOdi, arrayBattinsOfTest, arrayBattinsOfT20, arrayBowlingOfOdi, arrayBowlingset,
                                arrayBowlingOfT20, arrayAllRounderOfOdi, arrayAllRounderset, arrayAllRounderOfT20};
                        // Index is chosen - 1, following the same order as the switch below; for
                        // example chosen 5 gives index 4, the TEST bowling array, and chosen 9
                        // gives index 8, the T20 allrounder array.
                        int lengthOfRankset = ranksets[chosen - 1].length();
                        Log.d("ArraySize",String.valueOf(lengthOfRankset));

                        // An empty selected array skips the loop, leaving rows empty, which
                        // onPostExecute reports with its toast.
                        if (lengthOfRankset > 0) {


                            for (int i = 0; i <lengthOfRankset; i++) {

                                PlayerCurrentRank rank = new PlayerCurrentRank();

                                // chosen (rankset) picks one of nine arrays: 1-3 batting, 4-6
                                // bowling, 7-9 allrounder, each group ordered ODI, TEST, T20. Only
                                // the matching array is read for each row.
                                switch (chosen) {
                                    case 1:
                                        innerObject = arrayBattinsOdi.getJSONObject(i);//objArray for Odi
                                        break;

                                    case 2:
                                        innerObject = arrayBattinsOfTest.getJSONObject(i);//objArray for test
                                        break;

                                    case 3:
                                        innerObject = arrayBattinsOfT20.getJSONObject(i);//objArray for t20

                                        break;

                                    case 4:
                                        innerObject = arrayBowlingOfOdi.getJSONObject(i);//objArray for Odi
                                        break;

                                    case 5:
                                        innerObject = arrayBowlingset.getJSONObject(i);//objArray for test
                                        break;

                                    case 6:
                                        innerObject = arrayBowlingOfT20.getJSONObject(i);//objArray for t20

                                        break;

                                    case 7:
                                        innerObject = arrayAllRounderOfOdi.getJSONObject(i);//objArray for Odi
                                        break;

                                    case 8:
                                        innerObject = arrayAllRounderset.getJSONObject(i);//objArray for test
                                        break;

                                    case 9:
                                        innerObject = arrayAllRounderOfT20.getJSONObject(i);//objArray for t20
                                        break;

                                }


                                // Every key below must be present, or getInt or getString throws
                                // JSONException and the loop ends; the rows added before that row
                                // are kept.
                                Integer id = innerObject.getInt(Keys.KEY_id);
                                String name = innerObject.getString(Keys.KEY_name);
                                String country = innerObject.getString(Keys.KEY_country);
                                Integer currentRank = Integer.valueOf(innerObject.getString(Keys.KEY_currentRank));
                                // currentRanking holds the current rating read from the
                                // currentRating key and is passed to setCurrentRating.
                                Integer currentRanking = Integer.valueOf(innerObject.getString(Keys.KEY_currentRating));
                                String avg = innerObject.getString(Keys.KEY_avg);
                                String short_name = innerObject.getString(Keys.KEY_shortName);
                                String countryId = innerObject.getString(Keys.KEY_countryId);
                                String currentRankOn = innerObject.getString(Keys.KEY_currentRankOn);
                                String highestRank = innerObject.getString(Keys.KEY_highestRank);
                                String highestRating = innerObject.getString(Keys.KEY_highestRating);
                                String highestRatingAgainst = innerObject.getString(Keys.KEY_highestRatingAgainst);
                                String highestRatingOn = innerObject.getString(Keys.KEY_highestRatingOn);
                                String matchTypeId = innerObject.getString(Keys.KEY_matchTypeId);
                                // The value is not kept, but a row without this key still throws
                                // and stops the parse.
                                innerObject.getString(Keys.KEY_difference);
                                String trend = innerObject.getString(Keys.KEY_trend);

                                rank.setId(id);
                                rank.setName(name);
                                rank.setCountry(country);
                                rank.setCurrentRank(currentRank);
                                rank.setCurrentRating(currentRanking);
                                rank.setAvg(avg);
                                rank.setShortName(short_name);
                                // countryId, highestRank, highestRating and matchTypeId come in as
                                // strings and are turned into Integers here.
                                rank.setCountryId(Integer.valueOf(countryId));
                                rank.setCurrentRankOn(currentRankOn);
                                rank.setHighestRank(Integer.valueOf(highestRank));
                                rank.setHighestRating(Integer.valueOf(highestRating));
                                rank.setHighestRatingAgainst(highestRatingAgainst);
                                rank.setHighestRatingOn(highestRatingOn);
                                rank.setMatchTypeId(Integer.valueOf(matchTypeId));
                                rank.setTrend(trend);

                                // A row is added only after all its fields are read, so a failing
                                // row is never added half filled.
                                rows.add(rank);
                            }

                        }


                    }

                } else {
                    Log.d("ArraySize","Problem Occured");
                }

            } catch (JSONException e) {
                // Ends the parse with whatever rows were added before the failure; onPostExecute
                // still shows them.
                Log.i("TAG", "" + e.getLocalizedMessage());
            }
            // The result type is Void; the rows travel in the rows field instead.
            return null;

        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A fragment that has left its screen has nothing to show the rows or a toast on.
            if (!isAdded()) {
                return;
            }
            // Replaces the old rows only after the fetch, so the screen keeps its earlier rows
            // while a load runs.
            list.clear();
            list.addAll(rows);

            // shutdown refreshing
            mIsRefreshing = false;
            mPullRefreshView.setRefreshing(mIsRefreshing);
            // A non-empty result notifies the adapter that loadRank bound to this list; an empty
            // result leaves the list cleared and shows a toast instead.
            if(list.size()>0) {
                adapter.notifyDataSetChanged();
            }else {
                mPullRefreshView.setRefreshing(mIsRefreshing = false);
                Toast.makeText(getActivity(), "No daataa  ", Toast.LENGTH_LONG).show();
            }

        }

    }



}
