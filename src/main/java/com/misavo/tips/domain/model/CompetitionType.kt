/*
 * Lists the four kinds a Competition's type field can take.
 */
package com.misavo.tips.domain.model

enum class CompetitionType {
    LEAGUE, CUP, FRIENDLY, INTERNATIONAL
}
