/*
 * Shows the version information page: the installed version name read from the package manager,
 * the app's name and its icon. The back arrow in the included title bar closes the screen.
 */
package com.melbeno.ui.activity.user

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.melbeno.Base.BaseActivity
import com.melbeno.R
import com.melbeno.databinding.ActivityVersionInformationBinding

class VersionActivity : BaseActivity<ActivityVersionInformationBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initUI() {
        // Looks up this app's own package with flags 0, so only the basic fields such as
        // versionName are filled in.
        binding.mContent.text =
            this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName
        binding.include.tvTitle.text = getString(R.string.version_info)
        binding.tvAboutName.text = AppUtils.getAppName()
        binding.mLogo.background = AppUtils.getAppIcon()
    }

    override fun initData() {
    }

    override fun initClick() {
        binding.include.ivReturn.setOnClickListener { finish() }
    }
}
