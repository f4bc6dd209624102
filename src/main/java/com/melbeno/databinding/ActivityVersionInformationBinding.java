/*
 * Binds the activity_version_information layout. inflate builds the view tree from the layout
 * resource and always hands it to bind. bind finds four required children by id and wraps the
 * included top bar in IncludeTopBinding. The result is a holder whose final public fields point
 * straight at those views, with the LinearLayout root returned by getRoot. Lookups run in a fixed
 * order, so the first absent id is the one named when the method throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_version_information.
 */
public final class ActivityVersionInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mLogo;

  @NonNull
  public final TextView tvAboutName;

  private ActivityVersionInformationBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBinding include, @NonNull TextView mContent, @NonNull ImageView mLogo,
      @NonNull TextView tvAboutName) {
    this.rootView = rootView;
    this.include = include;
    this.mContent = mContent;
    this.mLogo = mLogo;
    this.tvAboutName = tvAboutName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root comes back detached and
    // without layout params from any container; the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. That way the return value is always this layout's own root
    // rather than the parent, which LayoutInflater would return if asked to attach, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.activity_version_information, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on any break it still holds the id that failed. For
    // example, if mLogo is absent, the block exits with id equal to R.id.mLogo and tv_about_name
    // is never searched for.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is passed to IncludeTopBinding.bind before the remaining ids are
      // checked, and the include field stores that binding rather than the raw view.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mLogo;
      ImageView mLogo = ViewBindings.findChildViewById(rootView, id);
      if (mLogo == null) {
        break missingId;
      }

      id = R.id.tv_about_name;
      TextView tvAboutName = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all four children were found, so a root of
      // another type throws ClassCastException instead of the missing-view exception.
      return new ActivityVersionInformationBinding((LinearLayout) rootView, binding_include,
          mContent, mLogo, tvAboutName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
