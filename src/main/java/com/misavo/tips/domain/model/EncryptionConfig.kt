package com.misavo.tips.domain.model

/**
 * Configuración de la encriptación.
 */
data class EncryptionConfig(
    val algorithm: String = "AES/GCM/NoPadding",
    val keySize: Int = 256,
    val isEnabled: Boolean = true
)
