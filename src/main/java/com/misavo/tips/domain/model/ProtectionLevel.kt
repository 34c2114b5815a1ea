/*
 * Orders five protection strengths, declared from none up to maximum.
 */
package com.misavo.tips.domain.model

enum class ProtectionLevel {
    NONE, BASIC, STANDARD, HIGH, MAXIMUM
}
