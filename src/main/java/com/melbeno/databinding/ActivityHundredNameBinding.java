/*
 * Binds the surname list page. inflate loads activity_hundred_name, and bind finds the top bar,
 * the edit text, the RecyclerView and a frame once each. It keeps them in final fields, or throws
 * with a resource name at the first one missing.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_hundred_name: the filter box and the grid of surnames.
 */
public final class ActivityHundredNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final EditText idEt;

  /**
   * Only the RecyclerView itself is held; this class attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView idRv;

  @NonNull
  public final FrameLayout flInsertContent;

  private ActivityHundredNameBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBinding include,
      @NonNull EditText idEt,
      @NonNull RecyclerView idRv,
      @NonNull FrameLayout flInsertContent) {
    this.rootView = rootView;
    this.include = include;
    this.idEt = idEt;
    this.idRv = idRv;
    this.flInsertContent = flInsertContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHundredNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHundredNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_hundred_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHundredNameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error can name it.
    int id;
    // A break from a failed lookup jumps past the return to the error below.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view was found.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.id_et;
      EditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.id_rv;
      RecyclerView idRv = ViewBindings.findChildViewById(rootView, id);
      if (idRv == null) {
        break missingId;
      }

      id = R.id.fl_insert_content;
      FrameLayout flInsertContent = ViewBindings.findChildViewById(rootView, id);
      if (flInsertContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ActivityHundredNameBinding((LinearLayout) rootView, binding_include, idEt, idRv, flInsertContent);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
