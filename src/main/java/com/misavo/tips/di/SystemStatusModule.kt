/*
 * Binds the MaintenanceRepository type to SystemStatusRepositoryImpl as one shared instance. Hilt
 * must be able to construct the implementation itself, for example through an @Inject constructor.
 */
package com.misavo.tips.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import app.chat.SystemStatusRepositoryImpl

import javax.inject.Singleton

import domain.MaintenanceRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class SystemStatusModule {

    @Binds
    @Singleton
    abstract fun bindSystemStatusRepository(
        impl: SystemStatusRepositoryImpl
    ): MaintenanceRepository
}
