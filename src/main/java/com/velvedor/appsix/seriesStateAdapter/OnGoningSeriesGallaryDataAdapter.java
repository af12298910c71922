/*
 * Binds a list of Gallery items to rows of the list_item_story layout for a RecyclerView.
 * onCreateViewHolder inflates a row and caches its views in MyViewHolder. onBindViewHolder then
 * fills those views from the item at the given position: it sets the text, starts a Picasso image
 * load and turns the seconds timestamp into a GMT+6 date string. The adapter keeps the caller's
 * list reference rather than a copy, so changes to that list show up on the next bind.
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
import com.velvedor.appsix.seriesstatemodel.Gallery;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class OnGoningSeriesGallaryDataAdapter extends RecyclerView.Adapter<OnGoningSeriesGallaryDataAdapter.MyViewHolder> {

    private List<Gallery> galleryList;
    private Context mContext;

    public OnGoningSeriesGallaryDataAdapter(Context mContext,List<Gallery> galleryList) {
        this.mContext = mContext;
        this.galleryList = galleryList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title, short_content, date;
        public ImageView thumbnail;

        /**
         * Runs once per inflated row, so later binds only set values and never search the view
         * tree again.
         */
        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            short_content = view.findViewById(R.id.short_content);
            date = view.findViewById(R.id.date);
            thumbnail = view.findViewById(R.id.image);

        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only to supply the row's layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_story, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Gallery gallery = galleryList.get(position);
        holder.title.setText(gallery.getHeadline());
        holder.short_content.setText(gallery.getDesc());
        Picasso.with(mContext).load(gallery.getImage()).into(holder.thumbnail);

        // The timestamp is seconds since the epoch, scaled to milliseconds for Date. For example,
        // "60" becomes 60000 ms and, in GMT+6 with an English locale, shows as January 01, 1970
        // 06:01 AM. Text that is not a number makes parseLong throw while the row is being bound.
        Long value=Long.parseLong(gallery.getTimestamp());
        Date date = new Date(value * 1000);
        // hh is the 12-hour clock, so the AM/PM marker tells 08:40 from 20:40.
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy hh:mm a");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+6"));
        String formatted_date = formatter.format(date);

        holder.date.setText(formatted_date);
    }


    /**
     * Unlike the binding code, this takes the value as milliseconds with no scaling and formats it
     * in the device's default time zone.
     */
    public static String getFormattedDate(Long date){
        return new SimpleDateFormat("MMMM dd, yyyy hh:mm a").format(new Date(date));
    }

    @Override
    public int getItemCount() {
        return galleryList.size();
    }
}
