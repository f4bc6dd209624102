package com.melbeno.ui.find

import com.melbeno.data.HundredNamedata
import com.melbeno.model.HundredNameContentModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class HundredNameCallback(private val model: HundredNameContentModel
) : Callback {
    /**
     * Failures post nothing, so the observer never fires.
     */
    override fun onFailure(call: Call, e: IOException) {
    }
    override fun onResponse(call: Call, response: Response) {
        try {
            // This runs on an OkHttp worker thread, hence postValue. Only JSON errors are caught.
            val string = response.body!!.string()
            val o = Gson().fromJson(string, HundredNamedata::class.java)
            model.hundredNamedataMediatorLiveData.postValue(o)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }
}
