package com.misavo.tips.ui.components

/** An event a component reports to its callback; JalveDorEffect is the callback that ignores each one. */
interface ComponentEvent
