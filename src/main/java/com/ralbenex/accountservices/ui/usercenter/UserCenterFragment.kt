package com.ralbenex.accountservices.ui.usercenter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoView
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoViewController
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.SettingActivity
import com.ralbenex.accountservices.ui.databinding.BgasActivityUseRcenterBinding
import com.ralbenex.commonbase.base.frg.BaseVBFragment

class UserCenterFragment : BaseVBFragment<BgasActivityUseRcenterBinding>() {

    /**
     * Scoped to the host activity, so this fragment shares one AccountViewModel instance with the
     * activity and its other fragments.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun initUi() {
        // The controller is not kept in a field. It reads user state from the shared view model
        // and fills the views returned below.
        UserInfoViewController(requireActivity(), accountViewModel)
            .setUserInfoView(object :UserInfoView{
                // Each getter reads binding on every call, so the controller always gets the
                // current view binding.
                override fun memLevelView(): TextView {
                    return binding.bgasTvUserMemLevel
                }

                override fun userTipView(): TextView {
                    return binding.bgasTvUserTip
                }

                override fun userNameView(): TextView {
                    return binding.bgasTvUserName
                }

                override fun userBgView(): View {
                    return binding.bgasVUserBg
                }

                override fun loginLayout(): ConstraintLayout {
                    return binding.bgasClLogin
                }

                override fun memTipView(): TextView {
                    return binding.bgasTvMemTip
                }

                override fun memButton(): TextView {
                    return binding.bgasBtnOpenMem
                }

                // This screen has no avatar image
                override fun avatarView(): ImageView? {
                    return null
                }
            })

        // Uses the host activity as both context and launcher for the settings screen.
        binding.bgasIvSetting.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
    }
}
