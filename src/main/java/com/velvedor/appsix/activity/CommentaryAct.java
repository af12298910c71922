/*
 * Shows one match's commentary lines in a list. On start and on each pull-to-refresh it checks
 * connectivity, asks the commentary service for page "1" of the match id from the launching
 * Intent, and swaps in a new adapter built from the returned lines. The service base comes from
 * the stored AppData's getRootThree(). Every outcome (success, error status, failure, offline)
 * clears mIsRefreshing and hides the refresh indicator.
 */
package com.velvedor.appsix.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.cleveroad.pulltorefresh.firework.FireworkyPullToRefreshLayout;
import com.velvedor.appsix.CommentryModel.Commentry;
import com.velvedor.appsix.CommentryModel.Commline;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.NetworkCheck;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.adapterModel.CommentryAdapter;
import com.velvedor.appsix.font.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentaryAct extends AppCompatActivity implements FireworkyPullToRefreshLayout.OnRefreshListener {
    String filenumber;
    String matchid;
    private SharedPref sharedPref;
    private View parentView;
    private Commentry commantary;
    private ArrayList<Commline> commentryArrayList;
    private CommentryAdapter adapter;
    private ListView listViewcommentry;
    private SwipeRefreshLayout swipeContainer;
    private final Handler handler = new Handler();
    FireworkyPullToRefreshLayout mPullRefreshView;
    /**
     * True from onRefresh until the next load finishes; false at start, so the first load runs
     * without the indicator showing.
     */
    private boolean mIsRefreshing;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref=new SharedPref(this);
        setContentView(R.layout.activity_commentary);
        // anchor view for snackbars
        parentView = findViewById(android.R.id.content);
        Toolbar toolbar = findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        filenumber="1";
        // The launching Intent must carry a "matchid" string extra; getExtras() returns null when
        // there are none, and this line then throws.
        matchid=getIntent().getExtras().getString("matchid");
        commentryArrayList=new ArrayList<>();
        listViewcommentry=findViewById(R.id.listcommentry);
        mPullRefreshView = findViewById(R.id.pullToRefresh);
        mPullRefreshView.setOnRefreshListener(this);
        // Posting defers the first load until the view is attached, so setRefreshing and the
        // request run after layout.
        mPullRefreshView.post(new Runnable() {
            @Override
            public void run() {
                mPullRefreshView.setRefreshing(mIsRefreshing);
                loadcommentry();
            }
        });
    }


   public void loadcommentry()
   {

       // Offline, a snackbar is shown and the refresh indicator is cleared.
       if(NetworkCheck.isConnect(getApplicationContext())){

           // Requires AppData saved earlier through SharedPref; getInfoData() returns null
           // otherwise and this call throws.
           ApiClient.getApiServiceforCommentry(sharedPref.getInfoData().getRootThree()).getDetailsOfCommentry("1",matchid)
                   .enqueue(new Callback<Commentry>() {
                       @Override
                       public void onResponse(Call<Commentry> call, Response<Commentry> response) {

                           if(response.isSuccessful()){

                               commantary = response.body();

                               // The cast assumes the model hands back an ArrayList.
                               commentryArrayList= (ArrayList<Commline>) commantary.getCommlines();

                               // Each successful load builds a new adapter, replacing the previous
                               // rows rather than appending to them.
                               adapter=new CommentryAdapter(CommentaryAct.this,commentryArrayList);
                               listViewcommentry.setAdapter(adapter);
                               // The assignment inside the argument clears the flag and hides the
                               // indicator in one step.
                               mPullRefreshView.setRefreshing(mIsRefreshing=false);





                           }else {
                               mPullRefreshView.setRefreshing(mIsRefreshing=false);
                               Snackbar.make(parentView, R.string.string_some_thing_wrong, Snackbar.LENGTH_LONG).show();


                           }



                       }

                       @Override
                       public void onFailure(Call<Commentry> call, Throwable t) {
                           // Network or parsing failures end here; the rows already shown stay in
                           // place.
                           mPullRefreshView.setRefreshing(mIsRefreshing=false);
                           Toast.makeText(CommentaryAct.this, "Problem occued", Toast.LENGTH_LONG).show();
                       }
                   });
       }
       else {

           mPullRefreshView.setRefreshing(mIsRefreshing=false);
           Snackbar.make(parentView, R.string.string_internet_connection_not_available, Snackbar.LENGTH_LONG).show();



       }


   }

    @Override
    public void onPause(){
        super.onPause();
    }
    @Override
    public void onRefresh() {
        // Sets the flag first, then waits 1000 ms before reloading, so the indicator stays visible
        // for at least that long.
        mIsRefreshing=true;
        mPullRefreshView.postDelayed( new Runnable() {
            @Override
            public void run() {
                loadcommentry();
            }
        },1000);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackAction();
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
        }
        // Still returns the base class result, so home also reaches the default handling after the
        // activity starts finishing.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back goes through onBackAction so the custom close animation runs.
        onBackAction();
    }

    /**
     * Calls finish(), applies the open_main/close_next transition, then lets the base back
     * handling run on the already finishing activity.
     */
    private void onBackAction() {
        finish();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
        super.onBackPressed();
    }

}
