/*
 * Lists the strategies that ConflictResolution.strategy can hold, from server-first to manual.
 */
package com.misavo.tips.domain.model

enum class ConflictStrategy {
    SERVER_WINS, CLIENT_WINS, LAST_MODIFIED_WINS, MERGE, MANUAL_RESOLUTION
}
