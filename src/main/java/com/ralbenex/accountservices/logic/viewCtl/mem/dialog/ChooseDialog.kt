/*
 * A non-cancelable dialog that shows a product's price next to two radio options. When the pay
 * button is tapped, it reports 1 if bgasRbAli is checked or 2 if bgasRbWx is checked, then
 * dismisses.
 */
package com.ralbenex.accountservices.logic.viewCtl.mem.dialog

import android.content.Context

import com.ralbenex.accountservices.logic.databinding.BgasDialogChoosePaymethodBinding
import com.ralbenex.accountservices.moudle.ProductData
import com.ralbenex.commonbase.base.dialog.BaseVBDialog

class ChooseDialog(context: Context) : BaseVBDialog<BgasDialogChoosePaymethodBinding>(context) {

    var onChooseListener: ((Int) -> Unit)? = null
    var onCloseListener: (() -> Unit)? = null

    /**
     * Filled in by setData; it may still be null when initUI runs.
     */
    private var data: ProductData? = null

    override fun initUI() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        with(binding) {
            bgasDialogClose.setOnClickListener {
                dismiss()
                onCloseListener?.invoke()
            }
            // Shows null text if setData has not been called yet; a later setData call writes the
            // price itself.
            bgasDialogPrice.text = data?.getPrice()?.toString()

            bgasLlAli.setOnClickListener { bgasRbAli.isChecked = true }
            bgasLlWx.setOnClickListener { bgasRbWx.isChecked = true }

            // Checking either option unchecks the other, so at most one is checked at a time.
            bgasRbWx.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) { bgasRbAli.isChecked = false }
            }
            bgasRbAli.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) { bgasRbWx.isChecked = false }
            }

            bgasDialogBtnPay.setOnClickListener {
                // If neither option is checked, no callback fires, but the dialog still dismisses.
                if (bgasRbAli.isChecked) { onChooseListener?.invoke(1) } else if (bgasRbWx.isChecked) { onChooseListener?.invoke(2) }
                dismiss()
            }
        }
    }

    fun setData(dt: ProductData) {
        data = dt
        // Before the binding exists, only data is stored, and initUI reads the price from it.
        if (isInitialize) { binding.bgasDialogPrice.text = dt.getPrice().toString() }
    }
}
