package screensize

import adaptive.WindowSize
import androidx.compose.runtime.Composable

// The screens import the window class from here; it is the one adaptive works out.
@Composable
fun rememberScreenSize(): WindowSize = adaptive.rememberScreenSize()
