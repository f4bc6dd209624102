/*
 * Binds the item_naming_recycler layout's views to typed, non-null fields so callers reach each
 * child without their own id lookups. Both inflate overloads inflate the layout, optionally attach
 * it to a parent, and pass the root to bind. bind looks up every required child by id. It then
 * either builds an instance that holds the root and all the children, or throws a
 * NullPointerException that names the missing id. The constructor is private, so bind is the only
 * way to get an instance.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

public final class ItemNamingRecyclerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvNaming1;

  @NonNull
  public final TextView tvNaming2;

  @NonNull
  public final TextView tvNaming3;

  @NonNull
  public final TextView tvNamingContent;

  @NonNull
  public final TextView tvNamingFraction;

  @NonNull
  public final TextView tvOmen1;

  @NonNull
  public final TextView tvOmen2;

  @NonNull
  public final TextView tvOmen3;

  @NonNull
  public final TextView tvPy1;

  @NonNull
  public final TextView tvPy2;

  @NonNull
  public final TextView tvPy3;

  /**
   * Declared as plain View, so a view of any class with the view7 id satisfies the lookup.
   */
  @NonNull
  public final View view7;

  private ItemNamingRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView ivCollection,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView13,
      @NonNull TextView tvAnalysis, @NonNull TextView tvCollect, @NonNull TextView tvNaming1,
      @NonNull TextView tvNaming2, @NonNull TextView tvNaming3, @NonNull TextView tvNamingContent,
      @NonNull TextView tvNamingFraction, @NonNull TextView tvOmen1, @NonNull TextView tvOmen2,
      @NonNull TextView tvOmen3, @NonNull TextView tvPy1, @NonNull TextView tvPy2,
      @NonNull TextView tvPy3, @NonNull View view7) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivCollection = ivCollection;
    this.linearLayout2 = linearLayout2;
    this.textView13 = textView13;
    this.tvAnalysis = tvAnalysis;
    this.tvCollect = tvCollect;
    this.tvNaming1 = tvNaming1;
    this.tvNaming2 = tvNaming2;
    this.tvNaming3 = tvNaming3;
    this.tvNamingContent = tvNamingContent;
    this.tvNamingFraction = tvNamingFraction;
    this.tvOmen1 = tvOmen1;
    this.tvOmen2 = tvOmen2;
    this.tvOmen3 = tvOmen3;
    this.tvPy1 = tvPy1;
    this.tvPy2 = tvPy2;
    this.tvPy3 = tvPy3;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNamingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, so its own layout_ attributes
    // are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams for the root here; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.item_naming_recycler, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is absent, bind throws, so inflate never returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static ItemNamingRecyclerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only when a
    // lookup broke out, with id holding the id of the failed lookup.
    missingId: {
      // id is set before each lookup, so it is assigned at every break; that is also why the
      // compiler accepts its uninitialized declaration.
      id = R.id.guideline2;
      // The generic result is cast to Guideline on assignment, so a view of another class under
      // this id throws ClassCastException instead of being reported as missing.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_naming_1;
      TextView tvNaming1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNaming1 == null) {
        break missingId;
      }

      id = R.id.tv_naming_2;
      TextView tvNaming2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNaming2 == null) {
        break missingId;
      }

      id = R.id.tv_naming_3;
      TextView tvNaming3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNaming3 == null) {
        break missingId;
      }

      id = R.id.tv_naming_content;
      TextView tvNamingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingContent == null) {
        break missingId;
      }

      id = R.id.tv_naming_fraction;
      TextView tvNamingFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingFraction == null) {
        break missingId;
      }

      id = R.id.tv_omen1;
      TextView tvOmen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOmen1 == null) {
        break missingId;
      }

      id = R.id.tv_omen2;
      TextView tvOmen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOmen2 == null) {
        break missingId;
      }

      id = R.id.tv_omen3;
      TextView tvOmen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOmen3 == null) {
        break missingId;
      }

      id = R.id.tv_py1;
      TextView tvPy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPy1 == null) {
        break missingId;
      }

      id = R.id.tv_py2;
      TextView tvPy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPy2 == null) {
        break missingId;
      }

      id = R.id.tv_py3;
      TextView tvPy3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPy3 == null) {
        break missingId;
      }

      id = R.id.view7;
      // Example: if both tv_omen2 and tv_py1 are absent, the break at tv_omen2 fires first, the
      // message names tv_omen2, and the later lookups are never made.
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a missing child is reported before a root of
      // the wrong class would fail the cast.
      return new ItemNamingRecyclerBinding((ConstraintLayout) rootView, guideline2, ivCollection,
          linearLayout2, textView13, tvAnalysis, tvCollect, tvNaming1, tvNaming2, tvNaming3,
          tvNamingContent, tvNamingFraction, tvOmen1, tvOmen2, tvOmen3, tvPy1, tvPy2, tvPy3, view7);
    }
    // Turns the numeric id into its resource name, such as "com.melbeno:id/tv_py2", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by the resource name, for example
    // ending in id/tv_naming_3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
