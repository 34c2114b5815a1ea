package com.misavo.tips.ui.screens

// The swipe-to-dismiss value's switch table is MaterialSwitchMap under another name.
typealias DismissValueMappings = MaterialSwitchMap
