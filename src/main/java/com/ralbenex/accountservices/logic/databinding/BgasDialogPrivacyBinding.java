package com.ralbenex.accountservices.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbenex.accountservices.logic.R;

/**
 * Binding for bgas_dialog_privacy: the tip, the agreement text and the two buttons.
 */
public final class BgasDialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView btnAgreePrivacyPolicy;

  @NonNull
  public final TextView btnDisagreePrivacyPolicy;

  private BgasDialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip, @NonNull TextView tvContent, @NonNull TextView btnAgreePrivacyPolicy, @NonNull TextView btnDisagreePrivacyPolicy) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.tvContent = tvContent;
    this.btnAgreePrivacyPolicy = btnAgreePrivacyPolicy;
    this.btnDisagreePrivacyPolicy = btnDisagreePrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgasDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgasDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bgas_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgasDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_agree_privacy_policy;
      TextView btnAgreePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreePrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_disagree_privacy_policy;
      TextView btnDisagreePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagreePrivacyPolicy == null) {
        break missingId;
      }

      return new BgasDialogPrivacyBinding((LinearLayout) rootView, tvTip, tvContent, btnAgreePrivacyPolicy, btnDisagreePrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
