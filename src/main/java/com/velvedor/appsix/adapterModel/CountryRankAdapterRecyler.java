/*
 * Feeds team ranking rows into a RecyclerView. onCreateViewHolder inflates rank_list_item_main and
 * MyViewHolder caches its views once, then onBindViewHolder fills them from the TeamCurrentRank at
 * that position. The flag image is fetched with Picasso from a path built on the base url passed
 * to the constructor. The list is held by reference, so getItemCount reports whatever size it has
 * when the RecyclerView asks.
 */
package com.velvedor.appsix.adapterModel;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvedor.appsix.R;
import com.velvedor.appsix.rankModelMain.TeamCurrentRank;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONObject;

public class CountryRankAdapterRecyler extends RecyclerView.Adapter<CountryRankAdapterRecyler.MyViewHolder> {
    private Context context;
    private List<TeamCurrentRank> teamCurrentRankList;
    /**
     * Base prefix for flag images; a team with id 5 gets the path base +
     * /cbzandroid/2.0/flags/team_5_50.png.
     */
    private String url;

    public CountryRankAdapterRecyler(Context context, List<TeamCurrentRank> teamCurrentRankList, String url) {
        this.context = context;
        this.teamCurrentRankList = teamCurrentRankList;
        this.url = url;
    }

    @Override
    public CountryRankAdapterRecyler.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rank_list_item_main, parent, false);
        return new CountryRankAdapterRecyler.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryRankAdapterRecyler.MyViewHolder holder, int position) {
        TeamCurrentRank teamCurrentRank = teamCurrentRankList.get(position);

        // A null entry, or one equal to JSONObject.NULL, is skipped entirely, so a recycled row
        // keeps the text and flag it showed before. Both fonts are created from assets on every
        // bind.
        if (teamCurrentRank != null && teamCurrentRank != JSONObject.NULL) {
            Typeface light = Typeface.createFromAsset(context.getAssets(),
                    "fonts/Roboto-Light.ttf");
            Typeface bold = Typeface.createFromAsset(context.getAssets(),
                    "fonts/Roboto-Bold.ttf");
            holder.counrty_rank.setTypeface(bold);
            holder.rank.setTypeface(bold);
            holder.rank_points.setTypeface(light);
            holder.rank_ratings.setTypeface(light);

            holder.counrty_rank.setText(teamCurrentRank.getCurrentRank());
            holder.rank.setText(teamCurrentRank.getName());
            // The match count gets a fixed label, so 42 is shown as "Matchs: 42".
            holder.matches.setText("Matchs: " + teamCurrentRank.getMatches());
            // Picasso loads into the ImageView asynchronously, so the flag can appear after the
            // text has been set.
            Picasso.with(context)
                    .load(url + "/cbzandroid/2.0/flags/team_" + teamCurrentRank.getId() + "_50.png")
                    .into(holder.counrtry_flag);
            holder.rank_points.setText(teamCurrentRank.getCurrentPoints());
            holder.rank_ratings.setText(teamCurrentRank.getCurrentRating());
        }

    }

    @Override
    public int getItemCount() {
        return teamCurrentRankList.size();
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootView;
        public ImageView counrtry_flag;
        public TextView counrty_rank, rank, matches, rank_points, rank_ratings;

        public MyViewHolder(View v) {
            super(v);

            // Each id must exist in rank_list_item_main; a missing one leaves its field null and
            // binding fails at that view.
            counrtry_flag = v.findViewById(R.id.country_flag_rank);
            counrty_rank = v.findViewById(R.id.country_rank);
            rank = v.findViewById(R.id.rank);
            matches = v.findViewById(R.id.matches);
            rank_points = v.findViewById(R.id.rank_points);
            rank_ratings = v.findViewById(R.id.rank_ratings);

        }

    }
}
