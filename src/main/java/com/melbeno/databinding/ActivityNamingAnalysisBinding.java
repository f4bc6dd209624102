/*
 * Gives typed access to the activity_naming_analysis views. These are a nested top-bar binding,
 * three text views and a ViewPager2. The two inflate overloads create the view tree from the
 * layout and delegate to bind. bind resolves every child by id, in a fixed order, before building
 * the object, so any instance has all fields set. When a view cannot be found, a
 * NullPointerException carrying its resource name is thrown and no binding is returned.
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
import androidx.viewpager2.widget.ViewPager2;

import com.melbeno.R;

/**
 * Binding for activity_naming_analysis. Its root must be a LinearLayout.
 */
public final class ActivityNamingAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the included top bar through its own binding instead of as a raw View.
   */
  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final TextView tvNameAnalysis;

  @NonNull
  public final TextView tvNameCharacters;

  @NonNull
  public final TextView tvNameConstellation;

  @NonNull
  public final ViewPager2 ViewPage;

  /**
   * Private; bind is the only caller and supplies already-verified views.
   */
  private ActivityNamingAnalysisBinding(@NonNull LinearLayout rootView, @NonNull IncludeTopBinding include, @NonNull TextView tvNameAnalysis, @NonNull TextView tvNameCharacters, @NonNull TextView tvNameConstellation, @NonNull ViewPager2 ViewPage) {
    this.rootView = rootView;
    this.include = include;
    this.tvNameAnalysis = tvNameAnalysis;
    this.tvNameCharacters = tvNameCharacters;
    this.tvNameConstellation = tvNameConstellation;
    this.ViewPage = ViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamingAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller is responsible for placing
    // getRoot() in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamingAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached; when attachToParent is true it is added to parent
    // afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_naming_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamingAnalysisBinding bind(@NonNull View rootView) {
    // Each required child is looked up; if one is missing, its id is reported.
    int id;
    // Each failed check breaks here with id still set to the id just tried. For example, if only
    // ViewPage is missing, the first four checks pass and the exception names ViewPage.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so an exception from
      // IncludeTopBinding.bind leaves the later views unchecked.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.tv_name_analysis;
      TextView tvNameAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_name_characters;
      TextView tvNameCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCharacters == null) {
        break missingId;
      }

      id = R.id.tv_name_constellation;
      TextView tvNameConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvNameConstellation == null) {
        break missingId;
      }

      id = R.id.ViewPage;
      ViewPager2 ViewPage = ViewBindings.findChildViewById(rootView, id);
      if (ViewPage == null) {
        break missingId;
      }

      // A non-LinearLayout root makes this cast throw ClassCastException.
      return new ActivityNamingAnalysisBinding((LinearLayout) rootView, binding_include, tvNameAnalysis, tvNameCharacters, tvNameConstellation, ViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
