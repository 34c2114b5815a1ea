package com.misavo.tips.ui.chat

// The lazy-list key and content-type selectors by index are IndexedItemMapper under another name.
typealias IndexedItemSelector = IndexedItemMapper
