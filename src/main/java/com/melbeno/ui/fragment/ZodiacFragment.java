/*
 * Shows one zodiac sign's details. newInstance packs the sign name, an icon resource id and a
 * parcelable data object into the arguments, and onCreate unpacks them into fields. initUI then
 * copies those fields into the bound views and wires the back button. initUI runs both from
 * onCreateView and from onResume, so on first display the views are filled twice.
 */
package com.melbeno.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melbeno.Base.BaseFragment;
import com.melbeno.data.ChineseZodiacdata;
import com.melbeno.databinding.FragmentZodiacBinding;

public class ZodiacFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onCreate; each value can only be read back under the
     * exact key it was stored with.
     */
    private static final String ARG_NAME = "StringSHENXIAO";
    private static final String ARG_ICON = "Int_SHENXIAO";
    private static final String ARG_DATA = "ZODIAC_DTAT";
    //title
    public String name;
    //zodiac_sx
    public int shenxiao;
    //生肖数据
    public ChineseZodiacdata.DataDTO dataDTO;

    public ZodiacFragment() {

    }


    /**
     * 新建实例
     */
    public static ZodiacFragment newInstance(String shengxiao, int zodiac_sx, ChineseZodiacdata.DataDTO dataDTO) {
        ZodiacFragment fragment = new ZodiacFragment();
        Bundle args = new Bundle();
        args.putString(ARG_NAME, shengxiao);
        args.putInt(ARG_ICON, zodiac_sx);
        // The data object travels inside the arguments, so it must be Parcelable.
        args.putParcelable(ARG_DATA, dataDTO);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            name = getArguments().getString(ARG_NAME);
            // Used as a drawable resource id by setImageResource in initUI.
            shenxiao = getArguments().getInt(ARG_ICON);
            dataDTO = getArguments().getParcelable(ARG_DATA);
        }
    }

    private FragmentZodiacBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentZodiacBinding.inflate(inflater, container, false);
        // A clickable root consumes touches, so they do not reach views behind this fragment.
        binding.getRoot().setClickable(true);
        initUI();
        return binding.getRoot();
    }

    //初始化控件
    private void initUI() {
        // Without the data object nothing is filled in, and the back button gets no listener
        // either.
        if (binding != null && dataDTO != null) {
            binding.include.tvTitle.setText("十二生肖-" + this.name);
            //设置生肖图标
            binding.zodiacSx.setImageResource(shenxiao);
            binding.tvYear.setText(dataDTO.getYear());
            binding.tvContent.setText("属" + dataDTO.getSx() + "的人出生年份表");
            binding.tvBazi.setText(dataDTO.getBazi());
            binding.tvYi.setText(dataDTO.getYi());
            binding.tvJi.setText(dataDTO.getJi());
            //返回
            binding.include.ivReturn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes this fragment through the activity's fragment manager, which needs
                    // the fragment to be attached.
                    getActivity().getSupportFragmentManager().beginTransaction().remove(ZodiacFragment.this).commit();
                }
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refills the views from the same fields on each resume.
        initUI();
    }
}
