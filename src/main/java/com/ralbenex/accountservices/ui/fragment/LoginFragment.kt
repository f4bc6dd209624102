/*
 * Runs the first login screen: it loads a verification fragment into the top container, wires the
 * agreement checkbox, and hosts the third-party login button list that ThirdLoginController fills
 * and toggles through the ThirdLoginView methods. The agreement state goes from the AgreementView
 * listener into the activity-scoped AccountViewModel, and the observer registered in initUi writes
 * it back to the view. currentRes holds the icon currently shown and also decides what a tap on
 * that icon does. initUi must run first, because every other method reads binding.
 */
package com.ralbenex.accountservices.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ralbenex.accountservices.AccountConfig
import com.ralbenex.accountservices.logic.view.AgreementView
import com.ralbenex.accountservices.logic.viewCtl.login.ThirdLoginController
import com.ralbenex.accountservices.logic.viewCtl.login.ThirdLoginView
import com.ralbenex.accountservices.logic.viewmodel.AccountViewModel
import com.ralbenex.accountservices.ui.R
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstLoginBinding
import com.ralbenex.commonbase.base.act.BaseActivity
import com.ralbenex.commonbase.base.frg.BaseDBFragment
import listener.AgreementViewListener

class LoginFragment : BaseDBFragment<BgasFragmentFirstLoginBinding>(), ThirdLoginView {

    /**
     * This is lateinit and is only assigned in initUi, so calling changeCloseIcon or any panel
     * method earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: BgasFragmentFirstLoginBinding
    /**
     * The view model is scoped to the host activity, so other fragments in the same activity share
     * the agreement flag and the login state.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * This acts as a mode flag as well as an icon. While it equals the close resource, a tap
     * finishes the activity, and any other value makes a tap go back instead.
     */
    private var currentRes = R.mipmap.bgas_template_1_close

    /**
     * 初始化用户协议
     *
     * 该方法负责设置协议的样式和行为，包括协议的图标、状态改变监听以及链接点击事件
     */
    private fun initAgreement() {
        // 获取Fragment的根视图，并找到用户协议视图组件
        view?.findViewById<AgreementView>(R.id.bgas_tv_agreement)!!
            .setAgreementViewListener(object :
                AgreementViewListener {
                /**
                 * 获取协议开启时的图标
                 * @return 返回协议开启时的图标资源ID
                 */
                override fun getDrawableLeftOnRes(): Int {
                    // Icon drawn to the left of the agreement text when it is checked.
                    return R.mipmap.bgas_btn_selection_on
                }

                /**
                 * 获取协议关闭时的图标
                 * @return 返回协议关闭时的图标资源ID
                 */
                override fun getDrawableLeftOffRes(): Int {
                    // Icon drawn when it is unchecked.
                    return R.mipmap.bgas_btn_selection_off
                }

                /**
                 * 当协议点击事件发生时，跳转到协议页面
                 */
                override fun onUserAgreementClick() {
                    // The URL comes from AccountConfig and opens in whatever app handles
                    // ACTION_VIEW for that URI.
                    val url = AccountConfig.instance.getAgreementUrl()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }

                /**
                 * 当合同点击事件发生时，跳转到签署合同页面
                 */
                override fun onPrivacyPolicyClick() {
                    val url = AccountConfig.instance.getPrivacyUrl()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }

                /**
                 * 当用户同意协议状态发生改变时，更新视图模型中的状态
                 * @param checked 表示用户是否同意协议
                 */
                override fun onAgreeChanged(checked: Boolean) {
                    // Setting the LiveData value triggers the observer in initUi, which calls
                    // changeState on the same AgreementView. The checkbox state therefore
                    // round-trips through the shared view model.
                    accountViewModel.isUserAgreementChecked.value = checked
                }
            })
    }

    /**
     * 根据条件改变关闭图标
     *
     * 此方法用于根据传入的showClose参数变换当前使用的关闭图标的资源ID，
     * 并更新用户界面中显示的图标
     *
     * @param showClose 决定使用哪个关闭图标的布尔值标志
     *                 当为true时，使用默认的关闭图标；当为false时，使用返回图标
     */
    fun changeCloseIcon(showClose: Boolean) {
        // 根据showClose的值选择合适的图标资源ID
        currentRes = if (showClose) {
            R.mipmap.bgas_template_1_close
        } else {
            R.mipmap.bgas_arrow_back
        }
        // 更新用户界面中的图标
        binding.run {
            // Example: changeCloseIcon(false) shows the back arrow, so the next tap runs the
            // back-press branch instead of finishing.
            bgasIvOff.setImageResource(currentRes)
        }
    }

    /**
     * 获取布局资源ID
     * @return 返回当前Fragment所使用的布局资源ID
     */
    override fun getLayoutResId(): Int {
        // The binding class BgasFragmentFirstLoginBinding is generated from this layout, which the
        // cast in initUi depends on.
        return R.layout.bgas_fragment_first_login
    }

    /**
     * 初始化UI组件
     * 此方法负责设置初始数据和绑定事件监听器
     */
    override fun initUi() {
        // This must come first, because every following step and the observer read binding.
        binding = getBinding() as BgasFragmentFirstLoginBinding

        // initAgreement uses a non-null assertion on view, so the root view must already exist
        // here.
        initAgreement()

        /**
         * 初始化三方登录功能
         * 尝试将当前活动转换为BaseActivity，如果成功则初始化三方登录控制器
         */
        (activity as? BaseActivity)?.run {
            // The controller is created only when the host is a BaseActivity, and no reference to
            // it is kept here. attachView gives it this fragment, through which it fetches the
            // button container and logos and shows or hides the panel.
            ThirdLoginController(this, accountViewModel).apply {
                attachView(this@LoginFragment)
            }
        }

        // 启动验证fragment
        start(parentFragmentManager, R.id.bgas_fl_top_part_container, VerificationFragment(), false)

        // 设置关闭图标点击功能
        binding.bgasIvOff.setOnClickListener {
            // In close mode the activity is finished and no back navigation happens.
            if (currentRes == R.mipmap.bgas_template_1_close) {
                activity?.finish()
                return@setOnClickListener
            }

            // 返回上一页，若存在验证页则显示三方登录
            this@LoginFragment.activity?.onBackPressedDispatcher?.onBackPressed()
            // The fragments are scanned from last to first, and the panel is re-shown as soon as a
            // VerificationFragment is found. Example: for [VerificationFragment,
            // BindPhoneFragment], index 1 is skipped and the match at index 0 shows the panel.
            parentFragmentManager.fragments.let {
                for (i in it.size - 1 downTo 0) {
                    val fragment = it[i]

                    if (fragment is BaseDBFragment<*>) {
                        if (fragment is VerificationFragment) {
                            showThirdPartPanel()
                            break
                        }
                    }
                }
            }
        }

        // 监听用户同意协议状态并更新UI
        accountViewModel.isUserAgreementChecked.observe(this) { checked ->
            binding.run { bgasTvAgreement.changeState(checked) }
        }
    }

    /**
     * 显示第三方登录面板
     * 该方法首先检查第三方登录列表是否有子项，如果有，则显示相关视图
     */
    fun showThirdPartPanel() {
        // 获取第三方登录列表视图
        val bgasListView = binding.bgasListView
        // 检查列表是否有子项
        if (bgasListView.childCount > 0) {
            // 如果有子项，将标题和列表设置为可见
            binding.bgasTvOtherLogin.visibility = View.VISIBLE
            // This is reached only when login buttons were already added to the list, so an empty
            // list never shows a bare "other login" title.
            binding.bgasListView.visibility = View.VISIBLE
        }
    }

    /**
     * 隐藏第三方登录面板
     *
     * 本方法主要用于控制第三方登录界面相关的UI组件的显示状态。
     */
    fun hideThirdPartPanel() {
        // 使第三方登录标题文本不可见
        binding.bgasTvOtherLogin.visibility = View.GONE

        // 使第三方登录选项列表不可见
        binding.bgasListView.visibility = View.GONE
    }

    /**
     * 启动手机号绑定流程
     */
    override fun startBindPhone() {
        // 启动BindPhoneFragment来绑定用户手机
        start(parentFragmentManager, R.id.bgas_fl_container, BindPhoneFragment())
    }

    /**
     * 隐藏第三方登录面板
     *
     * 本方法通过设置布局中相关组件的可见性为GONE，来隐藏第三方登录界面
     * 它利用View Binding来访问和控制界面上的组件
     */
    override fun hideThirdPartLoginPanel() {
        // 使用View Binding来访问界面上的组件，并隐藏它们
        binding.bgasListView.visibility = View.GONE // 隐藏第三方登录列表
        // This has the same effect as hideThirdPartPanel but is the ThirdLoginView entry point the
        // controller calls.
        binding.bgasTvOtherLogin.visibility = View.GONE // 隐藏其他登录方式的提示文本
    }

    /**
     * 显示第三方登录面板
     *
     * 此方法用于将登录界面切换为第三方登录模式。在这种模式下，它会显示第三方登录的相关选项，
     * 如微信登录、QQ登录等。
     */
    override fun displayThirdPartLoginPanel() {
        // Unlike showThirdPartPanel, this shows the title and list without checking whether the
        // list has children.
        binding.run {
            bgasListView.visibility = View.VISIBLE
            bgasTvOtherLogin.visibility = View.VISIBLE
        }
    }

    /**
     * 获取第三方登录视图组的方法
     * @return 返回包含第三方登录按钮的ViewGroup对象
     * 此方法是ThirdLoginView接口的实现，负责提供第三方登录按钮所在的视图组
     */
    override fun getThirdPartLoginViewGroup(): ViewGroup = binding.bgasListView

    /**
     * 获取微信登录的Logo图标资源ID
     * @return 返回微信登录的Logo图标的资源ID
     */
    override fun getWxLoginLogo(): Int = R.mipmap.bgas_ic_template_1_wx

    /**
     * 获取QQ登录的图标资源ID
     * @return 返回QQ登录的图标资源ID
     */
    override fun getQQLoginLogo(): Int = R.mipmap.bgas_ic_template_1_qq

    /**
     * 获取HW登录的图标资源ID
     * @return 返回HW登录的图标资源ID
     */
    override fun getHWLoginLogo(): Int = R.mipmap.bgas_ic_template_1_hw

    /**
     * 获取XiaoMi登录的图标资源ID
     * @return 返回XiaoMi登录的图标资源ID
     */
    override fun getXMLoginLogo(): Int = R.mipmap.bgas_ic_template_1_xm

    /**
     * Always returns true, enabling data binding for this fragment, which getBinding in initUi
     * relies on.
     */
    override fun openDataBind(): Boolean {
        return true
    }
}
