/*
 * Binds the customer-service page. bind looks up seven child views once, in field order, and keeps
 * them with the root in final fields; it throws, naming the first one that is missing. inflate
 * loads activity_contact_customer_service and passes its root to bind.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_contact_customer_service.
 */
public final class ActivityContactCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivReturn;

  /**
   * Not looked up: bind fills it with the root itself, so it never fails and is always the same
   * view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Spinner spFeedback;

  @NonNull
  public final TextView tvCurrentLength;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLearnMore;

  private ActivityContactCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btSubmit, @NonNull EditText etContent, @NonNull ImageView ivReturn,
      @NonNull LinearLayout llRoot, @NonNull Spinner spFeedback, @NonNull TextView tvCurrentLength,
      @NonNull TextView tvEmail, @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etContent = etContent;
    this.ivReturn = ivReturn;
    this.llRoot = llRoot;
    this.spFeedback = spFeedback;
    this.tvCurrentLength = tvCurrentLength;
    this.tvEmail = tvEmail;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the view; a parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_contact_customer_service, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it holds the id that was not found.
    int id;
    // Leaving the block by break skips the return and reaches the error below.
    missingId: {
      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      // This is a cast, not a search; it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.sp_feedback;
      Spinner spFeedback = ViewBindings.findChildViewById(rootView, id);
      if (spFeedback == null) {
        break missingId;
      }

      id = R.id.tv_currentLength;
      TextView tvCurrentLength = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLength == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every constructor argument is non-null.
      id = R.id.tv_learnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llRoot.
      return new ActivityContactCustomerServiceBinding((LinearLayout) rootView, btSubmit,
          etContent, ivReturn, llRoot, spFeedback, tvCurrentLength, tvEmail, tvLearnMore);
    }
    // For example, a missing sp_feedback leaves id at R.id.sp_feedback, and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
