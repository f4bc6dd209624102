// Binding for activity_vip, written by hand in the form of the checked-in bindings.
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melbeno.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for activity_vip, the app's membership page (VipBaseActivity).
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btPay;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout linearSub;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView textSubscribe;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvMemServiceDesc;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found in the tree. The eleven child references and the root cannot be reassigned once stored.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull TextView btPay, @NonNull CheckBox checkBox, @NonNull ImageView ivReturn, @NonNull LinearLayout linearSub, @NonNull RecyclerView rvMain, @NonNull TextView textSubscribe, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvMemServiceDesc) {
    this.rootView = rootView;
    this.btPay = btPay;
    this.checkBox = checkBox;
    this.ivReturn = ivReturn;
    this.linearSub = linearSub;
    this.rvMain = rvMain;
    this.textSubscribe = textSubscribe;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvMemServiceDesc = tvMemServiceDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is created standalone, without layout params, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached separately below. This keeps the
    // returned view equal to the layout's root whatever the flag is; LayoutInflater returns the
    // parent instead when it attaches.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block is left with break on the first null lookup, which skips the constructor
    // call. Control reaches the return only when all eleven views are present.
    missingId: {
      // Lookups run in the same order as the constructor parameters. If both bt_pay and tv3 were
      // absent, only bt_pay would be reported, because checking stops at the first failure.
      id = R.id.bt_pay;
      TextView btPay = ViewBindings.findChildViewById(rootView, id);
      if (btPay == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.linearSub;
      // findChildViewById is generic and takes its target type from the variable. A view of a
      // different class under this id therefore fails with ClassCastException at the assignment
      // rather than taking the missing-view path; the same holds for the CheckBox and RecyclerView
      // lookups.
      LinearLayout linearSub = ViewBindings.findChildViewById(rootView, id);
      if (linearSub == null) {
        break missingId;
      }

      id = R.id.rv_main;
      // The search is scoped to rootView's children, so ids such as rv_main that also appear in
      // other layouts cannot pick up a view outside this tree.
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.textSubscribe;
      TextView textSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (textSubscribe == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_memServiceDesc;
      TextView tvMemServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMemServiceDesc == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all children were found, so a root of
      // another type surfaces as ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, btPay, checkBox, ivReturn, linearSub, rvMain, textSubscribe, tv1, tv2, tv3, tv4, tvMemServiceDesc);
    }
    // id still holds the lookup that failed. If only tv_memServiceDesc is missing, ten lookups
    // succeed first and the message carries the resource name of R.id.tv_memServiceDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
