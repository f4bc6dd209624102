package com.melbeno.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class NamingActivityViewModel extends ViewModel {    //NamingActivity这个类使用到ViewModel，这里联动NamingActivity后进行初始化
    /**
     * The field is public but stays null until getListStringData runs, so direct reads may see
     * null.
     */
    public MutableLiveData<List<String>> listStringData;

    //通过下面方法获取一个ListStringData数据，整个NamingActivity只要有这个对象，就能调用里面所有的数据
    public MutableLiveData<List<String>> getListStringData() {
        if (listStringData == null) {
            listStringData = new MutableLiveData<>();
        }
        return listStringData;
    }
}
