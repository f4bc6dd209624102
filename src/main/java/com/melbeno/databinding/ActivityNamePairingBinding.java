/*
 * Holds typed references to the activity_name_pairing views. These are a nested binding for the
 * included top bar, an edit field and a label for each of two people, a tv_go view, and two frame
 * containers. inflate builds the view tree and hands its root to bind. bind resolves the include
 * first, then each child in declared order, and constructs the instance only when all are found.
 * The public final fields are then read directly; none is ever null, and a missing view instead
 * raises a NullPointerException naming its id.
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
 * Binding for activity_name_pairing: the two names and birthdays; fragment holds the result.
 */
public final class ActivityNamePairingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A binding of its own rather than a View, so the top bar's inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final EditText edMan;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final EditText edWoman;

  @NonNull
  public final TextView tvWoman;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final FrameLayout flInsertContent;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private ActivityNamePairingBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeTopBinding include,
      @NonNull EditText edMan,
      @NonNull TextView tvMan,
      @NonNull EditText edWoman,
      @NonNull TextView tvWoman,
      @NonNull TextView tvGo,
      @NonNull FrameLayout flInsertContent,
      @NonNull FrameLayout fragment) {
    this.rootView = rootView;
    this.include = include;
    this.edMan = edMan;
    this.tvMan = tvMan;
    this.edWoman = edWoman;
    this.tvWoman = tvWoman;
    this.tvGo = tvGo;
    this.flInsertContent = flInsertContent;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamePairingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root stays detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_name_pairing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamePairingBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves the block with id set to the id that failed. The code after
    // the block turns that id into a resource name for the exception message.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups, so any exception from
      // IncludeTopBinding.bind ends bind here, before the other views are checked.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.ed_man;
      EditText edMan = ViewBindings.findChildViewById(rootView, id);
      if (edMan == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.ed_woman;
      EditText edWoman = ViewBindings.findChildViewById(rootView, id);
      if (edWoman == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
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

      // The root is cast to FrameLayout; any other root type throws ClassCastException.
      return new ActivityNamePairingBinding((FrameLayout) rootView, binding_include, edMan, tvMan, edWoman, tvWoman, tvGo, flInsertContent, fragment);
    }
    // Reached only through a break. id then names the first view in lookup order that was absent:
    // if ed_man and tv_go are both missing, the message names ed_man.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
