/*
 * Renders match score cards in a RecyclerView from MainScore items. onBindViewHolder sets the
 * fonts, the series name, and the team names with their flags. It then puts the miniscore's
 * batting and bowling figures on the team1 or team2 side by comparing the batting team id with
 * each team's id. Finally it fills the match number, ground and status from the header. Flags are
 * loaded with Picasso from paths built on the base url given to the constructor.
 */
package com.velvedor.appsix.adapterModel;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvedor.appsix.R;
import com.velvedor.appsix.model.MainScore;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONObject;

public class MainScoreModelRecyler
        extends RecyclerView.Adapter<MainScoreModelRecyler.MyViewHolder> {
    Context context;
    List<MainScore> scoreList;
    /**
     * Base prefix for flag images, joined with a team id into
     * /cbzandroid/2.0/flags/team_<id>_50.png.
     */
    String url;

    public MainScoreModelRecyler(Context context, List<MainScore> scoreList, String url) {
        this.context = context;
        this.scoreList = scoreList;
        this.url = url;
    }

    @Override
    public MainScoreModelRecyler.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_score_main_first, parent, false);
        return new MainScoreModelRecyler.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainScoreModelRecyler.MyViewHolder holder, int position) {
        final MainScore mainScore = scoreList.get(position);

        // Both fonts are created from assets again on every bind.
        Typeface light = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Light.ttf");
        Typeface bold = Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Bold.ttf");
        holder.teamoneName.setTypeface(bold);
        holder.teamTwoName.setTypeface(bold);
        holder.teamonescore.setTypeface(bold);
        holder.teamtwoscore.setTypeface(bold);
        holder.matchType.setTypeface(light);
        holder.matchstatus.setTypeface(light);
        holder.seriesname.setTypeface(light);

        holder.seriesname.setText(mainScore.getSrs());
        // Only team1 decides this branch. When team1 is present, team2 is dereferenced too, so the
        // two are expected together. In the blank branch the flag images keep whatever a recycled
        // card loaded before.
        if (mainScore.getTeam1() == null || mainScore.getTeam1() == JSONObject.NULL){
            holder.teamoneName.setText(" ");
            holder.teamTwoName.setText(" ");
        }else {
            Picasso.with(context)
                    .load(url + "/cbzandroid/2.0/flags/team_" + mainScore.getTeam1().getId() + "_50.png")
                    .into(holder.teamoneimg);
            Picasso.with(context)
                    .load(url + "/cbzandroid/2.0/flags/team_" + mainScore.getTeam2().getId() + "_50.png")
                    .into(holder.teamtwoimg);
            holder.teamoneName.setText(mainScore.getTeam1().getSName());
            holder.teamTwoName.setText(mainScore.getTeam2().getSName());
        }

        // Without team1 there is no side to put a score on, so the scores stay blank.
        if (mainScore.getMiniscore() == null || mainScore.getMiniscore() == JSONObject.NULL
                || mainScore.getTeam1() == null || mainScore.getTeam1() == JSONObject.NULL){
           holder.teamonescore.setText(" ");
           holder.teamtwoscore.setText(" ");
        }else {

            // Miniscore reports scores as batting and bowling side, so the batting team id is
            // matched to team1 or team2 to put each score on the correct side. If it matches
            // neither, the score views keep their recycled text.
            if (mainScore.getMiniscore().getBatteamid().equalsIgnoreCase(mainScore.getTeam1().getId())){
                holder.teamonescore.setText(mainScore.getMiniscore().getBatteamscore());
                holder.teamtwoscore.setText(mainScore.getMiniscore().getBowlteamscore());
            } else if (mainScore.getMiniscore().getBatteamid().equalsIgnoreCase(mainScore.getTeam2().getId())){
                holder.teamonescore.setText(mainScore.getMiniscore().getBowlteamscore());
                holder.teamtwoscore.setText(mainScore.getMiniscore().getBatteamscore());
            }

        }

        // Overs follow the same rule as the scores. The batting side gets getOvers and the other
        // side getBowlteamovers. For example, batteamid "12" matching team2's id "12" puts "Over:
        // " + bowlteamovers under team one and "Over: " + overs under team two.
        if (mainScore.getMiniscore() == null || mainScore.getMiniscore() == JSONObject.NULL
                || mainScore.getTeam1() == null || mainScore.getTeam1() == JSONObject.NULL){
            holder.teamoneover.setText(" ");
            holder.teamtwoover.setText(" ");
        }else {

            if (mainScore.getMiniscore().getBatteamid().equalsIgnoreCase(mainScore.getTeam1().getId())){
                holder.teamoneover.setText("Over: " + mainScore.getMiniscore().getOvers());
                holder.teamtwoover.setText("Over: " + mainScore.getMiniscore().getBowlteamovers());
            } else if (mainScore.getMiniscore().getBatteamid().equalsIgnoreCase(mainScore.getTeam2().getId())){
                holder.teamoneover.setText("Over: " + mainScore.getMiniscore().getBowlteamovers());
                holder.teamtwoover.setText("Over: " + mainScore.getMiniscore().getOvers());
            }

        }

        // Without a header, matchType is cleared, so a recycled card does not show an earlier
        // match's type.
        if (mainScore.getHeader() == null || mainScore.getHeader() == JSONObject.NULL){
            holder.matchType.setText(" ");
            // A missing header is taken to mean the match has not started, and the status line
            // says so.
            holder.matchstatus.setText("This Match Not Started Yet");
        }else {

            // The match number and ground are joined, so mnum "2nd Test" and grnd "Ground A" give
            // "2nd Test at Ground A".
            holder.matchType.setText(mainScore.getHeader().getMnum() + " at " + mainScore.getHeader().getGrnd());
            holder.matchstatus.setText(mainScore.getHeader().getStatus());
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list by reference, so changes made to it elsewhere show only after this
        // adapter is notified.
        return scoreList.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds every view of one score card, each looked up once when the holder is created.
         */
        public TextView seriesname,
                teamoneName, teamTwoName,
                teamonescore, teamtwoscore, teamoneover, teamtwoover,
                matchType, matchstatus;
        public ImageView teamoneimg, teamtwoimg;

        public MyViewHolder(View v) {
            super(v);
            seriesname = v.findViewById(R.id.seriesname);
            teamoneimg = v.findViewById(R.id.teamoneflagname);
            teamtwoimg = v.findViewById(R.id.teamtwoflagname);
            teamoneName = v.findViewById(R.id.teamonename);
            teamTwoName = v.findViewById(R.id.teamtwoname);
            teamonescore = v.findViewById(R.id.teamonescore);
            teamtwoscore = v.findViewById(R.id.teamtwoscore);
            teamoneover = v.findViewById(R.id.teamoneover);
            teamtwoover = v.findViewById(R.id.teamtwoover);
            matchType = v.findViewById(R.id.matchtype);
            matchstatus = v.findViewById(R.id.matchresultstatus);
        }
    }

}
