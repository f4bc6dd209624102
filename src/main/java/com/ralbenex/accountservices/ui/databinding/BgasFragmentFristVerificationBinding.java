/*
 * Declares the views and the two bindable variables, registerMode and account, of a
 * verification-login screen, and leaves the binding work to a subclass. A subclass constructor
 * passes in the found views and its local field count, and must implement setRegisterMode and
 * setAccount. The getters here only return the protected fields, so an implementation that never
 * stores into them leaves both getters returning null.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralbenex.accountservices.ui.R;

import model.AccountInputBean;

/** The binding of res/layout/bgas_fragment_frist_verification.xml; BgasFragmentFristVerificationBindingImpl binds it. */
public abstract class BgasFragmentFristVerificationBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton bgasBtnLogin;

    @NonNull
    public final MaterialButton bgasBtnRegister;

    @NonNull
    public final TextView bgasTvGetCode;

    @NonNull
    public final TextView bgasTvGetCodeRegister;

    @NonNull
    public final TextView bgasTvLoginMode;

    @NonNull
    public final TextView bgasTvLoginPassword;

    @NonNull
    public final TextView bgasTvRegister;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Null until a value is stored. Being an ObservableBoolean, it can be flipped by its holder
     * without replacing the variable itself.
     */
    @Bindable
    protected ObservableBoolean mRegisterMode;

    @Bindable
    protected AccountInputBean mAccount;

    protected BgasFragmentFristVerificationBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, MaterialButton bgasBtnLogin, MaterialButton bgasBtnRegister,
        TextView bgasTvGetCode, TextView bgasTvGetCodeRegister, TextView bgasTvLoginMode,
        TextView bgasTvLoginPassword, TextView bgasTvRegister, LinearLayout linearLayout) {
        // _localFieldCount is passed straight on and sets how many observable fields the subclass
        // can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgasBtnLogin = bgasBtnLogin;
        this.bgasBtnRegister = bgasBtnRegister;
        this.bgasTvGetCode = bgasTvGetCode;
        this.bgasTvGetCodeRegister = bgasTvGetCodeRegister;
        this.bgasTvLoginMode = bgasTvLoginMode;
        this.bgasTvLoginPassword = bgasTvLoginPassword;
        this.bgasTvRegister = bgasTvRegister;
        this.linearLayout = linearLayout;
    }

    public abstract void setRegisterMode(@Nullable ObservableBoolean registerMode);

    @Nullable
    public ObservableBoolean getRegisterMode() {
        return mRegisterMode;
    }

    public abstract void setAccount(@Nullable AccountInputBean account);

    @Nullable
    public AccountInputBean getAccount() {
        return mAccount;
    }

    @NonNull
    public static BgasFragmentFristVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Declared to return this abstract type; DataBindingUtil builds the concrete binding that
        // belongs to the layout id.
        return DataBindingUtil.inflate(inflater, R.layout.bgas_fragment_frist_verification, root, attachToRoot);
    }

    @NonNull
    public static BgasFragmentFristVerificationBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
