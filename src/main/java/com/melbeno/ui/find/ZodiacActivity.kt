/*
 * Lists the twelve zodiac signs in a vertical RecyclerView and opens a ZodiacFragment for the
 * tapped one. The activity owns the parallel names and icons arrays and hands them to
 * ZodiacAdapter. The adapter binds each row and reports taps by list position through
 * OnZodiacItemClickListener. The activity's listener turns that position back into a name, an icon
 * and a repository entry.
 */
package com.melbeno.ui.find

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppPrefs
import app.common.ZodiacRepository
import com.melbeno.Base.BaseActivity
import com.melbeno.Base.BaseApp
import com.melbeno.R
import com.melbeno.databinding.ActivityZodiacBinding
import com.melbeno.oss.TrailTimesAdUtils
import com.melbeno.ui.fragment.ZodiacFragment

class ZodiacActivity : BaseActivity<ActivityZodiacBinding>() {
    private fun initInterActionAd() {
        // All three ad conditions sit in one test here. The flag is cleared after showing, so
        // later checks skip the ad.
        if (!BaseApp.getTrueFlag() && TrailTimesAdUtils.interactionStartUpTimes <= 0 && AppPrefs.getInteractionAd() > 0) {
            val booleanAd = AppPrefs.getDecibelInteractionAd()
            if (booleanAd) {
                BaseApp.adHelper?.show(this, binding.flInsertContent, "BannerInflate")
                AppPrefs.setDecibelInteractionAd(false)
            }
        }
    }

    override fun initClick() {
        binding.include.ivReturn.setOnClickListener {
            finish()
        }
    }

    override fun initUI() {
        initInterActionAd()
        // zodiacData.data is indexed by the same list position as names and icons, so it must hold
        // twelve entries in the same order. It is loaded once here and captured by the click
        // listener.
        val zodiacData = ZodiacRepository.getInstance().loadZodiac(this)
        binding.include.tvTitle.text = getString(R.string.find_title1)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // names and icons are var fields. If they are reassigned after this line, the adapter
        // keeps the old arrays while the click listener reads the new ones.
        val zodiacAdapter = ZodiacAdapter(context, icons, names)
        binding.recyclerView.adapter = zodiacAdapter
        zodiacAdapter.setItemClick(object : ZodiacAdapter.OnZodiacItemClickListener {
            override fun onItemClick(position: Int) {
                // Tapping the third row gives position 2, which opens the fragment with 寅虎,
                // icon_sx_003 and zodiacData.data[2].
                supportFragmentManager.beginTransaction().addToBackStack(null).replace(
                    R.id.fragment,
                    ZodiacFragment.newInstance(
                        names[position], icons[position], zodiacData.data[position]
                    )
                ).commit()
            }
        })
    }

    override fun initData() {

    }

    /**
     * icons and names are parallel arrays: index i pairs an icon with its name, from 子鼠 at 0 to 亥猪
     * at 11. Both must keep the same length and order.
     */
    var icons = arrayOf(
        R.drawable.icon_sx_001,
        R.drawable.icon_sx_002,
        R.drawable.icon_sx_003,
        R.drawable.icon_sx_004,
        R.drawable.icon_sx_005,
        R.drawable.icon_sx_006,
        R.drawable.icon_sx_007,
        R.drawable.icon_sx_008,
        R.drawable.icon_sx_009,
        R.drawable.icon_sx_010,
        R.drawable.icon_sx_011,
        R.drawable.icon_sx_012
    )
    var names = arrayOf("子鼠", "丑牛", "寅虎", "卯兔", "辰龙", "巳蛇", "午马", "未羊", "申猴", "酉鸡", "戌狗", "亥猪")


    override fun initView(savedInstanceState: Bundle?) {

    }


    class ZodiacAdapter(val mcontext: Context, val icons: Array<Int>, val names: Array<String>) :
        RecyclerView.Adapter<ZodiacAdapter.ViewHolder>() {
        //点击事件
        private var onzodiacItemClick: OnZodiacItemClickListener? = null
        /**
         * The count comes from names, so icons must be at least as long or binding a row indexes
         * past its end.
         */
        override fun getItemCount(): Int {
            return names.size
        }

        /**
         * Rows bound before this call still use the listener, because their click lambda reads the
         * field at tap time.
         */
        fun setItemClick(onzodiacItemClick: OnZodiacItemClickListener) {
            this.onzodiacItemClick = onzodiacItemClick
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder?.let {
                it.image.setImageResource(icons[position])
                it.text.text = names[position]
                // The lambda reports the position captured when the row was bound, not one read
                // when the row is tapped.
                it.constraintLayout.setOnClickListener {
                    onzodiacItemClick?.onItemClick(position)
                }
            }
        }

        /**
         * Passing false for attachToRoot lets RecyclerView add the row itself, while the parent's
         * layout params still apply to the inflated view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(mcontext)
                    .inflate(R.layout.item_zodiac_recycler, parent, false)
            )
        }

        /**
         * Each holder looks its views up once. The ids must exist in item_zodiac_recycler, or the
         * fields are null and onBindViewHolder throws.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            var image = view.findViewById<ImageView>(R.id.item_zodiac_image)
            var text = view.findViewById<TextView>(R.id.tv_shu)
            var constraintLayout = view.findViewById<ConstraintLayout>(R.id.item_zodiac_cl)
        }

        interface OnZodiacItemClickListener {
            fun onItemClick(position: Int)
        }

    }
}
