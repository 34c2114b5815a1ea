/*
 * Singleton Hilt providers for the application Context, the Firebase clients and NamingUtils, with
 * the bindings of MpesaNetworkModule joining the same graph. Firestore is configured inside its
 * provider before the instance is handed out, so consumers receive it already set up.
 */
package com.misavo.tips.di

import android.content.Context
import app.match.sync.NamingUtils
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.functions.FirebaseFunctions
import com.misavo.mpesa.di.MpesaNetworkModule
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module(includes = [MpesaNetworkModule::class])
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides @Singleton
    fun provideAppContext(@ApplicationContext context: Context): Context = context

    @Provides @Singleton
    fun provideFirebaseFirestore(): FirebaseFirestore {
        // Firestore rejects new settings once the instance has been used, so this provider has to
        // run before other code calls FirebaseFirestore.getInstance() and starts reading or
        // writing.
        val firestore = FirebaseFirestore.getInstance()
        val settings = FirebaseFirestoreSettings.Builder()
            .setPersistenceEnabled(true) // Enable offline persistence
            .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
            .build()
        firestore.firestoreSettings = settings
        return firestore
    }

    @Provides @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @Provides @Singleton
    fun provideFirebaseAppCheck(): FirebaseAppCheck = FirebaseAppCheck.getInstance()

    @Provides @Singleton
    fun provideFirebaseFunctions(): FirebaseFunctions = FirebaseFunctions.getInstance()

    @Provides @Singleton
    fun provideNamingUtils(@ApplicationContext context: Context): NamingUtils =
        NamingUtils(context)
}
