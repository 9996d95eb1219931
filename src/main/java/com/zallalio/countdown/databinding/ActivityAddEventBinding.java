/*
 * Gives typed access to the views of the add-event screen and holds the AddEventViewModel bound to
 * it. Callers get an instance from one of the static inflate methods, which build the tree from
 * R.layout.activity_add_event, or from bind, which wraps a tree that already exists; both routes
 * end in the ViewDataBinding base class. The concrete ActivityAddEventBindingImpl fills every view
 * field in its constructor and implements setAddEventViewModel, where a new view model becomes
 * visibility and click-listener updates.
 */
package com.zallalio.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.zallalio.countdown.mvvm.viewmodel.AddEventViewModel;
import com.zallalio.countdown.view.CustomButtonView;

/**
 * Every public view field is final and assigned once by the constructor, so the references stay
 * valid for the binding's lifetime; mAddEventViewModel is the only field declared here that
 * changes afterwards.
 */
public abstract class ActivityAddEventBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final Spinner calTypeSpinner;

  @NonNull
  public final CardView calTypeSpinnerLayout;

  @NonNull
  public final RelativeLayout calculationTypeLayout;

  @NonNull
  public final TextView calculationTypeTxt;

  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final TextView categoryTxt;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final ImageView eventBg;

  @NonNull
  public final RelativeLayout eventBgLayout;

  @NonNull
  public final EditText eventDate;

  @NonNull
  public final TextView eventDateTxt;

  @NonNull
  public final EditText eventTitle;

  @NonNull
  public final TextView eventTitleEg;

  @NonNull
  public final RelativeLayout galleryBtn;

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
  public final RelativeLayout saveBtn;

  @NonNull
  public final RelativeLayout selectEventBgLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @Bindable
  protected AddEventViewModel mAddEventViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks, and
   * ActivityAddEventBindingImpl passes 4; the views must arrive in exactly this parameter order,
   * so a reordering here must be mirrored in the subclass call.
   */
  protected ActivityAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adView, Spinner calTypeSpinner, CardView calTypeSpinnerLayout,
      RelativeLayout calculationTypeLayout, TextView calculationTypeTxt,
      RelativeLayout categoryLayout, TextView categoryTxt, RelativeLayout emptyView,
      ImageView eventBg, RelativeLayout eventBgLayout, EditText eventDate,
      TextView eventDateTxt, EditText eventTitle, TextView eventTitleEg,
      RelativeLayout galleryBtn, RelativeLayout loadingView, ProgressBar progressBar,
      RecyclerView recyclerView, CustomButtonView retryBtn, RelativeLayout retryView,
      RelativeLayout saveBtn, RelativeLayout selectEventBgLayout, TextView title, Toolbar toolbar,
      AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.calTypeSpinner = calTypeSpinner;
    this.calTypeSpinnerLayout = calTypeSpinnerLayout;
    this.calculationTypeLayout = calculationTypeLayout;
    this.calculationTypeTxt = calculationTypeTxt;
    this.categoryLayout = categoryLayout;
    this.categoryTxt = categoryTxt;
    this.emptyView = emptyView;
    this.eventBg = eventBg;
    this.eventBgLayout = eventBgLayout;
    this.eventDate = eventDate;
    this.eventDateTxt = eventDateTxt;
    this.eventTitle = eventTitle;
    this.eventTitleEg = eventTitleEg;
    this.galleryBtn = galleryBtn;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryBtn = retryBtn;
    this.retryView = retryView;
    this.saveBtn = saveBtn;
    this.selectEventBgLayout = selectEventBgLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass accepts null, after which the dependent visibilities unbox to 0 and the retry
   * listener becomes null.
   */
  public abstract void setAddEventViewModel(@Nullable AddEventViewModel addEventViewModel);

  @Nullable
  public AddEventViewModel getAddEventViewModel() {
    return mAddEventViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the new tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_event and then builds the binding for that layout id,
    // returning it as this type.
    return ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, since the delegate
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_add_event instead of inflating a new one.
   */
  public static ActivityAddEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAddEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding, hence the
    // downcast.
    return (ActivityAddEventBinding)bind(component, view, R.layout.activity_add_event);
  }
}
