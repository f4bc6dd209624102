package com.melbeno.ui.activity

import android.content.Intent
import com.ralbenex.accountservices.JniLib
import com.melbeno.Base.BaseApp
import com.melbeno.MainActivity
import com.melbeno.R
import com.melbeno.databinding.ActivityStartBinding
import com.melbeno.oss.TrailTimesAdUtils
import com.ralsato.common_base.BaseVBActivity

class StartActivity : BaseVBActivity<ActivityStartBinding>() {

    /**
     * The ad branch and the MainActivity branch are chosen inside this callback pair.
     */
    override fun initUi() {
        JniLib.m(this, {
            // A count of zero or below shows the start-up ad in R.id.id_content for a few
            // seconds, then goes on to MainActivity; any positive count goes there at once.
            if (TrailTimesAdUtils.OSStartUpTimes <= 0) {
                BaseApp.adHelper?.showInContainer(this, R.id.id_content)
                window.decorView.postDelayed({
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }, 3000)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                // finish() drops this screen so Back from MainActivity does not return here.
                finish()
            }
        }, {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })

    }

}
