package com.melbeno.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class NamingActivityViewModel extends ViewModel {    //NamingActivity这个类使用到ViewModel，这里联动NamingActivity后进行初始化
    /**
     * The field is public but stays null until getNameListLiveData runs, so direct reads may see
     * null.
     */
    public MutableLiveData<List<String>> nameListLiveData;

    //通过下面方法获取一个NameListLiveData数据，整个NamingActivity只要有这个对象，就能调用里面所有的数据
    public MutableLiveData<List<String>> getNameListLiveData() {
        if (nameListLiveData == null) {
            nameListLiveData = new MutableLiveData<>();
        }
        return nameListLiveData;
    }
}
