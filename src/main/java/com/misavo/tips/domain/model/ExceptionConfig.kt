package com.misavo.tips.domain.model

/**
 * Configuración de excepciones de autenticación.
 */
data class ExceptionConfig(
    val allowedUsers: Set<String> = emptySet(),
    val allowedScreens: Set<String> = emptySet(),
    val allowedTimeRanges: Set<TimeRange> = emptySet(),
    val requiresAuthentication: Boolean = true,
    val expirationDuration: Long = 24 * 60 * 60 * 1000 // 24 horas en milisegundos
)
