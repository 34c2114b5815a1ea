/*
 * Supplies one CollectionHolder per application, built from the application context; Hilt binds it
 * by the CollectionHolder return type, so the method name plays no part in injection.
 */
package com.misavo.tips.di

import android.content.Context
import app.match.sync.CollectionHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideCollectionPreferences(
        @ApplicationContext context: Context
    ): CollectionHolder {
        return CollectionHolder(context)
    }
}
