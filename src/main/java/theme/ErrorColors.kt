package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColors as Palette

// The error colour the archive screen imports by name; the app palette's negative red.
val ErrorRed: Color = Palette.Negative
