/*
 * Lists the sync strategy modes; the builder defaults to INTELLIGENT.
 */
package com.misavo.tips.domain.model

enum class SyncStrategy {
    INTELLIGENT,
    PERIODIC,
    REAL_TIME,
    BATCH,
    MANUAL
}
