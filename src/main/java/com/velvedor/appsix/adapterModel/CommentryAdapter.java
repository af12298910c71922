/*
 * Binds a list of Commline entries to rows of a ListView through ArrayAdapter. getView inflates
 * commentry_list_item only when no recycled row is passed in, caches the row's three TextViews in
 * a ViewHolder stored as the view's tag, and on reuse reads that holder back instead of searching
 * the layout again. Each row then shows the entry's commentary text, event and ball number as
 * strings.
 */
package com.velvedor.appsix.adapterModel;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvedor.appsix.CommentryModel.Commline;
import com.velvedor.appsix.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommentryAdapter extends ArrayAdapter<Commline> {
    Context context;
    /**
     * Same ArrayList object that is handed to the superclass, so the superclass's count and this
     * class's getItem read one backing list.
     */
    List<Commline> commlineList;
    private LayoutInflater mInflater;

    public CommentryAdapter(Context context, ArrayList<Commline> commlineList) {
        super(context, 0, commlineList);
        this.context = context;
        // The inflater is built once here and reused by every getView call.
        mInflater = LayoutInflater.from(this.context);
        this.commlineList = commlineList;
    }

    /**
     * Indexes the constructor's list directly, so position must lie in 0..size-1 or List.get
     * throws.
     */
    @Override
    public Commline getItem(int position) {
        return commlineList.get(position);
    }


    @Nullable
    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {   // if it's not recycled, instantiate and initialize
            convertView = mInflater.inflate(R.layout.commentry_list_item, parent, false);
            // The cast holds only while the layout's root element is a LinearLayout; the child
            // lookups happen once per inflated row, not per bind.
            holder = ViewHolder.create((LinearLayout) convertView);
            convertView.setTag(holder);

        } else { // Otherwise re-use the converted view
            holder = (ViewHolder) convertView.getTag();
        }

        final Commline commline = getItem(i);
        // Fields may hold JSONObject.NULL rather than Java null; both are shown blank, so a
        // recycled row does not keep the text it showed before.
        if (commline.getCommtxt() != null && commline.getCommtxt() != JSONObject.NULL) {
            holder.scomntxt.setText(commline.getCommtxt().toString());
        } else {
            holder.scomntxt.setText("");
        }
        if (commline.getEvent() != null && commline.getEvent() != JSONObject.NULL) {
            holder.sevent.setText(commline.getEvent().toString());
        } else {
            holder.sevent.setText("");
        }
        if (commline.getBallno() != null && commline.getBallno() != JSONObject.NULL) {
            holder.sballno.setText(commline.getBallno().toString());
        } else {
            holder.sballno.setText("");
        }

        // The holder's root is the same view as convertView, whether it was just inflated or
        // recycled.
        return holder.rootView;
    }

    /**
     * Caches one row's child views so a recycled row skips findViewById on every bind.
     */
    private static class ViewHolder {
        public final LinearLayout rootView;
        public final TextView sevent;
        public final TextView scomntxt;
        public final TextView sballno;

        private ViewHolder(LinearLayout rootView, TextView sevent, TextView scomntxt, TextView sballno) {
            this.rootView = rootView;
            this.sevent = sevent;
            this.scomntxt = scomntxt;
            this.sballno = sballno;

        }

        /**
         * Finds the three TextViews by id inside the given root; an id absent from the layout
         * leaves that field null, and getView would then fail at setText.
         */
        public static ViewHolder create(LinearLayout rootView) {
            TextView sevent = rootView.findViewById(R.id.txtevent);
            TextView scomntxt = rootView.findViewById(R.id.txtcommtxt);
            TextView sballno = rootView.findViewById(R.id.txtballno);
            return new ViewHolder(rootView, sevent, scomntxt, sballno);
        }
    }
}
