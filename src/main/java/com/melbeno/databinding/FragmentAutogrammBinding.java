/*
 * Binds fragment_autogramm. inflate builds the view tree, and bind looks up an EditText, an
 * ImageView and two TextViews by id. It returns a holder with final public references, with the
 * LinearLayout root available through getRoot. Lookup stops at the first absent id, which the
 * thrown exception names.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for fragment_autogramm.
 */
public final class FragmentAutogrammBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWords;

  private FragmentAutogrammBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView ivReturn, @NonNull TextView tvSave, @NonNull TextView tvWords) {
    this.rootView = rootView;
    this.editText = editText;
    this.ivReturn = ivReturn;
    this.tvSave = tvSave;
    this.tvWords = tvWords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutogrammBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root that the hosting code must
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutogrammBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so bind always receives this layout's root.
    // When attachToParent is true and parent is null, the following addView call throws.
    View root = inflater.inflate(R.layout.fragment_autogramm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutogrammBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching. If editText is present but iv_return is absent, id is
    // R.id.iv_return at the break, and tv_save and tv_words are never looked up.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all four lookups succeed.
      return new FragmentAutogrammBinding((LinearLayout) rootView, editText, ivReturn, tvSave,
          tvWords);
    }
    // getResourceName turns the surviving id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
