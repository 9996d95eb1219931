/*
 * build looks up the activity's content view and makes a long Snackbar there. It applies only what
 * was set: colours when given, centring when asked, and text size only above zero, so 0 keeps the
 * default.
 */
package de.mateware.snacky;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for the Snacky library (not served): a builder for a styled message bar that hands on
 * to material's Snackbar.
 */
public class Snacky {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Activity activity;
        private String text = "";
        private Integer backgroundColor;
        private Integer textColor;
        private boolean centerText;
        private float textSize;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder centerText() {
            centerText = true;
            return this;
        }

        public Builder setTextSize(float size) {
            textSize = size;
            return this;
        }

        public Snackbar build() {
            View root = activity.findViewById(android.R.id.content);
            Snackbar snackbar = Snackbar.make(root, text, Snackbar.LENGTH_LONG);
            View view = snackbar.getView();
            TextView textView = view.findViewById(com.google.android.material.R.id.snackbar_text);
            if (backgroundColor != null) {
                view.setBackgroundColor(backgroundColor);
            }
            if (textColor != null) {
                textView.setTextColor(textColor);
            }
            if (centerText) {
                textView.setGravity(Gravity.CENTER);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
            if (textSize > 0) {
                textView.setTextSize(textSize);
            }
            return snackbar;
        }
    }
}
