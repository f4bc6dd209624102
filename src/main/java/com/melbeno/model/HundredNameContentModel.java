/*
 * Keeps one HundredNamedata MediatorLiveData inside a ViewModel. The getter creates it on first
 * call and returns the same object afterwards, so observers and writers meet on one stream.
 */
package com.melbeno.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.melbeno.data.HundredNamedata;

public class HundredNameContentModel extends ViewModel {
    private MediatorLiveData<HundredNamedata> hundredNamedataMediatorLiveData;

    public MediatorLiveData<HundredNamedata> getHundredNamedataMediatorLiveData() {
        if (hundredNamedataMediatorLiveData == null) {
            hundredNamedataMediatorLiveData = new MediatorLiveData<>();
        }
        return hundredNamedataMediatorLiveData;
    }
}
