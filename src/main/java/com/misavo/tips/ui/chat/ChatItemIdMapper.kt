package com.misavo.tips.ui.chat

// Stable key for each chat list item
internal val ChatItemIdMapper: (Int, ChatListItem) -> Any = { _, it ->
    when (it) {
        is ChatListItem.MessageItem -> it.message.id
        is ChatListItem.DateSeparator -> "sep_" + it.label
        is ChatListItem.Banner -> "ad_" + it.message.id
    }
}
