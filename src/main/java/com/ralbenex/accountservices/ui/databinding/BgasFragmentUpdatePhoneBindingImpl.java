/*
 * Keeps a phone-update screen's phone and code EditTexts and its get-code label in step with an
 * AccountInputBean's phoneNumber, verificationInput and verificationMessage fields. The
 * constructor finds eight views, hands five to the base class and keeps the two bound EditTexts.
 * setAccount or a change in any observed field sets a dirty bit and requests a rebind.
 * executeBindings then re-reads all three fields, moves their observers to slots 0 to 2 and writes
 * the text out. Typing returns through text watchers, attached on the first full rebind, into
 * inverse listeners that set the first two fields.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.accountservices.ui.BR;
import com.ralbenex.accountservices.ui.R;

import model.AccountInputBean;

/**
 * Binds res/layout/bgas_fragment_update_phone.xml: phone and code two-way bound to account, the get-code label from account.verificationMessage.
 */
public class BgasFragmentUpdatePhoneBindingImpl extends BgasFragmentUpdatePhoneBinding {

    /**
     * Slots 4 to 7 are views that carry only an id. Slots 0 to 3 are the root, the two EditTexts
     * and the get-code label, which are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bgas_iv_off, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.bgas_tv_bind, 7);
    }

    @NonNull
    private final android.widget.EditText mboundView1;

    @NonNull
    private final android.widget.EditText mboundView2;

    // copies the typed text into account.phoneNumber; dropped while no account is set
    private final InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = TextViewBindingAdapter.getTextString(mboundView1);
            // mAccount is read on each call, so a watcher attached under one account writes to
            // whichever account is current.
            AccountInputBean account = mAccount;
            if (account != null && account.getPhoneNumber() != null) {
                account.getPhoneNumber().set(inputText);
            }
        }
    };

    // copies the typed text into account.verificationInput; dropped while no account is set
    private final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = TextViewBindingAdapter.getTextString(mboundView2);
            AccountInputBean account = mAccount;
            if (account != null && account.getVerificationInput() != null) {
                account.getVerificationInput().set(inputText);
            }
        }
    };

    // dirty flags: 0x1 the account, 0x2 a field of it, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BgasFragmentUpdatePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BgasFragmentUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 4, 7, 3, 6 and 5, in that order. The 3 observable local
        // fields match the three registration slots used in executeBindings.
        super(bindingComponent, root, 3, (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[6], (android.widget.TextView) bindings[5]);
        // bgasTvGetCode comes from slot 3 through the base class; its binding tag is cleared like
        // those of the EditTexts.
        this.bgasTvGetCode.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so every view and listener exists before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.account == variableId) {
            setAccount((AccountInputBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccount(@Nullable AccountInputBean account) {
        // Stored before flagging, so the scheduled rebind reads the new account and its
        // updateRegistration calls move the observers off the old account's fields.
        this.mAccount = account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    /**
     * A change in any of the three fields gives 0x2. localFieldId is not used, so which field
     * changed makes no difference to the pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // every observed field is an ObservableField<String> of the account, which reports BR._all
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies then clears under the lock; a field change arriving during the pass sets new bits
        // and requests another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountInputBean account = mAccount;
        ObservableField<String> phoneNumber = account != null ? account.getPhoneNumber() : null;
        updateRegistration(0, phoneNumber);
        String phoneNumberGet = phoneNumber != null ? phoneNumber.get() : null;
        ObservableField<String> verificationInput = account != null ? account.getVerificationInput() : null;
        updateRegistration(1, verificationInput);
        String verificationInputGet = verificationInput != null ? verificationInput.get() : null;
        // verificationMessage is observed but has no inverse listener: the label shows the field,
        // and nothing here writes the field from the label.
        ObservableField<String> verificationMessage = account != null ? account.getVerificationMessage() : null;
        updateRegistration(2, verificationMessage);
        String verificationMessageGet = verificationMessage != null ? verificationMessage.get() : null;
        TextViewBindingAdapter.setText(this.mboundView1, phoneNumberGet);
        TextViewBindingAdapter.setText(this.mboundView2, verificationInputGet);
        // With no account, all three views get null text.
        TextViewBindingAdapter.setText(this.bgasTvGetCode, verificationMessageGet);
        // the watchers that feed the inverse listeners are attached on a full rebind only
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: the constructor leaves 0x4, so the first pass attaches both watchers.
            // setAccount then gives 0x1, and 0x1 & 0x4 is 0, so they are not set again.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
    }
}
