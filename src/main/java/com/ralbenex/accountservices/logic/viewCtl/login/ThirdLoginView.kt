/*
 * Callbacks ThirdLoginController uses to show or hide its panel, get the icon group, start phone
 * binding and supply logos, where null selects the default.
 */
package com.ralbenex.accountservices.logic.viewCtl.login

import android.view.ViewGroup

interface ThirdLoginView {

    fun displayThirdPartLoginPanel()
    fun hideThirdPartLoginPanel()
    fun getThirdPartLoginViewGroup(): ViewGroup?

    fun startBindPhone()

    fun getHWLoginLogo() : Int?
    fun getQQLoginLogo() : Int?
    fun getWxLoginLogo() : Int?
    fun getXMLoginLogo() : Int?
}
