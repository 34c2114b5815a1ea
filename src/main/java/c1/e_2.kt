package c1

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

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
    fun a(canvas: t_2): Canvas {
        // Any t_2 that is not an AndroidCanvas makes this cast throw ClassCastException.
        return (canvas as AndroidCanvas).a_2
    }

}
