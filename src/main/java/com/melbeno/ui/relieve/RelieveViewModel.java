/*
 * Holds one LiveData string, set once in the constructor and exposed read-only through getText.
 */
package com.melbeno.ui.relieve;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class RelieveViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public RelieveViewModel() {
        mText = new MutableLiveData<>();
        // Set in the constructor, so an observer receives this value as soon as it starts
        // observing.
        mText.setValue("This is notifications fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
