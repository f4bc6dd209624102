/*
 * Gives typed access to the views of a login screen that has no binding variables or expressions.
 * The constructor finds the six views once through mapBindings and keeps the five that carry ids.
 * The rebind cycle still runs but has nothing to write, so executeBindings only clears the pending
 * flag.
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
 * What the data-binding compiler would write for res/layout/bgas_fragment_first_login.xml (no variables).
 */
public class BgasFragmentFirstLoginBinding extends ViewDataBinding {

    /**
     * No view carries a binding expression, so every non-root view is found by id through this
     * table. Its slot numbers are the indices read in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bgas_iv_off, 1);
        sViewsWithIds.put(R.id.bgas_fl_top_part_container, 2);
        sViewsWithIds.put(R.id.bgas_tv_other_login, 3);
        sViewsWithIds.put(R.id.bgas_list_view, 4);
        sViewsWithIds.put(R.id.bgas_tv_agreement, 5);
    }

    @NonNull
    public final android.widget.ImageView bgasIvOff;

    @NonNull
    public final android.widget.FrameLayout bgasFlTopPartContainer;

    @NonNull
    public final android.widget.TextView bgasTvOtherLogin;

    @NonNull
    public final android.widget.LinearLayout bgasListView;

    @NonNull
    public final com.ralbenex.accountservices.logic.view.AgreementView bgasTvAgreement;

    /**
     * Starts at 0, but the constructor's invalidateAll sets it to 0x1 right away, so one empty
     * rebind is always pending after construction.
     */
    private long mDirtyFlags = 0;

    public BgasFragmentFirstLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BgasFragmentFirstLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields: nothing in this binding is registered for change
        // callbacks.
        super(bindingComponent, root, 0);
        this.bgasIvOff = (android.widget.ImageView) bindings[1];
        this.bgasFlTopPartContainer = (android.widget.FrameLayout) bindings[2];
        this.bgasTvOtherLogin = (android.widget.TextView) bindings[3];
        this.bgasListView = (android.widget.LinearLayout) bindings[4];
        this.bgasTvAgreement = (com.ralbenex.accountservices.logic.view.AgreementView) bindings[5];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BgasFragmentFirstLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bgas_fragment_first_login, root, attachToRoot);
    }

    @NonNull
    public static BgasFragmentFirstLoginBinding bind(@NonNull View view) {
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
        // There are no variables, so every id is reported as not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. It makes hasPendingBindings false once the
            // first rebind has run.
            mDirtyFlags = 0;
        }
    }
}
