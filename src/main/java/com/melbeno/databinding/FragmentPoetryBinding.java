/*
 * Binds fragment_poetry, a LinearLayout holding a return ImageView, an EditText, two TextViews and
 * a RecyclerView. inflate builds the tree from the layout resource and defers to bind. bind finds
 * each child by id in a fixed order and returns a holder of final public references. If a child is
 * missing, it throws with the resource name of the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for fragment_poetry: the keyword box, the not-found hint and the list of poems.
 */
public final class FragmentPoetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private and only bind calls it, after all five children have been found.
   */
  private FragmentPoetryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReturn,
      @NonNull EditText editText,
      @NonNull TextView tvIcon,
      @NonNull TextView text,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.editText = editText;
    this.tvIcon = tvIcon;
    this.text = text;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is always this layout's root; with attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_poetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoetryBinding bind(@NonNull View rootView) {
    int id;
    // The search starts with iv_return and ends with recyclerView. If editText is missing, the
    // break happens on the second step and tv_Icon, text and recyclerView are never looked up.
    missingId: {
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The id is spelled tv_Icon with a capital I, and resource names are case-sensitive, so
      // tv_icon would refer to a different resource.
      id = R.id.tv_Icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has succeeded.
      return new FragmentPoetryBinding((LinearLayout) rootView, ivReturn, editText, tvIcon, text, recyclerView);
    }
    // id still holds the failed lookup, and getResourceName supplies its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
