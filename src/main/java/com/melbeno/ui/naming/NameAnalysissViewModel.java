/*
 * Holds two lazily created MediatorLiveData streams for the analysis screen: one for the name
 * analysis data and one for the surname data fetched from the network. Each getter creates its
 * stream on first call and then returns that same instance, so every observer and poster shares it
 * for the ViewModel's lifetime.
 */
package com.melbeno.ui.naming;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.melbeno.data.HundredNamedata;
import com.melbeno.data.NameAnalysissViewModelData;

public class NameAnalysissViewModel extends ViewModel {

    private MediatorLiveData<NameAnalysissViewModelData> liveData;
    private MediatorLiveData<HundredNamedata> hundredNamedataMediatorLiveData;


    public MediatorLiveData<HundredNamedata> getHundredNamedataMediatorLiveData() {
        if (hundredNamedataMediatorLiveData == null) {
            hundredNamedataMediatorLiveData = new MediatorLiveData<>();
        }
        return hundredNamedataMediatorLiveData;
    }

    public MediatorLiveData<NameAnalysissViewModelData> getLiveData() {
        if (liveData == null) {
            liveData = new MediatorLiveData<>();
        }
        return liveData;
    }

}
