/*
 * Binds the item_zodiac_recycler layout's root and its required children, two images, two texts
 * and a plain view, to typed fields. inflate loads the layout and passes the root to bind. bind
 * checks the children in a fixed order and builds the binding once every one is found. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

public final class ItemZodiacRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout itemZodiacCl;

  @NonNull
  public final ImageView itemZodiacImage;

  @NonNull
  public final TextView tvShu;

  @NonNull
  public final TextView tvZi;

  @NonNull
  public final View view21;

  private ItemZodiacRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView6, @NonNull ConstraintLayout itemZodiacCl,
      @NonNull ImageView itemZodiacImage, @NonNull TextView tvShu, @NonNull TextView tvZi,
      @NonNull View view21) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.itemZodiacCl = itemZodiacCl;
    this.itemZodiacImage = itemZodiacImage;
    this.tvShu = tvShu;
    this.tvZi = tvZi;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZodiacRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZodiacRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams for the root; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.item_zodiac_recycler, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZodiacRecyclerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // This lookup runs before the root cast below. If imageView6 is missing, the
      // NullPointerException for its id is thrown before a root of the wrong class could raise
      // ClassCastException.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      // itemZodiacCl is the root itself, so it and getRoot return the same ConstraintLayout.
      ConstraintLayout itemZodiacCl = (ConstraintLayout) rootView;

      id = R.id.item_zodiac_image;
      ImageView itemZodiacImage = ViewBindings.findChildViewById(rootView, id);
      if (itemZodiacImage == null) {
        break missingId;
      }

      id = R.id.tv_shu;
      TextView tvShu = ViewBindings.findChildViewById(rootView, id);
      if (tvShu == null) {
        break missingId;
      }

      id = R.id.tv_zi;
      TextView tvZi = ViewBindings.findChildViewById(rootView, id);
      if (tvZi == null) {
        break missingId;
      }

      id = R.id.view21;
      // Typed as plain View, so any view class carrying the view21 id is accepted.
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      return new ItemZodiacRecyclerBinding((ConstraintLayout) rootView, imageView6, itemZodiacCl,
          itemZodiacImage, tvShu, tvZi, view21);
    }
    // Example: if imageView6 and item_zodiac_image are found but tv_shu is not, id is R.id.tv_shu,
    // tv_zi and view21 are never checked, and the message ends in id/tv_shu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
