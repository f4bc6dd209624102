/*
 * Binds name_constellation_fragment, a NestedScrollView whose 17 required children bind finds in a
 * fixed order. It shares its first eleven ids (tv_py1 through tv_naming_content) and tv_go with
 * name_characters_fragment. R.id values are app-wide, so the same constants find the matching
 * views in either layout. Beyond those, it holds a constellation text, an image and a text for the
 * chinese zodiac, a character text and an analyze text. The first missing id aborts binding with
 * its resource name.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for name_constellation_fragment. Its root must be a NestedScrollView.
 */
public final class NameConstellationFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvPy1;

  @NonNull
  public final TextView tvPy2;

  @NonNull
  public final TextView tvPy3;

  @NonNull
  public final TextView tvNaming1;

  @NonNull
  public final TextView tvNaming2;

  @NonNull
  public final TextView tvNaming3;

  @NonNull
  public final TextView tvOmen1;

  @NonNull
  public final TextView tvOmen2;

  @NonNull
  public final TextView tvOmen3;

  @NonNull
  public final TextView tvNamingFraction;

  @NonNull
  public final TextView tvNamingContent;

  @NonNull
  public final TextView tvConstellation;

  /**
   * ivChinesezodiac and tvChinesezodiac come from ids that differ only in prefix: iv_chinesezodiac
   * for the ImageView and tv_chinesezodiac for the TextView.
   */
  @NonNull
  public final ImageView ivChinesezodiac;

  @NonNull
  public final TextView tvChinesezodiac;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvAnalyze;

  @NonNull
  public final TextView tvGo;

  /**
   * Takes all 17 views by position. Only ivChinesezodiac differs in type, so swapping any two
   * TextView arguments still compiles but wires the wrong fields; bind's final call must keep this
   * order.
   */
  private NameConstellationFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvPy1, @NonNull TextView tvPy2, @NonNull TextView tvPy3, @NonNull TextView tvNaming1, @NonNull TextView tvNaming2, @NonNull TextView tvNaming3, @NonNull TextView tvOmen1, @NonNull TextView tvOmen2, @NonNull TextView tvOmen3, @NonNull TextView tvNamingFraction, @NonNull TextView tvNamingContent, @NonNull TextView tvConstellation, @NonNull ImageView ivChinesezodiac, @NonNull TextView tvChinesezodiac, @NonNull TextView tvCharacter, @NonNull TextView tvAnalyze, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.tvPy1 = tvPy1;
    this.tvPy2 = tvPy2;
    this.tvPy3 = tvPy3;
    this.tvNaming1 = tvNaming1;
    this.tvNaming2 = tvNaming2;
    this.tvNaming3 = tvNaming3;
    this.tvOmen1 = tvOmen1;
    this.tvOmen2 = tvOmen2;
    this.tvOmen3 = tvOmen3;
    this.tvNamingFraction = tvNamingFraction;
    this.tvNamingContent = tvNamingContent;
    this.tvConstellation = tvConstellation;
    this.ivChinesezodiac = ivChinesezodiac;
    this.tvChinesezodiac = tvChinesezodiac;
    this.tvCharacter = tvCharacter;
    this.tvAnalyze = tvAnalyze;
    this.tvGo = tvGo;
  }

  /**
   * Returns the NestedScrollView that bind received, typed so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not applied as layout params;
   * the three-argument form avoids that when a container is known.
   */
  @NonNull
  public static NameConstellationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached; it is added to parent only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static NameConstellationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.name_constellation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NameConstellationFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up; if one is missing, its id is reported.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first absent child and no
    // later ids are checked.
    missingId: {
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

      id = R.id.tv_naming_fraction;
      TextView tvNamingFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingFraction == null) {
        break missingId;
      }

      id = R.id.tv_naming_content;
      TextView tvNamingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNamingContent == null) {
        break missingId;
      }

      // The five ids from tv_constellation to tv_analyze exist only in this layout; the ids before
      // and after are shared with name_characters_fragment.
      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      // The lookup result is cast to ImageView, so an iv_chinesezodiac id on a view of another
      // type fails with ClassCastException, not the missing-view message.
      id = R.id.iv_chinesezodiac;
      ImageView ivChinesezodiac = ViewBindings.findChildViewById(rootView, id);
      if (ivChinesezodiac == null) {
        break missingId;
      }

      id = R.id.tv_chinesezodiac;
      TextView tvChinesezodiac = ViewBindings.findChildViewById(rootView, id);
      if (tvChinesezodiac == null) {
        break missingId;
      }

      id = R.id.tv_character;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_analyze;
      TextView tvAnalyze = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyze == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed; the NestedScrollView cast comes last, so a wrong
      // root type fails only after the children were found.
      return new NameConstellationFragmentBinding((NestedScrollView) rootView, tvPy1, tvPy2, tvPy3, tvNaming1, tvNaming2, tvNaming3, tvOmen1, tvOmen2, tvOmen3, tvNamingFraction, tvNamingContent, tvConstellation, ivChinesezodiac, tvChinesezodiac, tvCharacter, tvAnalyze, tvGo);
    }
    // For example, a layout without tv_analyze passes the first fifteen lookups, leaves id at
    // R.id.tv_analyze, and throws a message ending in id/tv_analyze.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
