package pitch

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.misavo.tips.ui.components.GaugeCanvasDrawer

/** The splash screen's football pitch: the field and its markings, drawn by [GaugeCanvasDrawer]. */
@Composable
fun PitchGraphic(fieldStyle: Color, markingStyle: Color) {
    Canvas(Modifier.fillMaxSize(), GaugeCanvasDrawer(fieldStyle, markingStyle))
}
