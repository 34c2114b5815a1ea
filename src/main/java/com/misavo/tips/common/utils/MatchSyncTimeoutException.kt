package com.misavo.tips.common.utils

/**
 * Timeout exception for match sync operations
 */
class MatchSyncTimeoutException(message: String) : Exception(message, null)
