/*
 * Names the six operators a comparison can use.
 */
package com.misavo.tips.domain.model

enum class ComparisonType {
    GREATER_THAN,
    LESS_THAN,
    EQUAL_TO,
    NOT_EQUAL_TO,
    GREATER_THAN_OR_EQUAL,
    LESS_THAN_OR_EQUAL
}
