/*
 * Gives the two sort directions, ascending and descending, as a plain enum.
 */
package com.misavo.tips.domain.model

enum class SortOrder {
    ASCENDING, DESCENDING
}
