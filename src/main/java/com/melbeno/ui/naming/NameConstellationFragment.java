/*
 * Shows the analysis of a name: each character with its pinyin and a colored five-element tag,
 * then zodiac and constellation text and an image. onCreateView inflates the binding, takes the
 * view model from the host activity, wires the back button and registers the observer. From then
 * on, every value posted to that activity-scoped LiveData redraws the views. An update is drawn
 * only when its pinyin list has one entry per name character.
 */
package com.melbeno.ui.naming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.common.SpanUtils;

import com.melbeno.Base.BaseFragment;
import com.melbeno.data.NameConstellationViewModelData;
import com.melbeno.databinding.NameConstellationFragmentBinding;
import com.gsls.gt.GT;

import java.util.Collections;

public class NameConstellationFragment extends BaseFragment {

    /**
     * Taken from the activity's ViewModelProvider, so all fragments of the same activity share
     * this instance and its LiveData.
     */
    private NameConstellationViewModel mViewModel;

    public NameConstellationFragmentBinding binding;

    /**
     * Must run after binding and mViewModel are set, because the observer writes into binding and
     * reads from mViewModel.
     */
    private void initViewmodel() {
        // The fragment's view is the lifecycle owner, so the observer goes with the view it fills
        // and a new view gets the latest value again.
        mViewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<NameConstellationViewModelData>() {
            @Override
            public void onChanged(NameConstellationViewModelData nameConstellationViewModelData) {
                // Sorts the pinyin list in place by its elements' natural order, so the object
                // held by the LiveData is reordered before positions 0, 1 and 2 are read.
                Collections.sort(nameConstellationViewModelData.getLsPinying());
                // If the counts differ, the update is dropped and the views keep what they showed
                // before. The lines below read index 0 and index 1 of the name, pinyin and wuxing
                // arrays without a further check.
                if (nameConstellationViewModelData.getLsPinying().size() == nameConstellationViewModelData.getName().length) {
                    binding.tvNamingFraction.setText(nameConstellationViewModelData.getFenshu());
                    binding.tvPy1.setText(nameConstellationViewModelData.getLsPinying().get(0).getPinying());
                    binding.tvPy2.setText(nameConstellationViewModelData.getLsPinying().get(1).getPinying());
                    binding.tvNaming1.setText(nameConstellationViewModelData.getName()[0]);
                    binding.tvNaming2.setText(nameConstellationViewModelData.getName()[1]);
                    // The element is wrapped in brackets, so a wuxing value X is shown as "[X]".
                    binding.tvOmen1.setText("[" + nameConstellationViewModelData.getWuxing()[0] + "]");
                    binding.tvOmen2.setText("[" + nameConstellationViewModelData.getWuxing()[1] + "]");
                    // SpanUtils.getWuxingColor maps the element to a color resource id, which
                    // getResources resolves to the text color.
                    binding.tvOmen1.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(nameConstellationViewModelData.getWuxing()[0])));
                    binding.tvOmen2.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(nameConstellationViewModelData.getWuxing()[1])));
                    // The third column is shown only for three-character names; a two-character
                    // update hides it again.
                    if (nameConstellationViewModelData.getName().length == 3) {
                        // Index 2 is read only in this branch, where the name has three characters
                        // and, by the guard above, three pinyin entries.
                        binding.tvPy3.setText((nameConstellationViewModelData.getLsPinying().get(2).getPinying()));
                        binding.tvNaming3.setText(nameConstellationViewModelData.getName()[2]);
                        binding.tvOmen3.setText("[" + nameConstellationViewModelData.getWuxing()[2] + "]");
                        binding.tvOmen3.setTextColor(getResources().getColor(SpanUtils.getWuxingColor(nameConstellationViewModelData.getWuxing()[2])));
                        binding.tvPy3.setVisibility(View.VISIBLE);
                        binding.tvNaming3.setVisibility(View.VISIBLE);
                        binding.tvOmen3.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvPy3.setVisibility(View.GONE);
                        binding.tvNaming3.setVisibility(View.GONE);
                        binding.tvOmen3.setVisibility(View.GONE);
                    }
                    // The chinese-zodiac text goes into tvConstellation. The constellation value
                    // picks the image and is also shown in tvChinesezodiac.
                    binding.tvConstellation.setText(nameConstellationViewModelData.getChinesezodiac());
                    // The Glide request is bound to this fragment, so the image load follows the
                    // fragment's lifecycle.
                    GT.Glide.with(NameConstellationFragment.this).load(NameAnalysissFragment.showIGChinesezodiac(nameConstellationViewModelData.getConstellation())).into(binding.ivChinesezodiac);
                    binding.tvCharacter.setText(nameConstellationViewModelData.getZodiacCharacter());
                    binding.tvAnalyze.setText(nameConstellationViewModelData.getZodiacWord());
                    binding.tvChinesezodiac.setText(nameConstellationViewModelData.getConstellation());
                }
            }
        });
    }

    public static NameConstellationFragment newInstance() {
        return new NameConstellationFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = NameConstellationFragmentBinding.inflate(inflater, container, false);
        // The activity scope is what lets this fragment receive data posted through the same
        // activity's view model.
        mViewModel = new ViewModelProvider(getActivity()).get(NameConstellationViewModel.class);
        // Finishes the whole host activity, not only this fragment.
        binding.tvGo.setOnClickListener(view -> {
            getActivity().finish();
        });
        initViewmodel();
        return binding.getRoot();
    }


}
