/*
 * Abstract binding for the event-detail layout. It holds final references to the layout's views,
 * which a subclass fills in through the protected constructor, and the bindable
 * EventDetailViewModel that the subclass must accept in setEventDetailViewModel. The static
 * inflate and bind factories all pass R.layout.activity_event_detail to ViewDataBinding, which
 * builds the matching subclass; the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.zallalio.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zallalio.countdown.R;
import com.zallalio.countdown.mvvm.viewmodel.EventDetailViewModel;
import com.zallalio.countdown.view.CustomButtonView;

public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it points at the same view for
   * the life of the binding.
   */
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView categoryImg;

  @NonNull
  public final CardView contentCardView;

  @NonNull
  public final RelativeLayout countdownLayout;

  @NonNull
  public final TextView countdownTime;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView dayCount;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView eventBgImg;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomButtonView retryBtn;

  @NonNull
  public final RelativeLayout retryView;

  @NonNull
  public final RelativeLayout shareBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @Bindable
  protected EventDetailViewModel mEventDetailViewModel;

  /**
   * Parameters come in alphabetical field order. A subclass must pass its views in exactly this
   * order, since several share a type and a swapped pair would still compile.
   */
  protected ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adView, ImageView categoryImg, CardView contentCardView,
      RelativeLayout countdownLayout, TextView countdownTime, RelativeLayout dateLayout,
      TextView dayCount, RelativeLayout emptyView, ImageView eventBgImg, TextView eventDate,
      RelativeLayout eventLayout, TextView eventTitle, RelativeLayout loadingView,
      ProgressBar progressBar, RecyclerView recyclerView, CustomButtonView retryBtn,
      RelativeLayout retryView, RelativeLayout shareBtn, TextView title, Toolbar toolbar,
      AppBarLayout toolbarLayout) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.categoryImg = categoryImg;
    this.contentCardView = contentCardView;
    this.countdownLayout = countdownLayout;
    this.countdownTime = countdownTime;
    this.dateLayout = dateLayout;
    this.dayCount = dayCount;
    this.emptyView = emptyView;
    this.eventBgImg = eventBgImg;
    this.eventDate = eventDate;
    this.eventLayout = eventLayout;
    this.eventTitle = eventTitle;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryBtn = retryBtn;
    this.retryView = retryView;
    this.shareBtn = shareBtn;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setEventDetailViewModel(@Nullable EventDetailViewModel eventDetailViewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public EventDetailViewModel getEventDetailViewModel() {
    return mEventDetailViewModel;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no layout params from a container
    // and the caller must attach it.
    return ViewDataBinding.<ActivityEventDetailBinding>inflateInternal(inflater, R.layout.activity_event_detail, null, false, component);
  }

  /**
   * For a view already inflated from activity_event_detail, returns its binding using the default
   * component.
   */
  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to a subclass of this class.
    return (ActivityEventDetailBinding)bind(component, view, R.layout.activity_event_detail);
  }
}
