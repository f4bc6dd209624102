/*
 * Holds one Integer MediatorLiveData in a ViewModel. The first getter call builds it, and later
 * calls return that instance, so every reader and writer shares the same stream.
 */
package com.melbeno.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

public class NamingAnalysisActivityModel extends ViewModel {
    //这个类被NamingAnalysisActivity使用，这里用来定义了一个Live对象
    //定义长度名字取名数
    private MediatorLiveData<Integer> pageIndexLiveData;

    //返回一个Integer参数，当前名字的字数
    public MediatorLiveData<Integer> getPageIndexLiveData() {
        if (pageIndexLiveData == null) {
            pageIndexLiveData = new MediatorLiveData<>();
        }
        return pageIndexLiveData;
    }
}
