/*
 * Turns a list of Match items into rows of list_item_ongoing_matches_state. Each row shows the two
 * team names, the match description with venue and location, and the start time. MyViewHolder
 * caches the three text views found once at inflation, and onBindViewHolder fills them from the
 * item at the given position.
 */
package com.velvedor.appsix.seriesStateAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvedor.appsix.R;
import com.velvedor.appsix.seriesstatemodel.Match;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class OnGoningSeriesMatchDataAdapter extends RecyclerView.Adapter<OnGoningSeriesMatchDataAdapter.MyViewHolder> {

    private List<Match> matchList;
    private Context mContext;

    public OnGoningSeriesMatchDataAdapter(Context mContext,List<Match> matchList) {
        this.mContext = mContext;
        this.matchList = matchList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title, short_content, date;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            short_content = view.findViewById(R.id.short_content);
            date = view.findViewById(R.id.date);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_ongoing_matches_state, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Match match = matchList.get(position);
        // Reads team1 and team2 through their getters, so both must be present on every match; the
        // same holds for header and venue on the next line.
        holder.title.setText(""+match.getTeam1().getName()+" VS "+match.getTeam2().getName()+"");
        holder.short_content.setText(""+match.getHeader().getMatchDesc()+" at "+match.getVenue().getName()+", "+match.getVenue().getLocation()+"");

        // getStartTime holds seconds since the epoch. It is multiplied by 1000 for Date and shown
        // in GMT+6 with the 12-hour pattern plus AM/PM, so "3600" gives January 01, 1970 07:00 AM
        // in an English locale.
        Long value=Long.parseLong(match.getHeader().getStartTime());
        Date date = new Date(value * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy hh:mm a");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+6"));
        String formatted_date = formatter.format(date);

        holder.date.setText(formatted_date);
    }


    /**
     * Uses the same pattern as binding, but the argument is already milliseconds and the device's
     * own time zone applies.
     */
    public static String getFormattedDate(Long date){
        return new SimpleDateFormat("MMMM dd, yyyy hh:mm a").format(new Date(date));
    }


    @Override
    public int getItemCount() {
        // The row count always equals the list size, so binding positions run from 0 to size minus
        // 1.
        return matchList.size();
    }
}
