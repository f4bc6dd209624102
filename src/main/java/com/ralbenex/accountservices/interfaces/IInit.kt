/*
 * Defines the module's init hooks. checkUpdateApp defaults to returning false without calling
 * data.
 */
package com.ralbenex.accountservices.interfaces

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity

interface IInit {
	fun init(activity: Activity)

	fun init(context: Context)

	fun checkUpdateApp(activity: FragmentActivity, force: Boolean, data: (Boolean)->Unit): Boolean {
		return false
	}
	fun needAgreePrivacyInit(application: Application?) //需要同步用户隐私政策后才能执行的初始化函数
}
