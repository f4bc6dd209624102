/*
 * Shows the about screen: a title, the installed version name, and rows that open the privacy,
 * user agreement and version screens or send the user to this app's store listing to rate it.
 * Rating goes through toGrade, which first tries one pinned store app on overseas builds, then any
 * app that handles market links.
 */
package com.melbeno.ui.activity.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.common.ChannelConfig
import com.blankj.utilcode.util.ToastUtils
import com.melbeno.Base.BaseActivity
import com.melbeno.R
import com.melbeno.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    /**
     * A market link built from the app's own package id opens its store listing. NEW_TASK lets the
     * store start in a task of its own.
     */
    private fun toGrade() {
        val uri = Uri.parse("market://details?id=" + packageName)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        try {
            // Only overseas builds pin a single store package. Other builds let the system pick a
            // handler from the start.
            if (ChannelConfig.isOverseasBuild())
                intent.setPackage("com.huawei.appmarket")
            startActivity(intent)
        } catch (e: Exception) {
            // The set market is missing: any store app may open it; with none, say so.
            try {
                startActivity(intent.setPackage(null))
            } catch (none: Exception) {
                ToastUtils.showShort(getString(R.string.no_market))
            }
        }
    }

    override fun initClick() {
        binding.include.ivReturn.setOnClickListener { finish() }
        binding.clComment.setOnClickListener {
            toGrade()
        }
        binding.clPrivacy.setOnClickListener {
            startActivity(Intent(this@AboutUsActivity, PrivacyPolicyActivity::class.java))
        }
        binding.clUser.setOnClickListener {
            startActivity(Intent(this@AboutUsActivity, UserAgreementActivity::class.java))
        }
        binding.clVersion.setOnClickListener {
            startActivity(Intent(this@AboutUsActivity, VersionActivity::class.java))
        }
    }

    override fun initUI() {
        binding.include.tvTitle.text = getString(R.string.user_title4)
        // versionName is read from the installed package info, so it always matches the build that
        // is running.
        binding.tvVesion.text = packageManager.getPackageInfo(packageName, 0).versionName
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {


    }
}
