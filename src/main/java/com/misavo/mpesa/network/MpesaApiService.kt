package com.misavo.mpesa.network

import com.misavo.mpesa.models.AccessToken
import com.misavo.mpesa.models.C2BSimulationRequest
import com.misavo.mpesa.models.C2BSimulationResponse
import com.misavo.mpesa.models.StkPushRequest
import com.misavo.mpesa.models.StkPushResponse
import com.misavo.mpesa.models.TransactionStatusRequest
import com.misavo.mpesa.models.TransactionStatusResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit interface for the M-Pesa API
 */
interface MpesaApiService {

    /**
     * Get OAuth access token
     */
    @GET("oauth/v1/generate")
    fun getAccessToken(
        @Header("Authorization") authorization: String,
        @Query("grant_type") grantType: String = "client_credentials"
    ): Call<AccessToken>

    /**
     * Perform STK Push to initiate payment
     */
    @POST("mpesa/stkpush/v1/processrequest")
    fun performStkPush(
        @Header("Authorization") authorization: String,
        @Body stkPushRequest: StkPushRequest
    ): Call<StkPushResponse>

    /**
     * Query STK transaction status
     */
    @POST("mpesa/stkpushquery/v1/query")
    fun queryTransactionStatus(
        @Header("Authorization") authorization: String,
        @Body queryRequest: TransactionStatusRequest
    ): Call<TransactionStatusResponse>

    /**
     * Simulate C2B transaction
     */
    @POST("mpesa/c2b/v1/simulate")
    fun simulateC2B(
        @Header("Authorization") authorization: String,
        @Body c2bRequest: C2BSimulationRequest
    ): Call<C2BSimulationResponse>
}
