/*
 * Shows a list of Series items as rows with one name per row, reusing the fixtureslydesign layout
 * that FixturesModelAdapter also inflates. getView inflates that layout only for a new row and
 * keeps a ViewHolder of its child views in the view's tag. On reuse it takes the holder back from
 * the tag. The constructor's list is also the one given to ArrayAdapter, so getItem and getCount
 * read the same list.
 */
package com.velvedor.appsix.FixturesModelCrick;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvedor.appsix.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class SeriesAdapterMain extends ArrayAdapter<Series> {
    Context context;
    ArrayList<Series> scheduleCategories;

    private LayoutInflater mInflater;

    public SeriesAdapterMain(Context context, ArrayList<Series> scheduleCategories) {
        // Resource id 0 is passed because rows are inflated in getView, not by ArrayAdapter.
        super(context, 0, scheduleCategories);
        this.context = context;
        this.scheduleCategories = scheduleCategories;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Series getItem(int position) {
        // Valid positions run from 0 to size minus 1, and the list's get throws outside that
        // range.
        return scheduleCategories.get(position);
    }

    @Override
    @Nullable
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            View view = mInflater.inflate(R.layout.fixtureslydesign, parent, false);
            vh = ViewHolder.create((LinearLayout) view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Series item = getItem(position);
        // The null test is on getId, not on the name, so a Series whose id is null gets a blank
        // row even when it has a name.
        if (item.getId() != null && item.getName() != JSONObject.NULL) {
            vh.matchName.setText(item.getName());
        } else {
            // Rows that fail the check are cleared, so a recycled view does not keep its old name.
            vh.matchName.setText("");
        }
        return vh.rootView;
    }

    private static class ViewHolder {
        public final LinearLayout rootView;

        public final ImageView imageView;

        public final TextView matchName;
        public final TextView matchType;
        public final TextView teamOne;
        public final TextView teamTwo;
        public final TextView resulT;

        private ViewHolder(LinearLayout rootView, ImageView imageView,TextView matchName, TextView matchType
                , TextView teamOne , TextView teamTwo, TextView resulT) {
            this.rootView = rootView;
            this.imageView = imageView;


            this.matchName = matchName;
            this.matchType = matchType;
            this.teamOne = teamOne;
            this.teamTwo = teamTwo;
            this.resulT = resulT;
        }

        /**
         * Runs once per inflated row. Because the constructor takes views by position, matchName
         * holds the matchstatusSrs view, which is the only view this adapter writes to.
         */
        public static ViewHolder create(LinearLayout rootView) {
            ImageView imageView = rootView.findViewById(R.id.backimgeofmatch);
            TextView title =  rootView.findViewById(R.id.matchstatusSrs );
            TextView venue =  rootView.findViewById(R.id.matchtypeVenue);
            TextView teamone =  rootView.findViewById(R.id.teamonescorev);
            TextView teamTwo =  rootView.findViewById(R.id.teamtwoscorev);
            TextView result =   rootView.findViewById(R.id.matchresultstatus);
            return new ViewHolder(rootView, imageView , title , result, teamone , teamTwo , venue);
        }
    }
}
