/*
 * Abstract base of the data binding for the update-phone layout: it exposes the layout's views as
 * final fields and holds the AccountInputBean variable that a subclass applies. The static bind
 * and inflate methods look up or inflate bgas_fragment_update_phone and cast the resulting binding
 * to this type. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.accountservices.ui.R;

import model.AccountInputBean;

public abstract class BgasFragmentUpdatePhoneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgasIvOff;

    @NonNull
    public final TextView bgasTvBind;

    @NonNull
    public final TextView bgasTvGetCode;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView2;

    /**
     * Written only through setAccount in a subclass; getAccount returns it and it stays null until
     * set.
     */
    @Bindable
    public AccountInputBean mAccount;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass may register.
     */
    public BgasFragmentUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bgasIvOff, TextView bgasTvBind, TextView bgasTvGetCode, LinearLayout linearLayout,
        TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgasIvOff = bgasIvOff;
        this.bgasTvBind = bgasTvBind;
        this.bgasTvGetCode = bgasTvGetCode;
        this.linearLayout = linearLayout;
        this.textView2 = textView2;
    }

    public abstract void setAccount(@Nullable AccountInputBean account);

    @Nullable
    public AccountInputBean getAccount() {
        return mAccount;
    }

    /**
     * Binds a view that was inflated from bgas_fragment_update_phone.
     */
    public static BgasFragmentUpdatePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BgasFragmentUpdatePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (BgasFragmentUpdatePhoneBinding) ViewDataBinding.bind(component, view, R.layout.bgas_fragment_update_phone);
    }

    @NonNull
    public static BgasFragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BgasFragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and binds it in one step; root and attachToRoot keep their
        // LayoutInflater meaning.
        return (BgasFragmentUpdatePhoneBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.bgas_fragment_update_phone, root, attachToRoot, component);
    }

    @NonNull
    public static BgasFragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BgasFragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return (BgasFragmentUpdatePhoneBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.bgas_fragment_update_phone, null, false, component);
    }
}
