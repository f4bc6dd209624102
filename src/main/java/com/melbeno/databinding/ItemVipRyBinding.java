/*
 * Binds the item_vip_ry layout's root, a LinearLayout and three TextViews to typed, non-null
 * fields. inflate creates the view tree, optionally adds it to a parent, and hands it to bind.
 * bind uses the root directly for one field and looks up the rest by id. It throws a
 * NullPointerException naming the first missing id if any lookup fails.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

public final class ItemVipRyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  private ItemVipRyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clVip,
      @NonNull LinearLayout linearLayout10, @NonNull TextView tvDay, @NonNull TextView tvPrice,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clVip = clVip;
    this.linearLayout10 = linearLayout10;
    this.tvDay = tvDay;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields LayoutParams from the parent while leaving the root
    // detached until the optional addView.
    View root = inflater.inflate(R.layout.item_vip_ry, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // clVip is not looked up; it is the root cast to ConstraintLayout, so it and getRoot refer
      // to the same view, and a root of another class fails here first.
      ConstraintLayout clVip = (ConstraintLayout) rootView;

      id = R.id.linearLayout10;
      // The generic lookup result is cast to LinearLayout on assignment, so a view of another
      // class under this id throws ClassCastException rather than taking the missing-view path.
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemVipRyBinding((ConstraintLayout) rootView, clVip, linearLayout10, tvDay,
          tvPrice, tvTips);
    }
    // Example: if linearLayout10 is found but tv_day is not, id is R.id.tv_day, tv_price and
    // tv_tips are skipped, and the message ends in id/tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
