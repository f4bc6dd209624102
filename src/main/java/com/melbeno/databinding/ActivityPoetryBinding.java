/*
 * Binds the activity_poetry layout to typed fields. These are a nested top-bar binding, an
 * EditText, a tv_query view and two frame containers. inflate creates the tree from the layout
 * resource and passes the root to bind. bind looks up each child in declared order and only then
 * calls the private constructor. A missing child stops construction with a NullPointerException
 * naming its resource id, so every returned binding has all fields set.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_poetry: the keyword box; fragment holds the results.
 */
public final class ActivityPoetryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final FrameLayout flInsertContent;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private ActivityPoetryBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeTopBinding include,
      @NonNull EditText editText,
      @NonNull TextView tvQuery,
      @NonNull FrameLayout flInsertContent,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.include = include;
    this.editText = editText;
    this.tvQuery = tvQuery;
    this.flInsertContent = flInsertContent;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachment depends only on attachToParent; a true flag requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_poetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break jumps to the code after this block with id unchanged. For example,
    // if editText is absent, the message names editText and tv_query is never looked up.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound before the other lookups, so an exception from IncludeTopBinding.bind ends bind
      // before editText is checked.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.fl_insert_content;
      FrameLayout flInsertContent = ViewBindings.findChildViewById(rootView, id);
      if (flInsertContent == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new ActivityPoetryBinding((FrameLayout) rootView, binding_include, editText, tvQuery, flInsertContent, fragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
