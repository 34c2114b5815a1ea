package c1

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object e_2 {
    // Shared Android graphics canvas instance
    @JvmField
    val a = Canvas()

    /**
     * Converts a compositional canvas to an Android Canvas instance.
     * @param canvas The compositional canvas, expected to be an AndroidCanvas.
     * @return The underlying Android Canvas instance.
     */
    @JvmStatic
    fun a(canvas: androidx.compose.ui.graphics.Canvas): Canvas {
        // Any canvas that is not the Android one makes nativeCanvas throw ClassCastException.
        return canvas.nativeCanvas
    }

}
