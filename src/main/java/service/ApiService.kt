/*
 * Declares the account server's Retrofit calls, grouped into nested interfaces for login, user and
 * pay. Most are form POSTs whose wire names come from @Field. The product GETs send query
 * parameters, and resetHeadImage sends a raw body. Each call returns an RxJava Single that sends
 * nothing until it is subscribed.
 */
package service

import com.ralbenex.accountservices.moudle.BaseModel
import com.ralbenex.accountservices.moudle.BindAuthModel
import com.ralbenex.accountservices.moudle.BindPhoneModel
import com.ralbenex.accountservices.moudle.BindStatusModel
import com.ralbenex.accountservices.moudle.CheckAppInfoModel
import com.ralbenex.accountservices.moudle.GetMobileModel
import com.ralbenex.accountservices.moudle.LoginModel
import com.ralbenex.accountservices.moudle.MemStatusModel
import com.ralbenex.accountservices.moudle.OrderRecordModel
import com.ralbenex.accountservices.moudle.PayOrderModel
import com.ralbenex.accountservices.moudle.PayStatusModel
import com.ralbenex.accountservices.moudle.ProductModel
import com.ralbenex.accountservices.moudle.RegisterModel
import com.ralbenex.accountservices.moudle.ResetNameAndAvatarModel
import com.ralbenex.accountservices.moudle.UserInfoModel
import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The account server's API. Form fields travel DES-encrypted as encData (ServerAPI's interceptor).
 */
interface ApiService {

    /** update check */
    @FormUrlEncoded
    @POST("app/checkUpdate")
    fun checkAppUpdate(@Field("channel") channel: String): Single<CheckAppInfoModel>

    /** e-mail verification code */
    @FormUrlEncoded
    @POST("code/email")
    fun sendEmailCode(@Field("email") email: String): Single<BaseModel>

    /** SMS verification code */
    @FormUrlEncoded
    @POST("code/sms")
    fun sendSmsCode(
        @Field("mobileCode") mobileCode: String,
        @Field("mobile") mobile: String,
        @Field("type") type: String
    ): Single<BaseModel>

    /**
     * Calls that need no token: each identifies the user by phone and SMS code or password, or by
     * a third-party or one-key token.
     */
    interface LoginService {
        // Creates an account from a phone number, its SMS code and a chosen password; mobileCode
        // goes with mobile in every phone-based call.
        @FormUrlEncoded
        @POST("login/register")
        fun register(
            @Field("mobileCode") mobileCode: String,
            @Field("mobile") mobile: String,
            @Field("password") password: String,
            @Field("code") code: String
        ): Single<RegisterModel>

        // Every parameter is nullable, and Retrofit leaves out a @Field whose value is null, so
        // only the fields given are sent.
        @FormUrlEncoded
        @POST("login/thirdBindMobile")
        fun thirdBindMobile(
            @Field("openid") openid: String?,
            @Field("accessToken") accessToken: String?,
            @Field("authName") authName: String?,
            @Field("mobileCode") mobileCode: String?,
            @Field("mobile") mobile: String?,
            @Field("code") code: String?,
            @Field("password") password: String?
        ): Single<LoginModel>

        // Returns a GetMobileModel rather than a LoginModel, unlike the login calls around it.
        @FormUrlEncoded
        @POST("login/getMobile")
        fun getMobile(@Field("token") token: String): Single<GetMobileModel>

        // Sends the one-key token alone.
        @FormUrlEncoded
        @POST("login/aliOneKey")
        fun loginWithAliOneKeyToken(@Field("token") token: String): Single<LoginModel>

        // Sends the verification token together with the phone number.
        @FormUrlEncoded
        @POST("login/mobileVerifyToken")
        fun loginWithMobileVerifyToken(
            @Field("token") token: String,
            @Field("mobile") mobile: String
        ): Single<LoginModel>

        // Password login; loginWithVerificationCode sends code in place of password.
        @FormUrlEncoded
        @POST("login/password")
        fun loginWithPsd(
            @Field("mobileCode") mobileCode: String,
            @Field("mobile") mobile: String,
            @Field("password") password: String
        ): Single<LoginModel>

        // Only mobileCode is nullable and is left out when null; the three credential fields are
        // always required.
        @FormUrlEncoded
        @POST("login/thirdAuthorization")
        fun loginWithThirdAuthorization(
            @Field("openid") openid: String,
            @Field("accessToken") accessToken: String,
            @Field("authName") authName: String,
            @Field("mobileCode") mobileCode: String?
        ): Single<LoginModel>

        // Same phone fields as register, without a password.
        @FormUrlEncoded
        @POST("login/code")
        fun loginWithVerificationCode(
            @Field("mobileCode") mobileCode: String,
            @Field("mobile") mobile: String,
            @Field("code") code: String
        ): Single<LoginModel>
    }

    /**
     * Calls on an account: all except resetPsd send the token first.
     */
    interface UserService {
        @FormUrlEncoded
        @POST("user/updatePassword")
        fun updatePsd(
            @Field("token") token: String,
            @Field("account") account: String,
            @Field("oldPassword") oldPwd: String,
            @Field("newPassword") newPwd: String
        ): Single<BindPhoneModel>

        /**
         * The parameter called account travels as the field mobile.
         */
        @FormUrlEncoded
        @POST("user/updateBindPhone")
        fun updateBindPhone(
            @Field("token") token: String,
            @Field("mobileCode") mobileCode: String,
            @Field("mobile") account: String,
            @Field("code") code: String
        ): Single<BindPhoneModel>

        /**
         * All five fields are non-null, so qqAppId must be passed for every bind.
         */
        @FormUrlEncoded
        @POST("user/bindThirdAccount")
        fun bindThirdAccount(
            @Field("token") token: String,
            @Field("openid") openid: String,
            @Field("accessToken") accessToken: String,
            @Field("authName") authName: String,
            @Field("qqAppId") qqAppId: String
        ): Single<BindAuthModel>

        /**
         * Token-only read of which third-party accounts are linked.
         */
        @FormUrlEncoded
        @POST("user/bindStatus")
        fun getBindAccountStatus(@Field("token") token: String): Single<BindStatusModel>

        /**
         * Token-only read of the profile.
         */
        @FormUrlEncoded
        @POST("user/info")
        fun getUserInfo(@Field("token") token: String): Single<UserInfoModel>

        /**
         * Token-only read of membership state.
         */
        @FormUrlEncoded
        @POST("user/memState")
        fun getUserMemState(@Field("token") token: String): Single<MemStatusModel>

        /**
         * Returns only a BaseModel, so success rests on its code alone.
         */
        @FormUrlEncoded
        @POST("user/logout")
        fun logout(@Field("token") token: String): Single<BaseModel>

        /** the image travels as the raw body; the token as a query parameter */
        @POST("user/resetHeadImage")
        fun resetHeadImage(@Query("token") token: String, @Body body: RequestBody): Single<ResetNameAndAvatarModel>

        /**
         * The new name travels as userName, taken from the parameter called account.
         */
        @FormUrlEncoded
        @POST("user/resetName")
        fun resetName(
            @Field("token") token: String,
            @Field("userName") account: String
        ): Single<ResetNameAndAvatarModel>

        /**
         * Needs no token: identity comes from the phone number and its SMS code, and the answer is
         * a RegisterModel like register's.
         */
        @FormUrlEncoded
        @POST("user/resetPassword")
        fun resetPsd(
            @Field("mobileCode") mobileCode: String,
            @Field("mobile") account: String,
            @Field("code") code: String,
            @Field("password") password: String
        ): Single<RegisterModel>

        /**
         * Token only; the answer is a bare BaseModel.
         */
        @FormUrlEncoded
        @POST("user/delete")
        fun deleteAccount(@Field("token") token: String): Single<BaseModel>
    }

    /**
     * Order and product calls: order calls send the token, while the product lists are GETs that
     * send none.
     */
    interface PayService {
        /**
         * Looks up one order by its orderNo and payType.
         */
        @FormUrlEncoded
        @POST("pay/status")
        fun getPayStatus(
            @Field("token") token: String,
            @Field("orderNo") orderNo: String,
            @Field("payType") payType: String
        ): Single<PayStatusModel>

        /**
         * Places an order for product pid paid with payType.
         */
        @FormUrlEncoded
        @POST("pay/order")
        fun payOrder(
            @Field("token") token: String,
            @Field("payType") payType: String,
            @Field("pid") pid: String
        ): Single<PayOrderModel>

        /**
         * Same as payOrder with an extra paySubject field.
         */
        @FormUrlEncoded
        @POST("pay/orderWithSubject")
        fun payOrderWithSubject(
            @Field("token") token: String,
            @Field("paySubject") paySubject: String,
            @Field("payType") payType: String,
            @Field("pid") pid: String
        ): Single<PayOrderModel>

        /**
         * The ali-sub calls identify the product by productId rather than pid.
         */
        @FormUrlEncoded
        @POST("pay/aliSubOrder")
        fun payOrderByAliSub(
            @Field("token") token: String,
            @Field("productId") productId: String
        ): Single<PayOrderModel>

        /**
         * Same fields as payOrderByAliSub, but the answer is a PayStatusModel.
         */
        @FormUrlEncoded
        @POST("pay/aliSubQuery")
        fun aliSubQuery(
            @Field("token") token: String,
            @Field("productId") productId: String
        ): Single<PayStatusModel>

        /**
         * Same fields again, with a bare BaseModel answer.
         */
        @FormUrlEncoded
        @POST("pay/aliUnSub")
        fun aliUnSub(
            @Field("token") token: String,
            @Field("productId") productId: String
        ): Single<BaseModel>

        @GET("product/all")
        fun getMemberProductListByAll(): Single<ProductModel>

        /**
         * Same shape as getMemberProductListByAll, on another path.
         */
        @GET("product/show")
        fun getMemberProductListByShow(): Single<ProductModel>

        @GET("product/withAliSub")
        fun getMemberProductListContainAliSub(@Query("userId") userId: String?): Single<ProductModel>

        /**
         * Token-only list of the account's orders.
         */
        @FormUrlEncoded
        @POST("order/records")
        fun getOrderRecords(@Field("token") token: String): Single<OrderRecordModel>

        /**
         * Same form as getOrderRecords, on a path that also covers ali-sub orders.
         */
        @FormUrlEncoded
        @POST("order/recordsWithAliSub")
        fun getOrderRecordsWithAliSub(@Field("token") token: String): Single<OrderRecordModel>
    }
}
