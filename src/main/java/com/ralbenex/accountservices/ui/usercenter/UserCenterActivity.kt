/*
 * Builds the user center screen by giving UserInfoViewController this activity, an activity-scoped
 * AccountViewModel and a UserInfoView whose members return views from
 * BgasActivityUseRcenterBinding; it then wires up the settings icon. The controller gets its views
 * only through that object, so the binding view behind each member decides where user data and
 * clicks land. onCreate and onResume only call the base class.
 */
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

    private val accountViewModel by viewModels<AccountViewModel>()
    override fun initUi() {

        // init runs each time initUi runs. Each getter in the object reads binding when accessed
        // instead of storing a view.
        UserInfoViewController(this, accountViewModel).init(object : UserInfoView {
            override val companyView: TextView
                get() = binding.bgasTvMemTip

            // This layout has no badge view. The nullable type lets the screen supply none.
            override val arrowView: ImageView?
                get() = null

            override val nameView: TextView
                get() = binding.bgasTvUserName

            override val contactView: TextView
                get() = binding.bgasBtnOpenMem

            override val titleView: TextView
                get() = binding.bgasTvUserMemLevel

            override val uidView: TextView
                get() = binding.bgasTvUserTip

            override val nameClickView: View
                get() = binding.bgasVUserBg

            override val loginView: ConstraintLayout
                get() = binding.bgasClLogin
        })

        // Opens SettingActivity through the startActivity overload that takes a Class.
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
