/*
 * Exposes the activity_personal_information views through typed fields. These are a nested top-bar
 * binding, a mainFragment frame, two relative-layout rows and two text views. A view tree comes
 * from inflate or is passed in directly, and bind then resolves every child by id before
 * constructing the object. An instance therefore never holds a null field. If any child is absent,
 * bind throws a NullPointerException naming that child's resource id, and no binding is produced.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_personal_information.
 */
public final class ActivityPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the included top bar as its own binding rather than as a View.
   */
  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final FrameLayout mainFragment;

  @NonNull
  public final RelativeLayout rlAutograph;

  @NonNull
  public final RelativeLayout rlNaming;

  @NonNull
  public final TextView tvAutograph;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind supplies all arguments after checking each one.
   */
  private ActivityPersonalInformationBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeTopBinding include, @NonNull FrameLayout mainFragment,
      @NonNull RelativeLayout rlAutograph, @NonNull RelativeLayout rlNaming,
      @NonNull TextView tvAutograph, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.include = include;
    this.mainFragment = mainFragment;
    this.rlAutograph = rlAutograph;
    this.rlNaming = rlNaming;
    this.tvAutograph = tvAutograph;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so adding getRoot() to a container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; it gets the root through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInformationBinding bind(@NonNull View rootView) {
    int id;
    // A break on any null lookup lands after this block with id naming that view. Lookups run in
    // declared order, so if both rl_naming and tv_name are missing, rl_naming is reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so an exception from IncludeTopBinding.bind stops
      // bind before main_fragment is checked.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.main_fragment;
      FrameLayout mainFragment = ViewBindings.findChildViewById(rootView, id);
      if (mainFragment == null) {
        break missingId;
      }

      id = R.id.rl_autograph;
      RelativeLayout rlAutograph = ViewBindings.findChildViewById(rootView, id);
      if (rlAutograph == null) {
        break missingId;
      }

      id = R.id.rl_naming;
      RelativeLayout rlNaming = ViewBindings.findChildViewById(rootView, id);
      if (rlNaming == null) {
        break missingId;
      }

      id = R.id.tv_autograph;
      TextView tvAutograph = ViewBindings.findChildViewById(rootView, id);
      if (tvAutograph == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException.
      return new ActivityPersonalInformationBinding((FrameLayout) rootView, binding_include,
          mainFragment, rlAutograph, rlNaming, tvAutograph, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
