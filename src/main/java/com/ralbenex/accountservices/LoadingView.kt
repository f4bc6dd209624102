package com.ralbenex.accountservices

interface LoadingView {


    /**
     * tip defaults to null, so callers may show loading without text.
     */
    fun showLoading(tip: String? = null)

    fun hideLoading()


}
