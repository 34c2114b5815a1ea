// Stands in for the members the shrinker merged into ab.h0: sp units, coerceIn, closeFinally, a TextUnit check, five icons.
package ab

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ConfirmationNumber
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.textUnitOf
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

object h0 {
    /** Int.sp */
    @JvmStatic @JvmName("c0") fun c0(value: Int): TextUnit = value.sp

    /** Double.sp */
    @JvmStatic @JvmName("b0") fun b0(value: Double): TextUnit = value.sp

    /** checkArithmetic: a TextUnit that is scaled must have a unit. */
    @JvmStatic fun r(value: Any?) {
        require(!textUnitOf(value).isUnspecified) { "Cannot perform operation for Unspecified type." }
    }

    /** Bitmap.Config.isHardware: a HARDWARE config, which can't be drawn into. */
    @JvmStatic fun i0(config: android.graphics.Bitmap.Config): Boolean =
        android.os.Build.VERSION.SDK_INT >= 26 && config == android.graphics.Bitmap.Config.HARDWARE

    /** Array.asList() */
    @JvmStatic fun <T> k0(array: Array<T>): List<T> = array.asList()

    /** Double.coerceIn(min, max) */
    @JvmStatic fun C(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** Float.coerceIn(min, max) */
    @JvmStatic fun D(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    /** Closeable.closeFinally(cause): closes, adding a close failure to [cause] when there is one. */
    @JvmStatic fun u(closeable: java.io.Closeable?, cause: Throwable?) {
        when {
            closeable == null -> {}
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }

    /** The cached Icons.Filled.ExpandLess that the expandable header builds once. */
    @JvmField var e: ImageVector? = null

    /** The market card's expand toggle icon. */
    @JvmStatic fun U(): ImageVector = Icons.Filled.KeyboardArrowDown

    /** The chat message's delete icon. */
    @JvmStatic fun X(): ImageVector = Icons.Filled.Delete

    /** The collection preferences' hint icon. */
    @JvmStatic fun Y(): ImageVector = Icons.Filled.Info

    /** The booking-code button's icon. */
    @JvmStatic fun Z(): ImageVector = Icons.Filled.ConfirmationNumber

    /** The browse-matches button's icon. */
    @JvmStatic fun d0(): ImageVector = Icons.Filled.SportsSoccer

    /**
     * coil's AsyncImage(model, contentDescription, imageLoader, modifier, placeholder, error, fallback,
     * onLoading, onSuccess, onError, ..., contentScale, ...) in compiled form; the tenth argument is
     * onError, or the ContentScale where the callers leave the callbacks out. A set bit of [default]
     * takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        model: Any?, contentDescription: String?, imageLoader: coil.ImageLoader, modifier: androidx.compose.ui.Modifier?,
        placeholder: androidx.compose.ui.graphics.painter.Painter?, error: androidx.compose.ui.graphics.painter.Painter?,
        fallback: androidx.compose.ui.graphics.painter.Painter?, onLoading: Any?, onSuccess: Any?, onErrorOrScale: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        val d = default
        val scale = onErrorOrScale as? androidx.compose.ui.layout.ContentScale
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            coil.compose.AsyncImage(
                model = model,
                contentDescription = contentDescription,
                imageLoader = imageLoader,
                modifier = if (d and (1 shl 3) != 0) androidx.compose.ui.Modifier else modifier ?: androidx.compose.ui.Modifier,
                placeholder = if (d and (1 shl 4) != 0) null else placeholder,
                error = if (d and (1 shl 5) != 0) null else error,
                fallback = if (d and (1 shl 6) != 0) error else fallback,
                onLoading = if (d and (1 shl 7) != 0) null else onLoading as ((coil.compose.AsyncImagePainter.State.Loading) -> Unit)?,
                onSuccess = if (d and (1 shl 8) != 0) null else onSuccess as ((coil.compose.AsyncImagePainter.State.Success) -> Unit)?,
                onError = if (scale != null || d and (1 shl 9) != 0) null else onErrorOrScale as ((coil.compose.AsyncImagePainter.State.Error) -> Unit)?,
                contentScale = if (scale == null || d and (1 shl 11) != 0) androidx.compose.ui.layout.ContentScale.Fit else scale,
            )
        }
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(androidx.compose.runtime.r_2.real(composer), 1)
    }
}
