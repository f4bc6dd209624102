/*
 * Binds the loading dialog layout. On construction it walks the inflated view tree once, picks out
 * the cancel text, the progress spinner and the label by id, and exposes them as final fields. The
 * layout declares no variables, so dirty-tracking uses a single bit: invalidateAll sets it and
 * executeBindings clears it. Instances come from inflate or bind through DataBindingUtil, which
 * routes back through the module's mapper.
 */
package com.ralbenex.commonbase.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.commonbase.R;

/** What the data-binding compiler would write for res/layout/bgas_dialog_load.xml (no variables). */
public class BgasDialogLoadBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the tagged
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.load_cancel, 1);
        sViewsWithIds.put(R.id.spin_kit, 2);
        sViewsWithIds.put(R.id.load_tag, 3);
    }

    @NonNull
    public final TextView loadCancel;
    @NonNull
    public final ProgressBar spinKit;
    @NonNull
    public final TextView loadTag;

    private long mDirtyFlags = 0;

    public BgasDialogLoadBinding(DataBindingComponent bindingComponent, View root) {
        // A length of 4 gives the root slot 0 plus slots 1 to 3 for the ids. The views are
        // collected first and the array is then passed on, so the private constructor can assign
        // the final fields from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BgasDialogLoadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots follow the numbers put in sViewsWithIds; a cast throws if the layout's view types
        // change.
        this.loadCancel = (TextView) bindings[1];
        this.spinKit = (ProgressBar) bindings[2];
        this.loadTag = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later bind of the same view finds it instead of
        // building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @NonNull
    public static BgasDialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bgas_dialog_load, root, attachToRoot);
    }

    @NonNull
    public static BgasDialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.bgas_dialog_load, null, false);
    }

    @NonNull
    public static BgasDialogLoadBinding bind(@NonNull View view) {
        // The view must be the root of an inflated bgas_dialog_load; a view with another tag is
        // refused by the mapper.
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag, because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
