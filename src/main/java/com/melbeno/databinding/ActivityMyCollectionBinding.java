/*
 * Wraps the activity_my_collection layout so callers get its five child views as typed final
 * fields instead of repeated lookups. Control enters through an inflate overload or straight
 * through bind. inflate builds the view tree and passes its root to bind. bind finds each child by
 * id, checks it, and only then calls the private constructor. A binding therefore never exists
 * with a null field; when a child is absent, the caller gets a NullPointerException naming the
 * resource id instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_my_collection. Its root must be a LinearLayout.
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView ivIcon;

  @NonNull
  public final RecyclerView Recyclerview;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReturn, @NonNull ImageView ivDelete, @NonNull TextView tvTitle, @NonNull TextView ivIcon, @NonNull RecyclerView Recyclerview) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.ivDelete = ivDelete;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.Recyclerview = Recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent-supplied layout
    // parameters and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the inflater use parent for the
    // root's layout parameters while attachment follows the caller's flag. With attachToParent
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up; if one is missing, its id is reported.
    int id;
    // A break jumps past the return to the throw, with id still holding the id just tried. Checks
    // run in field order, so if both tv_title and Recyclerview are absent, only tv_title is named.
    missingId: {
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_Icon;
      TextView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.Recyclerview;
      RecyclerView Recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (Recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if a root of another type is passed in.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, ivReturn, ivDelete, tvTitle, ivIcon, Recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
