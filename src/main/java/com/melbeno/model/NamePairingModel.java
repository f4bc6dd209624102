/*
 * Groups four independent MediatorLiveData streams in one ViewModel: an Integer index plus result
 * objects for bazi pairing, name predestination and zodiac pairing. Each getter builds its stream
 * on first use and returns that same instance for the rest of the ViewModel's life. Whoever posts
 * a result and whoever observes it must both go through the getter, because the fields stay null
 * until then. Nothing here links the streams or adds mediator sources.
 */
package com.melbeno.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.melbeno.data.NamePairingBaziData;
import com.melbeno.data.NamePredestinationData;
import com.melbeno.data.ZodiacPairingData;

public class NamePairingModel extends ViewModel {
    //将实现结果划分为几个LiveData返回，方便调取
    //精确查找的返回结果
    private MediatorLiveData<Integer> constellationIndexMediatorLiveData;
    //八字算法的返回结果
    private MediatorLiveData<NamePairingBaziData> namePairingBaziDataMediatorLiveData;
    //起名预测的结果
    private MediatorLiveData<NamePredestinationData> namePredestinationMediatorLiveData;
    //起名缘份的返回结果
    private MediatorLiveData<ZodiacPairingData> zodiacPairingDataMediatorLiveData;

    /**
     * The getter never returns null, and repeated calls hand back the same object, so an observer
     * registered early still sees later posts.
     */
    public MediatorLiveData<Integer> getConstellationIndexMediatorLiveData() {
        if (constellationIndexMediatorLiveData == null) {
            constellationIndexMediatorLiveData = new MediatorLiveData<>();
        }
        return constellationIndexMediatorLiveData;
    }

    public MediatorLiveData<NamePairingBaziData> getNamePairingBaziDataMediatorLiveData() {
        if (namePairingBaziDataMediatorLiveData == null) {
            namePairingBaziDataMediatorLiveData = new MediatorLiveData<>();
        }
        return namePairingBaziDataMediatorLiveData;
    }

    public MediatorLiveData<NamePredestinationData> getNamePredestinationMediatorLiveData() {
        if (namePredestinationMediatorLiveData == null) {
            namePredestinationMediatorLiveData = new MediatorLiveData<>();
        }
        return namePredestinationMediatorLiveData;
    }

    public MediatorLiveData<ZodiacPairingData> getZodiacPairingDataMediatorLiveData() {
        if (zodiacPairingDataMediatorLiveData == null) {
            zodiacPairingDataMediatorLiveData = new MediatorLiveData<>();
        }
        return zodiacPairingDataMediatorLiveData;
    }
}
