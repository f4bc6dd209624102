/*
 * Binds the views of the fragment_name_pairing layout to typed, final fields, so callers reach
 * each widget without repeating ID lookups. Control runs from either inflate overload, which
 * inflates the layout resource, into bind. bind looks up every required child of the root by
 * resource ID and passes them all to the private constructor. If any required child is absent,
 * bind stops at that ID and throws a NullPointerException naming it, so a binding object exists
 * only when every view was found. The root must be a ConstraintLayout, and the view with ID
 * include is wrapped in its own IncludeTopBinding before being stored.
 */
package com.melbeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbeno.R;

/**
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * this type. Every field is final and assigned once, so a binding stays tied to the one view tree
 * it was built from; a new tree needs a fresh call to bind or inflate.
 */
public final class FragmentNamePairingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object passed to bind, cast to
   * ConstraintLayout, so the layout's outermost element must stay a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each boy and girl field has a partner with the Wx suffix, bound to an ID that differs only by
   * the _wx ending, for example boy_gan_day and boy_gan_day_wx. Renaming one ID in the layout
   * means changing the matching field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final TextView boyGanDay;

  @NonNull
  public final TextView boyGanDayWx;

  @NonNull
  public final TextView boyGanMonth;

  @NonNull
  public final TextView boyGanMonthWx;

  @NonNull
  public final TextView boyGanTime;

  @NonNull
  public final TextView boyGanTimeWx;

  @NonNull
  public final TextView boyGanYear;

  @NonNull
  public final TextView boyGanYearWx;

  @NonNull
  public final TextView boyZhiDay;

  @NonNull
  public final TextView boyZhiDayWx;

  @NonNull
  public final TextView boyZhiMonth;

  @NonNull
  public final TextView boyZhiMonthWx;

  @NonNull
  public final TextView boyZhiTime;

  @NonNull
  public final TextView boyZhiTimeWx;

  @NonNull
  public final TextView boyZhiYear;

  @NonNull
  public final TextView boyZhiYearWx;

  /**
   * These two nested layouts are separate from rootView; getRoot never returns them, and each must
   * carry its own ID in the layout to be found by bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * The girl fields mirror the boy fields name for name and are bound to the girl_ prefixed IDs in
   * the same order.
   */
  @NonNull
  public final TextView girlGanDay;

  @NonNull
  public final TextView girlGanDayWx;

  @NonNull
  public final TextView girlGanMonth;

  @NonNull
  public final TextView girlGanMonthWx;

  @NonNull
  public final TextView girlGanTime;

  @NonNull
  public final TextView girlGanTimeWx;

  @NonNull
  public final TextView girlGanYear;

  @NonNull
  public final TextView girlGanYearWx;

  @NonNull
  public final TextView girlZhiDay;

  @NonNull
  public final TextView girlZhiDayWx;

  @NonNull
  public final TextView girlZhiMonth;

  @NonNull
  public final TextView girlZhiMonthWx;

  @NonNull
  public final TextView girlZhiTime;

  @NonNull
  public final TextView girlZhiTimeWx;

  @NonNull
  public final TextView girlZhiYear;

  @NonNull
  public final TextView girlZhiYearWx;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Unlike the other fields, this holds a binding rather than a View. bind finds the view with ID
   * include and hands it to IncludeTopBinding.bind, so the included layout is reached through that
   * object.
   */
  @NonNull
  public final IncludeTopBinding include;

  @NonNull
  public final ImageView ivSxBoy;

  @NonNull
  public final ImageView ivSxGirl;

  @NonNull
  public final TextView nameBoy;

  @NonNull
  public final TextView nameGirl;

  /**
   * These fields hold only the table containers themselves; no row or cell inside them has a field
   * here, so reaching one needs a lookup on the table.
   */
  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TableLayout tableLayout10;

  @NonNull
  public final TableLayout tableLayout11;

  @NonNull
  public final TableLayout tableLayout12;

  @NonNull
  public final TableLayout tableLayout13;

  @NonNull
  public final TableLayout tableLayout2;

  @NonNull
  public final TableLayout tableLayout3;

  @NonNull
  public final TableLayout tableLayout4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvPyContent1;

  @NonNull
  public final TextView tvPyContent2;

  @NonNull
  public final TextView tvQyfraction1;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvSxBoy;

  @NonNull
  public final TextView tvSxGirl;

  @NonNull
  public final TextView tvYfFs;

  /**
   * Declared as plain View, so only View methods are available on these without a cast, and bind
   * checks nothing narrower than View for them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  @NonNull
  public final View view20;

  @NonNull
  public final View view21;

  @NonNull
  public final View view22;

  @NonNull
  public final View view23;

  @NonNull
  public final View view24;

  @NonNull
  public final View view25;

  @NonNull
  public final View view26;

  @NonNull
  public final View view50;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewSx;

  /**
   * Private, so instances come only from bind after every lookup succeeded. The parameters are
   * positional and many share the type TextView, so swapping two arguments in the call from bind
   * still compiles but wires a field to the wrong view.
   */
  private FragmentNamePairingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boyGanDay, @NonNull TextView boyGanDayWx, @NonNull TextView boyGanMonth,
      @NonNull TextView boyGanMonthWx, @NonNull TextView boyGanTime,
      @NonNull TextView boyGanTimeWx, @NonNull TextView boyGanYear, @NonNull TextView boyGanYearWx,
      @NonNull TextView boyZhiDay, @NonNull TextView boyZhiDayWx, @NonNull TextView boyZhiMonth,
      @NonNull TextView boyZhiMonthWx, @NonNull TextView boyZhiTime,
      @NonNull TextView boyZhiTimeWx, @NonNull TextView boyZhiYear,
      @NonNull TextView boyZhiYearWx, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView girlGanDay,
      @NonNull TextView girlGanDayWx, @NonNull TextView girlGanMonth,
      @NonNull TextView girlGanMonthWx, @NonNull TextView girlGanTime,
      @NonNull TextView girlGanTimeWx, @NonNull TextView girlGanYear,
      @NonNull TextView girlGanYearWx, @NonNull TextView girlZhiDay,
      @NonNull TextView girlZhiDayWx, @NonNull TextView girlZhiMonth,
      @NonNull TextView girlZhiMonthWx, @NonNull TextView girlZhiTime,
      @NonNull TextView girlZhiTimeWx, @NonNull TextView girlZhiYear,
      @NonNull TextView girlZhiYearWx, @NonNull ImageView imageView12,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull IncludeTopBinding include,
      @NonNull ImageView ivSxBoy, @NonNull ImageView ivSxGirl, @NonNull TextView nameBoy,
      @NonNull TextView nameGirl, @NonNull TableLayout tableLayout,
      @NonNull TableLayout tableLayout10, @NonNull TableLayout tableLayout11,
      @NonNull TableLayout tableLayout12, @NonNull TableLayout tableLayout13,
      @NonNull TableLayout tableLayout2, @NonNull TableLayout tableLayout3,
      @NonNull TableLayout tableLayout4, @NonNull TextView textView6, @NonNull TextView textView62,
      @NonNull TextView textView64, @NonNull TextView tv2, @NonNull TextView tvBoy,
      @NonNull TextView tvGirl, @NonNull TextView tvPyContent1, @NonNull TextView tvPyContent2,
      @NonNull TextView tvQyfraction1, @NonNull TextView tvSx, @NonNull TextView tvSxBoy,
      @NonNull TextView tvSxGirl, @NonNull TextView tvYfFs, @NonNull View view1,
      @NonNull View view12, @NonNull View view13, @NonNull View view2, @NonNull View view20,
      @NonNull View view21, @NonNull View view22, @NonNull View view23, @NonNull View view24,
      @NonNull View view25, @NonNull View view26, @NonNull View view50, @NonNull View view6,
      @NonNull View viewSx) {
    // No argument is checked for null here; the constructor relies on bind having already rejected
    // every missing view before calling it.
    this.rootView = rootView;
    this.boyGanDay = boyGanDay;
    this.boyGanDayWx = boyGanDayWx;
    this.boyGanMonth = boyGanMonth;
    this.boyGanMonthWx = boyGanMonthWx;
    this.boyGanTime = boyGanTime;
    this.boyGanTimeWx = boyGanTimeWx;
    this.boyGanYear = boyGanYear;
    this.boyGanYearWx = boyGanYearWx;
    this.boyZhiDay = boyZhiDay;
    this.boyZhiDayWx = boyZhiDayWx;
    this.boyZhiMonth = boyZhiMonth;
    this.boyZhiMonthWx = boyZhiMonthWx;
    this.boyZhiTime = boyZhiTime;
    this.boyZhiTimeWx = boyZhiTimeWx;
    this.boyZhiYear = boyZhiYear;
    this.boyZhiYearWx = boyZhiYearWx;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout6 = constraintLayout6;
    this.girlGanDay = girlGanDay;
    this.girlGanDayWx = girlGanDayWx;
    this.girlGanMonth = girlGanMonth;
    this.girlGanMonthWx = girlGanMonthWx;
    this.girlGanTime = girlGanTime;
    this.girlGanTimeWx = girlGanTimeWx;
    this.girlGanYear = girlGanYear;
    this.girlGanYearWx = girlGanYearWx;
    this.girlZhiDay = girlZhiDay;
    this.girlZhiDayWx = girlZhiDayWx;
    this.girlZhiMonth = girlZhiMonth;
    this.girlZhiMonthWx = girlZhiMonthWx;
    this.girlZhiTime = girlZhiTime;
    this.girlZhiTimeWx = girlZhiTimeWx;
    this.girlZhiYear = girlZhiYear;
    this.girlZhiYearWx = girlZhiYearWx;
    this.imageView12 = imageView12;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    // Stores the IncludeTopBinding built in bind, not the raw included View, so callers get the
    // included layout's typed wrapper directly.
    this.include = include;
    this.ivSxBoy = ivSxBoy;
    this.ivSxGirl = ivSxGirl;
    this.nameBoy = nameBoy;
    this.nameGirl = nameGirl;
    this.tableLayout = tableLayout;
    this.tableLayout10 = tableLayout10;
    this.tableLayout11 = tableLayout11;
    this.tableLayout12 = tableLayout12;
    this.tableLayout13 = tableLayout13;
    this.tableLayout2 = tableLayout2;
    this.tableLayout3 = tableLayout3;
    this.tableLayout4 = tableLayout4;
    this.textView6 = textView6;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.tv2 = tv2;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvPyContent1 = tvPyContent1;
    this.tvPyContent2 = tvPyContent2;
    this.tvQyfraction1 = tvQyfraction1;
    this.tvSx = tvSx;
    this.tvSxBoy = tvSxBoy;
    this.tvSxGirl = tvSxGirl;
    this.tvYfFs = tvYfFs;
    this.view1 = view1;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view20 = view20;
    this.view21 = view21;
    this.view22 = view22;
    this.view23 = view23;
    this.view24 = view24;
    this.view25 = view25;
    this.view26 = view26;
    this.view50 = view50;
    this.view6 = view6;
    this.viewSx = viewSx;
  }

  /**
   * Overrides the interface method with a covariant ConstraintLayout return type, so callers that
   * hold this class get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is attached
   * nowhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentNamePairingBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false, the null parent is never dereferenced in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater even when not attaching, so the root's layout params
   * are built for that parent's type. Attaching, if wanted, is always done by the addView call
   * below rather than by the inflater.
   */
  @NonNull
  public static FragmentNamePairingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
    // parent. bind needs that root both to search for the children and to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_name_pairing, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with attachToParent false a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing, the root has already been
    // added to the parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose descendants hold all the required IDs. The cast at
   * the end also requires rootView itself to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentNamePairingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labeled block because the locals inside go out of scope at the
    // break; after a break it still holds the ID being looked up. For example, if boy_gan_day_wx
    // is missing, the checks stop there with id equal to R.id.boy_gan_day_wx, and no later ID is
    // searched.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is named. If both boy_gan_day and view_sx are missing, the message reports
      // boy_gan_day.
      id = R.id.boy_gan_day;
      // findChildViewById returns null when no descendant has the ID. Its result type is inferred
      // from the local variable, so a view under this ID that is not a TextView causes a
      // ClassCastException here rather than a null.
      TextView boyGanDay = ViewBindings.findChildViewById(rootView, id);
      if (boyGanDay == null) {
        break missingId;
      }

      id = R.id.boy_gan_day_wx;
      TextView boyGanDayWx = ViewBindings.findChildViewById(rootView, id);
      if (boyGanDayWx == null) {
        break missingId;
      }

      id = R.id.boy_gan_month;
      TextView boyGanMonth = ViewBindings.findChildViewById(rootView, id);
      if (boyGanMonth == null) {
        break missingId;
      }

      id = R.id.boy_gan_month_wx;
      TextView boyGanMonthWx = ViewBindings.findChildViewById(rootView, id);
      if (boyGanMonthWx == null) {
        break missingId;
      }

      id = R.id.boy_gan_time;
      TextView boyGanTime = ViewBindings.findChildViewById(rootView, id);
      if (boyGanTime == null) {
        break missingId;
      }

      id = R.id.boy_gan_time_wx;
      TextView boyGanTimeWx = ViewBindings.findChildViewById(rootView, id);
      if (boyGanTimeWx == null) {
        break missingId;
      }

      id = R.id.boy_gan_year;
      TextView boyGanYear = ViewBindings.findChildViewById(rootView, id);
      if (boyGanYear == null) {
        break missingId;
      }

      id = R.id.boy_gan_year_wx;
      TextView boyGanYearWx = ViewBindings.findChildViewById(rootView, id);
      if (boyGanYearWx == null) {
        break missingId;
      }

      id = R.id.boy_zhi_day;
      TextView boyZhiDay = ViewBindings.findChildViewById(rootView, id);
      if (boyZhiDay == null) {
        break missingId;
      }

      id = R.id.boy_zhi_day_wx;
      TextView boyZhiDayWx = ViewBindings.findChildViewById(rootView, id);
      if (boyZhiDayWx == null) {
        break missingId;
      }

      id = R.id.boy_zhi_month;
      TextView boyZhiMonth = ViewBindings.findChildViewById(rootView, id);
      if (boyZhiMonth == null) {
        break missingId;
      }

      id = R.id.boy_zhi_month_wx;
      TextView boyZhiMonthWx = ViewBindings.findChildViewById(rootView, id);
      if (boyZhiMonthWx == null) {
        break missingId;
      }

      id = R.id.boy_zhi_time;
      TextView boyZhiTime = ViewBindings.findChildViewById(rootView, id);
      if (boyZhiTime == null) {
        break missingId;
      }

      id = R.id.boy_zhi_time_wx;
      TextView boyZhiTimeWx = ViewBindings.findChildViewById(rootView, id);
      if (boyZhiTimeWx == null) {
        break missingId;
      }

      id = R.id.boy_zhi_year;
      TextView boyZhiYear = ViewBindings.findChildViewById(rootView, id);
      if (boyZhiYear == null) {
        break missingId;
      }

      id = R.id.boy_zhi_year_wx;
      TextView boyZhiYearWx = ViewBindings.findChildViewById(rootView, id);
      if (boyZhiYearWx == null) {
        break missingId;
      }

      // Same check with ConstraintLayout as the target type; a view of another type under this ID
      // fails with ClassCastException instead of reaching the break.
      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.girl_gan_day;
      TextView girlGanDay = ViewBindings.findChildViewById(rootView, id);
      if (girlGanDay == null) {
        break missingId;
      }

      id = R.id.girl_gan_day_wx;
      TextView girlGanDayWx = ViewBindings.findChildViewById(rootView, id);
      if (girlGanDayWx == null) {
        break missingId;
      }

      id = R.id.girl_gan_month;
      TextView girlGanMonth = ViewBindings.findChildViewById(rootView, id);
      if (girlGanMonth == null) {
        break missingId;
      }

      id = R.id.girl_gan_month_wx;
      TextView girlGanMonthWx = ViewBindings.findChildViewById(rootView, id);
      if (girlGanMonthWx == null) {
        break missingId;
      }

      id = R.id.girl_gan_time;
      TextView girlGanTime = ViewBindings.findChildViewById(rootView, id);
      if (girlGanTime == null) {
        break missingId;
      }

      id = R.id.girl_gan_time_wx;
      TextView girlGanTimeWx = ViewBindings.findChildViewById(rootView, id);
      if (girlGanTimeWx == null) {
        break missingId;
      }

      id = R.id.girl_gan_year;
      TextView girlGanYear = ViewBindings.findChildViewById(rootView, id);
      if (girlGanYear == null) {
        break missingId;
      }

      id = R.id.girl_gan_year_wx;
      TextView girlGanYearWx = ViewBindings.findChildViewById(rootView, id);
      if (girlGanYearWx == null) {
        break missingId;
      }

      id = R.id.girl_zhi_day;
      TextView girlZhiDay = ViewBindings.findChildViewById(rootView, id);
      if (girlZhiDay == null) {
        break missingId;
      }

      id = R.id.girl_zhi_day_wx;
      TextView girlZhiDayWx = ViewBindings.findChildViewById(rootView, id);
      if (girlZhiDayWx == null) {
        break missingId;
      }

      id = R.id.girl_zhi_month;
      TextView girlZhiMonth = ViewBindings.findChildViewById(rootView, id);
      if (girlZhiMonth == null) {
        break missingId;
      }

      id = R.id.girl_zhi_month_wx;
      TextView girlZhiMonthWx = ViewBindings.findChildViewById(rootView, id);
      if (girlZhiMonthWx == null) {
        break missingId;
      }

      id = R.id.girl_zhi_time;
      TextView girlZhiTime = ViewBindings.findChildViewById(rootView, id);
      if (girlZhiTime == null) {
        break missingId;
      }

      id = R.id.girl_zhi_time_wx;
      TextView girlZhiTimeWx = ViewBindings.findChildViewById(rootView, id);
      if (girlZhiTimeWx == null) {
        break missingId;
      }

      id = R.id.girl_zhi_year;
      TextView girlZhiYear = ViewBindings.findChildViewById(rootView, id);
      if (girlZhiYear == null) {
        break missingId;
      }

      id = R.id.girl_zhi_year_wx;
      TextView girlZhiYearWx = ViewBindings.findChildViewById(rootView, id);
      if (girlZhiYearWx == null) {
        break missingId;
      }

      // ImageView targets accept an ImageView or any subclass; any other view type under these IDs
      // fails at the assignment.
      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // The include is fetched as a plain View, so here it is checked only for existence; its
      // typed wrapper is built on the next step.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // IncludeTopBinding.bind receives the included view rather than rootView. Anything it throws
      // leaves this method before the lookups below run.
      IncludeTopBinding binding_include = IncludeTopBinding.bind(include);

      id = R.id.iv_sx_boy;
      ImageView ivSxBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivSxBoy == null) {
        break missingId;
      }

      id = R.id.iv_sx_girl;
      ImageView ivSxGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivSxGirl == null) {
        break missingId;
      }

      id = R.id.name_boy;
      TextView nameBoy = ViewBindings.findChildViewById(rootView, id);
      if (nameBoy == null) {
        break missingId;
      }

      id = R.id.name_girl;
      TextView nameGirl = ViewBindings.findChildViewById(rootView, id);
      if (nameGirl == null) {
        break missingId;
      }

      // Each TableLayout lookup must resolve to a TableLayout or a subclass; only the containers
      // are bound, not their rows.
      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tableLayout10;
      TableLayout tableLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout10 == null) {
        break missingId;
      }

      id = R.id.tableLayout11;
      TableLayout tableLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout11 == null) {
        break missingId;
      }

      id = R.id.tableLayout12;
      TableLayout tableLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout12 == null) {
        break missingId;
      }

      id = R.id.tableLayout13;
      TableLayout tableLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout13 == null) {
        break missingId;
      }

      id = R.id.tableLayout2;
      TableLayout tableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.tableLayout3;
      TableLayout tableLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout3 == null) {
        break missingId;
      }

      id = R.id.tableLayout4;
      TableLayout tableLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_py_content1;
      TextView tvPyContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPyContent1 == null) {
        break missingId;
      }

      id = R.id.tv_py_content2;
      TextView tvPyContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPyContent2 == null) {
        break missingId;
      }

      id = R.id.tv_qyfraction1;
      TextView tvQyfraction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQyfraction1 == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_sx_boy;
      TextView tvSxBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvSxBoy == null) {
        break missingId;
      }

      id = R.id.tv_sx_girl;
      TextView tvSxGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvSxGirl == null) {
        break missingId;
      }

      id = R.id.tv_yf_fs;
      TextView tvYfFs = ViewBindings.findChildViewById(rootView, id);
      if (tvYfFs == null) {
        break missingId;
      }

      // Plain View targets accept any view type under the ID, so these checks fail only when the
      // ID is missing, never on a type mismatch.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = ViewBindings.findChildViewById(rootView, id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = ViewBindings.findChildViewById(rootView, id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = ViewBindings.findChildViewById(rootView, id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = ViewBindings.findChildViewById(rootView, id);
      if (view25 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = ViewBindings.findChildViewById(rootView, id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view50;
      View view50 = ViewBindings.findChildViewById(rootView, id);
      if (view50 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_sx;
      View viewSx = ViewBindings.findChildViewById(rootView, id);
      if (viewSx == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast requires rootView to be a
      // ConstraintLayout, and the arguments must follow the constructor's parameter order exactly.
      return new FragmentNamePairingBinding((ConstraintLayout) rootView, boyGanDay, boyGanDayWx,
          boyGanMonth, boyGanMonthWx, boyGanTime, boyGanTimeWx, boyGanYear, boyGanYearWx, boyZhiDay,
          boyZhiDayWx, boyZhiMonth, boyZhiMonthWx, boyZhiTime, boyZhiTimeWx, boyZhiYear,
          boyZhiYearWx, constraintLayout13, constraintLayout6, girlGanDay, girlGanDayWx,
          girlGanMonth, girlGanMonthWx, girlGanTime, girlGanTimeWx, girlGanYear, girlGanYearWx,
          girlZhiDay, girlZhiDayWx, girlZhiMonth, girlZhiMonthWx, girlZhiTime, girlZhiTimeWx,
          girlZhiYear, girlZhiYearWx, imageView12, imageView8, imageView9, binding_include, ivSxBoy,
          ivSxGirl, nameBoy, nameGirl, tableLayout, tableLayout10, tableLayout11, tableLayout12,
          tableLayout13, tableLayout2, tableLayout3, tableLayout4, textView6, textView62,
          textView64, tv2, tvBoy, tvGirl, tvPyContent1, tvPyContent2, tvQyfraction1, tvSx, tvSxBoy,
          tvSxGirl, tvYfFs, view1, view12, view13, view2, view20, view21, view22, view23, view24,
          view25, view26, view50, view6, viewSx);
    }
    // Reached only through a break, so id is the first missing ID. getResourceName turns it into
    // the package:type/entry form, so the message names the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so no object with a null @NonNull field can exist.
    // Callers see the failure at bind time rather than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
