package com.misavo.tips.ui.fragments

// No-op callback for (String) -> Unit parameters
val NoOpStringCallback: (String) -> Unit = {}
