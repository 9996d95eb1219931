/*
 * Binds the edit-event screen's views to an EditEventViewModel and to an included
 * background-selection layout. Bits in mDirtyFlags record what has changed. The view model setter,
 * the listeners on the model's three visibility fields and invalidateAll each set a bit and
 * request a rebind. executeBindings then takes and clears those bits under the object lock, reads
 * only the model parts whose bits are set, and pushes the visibility values and the retry listener
 * onto the views. It then runs the included binding, which also receives the view model, the
 * lifecycle owner and every invalidation.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallalio.countdown.BR;

public class ActivityEditEventBindingImpl extends ActivityEditEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 27 slots are indices 0 to 26 of the bindings array that mapBindings fills and the
        // constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The view at index 1 hosts select_event_bg_layout, and the child binding for it is stored
        // at index 6, which the constructor keeps as mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"select_event_bg_layout"},
            new int[] {6},
            new int[] {com.zallalio.countdown.R.layout.select_event_bg_layout});
        // Views found by resource id take indices 7 to 26; indices 0 to 6 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zallalio.countdown.R.id.toolbar_layout, 7);
        sViewsWithIds.put(com.zallalio.countdown.R.id.toolbar, 8);
        sViewsWithIds.put(com.zallalio.countdown.R.id.title, 9);
        sViewsWithIds.put(com.zallalio.countdown.R.id.save_btn, 10);
        sViewsWithIds.put(com.zallalio.countdown.R.id.event_bg_layout, 11);
        sViewsWithIds.put(com.zallalio.countdown.R.id.event_bg, 12);
        sViewsWithIds.put(com.zallalio.countdown.R.id.event_title_eg, 13);
        sViewsWithIds.put(com.zallalio.countdown.R.id.gallery_btn, 14);
        sViewsWithIds.put(com.zallalio.countdown.R.id.category_layout, 15);
        sViewsWithIds.put(com.zallalio.countdown.R.id.category_txt, 16);
        sViewsWithIds.put(com.zallalio.countdown.R.id.recycler_view, 17);
        sViewsWithIds.put(com.zallalio.countdown.R.id.event_title, 18);
        sViewsWithIds.put(com.zallalio.countdown.R.id.calculation_type_layout, 19);
        sViewsWithIds.put(com.zallalio.countdown.R.id.calculation_type_txt, 20);
        sViewsWithIds.put(com.zallalio.countdown.R.id.cal_type_spinner_layout, 21);
        sViewsWithIds.put(com.zallalio.countdown.R.id.cal_type_spinner, 22);
        sViewsWithIds.put(com.zallalio.countdown.R.id.event_date_txt, 23);
        sViewsWithIds.put(com.zallalio.countdown.R.id.event_date, 24);
        sViewsWithIds.put(com.zallalio.countdown.R.id.progressBar, 25);
        sViewsWithIds.put(com.zallalio.countdown.R.id.adView, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.zallalio.countdown.databinding.SelectEventBgLayoutBinding mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns an array of 27 views or bindings, which
     * the private constructor casts into the typed fields.
     */
    public ActivityEditEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityEditEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used with updateRegistration, 0 to 3, matching
        // the cases in onFieldChange. Each index passed here must stay in step with sViewsWithIds
        // and the superclass parameter order, since each cast assumes the view type found at that
        // slot.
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
        // Clearing the binding tags on these views, and later on the root, removes the markers
        // that mapBindings used to locate them.
        this.emptyView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 6 holds the included layout's binding, and setContainedBinding attaches it as a
        // child of this binding.
        this.mboundView1 = (com.zallalio.countdown.databinding.SelectEventBgLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.retryBtn.setTag(null);
        this.retryView.setTag(null);
        this.selectEventBgLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because bit 4 alone is part of every
                // mask tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, so it rebinds together with this one.
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or if the included binding still has
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only editEventViewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.editEventViewModel == variableId) {
            setEditEventViewModel((com.zallalio.countdown.mvvm.viewmodel.EditEventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditEventViewModel(@Nullable com.zallalio.countdown.mvvm.viewmodel.EditEventViewModel EditEventViewModel) {
        // Moves the slot 0 listener from any previous model to the new one, so changes on the old
        // model no longer mark this binding dirty.
        updateRegistration(0, EditEventViewModel);
        this.mEditEventViewModel = EditEventViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so setting a new model, or null,
            // refreshes all four bound outputs and the included binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.editEventViewModel);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls can merge into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model, and 1 to 3 are its
        // retry, loading and empty visibility fields. A true return marks the binding dirty and
        // leads to a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEditEventViewModel((com.zallalio.countdown.mvvm.viewmodel.EditEventViewModel) object, fieldId);
            case 1 :
                return onChangeEditEventViewModelRetryViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeEditEventViewModelLoadingViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeEditEventViewModelEmptyViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // BR._all means the whole object changed
    private boolean onChangeEditEventViewModel(com.zallalio.countdown.mvvm.viewmodel.EditEventViewModel EditEventViewModel, int fieldId) {
        // Property-specific ids are ignored, so a change to one bindable property of the model
        // causes no rebind here; the model's fields are followed through slots 1 to 3 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditEventViewModelRetryViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> EditEventViewModelRetryViewVisibility, int fieldId) {
        // ObservableField.set notifies with BR._all, so each set on retryViewVisibility reaches
        // this branch and sets bit 1; the loading and empty handlers below work the same way with
        // bits 2 and 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditEventViewModelLoadingViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> EditEventViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditEventViewModelEmptyViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> EditEventViewModelEmptyViewVisibility, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer editEventViewModelRetryViewVisibilityGet = null;
        java.lang.Integer editEventViewModelLoadingViewVisibilityGet = null;
        com.zallalio.countdown.mvvm.viewmodel.EditEventViewModel editEventViewModel = mEditEventViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> editEventViewModelRetryViewVisibility = null;
        int editEventViewModelRetryViewVisibilityGetInt0 = 0;
        com.zallalio.countdown.view.CustomButtonView.OnClickListener editEventViewModelOnClickRetry = null;
        java.lang.Integer editEventViewModelEmptyViewVisibilityGet = null;
        int editEventViewModelLoadingViewVisibilityGetInt0 = 0;
        int editEventViewModelEmptyViewVisibilityGetInt0 = 0;
        androidx.databinding.ObservableField<java.lang.Integer> editEventViewModelLoadingViewVisibility = null;
        androidx.databinding.ObservableField<java.lang.Integer> editEventViewModelEmptyViewVisibility = null;

        // 0x1f covers bits 0 to 4; if none of them is set, no reads or view writes happen, and
        // only the included binding is run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines the model, retry-field and invalidation bits. For example, a set on
            // retryViewVisibility gives flags 0x2: 0x2 & 0x13 is nonzero, while 0x2 & 0x15, 0x2 &
            // 0x19 and 0x2 & 0x11 are zero, so only retryView is touched.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (editEventViewModel != null) {
                        // read editEventViewModel.retryViewVisibility
                        editEventViewModelRetryViewVisibility = editEventViewModel.retryViewVisibility;
                    }
                    // Registering again on each pass keeps slot 1 on whatever field the current
                    // model holds.
                    updateRegistration(1, editEventViewModelRetryViewVisibility);


                    // If the model, the field or its value is null, the Integer stays null and
                    // safeUnbox turns it into 0, which is View.VISIBLE.
                    if (editEventViewModelRetryViewVisibility != null) {
                        // read editEventViewModel.retryViewVisibility.get()
                        editEventViewModelRetryViewVisibilityGet = editEventViewModelRetryViewVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editEventViewModel.retryViewVisibility.get())
                    editEventViewModelRetryViewVisibilityGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(editEventViewModelRetryViewVisibilityGet);
            }
            // The retry listener depends only on the model, so it is read again only when the
            // model changes or on full invalidation.
            if ((dirtyFlags & 0x11L) != 0) {



                    // With a null model the listener stays null, and the retry button is given
                    // that null listener.
                    if (editEventViewModel != null) {
                        // read editEventViewModel.onClickRetry
                        editEventViewModelOnClickRetry = editEventViewModel.onClickRetry();
                    }
            }
            // Same pattern for loading visibility: mask 0x15 adds bit 2, and the field is
            // registered in slot 2.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (editEventViewModel != null) {
                        // read editEventViewModel.loadingViewVisibility
                        editEventViewModelLoadingViewVisibility = editEventViewModel.loadingViewVisibility;
                    }
                    updateRegistration(2, editEventViewModelLoadingViewVisibility);


                    if (editEventViewModelLoadingViewVisibility != null) {
                        // read editEventViewModel.loadingViewVisibility.get()
                        editEventViewModelLoadingViewVisibilityGet = editEventViewModelLoadingViewVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editEventViewModel.loadingViewVisibility.get())
                    editEventViewModelLoadingViewVisibilityGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(editEventViewModelLoadingViewVisibilityGet);
            }
            // Same pattern for empty visibility: mask 0x19 adds bit 3, and the field is registered
            // in slot 3.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (editEventViewModel != null) {
                        // read editEventViewModel.emptyViewVisibility
                        editEventViewModelEmptyViewVisibility = editEventViewModel.emptyViewVisibility;
                    }
                    updateRegistration(3, editEventViewModelEmptyViewVisibility);


                    if (editEventViewModelEmptyViewVisibility != null) {
                        // read editEventViewModel.emptyViewVisibility.get()
                        editEventViewModelEmptyViewVisibilityGet = editEventViewModelEmptyViewVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(editEventViewModel.emptyViewVisibility.get())
                    editEventViewModelEmptyViewVisibilityGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(editEventViewModelEmptyViewVisibilityGet);
            }
        }
        // Views are written only after all reads, each under the same mask as its read, so every
        // value written was computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            this.emptyView.setVisibility(editEventViewModelEmptyViewVisibilityGetInt0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.loadingView.setVisibility(editEventViewModelLoadingViewVisibilityGetInt0);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The included layout receives the same model whenever the model changes, including
            // null.
            this.mboundView1.setEditEventBgViewModel(editEventViewModel);
            this.retryBtn.setOnClickListener(editEventViewModelOnClickRetry);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.retryView.setVisibility(editEventViewModelRetryViewVisibilityGetInt0);
        }
        // Runs the included layout's pending bindings within this pass instead of waiting for its
        // own schedule.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editEventViewModel
        flag 1 (0x2L): editEventViewModel.retryViewVisibility
        flag 2 (0x4L): editEventViewModel.loadingViewVisibility
        flag 3 (0x8L): editEventViewModel.emptyViewVisibility
        flag 4 (0x10L): com.zallalio.countdown.databinding.SelectEventBgLayoutBinding included
    flag mapping end*/
}
