package com.melbeno.ui.activity.user

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.melbeno.Base.BaseActivity
import com.melbeno.R
import com.melbeno.databinding.ActivityPersonalInformationBinding
import com.melbeno.model.PersonalInformationModel
import com.melbeno.ui.fragment.AutogrammFragment
import com.melbeno.ui.fragment.PersonalNamingFragment

/**
 * Personal information, opened from the Mine list's account row: the name and signature rows open
 * PersonalNamingFragment and AutogrammFragment over the page, and the values they post to the
 * activity-scoped PersonalInformationModel are shown in the rows.
 */
class PersonalInformationActivity : BaseActivity<ActivityPersonalInformationBinding>() {

    private lateinit var viewModel: PersonalInformationModel

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(PersonalInformationModel::class.java)
        viewModel.nameString?.observe(this) { binding.tvName.text = it }
        viewModel.autographString?.observe(this) { binding.tvAutograph.text = it }
    }

    override fun initClick() {
        binding.include.ivReturn.setOnClickListener { finish() }
        binding.rlNaming.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .add(R.id.main_fragment, PersonalNamingFragment.newInstance(binding.tvName.text.toString()))
                .commit()
        }
        binding.rlAutograph.setOnClickListener {
            supportFragmentManager.beginTransaction()
                .add(R.id.main_fragment, AutogrammFragment.newInstance(binding.tvAutograph.text.toString()))
                .commit()
        }
    }

    override fun initUI() {
        binding.include.tvTitle.text = resources.getStringArray(R.array.usertext)[1]
    }
}
