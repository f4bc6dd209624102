/*
 * Describes a single purchase through chainable setters that return the same instance: product,
 * pay method, optional order and product data, UI flags, price type and payload. purchaseClass is
 * not stored but is derived from the pay method on each read. createConsumablesReq picks the pay
 * method from AccountConfig channel and flag checks and fills the rest with fixed defaults. The
 * class is Parcelable, so it can be passed between Android components, and writeToParcel and
 * Creator.createFromParcel must handle the fields in the same sequence.
 */
package com.ralbenex.accountservices.proxy.req

import android.os.Parcel
import android.os.Parcelable
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.moudle.PayOrderData
import com.ralbenex.accountservices.moudle.ProductData

open class PurchaseReq() : Parcelable {
    private var _productId: String = ""
    private var _productName: String = ""
    private var _payMethod: Int = 0
    private var _orderData: PayOrderData? = null
    private var _productData: ProductData? = null
    private var _showToast: Boolean = false
    private var _showLoadDialog: Boolean = false
    private var _priceType :Int = 2
    private var _productPrice :Double = 0.0
    private var _developerPayload :String = ""

    /**
     * Private with no accessor, so it only travels through writeToParcel and createFromParcel as
     * an int of 1 or 0.
     */
    private var isManagedGoods :Boolean = true

    /**
     * 根据支付方式返回对应的购买渠道标识
     */
    val purchaseClass: Int
        get() {
            // Maps the pay method to a purchase class: pay method 7 gives 16, 3 gives 4 and 0
            // gives 1, while any value without its own branch, such as the default 1 from
            // createConsumablesReq, falls to 2.
            return when (_payMethod) {
                9 -> 64

                8 -> 32

                3 -> {
                    4
                }

                7 -> 16

                0 -> {
                    1
                }

                else -> {
                    2
                }
            }
        }


    val developerPayload: String
        get() = _developerPayload

    val orderData: PayOrderData?
        get() = _orderData

    val payMethod: Int
        get() = _payMethod

    val priceType: Int
        get() = _priceType

    val productData: ProductData?
        get() = _productData

    val productId: String
        get() = _productId

    val productName: String
        get() = _productName


    val productPrice : Double by lazy {
        _productPrice
    }

    val showLoadDialog: Boolean
        get() = _showLoadDialog

    val showToast: Boolean
        get() = _showToast

    fun setDeveloperPayload(developerPayload: String): PurchaseReq {
        this._developerPayload = developerPayload
        return this
    }

    fun setOrderData(orderData: PayOrderData):PurchaseReq {
        this._orderData = orderData
        return this
    }

    fun setPayMethod(payMethod: Int): PurchaseReq {
        this._payMethod = payMethod
        return this
    }

    fun setPriceType(priceType: Int): PurchaseReq {
        this._priceType = priceType
        return this
    }

    fun setProductData(productData: ProductData) :PurchaseReq{
        this._productData = productData
        return this
    }

    fun setProductId(productId: String): PurchaseReq {
        this._productId = productId
        return this
    }

    fun setProductName(productName: String): PurchaseReq {
        this._productName = productName
        return this
    }


    fun setProductPrice(productPrice: Double):PurchaseReq {
        this._productPrice = productPrice
        return this
    }

    fun setShowLoadDialog(showLoadDialog: Boolean):PurchaseReq {
        this._showLoadDialog = showLoadDialog
        return this
    }


    fun setShowToast(showToast: Boolean):PurchaseReq {
        this._showToast = showToast
        return this
    }

    companion object {

        @JvmStatic
        fun createConsumablesReq(
            productId: String,
            productName: String,
            productPrice: Double = 1.0
        ): PurchaseReq {
            val accountReq: PurchaseReq = PurchaseReq()
            val config: AccountConfig = AccountConfig.getInstance()
            // Starts at 1 and is replaced by the first channel check whose paired flag is set.
            // With no match it stays 1, which purchaseClass turns into 2; the channel checked
            // together with hasFlag512 sets 9, which gives class 64.
            var payMethod: Int = 1
            if (config.agreementConfig.isHuaweiChannel() && config.purchaseConfig.hasFlag128()) {
                payMethod = 7
            } else if (config.agreementConfig.isXiaomiChannel() && config.purchaseConfig.hasFlag8()) {
                payMethod = 3
            } else if (config.agreementConfig.isVivoChannel() && config.purchaseConfig.hasFlag32()) {
                payMethod = 5
            } else if (config.agreementConfig.isOppoChannel() && config.purchaseConfig.hasFlag16()) {
                payMethod = 4
            } else if (config.agreementConfig.isGoogleChannel() && config.purchaseConfig.hasFlag512()) {
                payMethod = 9
            }
            accountReq.setPayMethod(payMethod)
            accountReq.setShowToast(true)
            accountReq.setShowLoadDialog(true)
            accountReq.setProductId(productId)

            // Price type 0 replaces the field default of 2.
            accountReq.setProductName(productName).setProductPrice(productPrice).setPriceType(0)
            return accountReq
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseReq> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * createFromParcel reads back exactly these values. Anything written here must be read there
     * in the same order, or the parcel stream falls out of step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading marker int that createFromParcel reads and discards before the first real
        // field.
        parcel.writeInt(1)
        parcel.writeString(_productId)
        parcel.writeString(_productName)
        parcel.writeInt(_payMethod)
        // Null order or product data is written too, and the reader gets null back for these
        // fields.
        parcel.writeParcelable(_orderData, flags)
        parcel.writeParcelable(_productData, flags)
        // Booleans go out as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (_showToast) 1 else 0)
        parcel.writeInt(if (_showLoadDialog) 1 else 0)
        parcel.writeInt(_priceType)
        parcel.writeDouble(_productPrice)
        parcel.writeString(_developerPayload)
        parcel.writeInt(if (isManagedGoods) 1 else 0)
    }

    class Creator : Parcelable.Creator<PurchaseReq> {
        override fun createFromParcel(parcel: Parcel): PurchaseReq {
            // Consumes the leading marker so that the next read lines up with _productId.
            parcel.readInt()
            return PurchaseReq().apply {
                // A null string read back becomes an empty string, which matches the field
                // defaults.
                _productId = parcel.readString() ?: ""
                _productName = parcel.readString() ?: ""
                _payMethod = parcel.readInt()
                // Each nested Parcelable is read with its own class's loader.
                _orderData = parcel.readParcelable(PayOrderData::class.java.classLoader)
                _productData = parcel.readParcelable(ProductData::class.java.classLoader)
                _showToast = parcel.readInt() != 0
                _showLoadDialog = parcel.readInt() != 0
                _priceType = parcel.readInt()
                _productPrice = parcel.readDouble()
                _developerPayload = parcel.readString() ?: ""
                isManagedGoods = parcel.readInt() != 0
            }
        }

        /**
         * Required by Parcelable.Creator so the framework can build typed arrays.
         */
        override fun newArray(size: Int): Array<PurchaseReq?> {
            return arrayOfNulls(size)
        }
    }
}
