/*
 * Shows the signed-in user's details by handing UserInfoViewController an adapter that maps its
 * view slots onto this layout's bound views, and opens the settings screen from a button. The view
 * model comes from activityViewModels, so this fragment shares account state with the host
 * activity and its other fragments, not just this fragment.
 */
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
     * Scoped to the host activity, so the instance survives this fragment being recreated while
     * the activity lives.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()

    override fun initUi() {
        UserInfoViewController(requireActivity(), accountViewModel)
            .init(object :UserInfoView{
                // Each getter reads binding every time it is called; no view is cached in the
                // adapter.
                override val titleView: TextView
                    get() = binding.bgasTvUserMemLevel

                override val uidView: TextView
                    get() = binding.bgasTvUserTip

                override val nameView: TextView
                    get() = binding.bgasTvUserName

                override val nameClickView: View
                    get() = binding.bgasVUserBg

                override val loginView: ConstraintLayout
                    get() = binding.bgasClLogin

                override val companyView: TextView
                    get() = binding.bgasTvMemTip

                override val contactView: TextView
                    get() = binding.bgasBtnOpenMem

                // This screen has no avatar image
                override val arrowView: ImageView?
                    get() = null
            })

        // Uses an explicit Intent from the host activity, so SettingActivity starts as a new
        // activity on top of it.
        binding.bgasIvSetting.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }
    }
}
