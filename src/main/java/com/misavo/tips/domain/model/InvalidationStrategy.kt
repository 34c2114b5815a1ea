/*
 * Lists the invalidation strategies that InvalidationConfig can select; TIME_BASED is its default.
 */
package com.misavo.tips.domain.model

enum class InvalidationStrategy {
    TIME_BASED,
    VERSION_BASED,
    LRU,
    FIFO,
    HYBRID
}
