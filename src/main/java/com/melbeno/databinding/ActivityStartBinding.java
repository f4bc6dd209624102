/*
 * Binds activity_start, whose only field, idContent, is the root FrameLayout itself. bind
 * therefore needs no child lookup and has no missing-id failure path.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.R;

/**
 * Binding for activity_start.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout idContent;

  private ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout idContent) {
    this.rootView = rootView;
    this.idContent = idContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // idContent and rootView refer to the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout idContent = (FrameLayout) rootView;

    return new ActivityStartBinding((FrameLayout) rootView, idContent);
  }
}
