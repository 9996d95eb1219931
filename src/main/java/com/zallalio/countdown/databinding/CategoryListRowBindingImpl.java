/*
 * Pushes the name of a CategoryViewModel into the row's TextView through two dirty bits: 0x1 means
 * the view model or its properties changed, and 0x2 means a full invalidation. Setting the view
 * model, or an all-properties change event from it, sets 0x1; invalidateAll sets 0x2. Both then
 * request a rebind, and executeBindings takes the flags, clears them under the lock and rewrites
 * the text when either bit is set. The view model's change listener lives in local slot 0, the
 * only slot declared.
 */
package com.zallalio.countdown.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalio.countdown.BR;
import com.zallalio.countdown.R;
import com.zallalio.countdown.mvvm.viewmodel.CategoryViewModel;

public class CategoryListRowBindingImpl extends CategoryListRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card view has an id but no binding expression; it lands at index 2 of the
        // three-slot array, after the root (0) and the bound TextView (1).
        sViewsWithIds.put(R.id.card_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CategoryListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Bound views carry tags that mapBindings uses to find them; the tags are cleared once the
        // references are taken.
        this.category.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, so the first executeBindings sets the
        // text even before a view model is assigned.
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
        // Any variable other than categoryViewModel is ignored and reported as false.
        if (BR.categoryViewModel == variableId) {
            setCategoryViewModel((CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategoryViewModel(@Nullable CategoryViewModel CategoryViewModel) {
        // Registers a change listener on the new view model under slot 0, so its later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, CategoryViewModel);
        this.mCategoryViewModel = CategoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCategoryViewModel((CategoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategoryViewModel(CategoryViewModel CategoryViewModel, int fieldId) {
        // Only BR._all, the catch-all property id, marks the row dirty. Other ids return false
        // and do not rebind.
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
        // Reading and clearing the flags in one locked step means a change arriving mid-bind sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryViewModelName = null;
        com.zallalio.countdown.mvvm.viewmodel.CategoryViewModel categoryViewModel = mCategoryViewModel;

        // Example: after setCategoryViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read. With a null view model the name stays null and the TextView is given null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (categoryViewModel != null) {
                    // read categoryViewModel.name
                    categoryViewModelName = categoryViewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.category, categoryViewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
