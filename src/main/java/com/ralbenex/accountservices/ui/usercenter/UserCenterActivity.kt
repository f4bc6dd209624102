package com.ralbenex.accountservices.ui.usercenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout

import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoView
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoViewController
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.SettingActivity
import com.ralbenex.accountservices.ui.databinding.BgasActivityUseRcenterBinding
import com.ralbenex.commonbase.base.act.BaseVBActivity

class UserCenterActivity : BaseVBActivity<BgasActivityUseRcenterBinding>() {

    /**
     * Scoped to this activity, so the same AccountViewModel survives configuration changes.
     */
    private val accountViewModel by viewModels<AccountViewModel>()
    override fun initUi() {

        // The controller gets this screen's views through an anonymous UserInfoView. Every view
        // comes from the binding except the badge.
        UserInfoViewController(this, accountViewModel).i(object : UserInfoView {
            override fun getMemTipView(): TextView {
                return binding.bgasTvMemTip
            }

            // This layout has no badge view. The nullable return type lets the screen supply none.
            override fun getBadgeView(): ImageView? {
                return null
            }

            override fun getUserNameView(): TextView {
                return binding.bgasTvUserName
            }

            override fun getOpenMemButton(): TextView {
                return binding.bgasBtnOpenMem
            }

            override fun getMemLevelView(): TextView {
                return binding.bgasTvUserMemLevel
            }

            override fun getUserTipView(): TextView {
                return binding.bgasTvUserTip
            }

            override fun getUserBgView(): View {
                return binding.bgasVUserBg
            }

            override fun getLoginLayout(): ConstraintLayout {
                return binding.bgasClLogin
            }

        })

        // The settings icon opens SettingActivity on top of this screen.
        binding.bgasIvSetting.setOnClickListener {
            startActivity(SettingActivity::class.java)
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }
}
