/*
 * Fills rows of list_item_ongoing_news_list from a list of News items for a RecyclerView. Each
 * bind sets the headline, starts a Picasso load of the item's image into the thumbnail, and shows
 * the seconds timestamp as a GMT+6 date. The view holder looks up its views once per inflated row,
 * so binding only assigns values.
 */
package com.velvedor.appsix.seriesStateAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvedor.appsix.R;
import com.velvedor.appsix.seriesstatemodel.News;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class OnGoningSeriesNewsDataAdapter extends RecyclerView.Adapter<OnGoningSeriesNewsDataAdapter.MyViewHolder> {


    private List<News> newsList;
    private Context mContext;

    public OnGoningSeriesNewsDataAdapter(Context mContext,List<News> newsList) {
        this.mContext = mContext;
        this.newsList = newsList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title, short_content, date;
        public ImageView thumbnail;


        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            short_content = view.findViewById(R.id.short_content);
            date = view.findViewById(R.id.date);
            thumbnail = view.findViewById(R.id.image);
        }
    }


    @Override
    public OnGoningSeriesNewsDataAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_ongoing_news_list, parent, false);

        return new OnGoningSeriesNewsDataAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OnGoningSeriesNewsDataAdapter.MyViewHolder holder, int position) {
        News news = newsList.get(position);
        holder.title.setText(news.getHeadline());
        // Picasso.with uses the stored context and the load runs asynchronously. Pointing a
        // recycled ImageView at a new URL replaces that view's earlier request, so a reused row
        // does not end up showing the previous item's image.
        Picasso.with(mContext).load(news.getImage()).into(holder.thumbnail);

        // The value is in seconds and is scaled to milliseconds. For example, "7200" is two hours
        // after the epoch and shows as January 01, 1970 08:00 AM in GMT+6 with an English locale.
        Long value=Long.parseLong(news.getTimestamp());
        Date date = new Date(value * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy hh:mm a");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+6"));
        String formatted_date = formatter.format(date);

        holder.date.setText(formatted_date);
    }


    /**
     * Formats milliseconds directly in the default time zone; being static, it needs no adapter
     * instance.
     */
    public static String getFormattedDate(Long date){
        return new SimpleDateFormat("MMMM dd, yyyy hh:mm a").format(new Date(date));
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }
}
