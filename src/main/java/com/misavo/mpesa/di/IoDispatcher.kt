package com.misavo.mpesa.di

import javax.inject.Qualifier

/**
 * Qualifier for IO dispatcher
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
