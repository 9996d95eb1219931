/*
 * Binds the add-event view model to the screen: it maps the inflated views into fields, listens to
 * three ObservableField<Integer> visibilities and to the view model itself, and pushes their
 * values into the empty, loading and retry views, the retry button's listener and the included
 * background-picker binding. Changes come in through onFieldChange or setAddEventViewModel, each
 * of which sets a bit in mDirtyFlags and schedules executeBindings through requestRebind.
 * executeBindings takes and clears those bits under the object lock, then rereads and reapplies
 * only the values whose bits are set. The included SelectEventBgLayoutBinding is invalidated,
 * checked, given the lifecycle owner and executed together with this one.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zallalio.countdown.BR;
import com.zallalio.countdown.R;

public class ActivityAddEventBindingImpl extends ActivityAddEventBinding {

  /**
   * Built once per class and shared by all instances; mapBindings uses both tables to fill the
   * 27-slot bindings array.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 27 slots: 0-5 are views that carry binding tags, 6 holds the included layout's binding, and
    // 7-26 are views found by id; setIncludes records one include inside the view in slot 1, whose
    // binding goes into slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(1, 
        new String[] {"select_event_bg_layout"},
        new int[] {6},
        new int[] {R.layout.select_event_bg_layout});
    // Each slot number must match the bindings[] index cast in the private constructor, e.g.
    // R.id.adView maps to 26, and bindings[26] becomes the adView field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_layout, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.save_btn, 10);
    sViewsWithIds.put(R.id.event_bg_layout, 11);
    sViewsWithIds.put(R.id.event_bg, 12);
    sViewsWithIds.put(R.id.event_title_eg, 13);
    sViewsWithIds.put(R.id.gallery_btn, 14);
    sViewsWithIds.put(R.id.category_layout, 15);
    sViewsWithIds.put(R.id.category_txt, 16);
    sViewsWithIds.put(R.id.recycler_view, 17);
    sViewsWithIds.put(R.id.event_title, 18);
    sViewsWithIds.put(R.id.calculation_type_layout, 19);
    sViewsWithIds.put(R.id.calculation_type_txt, 20);
    sViewsWithIds.put(R.id.cal_type_spinner_layout, 21);
    sViewsWithIds.put(R.id.cal_type_spinner, 22);
    sViewsWithIds.put(R.id.event_date_txt, 23);
    sViewsWithIds.put(R.id.event_date, 24);
    sViewsWithIds.put(R.id.progressBar, 25);
    sViewsWithIds.put(R.id.adView, 26);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  /**
   * Binding of the included select_event_bg_layout, taken from slot 6.
   */
  @Nullable
  private final com.zallalio.countdown.databinding.SelectEventBgLayoutBinding mboundView1;

  /**
   * Runs mapBindings over the root to collect the 27 views and bindings, then hands that array to
   * the private constructor.
   */
  public ActivityAddEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivityAddEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots, matching cases 0-3 in onFieldChange and the ids
    // given to updateRegistration.
    super(bindingComponent, root, 4
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.Spinner) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[21]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.EditText) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.EditText) bindings[18]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ProgressBar) bindings[25]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.zallalio.countdown.view.CustomButtonView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        );
    // Views found through binding tags, slots 0-5, have their tag reset to null after mapping.
    this.emptyView.setTag(null);
    this.loadingView.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.zallalio.countdown.databinding.SelectEventBgLayoutBinding) bindings[6];
    // Makes this binding the container of the included one, so the included one is rebound along
    // with this binding.
    setContainedBinding(this.mboundView1);
    this.retryBtn.setTag(null);
    this.retryView.setTag(null);
    this.selectEventBgLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes every value, even before any view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment of flag 4 alone is enough: every mask tested in executeBindings
        // contains 0x10, so every value is recomputed.
        mDirtyFlags = 0x10L;
    }
    // The included binding keeps its own flags, so it is invalidated separately.
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts as pending here.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.addEventViewModel == variableId) {
      setAddEventViewModel((com.zallalio.countdown.mvvm.viewmodel.AddEventViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAddEventViewModel(@Nullable com.zallalio.countdown.mvvm.viewmodel.AddEventViewModel AddEventViewModel) {
    // Moves the listener in slot 3 to the new view model, or drops it for null, so its later
    // whole-object change notifications reach onChangeAddEventViewModel.
    updateRegistration(3, AddEventViewModel);
    this.mAddEventViewModel = AddEventViewModel;
    synchronized(this) {
      // Flag 3 alone is enough: all four masks in executeBindings contain 0x8, so every value is
      // reread from the new view model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.addEventViewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0-2 are the three visibility fields
    // and 3 is the view model; true means a rebind is needed, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeAddEventViewModelRetryViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeAddEventViewModelEmptyViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeAddEventViewModelLoadingViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeAddEventViewModel((com.zallalio.countdown.mvvm.viewmodel.AddEventViewModel) object, fieldId);
    }
    return false;
  }
  // BR._all means the whole observable changed
  private boolean onChangeAddEventViewModelRetryViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> AddEventViewModelRetryViewVisibility, int fieldId) {
    // ObservableField.set notifies with BR._all, so a set on this field marks flag 0; any other
    // field id returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeAddEventViewModelEmptyViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> AddEventViewModelEmptyViewVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeAddEventViewModelLoadingViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> AddEventViewModelLoadingViewVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
    }
    return false;
  }
  private boolean onChangeAddEventViewModel(com.zallalio.countdown.mvvm.viewmodel.AddEventViewModel AddEventViewModel, int fieldId) {
    // A notifyPropertyChanged for a single property id on the view model returns false here and
    // triggers no rebind; only a whole-object change sets flag 3.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock, so a change reported while values are being
    // applied sets fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelRetryViewVisibilityGet = null;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelEmptyViewVisibilityGet = null;
    com.zallalio.countdown.mvvm.viewmodel.AddEventViewModel addEventViewModel = mAddEventViewModel;
    java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelLoadingViewVisibilityGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelEmptyViewVisibilityGet1 = 0;
    androidx.databinding.ObservableField<java.lang.Integer> addEventViewModelRetryViewVisibility = null;
    com.zallalio.countdown.view.CustomButtonView.OnClickListener androidxDatabindingViewDatabindingComponentGetNullableVariableAddEventViewModelOnClickRetry = null;
    androidx.databinding.ObservableField<java.lang.Integer> addEventViewModelEmptyViewVisibility = null;
    androidx.databinding.ObservableField<java.lang.Integer> addEventViewModelLoadingViewVisibility = null;
    int androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelRetryViewVisibilityGet1 = 0;

    // 0x1f covers all five flags; when none is set nothing is read and no view is written.
    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 is the retry field (0x1), the view model (0x8) or a full invalidate (0x10).
        // Example: after only retryViewVisibility.set(...), dirtyFlags is 0x1, so this block and
        // the retryView update run while the 0x1a, 0x1c and 0x18 blocks are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (addEventViewModel != null) {
                    // read addEventViewModel.retryViewVisibility
                    addEventViewModelRetryViewVisibility = addEventViewModel.retryViewVisibility;
                }
                // Registering again keeps slot 0 on whatever field the current view model holds; a
                // null view model passes null and removes the listener.
                updateRegistration(0, addEventViewModelRetryViewVisibility);


                // A missing field or a null value leaves the Integer null, and safeUnbox turns
                // null into 0, which setVisibility treats as VISIBLE.
                if (addEventViewModelRetryViewVisibility != null) {
                    // read addEventViewModel.retryViewVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelRetryViewVisibilityGet = addEventViewModelRetryViewVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(addEventViewModel.retryViewVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelRetryViewVisibilityGet1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelRetryViewVisibilityGet);
        }
        // 0x1a is the empty field (0x2), the view model or a full invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (addEventViewModel != null) {
                    // read addEventViewModel.emptyViewVisibility
                    addEventViewModelEmptyViewVisibility = addEventViewModel.emptyViewVisibility;
                }
                updateRegistration(1, addEventViewModelEmptyViewVisibility);


                if (addEventViewModelEmptyViewVisibility != null) {
                    // read addEventViewModel.emptyViewVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelEmptyViewVisibilityGet = addEventViewModelEmptyViewVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(addEventViewModel.emptyViewVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelEmptyViewVisibilityGet1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelEmptyViewVisibilityGet);
        }
        // 0x1c is the loading field (0x4), the view model or a full invalidate; the unboxed int is
        // stored back in the Integer variable and unboxed again at setVisibility.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (addEventViewModel != null) {
                    // read addEventViewModel.loadingViewVisibility
                    addEventViewModelLoadingViewVisibility = addEventViewModel.loadingViewVisibility;
                }
                updateRegistration(2, addEventViewModelLoadingViewVisibility);


                if (addEventViewModelLoadingViewVisibility != null) {
                    // read addEventViewModel.loadingViewVisibility.get()
                    androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelLoadingViewVisibilityGet = addEventViewModelLoadingViewVisibility.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(addEventViewModel.loadingViewVisibility.get())
                androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelLoadingViewVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelLoadingViewVisibilityGet);
        }
        // 0x18 is the view model or a full invalidate, so onClickRetry() is called again only when
        // the view model itself changes, not when a visibility does; with a null view model the
        // listener stays null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (addEventViewModel != null) {
                    // read addEventViewModel.onClickRetry()
                    androidxDatabindingViewDatabindingComponentGetNullableVariableAddEventViewModelOnClickRetry = addEventViewModel.onClickRetry();
                }
        }
    }
    // Each view is written under the same mask that computed its value, so a skipped block never
    // writes its default 0 over a live visibility.
    if ((dirtyFlags & 0x1aL) != 0) {

        this.emptyView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelEmptyViewVisibilityGet1);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.loadingView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelLoadingViewVisibilityGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // The included layout receives the same view model as its eventBgViewModel variable.
        this.mboundView1.setEventBgViewModel(addEventViewModel);
        this.retryBtn.setOnClickListener(androidxDatabindingViewDatabindingComponentGetNullableVariableAddEventViewModelOnClickRetry);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        this.retryView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAddEventViewModelRetryViewVisibilityGet1);
    }
    // Runs any pending bindings of the included layout within this same pass.
    executeBindingsOn(mboundView1);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces that with 0x10.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): addEventViewModel.retryViewVisibility
      flag 1 (0x2L): addEventViewModel.emptyViewVisibility
      flag 2 (0x4L): addEventViewModel.loadingViewVisibility
      flag 3 (0x8L): addEventViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
