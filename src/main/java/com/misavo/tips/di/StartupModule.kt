/*
 * Supplies a single ElapsedTimer built from the application context and the PerformanceMonitor
 * resolved elsewhere in the graph.
 */
package com.misavo.tips.di

import app.match.sync.ElapsedTimer
import app.match.sync.PerformanceMonitor

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Module provides startup optimization services
 */
@Module
@InstallIn(SingletonComponent::class)
object StartupModule {
    
    /**
     * Provides the startup optimizer
     */
    @Provides
    @Singleton
    fun provideStartupOptimizer(
        @ApplicationContext context: Context,
        performanceMonitor: PerformanceMonitor
    ): ElapsedTimer {
        // Because it takes the application context and not an activity's, this long-lived
        // singleton holds no screen that may be destroyed.
        return ElapsedTimer(context, performanceMonitor)
    }
}
