/*
 * Binds include_top, a ConstraintLayout with a return image, a title text and a second image. It
 * can be inflated on its own or bound to a view already inside another layout.
 * FragmentZodiacBinding does the latter through bind.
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

/**
 * Binding for include_top, the title bar that screens include: return icon, title, and an icon that stays GONE unless a screen shows it.
 */
public final class IncludeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  private IncludeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReturn,
      @NonNull TextView tvTitle,
      @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivReturn = ivReturn;
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the root's layout attributes are resolved against it
    // without the view being added twice.
    View root = inflater.inflate(R.layout.include_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent child and id then names it for the message, so only one
    // missing view is reported per call.
    missingId: {
      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_Icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast is where an included layout with another
      // root type fails.
      return new IncludeTopBinding((ConstraintLayout) rootView, ivReturn, tvTitle, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
