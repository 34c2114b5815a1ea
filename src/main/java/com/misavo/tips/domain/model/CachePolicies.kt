package com.misavo.tips.domain.model

/**
 * Polityki cache
 */
data class CachePolicies(
    val defaultTtl: Long = 24L * 60 * 60 * 1000, // 24 godziny
    val networkTimeout: Long = 30000, // 30 sekund
    val staleWhileRevalidate: Boolean = true,
    val prefetchEnabled: Boolean = true,
    val backgroundSync: Boolean = true,
    val persistenceEnabled: Boolean = true
)
