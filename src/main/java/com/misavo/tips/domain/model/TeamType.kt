/*
 * Four-valued enum whose declaration order fixes each constant's ordinal.
 */
package com.misavo.tips.domain.model

enum class TeamType {
    HOME,
    AWAY,
    EITHER,
    BOTH
}
