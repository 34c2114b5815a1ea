package com.misavo.mpesa.ui

/** Width class of the window the M-Pesa dialogs size themselves by. */
enum class WindowSizeClass { COMPACT, MEDIUM, EXPANDED }

/** Height class of that window; a SHORT window lets the phone card take almost all the height. */
enum class WindowHeightSizeClass { SHORT, MEDIUM, TALL }
