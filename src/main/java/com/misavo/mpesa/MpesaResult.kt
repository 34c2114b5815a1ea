package com.misavo.mpesa

/**
 * Result wrapper for M-Pesa operations
 */
sealed class MpesaResult<out T> {
    data class Success<T>(val data: T) : MpesaResult<T>()
    /**
     * Typed as Nothing so a single Error fits any MpesaResult<T>.
     */
    data class Error(val title: String, val message: String) : MpesaResult<Nothing>()
}
