/*
 * Binds a page that holds only the included top bar and one content frame. inflate loads
 * activity_fastidious_naming, and bind finds both views, throwing with the missing view's name if
 * either is absent.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_fastidious_naming: the naming-tips page.
 */
public final class ActivityFastidiousNamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as an IncludeTopBinding built from the included view.
   */
  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final FrameLayout flInsertContent;

  private ActivityFastidiousNamingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBinding include,
      @NonNull FrameLayout flInsertContent) {
    this.rootView = rootView;
    this.include = include;
    this.flInsertContent = flInsertContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastidiousNamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastidiousNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false stops the inflater from attaching the view. Attaching is left to the check below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fastidious_naming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastidiousNamingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so the error reports the first one that is
    // missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Reached only when the include view exists.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.fl_insert_content;
      FrameLayout flInsertContent = ViewBindings.findChildViewById(rootView, id);
      if (flInsertContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFastidiousNamingBinding((LinearLayout) rootView, binding_include, flInsertContent);
    }
    // If fl_insert_content is missing, id still holds R.id.fl_insert_content and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
