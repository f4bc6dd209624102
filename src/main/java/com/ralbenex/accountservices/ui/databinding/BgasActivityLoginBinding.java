/*
 * Binds the login activity layout, which has no variables and only exposes its container. The
 * public constructor lets mapBindings collect the views into two slots, with the root at 0 and
 * bgas_fl_container at 1, and the private constructor takes its field from them. Dirty state is a
 * single flag that invalidateAll sets and executeBindings clears, with nothing to bind in between.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.ralbenex.accountservices.ui.R;

/**
 * What the data-binding compiler would write for res/layout/bgas_activity_login.xml (no variables).
 */
public class BgasActivityLoginBinding extends ViewDataBinding {

    /**
     * Maps view ids to binding slots; only views that have an id and no expression are listed
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bgas_fl_container, 1);
    }

    @NonNull
    public final android.widget.FrameLayout bgasFlContainer;

    private long mDirtyFlags = 0;

    public BgasActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root plus the one container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BgasActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bgasFlContainer = (android.widget.FrameLayout) bindings[1];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so DataBindingUtil.bind can later find the existing
        // binding instead of creating another.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BgasActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bgas_activity_login, root, attachToRoot);
    }

    @NonNull
    public static BgasActivityLoginBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is rejected and the caller gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
