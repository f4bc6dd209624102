package com.melbeno.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class PersonalInformationModel : ViewModel() {
    private var _nameString: MediatorLiveData<String>? = null
    /**
     * Created on first read and reused afterwards, so every observer shares one instance. The
     * getter never returns null, despite the nullable type.
     */
    val nameString: MediatorLiveData<String>?
        get() {
            if (_nameString == null) {
                _nameString = MediatorLiveData()
            }
            return _nameString
        }

    private var _stringlivedata: MediatorLiveData<String>? = null
    val stringlivedata: MediatorLiveData<String>?
        get() {
            if (_stringlivedata == null) {
                _stringlivedata = MediatorLiveData()
            }
            return _stringlivedata
        }
}
