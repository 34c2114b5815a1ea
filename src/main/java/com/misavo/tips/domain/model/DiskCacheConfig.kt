package com.misavo.tips.domain.model

/**
 * Configuración de la caché en disco.
 */
data class DiskCacheConfig(
    val maxSize: Long = 100 * 1024 * 1024, // 100MB
    val trimSize: Long = maxSize / 2,
    val trimThreshold: Double = 0.9, // 90%
    val version: Int = 1,
    val directory: String = "app_cache",
    val isEnabled: Boolean = true
)
