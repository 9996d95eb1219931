/*
 * Binds the main screen's views to a MainViewModel. The constructor maps the inflated tree into
 * slots. setViewModel and the observable-field callbacks set bits in mDirtyFlags, and
 * executeBindings reads the model and writes two click listeners and three visibilities. Each read
 * or apply block runs only when its mask shares a bit with the pending flags. Bit 0x10 from
 * invalidateAll is in every mask, so it forces a full pass. Every access to mDirtyFlags is made
 * under the instance lock.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallalio.countdown.BR;
import com.zallalio.countdown.R;

/**
 * Registers four observables: retryViewVisibility at local id 0, loadingViewVisibility at 1,
 * emptyViewVisibility at 2 and the model itself at 3.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 6 to 13; slots 0 to 5, the root plus the five views with
        // binding expressions, are filled by mapBindings from their binding tags.
        sViewsWithIds.put(R.id.drawer_layout, 6);
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
        sViewsWithIds.put(R.id.adView, 12);
        sViewsWithIds.put(R.id.nav_view, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, one more than the highest slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local ids 0 to 3; the casts must follow the base constructor's parameter
        // order, which is alphabetical by field, not by slot.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.rom4ek.arcnavigationview.ArcNavigationView) bindings[13]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.zallalio.countdown.view.CustomButtonView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            );
        // Clears the binding tag on the six views filled from tags once they are mapped.
        this.addFab.setTag(null);
        this.emptyView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryBtn.setTag(null);
        this.retryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops pending bits without loss, since 0x10 appears
                // in every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables other than viewModel return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.zallalio.countdown.mvvm.viewmodel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zallalio.countdown.mvvm.viewmodel.MainViewModel ViewModel) {
        // Registering at local id 3 routes the model's own change notifications to onFieldChange
        // case 3; null removes the listener on the previous model.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask too, so a new model rereads both listeners and all three
            // visibility fields and re-registers them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids here differ from the event-detail binding, so each case must stay matched
        // to the id passed to updateRegistration in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetryViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.zallalio.countdown.mvvm.viewmodel.MainViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRetryViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRetryViewVisibility, int fieldId) {
        // Only BR._all, the whole-value change ObservableField reports on set(), marks the bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEmptyViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only an all-properties change on the model marks 0x8; a change reported for a single
     * property of the model is ignored.
     */
    private boolean onChangeViewModel(com.zallalio.countdown.mvvm.viewmodel.MainViewModel ViewModel, int fieldId) {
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
        // The snapshot and reset happen together under the lock, so a change that arrives during
        // this pass sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLoadingViewVisibility = null;
        java.lang.Integer loadingViewVisibilityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEmptyViewVisibility = null;
        java.lang.Integer emptyViewVisibilityGet = null;
        int viewModelRetryViewVisibilitySafeUnbox = 0;
        android.view.View.OnClickListener viewModelOnClickAddEvent = null;
        com.zallalio.countdown.view.CustomButtonView.OnClickListener viewModelOnClickRetry = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRetryViewVisibility = null;
        java.lang.Integer retryViewVisibilityGet = null;
        int viewModelEmptyViewVisibilitySafeUnbox = 0;
        int viewModelLoadingViewVisibilitySafeUnbox = 0;
        com.zallalio.countdown.mvvm.viewmodel.MainViewModel viewModel = mViewModel;

        // 0x1f covers all five bits. Skipped blocks leave their locals at null or 0, and those
        // defaults never reach a view, because every apply block uses its read block's mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: loadingViewVisibility.set(...) marks only 0x2; 0x2 matches 0x1a but not
            // 0x19, 0x18 or 0x1c, so only loadingView is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryViewVisibility
                        viewModelRetryViewVisibility = viewModel.retryViewVisibility;
                    }
                    // Re-registering each pass follows the current model's field object, or
                    // unregisters when it is null, so later set() calls keep arriving at case 0.
                    updateRegistration(0, viewModelRetryViewVisibility);

                    // A null field or value unboxes to 0 via safeUnbox, which is View.VISIBLE, so
                    // with no model the retry view is shown.
                    if (viewModelRetryViewVisibility != null) {
                        // read viewModel.retryViewVisibility.get()
                        retryViewVisibilityGet = viewModelRetryViewVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryViewVisibility.get())
                    viewModelRetryViewVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(retryViewVisibilityGet);
            }
            // The listeners are read only for a new model or a full invalidation; with a null
            // model both stay null, which removes the click listeners from addFab and retryBtn.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickAddEvent
                        viewModelOnClickAddEvent = viewModel.onClickAddEvent();
                        // read viewModel.onClickRetry
                        viewModelOnClickRetry = viewModel.onClickRetry();
                    }
            }
            // loadingViewVisibility uses local id 1 and bit 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingViewVisibility
                        viewModelLoadingViewVisibility = viewModel.loadingViewVisibility;
                    }
                    updateRegistration(1, viewModelLoadingViewVisibility);

                    if (viewModelLoadingViewVisibility != null) {
                        // read viewModel.loadingViewVisibility.get()
                        loadingViewVisibilityGet = viewModelLoadingViewVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingViewVisibility.get())
                    viewModelLoadingViewVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingViewVisibilityGet);
            }
            // emptyViewVisibility uses local id 2 and bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewVisibility
                        viewModelEmptyViewVisibility = viewModel.emptyViewVisibility;
                    }
                    updateRegistration(2, viewModelEmptyViewVisibility);

                    if (viewModelEmptyViewVisibility != null) {
                        // read viewModel.emptyViewVisibility.get()
                        emptyViewVisibilityGet = viewModelEmptyViewVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyViewVisibility.get())
                    viewModelEmptyViewVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(emptyViewVisibilityGet);
            }
        }
        // addFab takes a standard View.OnClickListener, while retryBtn takes the
        // CustomButtonView.OnClickListener type returned by onClickRetry.
        if ((dirtyFlags & 0x18L) != 0) {

            this.addFab.setOnClickListener(viewModelOnClickAddEvent);
            this.retryBtn.setOnClickListener(viewModelOnClickRetry);
        }
        // The three visibility writes each touch a different view, so none of them depends on
        // another having run first.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.emptyView.setVisibility(viewModelEmptyViewVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.loadingView.setVisibility(viewModelLoadingViewVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.retryView.setVisibility(viewModelRetryViewVisibilitySafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.retryViewVisibility
        flag 1 (0x2L): viewModel.loadingViewVisibility
        flag 2 (0x4L): viewModel.emptyViewVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
