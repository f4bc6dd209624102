/*
 * Holds the settings for one load-dialog request, built by chaining setters that each return the
 * same instance and then posted through ToastLoadBus.loadDialogEvent. Every property has a private
 * setter, so the chain methods are the only way to change it. Most content setters also turn
 * shouldShow back on, so the last call decides visibility.
 */
package com.ralbenex.commonbase.utils

import androidx.lifecycle.LifecycleOwner

class ToastBuilder private constructor() {
    var owner: LifecycleOwner? = null
        private set

    var message: String? = null
        private set

    var resId: Int? = null
        private set

    var noMask: Boolean = false
        private set

    var duration: Long = 0L
        private set

    /**
     * Defaults to true. setMessage, setResId, withNoMask, setDuration and show set it true; only
     * cancelShow sets it false.
     */
    var shouldShow: Boolean = true
        private set

    var animated: Boolean = true
        private set

    var forceReplace: Boolean = false
        private set

    fun setOwner(owner: LifecycleOwner): ToastBuilder {
        this.owner = owner
        return this
    }

    fun setMessage(message: String): ToastBuilder {
        this.message = message
        this.shouldShow = true
        return this
    }

    fun setResId(resId: Int): ToastBuilder {
        this.resId = resId
        this.shouldShow = true
        return this
    }

    fun withNoMask(): ToastBuilder {
        this.noMask = true
        this.shouldShow = true
        return this
    }

    fun setDuration(duration: Long): ToastBuilder {
        this.duration = duration
        this.shouldShow = true
        return this
    }

    /**
     * Order matters: create().cancelShow().setDuration(500) ends with shouldShow true, so call
     * this last.
     */
    fun cancelShow(): ToastBuilder {
        this.shouldShow = false
        return this
    }

    fun show(): ToastBuilder {
        this.shouldShow = true
        return this
    }

    fun setAnimated(animated: Boolean): ToastBuilder {
        this.animated = animated
        return this
    }

    fun setForceReplace(replace: Boolean): ToastBuilder {
        this.forceReplace = replace
        return this
    }

    companion object {
        @JvmStatic
        fun create(): ToastBuilder = ToastBuilder()

        @JvmStatic
        fun createWithOwner(owner: LifecycleOwner): ToastBuilder =
            ToastBuilder().setOwner(owner)
    }
}
