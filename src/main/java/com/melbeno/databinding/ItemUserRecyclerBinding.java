/*
 * Binds the item_user_recycler layout's root and three required children to typed fields. inflate
 * loads the layout and passes its root to bind. bind casts the root, looks up the children, and
 * either constructs the binding or throws a NullPointerException that names the first missing id.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

public final class ItemUserRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemUser;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final View recyclerView;

  @NonNull
  public final TextView tvUser;

  private ItemUserRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemUser, @NonNull ImageView ivUser, @NonNull View recyclerView,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.clItemUser = clItemUser;
    this.ivUser = ivUser;
    this.recyclerView = recyclerView;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserRecyclerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // clItemUser is the root itself, the same object getRoot returns; casting it first means a
      // non-ConstraintLayout root fails with ClassCastException before any child is checked.
      ConstraintLayout clItemUser = (ConstraintLayout) rootView;

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // Bound as plain View, so a view of any class with the recycler_view id is accepted, and
      // callers must cast it themselves to use it as a list.
      id = R.id.recycler_view;
      View recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new ItemUserRecyclerBinding((ConstraintLayout) rootView, clItemUser, ivUser,
          recyclerView, tvUser);
    }
    // Example: with iv_user present and recycler_view missing, id is R.id.recycler_view, tv_user
    // is not looked up, and the message ends in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
