/*
 * Binds the privacy-consent screen. Its two buttons, logo and two texts are looked up once in bind
 * and held in final fields. inflate is the usual entry point: it loads the layout and then calls
 * bind.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_app_privacy_policy_agree.
 */
public final class ActivityAppPrivacyPolicyAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgreePrivacyPolicy;

  @NonNull
  public final Button btnNotAgree;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvPrivacyPolicyContent;

  @NonNull
  public final TextView tvWelcomeTitle;

  private ActivityAppPrivacyPolicyAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAgreePrivacyPolicy, @NonNull Button btnNotAgree,
      @NonNull ImageView ivLogo, @NonNull TextView tvPrivacyPolicyContent,
      @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.btnAgreePrivacyPolicy = btnAgreePrivacyPolicy;
    this.btnNotAgree = btnNotAgree;
    this.ivLogo = ivLogo;
    this.tvPrivacyPolicyContent = tvPrivacyPolicyContent;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppPrivacyPolicyAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppPrivacyPolicyAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the view; parent, if given, only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.activity_app_privacy_policy_agree, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppPrivacyPolicyAgreeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error below can name the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so views later in the
      // order are not checked.
      id = R.id.btn_agree_privacy_policy;
      Button btnAgreePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_not_agree;
      Button btnNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAgree == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy_content;
      TextView tvPrivacyPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyContent == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found, so every field is non-null.
      return new ActivityAppPrivacyPolicyAgreeBinding((LinearLayout) rootView,
          btnAgreePrivacyPolicy, btnNotAgree, ivLogo, tvPrivacyPolicyContent, tvWelcomeTitle);
    }
    // getResourceName turns the stored id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
