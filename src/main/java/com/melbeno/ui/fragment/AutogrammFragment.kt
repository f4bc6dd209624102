/*
 * Provides an editing screen for one text value passed in as a fragment argument. It shows the
 * value in a field capped at 50 characters with a live counter, and on save posts the text to the
 * activity-scoped PersonalInformationModel and then removes itself. newInstance stores the value,
 * onCreate reads it back into param1, and onCreateView builds the binding and view model before
 * initUI wires every listener.
 */
package com.melbeno.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.melbeno.databinding.FragmentAutogrammBinding
import com.melbeno.model.PersonalInformationModel
import androidx.fragment.app.Fragment
import logger.logInfo

/**
 * Edits one text value of at most 50 characters and posts it to the activity-scoped
 * PersonalInformationModel.autographString on save.
 */
class AutogrammFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param param1 Parameter 1.
         * @return A new instance of fragment AutogrammFragment.
         */
        @JvmStatic
        fun newInstance(param1: String): AutogrammFragment {
            // Storing the value in arguments lets it survive recreation of the fragment, because
            // onCreate reads it back under the same key.
            return AutogrammFragment().apply {
                arguments = Bundle().apply {
                    putString(BundleKeys.ARG_PARAM1, param1)
                }
            }
        }
    }

    private lateinit var binding: FragmentAutogrammBinding
    private fun initUI() {

       logInfo(param1)

        //获取到传递过来的值并显示出来
        if (!param1!!.contains("未设置")) {
            // Reached only when param1 lacks the marker text; otherwise the field starts empty.
            // param1 must be non-null here, which newInstance ensures.
            binding.editText.setText(param1)
        }
        //设置初始字数
        binding.tvWords.text = "${binding.editText.text.length}/50"

        //返回监听
        binding.ivReturn.setOnClickListener {
            // Back discards any edits, since the fragment is removed without writing to the model.
            activity?.supportFragmentManager?.beginTransaction()
                ?.remove(this@AutogrammFragment)
                ?.commit()
        }

        //保存修改监听
        binding.tvSave.setOnClickListener {
            //赋值
            viewModel.autographString?.postValue(binding.editText.text.toString())
            //关闭本页
            activity?.supportFragmentManager?.beginTransaction()
                ?.remove(this@AutogrammFragment)
                ?.commit()
        }

        //编辑框监听
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Recounts the whole field after each change, so typing a third character shows
                // 3/50.
                binding.tvWords.text = "${binding.editText.text.length}/50"
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        //设置最大输入长度
        binding.editText.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(50)))//最大输入长度


        // Fires on both focus gain and focus loss; only loss (b false) hides the keyboard.
        binding.editText.setOnFocusChangeListener { view, b ->
            if (!b) {
                closeSoftKeyboard(view) // EditText失去焦点时关闭键盘
            }
        }

    }


    fun closeSoftKeyboard(view: View?) {
        // A view without a window token is not attached, so there is no keyboard to hide.
        if (view == null || view.windowToken == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(BundleKeys.ARG_PARAM1)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
         binding = FragmentAutogrammBinding.inflate(inflater, container, false)
        binding.root.isClickable = true//拦截点击，防止穿透到下层页面
        // Scoping to the activity shares one model instance with the activity's other fragments,
        // so they see the posted value; the fragment must be attached.
        viewModel = ViewModelProvider(activity!!).get(PersonalInformationModel::class.java)
        // Must run after binding and viewModel are set and after onCreate has filled param1.
        initUI()
        return binding.root
    }

    lateinit var viewModel: PersonalInformationModel
}
