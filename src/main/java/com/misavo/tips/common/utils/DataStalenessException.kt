package com.misavo.tips.common.utils

/**
 * Thrown when data is too stale to use
 */
class DataStalenessException : Exception()
