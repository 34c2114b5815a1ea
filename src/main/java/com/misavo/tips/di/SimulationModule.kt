/*
 * Registers one SimulationEngine, built with no arguments, as an application-wide singleton so
 * every injection point gets the same engine.
 */
package com.misavo.tips.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import simulation.SimulationEngine

@Module
@InstallIn(SingletonComponent::class)
object SimulationModule {

    @Provides
    @Singleton
    fun provideSimulationEngine(): SimulationEngine {
        return SimulationEngine()
    }
}
