// Binding for bgas_dialog_choose_paymethod, written by hand in the form of the checked-in bindings.
package com.ralbenex.accountservices.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbenex.accountservices.logic.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for bgas_dialog_choose_paymethod, the pay-method picker (ChooseDialog).
 */
public final class BgasDialogChoosePaymethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bgasDialogBtnPay;

  @NonNull
  public final ImageView bgasDialogClose;

  @NonNull
  public final TextView bgasDialogPrice;

  @NonNull
  public final LinearLayout bgasLlAli;

  @NonNull
  public final LinearLayout bgasLlWx;

  @NonNull
  public final RadioButton bgasRbAli;

  @NonNull
  public final RadioButton bgasRbWx;

  private BgasDialogChoosePaymethodBinding(@NonNull LinearLayout rootView, @NonNull Button bgasDialogBtnPay, @NonNull ImageView bgasDialogClose, @NonNull TextView bgasDialogPrice, @NonNull LinearLayout bgasLlAli, @NonNull LinearLayout bgasLlWx, @NonNull RadioButton bgasRbAli, @NonNull RadioButton bgasRbWx) {
    this.rootView = rootView;
    this.bgasDialogBtnPay = bgasDialogBtnPay;
    this.bgasDialogClose = bgasDialogClose;
    this.bgasDialogPrice = bgasDialogPrice;
    this.bgasLlAli = bgasLlAli;
    this.bgasLlWx = bgasLlWx;
    this.bgasRbAli = bgasRbAli;
    this.bgasRbWx = bgasRbWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgasDialogChoosePaymethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgasDialogChoosePaymethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bgas_dialog_choose_paymethod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgasDialogChoosePaymethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.bgas_dialog_btn_pay;
      Button bgasDialogBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (bgasDialogBtnPay == null) {
        break missingId;
      }

      id = R.id.bgas_dialog_close;
      ImageView bgasDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (bgasDialogClose == null) {
        break missingId;
      }

      id = R.id.bgas_dialog_price;
      TextView bgasDialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (bgasDialogPrice == null) {
        break missingId;
      }

      id = R.id.bgas_ll_ali;
      LinearLayout bgasLlAli = ViewBindings.findChildViewById(rootView, id);
      if (bgasLlAli == null) {
        break missingId;
      }

      id = R.id.bgas_ll_wx;
      LinearLayout bgasLlWx = ViewBindings.findChildViewById(rootView, id);
      if (bgasLlWx == null) {
        break missingId;
      }

      id = R.id.bgas_rb_ali;
      RadioButton bgasRbAli = ViewBindings.findChildViewById(rootView, id);
      if (bgasRbAli == null) {
        break missingId;
      }

      id = R.id.bgas_rb_wx;
      RadioButton bgasRbWx = ViewBindings.findChildViewById(rootView, id);
      if (bgasRbWx == null) {
        break missingId;
      }

      return new BgasDialogChoosePaymethodBinding((LinearLayout) rootView, bgasDialogBtnPay, bgasDialogClose, bgasDialogPrice, bgasLlAli, bgasLlWx, bgasRbAli, bgasRbWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
