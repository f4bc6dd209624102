/*
 * A ViewModel holding two string MediatorLiveData holders, each built on first access and then
 * kept for the ViewModel's lifetime.
 */
package com.melbeno.model

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

class PersonalInformationModel : ViewModel() {
    private var _nameString: MediatorLiveData<String>? = null
    val nameString: MediatorLiveData<String>?
        get() {
            // The first read creates the holder and later reads return that same instance, so this
            // nullable getter never actually returns null.
            if (_nameString == null) {
                _nameString = MediatorLiveData()
            }
            return _nameString
        }

    private var _autographString: MediatorLiveData<String>? = null
    val autographString: MediatorLiveData<String>?
        get() {
            if (_autographString == null) {
                _autographString = MediatorLiveData()
            }
            return _autographString
        }
}
