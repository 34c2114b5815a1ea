package com.misavo.tips.ui.components

/**
 * The two tabs of the booking-code card: load someone's code, or generate one from the slip.
 * The tab row is built from this order and indexes it by ordinal.
 */
enum class BookingMode { LOAD, GENERATE }
