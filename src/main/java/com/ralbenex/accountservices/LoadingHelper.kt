/*
 * Supplies LoadingView instances through one shared helper, created lazily under a lock on the
 * class. createLoading inflates the bgas_loading layout with the given or stored context. It then
 * returns an EmptyLoading whose show and hide calls do nothing.
 */
package com.ralbenex.accountservices

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater

class LoadingHelper {

    /**
     * Used by createLoading when no context is passed.
     */
    var context: Context? = null
    fun createLoading(context: Context? = this.context): LoadingView {
        LayoutInflater.from(context).inflate(R.layout.bgas_loading, null)
        return EmptyLoading()
    }

    class EmptyLoading : LoadingView {
        override fun showLoading(tip: String?) {
        }

        override fun hideLoading() {
        }
    }


    companion object {

        @SuppressLint("StaticFieldLeak")
        private var instance: LoadingHelper? = null

        @JvmStatic
        fun getInstance(): LoadingHelper {
            if (instance == null) {
                synchronized(LoadingHelper::class.java) {
                    if (instance == null) {
                        instance = LoadingHelper()
                    }
                }
            }
            return instance!!
        }
    }


}
