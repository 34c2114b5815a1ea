package com.misavo.tips.ui.components

/** The value FilterToolbar.localToolbarConfig holds where no screen provides its own. */
enum class DefaultToolbarConfig { DEFAULT }
