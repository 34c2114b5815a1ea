package com.misavo.tips.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import app.chat.SimulationRepositoryImpl

import javax.inject.Singleton

import domain.SimulationRepository

import simulation.SimulationEngine

@Module
@InstallIn(SingletonComponent::class)
object SimulationModule {

    @Provides
    @Singleton
    fun provideSimulationEngine(): SimulationEngine {
        return SimulationEngine()
    }

    /**
     * Exposes the injected implementation as the interface, so Dagger must be able to construct
     * SimulationRepositoryImpl by itself.
     */
    @Provides
    @Singleton
    fun provideSimulationRepository(repository: SimulationRepositoryImpl): SimulationRepository {
        return repository
    }
}
