/*
 * Wraps the fragment_relieve layout so callers get typed references to its edit text, the
 * GenderMan and GenderWoman views, tvBirthday and btGo. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by id and only then builds
 * the binding; a missing child aborts with its resource name. The references are fixed once bound,
 * so a caller keeps one binding per inflated view.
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
 * Binding for fragment_relieve. Its root must be a LinearLayout.
 */
public final class FragmentRelieveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView GenderMan;

  @NonNull
  public final TextView GenderWoman;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView btGo;

  private FragmentRelieveBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull TextView GenderMan, @NonNull TextView GenderWoman, @NonNull TextView tvBirthday, @NonNull TextView btGo) {
    this.rootView = rootView;
    this.editText = editText;
    this.GenderMan = GenderMan;
    this.GenderWoman = GenderWoman;
    this.tvBirthday = tvBirthday;
    this.btGo = btGo;
  }

  /**
   * Returns the LinearLayout that bind received, so callers can attach or return it without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelieveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so parent only supplies layout params, then adds the root
   * itself when asked; either way bind runs on the fresh root.
   */
  @NonNull
  public static FragmentRelieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_relieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelieveBinding bind(@NonNull View rootView) {
    // Each required child is looked up; if one is missing, its id is reported.
    int id;
    // id always holds the id being looked up, so after a break it names the first child not found;
    // ids after it are never checked.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The layout id is Gender_man while the field is GenderMan, so renaming either side breaks
      // this lookup.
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

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.bt_go;
      TextView btGo = ViewBindings.findChildViewById(rootView, id);
      if (btGo == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root of another type fails here
      // with ClassCastException rather than with the missing-view message.
      return new FragmentRelieveBinding((LinearLayout) rootView, editText, GenderMan, GenderWoman, tvBirthday, btGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
