/*
 * Shows one row of an event's day counts from a DetailListViewModel: the date text, the count text
 * with a colour chosen from the same count string, and a background colour on an inner layout
 * chosen by row parity. Dirty bit 0x1 marks a view model change and 0x2 a full invalidation.
 * setDetailListViewModel and all-properties change events set 0x1; invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and rewrites all four values when either bit is
 * set. The listener for the view model uses local slot 0.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.zallalio.countdown.BR;
import com.zallalio.countdown.R;
import com.zallalio.countdown.mvvm.viewmodel.DetailListViewModel;

public class EventDetailListRowBindingImpl extends EventDetailListRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five slots: 0 is the root, 1 the inner RelativeLayout, 2 the count TextView, 3 the date
        // TextView, and 4 the card, which is listed here because it has an id but no expression.
        sViewsWithIds.put(R.id.card_view, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView1;

    public EventDetailListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventDetailListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor (card, date, number), so the indexes run 4,
        // 3, 2 rather than ascending.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.dayCountDate.setTag(null);
        this.dayCountNumber.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner layout receives the parity background colour in executeBindings, so it needs
        // its own reference.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 so the first bind pass runs before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Variables other than detailListViewModel are ignored and return false.
        if (BR.detailListViewModel == variableId) {
            setDetailListViewModel((DetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailListViewModel(@Nullable DetailListViewModel DetailListViewModel) {
        // Registers this view model's change listener under slot 0, feeding onFieldChange with
        // localFieldId 0.
        updateRegistration(0, DetailListViewModel);
        this.mDetailListViewModel = DetailListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailListViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailListViewModel((DetailListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailListViewModel(DetailListViewModel DetailListViewModel, int fieldId) {
        // Only BR._all, the catch-all property id, marks the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps changes that arrive during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailListViewModelDayCountDate = null;
        com.zallalio.countdown.mvvm.viewmodel.DetailListViewModel detailListViewModel = mDetailListViewModel;
        java.lang.String detailListViewModelDayCount = null;
        // Defaults used when the view model is null: both strings stay null and isPositionOdd
        // stays false.
        boolean detailListViewModelIsPositionOdd = false;

        if ((dirtyFlags & 0x3L) != 0) {
                if (detailListViewModel != null) {
                    // read detailListViewModel.dayCountDate
                    detailListViewModelDayCountDate = detailListViewModel.getDayCountDate();
                    // read detailListViewModel.dayCount
                    detailListViewModelDayCount = detailListViewModel.getDayCount();
                    // read detailListViewModel.isPositionOdd
                    detailListViewModelIsPositionOdd = detailListViewModel.getIsPositionOdd();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayCountDate, detailListViewModelDayCountDate);
            // The colour is chosen from the count string passed as the argument, the same value
            // that setText writes on the next line.
            com.zallalio.countdown.mvvm.viewmodel.DetailListViewModel.setTextColor(this.dayCountNumber, detailListViewModelDayCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayCountNumber, detailListViewModelDayCount);
            // With a null view model this still runs with false, so the row gets the background
            // chosen for the not-odd case.
            com.zallalio.countdown.mvvm.viewmodel.DetailListViewModel.setBgColor(this.mboundView1, detailListViewModelIsPositionOdd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
