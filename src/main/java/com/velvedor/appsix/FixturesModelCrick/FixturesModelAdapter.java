/*
 * Shows a list of ScheduleCategory items as rows, with one title per row. getView inflates the row
 * layout only when no recycled view is offered. It keeps the row's child views in a ViewHolder
 * stored as the view's tag, then writes the item's title into one text view. The list given to the
 * constructor is also handed to ArrayAdapter, so getCount and getItem read the same list object.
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

import java.util.List;

import org.json.JSONObject;

public class FixturesModelAdapter extends ArrayAdapter<ScheduleCategory> {
    Context context;
    List<ScheduleCategory> scheduleCategories;

    private LayoutInflater mInflater;

    public FixturesModelAdapter(Context context, List<ScheduleCategory> scheduleCategories) {
        // Resource id 0 is passed because getView inflates its own layout instead of letting
        // ArrayAdapter do it.
        super(context, 0, scheduleCategories);
        this.context = context;
        this.scheduleCategories = scheduleCategories;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ScheduleCategory getItem(int position) {
        // Reads the same list that was given to super, so valid positions run from 0 to getCount
        // minus 1, and the list's get throws outside that range.
        return scheduleCategories.get(position);
    }

    @Override
    @Nullable
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A recycled view carries the ViewHolder set as its tag below, which the else branch casts
        // back instead of searching the children again.
        if (convertView == null) {
            View view = mInflater.inflate(R.layout.fixtureslydesign, parent, false);
            // The cast requires the root element of fixtureslydesign to be a LinearLayout.
            vh = ViewHolder.create((LinearLayout) view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ScheduleCategory item = getItem(position);
        // When the title is null the text is cleared, so a recycled row does not keep the
        // previous item's title.
        if (item.getTitle() != null && item.getTitle() != JSONObject.NULL) {
            vh.matchName.setText(item.getTitle());
        } else {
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
         * Looks up the six child views once per inflated row. The constructor takes them by
         * position, so title becomes matchName, result becomes matchType and venue becomes resulT,
         * which means a field name does not always match the view id it holds.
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
