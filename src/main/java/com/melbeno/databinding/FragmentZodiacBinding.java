/*
 * Binds fragment_zodiac: a LinearLayout root, a nested title-bar binding, one ImageView and five
 * TextViews. bind looks each child up in a fixed order and wraps the view found under R.id.include
 * in its own IncludeTopBinding. It throws, naming the first id it cannot find. The inflate
 * overloads only build the view tree and defer to bind, so every check lives in one place.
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
 * Binding for fragment_zodiac: one animal's icon, years, year pillars, 宜 and 忌.
 */
public final class FragmentZodiacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view: its own fields reach the title bar's children, and its getRoot
   * returns the included ConstraintLayout.
   */
  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final ImageView zodiacSx;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvBazi;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvJi;

  private FragmentZodiacBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBinding include,
      @NonNull ImageView zodiacSx,
      @NonNull TextView tvContent,
      @NonNull TextView tvYear,
      @NonNull TextView tvBazi,
      @NonNull TextView tvYi,
      @NonNull TextView tvJi) {
    this.rootView = rootView;
    this.include = include;
    this.zodiacSx = zodiacSx;
    this.tvContent = tvContent;
    this.tvYear = tvYear;
    this.tvBazi = tvBazi;
    this.tvYi = tvYi;
    this.tvJi = tvJi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZodiacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached so parent only shapes its layout params; addView happens here
   * only when attachToParent is true.
   */
  @NonNull
  public static FragmentZodiacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_zodiac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZodiacBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a break leaves the block, id names the child that
    // was absent.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before zodiac_sx is checked, so if include_top's own children are
      // missing, the exception names an include_top id even when views later in this layout are
      // missing too.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.zodiac_sx;
      ImageView zodiacSx = ViewBindings.findChildViewById(rootView, id);
      if (zodiacSx == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_bazi;
      TextView tvBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvBazi == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the LinearLayout cast comes last, so a wrong
      // root type surfaces only after the children were found.
      return new FragmentZodiacBinding((LinearLayout) rootView, binding_include, zodiacSx, tvContent, tvYear, tvBazi, tvYi, tvJi);
    }
    // getResourceName turns the int id into its full resource name; for example, a missing tv_ji
    // yields a message ending in id/tv_ji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
