/*
 * Exposes WorkManager for injection, so classes can schedule background work without calling the
 * static accessor themselves.
 */
package com.misavo.tips.di

import android.content.Context

import androidx.work.WorkManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * WorkManager dependency injection module
 * Provides WorkManager instance for background task scheduling
 */
@Module
@InstallIn(SingletonComponent::class)
object WorkManagerModule {
    
    @Provides
    @Singleton
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager {
        // getInstance already returns one process-wide WorkManager, so @Singleton here only caches
        // that lookup. The application context keeps any activity from being retained.
        return WorkManager.getInstance(context)
    }
}
