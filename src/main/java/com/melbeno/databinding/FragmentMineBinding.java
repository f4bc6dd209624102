/*
 * Binds fragment_mine, a LinearLayout holding two ConstraintLayouts, two ImageViews, a
 * RecyclerView and five TextViews. bind searches for each by id in a fixed order. It returns a
 * holder of final references, or throws naming the first absent id. Both inflate overloads create
 * the tree from the layout resource and end in bind, so there is one place where the required ids
 * are enforced.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for fragment_mine.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip1;

  @NonNull
  public final TextView tvVip2;

  /**
   * The constructor is private, so every instance comes from bind with all ten children present;
   * field order matches the lookup order.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clUserInfo,
      @NonNull ConstraintLayout clVip, @NonNull ImageView ivHead, @NonNull ImageView ivSetting,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvOpenVip, @NonNull TextView tvUserId,
      @NonNull TextView tvUserName, @NonNull TextView tvVip1, @NonNull TextView tvVip2) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.clVip = clVip;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.recyclerView = recyclerView;
    this.tvOpenVip = tvOpenVip;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVip1 = tvVip1;
    this.tvVip2 = tvVip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, so the returned root is detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation, so the result is this layout's root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. With all views present except tv_userName, seven lookups
    // succeed, the eighth breaks, and the message names R.id.tv_userName without tv_vip1 or
    // tv_vip2 being checked.
    missingId: {
      id = R.id.cl_userInfo;
      // The generic lookup casts to the variable's type, so a view under cl_userInfo that is not a
      // ConstraintLayout throws ClassCastException rather than being reported as missing.
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.cl_vip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView is also used as an id in other layouts, but the search is confined to
      // rootView's children, so it cannot match a list outside this tree.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_openVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip1;
      TextView tvVip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip1 == null) {
        break missingId;
      }

      id = R.id.tv_vip2;
      TextView tvVip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVip2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed.
      return new FragmentMineBinding((LinearLayout) rootView, clUserInfo, clVip, ivHead, ivSetting,
          recyclerView, tvOpenVip, tvUserId, tvUserName, tvVip1, tvVip2);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
