package com.misavo.tips.data.model

/** Attachment kind of a chat message. */
enum class MediaType { IMAGE, FILE, AUDIO, VIDEO }
