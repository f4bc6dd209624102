/*
 * Lets the data-binding runtime turn a layout id or a root tag into one of the ui module's binding
 * classes. getDataBinder accepts a root view only when its tag equals the tag expected for the
 * given layout, and then constructs that layout's binding. getLayoutId inverts the same tag
 * strings to layout ids, and convertBrIdToString names the BR ids. The tag strings in both methods
 * and in the layouts must stay identical, or the lookups fail as described below.
 */
package com.ralbenex.accountservices.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.accountservices.ui.databinding.*;

/** The data-binding mapper of the ui module: its data-binding layouts, by the tag their root carries. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and compared by calling equals on the constant, so a null tag
        // simply fails the match. For a known layout, a mismatched tag throws instead of falling
        // through, and the message names the tag received. For example, passing
        // bgas_activity_login with a root tagged with any other string throws
        // IllegalArgumentException.
        Object tag = view.getTag();
        if (layoutId == R.layout.bgas_activity_login) {
            if ("layout/bgas_activity_login_0".equals(tag)) return new BgasActivityLoginBinding(component, view);
            throw new IllegalArgumentException("The tag for bgas_activity_login is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.bgas_activity_setting) {
            if ("layout/bgas_activity_setting_0".equals(tag)) return new BgasActivitySettingBinding(component, view);
            throw new IllegalArgumentException("The tag for bgas_activity_setting is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.bgas_fragment_first_login) {
            if ("layout/bgas_fragment_first_login_0".equals(tag)) return new BgasFragmentFirstLoginBinding(component, view);
            throw new IllegalArgumentException("The tag for bgas_fragment_first_login is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.bgas_fragment_frist_verification) {
            // Two of the layouts are built through their Impl classes, and the rest through the
            // binding classes themselves.
            if ("layout/bgas_fragment_frist_verification_0".equals(tag)) return new BgasFragmentFristVerificationBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for bgas_fragment_frist_verification is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.bgas_fragment_frist_password_login) {
            if ("layout/bgas_fragment_frist_password_login_0".equals(tag)) return new BgasFragmentFristPasswordLoginBinding(component, view);
            throw new IllegalArgumentException("The tag for bgas_fragment_frist_password_login is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.bgas_fragment_first_forget_pd) {
            if ("layout/bgas_fragment_first_forget_pd_0".equals(tag)) return new BgasFragmentFirstForgetPdBinding(component, view);
            throw new IllegalArgumentException("The tag for bgas_fragment_first_forget_pd is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.bgas_fragment_bind_phone) {
            if ("layout/bgas_fragment_bind_phone_0".equals(tag)) return new BgasFragmentBindPhoneBinding(component, view);
            throw new IllegalArgumentException("The tag for bgas_fragment_bind_phone is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.bgas_fragment_update_phone) {
            if ("layout/bgas_fragment_update_phone_0".equals(tag)) return new BgasFragmentUpdatePhoneBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for bgas_fragment_update_phone is invalid. Received: " + tag);
        }
        // A layout id outside the eight listed returns null, which tells the runtime this mapper
        // has no binding for it.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are never bound here; every such request returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the switch, since switching on a null String would throw
        // NullPointerException; an unknown tag also returns 0.
        if (tag == null) return 0;
        switch (tag) {
            case "layout/bgas_activity_login_0": return R.layout.bgas_activity_login;
            case "layout/bgas_activity_setting_0": return R.layout.bgas_activity_setting;
            case "layout/bgas_fragment_first_login_0": return R.layout.bgas_fragment_first_login;
            case "layout/bgas_fragment_frist_verification_0": return R.layout.bgas_fragment_frist_verification;
            case "layout/bgas_fragment_frist_password_login_0": return R.layout.bgas_fragment_frist_password_login;
            case "layout/bgas_fragment_first_forget_pd_0": return R.layout.bgas_fragment_first_forget_pd;
            case "layout/bgas_fragment_bind_phone_0": return R.layout.bgas_fragment_bind_phone;
            case "layout/bgas_fragment_update_phone_0": return R.layout.bgas_fragment_update_phone;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the three BR ids have names; any other id returns null.
        switch (localId) {
            case BR._all: return "_all";
            case BR.account: return "account";
            case BR.registerMode: return "registerMode";
            default: return null;
        }
    }
}
