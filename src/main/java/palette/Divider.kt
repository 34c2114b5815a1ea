package palette

import androidx.compose.ui.graphics.Color
import app.theme.ExtraColors

/** The divider colour the correlation cards draw their borders with: the app's divider colour. */
val divider: Color
    get() = ExtraColors.divider
