/*
 * Shows player ranking rows in a RecyclerView. Each row gets the rank, name, country, rating and
 * avg value from a PlayerCurrentRank, plus a face image that Picasso loads from a path built from
 * the player id. Unlike the team ranking adapter, the image address is fixed in code rather than
 * built from a base url passed in. onCreateViewHolder inflates palyer_rank_list_item_main once per
 * holder, and onBindViewHolder refills it for each position.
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

import com.velvedor.appsix.PlayerRankModel.PlayerCurrentRank;
import com.velvedor.appsix.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONObject;

public class PlayerRankAdapterRecyler extends
        RecyclerView.Adapter<PlayerRankAdapterRecyler.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, so getItemCount and binding see the caller's current list.
     */
    private List<PlayerCurrentRank> playerCurrentRankList;
    private LayoutInflater mInflater;

    public PlayerRankAdapterRecyler(Context context, List<PlayerCurrentRank> playerCurrentRankList) {
        this.context = context;
        this.playerCurrentRankList = playerCurrentRankList;
    }

    @Override
    public PlayerRankAdapterRecyler.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.palyer_rank_list_item_main, parent, false);
        return new PlayerRankAdapterRecyler.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayerRankAdapterRecyler.MyViewHolder holder, int position) {
        PlayerCurrentRank playerCurrentRank = playerCurrentRankList.get(position);

        // A null entry, or one equal to JSONObject.NULL, leaves the row as it was, including any
        // text from an earlier binding. Both fonts are created from assets on every bind.
        if (playerCurrentRank != null && playerCurrentRank != JSONObject.NULL) {
            Typeface light = Typeface.createFromAsset(context.getAssets(),
                    "fonts/Roboto-Light.ttf");
            Typeface bold = Typeface.createFromAsset(context.getAssets(),
                    "fonts/Roboto-Bold.ttf");
            holder.player_rank.setTypeface(bold);
            holder.rank_playerName.setTypeface(bold);
            holder.player_country.setTypeface(light);
            holder.player_points.setTypeface(light);
            holder.player_matches.setTypeface(light);

            // Numeric getters pass through String.valueOf, so setText always receives a String. A
            // null object value would be shown as the text "null".
            holder.player_rank.setText(String.valueOf(playerCurrentRank.getCurrentRank()));
            holder.rank_playerName.setText(playerCurrentRank.getName());
            holder.player_country.setText(playerCurrentRank.getCountry());
            holder.player_points.setText(String.valueOf(playerCurrentRank.getCurrentRating()));
            // The avg value is the one written into the player_matches view.
            holder.player_matches.setText(String.valueOf(playerCurrentRank.getAvg()));
            // The image path is the player id followed by .jpg, loaded asynchronously into
            // player_pic.
            Picasso.with(context)
                    .load("http://i.cricketcb.com/stats/img/faceImages/" + playerCurrentRank.getId() + ".jpg")
                    .into(holder.player_pic);
        }
    }

    @Override
    public int getItemCount() {
        return playerCurrentRankList.size();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView player_rank, rank_playerName, player_country, player_points, player_matches;
        public ImageView player_pic;

        /**
         * Looks up all six views once per inflated row; each id must exist in
         * palyer_rank_list_item_main.
         */
        public MyViewHolder(View v) {
            super(v);
            player_rank = v.findViewById(R.id.player_rank);
            player_pic = v.findViewById(R.id.player_pic);
            rank_playerName = v.findViewById(R.id.rank_playerName);
            player_country = v.findViewById(R.id.player_country);
            player_points = v.findViewById(R.id.player_points);
            player_matches = v.findViewById(R.id.player_matches);
        }
    }
}
