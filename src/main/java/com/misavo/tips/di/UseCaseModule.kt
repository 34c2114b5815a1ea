/*
 * Binds BookingCodeChecker to FirestoreBookingCodeChecker as one shared instance. As with any
 * @Binds, the implementation needs its own binding or an @Inject constructor.
 */
package com.misavo.tips.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import app.booking.check.FirestoreBookingCodeChecker

import javax.inject.Singleton

import app.booking.domain.BookingCodeChecker

@Module
@InstallIn(SingletonComponent::class)
abstract class UseCaseModule {

    @Binds
    @Singleton
    abstract fun bindCheckBookingCodesUseCase(
        impl: FirestoreBookingCodeChecker
    ): BookingCodeChecker
}
