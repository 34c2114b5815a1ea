/*
 * Declares four log severities, whose ordinals rise from DEBUG at 0 to ERROR at 3.
 */
package com.misavo.tips.domain.model

// LOGGING CONFIG
enum class LogLevel {
    DEBUG, INFO, WARNING, ERROR
}
