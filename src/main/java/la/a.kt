package la

import androidx.compose.ui.graphics.Color

// The app's colour palette under the short name the shrinker gave it, with the colours that
// compiled-form code reads (z is the white that ActionButtonContent's "Close" reads as Color.White).
object a {
    val z: Color = Color.White
}
