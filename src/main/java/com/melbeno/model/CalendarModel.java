/*
 * Holds one Calendardata MediatorLiveData in a ViewModel. The first getter call creates it, and
 * later calls return that same instance, so every caller shares one stream.
 */
package com.melbeno.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.melbeno.data.Calendardata;

public class CalendarModel extends ViewModel {
    private MediatorLiveData<Calendardata> calendardataMediatorLiveData;

    public MediatorLiveData<Calendardata> getCalendardataMediatorLiveData() {
        if (calendardataMediatorLiveData==null){
            calendardataMediatorLiveData=new MediatorLiveData<>();
        }
        return calendardataMediatorLiveData;
    }
}
