package com.zallalio.countdown.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The app's button: a layout that holds its own label and takes a click listener.
 */
public class CustomButtonView extends RelativeLayout {

    public CustomButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnClickListener extends View.OnClickListener {
    }
}
