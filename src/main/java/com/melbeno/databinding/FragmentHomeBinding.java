/*
 * Binds fragment_home. bind finds an EditText and six TextViews by id under the root and returns a
 * holder whose final public fields expose each one. The two inflate overloads create the tree from
 * the layout resource and then defer to bind, so every caller gets the same required-view checks
 * and the same failure message.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for fragment_home. Its root must be a LinearLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView GenderMan;

  @NonNull
  public final TextView GenderWoman;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView homeButtonGo;

  /**
   * The constructor is private, so a binding exists only after bind has found all seven children;
   * the stored references cannot change afterwards.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull TextView GenderMan, @NonNull TextView GenderWoman, @NonNull TextView tvSingle, @NonNull TextView tvDouble, @NonNull TextView tvBirthday, @NonNull TextView homeButtonGo) {
    this.rootView = rootView;
    this.editText = editText;
    this.GenderMan = GenderMan;
    this.GenderWoman = GenderWoman;
    this.tvSingle = tvSingle;
    this.tvDouble = tvDouble;
    this.tvBirthday = tvBirthday;
    this.homeButtonGo = homeButtonGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached, without layout params, for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the method returns the layout root
    // even when attaching.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Only reached for a true flag, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up; if one is missing, its id is reported.
    int id;
    // A null from any lookup breaks out of the block, skipping the constructor, and id still holds
    // that lookup's value for the message.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The resource id is spelled Gender_man while the field is GenderMan; search for the id form
      // when tracing the layout. If this view is missing, only editText has been checked, and the
      // message names Gender_man.
      id = R.id.Gender_man;
      TextView GenderMan = ViewBindings.findChildViewById(rootView, id);
      if (GenderMan == null) {
        break missingId;
      }

      id = R.id.Gender_woman;
      TextView GenderWoman = ViewBindings.findChildViewById(rootView, id);
      if (GenderWoman == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_double;
      TextView tvDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // home_button_go is the last of seven lookups, so it is reported only when the other six
      // were all found.
      id = R.id.home_button_go;
      TextView homeButtonGo = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonGo == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every child was found, so a root of another type
      // throws ClassCastException.
      return new FragmentHomeBinding((LinearLayout) rootView, editText, GenderMan, GenderWoman, tvSingle, tvDouble, tvBirthday, homeButtonGo);
    }
    // getResourceName gives the package:type/entry name of the failed id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
