/*
 * Declares Retrofit suspend calls for a parental flow: email sign-in, verification by pin or by
 * seed, and posting a notifications token.
 */
package com.pelnenix.android.playerv2.network

import com.pelnenix.android.playerv2.network.request.SendTokenRequest
import com.pelnenix.android.playerv2.network.request.SignInRequest
import com.pelnenix.android.playerv2.network.request.VerifyByPinRequest
import com.pelnenix.android.playerv2.network.request.VerifyBySeedRequest
import com.pelnenix.android.playerv2.network.response.SignInResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ParentalApi {
    @POST("request")
    suspend fun signIn(@Body request: SignInRequest): SignInResponse

    /**
     * Both verify calls post to the same relative path with different bodies, and return the raw
     * response body unparsed.
     */
    @POST("verify")
    suspend fun verifyByPin(@Body request: VerifyByPinRequest): ResponseBody

    @POST("verify")
    suspend fun verifyBySeed(@Body request: VerifyBySeedRequest): ResponseBody

    /**
     * With no declared return type, the response body is not read into any object.
     */
    @POST("token")
    suspend fun sendNotificationsToken(@Body request: SendTokenRequest)
}
