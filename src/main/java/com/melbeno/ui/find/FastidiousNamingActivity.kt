/*
 * Screen that wires a back button and title into its shared header, then may show one banner ad.
 * Of the lifecycle hooks it overrides, only initUI does any work.
 */
package com.melbeno.ui.find

import android.os.Bundle
import app.common.AppPrefs
import com.melbeno.Base.BaseActivity
import com.melbeno.Base.BaseApp
import com.melbeno.R
import com.melbeno.databinding.ActivityFastidiousNamingBinding
import com.melbeno.oss.TrailTimesAdUtils

//挑剔的起名
class FastidiousNamingActivity : BaseActivity<ActivityFastidiousNamingBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initUI() {
        binding.include.ivReturn.setOnClickListener { finish() }
        binding.include.tvTitle.text = getString(R.string.find_title4)
        initInterActionAd()
    }

    override fun initData() {
    }

    override fun initClick() {
    }
    /**
     * 绘制横幅广告
     */
    private fun initInterActionAd() {
        // The banner appears only when getTrueFlag is false, interactionStartUpTimes is zero or
        // less, getInteractionAd is positive and the decibel flag is true. Clearing that flag
        // afterwards stops later checks of the same flag from showing another banner.
        if (!BaseApp.getTrueFlag() && TrailTimesAdUtils.interactionStartUpTimes <= 0) {
            if (AppPrefs.getInteractionAd() > 0) {
                if (AppPrefs.getDecibelInteractionAd()) {
                    BaseApp.adHelper?.showBanner(this,
                        binding.flInsertContent, "BannerInflate")
                    AppPrefs.setDecibelInteractionAd(false)
                }
            }
        }
    }
}
