package com.misavo.tips.data.model

/**
 * Delivery state of a chat message:
 *   - SENDING   — optimistic, not yet confirmed.
 *   - SENT      — sent.
 *   - DELIVERED — delivered.
 *   - READ      — read by the recipient.
 *   - FAILED    — sending failed.
 */
enum class MessageStatus { SENDING, SENT, DELIVERED, READ, FAILED }
