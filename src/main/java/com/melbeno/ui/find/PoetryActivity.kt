/*
 * Takes a query from editText and, when it is not empty, shows a PoetryFragment for it in the
 * fragment container, with a back-stack entry. Ad display depends on the same shared AppPrefs flag
 * that the other screens use.
 */
package com.melbeno.ui.find

import android.os.Bundle
import app.common.AppPrefs
import com.melbeno.Base.BaseActivity
import com.melbeno.Base.BaseApp
import com.melbeno.R
import com.melbeno.databinding.ActivityPoetryBinding
import com.melbeno.oss.TrailTimesAdUtils
import com.melbeno.ui.fragment.PoetryFragment

class PoetryActivity : BaseActivity<ActivityPoetryBinding>() {
    private fun initInterActionAd() {
        if (!BaseApp.getTrueFlag()) {
            // Unlike the check in initView, this one needs only the flag, not the startup-count
            // and interaction-ad conditions.
            if (AppPrefs.getDecibelInteractionAd()) {
                BaseApp.adHelper?.show(this, binding.flInsertContent, "BannerInflate")
                AppPrefs.setDecibelInteractionAd(false)
            }
        }
    }

    override fun initClick() {
        binding.include.ivReturn.setOnClickListener {
            finish()
        }
        binding.tvQuery.setOnClickListener {
            // Only empty input is ignored. Text made only of spaces counts as non-empty and is
            // passed on.
            if (binding.editText.text.toString().isNotEmpty()) {
                supportFragmentManager.beginTransaction().addToBackStack(null).replace(
                    R.id.fragment,
                    PoetryFragment.newInstance(
                        binding.editText.text.toString()
                    )
                ).commit()
            }
        }
    }

    override fun initUI() {
        initInterActionAd()
        binding.include.tvTitle.text = getString(R.string.find_title5)
    }

    override fun initView(savedInstanceState: Bundle?) {

        // This block and initInterActionAd clear the same flag after showing. Whichever runs first
        // with the flag set shows the ad, and the other finds the flag cleared.
        if (!BaseApp.getTrueFlag()) {
            if (TrailTimesAdUtils.interactionStartUpTimes <= 0 && AppPrefs.getInteractionAd() > 0) {
                val booleanAd = AppPrefs.getDecibelInteractionAd()
                if (booleanAd) {
                    BaseApp.adHelper?.show(this, binding.flInsertContent, "BannerInflate")
                    AppPrefs.setDecibelInteractionAd(false)
                }
            }
        }
    }

    override fun initData() {

    }
}
