/*
 * Turns a list of squad players into RecyclerView rows from list_item_squad_player, each showing
 * one player's name and role. The adapter keeps the caller's list rather than a copy, so the
 * caller owns it and any later change to it shows only after the RecyclerView is notified or given
 * a new adapter.
 */
package com.velvedor.appsix.bplAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvedor.appsix.R;
import com.velvedor.appsix.bplTeamSquadNameModel.BplTeamSquadNameModel;

import java.util.ArrayList;

/**
 * Binds each player of a team's squad to one row: name and role.
 */
public class BplPlayerSquadListAdapter extends RecyclerView.Adapter<BplPlayerSquadListAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<BplTeamSquadNameModel> players;

    public BplPlayerSquadListAdapter(Context mContext, ArrayList<BplTeamSquadNameModel> players) {
        this.mContext = mContext;
        this.players = players;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, role;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.player_name);
            role = view.findViewById(R.id.player_role);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets the parent's layout params, but with
        // attachToRoot false, because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_squad_player, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BplTeamSquadNameModel player = players.get(position);
        holder.name.setText(player.getName());
        holder.role.setText(player.getRole());
    }

    @Override
    public int getItemCount() {
        // The row count is always the current size of the held list.
        return players.size();
    }
}
