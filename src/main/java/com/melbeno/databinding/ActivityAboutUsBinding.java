/*
 * Binds the about page's layout. inflate loads the layout, and bind finds each required child once
 * and keeps it in a public final field. A missing view fails at once with its resource name
 * instead of surfacing later as a null.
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

/**
 * Binding for activity_about_us.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clComment;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ConstraintLayout clVersion;

  /**
   * Wraps the included top bar through IncludeTopBinding instead of exposing the raw view.
   */
  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final TextView tvVesion;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clComment, @NonNull ConstraintLayout clPrivacy,
      @NonNull ConstraintLayout clUser, @NonNull ConstraintLayout clVersion,
      @NonNull IncludeTopBinding include, @NonNull TextView tvVesion) {
    this.rootView = rootView;
    this.clComment = clComment;
    this.clPrivacy = clPrivacy;
    this.clUser = clUser;
    this.clVersion = clVersion;
    this.include = include;
    this.tvVesion = tvVesion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the parent supply layout params without attaching
    // the view; attaching is done below, and only when asked for.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it holds the id of the view that was not
    // found.
    int id;
    // Breaking out of this block skips the return and falls through to the error below.
    missingId: {
      id = R.id.cl_comment;
      ConstraintLayout clComment = ViewBindings.findChildViewById(rootView, id);
      if (clComment == null) {
        break missingId;
      }

      id = R.id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.cl_version;
      ConstraintLayout clVersion = ViewBindings.findChildViewById(rootView, id);
      if (clVersion == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Reached only after the include view was found, so bind always receives a non-null view.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.tv_vesion;
      TextView tvVesion = ViewBindings.findChildViewById(rootView, id);
      if (tvVesion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, clComment, clPrivacy, clUser,
          clVersion, binding_include, tvVesion);
    }
    // For example, if cl_privacy is absent, id still holds R.id.cl_privacy and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
