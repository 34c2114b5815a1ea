package com.misavo.mpesa.di

import javax.inject.Qualifier

/**
 * Qualifier for Mpesa-specific SharedPreferences
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MpesaPreferences
