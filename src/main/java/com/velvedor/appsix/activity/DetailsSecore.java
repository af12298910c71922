/*
 * Shows a cricket match scorecard in an activity. It fetches the match for the datapath intent
 * extra, turns each of up to four innings into newline-joined column strings kept in fields, and
 * paints one innings at a time into a single shared set of TextViews. onCreate must look up the
 * views and the refresh layout before requestAction, which after a one-second delay runs
 * detailsscore; its callback fills the fields and then calls showInnings(1). The innings buttons
 * call showInnings again from the stored strings without a new request, swipe-to-refresh repeats
 * the fetch, and adfunction adds ads chosen by SharedPref settings.
 */
package com.velvedor.appsix.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velvedor.appsix.R;
import com.velvedor.appsix.Util.NetworkCheck;
import com.velvedor.appsix.Util.SharedPref;
import com.velvedor.appsix.detailsmodel.Batsman;
import com.velvedor.appsix.detailsmodel.Bowler;
import com.velvedor.appsix.detailsmodel.DetailsSc;
import com.velvedor.appsix.detailsmodel.Fow;
import com.velvedor.appsix.detailsmodel.Player;
import com.velvedor.appsix.font.ApiClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps both the views and the formatted per-innings text as instance fields: detailsscore's
 * callback writes the text, and showInnings and showBattingSquad read it. Fields that a response
 * does not reach are not cleared, so they keep the text of the previous refresh, or null before
 * the first one.
 */
public class DetailsSecore extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    private ActionBar actionBar;
    private SwipeRefreshLayout swipe_refresh;
    private RelativeLayout layoutvisil;
    /**
     * Score, batting, extras, bowling, fall-of-wicket, header and squad views. After each
     * successful response most of them also get the light Roboto typeface.
     */
    TextView txtbatsPlayerName,txtbatsPlayerRun,txtbatsPlayerBall,txtbatsPlayerNoOfFour,txtbatsPlayerNoOfSix,title,txtstartdatetime,txtstadiumandmatchno,txtpreviousover,teamNameOfPlayerlist;
    TextView txtbatsPlayerFallWicketBy,txtlabelPlayernam,txttotal,txtbyes,txtlegByes,txtwideBalls,txtmatchDescription,txtpenalty,txtnoBalls,txtbatsmanLeft,txtbowlerProfileBowlerId,txtbowlerProfileOver;
    TextView txtbowlerProfileMaiden,txtbowlerProfileRun,txtbowlerProfileWicket,txtbowlerProfileSr,txtbowlerProfileNoball,txtbowlerProfileWideball,txtfallOfWicketsBatsmanName,playerNameOfteam,playerPositionOfTeam;
    TextView txtfallOfWicketsRun,txtfallOfWicketsOvernbr,txtteamFinalCurrentResult,txtmatchresultfinal;

    /**
     * Only type through spreviousover on this line; none of them is written or read in the methods
     * shown.
     */
    String type,enddt,startdt,end_time,start_time,mchState,mchDesc,decisn,mnum,grnd,TW,stTme,stTmeGMT,srs,srsid,spreviousover;

    /**
     * datapath is the intent extra sent as the argument of getDetailsJSON. The start-time and
     * stadium strings are rebuilt only when the response has both a header and team1, but they are
     * written to their views after every successful response.
     */
    String datapath, sstadiumandmatchno,sstartdatetime,smatchresultfinal,steamFinalCurrentResultOne;

    /**
     * Opens CommentaryAct with the current matchId; onClick handles it alongside the innings
     * buttons.
     */
    Button commentry_button;
    String s;
    String smatchDescription;
    /**
     * Batting-card name column, one field per innings: no suffix is innings 1, then two, Three and
     * Four. Each holds one entry per batsman, each entry followed by two newlines, or "" when that
     * innings is absent.
     */
    String batManProfileResultFour,batManProfileResulttwo,batManProfileResultThree,batManProfileResult;
    /**
     * Summary lines per innings, built as team, four spaces, runs/wickets, then overs in brackets.
     * battingsTeamIdOne, Three and Four hold the batting team id of innings 1, 3 and 4, while
     * battingsTeamIdTwo holds team1's id, the value they are compared with when the squad panel is
     * chosen.
     */
    String steamFinalCurrentResulttwo,steamFinalCurrentResultTwo,steamFinalCurrentResultThree,steamFinalCurrentResultFour,battingsTeamIdFour,battingsTeamIdOne,battingsTeamIdThree,battingsTeamIdTwo;
    /**
     * Runs, balls, sixes, fours and dismissal-text columns use the same per-innings suffixes and
     * the same two-newline row ending as the name column. Row n of every column therefore belongs
     * to the same batsman, and the separate TextViews line up side by side.
     */
    String batsManRunResult,batsManRunResultFour,batsManRunResultThree,batsManRunResulttwo;
    String batsManBall,batsManBallFour,batsManBallThree,batsManBalltwo;
    String batsManNoOfSix,batsManNoOfSixFour,batsManNoOfSixThree,batsManNoOfSixtwo;
    String batsManNoOfFour,batsManNoOfFourtwo,batsManNoOfFourThree,batsManNoOfFourFour;
    String batsManStatus,batsManStatustwo,batsManStatusThree,batsManStatusFour;
    /**
     * Used only by the innings 1 batting loop. Innings 2 to 4 declare locals with the same names,
     * so after a refresh these fields hold the last batsman row of innings 1.
     */
    String sbatsPlayerName;      String sbatsPlayerFallWicketBy;
    String sbatsPlayerRun;        String sbatsPlayerBall;
    String sbatsPlayerNoOfSix;    String sbatsPlayerNoOfFour;
    //===total extra
    String stotal, sbyes, slegByes, swideBalls, snoBalls, spenalty, stotal2, sbyes2, slegByes2,swideBalls2,snoBalls2, spenalty2;
    String stotal3, sbyes3, slegByes3,swideBalls3,snoBalls3, spenalty3,stotal4, sbyes4, slegByes4,swideBalls4,snoBalls4, spenalty4;
    String sbatsPlayerNames;
    //===bolwer profile
    String sbowlerProfileBowlerId,sbowlerProfileOver,sbowlerProfileMaiden,sbowlerProfileRun,sbowlerProfileWicket,sbowlerProfileNoball,sbowlerProfileWideball,sbowlerProfileSr;
    String sbowlerProfileBowlerId2,sbowlerProfileOver2,sbowlerProfileMaiden2,sbowlerProfileRun2,sbowlerProfileWicket2,sbowlerProfileNoball2,sbowlerProfileWideball2;
    String sbowlerProfileBowlerId3,sbowlerProfileOver3,sbowlerProfileMaiden3,sbowlerProfileRun3,sbowlerProfileWicket3,sbowlerProfileNoball3,sbowlerProfileWideball3;
    String sbowlerProfileBowlerId4,sbowlerProfileOver4,sbowlerProfileMaiden4,sbowlerProfileRun4,sbowlerProfileWicket4,sbowlerProfileNoball4,sbowlerProfileWideball4;
    //=======fall of wickets
    String sfallOfWicketsoutBatsmanId,sfallOfWicketsrun,sfallOfWicketsovernbr,sfallOfWicketswicketnbr;
    String sfallOfWicketsoutBatsmanId2,sfallOfWicketsrun2,sfallOfWicketsovernbr2;
    String sfallOfWicketsoutBatsmanId3,sfallOfWicketsrun3,sfallOfWicketsovernbr3;
    String sfallOfWicketsoutBatsmanId4,sfallOfWicketsrun4,sfallOfWicketsovernbr4;
    //==yet bat
    String sYetToBat,sYetToBat2,sYetToBat3,sYetToBat4;
    //====match id
    String matchId;
    //=======team Name
    String steamNameOfPlayerlist,splayerNameOfteam,splayerPositionOfTeam;
    //===team namwm
    String sTwoteamNameOfPlayerlist,sTwoplayerNameOfteam,sTwoplayerPositionOfTeam;
    /**
     * Created in adfunction only when the player-type setting matches; otherwise it stays null.
     */
    private InterstitialAd faceinterstitialAd;

    private AdView adView;
    /**
     * Supplies the base URL root passed to ApiClient and every ad setting read by adfunction.
     */
    private SharedPref sharedPref;
    private com.facebook.ads.AdView adViewfb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before anything else runs, because requestAction's fetch and adfunction both read
        // settings through it.
        sharedPref = new SharedPref(this);
        setContentView(R.layout.dtmain);

        // The launching intent must carry extras with a datapath string. Intent.getExtras returns
        // null when there are none, and this line then throws before any view is set up.
        datapath =getIntent().getExtras().getString("datapath");
        // The four innings buttons. They are wired to onClick and relabelled with the batting team
        // once the matching innings appears in a response.
        insone =findViewById(R.id.innisone);
        instwo =findViewById(R.id.innis2);
        insthree =findViewById(R.id.innis3);
        inisfour =findViewById(R.id.innis4);
        commentry_button=findViewById(R.id.commentry_button);

        insone.setOnClickListener(this);
        instwo.setOnClickListener(this);
        insthree.setOnClickListener(this);
        inisfour.setOnClickListener(this);

        commentry_button.setOnClickListener(this);
        // INVISIBLE keeps each button's layout space while hiding it. onResponse makes a button
        // visible when its innings exists, and no later code hides it again.
        insone.setVisibility(View.INVISIBLE);
        instwo.setVisibility(View.INVISIBLE);
        insthree.setVisibility(View.INVISIBLE);
        inisfour.setVisibility(View.INVISIBLE);
         // initAll and initComponent must run before requestAction. swipeProgress(true) posts to
         // swipe_refresh at once, and the delayed callback writes to the views looked up in
         // initAll, so either call would hit null fields if the order changed.
         initAll();
      initToolbar();
      initComponent();

        // First load. The same method serves swipe-to-refresh, so the spinner and one-second delay
        // behave alike for both.
        requestAction();
        // Runs right after the request is scheduled, so ads load in parallel with the scorecard
        // fetch.
        adfunction();
    }
    Button insone,instwo,insthree,inisfour;

    //============toolbar
    private void initToolbar() {
        // The layout's toolbar must be installed as the support action bar before
        // getSupportActionBar can return it.
        toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home and leads to
        // onBackAction.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        // Blank because the match description goes into the separate title TextView after each
        // response.
        actionBar.setTitle("");
    }
    /**
     * Looks up every scorecard view once. The views are reused for all four innings, and
     * showInnings only swaps their text.
     */
    public  void initAll(){
        // The scorecard container that is made visible only at the end of a successful response.
        layoutvisil=findViewById(R.id.layoutvisil);
        txtmatchresultfinal=findViewById(R.id.mathcresultd);
        txtteamFinalCurrentResult=findViewById(R.id.scoreofteam);
        txtbatsPlayerName = findViewById(R.id.labelPlayerName);
        txtbatsPlayerRun = findViewById(R.id.labelRun);
        txtbatsPlayerBall = findViewById(R.id.labelBall);
        txtbatsPlayerNoOfSix = findViewById(R.id.label6s);
        txtbatsPlayerNoOfFour = findViewById(R.id.label4s);
        txtbatsPlayerFallWicketBy = findViewById(R.id.labelPlayerStatus);
        // Receives the same batsman-name column as txtbatsPlayerName in every showInnings branch.
        txtlabelPlayernam = findViewById(R.id.labelPlayernam);
        txttotal = findViewById(R.id.datatotlalextras);
        txtbyes = findViewById(R.id.databyes);
        txtlegByes = findViewById(R.id.datalegbyes);
        txtwideBalls = findViewById(R.id.datawide);
        txtnoBalls = findViewById(R.id.datano);
        txtpenalty = findViewById(R.id.datapenalty);
        txtbatsmanLeft = findViewById(R.id.batsmanleft);
        txtbowlerProfileBowlerId = findViewById(R.id.labelBowlingPlayerName);

        txtbowlerProfileOver = findViewById(R.id.labelBowlingPlayerOver);

        txtbowlerProfileMaiden = findViewById(R.id.labelBowlingPlayerMaiden);
        txtbowlerProfileRun = findViewById(R.id.labelBowlingPlayerGivenRunByBowler);
        txtbowlerProfileWicket = findViewById(R.id.labelBowlingPlayerWicket);
        txtbowlerProfileNoball = findViewById(R.id.levelBowlingPlayerNoball);
        txtbowlerProfileWideball = findViewById(R.id.levelBowlingPlayerWideball);
        // The three fall-of-wicket views: names, wicket-dash-run pairs, and over numbers.
        txtfallOfWicketsBatsmanName = findViewById(R.id.labelPlayerNameInFallOfWicket);
        txtfallOfWicketsRun = findViewById(R.id.labelWicketNumber);
        txtfallOfWicketsOvernbr = findViewById(R.id.labelOverFallOfWicket);
        title=findViewById(R.id.title);
        txtstartdatetime=findViewById(R.id.startdatetime);
        txtstadiumandmatchno=findViewById(R.id.matchpositionstadium);
        txtpreviousover=findViewById(R.id.previousover);

        // The squad panel; showInnings and showBattingSquad fill it with team1's or team2's lists.
        teamNameOfPlayerlist=findViewById(R.id.teamNameOfPlayer);
        playerNameOfteam=findViewById(R.id.labelteamPlayerName);
        playerPositionOfTeam=findViewById(R.id.labelPlayerPosition);

    }

    private void initComponent() {
        // Pull-to-refresh reruns the whole fetch; the listener is attached once here.
        swipe_refresh = findViewById(R.id.swipe_refresh_layout);
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull goes through the same spinner and one-second delay as the first load.
                // The spinner is stopped by either the success path or onFailRequest.
                requestAction();
            }
        });
    }


    /**
     * Not called anywhere.
     */
    private void autoload() {
        swipeProgress(true);
        for (; ; ) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    detailsscore();
                }
            }, 20000);
        }
    }

    private void requestAction() {
        // Starts the spinner before the wait, so the delay is covered by the refresh indicator.
        swipeProgress(true);
        // The Handler is created on the main thread, so detailsscore runs there after 1000 ms.
        // Every call schedules a separate fetch, and quick repeated pulls can queue several.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                detailsscore();
            }
        }, 1000);
    }

    private void swipeProgress(final boolean show) {
        // Turning the spinner off is done at once, so the success and failure paths stop it in the
        // same step that finishes the response.
        if (!show) {
            swipe_refresh.setRefreshing(show);
            return;
        }
        // Turning it on is posted to the view's message queue instead of set directly, so it takes
        // effect when the queue reaches it after the current work.
        swipe_refresh.post(new Runnable() {
            @Override
            public void run() {
                swipe_refresh.setRefreshing(show);
            }
        });
    }
    /**
     * Fetches the scorecard for datapath and, on the main thread, rebuilds every per-innings
     * string field before showing innings 1. When NetworkCheck reports no connection, onFailRequest
     * stops the refresh spinner started by requestAction and says so.
     */
    public void detailsscore() {

        // With no connection the request is never built, and onFailRequest at the end handles it
        // instead.
        if (NetworkCheck.isConnect(getApplicationContext())) {

            // The service is built from the root value stored in SharedPref on each call, so a
            // changed root takes effect on the next refresh.
            Call<DetailsSc> callbackCall = ApiClient.getApiServicepassing(sharedPref.getInfoData().getRootOne()).getDetailsJSON(datapath);
            // Retrofit runs the request in the background and invokes exactly one of onResponse or
            // onFailure for it.
            callbackCall.enqueue(new Callback<DetailsSc>() {
                @Override
                public void onResponse(Call<DetailsSc> call, Response<DetailsSc> response) {
                    // Any non-successful HTTP status skips all parsing and goes to onFailRequest,
                    // which stops the spinner and shows a toast.
                    if (response.isSuccessful()) {

                        DetailsSc resultd = response.body();
                        // A part counts as missing if it is Java null or the org.json NULL
                        // sentinel; the same double test guards every optional part below.
                        if (resultd.getHeader() != null && resultd.getHeader()!= JSONObject.NULL) {
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL){
                                if(resultd.getInnings().get1()!=null && resultd.getInnings().get1()!=JSONObject.NULL) {
                                    // Innings 1 is the only block that stores matchId and the
                                    // header status, so later innings blocks reuse the status
                                    // captured here.
                                    insone.setVisibility(View.VISIBLE);
                                    matchId=resultd.getMatchId();
                                    smatchresultfinal = resultd.getHeader().getStatus();
                                    // Example: battingteam A, runs 120, wickets 3, overs 20 gives
                                    // "A    120/3 (20)"; showInnings(1) puts it in the score view.
                                    steamFinalCurrentResultOne= resultd.getInnings().get1().getBattingteam()+ "    " + resultd.getInnings().get1().getRuns() + "/" + resultd.getInnings().get1().getWickets() + " (" + resultd.getInnings().get1().getOvers()+")";
                                    txtmatchresultfinal.setText(smatchresultfinal);
                                    // The button label becomes the batting team plus an ordinal,
                                    // for example "A (1st)".
                                    insone.setText(resultd.getInnings().get1().getBattingteam()+" (1st)");
                                }
                            }
                        }
                        else{
                            // With no header the placeholder is written here and again by each of
                            // the next three blocks. showInnings(1) at the end then rewrites the
                            // score view from the stored summary.
                            txtmatchresultfinal.setText("Match Not Yet Started  ");
                            txtteamFinalCurrentResult.setText(" ");
                        }
                        // Same pattern for innings 2: show its button, build its summary line, and
                        // label it with "(2nd)".
                        if (resultd.getHeader() != null && resultd.getHeader()!= JSONObject.NULL) {
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if (resultd.getInnings().get2() != null && resultd.getInnings().get2() != JSONObject.NULL) {
                                    instwo.setVisibility(View.VISIBLE);
                                    steamFinalCurrentResultTwo= resultd.getInnings().get2().getBattingteam()+ "    " + resultd.getInnings().get2().getRuns() + "/" + resultd.getInnings().get2().getWickets() + " (" + resultd.getInnings().get2().getOvers()+")";
                                    // Each present innings writes the same status string again, so
                                    // the view ends with the value captured in the innings 1
                                    // block.
                                    txtmatchresultfinal.setText(smatchresultfinal);
                                    instwo.setText(resultd.getInnings().get2().getBattingteam()+" (2nd)");
                                }
                            }
                        }
                        else{
                            txtmatchresultfinal.setText("Match Not Yet Started  ");
                            txtteamFinalCurrentResult.setText(" ");
                        }



                        // Innings 3 follows the same pattern with the "(3rd)" label.
                        if (resultd.getHeader() != null && resultd.getHeader()!= JSONObject.NULL) {
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if (resultd.getInnings().get3() != null && resultd.getInnings().get3() != JSONObject.NULL) {
                                    insthree.setVisibility(View.VISIBLE);
                                    steamFinalCurrentResultThree= resultd.getInnings().get3().getBattingteam()+ "    " + resultd.getInnings().get3().getRuns() + "/" + resultd.getInnings().get3().getWickets() + " (" + resultd.getInnings().get3().getOvers()+")";
                                    txtmatchresultfinal.setText(smatchresultfinal);
                                    insthree.setText(resultd.getInnings().get3().getBattingteam()+" (3rd)");
                                }
                            }
                        }
                        else{
                            txtmatchresultfinal.setText("Match Not Yet Started  ");
                            txtteamFinalCurrentResult.setText(" ");
                        }



                        //steamFinalCurrentResultFour
                        if (resultd.getHeader() != null && resultd.getHeader()!= JSONObject.NULL) {
                            // Innings 4 follows the same pattern with the "(4th)" label.
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if (resultd.getInnings().get4() != null && resultd.getInnings().get4() != JSONObject.NULL) {
                                    inisfour.setVisibility(View.VISIBLE);
                                    steamFinalCurrentResultFour= resultd.getInnings().get4().getBattingteam()+ "    " + resultd.getInnings().get4().getRuns() + "/" + resultd.getInnings().get4().getWickets() + " (" + resultd.getInnings().get4().getOvers()+")";
                                    txtmatchresultfinal.setText(smatchresultfinal);
                                    inisfour.setText(resultd.getInnings().get4().getBattingteam()+" (4th)");
                                }
                            }
                        }
                        else{
                            txtmatchresultfinal.setText("Match Not Yet Started  ");
                            txtteamFinalCurrentResult.setText(" ");
                        }

                        // Builds the innings 1 batting card. The "" branches below make an absent
                        // innings show empty columns instead of the previous refresh's rows.
                        if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                            if (resultd.getInnings().get1() != null && resultd.getInnings().get1() != JSONObject.NULL) {

                            // The match-wide player list is the lookup table that turns batsman
                            // ids into display names.
                            ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                            ArrayList<Batsman> Blist = (ArrayList<Batsman>) resultd.getInnings().get1().getBatsmen();
                            StringBuilder resultp = new StringBuilder();
                            StringBuilder resultutwo = new StringBuilder();
                            StringBuilder resultt = new StringBuilder();
                            StringBuilder resultfour = new StringBuilder();
                            StringBuilder resultfive = new StringBuilder();
                            StringBuilder resultsix = new StringBuilder();
                            // One row per batsman in response order. Example: runs 45 then 12 make
                            // the runs column "45\n\n12\n\n", and the name, ball, four, six and
                            // status columns grow in step.
                            for (int ig = 0; ig < Blist.size(); ig++) {
                                sbatsPlayerName = resultd.getInnings().get1().getBatsmen().get(ig).getBatsmanId();
                                sbatsPlayerNames = sbatsPlayerName;
                                // A linear scan over every player for each batsman. If several
                                // players share the id, the last match wins.
                                for (int ip = 0; ip < bList.size(); ip++) {
                                    if (sbatsPlayerName.equals(bList.get(ip).getId())) {
                                        // Innings 1 writes the name into the field
                                        // sbatsPlayerNames, which starts each row as the raw id,
                                        // so a batsman id with no matching player shows that id.
                                        sbatsPlayerNames = bList.get(ip).getFName();
                                    }
                                }
                                // Runs, balls, fours, sixes and the dismissal text are taken as
                                // given; no totals are computed.
                                sbatsPlayerRun = resultd.getInnings().get1().getBatsmen().get(ig).getRun();
                                sbatsPlayerBall = resultd.getInnings().get1().getBatsmen().get(ig).getBall();
                                sbatsPlayerNoOfFour = resultd.getInnings().get1().getBatsmen().get(ig).getFour();
                                sbatsPlayerNoOfSix = resultd.getInnings().get1().getBatsmen().get(ig).getSix();
                                sbatsPlayerFallWicketBy = resultd.getInnings().get1().getBatsmen().get(ig).getOutdescription();

                                resultp.append(sbatsPlayerNames + "\n\n");
                                resultutwo.append(sbatsPlayerRun + "\n\n");
                                resultt.append(sbatsPlayerBall + "\n\n");
                                resultfour.append(sbatsPlayerNoOfFour + "\n\n");
                                resultfive.append(sbatsPlayerNoOfSix + "\n\n");
                                resultsix.append(sbatsPlayerFallWicketBy + "\n\n");
                            }
                            // The six builders become the innings 1 column fields that
                            // showInnings(1) reads.
                            batManProfileResult = resultp.toString();
                            batsManRunResult = resultutwo.toString();
                            batsManBall = resultt.toString();
                            batsManNoOfSix = resultfive.toString();
                            batsManNoOfFour = resultfour.toString();
                            batsManStatus = resultsix.toString();
                        }
                            else{
                                // Empty strings rather than null, so showInnings shows blank
                                // columns for an innings that has not started.
                                batManProfileResult="";
                                batsManRunResult="";
                                batsManBall ="";
                                batsManNoOfSix="";
                                batsManNoOfFour ="";
                                batsManStatus ="";

                            }
                        }
                        else{
                            batManProfileResult="";
                            batsManRunResult="";
                            batsManBall ="";
                            batsManNoOfSix="";
                            batsManNoOfFour ="";
                            batsManStatus ="";
                        }






                        // Innings 2 batting card, built the same way as innings 1. Here the name
                        // is replaced in place, so an unmatched id is likewise shown as the raw
                        // id.
                        if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                            if (resultd.getInnings().get2() != null && resultd.getInnings().get2() != JSONObject.NULL) {
                            ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                            ArrayList<Batsman> Blist = (ArrayList<Batsman>) resultd.getInnings().get2().getBatsmen();
                            StringBuilder resultp = new StringBuilder();
                            StringBuilder resultutwo = new StringBuilder();
                            StringBuilder resultt = new StringBuilder();
                            StringBuilder resultfour = new StringBuilder();
                            StringBuilder resultfive = new StringBuilder();
                            StringBuilder resultsix = new StringBuilder();
                            for (int ig = 0; ig < Blist.size(); ig++) {
                                // These locals shadow the fields of the same names, so the innings
                                // 1 fields are not touched by this loop.
                                String sbatsPlayerName = resultd.getInnings().get2().getBatsmen().get(ig).getBatsmanId();
                                for (int ip = 0; ip < bList.size(); ip++) {
                                    if (sbatsPlayerName.equals(bList.get(ip).getId())) {
                                        sbatsPlayerName = bList.get(ip).getFName();
                                    }
                                }
                                String sbatsPlayerRun = resultd.getInnings().get2().getBatsmen().get(ig).getRun();
                                String sbatsPlayerBall = resultd.getInnings().get2().getBatsmen().get(ig).getBall();
                                String sbatsPlayerNoOfFour = resultd.getInnings().get2().getBatsmen().get(ig).getFour();
                                String sbatsPlayerNoOfSix = resultd.getInnings().get2().getBatsmen().get(ig).getSix();
                                String sbatsPlayerFallWicketBy = resultd.getInnings().get2().getBatsmen().get(ig).getOutdescription();

                                resultp.append(sbatsPlayerName + "\n\n");
                                resultutwo.append(sbatsPlayerRun + "\n\n");
                                resultt.append(sbatsPlayerBall + "\n\n");
                                resultfour.append(sbatsPlayerNoOfFour + "\n\n");
                                resultfive.append(sbatsPlayerNoOfSix + "\n\n");
                                resultsix.append(sbatsPlayerFallWicketBy + "\n\n");
                            }
                            // Stored with the two suffix; showInnings(2) reads these.
                            batManProfileResulttwo = resultp.toString();
                            batsManRunResulttwo = resultutwo.toString();
                            batsManBalltwo = resultt.toString();
                            batsManNoOfFourtwo = resultfour.toString();
                            batsManNoOfSixtwo = resultfive.toString();
                            batsManStatustwo = resultsix.toString();
                        }else{
                                batManProfileResulttwo="";
                                batsManRunResulttwo="";
                                batsManBalltwo ="";
                                batsManNoOfFourtwo="";
                                batsManNoOfSixtwo ="";
                                batsManStatustwo ="";
                            }
                       }
                        else{
                            // An absent innings list blanks the innings 2 columns in the same way
                            // as an absent innings 2.
                            batManProfileResulttwo="";
                            batsManRunResulttwo="";
                            batsManBalltwo ="";
                            batsManNoOfFourtwo="";
                            batsManNoOfSixtwo ="";
                            batsManStatustwo ="";
                        }
                       // Innings 3 batting card, built the same way and stored with the Three
                       // suffix.
                       if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                           if (resultd.getInnings().get3() != null && resultd.getInnings().get3() != JSONObject.NULL) {

                            ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                            ArrayList<Batsman> Blist = (ArrayList<Batsman>) resultd.getInnings().get3().getBatsmen();
                            StringBuilder resultp = new StringBuilder();
                            StringBuilder resultutwo = new StringBuilder();
                            StringBuilder resultt = new StringBuilder();
                            StringBuilder resultfour = new StringBuilder();
                            StringBuilder resultfive = new StringBuilder();
                            StringBuilder resultsix = new StringBuilder();
                            for (int ig = 0; ig < Blist.size(); ig++) {
                                String sbatsPlayerName = resultd.getInnings().get3().getBatsmen().get(ig).getBatsmanId();
                                for (int ip = 0; ip < bList.size(); ip++) {
                                    if (sbatsPlayerName.equals(bList.get(ip).getId())) {
                                        sbatsPlayerName = bList.get(ip).getFName();
                                    }
                                }
                                String sbatsPlayerRun = resultd.getInnings().get3().getBatsmen().get(ig).getRun();
                                String sbatsPlayerBall = resultd.getInnings().get3().getBatsmen().get(ig).getBall();
                                String sbatsPlayerNoOfFour = resultd.getInnings().get3().getBatsmen().get(ig).getFour();
                                String sbatsPlayerNoOfSix = resultd.getInnings().get3().getBatsmen().get(ig).getSix();
                                String sbatsPlayerFallWicketBy = resultd.getInnings().get3().getBatsmen().get(ig).getOutdescription();

                                resultp.append(sbatsPlayerName + "\n\n");
                                resultutwo.append(sbatsPlayerRun + "\n\n");
                                resultt.append(sbatsPlayerBall + "\n\n");
                                resultfour.append(sbatsPlayerNoOfFour + "\n\n");
                                resultfive.append(sbatsPlayerNoOfSix + "\n\n");
                                resultsix.append(sbatsPlayerFallWicketBy + "\n\n");
                            }
                            batManProfileResultThree = resultp.toString();
                            batsManRunResultThree = resultutwo.toString();
                            batsManBallThree = resultt.toString();
                            batsManNoOfFourThree = resultfour.toString();
                            batsManNoOfSixThree = resultfive.toString();
                            batsManStatusThree = resultsix.toString();
                        }else{
                                batManProfileResultThree="";
                                batsManRunResultThree="";
                                batsManBallThree ="";
                                batsManNoOfSixThree="";
                                batsManNoOfFourThree ="";
                                batsManStatusThree ="";}
                   }
                          else{
                               batManProfileResultThree="";
                               batsManRunResultThree="";
                               batsManBallThree ="";
                               batsManNoOfSixThree="";
                               batsManNoOfFourThree ="";
                               batsManStatusThree ="";
                           }
                       // Innings 4 batting card, built the same way and stored with the Four
                       // suffix.
                       if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                           if (resultd.getInnings().get4() != null && resultd.getInnings().get4() != JSONObject.NULL) {

                            ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                            ArrayList<Batsman> Blist = (ArrayList<Batsman>) resultd.getInnings().get4().getBatsmen();
                            StringBuilder resultp = new StringBuilder();
                            StringBuilder resultutwo = new StringBuilder();
                            StringBuilder resultt = new StringBuilder();
                            StringBuilder resultfour = new StringBuilder();
                            StringBuilder resultfive = new StringBuilder();
                            StringBuilder resultsix = new StringBuilder();
                            for (int ig = 0; ig < Blist.size(); ig++) {
                                String sbatsPlayerName = resultd.getInnings().get4().getBatsmen().get(ig).getBatsmanId();
                                for (int ip = 0; ip < bList.size(); ip++) {
                                    if (sbatsPlayerName.equals(bList.get(ip).getId())) {
                                        sbatsPlayerName = bList.get(ip).getFName();
                                    }
                                }
                                String sbatsPlayerRun = resultd.getInnings().get4().getBatsmen().get(ig).getRun();
                                String sbatsPlayerBall = resultd.getInnings().get4().getBatsmen().get(ig).getBall();
                                String sbatsPlayerNoOfFour = resultd.getInnings().get4().getBatsmen().get(ig).getFour();
                                String sbatsPlayerNoOfSix = resultd.getInnings().get4().getBatsmen().get(ig).getSix();
                                String sbatsPlayerFallWicketBy = resultd.getInnings().get4().getBatsmen().get(ig).getOutdescription();

                                resultp.append(sbatsPlayerName + "\n\n");
                                resultutwo.append(sbatsPlayerRun + "\n\n");
                                resultt.append(sbatsPlayerBall + "\n\n");
                                resultfour.append(sbatsPlayerNoOfFour + "\n\n");
                                resultfive.append(sbatsPlayerNoOfSix + "\n\n");
                                resultsix.append(sbatsPlayerFallWicketBy + "\n\n");
                            }
                            batManProfileResultFour = resultp.toString();
                            batsManRunResultFour = resultutwo.toString();
                            batsManBallFour = resultt.toString();
                            batsManNoOfFourFour = resultfour.toString();
                            batsManNoOfSixFour = resultfive.toString();
                            batsManStatusFour = resultsix.toString();
                        }else{
                                batManProfileResultFour="";
                                batsManRunResultFour="";
                                batsManBallFour ="";
                                batsManNoOfSixFour="";
                                batsManNoOfFourFour ="";
                                batsManStatusFour ="";
                            }
                       }
                       else{
                           batManProfileResultFour="";
                           batsManRunResultFour="";
                           batsManBallFour ="";
                           batsManNoOfSixFour="";
                           batsManNoOfFourFour ="";
                           batsManStatusFour ="";
                       }
                            // Innings 1 extras. Depending on what is missing, the total becomes
                            // "No Extra Found" for an innings without extras, "" for no innings 1,
                            // or "No Data" for no innings list. showInnings(1) then shows, for
                            // example, "Extras: No Data".
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if(resultd.getInnings().get1()!=null && resultd.getInnings().get1()!=JSONObject.NULL) {

                                    if(resultd.getInnings().get1().getExtras()!=null && resultd.getInnings().get1().getExtras()!=JSONObject.NULL) {
                                // Each value is copied as a string; the total is not checked
                                // against the parts.
                                stotal = resultd.getInnings().get1().getExtras().getTotal();
                                sbyes = resultd.getInnings().get1().getExtras().getByes();
                                slegByes = resultd.getInnings().get1().getExtras().getLegByes();
                                swideBalls = resultd.getInnings().get1().getExtras().getWideBalls();
                                snoBalls = resultd.getInnings().get1().getExtras().getNoBalls();
                                spenalty = resultd.getInnings().get1().getExtras().getPenalty();
                                // The next-batsman text is read here, so it is updated only when
                                // extras exist.
                                sYetToBat = resultd.getInnings().get1().getNextbatsman();
                            }
                                    else{
                                        stotal ="No Extra Found";
                                    }
                            }
                                else{
                                    stotal ="";
                                }
                            }
                            else{
                                stotal ="No Data";
                            }
                                // Innings 2 extras use the same rules, except that a missing
                                // innings list gives a single space instead of "No Data".
                                if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                    if(resultd.getInnings().get2()!=null && resultd.getInnings().get2()!=JSONObject.NULL) {


                                        if(resultd.getInnings().get2().getExtras()!=null &&   resultd.getInnings().get2().getExtras()!=JSONObject.NULL) {
                                stotal2 = resultd.getInnings().get2().getExtras().getTotal();
                                sbyes2 = resultd.getInnings().get2().getExtras().getByes();
                                slegByes2 = resultd.getInnings().get2().getExtras().getLegByes();
                                swideBalls2 = resultd.getInnings().get2().getExtras().getWideBalls();
                                snoBalls2 = resultd.getInnings().get2().getExtras().getNoBalls();
                                spenalty2 = resultd.getInnings().get2().getExtras().getPenalty();
                                sYetToBat2 = resultd.getInnings().get2().getNextbatsman();
                            }else{
                                            stotal2 ="No Extra Found";
                                        }
                            }
                                    else{
                                        stotal2 ="";
                                    }
                                }
                                else{
                                    stotal2 =" ";
                                }

                                // Innings 3 extras use the same placeholders as innings 2.
                                if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                    if(resultd.getInnings().get3()!=null && resultd.getInnings().get3()!=JSONObject.NULL) {

                                        if(resultd.getInnings().get3().getExtras()!=null &&   resultd.getInnings().get3().getExtras()!=JSONObject.NULL) {

                                stotal3 = resultd.getInnings().get3().getExtras().getTotal();
                                sbyes3 = resultd.getInnings().get3().getExtras().getByes();
                                slegByes3 = resultd.getInnings().get3().getExtras().getLegByes();
                                swideBalls3 = resultd.getInnings().get3().getExtras().getWideBalls();
                                snoBalls3 = resultd.getInnings().get3().getExtras().getNoBalls();
                                spenalty3 = resultd.getInnings().get3().getExtras().getPenalty();
                                sYetToBat3 = resultd.getInnings().get3().getNextbatsman();
                               }  else{
                                            stotal3 ="No Extra Found";
                                        }

                            }else{
                                        stotal3 ="";
                                    }
                                }
                                else{
                                    stotal3 =" ";
                                }
                                //== inn 4 etra

                                if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                    if(resultd.getInnings().get4()!=null && resultd.getInnings().get2()!=JSONObject.NULL) {


                                        // Innings 4 extras and next-batsman text are copied only
                                        // when the extras object is present; otherwise only the
                                        // total gets "No Extra Found".
                                        if(resultd.getInnings().get4().getExtras()!=null &&   resultd.getInnings().get4().getExtras()!=JSONObject.NULL) {
                                stotal4 = resultd.getInnings().get4().getExtras().getTotal();
                                sbyes4 = resultd.getInnings().get4().getExtras().getByes();
                                slegByes4 = resultd.getInnings().get4().getExtras().getLegByes();
                                swideBalls4 = resultd.getInnings().get4().getExtras().getWideBalls();
                                snoBalls4 = resultd.getInnings().get4().getExtras().getNoBalls();
                                spenalty4 = resultd.getInnings().get4().getExtras().getPenalty();
                                sYetToBat4 = resultd.getInnings().get4().getNextbatsman();
                            }else{
                                            stotal4 ="No Extra Found";
                                        }

                            }
                                    else{
                                        stotal4 ="";
                                    }
                                }
                                else{
                                    stotal4 =" ";
                                }

                         // Innings 1 bowling card. Columns come out in the order name, overs,
                         // maidens, runs, wickets, wides and no-balls, one two-newline row per
                         // bowler.
                         if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                             if(resultd.getInnings().get1()!=null && resultd.getInnings().get1()!=JSONObject.NULL) {
                                 if (resultd.getInnings().get1().getBowlers() != null && resultd.getInnings().get1().getBowlers() != JSONObject.NULL) {
                                     //======boolwer profile
                                     ArrayList<Bowler> Blist = (ArrayList<Bowler>) resultd.getInnings().get1().getBowlers();
                                     StringBuilder resultp = new StringBuilder();
                                     StringBuilder resultutwo = new StringBuilder();
                                     StringBuilder resultt = new StringBuilder();
                                     StringBuilder resultfour = new StringBuilder();
                                     StringBuilder resultfive = new StringBuilder();
                                     StringBuilder resultsix = new StringBuilder();
                                     StringBuilder resultseven = new StringBuilder();
                                     // resultsevenfive collects the no-ball column; resultseven is
                                     // not appended to.
                                     StringBuilder resultsevenfive = new StringBuilder();

                                     // The same player list maps bowler ids to display names; an
                                     // id with no match is shown as the id.
                                     ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                                     for (int ig = 0; ig < Blist.size(); ig++) {
                                         // This local shadows the field of the same name, so the
                                         // field is written only once, when the joined name column
                                         // is stored after the loop.
                                         String sbowlerProfileBowlerId = resultd.getInnings().get1().getBowlers().get(ig).getBowlerId();

                                         for (int ip = 0; ip < bList.size(); ip++) {
                                             if (sbowlerProfileBowlerId.equals(bList.get(ip).getId())) {
                                                 sbowlerProfileBowlerId = bList.get(ip).getFName();
                                             }
                                         }

                                         // Over, maiden, run and wicket values are passed through
                                         // as the response's strings.
                                         String bol = resultd.getInnings().get1().getBowlers().get(ig).getOver();
                                         String fiveinningsMaiden = resultd.getInnings().get1().getBowlers().get(ig).getMaiden();
                                         String fineinningsRun = resultd.getInnings().get1().getBowlers().get(ig).getRun();
                                         String fiveinningsWicket = resultd.getInnings().get1().getBowlers().get(ig).getWicket();
                                         // fiveinningsSr takes the wide-ball count; it feeds
                                         // resultsix and ends up in sbowlerProfileWideball.
                                         // Example: wides 2 and 0 for two bowlers give
                                         // "2\n\n0\n\n".
                                         String fiveinningsSr = resultd.getInnings().get1().getBowlers().get(ig).getWideball();
                                         String fiveinningsNoball = resultd.getInnings().get1().getBowlers().get(ig).getNoball();
                                         resultp.append(sbowlerProfileBowlerId + "\n\n");
                                         resultutwo.append(bol + "\n\n");
                                         resultt.append(fiveinningsMaiden + "\n\n");
                                         resultfour.append(fineinningsRun + "\n\n");
                                         resultfive.append(fiveinningsWicket + "\n\n");
                                         resultsix.append(fiveinningsSr + "\n\n");
                                         resultsevenfive.append(fiveinningsNoball + "\n\n");
                                     }
                                     // These fields change only when innings 1 has a bowler list;
                                     // otherwise they keep the previous refresh's columns.
                                     sbowlerProfileBowlerId = resultp.toString();
                                     sbowlerProfileOver = resultutwo.toString();
                                     sbowlerProfileMaiden = resultt.toString();
                                     sbowlerProfileRun = resultfour.toString();
                                     sbowlerProfileWicket = resultfive.toString();
                                     sbowlerProfileNoball = resultsevenfive.toString();

                                     sbowlerProfileWideball = resultsix.toString();
                                 }
                             }
                             else{
                                 // The placeholder is written straight to the view, but showInnings(1)
                                 // later sets this view from sbowlerProfileBowlerId. On a first
                                 // load with no innings 1 that value is null, so the placeholder
                                 // is replaced.
                                 txtbowlerProfileBowlerId.setText("Match Not Yet Started  ");
                             }
                         }
                         else{
                             // With no innings list the placeholder is also written straight to
                             // the bowler-name view.
                             txtbowlerProfileBowlerId.setText("Match Not Yet Started  ");
                         }
                            // Innings 2 bowling card, same construction. There is no else branch,
                            // so missing data leaves the 2-suffixed fields as they were.
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if(resultd.getInnings().get2()!=null && resultd.getInnings().get2()!=JSONObject.NULL) {
                                    if (resultd.getInnings().get2().getBowlers() != null && resultd.getInnings().get2().getBowlers() != JSONObject.NULL) {
                                        ArrayList<Bowler> Blist = (ArrayList<Bowler>) resultd.getInnings().get2().getBowlers();
                                        StringBuilder resultp = new StringBuilder();
                                        StringBuilder resultutwo = new StringBuilder();
                                        StringBuilder resultt = new StringBuilder();
                                        StringBuilder resultfour = new StringBuilder();
                                        StringBuilder resultfive = new StringBuilder();
                                        StringBuilder resultsix = new StringBuilder();
                                        StringBuilder resultsevenfive = new StringBuilder();

                                        ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                                        for (int ig = 0; ig < Blist.size(); ig++) {
                                            String result1name = resultd.getInnings().get2().getBowlers().get(ig).getBowlerId();

                                            for (int ip = 0; ip < bList.size(); ip++) {

                                                if (result1name.equals(bList.get(ip).getId())) {
                                                    result1name = bList.get(ip).getFName();
                                                }

                                            }
                                            String bol = resultd.getInnings().get2().getBowlers().get(ig).getOver();
                                            String fiveinningsMaiden = resultd.getInnings().get2().getBowlers().get(ig).getMaiden();
                                            String fineinningsRun = resultd.getInnings().get2().getBowlers().get(ig).getRun();
                                            String fiveinningsWicket = resultd.getInnings().get2().getBowlers().get(ig).getWicket();
                                            String fiveinningsSr = resultd.getInnings().get2().getBowlers().get(ig).getWideball();
                                            String fiveinningsNoball = resultd.getInnings().get2().getBowlers().get(ig).getNoball();
                                            resultp.append(result1name + "\n\n");
                                            resultutwo.append(bol + "\n\n");
                                            resultt.append(fiveinningsMaiden + "\n\n");
                                            resultfour.append(fineinningsRun + "\n\n");
                                            resultfive.append(fiveinningsWicket + "\n\n");
                                            resultsix.append(fiveinningsSr + "\n\n");
                                            resultsevenfive.append(fiveinningsNoball + "\n\n");

                                        }
                                        sbowlerProfileBowlerId2 = resultp.toString();
                                        sbowlerProfileOver2 = resultutwo.toString();
                                        sbowlerProfileMaiden2 = resultt.toString();
                                        sbowlerProfileRun2 = resultfour.toString();
                                        sbowlerProfileWicket2 = resultfive.toString();
                                        sbowlerProfileNoball2 = resultsevenfive.toString();
                                        sbowlerProfileWideball2 = resultsix.toString();
                                    }

                                }
                            }
                            // Innings 3 bowling card, same construction, stored with suffix 3.
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if(resultd.getInnings().get3()!=null && resultd.getInnings().get3()!=JSONObject.NULL) {
                                    if (resultd.getInnings().get3().getBowlers() != null && resultd.getInnings().get3().getBowlers() != JSONObject.NULL) {
                                        ArrayList<Bowler> Blist = (ArrayList<Bowler>) resultd.getInnings().get3().getBowlers();
                                        StringBuilder resultp = new StringBuilder();
                                        StringBuilder resultutwo = new StringBuilder();
                                        StringBuilder resultt = new StringBuilder();
                                        StringBuilder resultfour = new StringBuilder();
                                        StringBuilder resultfive = new StringBuilder();
                                        StringBuilder resultsix = new StringBuilder();
                                        StringBuilder resultsevenfive = new StringBuilder();

                                        ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                                        for (int ig = 0; ig < Blist.size(); ig++) {
                                            String result1name = resultd.getInnings().get3().getBowlers().get(ig).getBowlerId();

                                            for (int ip = 0; ip < bList.size(); ip++) {
                                                if (result1name.equals(bList.get(ip).getId())) {
                                                    result1name = bList.get(ip).getFName();
                                                }
                                            }
                                            String bol = resultd.getInnings().get3().getBowlers().get(ig).getOver();
                                            String fiveinningsMaiden = resultd.getInnings().get3().getBowlers().get(ig).getMaiden();
                                            String fineinningsRun = resultd.getInnings().get3().getBowlers().get(ig).getRun();
                                            String fiveinningsWicket = resultd.getInnings().get3().getBowlers().get(ig).getWicket();
                                            String fiveinningsSr = resultd.getInnings().get3().getBowlers().get(ig).getWideball();
                                            String fiveinningsNoball = resultd.getInnings().get3().getBowlers().get(ig).getNoball();
                                            resultp.append(result1name + "\n\n");
                                            resultutwo.append(bol + "\n\n");
                                            resultt.append(fiveinningsMaiden + "\n\n");
                                            resultfour.append(fineinningsRun + "\n\n");
                                            resultfive.append(fiveinningsWicket + "\n\n");
                                            resultsix.append(fiveinningsSr + "\n\n");
                                            resultsevenfive.append(fiveinningsNoball + "\n\n");

                                        }
                                        sbowlerProfileBowlerId3 = resultp.toString();
                                        sbowlerProfileOver3 = resultutwo.toString();
                                        sbowlerProfileMaiden3 = resultt.toString();
                                        sbowlerProfileRun3 = resultfour.toString();
                                        sbowlerProfileWicket3 = resultfive.toString();
                                        sbowlerProfileNoball3 = resultsevenfive.toString();
                                        sbowlerProfileWideball3 = resultsix.toString();
                                    }

                                }
                            }
                            // Innings 4 bowling card, same construction, stored with suffix 4.
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if(resultd.getInnings().get4()!=null && resultd.getInnings().get4()!=JSONObject.NULL) {
                                    if (resultd.getInnings().get4().getBowlers() != null && resultd.getInnings().get4().getBowlers() != JSONObject.NULL) {
                                        //======boolwer profile
                                        ArrayList<Bowler> Blist = (ArrayList<Bowler>) resultd.getInnings().get4().getBowlers();
                                        StringBuilder resultp = new StringBuilder();
                                        StringBuilder resultutwo = new StringBuilder();
                                        StringBuilder resultt = new StringBuilder();
                                        StringBuilder resultfour = new StringBuilder();
                                        StringBuilder resultfive = new StringBuilder();
                                        StringBuilder resultsix = new StringBuilder();
                                        StringBuilder resultsevenfive = new StringBuilder();

                                        ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                                        for (int ig = 0; ig < Blist.size(); ig++) {
                                            String result1name = resultd.getInnings().get4().getBowlers().get(ig).getBowlerId();

                                            for (int ip = 0; ip < bList.size(); ip++) {
                                                if (result1name.equals(bList.get(ip).getId())) {
                                                    result1name = bList.get(ip).getFName();
                                                }
                                            }
                                            String bol = resultd.getInnings().get4().getBowlers().get(ig).getOver();
                                            String fiveinningsMaiden = resultd.getInnings().get4().getBowlers().get(ig).getMaiden();
                                            String fineinningsRun = resultd.getInnings().get4().getBowlers().get(ig).getRun();
                                            String fiveinningsWicket = resultd.getInnings().get4().getBowlers().get(ig).getWicket();
                                            String fiveinningsSr = resultd.getInnings().get4().getBowlers().get(ig).getWideball();
                                            String fiveinningsNoball = resultd.getInnings().get4().getBowlers().get(ig).getNoball();
                                            resultp.append(result1name + "\n\n");
                                            resultutwo.append(bol + "\n\n");
                                            resultt.append(fiveinningsMaiden + "\n\n");
                                            resultfour.append(fineinningsRun + "\n\n");
                                            resultfive.append(fiveinningsWicket + "\n\n");
                                            resultsix.append(fiveinningsSr + "\n\n");
                                            resultsevenfive.append(fiveinningsNoball + "\n\n");

                                        }
                                        sbowlerProfileBowlerId4 = resultp.toString();
                                        sbowlerProfileOver4 = resultutwo.toString();
                                        sbowlerProfileMaiden4 = resultt.toString();
                                        sbowlerProfileRun4 = resultfour.toString();
                                        sbowlerProfileWicket4 = resultfive.toString();
                                        sbowlerProfileNoball4 = resultsevenfive.toString();
                                        sbowlerProfileWideball4 = resultsix.toString();

                                    }

                                }
                            }
                            // Innings 1 fall of wickets is built only when the response also has
                            // team1. Innings 2 to 4 check just their own innings.
                            if(resultd.getTeam1()!=null && resultd.getTeam1()!=JSONObject.NULL) {
                                if(resultd.getInnings()!=null && resultd.getInnings().get1()!=null && resultd.getInnings().get1()!=JSONObject.NULL) {
                                    if (resultd.getInnings().get1().getFow() != null && resultd.getInnings().get1().getFow() != JSONObject.NULL) {
                                        ArrayList<Fow> Blist = (ArrayList<Fow>) resultd.getInnings().get1().getFow();
                                        StringBuilder resultp = new StringBuilder();
                                        StringBuilder resultutwo = new StringBuilder();
                                        StringBuilder resultt = new StringBuilder();
                                        StringBuilder resultfour = new StringBuilder();
                                        StringBuilder resultfive = new StringBuilder();
                                        StringBuilder resultsix = new StringBuilder();
                                        // One row per fallen wicket, in the order of the
                                        // response's list.
                                        for (int ig = 0; ig < Blist.size(); ig++) {
                                            String outBatsmanId = resultd.getInnings().get1().getFow().get(ig).getOutBatsmanId();
                                            // The player list is fetched again for each wicket row
                                            // and scanned to replace the out batsman's id with a
                                            // name.
                                            ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                                            for (int ip = 0; ip < bList.size(); ip++) {
                                                if (outBatsmanId.equals(bList.get(ip).getId())) {
                                                    outBatsmanId = bList.get(ip).getFName();
                                                }
                                            }
                                            String run = resultd.getInnings().get1().getFow().get(ig).getRun();
                                            // bol takes getWicketnbr and wicket takes getOvernbr;
                                            // the columns below are built from those values.
                                            String bol = resultd.getInnings().get1().getFow().get(ig).getWicketnbr();
                                            String wicket = resultd.getInnings().get1().getFow().get(ig).getOvernbr();
                                            resultutwo.append(outBatsmanId + "\n\n");
                                            // Example: wicket number 3 at run 87 in over 15 gives
                                            // "3-87" in the run column and "15" in the over
                                            // column.
                                            resultfour.append(bol + "-" + run + "\n\n");
                                            resultt.append(wicket + "\n\n");
                                        }
                                        // Stored for showInnings(1). Without a fall-of-wicket list
                                        // these keep the previous refresh's text.
                                        sfallOfWicketsoutBatsmanId = resultutwo.toString();
                                        sfallOfWicketsrun = resultfour.toString();
                                        sfallOfWicketsovernbr = resultt.toString();
                                    }
                                }

                            }
                          else {
                                        // When team1 is missing, the placeholder goes into the 4s
                                        // column view, and showInnings(1) overwrites it straight
                                        // away in the same callback.
                                        txtbatsPlayerNoOfFour.setText("Not Yet Started");


                          }

                            // Innings 2 fall of wickets, built the same way with suffix 2.
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if(resultd.getInnings().get2()!=null && resultd.getInnings().get2()!=JSONObject.NULL) {
                                    if (resultd.getInnings().get2().getFow() != null && resultd.getInnings().get2().getFow() != JSONObject.NULL) {
                                        ArrayList<Fow> Blist = (ArrayList<Fow>) resultd.getInnings().get2().getFow();
                                        StringBuilder resultp = new StringBuilder();
                                        StringBuilder resultutwo = new StringBuilder();
                                        StringBuilder resultt = new StringBuilder();
                                        StringBuilder resultfour = new StringBuilder();
                                        StringBuilder resultfive = new StringBuilder();
                                        StringBuilder resultsix = new StringBuilder();
                                        for (int ig = 0; ig < Blist.size(); ig++) {
                                            String outBatsmanId = resultd.getInnings().get2().getFow().get(ig).getOutBatsmanId();
                                            ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                                            for (int ip = 0; ip < bList.size(); ip++) {
                                                if (outBatsmanId.equals(bList.get(ip).getId())) {
                                                    outBatsmanId = bList.get(ip).getFName();
                                                }
                                            }
                                            String run = resultd.getInnings().get2().getFow().get(ig).getRun();
                                            String bol = resultd.getInnings().get2().getFow().get(ig).getWicketnbr();
                                            String wicket = resultd.getInnings().get2().getFow().get(ig).getOvernbr();
                                            resultutwo.append(outBatsmanId + "\n\n");
                                            resultfour.append(bol + "-" + run + "\n\n");
                                            resultt.append(wicket + "\n\n");
                                        }
                                        sfallOfWicketsoutBatsmanId2 = resultutwo.toString();
                                        sfallOfWicketsrun2 = resultfour.toString();
                                        sfallOfWicketsovernbr2 = resultt.toString();

                                    }
                                }

                            }
                            // Innings 3 fall of wickets, built the same way with suffix 3.
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if(resultd.getInnings().get3()!=null && resultd.getInnings().get3()!=JSONObject.NULL) {

                                    if (resultd.getInnings().get3().getFow() != null && resultd.getInnings().get3().getFow() != JSONObject.NULL) {
                                        ArrayList<Fow> Blist = (ArrayList<Fow>) resultd.getInnings().get3().getFow();
                                        StringBuilder resultp = new StringBuilder();
                                        StringBuilder resultutwo = new StringBuilder();
                                        StringBuilder resultt = new StringBuilder();
                                        StringBuilder resultfour = new StringBuilder();
                                        StringBuilder resultfive = new StringBuilder();
                                        StringBuilder resultsix = new StringBuilder();
                                        for (int ig = 0; ig < Blist.size(); ig++) {
                                            String outBatsmanId = resultd.getInnings().get3().getFow().get(ig).getOutBatsmanId();
                                            ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                                            for (int ip = 0; ip < bList.size(); ip++) {
                                                if (outBatsmanId.equals(bList.get(ip).getId())) {
                                                    outBatsmanId = bList.get(ip).getFName();
                                                }
                                            }
                                            String run = resultd.getInnings().get3().getFow().get(ig).getRun();
                                            String bol = resultd.getInnings().get3().getFow().get(ig).getWicketnbr();
                                            String wicket = resultd.getInnings().get3().getFow().get(ig).getOvernbr();
                                            resultutwo.append(outBatsmanId + "\n\n");
                                            resultfour.append(bol + "-" + run + "\n\n");
                                            resultt.append(wicket + "\n\n");
                                        }
                                        sfallOfWicketsoutBatsmanId3 = resultutwo.toString();
                                        sfallOfWicketsrun3 = resultfour.toString();
                                        sfallOfWicketsovernbr3 = resultt.toString();
                                    }

                                }
                            }

                            // Innings 4 fall of wickets, built the same way with suffix 4.
                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if(resultd.getInnings().get4()!=null && resultd.getInnings().get4()!=JSONObject.NULL) {

                                    if (resultd.getInnings().get4().getFow() != null && resultd.getInnings().get4().getFow() != JSONObject.NULL) {
                                        ArrayList<Fow> Blist = (ArrayList<Fow>) resultd.getInnings().get4().getFow();
                                        StringBuilder resultp = new StringBuilder();
                                        StringBuilder resultutwo = new StringBuilder();
                                        StringBuilder resultt = new StringBuilder();
                                        StringBuilder resultfour = new StringBuilder();
                                        StringBuilder resultfive = new StringBuilder();
                                        StringBuilder resultsix = new StringBuilder();
                                        for (int ig = 0; ig < Blist.size(); ig++) {
                                            String outBatsmanId = resultd.getInnings().get4().getFow().get(ig).getOutBatsmanId();
                                            ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                                            for (int ip = 0; ip < bList.size(); ip++) {
                                                if (outBatsmanId.equals(bList.get(ip).getId())) {
                                                    outBatsmanId = bList.get(ip).getFName();
                                                }
                                            }
                                            String run = resultd.getInnings().get4().getFow().get(ig).getRun();
                                            String bol = resultd.getInnings().get4().getFow().get(ig).getWicketnbr();
                                            String wicket = resultd.getInnings().get4().getFow().get(ig).getOvernbr();
                                            resultutwo.append(outBatsmanId + "\n\n");
                                            resultfour.append(bol + "-" + run + "\n\n");
                                            resultt.append(wicket + "\n\n");
                                        }
                                        sfallOfWicketsoutBatsmanId4 = resultutwo.toString();
                                        sfallOfWicketsrun4 = resultfour.toString();
                                        sfallOfWicketsovernbr4 = resultt.toString();
                                    }

                                }
                            }

                            // The header block builds the title and start and venue lines; only
                            // the title gets a placeholder when data is missing.
                            if (resultd.getHeader() != null && resultd.getHeader()!= JSONObject.NULL) {
                                if(resultd.getTeam1()!=null && resultd.getTeam1()!=JSONObject.NULL) {
                                    // Example: team fNames A and B give "A VS B".
                                    smatchDescription = resultd.getTeam1().getFName()+" VS "+resultd.getTeam2().getFName();
                                    // Start date, then on a second line the time after "GMT:",
                                    // both copied from the header.
                                    sstartdatetime = "Start At: "+ resultd.getHeader().getStartdt()+"\n GMT: "+resultd.getHeader().getStTme();
                                    // Match number followed by " at " and, on a new line, the
                                    // ground name after "Stadium:".
                                    sstadiumandmatchno=resultd.getHeader().getMnum()+" at \n Stadium: "+resultd.getHeader().getGrnd();
                            }
                           else{
                                    smatchDescription="Team Profile Not Found ";
                                }
                            }
                            else{
                                smatchDescription="Match Not Yet Started";
                            }
                                // All three header views are written after every successful
                                // response. When the header or team1 is missing, the start and
                                // stadium views repeat the previous text, or are blank before any.
                                title.setText(smatchDescription);
                                txtstartdatetime.setText(sstartdatetime);
                                txtstadiumandmatchno.setText(sstadiumandmatchno);

                            if (resultd.getPlayers() != null && resultd.getPlayers()!= JSONObject.NULL) {
                            ArrayList<Player> blist = (ArrayList<Player>) resultd.getPlayers();
                            StringBuilder result2n = new StringBuilder();
                            for (int ite = 0; ite < blist.size(); ite++) {
                                String playerId = resultd.getPlayers().get(ite).getId();
                                String name = resultd.getPlayers().get(ite).getName();
                                String fName = resultd.getPlayers().get(ite).getFName();
                                String role = resultd.getPlayers().get(ite).getRole();

                                result2n.append(name + " " + "\n" + fName + " " + "\n" + role);
                            }
                            String s = result2n.toString();
                        }
                        //=====team name
                        if (resultd.getTeam1() != null && resultd.getTeam1()!= JSONObject.NULL) {
                         // Team1's squad panel: its name, one fName-and-role entry per squad id,
                         // and a parallel column of name values.
                         steamNameOfPlayerlist = resultd.getTeam1().getFName();
                        ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                        // The squad is a list of player ids, resolved through the match player
                        // list below.
                        List<String> bListtwo = resultd.getTeam1().getSquad();
                        StringBuilder resultp = new StringBuilder();
                        StringBuilder resultutwo = new StringBuilder();
                        // For each squad id, the last player with the same id supplies fName, role
                        // and name. An id with no match keeps the raw id, and the null role and
                        // name appear as the text null.
                        for (int ig = 0; ig < bListtwo.size(); ig++) {
                            String sbatsPlayerNameThree = resultd.getTeam1().getSquad().get(ig).toString();
                            String roleplay=null;
                            String roleplayname = null;

                            for (int ip = 0; ip < bList.size(); ip++) {
                                if (sbatsPlayerNameThree.equals(bList.get(ip).getId())) {
                                    sbatsPlayerNameThree = bList.get(ip).getFName();
                                   roleplay=bList.get(ip).getRole();
                                    roleplayname=bList.get(ip).getName();
                                }
                            }
                            // Squad rows end with a single newline, unlike the scorecard columns.
                            // Example: fName F and role R give "F R\n".
                            resultp.append(sbatsPlayerNameThree +" "+roleplay + "\n" );

                            // The second column holds each matched player's name value, row for
                            // row with the first.
                            resultutwo.append(roleplayname + "\n");

                        }

                       splayerNameOfteam= (resultp.toString());
                         splayerPositionOfTeam= (resultutwo.toString());
                    }
                            if (resultd.getTeam2() != null && resultd.getTeam2()!= JSONObject.NULL) {
                                // Team2's squad panel, built the same way into the sTwo fields.
                                sTwoteamNameOfPlayerlist = resultd.getTeam2().getFName();
                                ArrayList<Player> bList = (ArrayList<Player>) resultd.getPlayers();
                                List<String> bListtwo = resultd.getTeam2().getSquad();
                                StringBuilder resultp = new StringBuilder();
                                StringBuilder resultutwo = new StringBuilder();
                                for (int ig = 0; ig < bListtwo.size(); ig++) {
                                    String sbatsPlayerNameThree = resultd.getTeam2().getSquad().get(ig).toString();
                                    String roleplay=null;
                                    String roleplayname = null;

                                    for (int ip = 0; ip < bList.size(); ip++) {
                                        if (sbatsPlayerNameThree.equals(bList.get(ip).getId())) {
                                            sbatsPlayerNameThree = bList.get(ip).getFName();
                                            roleplay=bList.get(ip).getRole();
                                            roleplayname=bList.get(ip).getName();
                                        }
                                    }
                                    resultp.append(sbatsPlayerNameThree +" "+roleplay + "\n" );

                                    resultutwo.append(roleplayname + "\n");

                                }

                                sTwoplayerNameOfteam= (resultp.toString());
                                sTwoplayerPositionOfTeam= (resultutwo.toString());
                            }

                            //=========bating team id


                            if(resultd.getInnings()!=null && resultd.getInnings()!=JSONObject.NULL) {
                                if(resultd.getInnings().get1()!=null && resultd.getInnings().get1()!=JSONObject.NULL) {
                                // The batting team id of innings 1 and team1's id are compared in
                                // showInnings to decide which squad belongs to which innings. "0"
                                // marks a missing value.
                                battingsTeamIdOne = resultd.getInnings().get1().getBattingteamid();
                            }else
                                {
                                battingsTeamIdOne = "0";
                            }
                            }else{
                                battingsTeamIdOne = "0";
                            }



                            // Innings 3 and 4 choose their squad in showInnings as innings 1 does.
                            battingsTeamIdThree = resultd.getInnings() != null && resultd.getInnings().get3() != null ? resultd.getInnings().get3().getBattingteamid() : "0";
                            battingsTeamIdFour = resultd.getInnings() != null && resultd.getInnings().get4() != null ? resultd.getInnings().get4().getBattingteamid() : "0";
                    // team1's id is the reference every squad choice compares against. "0" stands
                    // for missing, the same marker the innings ids use.
                    if(resultd.getTeam1()!=null && resultd.getTeam1()!=JSONObject.NULL) {
                        battingsTeamIdTwo = resultd.getTeam1().getId();
                    }else
                    {
                        battingsTeamIdTwo = "0";
                    }
                            // Runs only after every field has been rebuilt. Each refresh therefore
                            // returns the display to innings 1, even if another innings was
                            // selected before.
                            showInnings(1);
                            // Both fonts are loaded from the app's assets on every successful
                            // response. Typeface.createFromAsset throws if a file is absent from
                            // assets/fonts.
                            Typeface tf = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Light.ttf");
                            Typeface tfbold = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/Roboto-Bold.ttf");
                            // Only the light face is applied; tfbold is loaded but not set on any
                            // view.
                            txtmatchresultfinal.setTypeface(tf);
                            txtteamFinalCurrentResult.setTypeface(tf);
                            txtbatsPlayerName.setTypeface(tf);
                            txtbatsPlayerRun.setTypeface(tf);
                            txtbatsPlayerBall.setTypeface(tf);
                            txtlabelPlayernam.setTypeface(tf);
                            txtbatsPlayerNoOfSix.setTypeface(tf);
                            txtbatsPlayerNoOfFour.setTypeface(tf);
                            txtbatsPlayerFallWicketBy.setTypeface(tf);
                            txttotal.setTypeface(tf);
                            txtbyes.setTypeface(tf);
                            txtlegByes.setTypeface(tf);
                            txtwideBalls.setTypeface(tf);
                            txtnoBalls.setTypeface(tf);
                            txtpenalty.setTypeface(tf);
                            txtbatsmanLeft.setTypeface(tf);
                            txtbowlerProfileBowlerId.setTypeface(tf);
                            txtbowlerProfileOver.setTypeface(tf);
                            txtbowlerProfileMaiden.setTypeface(tf);
                            txtbowlerProfileRun.setTypeface(tf);
                            txtbowlerProfileWicket.setTypeface(tf);
                            txtbowlerProfileNoball.setTypeface(tf);
                            txtbowlerProfileWideball.setTypeface(tf);
                            txtfallOfWicketsBatsmanName.setTypeface(tf);
                            txtfallOfWicketsRun.setTypeface(tf);
                            txtfallOfWicketsOvernbr.setTypeface(tf);
                            title.setTypeface(tf);
                            txtstartdatetime.setTypeface(tf);
                            txtstadiumandmatchno.setTypeface(tf);
                            txtpreviousover.setTypeface(tf);

                            teamNameOfPlayerlist.setTypeface(tf);
                            playerNameOfteam.setTypeface(tf);
                            playerPositionOfTeam.setTypeface(tf);

                            // The spinner stops only after all text is in place, so a refresh
                            // never shows half-filled columns.
                            swipeProgress(false);
                                // The scorecard container becomes visible on the first successful
                                // response and stays visible on later ones.
                                layoutvisil.setVisibility(View.VISIBLE);
                    } else {
                      // A non-successful HTTP status leaves the previous scorecard on screen and
                      // only reports the failure.
                      onFailRequest();

                    }
                }

                @Override
                public void onFailure(Call<DetailsSc> call, Throwable t) {
                    // getMessage() can return null, which Log.e rejects, so it is logged as text.
                    // Canceled calls are not treated as failures, so a canceled call shows no
                    // toast.
                    Log.e("onFailure", String.valueOf(t.getMessage()));
                    if (!call.isCanceled()) {
                        onFailRequest();
                    }
                }
            });
        } else {
            // The offline branch does not call the service; onFailRequest rechecks connectivity
            // and shows the no-internet toast.
            onFailRequest();
        }}

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.innisone:
                   // Safe to press before any response because the fields are read as they are,
                   // which shows blanks or the text null. The buttons stay invisible until their
                   // innings appears, though.
                   showInnings(1);
                    break;
                case R.id.innis2:
                    showInnings(2);
                    break;
                case R.id.innis3:
                    showInnings(3);
                    break;
                case R.id.innis4:
                    showInnings(4);
                    break;
                case R.id.commentry_button:
                    // The match id goes under the "matchid" key; it is null if no response has
                    // contained innings 1.
                    Intent intent=new Intent(DetailsSecore.this,CommentaryAct.class);
                    intent.putExtra("matchid",matchId);
                    startActivity(intent); break;
            }
        }
    private void showInnings(int innings) {
        // Each branch writes the same views from its own suffix of fields, and any value outside 1
        // to 4 changes nothing. Labels differ by innings: 1 uses "B:" with no space, 2 uses "B: ",
        // and 3 and 4 use long labels such as "Byes: ".
        if(innings==1){

            txtteamFinalCurrentResult.setText(steamFinalCurrentResultOne);
            txtbatsPlayerName.setText(batManProfileResult);
            txtbatsPlayerRun.setText(batsManRunResult);
            txtbatsPlayerBall.setText(batsManBall);
            txtbatsPlayerNoOfFour.setText(batsManNoOfFour);
            txtbatsPlayerNoOfSix.setText(batsManNoOfSix);
            txtbatsPlayerFallWicketBy.setText(batsManStatus);
            txtlabelPlayernam.setText(batManProfileResult);

            // Example: stotal "7" and sbyes "2" show "Extras: 7" and "B:2".
            txttotal.setText("Extras: "+stotal);
            txtbyes.setText("B:" + sbyes);
            txtlegByes.setText("L.B:" + slegByes);
            txtwideBalls.setText("WB:" + swideBalls);
            txtnoBalls.setText("NB:" + snoBalls);
            txtpenalty.setText("P:" + spenalty);
            // The next-batsman text is shown after "Batsman Left: ".
            txtbatsmanLeft.setText("Batsman Left: " + sYetToBat);
            txtbowlerProfileBowlerId.setText(sbowlerProfileBowlerId);
            txtbowlerProfileOver.setText(sbowlerProfileOver);
            txtbowlerProfileMaiden.setText(sbowlerProfileMaiden);
            txtbowlerProfileRun.setText(sbowlerProfileRun);
            txtbowlerProfileWicket.setText(sbowlerProfileWicket);
            txtbowlerProfileNoball.setText(sbowlerProfileNoball);
            txtbowlerProfileWideball.setText(sbowlerProfileWideball);
            txtfallOfWicketsBatsmanName.setText(sfallOfWicketsoutBatsmanId);
            txtfallOfWicketsRun.setText(sfallOfWicketsrun);
            txtfallOfWicketsOvernbr.setText(sfallOfWicketsovernbr);

            // Innings 1's batting team id chooses which squad is shown.
            showBattingSquad(battingsTeamIdOne);
        }
        else  if(innings==2){

            txtteamFinalCurrentResult.setText(steamFinalCurrentResultTwo);
            txtbatsPlayerName.setText(batManProfileResulttwo);
            txtbatsPlayerRun.setText(batsManRunResulttwo);
            txtbatsPlayerBall.setText(batsManBalltwo);
            txtbatsPlayerNoOfFour.setText(batsManNoOfFourtwo);
            txtbatsPlayerNoOfSix.setText(batsManNoOfSixtwo);
            txtbatsPlayerFallWicketBy.setText(batsManStatustwo);
            txtlabelPlayernam.setText(batManProfileResulttwo);

            txttotal.setText("Extras: "+stotal2);
            // Innings 2 labels put a space after each colon, for example "B: 2".
            txtbyes.setText("B: " + sbyes2);
            txtlegByes.setText("L.B: " + slegByes2);
            txtwideBalls.setText("WB: " + swideBalls2);
            txtnoBalls.setText("NB: " + snoBalls2);
            txtpenalty.setText("P: " + spenalty2);
            txtbatsmanLeft.setText("Batsmant Left: " + sYetToBat2);
            txtbowlerProfileBowlerId.setText(sbowlerProfileBowlerId2);
            txtbowlerProfileOver.setText(sbowlerProfileOver2);
            txtbowlerProfileMaiden.setText(sbowlerProfileMaiden2);
            txtbowlerProfileRun.setText(sbowlerProfileRun2);
            txtbowlerProfileWicket.setText(sbowlerProfileWicket2);
            txtbowlerProfileNoball.setText(sbowlerProfileNoball2);
            txtbowlerProfileWideball.setText(sbowlerProfileWideball2);
            txtfallOfWicketsBatsmanName.setText(sfallOfWicketsoutBatsmanId2);
            txtfallOfWicketsRun.setText(sfallOfWicketsrun2);
            txtfallOfWicketsOvernbr.setText(sfallOfWicketsovernbr2);

            // Innings 2 chooses the squad from innings 1's batting team rather than its own.
            // Example: team1 id 10 and innings 1 batting id 10 show team2's squad; any other
            // innings 1 id shows team1's.
            if(battingsTeamIdOne.equals(battingsTeamIdTwo)){
                teamNameOfPlayerlist.setText(sTwoteamNameOfPlayerlist);
                playerNameOfteam.setText(sTwoplayerNameOfteam);
                playerPositionOfTeam.setText(sTwoplayerPositionOfTeam);


            }

            else {
                teamNameOfPlayerlist.setText(steamNameOfPlayerlist);
                playerNameOfteam.setText(splayerNameOfteam);
                playerPositionOfTeam.setText(splayerPositionOfTeam);
            }
        }
        else  if(innings==3){

            txtteamFinalCurrentResult.setText(steamFinalCurrentResultThree);
            txtbatsPlayerName.setText(batManProfileResultThree);
            txtbatsPlayerRun.setText(batsManRunResultThree);
            txtbatsPlayerBall.setText(batsManBallThree);
            txtbatsPlayerNoOfFour.setText(batsManNoOfFourThree);
            txtbatsPlayerNoOfSix.setText(batsManNoOfSixThree);
            txtbatsPlayerFallWicketBy.setText(batsManStatusThree);
            txtlabelPlayernam.setText(batManProfileResultThree);

            // Innings 3 and 4 use long labels such as "Total Extras: " and "Yet To Bat: ".
            txttotal.setText("Total Extras: " + stotal3);
            txtbyes.setText("Byes: " + sbyes3);
            txtlegByes.setText("L.Byes: " + slegByes3);
            txtwideBalls.setText("Wide B: " + swideBalls3);
            txtnoBalls.setText("No Balls: " + snoBalls3);
            txtpenalty.setText("Penalty: " + spenalty3);
            txtbatsmanLeft.setText("Yet To Bat: " + sYetToBat3);
            txtbowlerProfileBowlerId.setText(sbowlerProfileBowlerId3);
            txtbowlerProfileOver.setText(sbowlerProfileOver3);
            txtbowlerProfileMaiden.setText(sbowlerProfileMaiden3);
            txtbowlerProfileRun.setText(sbowlerProfileRun3);
            txtbowlerProfileWicket.setText(sbowlerProfileWicket3);
            txtbowlerProfileNoball.setText(sbowlerProfileNoball3);
            txtbowlerProfileWideball.setText(sbowlerProfileWideball3);
            txtfallOfWicketsBatsmanName.setText(sfallOfWicketsoutBatsmanId3);
            txtfallOfWicketsRun.setText(sfallOfWicketsrun3);
            txtfallOfWicketsOvernbr.setText(sfallOfWicketsovernbr3);
            // Innings 3's batting team id chooses the squad through the same helper as innings 1.
            showBattingSquad(battingsTeamIdThree);
        }else if(innings==4){

            txtteamFinalCurrentResult.setText(steamFinalCurrentResultFour);
            txtbatsPlayerName.setText(batManProfileResultFour);
            txtbatsPlayerRun.setText(batsManRunResultFour);
            txtbatsPlayerBall.setText(batsManBallFour);
            txtbatsPlayerNoOfFour.setText(batsManNoOfFourFour);
            txtbatsPlayerNoOfSix.setText(batsManNoOfSixFour);
            txtbatsPlayerFallWicketBy.setText(batsManStatusFour);
            txtlabelPlayernam.setText(batManProfileResultFour);

            txttotal.setText("Total Extras: " + stotal4);
            txtbyes.setText("Byes: " + sbyes4);
            txtlegByes.setText("L.Byes: " + slegByes4);
            txtwideBalls.setText("Wide B: " + swideBalls4);
            txtnoBalls.setText("No Balls: " + snoBalls4);
            txtpenalty.setText("Penalty: " + spenalty4);
            txtbatsmanLeft.setText("Yet To Bat: " + sYetToBat4);
            txtbowlerProfileBowlerId.setText(sbowlerProfileBowlerId4);
            txtbowlerProfileOver.setText(sbowlerProfileOver4);
            txtbowlerProfileMaiden.setText(sbowlerProfileMaiden4);
            txtbowlerProfileRun.setText(sbowlerProfileRun4);
            txtbowlerProfileWicket.setText(sbowlerProfileWicket4);
            txtbowlerProfileNoball.setText(sbowlerProfileNoball4);
            txtbowlerProfileWideball.setText(sbowlerProfileWideball4);
            txtfallOfWicketsBatsmanName.setText(sfallOfWicketsoutBatsmanId4);
            txtfallOfWicketsRun.setText(sfallOfWicketsrun4);
            txtfallOfWicketsOvernbr.setText(sfallOfWicketsovernbr4);
            // Innings 4's batting team id chooses the squad in the same way.
            showBattingSquad(battingsTeamIdFour);
        }

    }

    /**
     * The squad panel of innings 1, 3 and 4 shows the side that batted it: team1's list when the
     * innings' batting team id equals team1's id (battingsTeamIdTwo), team2's otherwise. Both ids
     * fall back to "0", so when both are missing they compare equal and team1's list is chosen.
     */
    private void showBattingSquad(String inningsBattingTeamId) {
        // Example: team1 id 10 and an innings batting id 20 show team2's squad, while 10 shows
        // team1's. The passed id must not be null, since equals is called on it.
        if(inningsBattingTeamId.equals(battingsTeamIdTwo)){
            teamNameOfPlayerlist.setText(steamNameOfPlayerlist);
            playerNameOfteam.setText(splayerNameOfteam);
            playerPositionOfTeam.setText(splayerPositionOfTeam);
        } else {
            teamNameOfPlayerlist.setText(sTwoteamNameOfPlayerlist);
            playerNameOfteam.setText(sTwoplayerNameOfteam);
            playerPositionOfTeam.setText(sTwoplayerPositionOfTeam);
        }
    }

    @Override
        public void onStart() {

            super.onStart();
        }

        @Override
        public void onStop() {
            super.onStop();
        }

        /**
         * Shared by the non-success, network-failure and offline paths. It always stops the
         * spinner, and leaves the last scorecard shown.
         */
        private void onFailRequest() {
            swipeProgress(false);
            // Connectivity is checked again here to choose the message: online gives "Something
            // went wrong", offline gives "No internet Access".
            if (NetworkCheck.isConnect(getApplicationContext())) {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "No internet Access", Toast.LENGTH_SHORT).show();
            }
        }


        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            int id = item.getItemId();
            // The toolbar's up arrow finishes the activity just as the back key does.
            if (id == android.R.id.home) {
                onBackAction();
                overridePendingTransition(R.anim.open_main, R.anim.close_next);
            }
            // The superclass result is returned for every item, including home.
            return super.onOptionsItemSelected(item);
        }

        @Override
        public void onBackPressed() {
            // The back key goes through the same finish and transition as the up arrow.
            onBackAction();
        }

        private void onBackAction() {
            // finish comes first so that the transition set on the next line applies to this
            // activity's exit.
            finish();
            // overridePendingTransition must follow finish to replace the default exit animation.
            overridePendingTransition(R.anim.open_main, R.anim.close_next);
            super.onBackPressed();
        }

    private void adfunction() {

        // The interstitial is created only when the player-type setting equals "fballtime"; any
        // other value skips it.
        if (sharedPref.getInfoData().getPlayerType().equals("fballtime")){
            faceinterstitialAd = new InterstitialAd(this, sharedPref.getInfoData().getFbintersId());
            // The ad is requested at once, and onAdLoaded shows it as soon as it is ready.
            faceinterstitialAd.loadAd();
            faceinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Displays the interstitial over the scorecard the moment it loads. The other
                    // callbacks are empty, so a load error leaves nothing shown.
                    faceinterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }
        // The banner network is chosen by the banner setting: "admob" uses a Google Mobile Ads
        // AdView, "fb" uses a Facebook AdView, and any other value adds no banner.
        if (sharedPref.getInfoData().getBannerAds().equals("admob")){

            FrameLayout adContainerView = findViewById(R.id.adView);
            // The container is emptied before adding, so repeated calls keep a single banner.
            adContainerView.removeAllViews();
            AdView adView = new AdView(this);
            // SMART_BANNER sizes the banner to the screen width; the ad unit id comes from
            // SharedPref.
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(sharedPref.getInfoData().getGbannerId());
            adView.loadAd(new AdRequest.Builder().build());
            adContainerView.addView(adView);

        }
        else  if (sharedPref.getInfoData().getBannerAds().equals("fb")){
            FrameLayout adContainerView = findViewById(R.id.adView);
            adContainerView.removeAllViews();
            // The Facebook banner uses the stored placement id and a fixed 50dp height, and is
            // added to the same container as the other banner.
            adViewfb = new com.facebook.ads.AdView(this, sharedPref.getInfoData().getFbbannerId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

            // Add the ad view to your activity layout
            adContainerView.addView(adViewfb);

            // Request an ad
            adViewfb.loadAd();
        }

      }
}
