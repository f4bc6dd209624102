/*
 * Holds one MediatorLiveData for character data, created on first call to its getter; later calls
 * return that same instance for the ViewModel's lifetime.
 */
package com.melbeno.ui.naming;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.melbeno.data.NameCharactersViewModelData;

public class NameCharactersViewModel extends ViewModel {

    private MediatorLiveData<NameCharactersViewModelData> liveData;

    public MediatorLiveData<NameCharactersViewModelData> getCharactersViewModelData() {
        if (liveData == null) {
            liveData = new MediatorLiveData<>();
        }
        return liveData;
    }

}
