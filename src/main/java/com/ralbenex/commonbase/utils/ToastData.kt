/*
 * Carries one toast request on ToastLoadBus.toastEvent: a literal message or a string resource id,
 * plus an optional lifecycle owner. Every constructor is private, so instances come only from the
 * companion factories; the setters change and return the same object.
 */
package com.ralbenex.commonbase.utils

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner

class ToastData private constructor() {
    var owner: LifecycleOwner? = null
        private set

    var resId: Int? = null
        private set

    var message: String? = null
        private set

    private constructor(message: String) : this() {
        this.message = message
    }

    private constructor(resId: Int) : this() {
        this.resId = resId
    }

    /**
     * fromOwnerResId lands here, as it is the only constructor taking an owner and a number.
     */
    private constructor(owner: LifecycleOwner, resId: Int?) : this() {
        this.owner = owner
        this.resId = resId
    }

    private constructor(owner: LifecycleOwner, message: String) : this() {
        this.owner = owner
        this.message = message
    }

    /**
     * Setting one of resId or message leaves the other untouched, so a reused instance can hold
     * both.
     */
    fun setResId(resId: Int): ToastData {
        this.resId = resId
        return this
    }

    fun setOwnerAndResId(owner: LifecycleOwner, resId: Int): ToastData {
        this.owner = owner
        this.resId = resId
        return this
    }

    fun setMessage(message: String): ToastData {
        this.message = message
        return this
    }

    /**
     * Returns Unit, unlike the other setters, so it ends a chain.
     */
    fun setOwnerAndMessage(owner: LifecycleOwner, message: String) {
        this.owner = owner
        this.message = message
    }

    companion object {
        @JvmStatic
        fun fromResId(@StringRes resId: Int): ToastData = ToastData(resId)

        @JvmStatic
        fun fromMessage(message: String): ToastData = ToastData(message)

        @JvmStatic
        fun fromOwnerResId(owner: LifecycleOwner, @StringRes resId: Int): ToastData =
            ToastData(owner, resId)

        @JvmStatic
        fun fromOwnerMessage(owner: LifecycleOwner, message: String): ToastData =
            ToastData(owner, message)
    }
}
