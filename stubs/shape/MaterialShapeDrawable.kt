// Stands in for Material's MaterialShapeDrawable under its shrunk name, with the private drawableState and updateZ
// that the shrunk code reads, reached through the served drawable.
package shape

open class MaterialShapeDrawable : com.google.android.material.shape.MaterialShapeDrawable() {
    /** The served drawable keeps its state private, so this view reads and writes it through the public members. */
    val drawableState: DrawableState
        get() = DrawableState(this)

    /** Material's private updateZ, which re-applies the shadow for the drawable's current z. */
    fun updateZ() {
        val method = com.google.android.material.shape.MaterialShapeDrawable::class.java.getDeclaredMethod("updateZ")
        method.isAccessible = true
        method.invoke(this)
    }

    class DrawableState(private val drawable: MaterialShapeDrawable) {
        /** Null until the drawable's elevation overlay is set up, as in Material. */
        val elevationOverlayProvider: ElevationOverlay?
            get() = if (drawable.isElevationOverlayInitialized) ElevationOverlay(drawable.isElevationOverlayEnabled) else null

        var parentAbsoluteElevation: Float
            get() = drawable.parentAbsoluteElevation
            set(value) {
                drawable.parentAbsoluteElevation = value
            }
    }

    class ElevationOverlay(val themeElevationOverlayEnabled: Boolean)
}
