/*
 * Lays out a bold title, a content text and, only when positive text is set, a full-width button
 * in a padded vertical layout, with sizes converted from dp by screen density; the button runs the
 * callback if one is set and then always dismisses the sheet. Colour resources of 0 leave the
 * button's defaults.
 */
package com.github.javiersantos.bottomdialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the BottomDialogs library's BottomDialog: a bottom sheet with a title, a content
 * text and an optional positive button, built in code on top of the design library's
 * BottomSheetDialog.
 */
public class BottomDialog {

    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }

    private final BottomSheetDialog sheet;

    private BottomDialog(final Builder builder) {
        Context context = builder.context;
        sheet = new BottomSheetDialog(context);

        int padding = dp(context, 24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(builder.title);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        root.addView(titleView);

        TextView contentView = new TextView(context);
        contentView.setText(builder.content);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        contentView.setPadding(0, dp(context, 12), 0, 0);
        root.addView(contentView);

        if (builder.positiveText != null) {
            Button positiveButton = new Button(context);
            positiveButton.setText(builder.positiveText);
            if (builder.positiveBackgroundColorRes != 0) {
                positiveButton.setBackgroundColor(
                        ContextCompat.getColor(context, builder.positiveBackgroundColorRes));
            }
            if (builder.positiveTextColorRes != 0) {
                positiveButton.setTextColor(
                        ContextCompat.getColor(context, builder.positiveTextColorRes));
            }
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (builder.positiveCallback != null) {
                        builder.positiveCallback.onClick(BottomDialog.this);
                    }
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = dp(context, 16);
            root.addView(positiveButton, params);
        }

        sheet.setContentView(root);
    }

    public void show() {
        sheet.show();
    }

    public void dismiss() {
        sheet.dismiss();
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String content;
        private String positiveText;
        private int positiveBackgroundColorRes;
        private int positiveTextColorRes;
        private ButtonCallback positiveCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveBackgroundColorResource(int colorRes) {
            this.positiveBackgroundColorRes = colorRes;
            return this;
        }

        public Builder setPositiveTextColorResource(int colorRes) {
            this.positiveTextColorRes = colorRes;
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            this.positiveCallback = callback;
            return this;
        }

        /** Builds the dialog, shows it and returns it. */
        public BottomDialog show() {
            BottomDialog dialog = new BottomDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
