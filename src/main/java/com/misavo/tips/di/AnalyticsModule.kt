/*
 * Hilt module that builds one AnalyticsManager from the application context for the singleton
 * component, so every injection site receives the same instance.
 */
package com.misavo.tips.di

import android.content.Context
import com.misavo.tips.common.utils.AnalyticsManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AnalyticsModule {

    @Provides
    @Singleton
    fun provideAnalyticsManager(
        @ApplicationContext context: Context
    ): AnalyticsManager {
        return AnalyticsManager(context)
    }
}
