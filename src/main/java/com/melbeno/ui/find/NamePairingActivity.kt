/*
 * Collects two names and two birth date-times, checks them, and opens a pairing result fragment
 * over the form. Both birthday fields share one DateTimePicker, and the xbie flag decides which
 * field receives the picked time, so each field's tap sets the flag before calling show. The Go
 * button validates the inputs in a fixed order and stops at the first failure with a toast. Unless
 * BaseApp.getTrueFlag() is set, opening the result goes through JniLib.m with two lambdas, and the
 * first of them counts trial uses. An ad may appear in flInsertContent when the UI is built.
 */
package com.melbeno.ui.find

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import app.common.AppPrefs
import app.common.DateUtils
import app.common.SpanUtils
import toast.ToastUtils2
import com.ralbenex.accountservices.JniLib
import com.ralbenex.accountservices.logic.startMemFromSource
import com.melbeno.Base.BaseActivity
import com.melbeno.Base.BaseApp
import com.melbeno.R
import com.melbeno.databinding.ActivityNamePairingBinding
import com.melbeno.oss.TrailTimesAdUtils
import com.melbeno.ui.datepicker.DateTimePicker
import com.melbeno.ui.fragment.NamePairingFragment
import com.gsls.gt.GT

class NamePairingActivity : BaseActivity<ActivityNamePairingBinding>() {
    /**
     * Marks which birthday field the picker is serving: true for tvMan and false for tvWoman. The
     * picker callback built in initTimerPicker reads it when a time is picked.
     */
    var xbie = false
    override fun initClick() {
        binding.tvMan.setOnClickListener {
            xbie = true
            // Opens the picker at the current time on each tap. The null-safe call does nothing if
            // initTimerPicker has not run yet.
            mTimerPicker?.show(
                DateUtils.formatMillisWithTime(
                    System.currentTimeMillis(),
                    true
                )
            )
        }
        binding.tvWoman.setOnClickListener {
            xbie = false
            mTimerPicker?.show(
                DateUtils.formatMillisWithTime(
                    System.currentTimeMillis(),
                    true
                )
            )
        }

        binding.include.ivReturn.setOnClickListener {
            finish()
        }
        binding.include.tvTitle.text = getString(R.string.find_title6)
        // Birthdays are read from the TextViews' current text. A field that was never picked still
        // holds its layout text, and that text must pass isDateTimeFormat.
        binding.tvGo.setOnClickListener {
            val manName = binding.edMan.text.toString()
            val womanName = binding.edWoman.text.toString()
            val manBirthday = binding.tvMan.text.toString()
            val womanBirthday = binding.tvWoman.text.toString()
            // The first failure wins, in this order: each name's length, then the all-Chinese
            // test, then each birthday's format. Names need at least two characters, so a
            // one-character name such as 王 gets the length toast before the Chinese check runs.
            if (manName.length < 2) {
                GT.toast(getString(R.string.manNameIsIncorrect))
                return@setOnClickListener
            }
            if (womanName.length < 2) {
                GT.toast(getString(R.string.womanNameIsIncorrect))
                return@setOnClickListener
            }
            if (!SpanUtils.isAllChinese(manName)) {
                GT.toast(getString(R.string.manNameFormatIsIncorrect))
                return@setOnClickListener
            }
            if (!SpanUtils.isAllChinese(womanName)) {
                GT.toast(getString(R.string.womanNameFormatIsIncorrect))
                return@setOnClickListener
            }
            if (!SpanUtils.isDateTimeFormat(manBirthday)) {
                GT.toast(getString(R.string.manBirthdayIsIncorrect))
                return@setOnClickListener
            }
            if (!SpanUtils.isDateTimeFormat(womanBirthday)) {
                GT.toast(getString(R.string.womanBirthdayIsIncorrect))
                return@setOnClickListener
            }

            // With BaseApp.getTrueFlag() set, the trial counter is skipped and the result opens
            // directly.
            if (!BaseApp.getTrueFlag()) {
                JniLib.m(this@NamePairingActivity, {
                    // If saveCountPair has no trial uses left, a centred toast asks the user to
                    // subscribe and startMemFromSource is called. Otherwise one use is deducted
                    // before the result fragment is committed.
                    if (TrailTimesAdUtils.getFunctionTrailTimesBoolean("saveCountPair").not()) {
                        ToastUtils2.show(this@NamePairingActivity,getString(R.string.PleaseSubscribe), Gravity.CENTER)
                        this@NamePairingActivity.startMemFromSource("姓名配对")
                    }else{
                        TrailTimesAdUtils.setFunctionTrailTimesDeclineOne("saveCountPair")
                        // addToBackStack lets Back pop the result and show the form again, with
                        // the activity's inputs left as typed.
                        supportFragmentManager.beginTransaction().addToBackStack(null).replace(
                            R.id.fragment,
                            NamePairingFragment.newInstance(
                                manName,
                                womanName,
                                manBirthday,
                                womanBirthday
                            )
                        ).commit()
                    }
                }, {
                    supportFragmentManager.beginTransaction().addToBackStack(null).replace(
                        R.id.fragment,
                        NamePairingFragment.newInstance(
                            manName, womanName, manBirthday, womanBirthday
                        )
                    ).commit()
                })
            }else {
                supportFragmentManager.beginTransaction().addToBackStack(null).replace(
                    R.id.fragment,
                    NamePairingFragment.newInstance(
                        manName, womanName, manBirthday, womanBirthday
                    )
                ).commit()
            }
        }
    }

    private var mTimerPicker: DateTimePicker? = null

    /**
     * The picker is given 1980-01-01 00:00 and the current time, both in the format that DateUtils
     * writes into the fields.
     */
    private fun initTimerPicker() {
        val format = DateUtils.formatMillisWithTime(System.currentTimeMillis(), true)
        // The callback writes the timestamp in that same format into the field that xbie selects.
        // It also turns the field's text black.
        mTimerPicker = DateTimePicker(context, { timestamp ->
            if (xbie){
                binding.tvMan.setTextColor(Color.BLACK)
                binding.tvMan.text = DateUtils.formatMillisWithTime(timestamp, true)
            }else{
                binding.tvWoman.setTextColor(Color.BLACK)
                binding.tvWoman.text = DateUtils.formatMillisWithTime(timestamp, true)
            }

        }, "1980-01-01 00:00", format)
        mTimerPicker!!.setCanLoop(true)

        mTimerPicker!!.setScrollLoop(true)
        mTimerPicker!!.setCanShowPreciseTime(true) //显示时和分
        mTimerPicker!!.setCancelable(false)
    }

    override fun initData() {
        initTimerPicker()
    }

    override fun initUI() {
        if (!BaseApp.getTrueFlag()) {
            // The ad shows only when interactionStartUpTimes is zero or below, getInteractionAd()
            // is positive and the shared getDecibelInteractionAd flag is still set. The flag is
            // cleared after showing, so other screens that check it skip their ad until it is set
            // again.
            if (TrailTimesAdUtils.interactionStartUpTimes <= 0 && AppPrefs.getInteractionAd() > 0) {
                val booleanAd = AppPrefs.getDecibelInteractionAd()
                if (booleanAd) {
                    BaseApp.adHelper?.show(this, binding.flInsertContent, "BannerInflate")
                    AppPrefs.setDecibelInteractionAd(false)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
