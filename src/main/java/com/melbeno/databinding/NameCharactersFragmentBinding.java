/*
 * Binds name_characters_fragment, a NestedScrollView holding 57 required child views: 52 TextViews
 * and five ImageViews. bind looks them up one by one in a fixed order and builds the binding only
 * when every lookup succeeds. When a lookup fails, the missing id is turned into its resource name
 * and thrown. Both inflate overloads funnel into bind, so the layout must always carry every id
 * below. The fields are final and public and set once by the private constructor, so callers fill
 * the screen by writing to these views directly.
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
 * Binding for name_characters_fragment. Its root must be a NestedScrollView.
 */
public final class NameCharactersFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * tvPy1 to tvPy3 come from ids tv_py1 to tv_py3. The numbered pattern repeats for tv_naming_1 to
   * tv_naming_3 and tv_omen1 to tv_omen3; only the naming ids put an underscore before the digit.
   */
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

  /**
   * Sixteen TextViews follow in four blocks for year, month, day and time. Each block holds gan,
   * zhi, then the gan and zhi Wx views, each from the matching snake_case id such as gan_year_wx.
   */
  @NonNull
  public final TextView ganYear;

  @NonNull
  public final TextView zhiYear;

  @NonNull
  public final TextView ganYearWx;

  @NonNull
  public final TextView zhiYearWx;

  @NonNull
  public final TextView ganMonth;

  @NonNull
  public final TextView zhiMonth;

  @NonNull
  public final TextView ganMonthWx;

  @NonNull
  public final TextView zhiMonthWx;

  @NonNull
  public final TextView ganDay;

  @NonNull
  public final TextView zhiDay;

  @NonNull
  public final TextView ganDayWx;

  @NonNull
  public final TextView zhiDayWx;

  @NonNull
  public final TextView ganTime;

  @NonNull
  public final TextView zhiTime;

  @NonNull
  public final TextView ganTimeWx;

  @NonNull
  public final TextView zhiTimeWx;

  @NonNull
  public final TextView tvNameDetail;

  /**
   * textView39, textView40 and textView44 keep their layout ids verbatim, so the numbers must
   * match the layout and do not follow any order of their own.
   */
  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView44;

  /**
   * renWx (id ren_wx) is a different view from tvRenWx (id tv_ren_wx) further down; the layout
   * must contain both.
   */
  @NonNull
  public final TextView renWx;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvThreeBase;

  @NonNull
  public final TextView tvThreeSuccess;

  @NonNull
  public final TextView tvThreeShejiao;

  /**
   * Five TextView and ImageView pairs, tv1/iv1 through tv5/iv5, alternate in type, so the order of
   * each pair matters in the constructor and in bind's final call.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final ImageView iv5;

  /**
   * Wx and Jiexi pairs for tian, di, ren, wai and zong. The last Jiexi field is tvZhongJiexi from
   * id tv_zhong_jiexi, so its spelling differs from tvZongWx.
   */
  @NonNull
  public final TextView tvTianWx;

  @NonNull
  public final TextView tvTianJiexi;

  @NonNull
  public final TextView tvDiWx;

  @NonNull
  public final TextView tvDiJiexi;

  @NonNull
  public final TextView tvRenWx;

  @NonNull
  public final TextView tvRenJiexi;

  @NonNull
  public final TextView tvWaiWx;

  @NonNull
  public final TextView tvWaiJiexi;

  @NonNull
  public final TextView tvZongWx;

  @NonNull
  public final TextView tvZhongJiexi;

  @NonNull
  public final TextView tvGo;

  /**
   * Takes all 57 views by position. Since most are TextViews, swapping two same-typed arguments
   * still compiles but wires the wrong field, so bind's final call must keep this exact order.
   */
  private NameCharactersFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvPy1, @NonNull TextView tvPy2, @NonNull TextView tvPy3, @NonNull TextView tvNaming1, @NonNull TextView tvNaming2, @NonNull TextView tvNaming3, @NonNull TextView tvOmen1, @NonNull TextView tvOmen2, @NonNull TextView tvOmen3, @NonNull TextView tvNamingFraction, @NonNull TextView tvNamingContent, @NonNull TextView ganYear, @NonNull TextView zhiYear, @NonNull TextView ganYearWx, @NonNull TextView zhiYearWx, @NonNull TextView ganMonth, @NonNull TextView zhiMonth, @NonNull TextView ganMonthWx, @NonNull TextView zhiMonthWx, @NonNull TextView ganDay, @NonNull TextView zhiDay, @NonNull TextView ganDayWx, @NonNull TextView zhiDayWx, @NonNull TextView ganTime, @NonNull TextView zhiTime, @NonNull TextView ganTimeWx, @NonNull TextView zhiTimeWx, @NonNull TextView tvNameDetail, @NonNull TextView textView39, @NonNull TextView textView40, @NonNull TextView textView44, @NonNull TextView renWx, @NonNull TextView tvThree, @NonNull TextView tvThreeBase, @NonNull TextView tvThreeSuccess, @NonNull TextView tvThreeShejiao, @NonNull TextView tv1, @NonNull ImageView iv1, @NonNull TextView tv2, @NonNull ImageView iv2, @NonNull TextView tv3, @NonNull ImageView iv3, @NonNull TextView tv4, @NonNull ImageView iv4, @NonNull TextView tv5, @NonNull ImageView iv5, @NonNull TextView tvTianWx, @NonNull TextView tvTianJiexi, @NonNull TextView tvDiWx, @NonNull TextView tvDiJiexi, @NonNull TextView tvRenWx, @NonNull TextView tvRenJiexi, @NonNull TextView tvWaiWx, @NonNull TextView tvWaiJiexi, @NonNull TextView tvZongWx, @NonNull TextView tvZhongJiexi, @NonNull TextView tvGo) {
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
    this.ganYear = ganYear;
    this.zhiYear = zhiYear;
    this.ganYearWx = ganYearWx;
    this.zhiYearWx = zhiYearWx;
    this.ganMonth = ganMonth;
    this.zhiMonth = zhiMonth;
    this.ganMonthWx = ganMonthWx;
    this.zhiMonthWx = zhiMonthWx;
    this.ganDay = ganDay;
    this.zhiDay = zhiDay;
    this.ganDayWx = ganDayWx;
    this.zhiDayWx = zhiDayWx;
    this.ganTime = ganTime;
    this.zhiTime = zhiTime;
    this.ganTimeWx = ganTimeWx;
    this.zhiTimeWx = zhiTimeWx;
    this.tvNameDetail = tvNameDetail;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView44 = textView44;
    this.renWx = renWx;
    this.tvThree = tvThree;
    this.tvThreeBase = tvThreeBase;
    this.tvThreeSuccess = tvThreeSuccess;
    this.tvThreeShejiao = tvThreeShejiao;
    this.tv1 = tv1;
    this.iv1 = iv1;
    this.tv2 = tv2;
    this.iv2 = iv2;
    this.tv3 = tv3;
    this.iv3 = iv3;
    this.tv4 = tv4;
    this.iv4 = iv4;
    this.tv5 = tv5;
    this.iv5 = iv5;
    this.tvTianWx = tvTianWx;
    this.tvTianJiexi = tvTianJiexi;
    this.tvDiWx = tvDiWx;
    this.tvDiJiexi = tvDiJiexi;
    this.tvRenWx = tvRenWx;
    this.tvRenJiexi = tvRenJiexi;
    this.tvWaiWx = tvWaiWx;
    this.tvWaiJiexi = tvWaiJiexi;
    this.tvZongWx = tvZongWx;
    this.tvZhongJiexi = tvZhongJiexi;
    this.tvGo = tvGo;
  }

  /**
   * Returns the NestedScrollView that bind received; every child referenced above sits somewhere
   * beneath it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes from the XML are not turned into layout
   * params; use the three-argument form when the container is known.
   */
  @NonNull
  public static NameCharactersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached and added by hand only when attachToParent is true, so parent
   * must be non-null in that case; binding always follows on the new root.
   */
  @NonNull
  public static NameCharactersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.name_characters_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, whether it came from inflate or from an
   * existing hierarchy; it creates no views, only looks them up.
   */
  @NonNull
  public static NameCharactersFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up; if one is missing, its id is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed.
    missingId: {
      // Lookups run in field order. For example, if only tv_omen2 is absent, the eight lookups
      // before it succeed, id is left at R.id.tv_omen2, and the message ends in id/tv_omen2.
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

      // The year block starts here; month, day and time repeat the same gan, zhi, gan Wx, zhi Wx
      // sequence, so any of the sixteen ids missing stops binding at that point.
      id = R.id.gan_year;
      TextView ganYear = ViewBindings.findChildViewById(rootView, id);
      if (ganYear == null) {
        break missingId;
      }

      id = R.id.zhi_year;
      TextView zhiYear = ViewBindings.findChildViewById(rootView, id);
      if (zhiYear == null) {
        break missingId;
      }

      id = R.id.gan_year_wx;
      TextView ganYearWx = ViewBindings.findChildViewById(rootView, id);
      if (ganYearWx == null) {
        break missingId;
      }

      id = R.id.zhi_year_wx;
      TextView zhiYearWx = ViewBindings.findChildViewById(rootView, id);
      if (zhiYearWx == null) {
        break missingId;
      }

      id = R.id.gan_month;
      TextView ganMonth = ViewBindings.findChildViewById(rootView, id);
      if (ganMonth == null) {
        break missingId;
      }

      id = R.id.zhi_month;
      TextView zhiMonth = ViewBindings.findChildViewById(rootView, id);
      if (zhiMonth == null) {
        break missingId;
      }

      id = R.id.gan_month_wx;
      TextView ganMonthWx = ViewBindings.findChildViewById(rootView, id);
      if (ganMonthWx == null) {
        break missingId;
      }

      id = R.id.zhi_month_wx;
      TextView zhiMonthWx = ViewBindings.findChildViewById(rootView, id);
      if (zhiMonthWx == null) {
        break missingId;
      }

      id = R.id.gan_day;
      TextView ganDay = ViewBindings.findChildViewById(rootView, id);
      if (ganDay == null) {
        break missingId;
      }

      id = R.id.zhi_day;
      TextView zhiDay = ViewBindings.findChildViewById(rootView, id);
      if (zhiDay == null) {
        break missingId;
      }

      id = R.id.gan_day_wx;
      TextView ganDayWx = ViewBindings.findChildViewById(rootView, id);
      if (ganDayWx == null) {
        break missingId;
      }

      id = R.id.zhi_day_wx;
      TextView zhiDayWx = ViewBindings.findChildViewById(rootView, id);
      if (zhiDayWx == null) {
        break missingId;
      }

      id = R.id.gan_time;
      TextView ganTime = ViewBindings.findChildViewById(rootView, id);
      if (ganTime == null) {
        break missingId;
      }

      id = R.id.zhi_time;
      TextView zhiTime = ViewBindings.findChildViewById(rootView, id);
      if (zhiTime == null) {
        break missingId;
      }

      id = R.id.gan_time_wx;
      TextView ganTimeWx = ViewBindings.findChildViewById(rootView, id);
      if (ganTimeWx == null) {
        break missingId;
      }

      id = R.id.zhi_time_wx;
      TextView zhiTimeWx = ViewBindings.findChildViewById(rootView, id);
      if (zhiTimeWx == null) {
        break missingId;
      }

      id = R.id.tv_name_detail;
      TextView tvNameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDetail == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // ren_wx is looked up here and tv_ren_wx again near the end; they are distinct resources, so
      // dropping either from the layout fails bind.
      id = R.id.ren_wx;
      TextView renWx = ViewBindings.findChildViewById(rootView, id);
      if (renWx == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_threeBase;
      TextView tvThreeBase = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeBase == null) {
        break missingId;
      }

      id = R.id.tv_threeSuccess;
      TextView tvThreeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeSuccess == null) {
        break missingId;
      }

      id = R.id.tv_threeShejiao;
      TextView tvThreeShejiao = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeShejiao == null) {
        break missingId;
      }

      // From here TextView and ImageView lookups alternate. findChildViewById's result is cast to
      // the declared type, so an id placed on a view of the other type fails with
      // ClassCastException instead of the missing-view message.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      // The five Wx and Jiexi pairs are checked in the same tian, di, ren, wai, zong order as the
      // fields.
      id = R.id.tv_tian_wx;
      TextView tvTianWx = ViewBindings.findChildViewById(rootView, id);
      if (tvTianWx == null) {
        break missingId;
      }

      id = R.id.tv_tian_jiexi;
      TextView tvTianJiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvTianJiexi == null) {
        break missingId;
      }

      id = R.id.tv_di_wx;
      TextView tvDiWx = ViewBindings.findChildViewById(rootView, id);
      if (tvDiWx == null) {
        break missingId;
      }

      id = R.id.tv_di_jiexi;
      TextView tvDiJiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvDiJiexi == null) {
        break missingId;
      }

      id = R.id.tv_ren_wx;
      TextView tvRenWx = ViewBindings.findChildViewById(rootView, id);
      if (tvRenWx == null) {
        break missingId;
      }

      id = R.id.tv_ren_jiexi;
      TextView tvRenJiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvRenJiexi == null) {
        break missingId;
      }

      id = R.id.tv_wai_wx;
      TextView tvWaiWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiWx == null) {
        break missingId;
      }

      id = R.id.tv_wai_jiexi;
      TextView tvWaiJiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiJiexi == null) {
        break missingId;
      }

      id = R.id.tv_zong_wx;
      TextView tvZongWx = ViewBindings.findChildViewById(rootView, id);
      if (tvZongWx == null) {
        break missingId;
      }

      // tv_zhong_jiexi closes this group even though the Wx id before it is tv_zong_wx; the lookup
      // succeeds only under this exact spelling.
      id = R.id.tv_zhong_jiexi;
      TextView tvZhongJiexi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhongJiexi == null) {
        break missingId;
      }

      // tv_go is checked last, so it is reported only when every other view is present.
      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // Reached only when all 57 lookups succeed. The NestedScrollView cast comes last, so a wrong
      // root type surfaces only after every child was found.
      return new NameCharactersFragmentBinding((NestedScrollView) rootView, tvPy1, tvPy2, tvPy3, tvNaming1, tvNaming2, tvNaming3, tvOmen1, tvOmen2, tvOmen3, tvNamingFraction, tvNamingContent, ganYear, zhiYear, ganYearWx, zhiYearWx, ganMonth, zhiMonth, ganMonthWx, zhiMonthWx, ganDay, zhiDay, ganDayWx, zhiDayWx, ganTime, zhiTime, ganTimeWx, zhiTimeWx, tvNameDetail, textView39, textView40, textView44, renWx, tvThree, tvThreeBase, tvThreeSuccess, tvThreeShejiao, tv1, iv1, tv2, iv2, tv3, iv3, tv4, iv4, tv5, iv5, tvTianWx, tvTianJiexi, tvDiWx, tvDiJiexi, tvRenWx, tvRenJiexi, tvWaiWx, tvWaiJiexi, tvZongWx, tvZhongJiexi, tvGo);
    }
    // getResourceName converts id, still holding the failed lookup, into its package:type/name
    // form for the message; callers see a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
