/*
 * Holds one LiveData of name-constellation data, created lazily on first request and returned as
 * the same instance afterwards.
 */
package com.melbeno.ui.naming;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melbeno.data.NameConstellationViewModelData;

public class NameConstellationViewModel extends ViewModel {

    private MutableLiveData<NameConstellationViewModelData> liveData;

    /**
     * Returns the mutable type, so callers can both observe and post through this getter.
     */
    public MutableLiveData<NameConstellationViewModelData> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }


}
