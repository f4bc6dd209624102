/*
 * Builds the user-center screen from an inflated binding. On the Google channel it hides the
 * settings icon, the user-info block and the VIP block. It hands the name, id and VIP text views
 * to a controller that reads from the activity-scoped account view model. Click handlers open
 * settings, a subscription flow or login, and a four-row list below routes taps by position to
 * other screens. After a successful login on the Huawei channel, the header image's bitmap is
 * stored in a field shared by all instances.
 */
package com.melbeno.ui.user

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbenex.accountservices.logic.launchLoginForResult
import com.ralbenex.accountservices.logic.startMemFromSource
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoViewController
import com.ralbenex.accountservices.logic.viewCtl.usercenter.UserInfoView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.SettingActivity
import com.melbeno.Base.BaseApp
import com.melbeno.Base.BaseFragment
import com.melbeno.R
import com.melbeno.adapter.UserRecyclerAdapter
import com.melbeno.databinding.FragmentMineBinding
import com.melbeno.ui.activity.MyCollectionActivity
import com.melbeno.ui.activity.user.AboutUsActivity
import com.melbeno.ui.activity.user.ContactCustomerServiceActivity
import com.melbeno.ui.activity.user.PersonalInformationActivity
import com.ralbenex.accountservices.manager.AccountManagerDispatcher
import userinfo.UserInfoView as LoginSession

class MineFragment : BaseFragment(), View.OnClickListener {
    companion object {
        /**
         * Shared by every instance of this fragment and written only in the Huawei-channel login
         * callback below.
         */
        var bitmap: Bitmap? = null
    }

    private lateinit var binding: FragmentMineBinding
    private var userRecyclerAdapter: UserRecyclerAdapter? = null
    /**
     * Scoped to the host activity, so the account state is shared with other fragments of that
     * activity.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()

    private fun initAdapter() {
        val userList = requireActivity().resources.getStringArray(R.array.usertext)
        // Icons pair by index with the entries of the string array, and the when below uses the
        // same positions, so all three must stay in the same order.
        val userimageList = arrayOf(
            R.drawable.icon_shoucang,
            R.drawable.icon_me_zhanghu,
            R.drawable.icon_me_kefu,
            R.drawable.icon_me_women
        )
        userRecyclerAdapter = UserRecyclerAdapter(context, userList, userimageList, true)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = userRecyclerAdapter
        // Positions outside 0 to 3 match no branch and do nothing.
        userRecyclerAdapter?.setitemonclick { pos ->
            when (pos) {
                0 -> startActivity(Intent(activity, MyCollectionActivity::class.java))
                1 -> startActivity(Intent(activity, PersonalInformationActivity::class.java))
                2 -> startActivity(Intent(activity, ContactCustomerServiceActivity::class.java))
                3 -> startActivity(Intent(activity, AboutUsActivity::class.java))
            }

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here; it is returned below and the fragment
        // framework attaches it.
        binding = FragmentMineBinding.inflate(layoutInflater)
        if (BaseApp.isGoogleChannel()){
            binding.ivSetting.visibility = View.GONE
            binding.clUserInfo.visibility = View.GONE
            // INVISIBLE keeps the VIP block's space in the layout, while the two blocks above
            // collapse.
            binding.clVip.visibility = View.INVISIBLE
        }
        // The getters return binding views, so binding must be inflated before init is called.
        UserInfoViewController(requireActivity(), accountViewModel).init(object :
            UserInfoView {
            override val nameView: TextView = binding.tvUserName
            override val uidView: TextView = binding.tvUserId
            // No arrow is shown on this screen, so the controller receives null for it.
            override val arrowView: ImageView? = null
            override val titleView: TextView = binding.tvVip1
            override val companyView: TextView = binding.tvVip2
            override val contactView: TextView = binding.tvOpenVip
        })
        binding.ivSetting.setOnClickListener {
            // Matches the hidden icon above: on that channel a click does nothing even if one
            // arrives.
            if (BaseApp.isGoogleChannel()){
                return@setOnClickListener
            }
            requireActivity().startActivity(
                Intent(
                    requireContext(),
                    SettingActivity::class.java
                )
            )
        }
        binding.clVip.setOnClickListener {
            requireActivity().startMemFromSource("个人中心订阅")
        }

        binding.clUserInfo.setOnClickListener {
            // A null or empty user id counts as logged out and leads to the login flow.
            val uid = LoginSession.userId
            if (uid.isNullOrEmpty()) {
                requireActivity().launchLoginForResult(
                            requireActivity(),
                            requireActivity().activityResultRegistry
                        ) {
                        // Only a logged-in result does anything; any other result code is ignored.
                        if (it.resultCode == AccountManagerDispatcher.RESULT_LOGGED_IN) {
                            if (BaseApp.isHuaweiChannel()) {
                                // Reads the header image's bitmap as it is when the login result
                                // arrives.
                                bitmap = (binding.ivHead.drawable as BitmapDrawable).bitmap
                            }
                        }
                    }

            } else {

                // A logged-in user goes to the same settings screen as the settings icon.
                requireActivity().startActivity(
                    Intent(
                        requireContext(),
                        SettingActivity::class.java
                    )
                )
            }
        }
        initAdapter()
        return binding.root
    }

    /**
     * Clicks are handled by the lambdas set in onCreateView, so this method does nothing.
     */
    override fun onClick(v: View?) {

    }
}
