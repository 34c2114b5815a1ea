/*
 * Builds the update-related helpers, each as a singleton made from the application context alone,
 * so none depends on another object in this module. The AppUpdateHelper created here is the
 * instance RepositoryModule passes to AppUpdateChecker.
 */
package com.misavo.tips.di

import app.match.sync.UpdateDownloader
import app.match.sync.AppUpdateHelper
import app.match.sync.RemoteConfigManager

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

import javax.inject.Singleton

/**
 * UPDATE SYSTEM DEPENDENCY INJECTION MODULE
 * 
 * Provides:
 * - UpdateDownloader
 * - AppUpdateHelper
 * - RemoteConfigManager
 * - AppUpdateManager
 */
@Module
@InstallIn(SingletonComponent::class)
object UpdateModule {

    /**
     * Provides UpdateDownloader as singleton
     */
    @Provides
    @Singleton
    fun provideApkDownloader(
        @ApplicationContext context: Context
    ): UpdateDownloader {
        return UpdateDownloader(context)
    }

    /**
     * Provides AppUpdateHelper as singleton
     */
    @Provides
    @Singleton
    fun provideAppUpdateManagerWrapper(
        @ApplicationContext context: Context
    ): AppUpdateHelper {
        return AppUpdateHelper(context)
    }

    /**
     * Provides RemoteConfigManager as singleton
     */
    @Provides
    @Singleton
    fun provideRemoteConfigManager(
        @ApplicationContext context: Context
    ): RemoteConfigManager {
        return RemoteConfigManager(context)
    }

    /**
     * Provides AppUpdateManager as singleton
     */
    @Provides
    @Singleton
    fun provideAppUpdateManager(
        @ApplicationContext context: Context
    ): AppUpdateManager {
        // AppUpdateManagerFactory.create is the Play Core entry point for in-app update checks.
        // Keeping the result as a singleton means every caller shares one manager.
        return AppUpdateManagerFactory.create(context)
    }
}
