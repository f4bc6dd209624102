/*
 * Wraps an optional list of ProductData records in a parcelable BaseModel.
 */
package com.ralbenex.accountservices.moudle

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class ProductModel(var data: List<ProductData>? = null) : BaseModel()
