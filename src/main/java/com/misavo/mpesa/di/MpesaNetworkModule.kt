/*
 * Builds the Retrofit MpesaApiService. The logging interceptor and a pass-through interceptor are
 * each provided once, injected into a single OkHttpClient with 60-second timeouts, and that client
 * backs the Retrofit instance that uses Gson for JSON conversion. All four providers are
 * singletons, so every consumer shares one client and one API service.
 */
package com.misavo.mpesa.di

import android.content.Context
import com.misavo.mpesa.network.MpesaApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Module for providing network-related dependencies for Mpesa
 */
@Module
@InstallIn(SingletonComponent::class)
object MpesaNetworkModule {

    /**
     * These three values are in seconds and are applied in provideOkHttpClient.
     */
    private const val CONNECTION_TIMEOUT = 60L
    private const val READ_TIMEOUT = 60L
    private const val WRITE_TIMEOUT = 60L
    /**
     * Compile-time switch; while it is false, the logger records nothing.
     */
    private const val DEBUG = false

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // BODY logs headers and full request and response bodies, and NONE disables logging.
        logging.level =
            if (DEBUG) HttpLoggingInterceptor.Level.BODY 
            else HttpLoggingInterceptor.Level.NONE
        return logging
    }
    
    /**
     * This binding is unqualified, so any plain Interceptor injected from the singleton graph
     * receives this pass-through.
     */
    @Provides
    @Singleton
    fun provideMpesaInterceptor(): Interceptor {
        // Passes requests through unchanged
        return Interceptor { chain -> chain.proceed(chain.request()) }
    }

    /** The interceptor's pass-through step, which MpesaRequestInterceptor calls. */
    @JvmStatic
    fun interceptRequest(chain: Interceptor.Chain): okhttp3.Response = chain.proceed(chain.request())

    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        mpesaInterceptor: Interceptor,
        @ApplicationContext context: Context
    ): OkHttpClient {
        // Interceptors run in the order they are added, so the logger sees each request after
        // mpesaInterceptor has handled it.
        return OkHttpClient.Builder()
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(mpesaInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideMpesaApiService(okHttpClient: OkHttpClient): MpesaApiService {
        // Retrofit requires the base URL to end with a slash, and endpoint paths in
        // MpesaApiService resolve against it.
        return Retrofit.Builder()
            .baseUrl("https://api.safaricom.co.ke/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MpesaApiService::class.java)
    }
}
