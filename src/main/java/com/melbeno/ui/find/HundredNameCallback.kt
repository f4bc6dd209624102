package com.melbeno.ui.find

import com.melbeno.data.HundredNamedata
import com.melbeno.model.HundredNameContentModel
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class HundredNameCallback(private val model: HundredNameContentModel
) : Callback {
    /**
     * Failures post null, so the observer closes its loading dialog.
     */
    override fun onFailure(call: Call, e: IOException) {
        model.hundredNamedataMediatorLiveData.postValue(null)
    }
    override fun onResponse(call: Call, response: Response) {
        try {
            // This runs on an OkHttp worker thread, hence postValue. A body that cannot be read
            // or parsed posts null, as a failure does.
            val string = response.body!!.string()
            val hundredNamedata = Gson().fromJson(string, HundredNamedata::class.java)
            model.hundredNamedataMediatorLiveData.postValue(hundredNamedata)
        } catch (e: Exception) {
            e.printStackTrace()
            model.hundredNamedataMediatorLiveData.postValue(null)
        }
    }
}
