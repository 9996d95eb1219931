/*
 * Wraps one background image entry for data binding, exposing its id and image name, and supplies
 * the android:src binding adapter that turns such a name into an image.
 */
package com.zallalio.countdown.mvvm.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.zallalio.countdown.entity.Data;

public class EventBgViewModel extends BaseObservable {

    private Context context;
    private Data.ImgData imgData;

    public EventBgViewModel(Context context, Data.ImgData imgData) {
        this.context = context;
        this.imgData = imgData;
    }

    public int getId() {
        return imgData.getId();
    }

    public String getEventBg() {
        return imgData.getImgName();
    }

    /**
     * Looks the name up as a drawable resource in the app's package and has Glide load it into the
     * view; the static method takes its context from the view itself.
     */
    @BindingAdapter("android:src")
    public static void setImageDrawable(ImageView v,String resource){
        Context context = v.getContext();

        int resId = context.getResources().getIdentifier(resource, "drawable", context.getPackageName());
        Drawable drawable = context.getResources().getDrawable(resId);

        Glide.with(context).load(drawable).into(v);
    }
}
