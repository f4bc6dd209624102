/*
 * Binds the activity_naming layout to typed fields. These are a nested top-bar binding, a
 * NestedScrollView, six text views and a RecyclerView. Creation always runs inflate, then bind,
 * then the private constructor; calling bind directly on an existing view tree skips only the
 * inflation. bind checks each child in declared order and stops at the first absent one. That way
 * a binding either has every field set or is never created, and the failure message reports the
 * missing resource name.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_naming. Its root must be a LinearLayout.
 */
public final class ActivityNamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object, not a View; its own fields reach the top bar's children.
   */
  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNamingBig;

  @NonNull
  public final TextView tvNamingGender;

  @NonNull
  public final TextView tvNamingBirthday;

  @NonNull
  public final TextView tvZodiac;

  @NonNull
  public final TextView tvNamingConstellation;

  @NonNull
  public final TextView tvNamingCareful;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; only bind calls it, after every argument has been looked up and checked for null.
   */
  private ActivityNamingBinding(@NonNull LinearLayout rootView, @NonNull IncludeTopBinding include, @NonNull NestedScrollView scrollView, @NonNull TextView tvNamingBig, @NonNull TextView tvNamingGender, @NonNull TextView tvNamingBirthday, @NonNull TextView tvZodiac, @NonNull TextView tvNamingConstellation, @NonNull TextView tvNamingCareful, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.scrollView = scrollView;
    this.tvNamingBig = tvNamingBig;
    this.tvNamingGender = tvNamingGender;
    this.tvNamingBirthday = tvNamingBirthday;
    this.tvZodiac = tvZodiac;
    this.tvNamingConstellation = tvNamingConstellation;
    this.tvNamingCareful = tvNamingCareful;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root therefore has no
    // parent-derived layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets parent shape the root's layout parameters
    // while the flag alone decides attachment. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_naming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamingBinding bind(@NonNull View rootView) {
    // Each required child is looked up; if one is missing, its id is reported.
    int id;
    // Every null check breaks out here with id holding the failed id, so the exception names the
    // first absent view in this order. With nine lookups, if tv_zodiac and recyclerView are both
    // missing, the message names tv_zodiac and recyclerView is never looked up.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is turned into its binding before any other lookup, so an exception thrown
      // there ends bind before scrollView is checked.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_naming_big;
      TextView tvNamingBig = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingBig == null) {
        break missingId;
      }

      id = R.id.tv_naming_gender;
      TextView tvNamingGender = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingGender == null) {
        break missingId;
      }

      id = R.id.tv_naming_birthday;
      TextView tvNamingBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingBirthday == null) {
        break missingId;
      }

      id = R.id.tv_zodiac;
      TextView tvZodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvZodiac == null) {
        break missingId;
      }

      id = R.id.tv_naming_constellation;
      TextView tvNamingConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingConstellation == null) {
        break missingId;
      }

      id = R.id.tv_naming_careful;
      TextView tvNamingCareful = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingCareful == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root cast throws ClassCastException if it is not a
      // LinearLayout.
      return new ActivityNamingBinding((LinearLayout) rootView, binding_include, scrollView, tvNamingBig, tvNamingGender, tvNamingBirthday, tvZodiac, tvNamingConstellation, tvNamingCareful, recyclerView);
    }
    // Runs only after a break; id still holds the last value assigned before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
