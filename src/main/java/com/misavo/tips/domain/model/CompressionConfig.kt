/*
 * Compression settings whose defaults are enabled, GZIP, level 6 and 1024-byte minimum size.
 */
package com.misavo.tips.domain.model

data class CompressionConfig(
    val isEnabled: Boolean = true,
    val algorithm: CompressionAlgorithm = CompressionAlgorithm.GZIP,
    val minSizeBytes: Long = 1024,
    val level: Int = 6
)
