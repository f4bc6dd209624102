/*
 * Binds the settings activity layout, which has no variables and only hands out twenty-four views.
 * They run from bgasIvOff to bgasFlContainer and include a LinearLayout, a status TextView and a
 * ProgressBar for the phone and for each of hw, xm, qq and wx. mapBindings fills an array of
 * twenty-five slots by way of sViewsWithIds, and the private constructor casts each slot into its
 * field. Dirty state is a single flag that invalidateAll sets and executeBindings clears.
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
 * What the data-binding compiler would write for res/layout/bgas_activity_setting.xml (no variables).
 */
public class BgasActivitySettingBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slot numbers here and
     * the indexes read in the constructor must match one for one.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, so numbering starts at 1. For example, bgas_tv_mobile is put at 3,
        // so bindings[3] is cast to TextView and stored in bgasTvMobile. Moving it to another slot
        // without changing that index would store the wrong view or throw ClassCastException.
        sViewsWithIds.put(R.id.bgas_iv_off, 1);
        sViewsWithIds.put(R.id.bgas_ll_update_phone, 2);
        sViewsWithIds.put(R.id.bgas_tv_mobile, 3);
        sViewsWithIds.put(R.id.bgas_pb_phone_bind_status, 4);
        sViewsWithIds.put(R.id.bgas_ll_bind_hw, 5);
        sViewsWithIds.put(R.id.bgas_tv_hw_bind_status, 6);
        sViewsWithIds.put(R.id.bgas_pb_hw_bind_status, 7);
        sViewsWithIds.put(R.id.bgas_ll_bind_xm, 8);
        sViewsWithIds.put(R.id.bgas_tv_xm_bind_status, 9);
        sViewsWithIds.put(R.id.bgas_pb_xm_bind_status, 10);
        sViewsWithIds.put(R.id.bgas_ll_bind_qq, 11);
        sViewsWithIds.put(R.id.bgas_tv_qq_bind_status, 12);
        sViewsWithIds.put(R.id.bgas_pb_qq_bind_status, 13);
        sViewsWithIds.put(R.id.bgas_ll_bind_wx, 14);
        sViewsWithIds.put(R.id.bgas_tv_wx_bind_status, 15);
        sViewsWithIds.put(R.id.bgas_pb_wx_bind_status, 16);
        sViewsWithIds.put(R.id.bgas_ll_restore_mem, 17);
        sViewsWithIds.put(R.id.bgas_ll_user_agreement, 18);
        sViewsWithIds.put(R.id.bgas_ll_privacy_policy, 19);
        sViewsWithIds.put(R.id.bgas_ll_personal_info, 20);
        sViewsWithIds.put(R.id.bgas_ll_third_part, 21);
        sViewsWithIds.put(R.id.bgas_ll_unregister, 22);
        sViewsWithIds.put(R.id.bgas_tv_sign_out, 23);
        sViewsWithIds.put(R.id.bgas_fl_container, 24);
    }

    @NonNull
    public final android.widget.ImageView bgasIvOff;

    @NonNull
    public final android.widget.LinearLayout bgasLlUpdatePhone;

    @NonNull
    public final android.widget.TextView bgasTvMobile;

    @NonNull
    public final android.widget.ProgressBar bgasPbPhoneBindStatus;

    @NonNull
    public final android.widget.LinearLayout bgasLlBindHw;

    @NonNull
    public final android.widget.TextView bgasTvHwBindStatus;

    @NonNull
    public final android.widget.ProgressBar bgasPbHwBindStatus;

    @NonNull
    public final android.widget.LinearLayout bgasLlBindXm;

    @NonNull
    public final android.widget.TextView bgasTvXmBindStatus;

    @NonNull
    public final android.widget.ProgressBar bgasPbXmBindStatus;

    @NonNull
    public final android.widget.LinearLayout bgasLlBindQq;

    @NonNull
    public final android.widget.TextView bgasTvQqBindStatus;

    @NonNull
    public final android.widget.ProgressBar bgasPbQqBindStatus;

    @NonNull
    public final android.widget.LinearLayout bgasLlBindWx;

    @NonNull
    public final android.widget.TextView bgasTvWxBindStatus;

    @NonNull
    public final android.widget.ProgressBar bgasPbWxBindStatus;

    @NonNull
    public final android.widget.LinearLayout bgasLlRestoreMem;

    @NonNull
    public final android.widget.LinearLayout bgasLlUserAgreement;

    @NonNull
    public final android.widget.LinearLayout bgasLlPrivacyPolicy;

    @NonNull
    public final android.widget.LinearLayout bgasLlPersonalInfo;

    @NonNull
    public final android.widget.LinearLayout bgasLlThirdPart;

    @NonNull
    public final android.widget.LinearLayout bgasLlUnregister;

    @NonNull
    public final android.widget.TextView bgasTvSignOut;

    @NonNull
    public final android.widget.FrameLayout bgasFlContainer;

    private long mDirtyFlags = 0;

    public BgasActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the root at 0 plus the twenty-four listed ids, the highest of
        // which is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private BgasActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable fields this binding watches, since it has no expressions.
        super(bindingComponent, root, 0);
        // Each cast must match the view class in the layout, or a ClassCastException is thrown
        // while the binding is created. A listed id that is absent from the layout leaves its
        // slot, and so its field, null.
        this.bgasIvOff = (android.widget.ImageView) bindings[1];
        this.bgasLlUpdatePhone = (android.widget.LinearLayout) bindings[2];
        this.bgasTvMobile = (android.widget.TextView) bindings[3];
        this.bgasPbPhoneBindStatus = (android.widget.ProgressBar) bindings[4];
        this.bgasLlBindHw = (android.widget.LinearLayout) bindings[5];
        this.bgasTvHwBindStatus = (android.widget.TextView) bindings[6];
        this.bgasPbHwBindStatus = (android.widget.ProgressBar) bindings[7];
        this.bgasLlBindXm = (android.widget.LinearLayout) bindings[8];
        this.bgasTvXmBindStatus = (android.widget.TextView) bindings[9];
        this.bgasPbXmBindStatus = (android.widget.ProgressBar) bindings[10];
        this.bgasLlBindQq = (android.widget.LinearLayout) bindings[11];
        this.bgasTvQqBindStatus = (android.widget.TextView) bindings[12];
        this.bgasPbQqBindStatus = (android.widget.ProgressBar) bindings[13];
        this.bgasLlBindWx = (android.widget.LinearLayout) bindings[14];
        this.bgasTvWxBindStatus = (android.widget.TextView) bindings[15];
        this.bgasPbWxBindStatus = (android.widget.ProgressBar) bindings[16];
        this.bgasLlRestoreMem = (android.widget.LinearLayout) bindings[17];
        this.bgasLlUserAgreement = (android.widget.LinearLayout) bindings[18];
        this.bgasLlPrivacyPolicy = (android.widget.LinearLayout) bindings[19];
        this.bgasLlPersonalInfo = (android.widget.LinearLayout) bindings[20];
        this.bgasLlThirdPart = (android.widget.LinearLayout) bindings[21];
        this.bgasLlUnregister = (android.widget.LinearLayout) bindings[22];
        this.bgasTvSignOut = (android.widget.TextView) bindings[23];
        this.bgasFlContainer = (android.widget.FrameLayout) bindings[24];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Clearing the root's tag and then setting it to this binding lets the framework find the
        // binding from the root later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @NonNull
    public static BgasActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which reaches the module's mapper to build this class
        // from the layout's root tag.
        return DataBindingUtil.inflate(inflater, R.layout.bgas_activity_setting, root, attachToRoot);
    }

    @NonNull
    public static BgasActivitySettingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, because there is no variable that needs a bit of its own.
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
        // No variables exist, so every id is rejected and the caller sees false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no expressions there is nothing to write to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
