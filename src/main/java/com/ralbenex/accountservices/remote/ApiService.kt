package com.ralbenex.accountservices.remote

import ac.o_2
import ac.t_2
import com.ralbenex.accountservices.remote.bean.RemoteBean
import okhttp3.ResponseBody
import z4.i0_2

// 接口类
interface ApiService {

    /**
     * Callers passing only appName send the default field value; queryGoodReputation does the same
     * with its default os.
     */
    @o_2("/subPageConfig/findJson")
    fun queryConfig(
        @t_2("appName") appName: String,
        @t_2("field") field: String = "huawei"
    ): i0_2<RemoteBean>

    @o_2("/goodReputationGui/findJson")
    fun queryGoodReputation(
        @t_2("appName") appName: String,
        @t_2("os") os: String = "android"
    ): i0_2<ResponseBody>

}
