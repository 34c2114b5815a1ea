package colors

import androidx.compose.ui.graphics.Color

/** The in-play screen's text colours on its dark background. */
object ColorPalette {
    @JvmStatic fun textColor(): Color = Color.White

    @JvmStatic fun errorColor(): Color = Color(0xFFFF5252)

    @JvmStatic fun onPrimaryColor(): Color = Color.White
}
