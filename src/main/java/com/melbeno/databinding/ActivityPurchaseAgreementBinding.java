/*
 * Maps the activity_purchase_agreement layout onto typed fields. These are a nested top-bar
 * binding and twelve TextViews, among them four subscription views, several tv_ rows and
 * vipResume. Instances come from inflate, which creates the view tree, or from bind applied to an
 * existing tree. In both cases bind looks up all thirteen children in declared order before
 * constructing anything. The result is all-or-nothing: either every field is non-null, or a
 * NullPointerException names the first child that could not be found.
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

import com.melbeno.R;

/**
 * Binding for activity_purchase_agreement.
 */
public final class ActivityPurchaseAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included top bar as a nested binding, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final TextView subscription1;

  @NonNull
  public final TextView subscription2;

  @NonNull
  public final TextView subscription3;

  @NonNull
  public final TextView subscription4;

  @NonNull
  public final TextView tvActivationCode;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvPolicyA;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvVipMode;

  @NonNull
  public final TextView vipResume;

  /**
   * Private; every argument arrives from bind already checked, and the argument order must match
   * the field assignments below.
   */
  private ActivityPurchaseAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBinding include, @NonNull TextView subscription1,
      @NonNull TextView subscription2, @NonNull TextView subscription3,
      @NonNull TextView subscription4, @NonNull TextView tvActivationCode,
      @NonNull TextView tvEmail, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvPolicyA, @NonNull TextView tvQq, @NonNull TextView tvVipMode,
      @NonNull TextView vipResume) {
    this.rootView = rootView;
    this.include = include;
    this.subscription1 = subscription1;
    this.subscription2 = subscription2;
    this.subscription3 = subscription3;
    this.subscription4 = subscription4;
    this.tvActivationCode = tvActivationCode;
    this.tvEmail = tvEmail;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPolicyA = tvPolicyA;
    this.tvQq = tvQq;
    this.tvVipMode = tvVipMode;
    this.vipResume = vipResume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only influences the root's layout parameters here. Attachment happens through
    // addView when the flag is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_purchase_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id holding that lookup's id, so only the first absent view
    // is reported. For example, with tv_email and tv_qq both missing, the first six lookups
    // succeed, tv_email is named, and the remaining six are never tried.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is wrapped before any TextView lookup, so an exception from
      // IncludeTopBinding.bind ends bind before subscription1 is checked.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.subscription1;
      TextView subscription1 = ViewBindings.findChildViewById(rootView, id);
      if (subscription1 == null) {
        break missingId;
      }

      id = R.id.subscription2;
      TextView subscription2 = ViewBindings.findChildViewById(rootView, id);
      if (subscription2 == null) {
        break missingId;
      }

      id = R.id.subscription3;
      TextView subscription3 = ViewBindings.findChildViewById(rootView, id);
      if (subscription3 == null) {
        break missingId;
      }

      id = R.id.subscription4;
      TextView subscription4 = ViewBindings.findChildViewById(rootView, id);
      if (subscription4 == null) {
        break missingId;
      }

      id = R.id.tv_activation_code;
      TextView tvActivationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationCode == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_policy_a;
      TextView tvPolicyA = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyA == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_vip_mode;
      TextView tvVipMode = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMode == null) {
        break missingId;
      }

      id = R.id.vip_resume;
      TextView vipResume = ViewBindings.findChildViewById(rootView, id);
      if (vipResume == null) {
        break missingId;
      }

      // Reached only when all twelve TextViews were found. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityPurchaseAgreementBinding((LinearLayout) rootView, binding_include,
          subscription1, subscription2, subscription3, subscription4, tvActivationCode, tvEmail,
          tvName1, tvName2, tvPolicyA, tvQq, tvVipMode, vipResume);
    }
    // id here is the last id assigned before the break, and getResourceName turns it into the name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
