/*
 * Title, buttons and cancelable go straight to a MaterialDialog.Builder, but header, icon and
 * description are kept until show, which stacks them in a vertical layout (a 96-pixel header over
 * padded, centred text) and shows that as the dialog's custom view.
 */
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;

/**
 * Stand-in for MaterialStyledDialogs (not served): a dialog with a header drawable carrying an
 * icon above its description, built on the served material-dialogs' MaterialDialog. Animations
 * are not played.
 */
public class MaterialStyledDialog {

    public static class Builder {
        private final Context context;
        private final MaterialDialog.Builder dialog;
        private int headerDrawable;
        private int icon;
        private String description = "";

        public Builder(Context context) {
            this.context = context;
            dialog = new MaterialDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            dialog.title(title);
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.cancelable(cancelable);
            return this;
        }

        /**
         * HEADER_WITH_ICON, the one style, is always drawn.
         */
        public Builder setStyle(Style style) {
            return this;
        }

        public Builder setHeaderDrawable(int drawableRes) {
            headerDrawable = drawableRes;
            return this;
        }

        public Builder setIcon(int drawableRes) {
            icon = drawableRes;
            return this;
        }

        public Builder withIconAnimation(boolean animate) {
            return this;
        }

        public Builder withDialogAnimation(boolean animate) {
            return this;
        }

        public Builder setPositiveText(String text) {
            dialog.positiveText(text);
            return this;
        }

        public Builder setNegativeText(String text) {
            dialog.negativeText(text);
            return this;
        }

        public Builder onPositive(MaterialDialog.SingleButtonCallback callback) {
            dialog.onPositive(callback);
            return this;
        }

        public Builder onNegative(MaterialDialog.SingleButtonCallback callback) {
            dialog.onNegative(callback);
            return this;
        }

        public MaterialDialog show() {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            ImageView header = new ImageView(context);
            header.setBackgroundResource(headerDrawable);
            header.setImageResource(icon);
            header.setScaleType(ImageView.ScaleType.CENTER);
            content.addView(header, LinearLayout.LayoutParams.MATCH_PARENT, 96);
            TextView descriptionView = new TextView(context);
            descriptionView.setText(description);
            descriptionView.setGravity(Gravity.CENTER);
            descriptionView.setPadding(32, 32, 32, 32);
            content.addView(descriptionView);
            return dialog.customView(content, false).show();
        }
    }
}
