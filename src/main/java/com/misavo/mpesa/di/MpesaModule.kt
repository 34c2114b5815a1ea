/*
 * Hilt module in the singleton component that binds the IO dispatcher under @IoDispatcher and a
 * single app-wide SharedPreferences under @MpesaPreferences. It builds MpesaService from those
 * preferences, the application context and an injected FirebaseFirestore.
 */
package com.misavo.mpesa.di

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.mpesa.MpesaService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Module for providing M-Pesa dependencies
 */
@Module
@InstallIn(SingletonComponent::class)
class MpesaModule {
    
    /**
     * This provider is unscoped, but every call returns the shared Dispatchers.IO object.
     */
    @Provides
    @IoDispatcher
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }
    
    @Provides
    @Singleton
    @MpesaPreferences
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // The file name matches MpesaService's PREFS_NAME, and the service reads this file through
        // this instance.
        return context.getSharedPreferences("misavo_prefs", Context.MODE_PRIVATE)
    }
    
    @Provides
    @Singleton
    fun provideMpesaService(
        @ApplicationContext context: Context,
        firestore: FirebaseFirestore,
        @MpesaPreferences sharedPreferences: SharedPreferences
    ): MpesaService {
        // Receives the application context, so the service does not keep an Activity alive.
        return MpesaService(
            context, 
            firestore,
            sharedPreferences
        )
    }
    
}
