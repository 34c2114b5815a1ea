package com.misavo.tips.domain.model

/**
 * Configuración de excepciones de autenticación.
 */
data class ExceptionConfig(
    var allowedUsers: Set<String> = emptySet(),
    var allowedScreens: Set<String> = emptySet(),
    var allowedTimeRanges: Set<TimeRange> = emptySet(),
    var requiresAuthentication: Boolean = true,
    var expirationDuration: Long = 24 * 60 * 60 * 1000 // 24 horas en milisegundos
)
