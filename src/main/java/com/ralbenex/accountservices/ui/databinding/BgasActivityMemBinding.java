// Binding for bgas_activity_mem, written by hand in the form of the checked-in bindings.
package com.ralbenex.accountservices.ui.databinding;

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
import com.google.android.material.button.MaterialButton;
import com.ralbenex.accountservices.ui.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binding for bgas_activity_mem, the SDK's membership page (MemActivity).
 */
public final class BgasActivityMemBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to LinearLayout, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgasBtnBack;

  /**
   * Typed as MaterialButton, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton bgasBtnPay;

  @NonNull
  public final LinearLayout bgasLlCheckProtocol;

  @NonNull
  public final RecyclerView bgasRvProduct;

  @NonNull
  public final TextView bgasTvDesc;

  @NonNull
  public final TextView bgasTvMemServiceDesc;

  @NonNull
  public final TextView bgasTvPaymentProtocol;

  @NonNull
  public final TextView bgasTvRestoreMem;

  @NonNull
  public final TextView bgasTvSubInstructions;

  @NonNull
  public final CheckBox cbProtocol;

  /**
   * Private: instances come only from bind after every child has been found, so no field is ever
   * null.
   */
  private BgasActivityMemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgasBtnBack, @NonNull MaterialButton bgasBtnPay, @NonNull LinearLayout bgasLlCheckProtocol, @NonNull RecyclerView bgasRvProduct, @NonNull TextView bgasTvDesc, @NonNull TextView bgasTvMemServiceDesc, @NonNull TextView bgasTvPaymentProtocol, @NonNull TextView bgasTvRestoreMem, @NonNull TextView bgasTvSubInstructions, @NonNull CheckBox cbProtocol) {
    this.rootView = rootView;
    this.bgasBtnBack = bgasBtnBack;
    this.bgasBtnPay = bgasBtnPay;
    this.bgasLlCheckProtocol = bgasLlCheckProtocol;
    this.bgasRvProduct = bgasRvProduct;
    this.bgasTvDesc = bgasTvDesc;
    this.bgasTvMemServiceDesc = bgasTvMemServiceDesc;
    this.bgasTvPaymentProtocol = bgasTvPaymentProtocol;
    this.bgasTvRestoreMem = bgasTvRestoreMem;
    this.bgasTvSubInstructions = bgasTvSubInstructions;
    this.cbProtocol = cbProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgasActivityMemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgasActivityMemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so bind always
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.bgas_activity_mem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a view tree that is already inflated; both inflate overloads funnel into it, so every
   * path applies the same checks.
   */
  @NonNull
  public static BgasActivityMemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup break out while id still holds the id it was
    // searching for; reaching the return means all ten views were found.
    missingId: {
      id = R.id.bgas_btn_back;
      // findChildViewById searches the root's descendants for the id and returns null when none
      // matches.
      ImageView bgasBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (bgasBtnBack == null) {
        break missingId;
      }

      id = R.id.bgas_btn_pay;
      MaterialButton bgasBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (bgasBtnPay == null) {
        break missingId;
      }

      id = R.id.bgas_ll_check_protocol;
      LinearLayout bgasLlCheckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (bgasLlCheckProtocol == null) {
        break missingId;
      }

      id = R.id.bgas_rv_product;
      RecyclerView bgasRvProduct = ViewBindings.findChildViewById(rootView, id);
      if (bgasRvProduct == null) {
        break missingId;
      }

      id = R.id.bgas_tv_desc;
      TextView bgasTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvDesc == null) {
        break missingId;
      }

      id = R.id.bgas_tv_mem_service_desc;
      TextView bgasTvMemServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvMemServiceDesc == null) {
        break missingId;
      }

      id = R.id.bgas_tv_payment_protocol;
      TextView bgasTvPaymentProtocol = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvPaymentProtocol == null) {
        break missingId;
      }

      id = R.id.bgas_tv_restore_mem;
      TextView bgasTvRestoreMem = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvRestoreMem == null) {
        break missingId;
      }

      id = R.id.bgas_tv_sub_instructions;
      TextView bgasTvSubInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvSubInstructions == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      // The CheckBox is looked up last, so it is reported only when all nine views before it
      // exist.
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new BgasActivityMemBinding((LinearLayout) rootView, bgasBtnBack, bgasBtnPay, bgasLlCheckProtocol, bgasRvProduct, bgasTvDesc, bgasTvMemServiceDesc, bgasTvPaymentProtocol, bgasTvRestoreMem, bgasTvSubInstructions, cbProtocol);
    }
    // Turns the failing id into its resource name for the message. For example, a layout without
    // bgas_tv_desc reports that name once the checks for the four views before it have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
