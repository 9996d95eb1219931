/*
 * Binds the event-detail layout's views to an EventDetailViewModel. The constructor maps the
 * inflated view tree into an array of slots. setEventDetailViewModel and the observable-field
 * callbacks set bits in mDirtyFlags, and executeBindings later reads the model and writes texts,
 * images, a retry listener and five visibilities onto the views. Each bit in mDirtyFlags stands
 * for one source, listed in the flag mapping at the end. A block in executeBindings runs only when
 * its mask shares a bit with the pending flags, and bit 0x40 from invalidateAll is in every mask,
 * so it forces a full pass. Every read and write of mDirtyFlags is made under the instance lock.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zallalio.countdown.BR;
import com.zallalio.countdown.R;

/**
 * Tracks one model reference, the inherited mEventDetailViewModel, and six registered observables:
 * the model itself at local id 3 and its five visibility fields at local ids 0, 1, 2, 4 and 5.
 */
public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding  {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts views found by id into slots 11 to 21 of the bindings array; slots 0 to 10 are the
        // views that carry binding expressions, which mapBindings fills from the views' binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.share_btn, 14);
        sViewsWithIds.put(R.id.event_layout, 15);
        sViewsWithIds.put(R.id.content_card_view, 16);
        sViewsWithIds.put(R.id.date_layout, 17);
        sViewsWithIds.put(R.id.countdown_layout, 18);
        sViewsWithIds.put(R.id.recycler_view, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.adView, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Sizes the bindings array at 22, one more than the highest slot 21, and hands the filled
     * array to the private constructor.
     */
    public ActivityEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching local ids 0 to 5 in
        // onFieldChange and updateRegistration. The casts must follow the base constructor's
        // parameter order: a slot in the wrong place either throws ClassCastException or hands a
        // field the wrong view of the same type.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.zallalio.countdown.view.CustomButtonView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            );
        // Clears the binding tag on each of the eleven views filled from tags, slots 0 to 10, once
        // they are mapped; views found by id keep their tags.
        this.categoryImg.setTag(null);
        this.countdownTime.setTag(null);
        this.dayCount.setTag(null);
        this.emptyView.setTag(null);
        this.eventBgImg.setTag(null);
        this.eventDate.setTag(null);
        this.eventTitle.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retryBtn.setTag(null);
        this.retryView.setTag(null);
        // Tags the root with this binding, then schedules the first full pass through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any bits already pending; nothing is lost
                // because 0x40 is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x40 the constructor leaves until the first
        // pass runs.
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
        // Any variable other than eventDetailViewModel returns false, so the caller knows this
        // layout has no such variable.
        if (BR.eventDetailViewModel == variableId) {
            setEventDetailViewModel((com.zallalio.countdown.mvvm.viewmodel.EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventDetailViewModel(@Nullable com.zallalio.countdown.mvvm.viewmodel.EventDetailViewModel EventDetailViewModel) {
        // Registers the new model at local id 3, so that its change notifications reach
        // onFieldChange; passing null drops the listener on the previous model.
        updateRegistration(3, EventDetailViewModel);
        this.mEventDetailViewModel = EventDetailViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask in executeBindings, so a new model refreshes the texts,
            // images, retry listener and all five visibilities, and the visibility fields are
            // re-registered against the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(BR.eventDetailViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration for the observable that
        // fired; true asks for a rebind, false leaves the views as they are, as does any id
        // outside 0 to 5.
        switch (localFieldId) {
            case 0 :
                return onChangeEventDetailViewModelCountdownTimerVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeEventDetailViewModelRetryViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeEventDetailViewModelEmptyViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeEventDetailViewModel((com.zallalio.countdown.mvvm.viewmodel.EventDetailViewModel) object, fieldId);
            case 4 :
                return onChangeEventDetailViewModelEventBgVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeEventDetailViewModelLoadingViewVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventDetailViewModelCountdownTimerVisibility(androidx.databinding.ObservableField<java.lang.Integer> EventDetailViewModelCountdownTimerVisibility, int fieldId) {
        // BR._all is the whole-value change an ObservableField reports on set(). Any other id is
        // ignored and leaves the view as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDetailViewModelRetryViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> EventDetailViewModelRetryViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDetailViewModelEmptyViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> EventDetailViewModelEmptyViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, the same bit setEventDetailViewModel uses, so an all-properties change on the
     * model rereads every value in the next pass; a change reported for a single property of the
     * model is ignored.
     */
    private boolean onChangeEventDetailViewModel(com.zallalio.countdown.mvvm.viewmodel.EventDetailViewModel EventDetailViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDetailViewModelEventBgVisibility(androidx.databinding.ObservableField<java.lang.Integer> EventDetailViewModelEventBgVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventDetailViewModelLoadingViewVisibility(androidx.databinding.ObservableField<java.lang.Integer> EventDetailViewModelLoadingViewVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step, so a change marked while the views
        // are being written sets bits for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventDetailViewModelCategoryIcon = null;
        com.zallalio.countdown.view.CustomButtonView.OnClickListener eventDetailViewModelOnClickRetry = null;
        java.lang.String eventDetailViewModelEventDate = null;
        java.lang.String eventDetailViewModelBgDrawableName = null;
        java.lang.String eventDetailViewModelDayCount = null;
        java.lang.String eventDetailViewModelEventTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> eventDetailViewModelCountdownTimerVisibility = null;
        java.lang.Integer eventDetailViewModelCountdownTimerVisibilityGet = null;
        int eventDetailViewModelCountdownTimerVisibilitySafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> eventDetailViewModelRetryViewVisibility = null;
        java.lang.Integer eventDetailViewModelRetryViewVisibilityGet = null;
        int eventDetailViewModelRetryViewVisibilitySafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> eventDetailViewModelEmptyViewVisibility = null;
        java.lang.Integer eventDetailViewModelEmptyViewVisibilityGet = null;
        int eventDetailViewModelEmptyViewVisibilitySafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> eventDetailViewModelEventBgVisibility = null;
        java.lang.Integer eventDetailViewModelEventBgVisibilityGet = null;
        int eventDetailViewModelEventBgVisibilitySafeUnbox = 0;
        androidx.databinding.ObservableField<java.lang.Integer> eventDetailViewModelLoadingViewVisibility = null;
        java.lang.Integer eventDetailViewModelLoadingViewVisibilityGet = null;
        int eventDetailViewModelLoadingViewVisibilitySafeUnbox = 0;
        // Reads the model field once, so every block in this pass uses the same instance.
        com.zallalio.countdown.mvvm.viewmodel.EventDetailViewModel eventDetailViewModel = mEventDetailViewModel;

        // 0x7f covers all seven bits. A local stays at its null or 0 default when its read block
        // is skipped, and that default never reaches a view, because each apply block below uses
        // the same mask as its read block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The plain getters are reread only under 0x48, a new model or a full invalidation, so
            // a change to one visibility field does not refresh them. With a null model they stay
            // null, and the texts are set to null and the retry listener is removed.
            if ((dirtyFlags & 0x48L) != 0) {

                    if (eventDetailViewModel != null) {
                        // read eventDetailViewModel.categoryIcon
                        eventDetailViewModelCategoryIcon = eventDetailViewModel.getCategoryIcon();
                        // read eventDetailViewModel.onClickRetry
                        eventDetailViewModelOnClickRetry = eventDetailViewModel.onClickRetry();
                        // read eventDetailViewModel.eventDate
                        eventDetailViewModelEventDate = eventDetailViewModel.getEventDate();
                        // read eventDetailViewModel.bgDrawableName
                        eventDetailViewModelBgDrawableName = eventDetailViewModel.getBgDrawableName();
                        // read eventDetailViewModel.dayCount
                        eventDetailViewModelDayCount = eventDetailViewModel.getDayCount();
                        // read eventDetailViewModel.eventTitle
                        eventDetailViewModelEventTitle = eventDetailViewModel.getEventTitle();
                    }
            }
            // Example: after countdownTimerVisibility.set(...), onFieldChange marks 0x1. Because
            // 0x1 & 0x49 is nonzero, this block rereads only that field and only countdownTime is
            // updated, while the 0x48 block is skipped.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (eventDetailViewModel != null) {
                        // read eventDetailViewModel.countdownTimerVisibility
                        eventDetailViewModelCountdownTimerVisibility = eventDetailViewModel.countdownTimerVisibility;
                    }
                    // Re-registering on every pass moves the listener to whatever field object the
                    // current model holds, or removes it when that object is null, so later set()
                    // calls on this field still arrive at onFieldChange case 0.
                    updateRegistration(0, eventDetailViewModelCountdownTimerVisibility);

                    // A null field, or a null value inside it, unboxes to 0 through safeUnbox. 0
                    // is View.VISIBLE, so a missing model shows countdownTime instead of hiding
                    // it.
                    if (eventDetailViewModelCountdownTimerVisibility != null) {
                        // read eventDetailViewModel.countdownTimerVisibility.get()
                        eventDetailViewModelCountdownTimerVisibilityGet = eventDetailViewModelCountdownTimerVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(eventDetailViewModel.countdownTimerVisibility.get())
                    eventDetailViewModelCountdownTimerVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(eventDetailViewModelCountdownTimerVisibilityGet);
            }
            // The same pattern for retryViewVisibility, registered at local id 1 and keyed by bit
            // 0x2.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (eventDetailViewModel != null) {
                        // read eventDetailViewModel.retryViewVisibility
                        eventDetailViewModelRetryViewVisibility = eventDetailViewModel.retryViewVisibility;
                    }
                    updateRegistration(1, eventDetailViewModelRetryViewVisibility);

                    if (eventDetailViewModelRetryViewVisibility != null) {
                        // read eventDetailViewModel.retryViewVisibility.get()
                        eventDetailViewModelRetryViewVisibilityGet = eventDetailViewModelRetryViewVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(eventDetailViewModel.retryViewVisibility.get())
                    eventDetailViewModelRetryViewVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(eventDetailViewModelRetryViewVisibilityGet);
            }
            // emptyViewVisibility uses local id 2 and bit 0x4.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (eventDetailViewModel != null) {
                        // read eventDetailViewModel.emptyViewVisibility
                        eventDetailViewModelEmptyViewVisibility = eventDetailViewModel.emptyViewVisibility;
                    }
                    updateRegistration(2, eventDetailViewModelEmptyViewVisibility);

                    if (eventDetailViewModelEmptyViewVisibility != null) {
                        // read eventDetailViewModel.emptyViewVisibility.get()
                        eventDetailViewModelEmptyViewVisibilityGet = eventDetailViewModelEmptyViewVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(eventDetailViewModel.emptyViewVisibility.get())
                    eventDetailViewModelEmptyViewVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(eventDetailViewModelEmptyViewVisibilityGet);
            }
            // eventBgVisibility uses local id 4 and bit 0x10; the local ids are 0 to 5 with 3
            // taken by the model, so ids and bits do not follow the order of the blocks.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (eventDetailViewModel != null) {
                        // read eventDetailViewModel.eventBgVisibility
                        eventDetailViewModelEventBgVisibility = eventDetailViewModel.eventBgVisibility;
                    }
                    updateRegistration(4, eventDetailViewModelEventBgVisibility);

                    if (eventDetailViewModelEventBgVisibility != null) {
                        // read eventDetailViewModel.eventBgVisibility.get()
                        eventDetailViewModelEventBgVisibilityGet = eventDetailViewModelEventBgVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(eventDetailViewModel.eventBgVisibility.get())
                    eventDetailViewModelEventBgVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(eventDetailViewModelEventBgVisibilityGet);
            }
            // loadingViewVisibility uses local id 5 and bit 0x20.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (eventDetailViewModel != null) {
                        // read eventDetailViewModel.loadingViewVisibility
                        eventDetailViewModelLoadingViewVisibility = eventDetailViewModel.loadingViewVisibility;
                    }
                    updateRegistration(5, eventDetailViewModelLoadingViewVisibility);

                    if (eventDetailViewModelLoadingViewVisibility != null) {
                        // read eventDetailViewModel.loadingViewVisibility.get()
                        eventDetailViewModelLoadingViewVisibilityGet = eventDetailViewModelLoadingViewVisibility.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(eventDetailViewModel.loadingViewVisibility.get())
                    eventDetailViewModelLoadingViewVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(eventDetailViewModelLoadingViewVisibilityGet);
            }
        }
        // Values are applied in a second phase with the same masks as the reads. Both drawable
        // names go to EventBgViewModel.setImageDrawable as strings, and eventBgImg is written here
        // for its image and again under 0x58 for its visibility.
        if ((dirtyFlags & 0x48L) != 0) {

            com.zallalio.countdown.mvvm.viewmodel.EventBgViewModel.setImageDrawable(this.categoryImg, eventDetailViewModelCategoryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayCount, eventDetailViewModelDayCount);
            com.zallalio.countdown.mvvm.viewmodel.EventBgViewModel.setImageDrawable(this.eventBgImg, eventDetailViewModelBgDrawableName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDate, eventDetailViewModelEventDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, eventDetailViewModelEventTitle);
            this.retryBtn.setOnClickListener(eventDetailViewModelOnClickRetry);
        }
        // Each visibility block below writes a different view, so none of them depends on another
        // having run first.
        if ((dirtyFlags & 0x49L) != 0) {

            this.countdownTime.setVisibility(eventDetailViewModelCountdownTimerVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            this.emptyView.setVisibility(eventDetailViewModelEmptyViewVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.eventBgImg.setVisibility(eventDetailViewModelEventBgVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.loadingView.setVisibility(eventDetailViewModelLoadingViewVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.retryView.setVisibility(eventDetailViewModelRetryViewVisibilitySafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventDetailViewModel.countdownTimerVisibility
        flag 1 (0x2L): eventDetailViewModel.retryViewVisibility
        flag 2 (0x4L): eventDetailViewModel.emptyViewVisibility
        flag 3 (0x8L): eventDetailViewModel
        flag 4 (0x10L): eventDetailViewModel.eventBgVisibility
        flag 5 (0x20L): eventDetailViewModel.loadingViewVisibility
        flag 6 (0x40L): null
    flag mapping end*/
}
