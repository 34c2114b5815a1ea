/*
 * Binds the LoginUseCase interface to LoginUseCaseImpl as an app-wide singleton. The
 * implementation is built by hand from the AuthRepository, FirebaseAuth and AuthorizationManager
 * that Hilt resolves from other bindings.
 */
package com.misavo.tips.di

import app.auth.AuthRepository
import app.login.LoginUseCase
import app.login.LoginUseCaseImpl
import app.match.sync.AuthorizationManager
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AuthModule {
    @Provides
    @Singleton
    fun provideLoginUseCase(
        authRepository: AuthRepository,
        firebaseAuth: FirebaseAuth,
        authorizationManager: AuthorizationManager
    ): LoginUseCase {
        return LoginUseCaseImpl(authRepository, firebaseAuth, authorizationManager)
    }
}
