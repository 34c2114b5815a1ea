/*
 * Immutable pair of string key and string value; data-class equality compares both.
 */
package com.misavo.tips.data.entities

data class CacheEntity(
    val key: String,
    val value: String
)
