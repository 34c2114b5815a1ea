package com.misavo.tips.presentation.matches

/** One step of loading a value for a screen: still loading, loaded, or failed with a message. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
}
