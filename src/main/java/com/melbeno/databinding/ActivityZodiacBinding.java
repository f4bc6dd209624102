/*
 * Binds the activity_zodiac layout, whose root is a FrameLayout. bind locates the included top
 * bar, a RecyclerView and two FrameLayout containers by id, wraps the include in
 * IncludeTopBinding, and stores all of them in final public fields. Both inflate overloads funnel
 * into bind, so every path runs the same checks and fails with the same message naming the first
 * id that was not found.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_zodiac: the list of the twelve animals; fragment holds the chosen animal's page.
 */
public final class ActivityZodiacBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout flInsertContent;

  @NonNull
  public final FrameLayout fragment;

  private ActivityZodiacBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeTopBinding include,
      @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout flInsertContent,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.include = include;
    this.recyclerView = recyclerView;
    this.flInsertContent = flInsertContent;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the FrameLayout root comes back detached, without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zodiac, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so that bind gets the layout root rather than the
      // parent; a true flag with a null parent makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZodiacBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go include, recyclerView, fl_insert_content, fragment. A break at any step leaves id
    // at that step's value: if fragment is missing after the other three succeed, the message
    // names R.id.fragment.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The raw included view is handed to IncludeTopBinding.bind before the later ids are
      // checked, and the include field keeps the returned binding, not the view.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast to FrameLayout comes only after all four children were found, so a root of
      // another type throws ClassCastException here.
      return new ActivityZodiacBinding((FrameLayout) rootView, binding_include, recyclerView, flInsertContent, fragment);
    }
    // getResourceName converts the id left by the failed step into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
