/*
 * Binds the item_textview_view layout, whose root is a LinearLayout holding one required TextView.
 * inflate creates the view tree and passes it to bind. bind returns a binding or throws a
 * NullPointerException with the missing view's resource name.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

public final class ItemTextviewViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTvTest;

  private ItemTextviewViewBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvTest) {
    this.rootView = rootView;
    this.idTvTest = idTvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_textview_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextviewViewBinding bind(@NonNull View rootView) {
    // The required child is looked up; if missing, its id is reported.
    int id;
    missingId: {
      id = R.id.id_tv_test;
      TextView idTvTest = ViewBindings.findChildViewById(rootView, id);
      if (idTvTest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child is found; a root of another class
      // throws ClassCastException here.
      return new ItemTextviewViewBinding((LinearLayout) rootView, idTvTest);
    }
    // Reached only through the break, so id is R.id.id_tv_test, and the message ends in
    // id/id_tv_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
