/*
 * Retrofit declarations for every document the app reads, with each path relative to the base the
 * client is built with. The settings come from the app-data server, and the rest come from bases
 * that the settings supply. Each method returns a Call that sends nothing until it is executed or
 * enqueued, and Gson maps the JSON onto the named model.
 */
package com.velvedor.appsix.font;

import com.velvedor.appsix.CommentryModel.Commentry;
import com.velvedor.appsix.FixturesModelCrick.FixturesMainModel;
import com.velvedor.appsix.NewsDetailsModel.NewsDetailsModels;
import com.velvedor.appsix.NewsModel.Story;
import com.velvedor.appsix.PlayerModel.LatestVideosModel;
import com.velvedor.appsix.PointTable.PointTableRow;
import com.velvedor.appsix.appdatamodel.AppData;
import com.velvedor.appsix.bplTeamSquadNameModel.BplTeamSquadNameModel;
import com.velvedor.appsix.detailsmodel.DetailsSc;
import com.velvedor.appsix.model.MainScore;
import com.velvedor.appsix.rankModelMain.MainRankModel;
import com.velvedor.appsix.seriesstatemodel.SeriesStateDetailsModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The documents of the app-data server and of the cricket data server, by path below a base.
 */
public interface ApiInterface {

    /**
     * Requested from the app-data server's base; the answer supplies the bases used for the other
     * calls.
     */
    @GET("appdata/settings.json")
    Call<AppData> getAppData();

    @GET("cricket/live.json")
    Call<List<MainScore>> getLiveMatches();

    @GET("cricket/fixtures.json")
    Call<FixturesMainModel> getAllMatchFixtures();

    /**
     * The datapath of a match is a folder below the base, e.g. "cricket/match/1001".
     */
    @GET("{datapath}/scorecard.json")
    Call<DetailsSc> getDetailsJSON(@Path(value = "datapath", encoded = true) String datapath);

    /**
     * The parameters run fileno first and then matchid, the reverse of their order in the path:
     * getDetailsOfCommentry("2", "1001") requests cricket/commentary/1001/2.json.
     */
    @GET("cricket/commentary/{matchid}/{fileno}.json")
    Call<Commentry> getDetailsOfCommentry(@Path("fileno") String fileno, @Path("matchid") String matchid);

    /**
     * Retrofit percent-encodes this id, so a slash inside it stays within one path segment instead
     * of opening a folder.
     */
    @GET("cricket/series/{id}.json")
    Call<SeriesStateDetailsModel> getOnGoingSeriesDetails(@Path("id") String seriesId);

    /**
     * Series 55 and team 7 request cricket/series/55/squad/7.json.
     */
    @GET("cricket/series/{series_id}/squad/{team_id}.json")
    Call<List<BplTeamSquadNameModel>> getPlayerNameDetailsBpl(@Path("series_id") String seriesId, @Path("team_id") String teamId);

    @GET("cricket/series/{id}/pointtable.json")
    Call<List<PointTableRow>> getPointTable(@Path("id") String seriesId);

    @GET("statistics/android/rankings/json")
    Call<MainRankModel> getApiServiceRankings();

    @GET("cricket/news.json")
    Call<List<Story>> getNewsStories();

    @GET("cricket/news/{id}.json")
    Call<NewsDetailsModels> getNewsDetails(@Path("id") String newsId);

    @GET("cricket/videos.json")
    Call<LatestVideosModel> getLatestVideos();
}
