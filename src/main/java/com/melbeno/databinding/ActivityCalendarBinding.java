/*
 * Binds the almanac page. bind finds the included top bar and eleven other views once, in field
 * order, and keeps them in final fields. inflate loads activity_calendar and hands its root to
 * bind, which throws at the first view it cannot find.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Binding for activity_calendar: the date, the query button and the almanac of that date.
 */
public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView newDate;

  @NonNull
  public final TextView oldDate;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView contentBj;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvCs;

  @NonNull
  public final TextView tvTx;

  @NonNull
  public final FrameLayout flInsertContent;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopBinding include,
      @NonNull TextView date,
      @NonNull TextView tvQuery,
      @NonNull TextView newDate,
      @NonNull TextView oldDate,
      @NonNull TextView tvYi,
      @NonNull TextView tvJi,
      @NonNull TextView contentBj,
      @NonNull TextView tvWx,
      @NonNull TextView tvCs,
      @NonNull TextView tvTx,
      @NonNull FrameLayout flInsertContent) {
    this.rootView = rootView;
    this.include = include;
    this.date = date;
    this.tvQuery = tvQuery;
    this.newDate = newDate;
    this.oldDate = oldDate;
    this.tvYi = tvYi;
    this.tvJi = tvJi;
    this.contentBj = contentBj;
    this.tvWx = tvWx;
    this.tvCs = tvCs;
    this.tvTx = tvTx;
    this.flInsertContent = flInsertContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false stops the inflater from attaching the view, so attaching happens only on request,
    // below.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      // If parent is null and attachToParent is true, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path knows which id failed.
    int id;
    // A break from any failed lookup skips the constructor call and lands at the error below.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only once the include view is known to exist.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // If this lookup fails after date and tvQuery were found, id is R.id.new_Date and the
      // message names that id.
      id = R.id.new_Date;
      TextView newDate = ViewBindings.findChildViewById(rootView, id);
      if (newDate == null) {
        break missingId;
      }

      id = R.id.old_Date;
      TextView oldDate = ViewBindings.findChildViewById(rootView, id);
      if (oldDate == null) {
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

      id = R.id.content_bj;
      TextView contentBj = ViewBindings.findChildViewById(rootView, id);
      if (contentBj == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_cs;
      TextView tvCs = ViewBindings.findChildViewById(rootView, id);
      if (tvCs == null) {
        break missingId;
      }

      id = R.id.tv_tx;
      TextView tvTx = ViewBindings.findChildViewById(rootView, id);
      if (tvTx == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds, every argument to the constructor is non-null.
      id = R.id.fl_insert_content;
      FrameLayout flInsertContent = ViewBindings.findChildViewById(rootView, id);
      if (flInsertContent == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order: most of these are
      // TextViews, so a swap would still compile.
      return new ActivityCalendarBinding((LinearLayout) rootView, binding_include, date, tvQuery, newDate, oldDate, tvYi, tvJi, contentBj, tvWx, tvCs, tvTx, flInsertContent);
    }
    // Converts the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
