/*
 * Binds the views of the name_analysiss_fragment layout to typed final fields so callers reach
 * each widget directly instead of looking it up by id. Control enters through either inflate
 * overload, which builds the view tree from the layout resource, optionally adds it to a parent,
 * and then passes the root to bind. bind looks up every required child by resource id and calls
 * the private constructor only when all lookups succeed. Any missing view stops binding with a
 * NullPointerException that names the absent resource, so callers never receive a partly filled
 * binding.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Instances come only from bind, because the constructor is private; every public field therefore
 * refers to a view that existed under the root when binding ran.
 */
public final class NameAnalysissFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the accessor the ViewBinding interface
   * requires; it holds the layout's top-level view after bind has cast it to NestedScrollView.
   */
  @androidx.annotation.NonNull
  private final NestedScrollView rootView;

  /**
   * The field has the same simple name as its type, so inside this class an ambiguous expression
   * such as ImageView.something resolves to this field rather than to the android.widget.ImageView
   * class.
   */
  @androidx.annotation.NonNull
  public final ImageView ImageView;

  @androidx.annotation.NonNull
  public final TextView analysissGender;

  @androidx.annotation.NonNull
  public final TextView analysissSolar;

  @androidx.annotation.NonNull
  public final TextView analysissZodiac;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout4;

  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout5;

  @androidx.annotation.NonNull
  public final TextView lanalysissUnar;

  @androidx.annotation.NonNull
  public final TextView textView14;

  @androidx.annotation.NonNull
  public final TextView textView16;

  @androidx.annotation.NonNull
  public final TextView textView17;

  @androidx.annotation.NonNull
  public final TextView textView18;

  @androidx.annotation.NonNull
  public final TextView textView19;

  @androidx.annotation.NonNull
  public final TextView textView20;

  @androidx.annotation.NonNull
  public final TextView textView29;

  @androidx.annotation.NonNull
  public final TextView textView30;

  @androidx.annotation.NonNull
  public final TextView tvGo;

  @androidx.annotation.NonNull
  public final TextView tvNaming1;

  @androidx.annotation.NonNull
  public final TextView tvNaming2;

  @androidx.annotation.NonNull
  public final TextView tvNaming3;

  @androidx.annotation.NonNull
  public final TextView tvNamingFraction;

  @androidx.annotation.NonNull
  public final TextView tvOmen1;

  @androidx.annotation.NonNull
  public final TextView tvOmen2;

  @androidx.annotation.NonNull
  public final TextView tvOmen3;

  @androidx.annotation.NonNull
  public final TextView tvPingying;

  @androidx.annotation.NonNull
  public final TextView tvPy1;

  @androidx.annotation.NonNull
  public final TextView tvPy2;

  @androidx.annotation.NonNull
  public final TextView tvPy3;

  @androidx.annotation.NonNull
  public final TextView tvZy1;

  @androidx.annotation.NonNull
  public final TextView tvZy2;

  @androidx.annotation.NonNull
  public final TextView tvZyJiexi1;

  @androidx.annotation.NonNull
  public final TextView tvZyJiexi2;

  /**
   * The fields typed as plain View expose only View methods, so code that needs a more specific
   * widget API must cast them itself.
   */
  @androidx.annotation.NonNull
  public final View view10;

  @androidx.annotation.NonNull
  public final View view20;

  @androidx.annotation.NonNull
  public final View view7;

  @androidx.annotation.NonNull
  public final View view8;

  @androidx.annotation.NonNull
  public final View view9;

  /**
   * Bound like every other child, so callers can configure and load content into it once binding
   * returns.
   */
  @androidx.annotation.NonNull
  public final WebView webView;

  /**
   * Called only from the end of bind, after every lookup has returned non-null; the argument order
   * here must match that call exactly, because most parameters share a type and a swap would still
   * compile.
   */
  private NameAnalysissFragmentBinding(@androidx.annotation.NonNull NestedScrollView rootView,
      @androidx.annotation.NonNull ImageView ImageView,
      @androidx.annotation.NonNull TextView analysissGender,
      @androidx.annotation.NonNull TextView analysissSolar,
      @androidx.annotation.NonNull TextView analysissZodiac,
      @androidx.annotation.NonNull ConstraintLayout constraintLayout,
      @androidx.annotation.NonNull ConstraintLayout constraintLayout4,
      @androidx.annotation.NonNull ConstraintLayout constraintLayout5,
      @androidx.annotation.NonNull TextView lanalysissUnar, @androidx.annotation.NonNull TextView textView14,
      @androidx.annotation.NonNull TextView textView16, @androidx.annotation.NonNull TextView textView17,
      @androidx.annotation.NonNull TextView textView18, @androidx.annotation.NonNull TextView textView19,
      @androidx.annotation.NonNull TextView textView20, @androidx.annotation.NonNull TextView textView29,
      @androidx.annotation.NonNull TextView textView30, @androidx.annotation.NonNull TextView tvGo,
      @androidx.annotation.NonNull TextView tvNaming1, @androidx.annotation.NonNull TextView tvNaming2,
      @androidx.annotation.NonNull TextView tvNaming3, @androidx.annotation.NonNull TextView tvNamingFraction,
      @androidx.annotation.NonNull TextView tvOmen1, @androidx.annotation.NonNull TextView tvOmen2,
      @androidx.annotation.NonNull TextView tvOmen3, @androidx.annotation.NonNull TextView tvPingying,
      @androidx.annotation.NonNull TextView tvPy1, @androidx.annotation.NonNull TextView tvPy2,
      @androidx.annotation.NonNull TextView tvPy3, @androidx.annotation.NonNull TextView tvZy1,
      @androidx.annotation.NonNull TextView tvZy2, @androidx.annotation.NonNull TextView tvZyJiexi1,
      @androidx.annotation.NonNull TextView tvZyJiexi2, @androidx.annotation.NonNull View view10,
      @androidx.annotation.NonNull View view20, @androidx.annotation.NonNull View view7,
      @androidx.annotation.NonNull View view8, @androidx.annotation.NonNull View view9,
      @androidx.annotation.NonNull WebView webView) {
    // Each parameter is stored as given, so the fields point at the live views inside the inflated
    // tree rather than at copies.
    this.rootView = rootView;
    this.ImageView = ImageView;
    this.analysissGender = analysissGender;
    this.analysissSolar = analysissSolar;
    this.analysissZodiac = analysissZodiac;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.lanalysissUnar = lanalysissUnar;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.tvGo = tvGo;
    this.tvNaming1 = tvNaming1;
    this.tvNaming2 = tvNaming2;
    this.tvNaming3 = tvNaming3;
    this.tvNamingFraction = tvNamingFraction;
    this.tvOmen1 = tvOmen1;
    this.tvOmen2 = tvOmen2;
    this.tvOmen3 = tvOmen3;
    this.tvPingying = tvPingying;
    this.tvPy1 = tvPy1;
    this.tvPy2 = tvPy2;
    this.tvPy3 = tvPy3;
    this.tvZy1 = tvZy1;
    this.tvZy2 = tvZy2;
    this.tvZyJiexi1 = tvZyJiexi1;
    this.tvZyJiexi2 = tvZyJiexi2;
    this.view10 = view10;
    this.view20 = view20;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.webView = webView;
  }

  @Override
  @androidx.annotation.NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static NameAnalysissFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static NameAnalysissFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root instead of
    // the parent; attaching, when asked for, happens separately in the next step.
    View root = inflater.inflate(R.layout.name_analysiss_fragment, parent, false);
    if (attachToParent) {
      // The root is added before any lookups, so bind sees the same subtree whether or not it was
      // attached.
      parent.addView(root);
    }
    // Both overloads finish here, so the rules in bind, including the exception on a missing view,
    // apply to every inflate call.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static NameAnalysissFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id for the error message.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // failed. Example: if tv_go alone is absent, the fifteen lookups before it succeed, id becomes
    // R.id.tv_go, its lookup returns null, and the message after the block names that resource.
    missingId: {
      id = R.id.ImageView;
      // findChildViewById searches the views below rootView, and its generic result takes the
      // declared type of the local, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than at the null check.
      ImageView ImageView = ViewBindings.findChildViewById(rootView, id);
      if (ImageView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and the first absent id stops the block; when several views
      // are missing, only the earliest one in this sequence is reported.
      id = R.id.analysiss_gender;
      TextView analysissGender = ViewBindings.findChildViewById(rootView, id);
      if (analysissGender == null) {
        break missingId;
      }

      id = R.id.analysiss_solar;
      TextView analysissSolar = ViewBindings.findChildViewById(rootView, id);
      if (analysissSolar == null) {
        break missingId;
      }

      id = R.id.analysiss_zodiac;
      TextView analysissZodiac = ViewBindings.findChildViewById(rootView, id);
      if (analysissZodiac == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.lanalysiss_unar;
      TextView lanalysissUnar = ViewBindings.findChildViewById(rootView, id);
      if (lanalysissUnar == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // Each check uses break rather than return, so all failures share the single error path
      // after the labeled block.
      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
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

      id = R.id.tv_pingying;
      TextView tvPingying = ViewBindings.findChildViewById(rootView, id);
      if (tvPingying == null) {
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

      id = R.id.tv_zy1;
      TextView tvZy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZy1 == null) {
        break missingId;
      }

      id = R.id.tv_zy2;
      TextView tvZy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZy2 == null) {
        break missingId;
      }

      id = R.id.tv_zy_jiexi1;
      TextView tvZyJiexi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvZyJiexi1 == null) {
        break missingId;
      }

      id = R.id.tv_zy_jiexi2;
      TextView tvZyJiexi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZyJiexi2 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every required id resolved to a
      // non-null view.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The only exit from the labeled block that does not break; all views are known to be
      // non-null here, so the constructor receives no null argument.
      return new NameAnalysissFragmentBinding((NestedScrollView) rootView, ImageView, analysissGender,
          analysissSolar, analysissZodiac, constraintLayout, constraintLayout4, constraintLayout5,
          lanalysissUnar, textView14, textView16, textView17, textView18, textView19, textView20,
          textView29, textView30, tvGo, tvNaming1, tvNaming2, tvNaming3, tvNamingFraction, tvOmen1,
          tvOmen2, tvOmen3, tvPingying, tvPy1, tvPy2, tvPy3, tvZy1, tvZy2, tvZyJiexi1, tvZyJiexi2,
          view10, view20, view7, view8, view9, webView);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // identifies which view the layout lacks rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a layout that no longer matches this binding
    // fails at bind time, at a single point, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
