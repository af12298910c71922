/*
 * Binds a list of Story items into RecyclerView rows. onCreateViewHolder inflates list_item_story
 * for each new row, and MyViewHolder looks up its four child views. onBindViewHolder fills them
 * for a position with the headline, the intro, a Picasso-loaded thumbnail from the story's ximg
 * and a formatted date.
 */
package com.velvedor.appsix.NewsAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvedor.appsix.NewsModel.Story;
import com.velvedor.appsix.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {

    private Context mContext;
    private List<Story> stories;
    /**
     * Caches the row's child views, so binding a recycled row needs no findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, short_content,date;
        public ImageView thumbnail;
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.image);
            short_content = view.findViewById(R.id.short_content);
            date = view.findViewById(R.id.date);
        }
    }
    /**
     * Keeps the given list itself, so later changes to it show only once the adapter is notified.
     */
    public NewsAdapter(Context context, List<Story> stories) {
        this.mContext = context;
        this.stories = stories;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_story, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Story album = stories.get(position);
        holder.title.setText(album.getHline());
        holder.short_content.setText(album.getIntro());
        Picasso.with(mContext).load(album.getXimg().getIpath()).into(holder.thumbnail);
        // The story's date: its header date in seconds, or the header date as sent when it is
        // text rather than a number.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, MMM d,yyyy");
        String date = album.getHeader().getDate();
        SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy");
        // finalDate is never shown.
        String finalDate = date;
        try {
            // Seconds become milliseconds: a header date of "90" gives 90000 ms past the epoch
            // before sdf formats it. A null date also lands in the catch.
            cal.setTimeInMillis(Long.parseLong(date) * 1000);
            date = sdf.format(cal.getTime());
            finalDate = newFormat.format(cal.getTime());
        } catch (NumberFormatException e) {
            // A date sent as text is shown as it came.
        }
        holder.date.setText(date);
    }
    @Override
    public int getItemCount() {
        return stories.size();
    }
}
