package com.misavo.tips.ui.chat

// Stable key for each chat list item
internal val ChatItemIdMapper: (Int, ChatListItem) -> Any = { _, it ->
    when (it) {
        is MessageItem -> it.message.id
        is DateSeparator -> "sep_" + it.label
        else -> "ad_" + (it as Banner).message.id
    }
}
