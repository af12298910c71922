/*
 * Shows a list of Match items as rows, writing each match's desc and dt into two text views.
 * getView inflates the fixtureslydesignmain layout only when no recycled view is offered, stores a
 * ViewHolder of the row's child views as the view's tag, and reads the holder back on reuse. The
 * list given to the constructor is shared with ArrayAdapter, so getItem and getCount read the same
 * list.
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

public class MatchApdaterMain extends ArrayAdapter<Match> {
    Context context;
    ArrayList<Match> scheduleCategories;

    private LayoutInflater mInflater;

    public MatchApdaterMain(Context context,ArrayList<Match> scheduleCategories) {
        // Resource id 0 is never used, because getView inflates each row itself.
        super(context, 0, scheduleCategories);
        this.context = context;
        this.scheduleCategories = scheduleCategories;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Match getItem(int position) {
        return scheduleCategories.get(position);
    }

    @Override
    @Nullable
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            View view = mInflater.inflate(R.layout.fixtureslydesignmain, parent, false);
            vh = ViewHolder.create((LinearLayout) view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        Match item = getItem(position);
        // seriesid alone decides whether desc and dt are shown, so a match with a null seriesid
        // gets both views cleared even if its desc is set. Clearing in the else branch also keeps
        // a recycled row from showing the previous match's text.
        if (item.getSeriesid() != null && item.getSeriesid() != JSONObject.NULL) {
            vh.matchName.setText(item.getDesc());
            // matchType holds the view with id matchresultstatus, as wired in create, so dt
            // appears in that view.
            vh.matchType.setText(item.getDt());
        } else {
            vh.matchName.setText("");
            vh.matchType.setText("");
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
         * Finds the six child views once per inflated row. The constructor takes them by position,
         * so title goes to matchName, result to matchType and venue to resulT.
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
