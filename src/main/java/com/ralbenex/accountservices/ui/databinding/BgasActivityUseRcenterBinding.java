/*
 * Holds the user-center page's views, which bind finds once. Both inflate overloads end in bind,
 * which looks up eight required children in order and either constructs the binding or throws,
 * naming the first missing id. The class keeps no state beyond the view references, so it is a
 * typed shortcut over the lookups.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbenex.accountservices.ui.R;

/**
 * Binding for bgas_activity_use_rcenter: the user header and the membership offer.
 */
public final class BgasActivityUseRcenterBinding implements ViewBinding {
  /**
   * Cast from the inflated root, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgasIvSetting;

  @NonNull
  public final ConstraintLayout bgasClLogin;

  @NonNull
  public final View bgasVUserBg;

  @NonNull
  public final TextView bgasTvUserName;

  @NonNull
  public final TextView bgasTvUserTip;

  @NonNull
  public final TextView bgasTvUserMemLevel;

  @NonNull
  public final TextView bgasTvMemTip;

  @NonNull
  public final TextView bgasBtnOpenMem;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private BgasActivityUseRcenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgasIvSetting, @NonNull ConstraintLayout bgasClLogin, @NonNull View bgasVUserBg, @NonNull TextView bgasTvUserName, @NonNull TextView bgasTvUserTip, @NonNull TextView bgasTvUserMemLevel, @NonNull TextView bgasTvMemTip, @NonNull TextView bgasBtnOpenMem) {
    this.rootView = rootView;
    this.bgasIvSetting = bgasIvSetting;
    this.bgasClLogin = bgasClLogin;
    this.bgasVUserBg = bgasVUserBg;
    this.bgasTvUserName = bgasTvUserName;
    this.bgasTvUserTip = bgasTvUserTip;
    this.bgasTvUserMemLevel = bgasTvUserMemLevel;
    this.bgasTvMemTip = bgasTvMemTip;
    this.bgasBtnOpenMem = bgasBtnOpenMem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgasActivityUseRcenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgasActivityUseRcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so bind receives the layout root rather than the
    // parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.bgas_activity_use_rcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgasActivityUseRcenterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block leaves id at the lookup that failed, and the code after
    // the block turns it into the message; reaching the return means all eight views exist.
    missingId: {
      id = R.id.bgas_iv_setting;
      ImageView bgasIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (bgasIvSetting == null) {
        break missingId;
      }

      id = R.id.bgas_cl_login;
      ConstraintLayout bgasClLogin = ViewBindings.findChildViewById(rootView, id);
      if (bgasClLogin == null) {
        break missingId;
      }

      id = R.id.bgas_v_user_bg;
      // Typed as plain View, so a view of any class with this id satisfies the lookup.
      View bgasVUserBg = ViewBindings.findChildViewById(rootView, id);
      if (bgasVUserBg == null) {
        break missingId;
      }

      id = R.id.bgas_tv_user_name;
      TextView bgasTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvUserName == null) {
        break missingId;
      }

      id = R.id.bgas_tv_user_tip;
      TextView bgasTvUserTip = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvUserTip == null) {
        break missingId;
      }

      id = R.id.bgas_tv_user_mem_level;
      TextView bgasTvUserMemLevel = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvUserMemLevel == null) {
        break missingId;
      }

      id = R.id.bgas_tv_mem_tip;
      TextView bgasTvMemTip = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvMemTip == null) {
        break missingId;
      }

      id = R.id.bgas_btn_open_mem;
      TextView bgasBtnOpenMem = ViewBindings.findChildViewById(rootView, id);
      if (bgasBtnOpenMem == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root of any other class throws ClassCastException here.
      return new BgasActivityUseRcenterBinding((LinearLayout) rootView, bgasIvSetting, bgasClLogin, bgasVUserBg, bgasTvUserName, bgasTvUserTip, bgasTvUserMemLevel, bgasTvMemTip, bgasBtnOpenMem);
    }
    // Example: a layout without bgas_tv_user_tip gets a message naming that id once the four
    // earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
