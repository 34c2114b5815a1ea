/*
 * Gathers Android and Jetpack Compose helpers: free-tips and in-play screens, alert dialogs,
 * vector icons, theme attribute and motion-easing resolution, directional focus geometry on
 * platform rects, integer math under a RoundingMode, little-endian and deflate byte I/O, and
 * WorkManager database and limit helpers. The screen composables read view-model flows through
 * collectStateWithLifecycle and its variant, which both hand off to collectFlowWithLifecycle.
 * Several helpers chain: resolveThemeInterpolator relies on isEasingType and getControlPoint,
 * beamBeats on beamsOverlap and majorAxisDistanceRaw, readUInt on read, writeUInt16 on writeUInt,
 * and migrateWorkDatabase on mapCapacity and singletonMapOf. The only shared mutable state is the
 * set of nullable icon fields, each filled by its getter the first time it is found null. The
 * dialogs go through AppAlertDialog, so they share one layout and one set of dismissal rules.
 */
package app.ui.helpers

import android.animation.TimeInterpolator
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextPaint
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import androidx.core.graphics.PathParser
import androidx.core.view.ViewCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.work.Configuration
import androidx.work.Logger
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import awaitimpl.AwaitableImpl
import awaitsource.Awaitable
import colorutil.ColorMath
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import com.google.common.util.concurrent.ListenableFuture
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.domain.model.Match
import com.misavo.tips.domain.model.TipPrediction
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.InPlayViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import app.theme.AppColors
import com.misavo.tips.ui.fragments.TipCardContent
import com.misavo.tips.ui.fragments.TipCardContent2
import com.misavo.tips.ui.fragments.TipResult
import com.misavo.tips.ui.fragments.TipsContent
import com.misavo.tips.ui.fragments.TipsScreenContent
import com.misavo.tips.ui.fragments.ErrorEffect as TipDetailsAction
import com.misavo.tips.ui.screens.LocalNavController
import com.misavo.tips.ui.screens.InPlayScreenContent
import dagger.MembersInjector
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import icons.getWarningIcon
import app.theme.AppColors as AppPalette
import resultmodel.ResultModel
import saveable.SaveableHolder
import screensize.rememberScreenSize
import shape.CutCornerTreatment
import shape.MaterialShapeDrawable
import shape.RoundedCornerTreatment
import app.shape.draw.ShapePath
import sourcemodel.SourceModel
import theme.ThemeAttributes
import app.di.fragment.FreeTipsUiState
import windowcompat.WindowCompatApi30
import workdb.WorkDatabasePaths
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.math.RoundingMode
import java.util.Collections
import java.util.LinkedHashMap
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Abstract base that is also a Dagger MembersInjector<Any>. Its abstract members have no bodies
 * here, so lookup, corner-path and conversion behaviour belong to subclasses. The companion holds
 * the static entry points that callers reach without an instance.
 */
abstract class UiHelpers : MembersInjector<Any> {
    abstract fun contains(key: ModifierLocal<*>): Boolean

    abstract operator fun get(key: ProvidableModifierLocal<*>): Any?

    abstract fun getCornerPath(angle: Float, radius: Float, shapePath: ShapePath)

    abstract fun toResult(source: SourceModel): ResultModel

    companion object {
        /** A correct score with its separator made one form ("2:1" and "2-1" both give "2-1"), so scores compare alike. */
        @JvmStatic
        fun normalizeScoreSeparator(score: String): String = score.replace(':', '-')

        /**
         * Returns the same cached vector that getArrowForwardIcon builds, so static callers and
         * Kotlin callers share one ImageVector instance once it exists.
         */
        @JvmStatic
        fun arrowForwardIcon(): ImageVector = getArrowForwardIcon()

        // The dialogs below in the compiled form that dispatching lambdas call them in (composer
        // and changed flags last).
        @JvmStatic
        fun MatchNotAvailableDialog(onDismiss: () -> Unit, composer: Any?, changed: Int) =
            androidx.compose.runtime.r_2.compose(composer) { app.ui.helpers.MatchNotAvailableDialog(onDismiss) }

        @JvmStatic
        fun JalvedorFullDialog(onDismiss: () -> Unit, composer: Any?, changed: Int) =
            androidx.compose.runtime.r_2.compose(composer) { app.ui.helpers.JalvedorFullDialog(onDismiss) }
    }
}

/**
 * Stays null until getArrowForwardIcon first runs. From then on that getter returns this stored
 * vector instead of building another, and the caches below that have a get…Icon function work the
 * same way.
 */
private var arrowForwardIcon: ImageVector? = null
private var arrowBackIcon: ImageVector? = null
private var calculateIcon: ImageVector? = null
private var reservedIcon: ImageVector? = null
private var errorIcon: ImageVector? = null
private var infoIcon: ImageVector? = null
private var notificationsIcon: ImageVector? = null
private var secondReservedIcon: ImageVector? = null
private var restoreIcon: ImageVector? = null
private var sportsFootballIcon: ImageVector? = null
private var thumbUpIcon: ImageVector? = null

/**
 * Starts from flow.value, so the first frame already has the current value. The returned state
 * then updates only while the lifecycle owner is at least STARTED; collection stops below that
 * state and resumes when the owner comes back.
 */
@Composable
fun <T> collectStateWithLifecycle(flow: StateFlow<T>): MutableState<T> =
    collectFlowWithLifecycle(
        flow,
        flow.value,
        LocalLifecycleOwner.current.lifecycle,
        Lifecycle.State.STARTED,
        EmptyCoroutineContext
    )

/**
 * Remembers a value that outlives recreation by registering it with the LocalSaveableStateRegistry
 * under a key taken from the call site's position in the composition. The saver converts the value
 * to and from a saveable form, with autoSaver as the default, and inputs act as reset keys: when
 * they change, init supplies a fresh value.
 */
@Composable
fun <T : Any> rememberSaveableValue(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T
): T {
    // The composite key hash in base 36 identifies this value in the registry
    val finalKey = currentCompositeKeyHash.toString(36)
    // The declared out-projection keeps restore from accepting the Any that the registry hands
    // back, so the saver is viewed as Saver<T, Any>; the type being saved does not change.
    @Suppress("UNCHECKED_CAST")
    val typedSaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    // Runs once per call site. A value restored under finalKey wins, otherwise init supplies one;
    // with no registry in scope the restore step is skipped and init supplies the value.
    val holder = remember {
        val restored = registry?.consumeRestored(finalKey)?.let { typedSaver.restore(it) }
        val finalValue = restored ?: init()
        SaveableHolder(typedSaver, registry, finalKey, finalValue, inputs)
    }
    // Inputs are compared element by element with contentEquals. If the stored inputs were (1) and
    // this call passes (2), the holder's value is ignored and init runs again, and the SideEffect
    // below then stores that fresh value.
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value else null) ?: init()
    // SideEffect runs only after this composition is applied, so the holder records the new value,
    // key and inputs only once the frame commits; a discarded composition leaves the previous ones
    // in place.
    SideEffect {
        holder.update(typedSaver, registry, finalKey, value, inputs)
    }
    return value
}

/**
 * Same lifecycle-bound collection as collectStateWithLifecycle, but the state holds initialValue
 * instead of flow.value until the first emission is collected.
 */
@Composable
fun <T> collectStateWithLifecycleOrInitial(flow: StateFlow<T>, initialValue: T): MutableState<T> =
    collectFlowWithLifecycle(
        flow,
        initialValue,
        LocalLifecycleOwner.current.lifecycle,
        Lifecycle.State.STARTED,
        EmptyCoroutineContext
    )

/**
 * Accepts the resolved attribute only when its type is TYPE_INT_DEC. An unresolved attribute, a
 * hex integer or any other type returns defaultValue.
 */
fun resolveInteger(context: Context, attr: Int, defaultValue: Int): Int {
    val value = ThemeAttributes.resolve(attr, context)
    return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
}

/**
 * Deflates data at BEST_SPEED. Closing the DeflaterOutputStream through use finishes the deflate
 * stream before the buffer is read, so the final block is present. Ending the Deflater in finally
 * frees its native memory even when the write throws.
 */
@Throws(IOException::class)
fun compress(data: ByteArray): ByteArray {
    val compressor = Deflater(Deflater.BEST_SPEED)
    val out = ByteArrayOutputStream()
    try {
        DeflaterOutputStream(out, compressor).use { it.write(data) }
    } finally {
        compressor.end()
    }
    return out.toByteArray()
}

/**
 * Turns a theme attribute into a TimeInterpolator. An attribute that does not resolve gives
 * defaultInterpolator, and cubic-bezier(x1,y1,x2,y2) becomes a PathInterpolator through four
 * control points. path(...) becomes a PathInterpolator along the parsed SVG path data, and any
 * other string is loaded as an interpolator resource by its resource id.
 */
fun resolveThemeInterpolator(context: Context, attrResId: Int, defaultInterpolator: Interpolator): TimeInterpolator {
    val easingValue = TypedValue()
    if (!context.theme.resolveAttribute(attrResId, easingValue, true)) {
        return defaultInterpolator
    }
    // A resolved value that is not a string fits none of the forms below, so it is rejected
    // instead of falling back to the default.
    if (easingValue.type != TypedValue.TYPE_STRING) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
    }
    val easingString = easingValue.string.toString()
    if (!isEasingType(easingString, "cubic-bezier") && !isEasingType(easingString, "path")) {
        return AnimationUtils.loadInterpolator(context, easingValue.resourceId)
    }
    return if (isEasingType(easingString, "cubic-bezier")) {
        // 13 is the length of "cubic-bezier(" and the last character is the closing parenthesis.
        // So cubic-bezier(0.4,0,0.2,1) leaves 0.4,0,0.2,1, which splits into four points; three or
        // five points fail the check below.
        val controlPoints = easingString.substring(13, easingString.length - 1).split(",").toTypedArray()
        if (controlPoints.size != 4) {
            throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size)
        }
        // Each point must parse as a Float within 0..1, or getControlPoint throws; this holds for
        // the y values as well as the x values.
        val x1 = getControlPoint(controlPoints, 0)
        val y1 = getControlPoint(controlPoints, 1)
        val x2 = getControlPoint(controlPoints, 2)
        val y2 = getControlPoint(controlPoints, 3)
        PathInterpolator(x1, y1, x2, y2)
    } else {
        if (!isEasingType(easingString, "path")) {
            throw IllegalArgumentException("Invalid motion easing type: $easingString")
        }
        // 5 is the length of "path(", so path(M 0,0 L 1,1) hands M 0,0 L 1,1 to PathParser, and
        // the parsed Path becomes the easing curve.
        val path = PathParser.createPathFromPathData(easingString.substring(5, easingString.length - 1))
        PathInterpolator(path)
    }
}

/**
 * Rounds each edge separately with roundToInt, which rounds ties upward: left 1.5 becomes 2 and
 * top -1.5 becomes -1. The integer width can therefore differ by one from the rounded float width.
 */
fun toIntRect(rect: Rect): IntRect =
    IntRect(rect.left.roundToInt(), rect.top.roundToInt(), rect.right.roundToInt(), rect.bottom.roundToInt())

/**
 * Structural equality for arrays of any nesting. Elements that are object arrays are compared
 * recursively, each primitive or unsigned array kind uses its own contentEquals, and every other
 * element uses equals.
 */
@OptIn(ExperimentalUnsignedTypes::class)
fun contentDeepEqualsImpl(first: Array<*>?, second: Array<*>?): Boolean {
    // The same reference, including both being null, counts as equal without looking at the
    // elements.
    if (first === second) return true
    if (first == null || second == null || first.size != second.size) return false
    for (i in first.indices) {
        val v1 = first[i]
        val v2 = second[i]
        // Identical elements, including two nulls, match; a null against a non-null does not.
        if (v1 === v2) continue
        if (v1 == null || v2 == null) return false
        // Both elements must be the same array kind for a content comparison. An IntArray against
        // a LongArray falls through to the final equals, which compares array references and so
        // reports a difference.
        if (v1 is Array<*> && v2 is Array<*>) {
            if (!contentDeepEqualsImpl(v1, v2)) return false
        } else if (v1 is ByteArray && v2 is ByteArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is ShortArray && v2 is ShortArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is IntArray && v2 is IntArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is LongArray && v2 is LongArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is FloatArray && v2 is FloatArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is DoubleArray && v2 is DoubleArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is CharArray && v2 is CharArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is BooleanArray && v2 is BooleanArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is UByteArray && v2 is UByteArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is UShortArray && v2 is UShortArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is UIntArray && v2 is UIntArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 is ULongArray && v2 is ULongArray) {
            if (!v1.contentEquals(v2)) return false
        } else if (v1 != v2) {
            return false
        }
    }
    return true
}

/**
 * NaN leaves the paint's alpha untouched. Other values are clamped to 0..1 and scaled to 0..255
 * with rounding, so 0.5 gives 128 and 1.7 gives 255.
 */
fun setTextPaintAlpha(paint: TextPaint, alpha: Float) {
    if (!alpha.isNaN()) {
        val clamped = if (alpha < 0.0f) 0.0f else alpha
        paint.alpha = ((if (clamped > 1.0f) 1.0f else clamped) * 255).roundToInt()
    }
}

/**
 * Checks only the exclusive end of a range: toIndex equal to size passes and one more throws.
 * Negative values are not checked here.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Chooses the approach by API level. Level 35 and up uses the platform Window call, and 30 to 34
 * goes through WindowCompatApi30. Older levels edit the decor view's systemUiVisibility with the
 * 0x700 mask, clearing those bits when decorFitsSystemWindows is true and setting them when it is
 * false.
 */
fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 35) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    } else if (sdkInt >= 30) {
        WindowCompatApi30.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    } else {
        val decorView = window.decorView
        val systemUiVisibility = decorView.systemUiVisibility
        decorView.systemUiVisibility =
            if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
    }
}

/**
 * Maps the corner family to a treatment: 0 gives rounded, 1 gives cut, and any other value falls
 * back to rounded.
 */
fun createCornerTreatment(cornerFamily: Int): com.google.android.material.shape.CornerTreatment = when (cornerFamily) {
    0 -> RoundedCornerTreatment()
    1 -> CutCornerTreatment()
    else -> RoundedCornerTreatment()
}

/**
 * Acts only when the drawable has an elevation overlay provider with theme elevation overlay
 * enabled. It sums the ViewCompat elevation of each View parent, stopping at the first parent that
 * is not a View, so parents at 2 and 4 give 6. updateZ runs only when that sum differs from the
 * stored value.
 */
fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
    val overlayProvider = drawable.drawableState.elevationOverlayProvider
    if (overlayProvider != null && overlayProvider.themeElevationOverlayEnabled) {
        var parent: ViewParent? = view.parent
        var absoluteElevation = 0.0f
        while (parent is View) {
            absoluteElevation += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        val state = drawable.drawableState
        if (state.parentAbsoluteElevation != absoluteElevation) {
            state.parentAbsoluteElevation = absoluteElevation
            drawable.updateZ()
        }
    }
}

/**
 * Builds the Hilt view-model factory for an owner, and owners without a default factory get null.
 * The owner's default factory becomes the delegate, and the activity is found by unwrapping the
 * composition's LocalContext.
 */
@Composable
fun createHiltViewModelFactory(viewModelStoreOwner: ViewModelStoreOwner): ViewModelProvider.Factory? {
    if (viewModelStoreOwner !is HasDefaultViewModelProviderFactory) {
        return null
    }
    var context: Context = LocalContext.current
    val delegateFactory = viewModelStoreOwner.defaultViewModelProviderFactory
    // Walk up the context wrappers until the hosting activity is found
    while (true) {
        // A context that is not a ContextWrapper cannot be unwrapped any further. Reaching one
        // before any ComponentActivity therefore ends the walk with an exception.
        if (context !is ContextWrapper) {
            throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
        }
        if (context is ComponentActivity) {
            return HiltViewModelFactory.createInternal(context, context, null, delegateFactory)
        }
        context = context.baseContext
    }
}

/**
 * Copies the first entry yielded by the map's iterator into an immutable single-entry map and
 * drops any later entries. An empty map makes next() throw NoSuchElementException.
 */
fun <K, V> toSingletonMap(map: Map<out K, V>): Map<K, V> {
    val entry = map.entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}

/**
 * Integer division that rounds according to mode. The truncated quotient and its remainder come
 * first, and an exact division returns at once; otherwise mode decides whether to step one unit
 * away from zero in the exact result's direction. For example, divide(-7, 2, FLOOR) has quotient
 * -3, remainder -1 and sign -1, so it returns -4, while DOWN returns -3.
 */
fun divide(dividend: Int, divisor: Int, mode: RoundingMode): Int {
    if (divisor == 0) {
        throw ArithmeticException("/ by zero")
    }
    val quotient = dividend / divisor
    val remainder = dividend - divisor * quotient
    if (remainder == 0) {
        return quotient
    }
    // Sign of the exact result: 1 or -1
    val signum = (dividend xor divisor) shr 31 or 1
    val increment = when (mode) {
        // Exact results have already returned above, so reaching this branch means rounding is
        // needed and UNNECESSARY throws.
        RoundingMode.UNNECESSARY -> {
            if (remainder != 0) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            false
        }
        RoundingMode.DOWN -> false
        RoundingMode.FLOOR -> signum < 0
        RoundingMode.UP -> true
        RoundingMode.CEILING -> signum > 0
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRemainder = abs(remainder)
            // Equals 2·|remainder| − |divisor| without doubling, so it cannot overflow: negative
            // means below half, zero means exactly half, and positive means above. divide(7, 2,
            // HALF_EVEN) gives quotient 3 and 1 − (2 − 1) = 0, a tie, and because 3 is odd it
            // steps to 4; HALF_DOWN stays at 3.
            val cmpRemHalfDivisor = absRemainder - (abs(divisor) - absRemainder)
            if (cmpRemHalfDivisor == 0) {
                mode == RoundingMode.HALF_UP || (mode == RoundingMode.HALF_EVEN && (quotient and 1) != 0)
            } else {
                cmpRemHalfDivisor > 0
            }
        }
        else -> throw AssertionError()
    }
    return if (increment) quotient + signum else quotient
}

/**
 * Writes value as numberOfBytes little-endian bytes, lowest first, and drops the higher bytes.
 * 0x1234 with 2 bytes writes 0x34 then 0x12, and readUInt reads it back the same way.
 */
@Throws(IOException::class)
fun writeUInt(stream: ByteArrayOutputStream, value: Long, numberOfBytes: Int) {
    val buffer = ByteArray(numberOfBytes)
    for (i in 0 until numberOfBytes) {
        buffer[i] = (value shr i * 8 and 0xffL).toInt().toByte()
    }
    stream.write(buffer)
}

/**
 * Null-aware equality: two nulls are equal through the reference check, and a null first argument
 * never equals a non-null second. Otherwise equals decides.
 */
fun objectsEqual(first: Any?, second: Any?): Boolean = first === second || first != null && first == second

@Throws(IOException::class)
fun writeUInt16(stream: ByteArrayOutputStream, value: Int) {
    writeUInt(stream, value.toLong(), 2)
}

fun intsEqual(first: Int, second: Int): Boolean = first == second

/**
 * Keeps the non-null items in their original order by walking the list by index. The result is
 * sized for the whole input, so adding never needs to grow it.
 */
fun <T : Any> filterNotNullToList(list: List<T?>): ArrayList<T> {
    val result = ArrayList<T>(list.size)
    val size = list.size
    for (i in 0 until size) {
        val item = list[i]
        if (item != null) {
            result.add(item)
        }
    }
    return result
}

/**
 * With a null transform, joinToString renders each element using its default string conversion.
 */
fun joinListToString(list: List<*>, separator: String = ", ", transform: ((Any?) -> CharSequence)? = null): String =
    list.joinToString(separator = separator, transform = transform)

/**
 * Normalises a score selection to the colon form. Every slash becomes a colon (2/1 gives 2:1), and
 * a two-character, all-digit string gets a colon inserted (21 gives 2:1). Anything else, such as
 * 1X or 10, comes back unchanged.
 */
fun formatScoreSelection(selection: String): String {
    if (selection.contains("/")) {
        return selection.replace("/", ":")
    }
    if (selection.length == 2) {
        for (i in 0 until selection.length) {
            if (!Character.isDigit(selection[i])) {
                return selection
            }
        }
        return selection[0].toString() + ":" + selection[1].toString()
    }
    return selection
}

/**
 * Message for a value the registry cannot store; it points the caller to a custom Saver.
 */
fun generateCannotBeSavedErrorMessage(value: Any): String =
    "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

/**
 * Builds the back-arrow vector in a 24 by 24 viewport on the first call and caches it in
 * arrowBackIcon. autoMirror is off, so the arrow is not flipped in right-to-left layouts.
 */
fun getArrowBackIcon(): ImageVector {
    arrowBackIcon?.let { return it }

    arrowBackIcon = ImageVector.Builder(
        name = "Filled.ArrowBack",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply { path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(20f, 11f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12f, 4f)
                lineToRelative(-8f, 8f)
                lineToRelative(8f, 8f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13f)
                horizontalLineTo(20f)
                verticalLineToRelative(-2f)
                close()
            } }.build()

    return arrowBackIcon!!
}

fun getArrowForwardIcon(): ImageVector {
    arrowForwardIcon?.let { return it }  // Return cached if already built
    
    // autoMirror is on, so Compose flips this arrow horizontally in right-to-left layouts, unlike
    // the back arrow.
    arrowForwardIcon = ImageVector.Builder(
        name = "AutoMirrored.Filled.ArrowForward",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true
    ).apply { path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(12f, 4f)
                lineToRelative(-1.41f, 1.41f)
                lineTo(16.17f, 11f)
                horizontalLineTo(4f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(12.17f)
                lineToRelative(-5.58f, 5.59f)
                lineTo(12f, 20f)
                lineToRelative(8f, -8f)
                close()
            } }.build()
    
    return arrowForwardIcon!!
}

/**
 * Built once and cached like the arrows. Its single path() call holds several closed subpaths, all
 * filled black, so that one call draws the whole glyph.
 */
fun getCalculateIcon(): ImageVector {
    calculateIcon?.let { return it }

    calculateIcon = ImageVector.Builder(
        name = "Filled.Calculate",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply { path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(19f, 3f)
                horizontalLineTo(5f)
                curveTo(3.9f, 3f, 3f, 3.9f, 3f, 5f)
                verticalLineToRelative(14f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(14f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                verticalLineTo(5f)
                curveTo(21f, 3.9f, 20.1f, 3f, 19f, 3f)
                close()
                moveTo(13.03f, 7.06f)
                lineTo(14.09f, 6f)
                lineToRelative(1.41f, 1.41f)
                lineTo(16.91f, 6f)
                lineToRelative(1.06f, 1.06f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(1.41f, 1.41f)
                lineToRelative(-1.06f, 1.06f)
                lineTo(15.5f, 9.54f)
                lineToRelative(-1.41f, 1.41f)
                lineToRelative(-1.06f, -1.06f)
                lineToRelative(1.41f, -1.41f)
                lineTo(13.03f, 7.06f)
                close()
                moveTo(6.25f, 7.72f)
                horizontalLineToRelative(5f)
                verticalLineToRelative(1.5f)
                horizontalLineToRelative(-5f)
                verticalLineTo(7.72f)
                close()
                moveTo(11.5f, 16f)
                horizontalLineToRelative(-2f)
                verticalLineToRelative(2f)
                horizontalLineTo(8f)
                verticalLineToRelative(-2f)
                horizontalLineTo(6f)
                verticalLineToRelative(-1.5f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(-2f)
                horizontalLineToRelative(1.5f)
                verticalLineToRelative(2f)
                horizontalLineToRelative(2f)
                verticalLineTo(16f)
                close()
                moveTo(18f, 17.25f)
                horizontalLineToRelative(-5f)
                verticalLineToRelative(-1.5f)
                horizontalLineToRelative(5f)
                verticalLineTo(17.25f)
                close()
                moveTo(18f, 14.75f)
                horizontalLineToRelative(-5f)
                verticalLineToRelative(-1.5f)
                horizontalLineToRelative(5f)
                verticalLineTo(14.75f)
                close()
            } }.build()

    return calculateIcon!!
}

/**
 * Resolves a colour attribute with a fallback. A value that names a resource is looked up through
 * ContextCompat.getColor, an inline value uses its raw data, and an attribute that does not
 * resolve returns defaultValue.
 */
fun getColorOrDefault(context: Context, attr: Int, defaultValue: Int): Int {
    val value = ThemeAttributes.resolve(attr, context)
    val color: Int? = if (value != null) {
        val resourceId = value.resourceId
        if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
    } else {
        null
    }
    return color ?: defaultValue
}

/**
 * Same resource-or-inline rule as getColorOrDefault, but with no fallback value. An attribute that
 * does not resolve is left to ThemeAttributes.resolveOrThrow, which receives the view's class
 * name.
 */
fun getColor(view: View, attr: Int): Int {
    val context = view.context
    val value = ThemeAttributes.resolveOrThrow(view.context, attr, view.javaClass.canonicalName)
    val resourceId = value.resourceId
    return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
}

/**
 * Cached after the first build like the other icons. It shares its outer circle path with
 * getInfoIcon and differs only in the two inner bars.
 */
fun getErrorIcon(): ImageVector {
    errorIcon?.let { return it }
    
    errorIcon = ImageVector.Builder(
        name = "Filled.Error",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply { path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(12f, 2f)
                curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                close()
                moveTo(13f, 17f)
                horizontalLineToRelative(-2f)
                verticalLineToRelative(-2f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(2f)
                close()
                moveTo(13f, 13f)
                horizontalLineToRelative(-2f)
                lineTo(11f, 7f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(6f)
                close()
            } }.build()
    
    return errorIcon!!
}

/**
 * Cached like the other icons; AppAlertDialog uses it as its default icon.
 */
fun getInfoIcon(): ImageVector {
    infoIcon?.let { return it }
    
    infoIcon = ImageVector.Builder(
        name = "Filled.Info",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply { path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(12f, 2f)
                curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
                reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
                reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
                reflectiveCurveTo(17.52f, 2f, 12f, 2f)
                close()
                moveTo(13f, 17f)
                horizontalLineToRelative(-2f)
                verticalLineToRelative(-6f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(6f)
                close()
                moveTo(13f, 9f)
                horizontalLineToRelative(-2f)
                lineTo(11f, 7f)
                horizontalLineToRelative(2f)
                verticalLineToRelative(2f)
                close()
            } }.build()
    
    return infoIcon!!
}

/**
 * Parses one cubic-bezier control point and requires it to lie in 0..1 inclusive. Text that is not
 * a number makes toFloat throw NumberFormatException before the range check.
 */
fun getControlPoint(controlPoints: Array<String>, index: Int): Float {
    val controlPoint = controlPoints[index].toFloat()
    if (controlPoint < 0.0f || controlPoint > 1.0f) {
        throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $controlPoint")
    }
    return controlPoint
}

/**
 * Works only with AwaitableImpl sources; any other Awaitable fails the cast with
 * ClassCastException. The continuation is passed on unchanged, with null as await's first
 * argument.
 */
fun awaitValue(source: Awaitable, continuation: Continuation<Any?>): Any? =
    (source as AwaitableImpl).await(null, continuation)

// ════════════════════════════════════════════════════════════════════════════
// AlertDialog Wrappers
// ════════════════════════════════════════════════════════════════════════════

@Composable
fun DailyLimitDialog(maxCodesPerDay: Int, onDismiss: () -> Unit) {
    AppAlertDialog(
        title = "Daily Limit Reached",
        message = "You can only generate " + maxCodesPerDay + " booking code" + (if (maxCodesPerDay > 1) "s" else "") +
            " per day. Please try again tomorrow.",
        icon = getWarningIcon(),
        iconTint = Color(0xFFF39C12),
        confirmText = "Got It",
        dismissText = null,
        onConfirm = onDismiss,
        onDismiss = null
    )
}

/**
 * Looks up one of the twelve metric lists on the match by its exact key and returns at most the
 * first ten values. A key that matches no field, or a field that is null or empty, yields ten
 * fallback ratings instead.
 */
fun getTeamMetrics(match: Match, key: String): List<Int> {
    val metrics: List<Int>? = when (key) {
        "awayatawayfirsthalfmetrics" -> match.awayatawayfirsthalfmetrics
        "awayatawaysecondhalfmetrics" -> match.awayatawaysecondhalfmetrics
        "homeoverallsecondhalfmetrics" -> match.homeoverallsecondhalfmetrics
        "awayatawayfulltimemetrics" -> match.awayatawayfulltimemetrics
        "awayoverallfirsthalfmetrics" -> match.awayoverallfirsthalfmetrics
        "homeoverallfirsthalfmetrics" -> match.homeoverallfirsthalfmetrics
        "homeathomesecondhalfmetrics" -> match.homeathomesecondhalfmetrics
        "homeathomefirsthalfmetrics" -> match.homeathomefirsthalfmetrics
        "awayoverallsecondhalfmetrics" -> match.awayoverallsecondhalfmetrics
        "homeoverallfulltimemetrics" -> match.homeoverallfulltimemetrics
        "awayoverallfulltimemetrics" -> match.awayoverallfulltimemetrics
        "homeathomefulltimemetrics" -> match.homeathomefulltimemetrics
        else -> null
    }
    if (metrics != null && !metrics.isEmpty()) {
        return metrics.take(10)
    }
    // Fallback ratings when the match carries no metrics for this key
    val fallback = ArrayList<Int>(10)
    // The fallback value depends on the key's wording. Keys containing "home" get 5, otherwise
    // keys containing "away" get 3, and any other key gets 5; "home" is tested first, so a key
    // holding both words gets 5.
    if (key.contains("home")) {
        for (i in 0 until 10) {
            fallback.add(5)
        }
    } else if (key.contains("away")) {
        for (i in 0 until 10) {
            fallback.add(3)
        }
    } else {
        for (i in 0 until 10) {
            fallback.add(5)
        }
    }
    return fallback
}

/**
 * Shared layout for the app's dialogs: an icon, a bold title and a centred message in a rounded
 * card. Below them is a right-aligned row with an optional text button and a confirm button filled
 * with iconTint.
 */
@Composable
fun AppAlertDialog(
    title: String,
    message: String,
    icon: ImageVector = getInfoIcon(),
    iconTint: Color = Color(0xFF0066CC),
    confirmText: String = "OK",
    dismissText: String? = null,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)? = null
) {
    // Back presses and outside taps go to onDismiss when one is given and otherwise to onConfirm,
    // so a dialog with only a confirm action can still be closed.
    Dialog(onDismissRequest = { if (onDismiss != null) onDismiss() else onConfirm() }) {
        Card(shape = RoundedCornerShape(16.dp)) {
            Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(imageVector = icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(48.dp))
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = title, fontWeight = FontWeight.Bold, fontSize = 18.sp, textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = message, textAlign = TextAlign.Center)
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    // The secondary button appears only when both its label and its callback are
                    // supplied; with either one alone, only the confirm button shows.
                    if (dismissText != null && onDismiss != null) {
                        TextButton(onClick = onDismiss) {
                            Text(text = dismissText)
                        }
                    }
                    Button(
                        onClick = onConfirm,
                        colors = ButtonDefaults.buttonColors(containerColor = iconTint)
                    ) {
                        Text(text = confirmText)
                    }
                }
            }
        }
    }
}

/**
 * Built once and cached in notificationsIcon like the other icons.
 */
fun getNotificationsIcon(): ImageVector {
    notificationsIcon?.let { return it }
    
    notificationsIcon = ImageVector.Builder(
        name = "Filled.Notifications",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply { path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(12f, 22f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                horizontalLineToRelative(-4f)
                curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
                close()
                moveTo(18f, 16f)
                verticalLineToRelative(-5f)
                curveToRelative(0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                lineTo(13.5f, 4f)
                curveToRelative(0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f)
                verticalLineToRelative(0.68f)
                curveTo(7.63f, 5.36f, 6f, 7.92f, 6f, 11f)
                verticalLineToRelative(5f)
                lineToRelative(-2f, 2f)
                verticalLineToRelative(1f)
                horizontalLineToRelative(16f)
                verticalLineToRelative(-1f)
                lineToRelative(-2f, -2f)
                close()
            } }.build()
    
    return notificationsIcon!!
}

/**
 * Density 1 with font scale 1, so 1.dp and 1.sp each convert to exactly one pixel.
 */
fun createUnitDensity(): Density = Density(1.0f, 1.0f)

/**
 * Finds the Up target for an activity. The platform's own parentActivityIntent comes first;
 * otherwise the parent name is read from the manifest through getParentActivityName. A parent that
 * declares no parent of its own opens with Intent.makeMainActivity, one that does gets a plain
 * component intent, and a parent the package manager cannot find is logged and gives null.
 */
fun getParentActivityIntent(activity: Activity): Intent? {
    val parentActivityIntent = activity.parentActivityIntent
    if (parentActivityIntent != null) {
        return parentActivityIntent
    }
    val parentName: String? = try {
        getParentActivityName(activity, activity.componentName)
    } catch (e: PackageManager.NameNotFoundException) {
        throw IllegalArgumentException(e)
    }
    if (parentName == null) {
        return null
    }
    val target = ComponentName(activity, parentName)
    return try {
        if (getParentActivityName(activity, target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target)
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentName' in manifest")
        null
    }
}

/**
 * Paints a top-to-bottom linear gradient from startColor to endColor over the full area the
 * modifier allows.
 */
@Composable
fun GradientBackground(
    modifier: Modifier = Modifier,
    startColor: Color = AppColors.gradientStart,
    endColor: Color = AppColors.gradientEnd
) {
    Canvas(modifier = modifier.then(Modifier.fillMaxSize())) {
        drawRect(brush = Brush.verticalGradient(listOf(startColor, endColor)))
    }
}

/**
 * Same lookup as the manifest half of getParentActivityIntent, but for a component named directly,
 * with the parent placed in that component's package. NameNotFoundException is left to the caller
 * instead of being logged.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityIntentFor(context: Context, componentName: ComponentName): Intent? {
    val parentName = getParentActivityName(context, componentName) ?: return null
    val target = ComponentName(componentName.packageName, parentName)
    return if (getParentActivityName(context, target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target)
}

/**
 * Entry point for the free tips screen. It gets the tips and auth view models from Hilt, starts
 * one load, and passes the state and callbacks to FreeTipsContent. Selecting a tip navigates to
 * match_detail/ followed by the tip's match, and adding a tip to the selection list goes through
 * only for premium users.
 */
@Composable
fun FreeTipsScreen(navController: NavController) {
    val viewModel: FreeTipsViewModel = hiltViewModel()
    val state = viewModel.state.collectAsState()
    val authViewModel: AuthViewModel = hiltViewModel()
    val authState = authViewModel.authState.collectAsState()
    // Keeps sessionEvents collected while the screen is at least STARTED; the resulting state is
    // not read here.
    collectStateWithLifecycle(authViewModel.sessionEvents)
    // A remembered MutableState rather than a plain Boolean, so it can be passed down and written.
    // The effect below copies premiumStatus into it whenever authState changes, and only a status
    // of exactly true counts as premium.
    val isPremium = remember { mutableStateOf(authState.value.premiumStatus == true) }
    // Keyed on Unit, so tips load once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadTips()
    }
    LaunchedEffect(authState.value) {
        isPremium.value = authState.value.premiumStatus == true
    }
    LaunchedEffect(state.value) {
        Log.d("FreeTipsScreen", "Tips state updated: ${state.value}")
    }
    FreeTipsContent(
        state = state.value,
        isPremium = isPremium,
        navController = navController,
        onRefresh = { viewModel.loadTips() },
        onTipSelected = { tip -> navController.navigate("match_detail/${tip.match}") },
        onSendToJalvedor = { viewModel.handleEvent(app.di.fragment.FreeTipsFooter.instance) },
        onAddTipToJalvedor = { tip -> if (isPremium.value) viewModel.handleFetchedTips(listOf(tip)) }
    )
}

/**
 * Reads a component's parent activity name from the PackageManager, with flags chosen by API
 * level. The platform parentActivityName field is tried first, then the PARENT_ACTIVITY meta-data
 * entry. A name starting with a dot is relative and gets the context's package name prepended, so
 * .DetailActivity in package p becomes p.DetailActivity.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getParentActivityName(context: Context, componentName: ComponentName): String? {
    val activityInfo = context.packageManager.getActivityInfo(
        componentName,
        if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
    )
    val parentActivityName = activityInfo.parentActivityName
    if (parentActivityName != null) {
        return parentActivityName
    }
    val metaData = activityInfo.metaData ?: return null
    val parentName = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
    return if (parentName[0] == '.') context.packageName + parentName else parentName
}

/**
 * Tab version of the free tips screen. It owns the login-required dialog state and passes it down,
 * so the content can raise the dialog by setting showLoginDialog. Selecting a tip first records it
 * with selectTip, then runs the TipDetailsAction built from the navigation controller and state
 * with the tip's matchId.
 */
@Composable
fun FreeTipsTab() {
    val viewModel: FreeTipsViewModel = hiltViewModel()
    val state = viewModel.state.collectAsState()
    // A tip's "Tap for details" opens its match on the tip's market (the tips graph sits in MainScreen's NavHost)
    val navController = LocalNavController.current
    val authViewModel: AuthViewModel = hiltViewModel()
    val authState = authViewModel.authState.collectAsState()
    val isPremium = remember { mutableStateOf(authState.value.premiumStatus == true) }
    val showLoginDialog = remember { mutableStateOf(false) }
    LaunchedEffect(authState.value) {
        isPremium.value = authState.value.premiumStatus == true
    }
    if (showLoginDialog.value) {
        AlertDialog(
            onDismissRequest = { showLoginDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showLoginDialog.value = false }) {
                    Text("OK")
                }
            },
            title = { Text("Login Required") },
            text = { Text("Please log in to access this feature.") }
        )
    }
    FreeTipsTabContent(
        state = state.value,
        isPremium = isPremium,
        showLoginDialog = showLoginDialog,
        onRefresh = { viewModel.loadTips() },
        onTipSelected = { tip -> viewModel.selectTip(tip); TipDetailsAction(navController, state)(tip.matchId) },
        onSendToJalvedor = { viewModel.handleEvent(app.di.fragment.FreeTipsFooter.instance) },
        onAddTipToJalvedor = { tip -> if (isPremium.value) viewModel.handleFetchedTips(listOf(tip)) }
    )
}

/**
 * Built once and cached in restoreIcon like the other icons.
 */
fun getRestoreIcon(): ImageVector {
    restoreIcon?.let { return it }

    restoreIcon = ImageVector.Builder(
        name = "Filled.Restore",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply { path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(13f, 3f)
                curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
                lineTo(1f, 12f)
                lineToRelative(3.89f, 3.89f)
                lineToRelative(0.07f, 0.14f)
                lineTo(9f, 12f)
                lineTo(6f, 12f)
                curveToRelative(0f, -3.87f, 3.13f, -7f, 7f, -7f)
                reflectiveCurveToRelative(7f, 3.13f, 7f, 7f)
                reflectiveCurveToRelative(-3.13f, 7f, -7f, 7f)
                curveToRelative(-1.93f, 0f, -3.68f, -0.79f, -4.94f, -2.06f)
                lineToRelative(-1.42f, 1.42f)
                curveTo(8.27f, 19.99f, 10.51f, 21f, 13f, 21f)
                curveToRelative(4.97f, 0f, 9f, -4.03f, 9f, -9f)
                reflectiveCurveToRelative(-4.03f, -9f, -9f, -9f)
                close()
                moveTo(12f, 8f)
                verticalLineToRelative(5f)
                lineToRelative(4.28f, 2.54f)
                lineToRelative(0.72f, -1.21f)
                lineToRelative(-3.5f, -2.08f)
                lineTo(13.5f, 8f)
                lineTo(12f, 8f)
                close()
            } }.build()

    return restoreIcon!!
}

/**
 * Derives spacing, font, icon, button, corner and card sizes from the screen width in three bands,
 * and passes them with the state and callbacks to TipsScreenContent. At 700dp, for example,
 * padding is 16dp, item spacing 8dp, section spacing 24dp and the title 20sp. It also owns the
 * premium-required dialog state.
 */
@Composable
fun FreeTipsContent(
    state: FreeTipsUiState,
    isPremium: MutableState<Boolean>,
    navController: NavController,
    onRefresh: () -> Unit,
    onTipSelected: (FreeTip) -> Unit,
    onSendToJalvedor: () -> Unit,
    onAddTipToJalvedor: (FreeTip) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    // Within the same view-model store owner, hiltViewModel returns the instance the caller
    // already holds, so this reads the same auth state as the screen above it.
    val authViewModel: AuthViewModel = hiltViewModel()
    authViewModel.authState.collectAsState()
    val premiumDetails = authViewModel.premiumDetails.collectAsState()
    collectStateWithLifecycle(authViewModel.sessionEvents)
    val showPremiumDialog = remember { mutableStateOf(false) }
    if (showPremiumDialog.value) {
        AlertDialog(
            onDismissRequest = { showPremiumDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showPremiumDialog.value = false }) {
                    Text("OK")
                }
            },
            title = { Text("Premium Required") },
            text = { Text("Upgrade to premium to unlock this tip.") }
        )
    }
    // Responsive sizes: compact below 600dp, medium below 840dp, expanded otherwise
    val horizontalPadding = if (screenWidth < 600.dp) {
        12.dp
    } else if (screenWidth < 840.dp) {
        16.dp
    } else {
        24.dp
    }
    // Spacing scales from the padding: 12dp of padding gives 6dp between items and 18dp between
    // sections.
    val itemSpacing = horizontalPadding / 2f
    val sectionSpacing = horizontalPadding * 1.5f
    val titleFontSize = if (screenWidth < 600.dp) 18.sp else if (screenWidth < 840.dp) 20.sp else 22.sp
    val bodyFontSize = if (screenWidth < 600.dp) 14.sp else if (screenWidth < 840.dp) 16.sp else 18.sp
    val captionFontSize = if (screenWidth < 600.dp) 12.sp else if (screenWidth < 840.dp) 14.sp else 16.sp
    val iconSize = if (screenWidth < 600.dp) 20.dp else if (screenWidth < 840.dp) 24.dp else 28.dp
    val buttonHeight = if (screenWidth < 600.dp) 40.dp else if (screenWidth < 840.dp) 48.dp else 56.dp
    val cardElevation = if (screenWidth < 600.dp) 2.dp else 4.dp
    val cornerRadius = if (screenWidth < 600.dp) 8.dp else if (screenWidth < 840.dp) 12.dp else 16.dp
    val smallSpacing = if (screenWidth < 600.dp) 6.dp else if (screenWidth < 840.dp) 8.dp else 12.dp
    val cardMinHeight = if (screenWidth < 600.dp) 120.dp else if (screenWidth < 840.dp) 130.dp else 150.dp
    Surface(modifier = Modifier.fillMaxSize(), color = AppPalette.Background) {
        // The nullable string state is remembered at this call position, so it starts as null and
        // keeps its value across recompositions. premiumDetails is passed as a State, so the
        // content reads its current value when it draws.
        TipsScreenContent(
            state, horizontalPadding, iconSize, bodyFontSize, titleFontSize, captionFontSize,
            sectionSpacing, itemSpacing, buttonHeight, onRefresh, screenWidth, cardMinHeight, cornerRadius, cardElevation,
            smallSpacing, isPremium, remember { mutableStateOf<String?>(null) }, onTipSelected, onSendToJalvedor, navController,
            premiumDetails
        )
    }
}

/**
 * Cached like the other icons, but built from three path() calls, so its three filled shapes are
 * separate paths.
 */
fun getSportsFootballIcon(): ImageVector {
    sportsFootballIcon?.let { return it }
    
    sportsFootballIcon = ImageVector.Builder(
        name = "Filled.SportsFootball",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply { path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(3.02f, 15.62f)
                curveToRelative(-0.08f, 2.42f, 0.32f, 4.34f, 0.67f, 4.69f)
                reflectiveCurveToRelative(2.28f, 0.76f, 4.69f, 0.67f)
                lineTo(3.02f, 15.62f)
                close()
            }
            path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(13.08f, 3.28f)
                curveTo(10.75f, 3.7f, 8.29f, 4.62f, 6.46f, 6.46f)
                reflectiveCurveToRelative(-2.76f, 4.29f, -3.18f, 6.62f)
                lineToRelative(7.63f, 7.63f)
                curveToRelative(2.34f, -0.41f, 4.79f, -1.34f, 6.62f, -3.18f)
                reflectiveCurveToRelative(2.76f, -4.29f, 3.18f, -6.62f)
                lineTo(13.08f, 3.28f)
                close()
                moveTo(9.9f, 15.5f)
                lineToRelative(-1.4f, -1.4f)
                lineToRelative(5.6f, -5.6f)
                lineToRelative(1.4f, 1.4f)
                lineTo(9.9f, 15.5f)
                close()
            }
            path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(20.98f, 8.38f)
                curveToRelative(0.08f, -2.42f, -0.32f, -4.34f, -0.67f, -4.69f)
                reflectiveCurveToRelative(-2.28f, -0.76f, -4.69f, -0.67f)
                lineTo(20.98f, 8.38f)
                close()
            } }.build()
    
    return sportsFootballIcon!!
}

/**
 * Tab counterpart of FreeTipsContent that uses the same width bands and also passes the
 * login-required dialog state. The value returned by TipsContent is invoked at once, so the tab's
 * content is emitted in this composition.
 */
@Composable
fun FreeTipsTabContent(
    state: FreeTipsUiState,
    isPremium: MutableState<Boolean>,
    showLoginDialog: MutableState<Boolean>,
    onRefresh: () -> Unit,
    onTipSelected: (FreeTip) -> Unit,
    onSendToJalvedor: () -> Unit,
    onAddTipToJalvedor: (FreeTip) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    // Responsive sizes: compact below 600dp, medium below 840dp, expanded otherwise
    val horizontalPadding = if (screenWidth < 600.dp) {
        12.dp
    } else if (screenWidth < 840.dp) {
        16.dp
    } else {
        24.dp
    }
    val itemSpacing = horizontalPadding / 2f
    val sectionSpacing = horizontalPadding * 1.5f
    val titleFontSize = if (screenWidth < 600.dp) 18.sp else if (screenWidth < 840.dp) 20.sp else 22.sp
    val bodyFontSize = if (screenWidth < 600.dp) 14.sp else if (screenWidth < 840.dp) 16.sp else 18.sp
    val captionFontSize = if (screenWidth < 600.dp) 12.sp else if (screenWidth < 840.dp) 14.sp else 16.sp
    val iconSize = if (screenWidth < 600.dp) 20.dp else if (screenWidth < 840.dp) 24.dp else 28.dp
    val buttonHeight = if (screenWidth < 600.dp) 40.dp else if (screenWidth < 840.dp) 48.dp else 56.dp
    val cardElevation = if (screenWidth < 600.dp) 2.dp else 4.dp
    val cornerRadius = if (screenWidth < 600.dp) 8.dp else if (screenWidth < 840.dp) 12.dp else 16.dp
    val smallSpacing = if (screenWidth < 600.dp) 6.dp else if (screenWidth < 840.dp) 8.dp else 12.dp
    val cardMinHeight = if (screenWidth < 600.dp) 120.dp else if (screenWidth < 840.dp) 130.dp else 150.dp
    Surface(modifier = Modifier.fillMaxSize(), color = AppPalette.Background) {
        // TipsContent is in compiled form: Dp values go in as their Float, TextUnits as their packed Long.
        TipsContent(
            horizontalPadding.value, state, itemSpacing.value, iconSize.value, packed(bodyFontSize), packed(titleFontSize), packed(captionFontSize),
            sectionSpacing.value, buttonHeight.value, onRefresh, screenWidth.value, cornerRadius.value, cardElevation.value, isPremium,
            onSendToJalvedor, showLoginDialog, onTipSelected, cardMinHeight.value, smallSpacing.value
        ).invoke(androidx.compose.runtime.r_2(androidx.compose.runtime.currentComposer), 0)
    }
}

/** A TextUnit as compiled-form code carries it: its unit type in the high bits, the float's bits low. */
private fun packed(unit: TextUnit): Long =
    (if (unit.isSp) 0x100000000L else if (unit.isEm) 0x200000000L else 0L) or (unit.value.toRawBits().toLong() and 0xffffffffL)

/**
 * Built once and cached in thumbUpIcon like the other icons.
 */
fun getThumbUpIcon(): ImageVector {
    thumbUpIcon?.let { return it }

    thumbUpIcon = ImageVector.Builder(
        name = "Filled.ThumbUp",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = false
    ).apply { path(fill = SolidColor(Color.Black), strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, pathFillType = DefaultFillType) {
                moveTo(1f, 21f)
                horizontalLineToRelative(4f)
                lineTo(5f, 9f)
                lineTo(1f, 9f)
                verticalLineToRelative(12f)
                close()
                moveTo(23f, 10f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                horizontalLineToRelative(-6.31f)
                lineToRelative(0.95f, -4.57f)
                lineToRelative(0.03f, -0.32f)
                curveToRelative(0f, -0.41f, -0.17f, -0.79f, -0.44f, -1.06f)
                lineTo(14.17f, 1f)
                lineTo(7.59f, 7.59f)
                curveTo(7.22f, 7.95f, 7f, 8.45f, 7f, 9f)
                verticalLineToRelative(10f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(9f)
                curveToRelative(0.83f, 0f, 1.54f, -0.5f, 1.84f, -1.22f)
                lineToRelative(3.02f, -7.05f)
                curveToRelative(0.09f, -0.23f, 0.14f, -0.47f, 0.14f, -0.73f)
                verticalLineToRelative(-2f)
                close()
            } }.build()

    return thumbUpIcon!!
}

/**
 * Screen for live and upcoming matches. It collects the in-play state with the lifecycle, marks
 * each match as started or not, and splits the list by the selected chip into derived lists. It
 * also runs the ball animations, picks sizes from the screen-size class, and passes everything to
 * InPlayScreenContent inside a Scaffold.
 */
@Composable
fun InPlayScreen(
    navController: NavController,
    inPlayViewModel: InPlayViewModel = hiltViewModel(),
    jalveDorViewModel: JalveDorViewModel = hiltViewModel(),
    authViewModel: AuthViewModel = hiltViewModel(),
    namingViewModel: NamingViewModel = hiltViewModel()
) {
    val state = collectStateWithLifecycle(inPlayViewModel.uiState)
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Read as a plain Boolean, so a change in premium status reaches the content by recomposing
    // this screen.
    val isPremium = collectStateWithLifecycle(authViewModel.authState).value.premiumStatus == true
    // Matches load once, when the screen enters composition.
    LaunchedEffect(Unit) {
        inPlayViewModel.loadMatches()
    }
    val listState = rememberLazyListState()
    val density = LocalDensity.current
    val isHeaderVisible = remember { mutableStateOf(true) }
    val lastScrollIndex = remember { mutableStateOf(0) }
    // Shows the header while scrolling back up and hides it while scrolling down. Moving from item
    // 5 to 3 shows it, 5 to 6 hides it, and staying on the same index keeps it shown;
    // lastScrollIndex is updated after each comparison.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index ->
            isHeaderVisible.value = index <= lastScrollIndex.value
            lastScrollIndex.value = index
        }
    }
    val selectedFilter = remember { mutableStateOf("ALL") }
    val hasNewMatchUpdates = remember { mutableStateOf(false) }
    LaunchedEffect(selectedFilter.value) {
        state.value.matches.forEach { it.hasStarted = it.calculateIfStarted() }
    }
    // hasStarted is recomputed for every match on each composition, and again when the filter
    // changes, so the live/upcoming split follows the current time whenever the screen recomposes.
    for (match in state.value.matches) {
        match.hasStarted = match.calculateIfStarted()
    }
    // Live and upcoming split the same list by hasStarted, so their sizes add up to the size of
    // allMatches.
    val liveMatches = derivedStateOf { state.value.matches.filter { it.hasStarted } }
    val upcomingMatches = derivedStateOf { state.value.matches.filter { !it.hasStarted } }
    val allMatches = derivedStateOf { state.value.matches }
    // ALL keeps the whole list, LIVE keeps matches that have started, and any other filter value
    // keeps those that have not.
    val filteredMatches = derivedStateOf {
        when (selectedFilter.value) {
            "ALL" -> state.value.matches
            "LIVE" -> state.value.matches.filter { it.hasStarted }
            else -> state.value.matches.filter { !it.hasStarted }
        }
    }
    // Keyed on the filter and the list of shown ids, so changing the chip or receiving a different
    // set or order of matches scrolls the list back to the top.
    LaunchedEffect(selectedFilter.value, filteredMatches.value.map { it.id }) {
        listState.scrollToItem(0)
    }
    // The ball pulses between 90% and 110% of its size, 800 ms each way. It also turns a full
    // circle every 3 seconds, starting over from 0 each time.
    val soccerBallTransition = rememberInfiniteTransition(label = "soccerBallAnim")
    val ballScale = soccerBallTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 800, easing = FastOutSlowInEasing), RepeatMode.Reverse),
        label = "scale"
    )
    val ballRotation = soccerBallTransition.animateFloat(
        initialValue = 0.0f,
        targetValue = 360.0f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 3000, easing = LinearEasing), RepeatMode.Restart),
        label = "rotation"
    )
    rememberInfiniteTransition(label = "shimmerAnim").animateFloat(
        initialValue = -100.0f,
        targetValue = 1100.0f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1500, easing = LinearEasing), RepeatMode.Restart),
        label = "shimmerOffset"
    )
    LaunchedEffect(Unit) {
        delay(1000L)
    }
    LaunchedEffect(state.value.matches.size) {
        Log.d("InPlayScreen", "Matches loaded: ${state.value.matches.size}")
    }
    // The update marker follows isRefreshing: it is true while a refresh runs and false otherwise.
    LaunchedEffect(state.value.isLoading, state.value.isRefreshing, state.value.totalCount) {
        hasNewMatchUpdates.value = state.value.isRefreshing == true
    }
    LaunchedEffect(state.value.isRefreshing, state.value.isLoading) {
        Log.d(
            "InPlayScreen",
            "Live: ${liveMatches.value.size}, upcoming: ${upcomingMatches.value.size}, all: ${allMatches.value.size}"
        )
    }
    val screenSize = rememberScreenSize()
    // screenSize ordinals 0, 1 and 2 pick rising sizes, and any later ordinal falls back to the
    // ordinal-0 values. Ordinal 1, for example, gives a 40dp ball, 4dp chip spacing, 14sp chip
    // text, an 18sp header and 14sp labels.
    val ballSize = when (screenSize.ordinal) {
        0 -> 32.dp
        1 -> 40.dp
        2 -> 48.dp
        else -> 32.dp
    }
    val chipSpacing = when (screenSize.ordinal) {
        0 -> 2.dp
        1 -> 4.dp
        2 -> 8.dp
        else -> 2.dp
    }
    val chipFontSize = when (screenSize.ordinal) {
        0 -> 12.sp
        1 -> 14.sp
        2 -> 16.sp
        else -> 12.sp
    }
    when (screenSize.ordinal) {
        0 -> 8.sp
        1 -> 9.sp
        2 -> 10.sp
        else -> 8.sp
    }
    when (screenSize.ordinal) {
        0 -> 20.dp
        1 -> 24.dp
        2 -> 28.dp
        else -> 20.dp
    }
    when (screenSize.ordinal) {
        0 -> 8.dp
        1 -> 10.dp
        2 -> 12.dp
        else -> 8.dp
    }
    val headerFontSize = when (screenSize.ordinal) {
        0 -> 16.sp
        1 -> 18.sp
        2 -> 20.sp
        else -> 16.sp
    }
    val labelFontSize = when (screenSize.ordinal) {
        0 -> 12.sp
        1 -> 14.sp
        2 -> 16.sp
        else -> 12.sp
    }
    val isRefreshingManually = remember { mutableStateOf(false) }
    // Seeded with the match count at first composition only; InPlayScreenContent receives the
    // mutable state itself.
    val previousMatchCount = remember { mutableStateOf(state.value.matches.size) }
    // The Scaffold's padding values are passed to the lambda that InPlayScreenContent returns.
    Scaffold { paddingValues ->
        InPlayScreenContent(
            state, inPlayViewModel, headerFontSize, labelFontSize, androidx.compose.animation.core.n0_2(ballScale), isRefreshingManually,
            previousMatchCount, context, selectedFilter, isHeaderVisible, ballSize.value, chipSpacing.value, com.misavo.tips.ui.fragments.packedTextUnit(chipFontSize),
            liveMatches, upcomingMatches, allMatches, jalveDorViewModel, namingViewModel, isPremium, listState,
            filteredMatches, androidx.compose.animation.core.n0_2(ballRotation), navController, scope
        ).invoke(paddingValues, androidx.compose.runtime.currentComposer, 0)
    }
}

/**
 * Focus-search test for whether dest lies in the given direction from source; 17, 33, 66 and 130
 * are View.FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT and FOCUS_DOWN. For left, with source spanning x 100
 * to 200 and dest spanning 0 to 50, 200 > 50 and 100 > 0, so dest is a candidate. A dest spanning
 * 150 to 250 fails, because 200 is not beyond 250 and 100 is not at or past 250.
 */
fun isCandidate(direction: Int, source: android.graphics.Rect, dest: android.graphics.Rect): Boolean = when (direction) {
    17 -> (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
    33 -> (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
    66 -> (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
    130 -> (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}

/**
 * Right and bottom are the offset plus the size, so offset (10, 20) with size 30 by 40 gives the
 * rect 10, 20, 40, 60.
 */
fun intRectOf(offset: IntOffset, size: IntSize): IntRect =
    IntRect(offset.x, offset.y, size.width + offset.x, size.height + offset.y)

/**
 * Judges lightness by relative luminance. The sRGB channels are linearised and converted to CIE
 * XYZ in a reused three-element buffer, and a Y above 50 out of 100 counts as light. White gives Y
 * 100 and returns true, mid grey 0x808080 gives about 21.6 and returns false, alpha is ignored,
 * and colour 0 returns false at once.
 */
fun isColorLight(color: Int): Boolean {
    if (color != 0) {
        val buffer = ColorMath.tempXyz
        var outXyz = buffer.get()
        // The buffer from ColorMath.tempXyz is created on first use and stored back, so later
        // calls reuse it.
        if (outXyz == null) {
            outXyz = DoubleArray(3)
            buffer.set(outXyz)
        }
        val red = android.graphics.Color.red(color)
        val green = android.graphics.Color.green(color)
        val blue = android.graphics.Color.blue(color)
        if (outXyz.size != 3) {
            throw IllegalArgumentException("outXyz must have a length of 3.")
        }
        // Linearize the sRGB channels before converting to XYZ
        val sr = red / 255.0
        val linearRed = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
        val sg = green / 255.0
        val linearGreen = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
        val sb = blue / 255.0
        val linearBlue = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
        // Only outXyz[1], the Y row, decides the result; the X and Z rows fill the rest of the
        // buffer.
        outXyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
        outXyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
        val luminance = outXyz[1]
        outXyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
        if (luminance / 100.0 > 0.5) {
            return true
        }
    }
    return false
}

/**
 * Single-button error dialog tinted red; closing it in any way calls onDismiss, as with
 * DailyLimitDialog.
 */
@Composable
fun MatchNotAvailableDialog(onDismiss: () -> Unit) {
    AppAlertDialog(
        title = "Match Not Available",
        message = "This match may have been removed from our database or played in the past.",
        icon = getErrorIcon(),
        iconTint = Color(0xFFE74C3C),
        confirmText = "Got It",
        dismissText = null,
        onConfirm = onDismiss,
        onDismiss = null
    )
}

/**
 * True only when the string starts with the type name plus an opening parenthesis and ends with a
 * closing one. cubic-bezier(0,0,1,1) matches cubic-bezier, while "cubic-bezier 0,0,1,1" does not.
 */
fun isEasingType(easingString: String, easingType: String): Boolean =
    easingString.startsWith("$easingType(") && easingString.endsWith(")")

/**
 * Single-button warning dialog; the limit of 20 appears only in its text and is not checked here.
 */
@Composable
fun JalvedorFullDialog(onDismiss: () -> Unit) {
    AppAlertDialog(
        title = "Jalvedor Full",
        message = "You've reached the maximum of 20 selections. Remove some to add more.",
        icon = getWarningIcon(),
        iconTint = Color(0xFFF39C12),
        confirmText = "Got It",
        dismissText = null,
        onConfirm = onDismiss,
        onDismiss = null
    )
}

/**
 * Scales the overlay's own alpha by overlayAlpha with rounding, then composites the result over
 * backgroundColor. An opaque overlay at 0.5 gets alpha 128 (127.5 rounded) before blending.
 */
fun layerColor(backgroundColor: Int, overlayColor: Int, overlayAlpha: Float): Int =
    ColorMath.compositeColors(
        ColorMath.setAlphaComponent(overlayColor, (android.graphics.Color.alpha(overlayColor) * overlayAlpha).roundToInt()),
        backgroundColor
    )

/**
 * Draws 22 bars whose heights are fixed fractions of the canvas height. A bar is white when its
 * fraction is at or below progress and white at 30% opacity otherwise. The fractions are computed
 * once per call site and do not change afterwards.
 */
@Composable
fun ProgressMarkers(modifier: Modifier = Modifier, progress: Float) {
    val markers = remember {
        val positions = ArrayList<Float>(22)
        for (i in 0 until 22) {
            // Bases run evenly from 0 towards 0.95: bar i starts at i/22 × 0.95, so bar 5 starts
            // near 0.216.
            val base = i.toFloat() / 22 * 0.95f
            val position = base + 0.0f
            // Fixed per-marker jitter so the markers look irregular
            val jitter = when (i) {
                1, 12 -> 0.02f
                2 -> -0.035f
                3, 15, 21 -> 0.025f
                4, 13, 19 -> 0.03f
                5 -> -0.03f
                7, 16 -> 0.035f
                8 -> -0.025f
                9, 18 -> 0.028f
                10 -> 0.032f
                11 -> -0.028f
                14 -> -0.022f
                17 -> -0.018f
                20 -> -0.015f
                else -> 0.015f
            }
            // Jitter cannot pull a bar below 90% of its base, and the result stays within 0..0.99:
            // bar 5 gets 0.216 − 0.03 = 0.186, which is raised to 0.194. Because the jitter
            // varies, heights do not strictly rise, so the lit bars need not form a contiguous
            // run.
            positions.add((position + jitter).coerceAtLeast(base * 0.9f).coerceIn(0.0f, 0.99f))
        }
        positions
    }
    Box(modifier = modifier.background(Color.Transparent, RectangleShape)) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            // Each bar gets an equal slot across the width and fills 60% of it, leaving a gap, and
            // grows up from the bottom edge.
            val barWidth = size.width / markers.size
            markers.forEachIndexed { index, fraction ->
                val barHeight = size.height * fraction
                drawRect(
                    color = if (fraction <= progress) Color.White else Color.White.copy(alpha = 0.3f),
                    topLeft = Offset(index * barWidth, size.height - barHeight),
                    size = Size(barWidth * 0.6f, barHeight)
                )
            }
        }
    }
}

/**
 * Wraps Kotlin's lazy with an explicit thread-safety mode; the initializer runs on the first read
 * of value.
 */
fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

/**
 * Single-button red dialog with a warning icon; closing it in any way calls onDismiss.
 */
@Composable
fun SecurityCheckFailedDialog(onDismiss: () -> Unit) {
    AppAlertDialog(
        title = "Something Went Wrong",
        message = "We couldn't complete the security check. Please try again.",
        icon = getWarningIcon(),
        iconTint = Color(0xFFE74C3C),
        confirmText = "Dismiss",
        dismissText = null,
        onConfirm = onDismiss,
        onDismiss = null
    )
}

/**
 * Default lazy, which is synchronized, so the initializer runs at most once even when several
 * threads read it first at the same time.
 */
fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

/**
 * Card for one free tip. The result is derived from the tip's rst score text and prediction and
 * remembered for that pair. The card has a green border and calls onTipSelected when tapped.
 */
@Composable
fun TipCard(
    tip: FreeTip,
    onTipSelected: () -> Unit,
    isPremium: MutableState<Boolean>,
    onLoginRequired: () -> Unit,
    cardPadding: Dp,
    cornerRadius: Dp,
    elevation: Dp,
    spacing: Dp,
    iconSize: Dp,
    titleFontSize: TextUnit,
    bodyFontSize: TextUnit,
    badgeHeight: Dp
) {
    // A null or blank score, or one containing -:-, means there is no result yet and gives
    // WAITING.
    val result = remember(tip.rst, tip.prediction) {
        val rst = tip.rst
        if (rst == null || rst.isBlank()) {
            TipResult.WAITING
        } else if (rst.contains("-:-")) {
            TipResult.WAITING
        } else {
            try {
                // One pair of outer parentheses is removed, and anything from a later opening
                // parenthesis onward is cut, so (2:1) and 2:1 (1:0) both read as 2:1.
                var score = rst.trim().removePrefix("(").removeSuffix(")")
                if (score.contains("(")) {
                    score = score.substring(0, score.indexOf("(")).trim()
                }
                // The score needs exactly two numeric parts around a colon. 2:1 gives WON with
                // HOME and LOST with DRAW_OR_AWAY, while 2:x and 2-1 stay WAITING.
                val parts = score.split(":")
                if (parts.size == 2) {
                    val homeGoals = parts[0].trim().toIntOrNull()
                    val awayGoals = parts[1].trim().toIntOrNull()
                    if (homeGoals != null && awayGoals != null) {
                        when (tip.prediction) {
                            TipPrediction.HOME -> if (homeGoals > awayGoals) TipResult.WON else TipResult.LOST
                            TipPrediction.AWAY -> if (awayGoals > homeGoals) TipResult.WON else TipResult.LOST
                            TipPrediction.DRAW -> if (homeGoals == awayGoals) TipResult.WON else TipResult.LOST
                            TipPrediction.HOME_OR_DRAW -> if (homeGoals >= awayGoals) TipResult.WON else TipResult.LOST
                            TipPrediction.DRAW_OR_AWAY -> if (awayGoals >= homeGoals) TipResult.WON else TipResult.LOST
                            TipPrediction.HOME_OR_AWAY -> if (homeGoals != awayGoals) TipResult.WON else TipResult.LOST
                        }
                    } else {
                        TipResult.WAITING
                    }
                } else {
                    TipResult.WAITING
                }
            } catch (e: Exception) {
                Log.e("TipCard", "Exception parsing result: " + e.message)
                TipResult.WAITING
            }
        }
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(2.dp, Color(0xFF00FF00), RoundedCornerShape(cornerRadius))
            .clickable { onTipSelected() },
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = AppPalette.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = elevation)
    ) {
        TipCardContent2(tip, result)
    }
}

/**
 * Base-2 logarithm of a positive int under the given rounding mode, computed from the count of
 * leading zeros. For x = 5, DOWN and FLOOR give 2, and UP and CEILING give 3. UNNECESSARY accepts
 * only exact powers of two, so 8 gives 3 while 6 throws.
 */
fun log2(x: Int, mode: RoundingMode): Int {
    if (x <= 0) {
        throw IllegalArgumentException("x ($x) must be > 0")
    }
    return when (mode) {
        RoundingMode.UNNECESSARY -> {
            // x − 1 and x is zero exactly when x has a single bit set.
            if (!(x > 0 && (x - 1 and x) == 0)) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
            31 - Integer.numberOfLeadingZeros(x)
        }
        RoundingMode.DOWN, RoundingMode.FLOOR -> 31 - Integer.numberOfLeadingZeros(x)
        RoundingMode.UP, RoundingMode.CEILING -> 32 - Integer.numberOfLeadingZeros(x - 1)
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            // Compares x against sqrt(2) scaled to its bit length
            val leadingZeros = Integer.numberOfLeadingZeros(x)
            31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x).inv().inv() ushr 31)
        }
        else -> throw AssertionError()
    }
}

/**
 * Red circular badge whose size, font size and label all come from the caller's functions of
 * count, so the caller decides how each count is shown.
 */
@Composable
fun CountBadge(
    badgeSize: (Int) -> Dp,
    badgeFontSize: (Int) -> TextUnit,
    badgeLabel: (Int) -> String,
    count: Int,
    modifier: Modifier
) {
    val size = badgeSize(count)
    val fontSize = badgeFontSize(count)
    val label = badgeLabel(count)
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(Color.Red, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = Color.White,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Gap along the direction of travel between source's leading edge and dest's facing edge, clamped
 * at 0 when they overlap. Moving right from a source ending at 100 to a dest starting at 150 gives
 * 50.
 */
fun majorAxisDistanceRaw(direction: Int, source: android.graphics.Rect, dest: android.graphics.Rect): Int {
    val distance = when (direction) {
        17 -> source.left - dest.right
        33 -> source.top - dest.bottom
        66 -> dest.left - source.right
        130 -> dest.top - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    return Math.max(0, distance)
}

/**
 * Initial HashMap capacity that holds expectedSize entries without resizing at the 0.75 load
 * factor. 3 gives 5 and 12 gives 17, sizes under 3 add one, negative sizes come back unchanged,
 * and very large sizes get Int.MAX_VALUE.
 */
fun mapCapacity(expectedSize: Int): Int = when {
    expectedSize < 0 -> expectedSize
    expectedSize < 3 -> expectedSize + 1
    expectedSize < 1073741824 -> (expectedSize / 0.75f + 1.0f).toInt()
    else -> Int.MAX_VALUE
}

fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> = Collections.singletonMap(pair.first, pair.second)

/**
 * Guava's memoize calls delegate on the first get and returns that same result on later gets.
 */
fun <T> memoize(delegate: Supplier<T>): Supplier<T> = Suppliers.memoize(delegate)

/**
 * Alternates characters, starting with first, which must be the same length as second or one
 * longer: ace and bd give abcde. Any other length difference throws.
 */
fun interleave(first: String, second: String): String {
    val lengthDifference = first.length - second.length
    if (lengthDifference < 0 || lengthDifference > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val builder = StringBuilder(first.length + second.length)
    for (i in 0 until first.length) {
        builder.append(first[i])
        if (second.length > i) {
            builder.append(second[i])
        }
    }
    return builder.toString()
}

/**
 * Moves WorkManager's database from the default databases directory into noBackupFilesDir. Nothing
 * happens unless the default database exists. Then the database and each companion file named by a
 * WorkDatabasePaths.EXTRA_FILES suffix are renamed into place, with a warning logged when a
 * destination already exists.
 */
fun migrateWorkDatabase(context: Context) {
    val defaultDatabasePath = context.getDatabasePath("androidx.work.workdb")
    if (defaultDatabasePath.exists()) {
        val sourcePath = context.getDatabasePath("androidx.work.workdb")
        val destinationPath = File(context.noBackupFilesDir, "androidx.work.workdb")
        val extraFiles = WorkDatabasePaths.EXTRA_FILES
        val capacity = mapCapacity(extraFiles.size)
        // Capacity has a floor of 16, so a short suffix list still gets the usual default size.
        val extraPaths = LinkedHashMap<File, File>(if (capacity < 16) 16 else capacity)
        for (suffix in extraFiles) {
            extraPaths[File(sourcePath.path + suffix)] = File(destinationPath.path + suffix)
        }
        val databasePair = Pair(sourcePath, destinationPath)
        // The map keeps insertion order, so companion files are moved before the main database;
        // with no suffixes, the single database pair is used on its own.
        val paths: Map<File, File> = if (extraPaths.isEmpty()) {
            singletonMapOf(databasePair)
        } else {
            val allPaths = LinkedHashMap(extraPaths)
            allPaths[sourcePath] = destinationPath
            allPaths
        }
        for ((source, destination) in paths) {
            // Sources that do not exist are skipped without any report.
            if (source.exists()) {
                if (destination.exists()) {
                    Logger.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of $destination")
                }
                source.renameTo(destination)
            }
        }
    }
}

/**
 * Adapts a Deferred to a Guava ListenableFuture, completing the future from the Deferred's
 * completion handler. Cancellation cancels the future, any other failure sets it as the exception,
 * and success passes on the value. The returned string is the label CallbackToFutureAdapter uses
 * for the future in debugging output.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> asListenableFuture(deferred: Deferred<T>): ListenableFuture<T> =
    CallbackToFutureAdapter.getFuture { completer ->
        deferred.invokeOnCompletion { throwable ->
            if (throwable != null) {
                if (throwable is CancellationException) {
                    completer.setCancelled()
                } else {
                    completer.setException(throwable)
                }
            } else {
                // A null throwable means the Deferred completed normally, so getCompleted returns
                // its value here without throwing.
                completer.set(deferred.getCompleted())
            }
        }
        "Deferred.asListenableFuture"
    }

/**
 * Distance between the two rects' centres on the axis across the direction of travel. For left or
 * right it compares vertical centres, so centres at y 50 and 80 give 30; integer halving rounds
 * each centre down.
 */
fun minorAxisDistance(direction: Int, source: android.graphics.Rect, dest: android.graphics.Rect): Int = when (direction) {
    17, 66 -> Math.abs(source.top + source.height() / 2 - (dest.top + dest.height() / 2))
    33, 130 -> Math.abs(source.left + source.width() / 2 - (dest.left + dest.width() / 2))
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}

/**
 * Focus-search tie-break: true when rect1 beats rect2 because rect1 overlaps source's beam and
 * rect2 does not. If both or neither overlap, or only rect2 does, the result is false.
 */
fun beamBeats(
    direction: Int,
    source: android.graphics.Rect,
    rect1: android.graphics.Rect,
    rect2: android.graphics.Rect
): Boolean {
    val rect1InSourceBeam = beamsOverlap(direction, source, rect1)
    val rect2InSourceBeam = beamsOverlap(direction, source, rect2)
    if (rect2InSourceBeam || !rect1InSourceBeam) {
        return false
    }
    // When rect2 is not wholly past source in the direction of travel, rect1's place in the beam
    // settles the contest in rect1's favour.
    val rect2NotAhead = when (direction) {
        17 -> source.left < rect2.right
        33 -> source.top < rect2.bottom
        66 -> source.right > rect2.left
        130 -> source.bottom > rect2.top
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    if (rect2NotAhead) {
        return true
    }
    // For left and right, being in the beam is enough for rect1 to win.
    if (direction == 17 || direction == 66) {
        return true
    }
    // For up and down, rect1 wins only if its near edge is closer than rect2's far edge, and max
    // with 1 keeps the threshold positive. With rect2's far edge 40 away, rect1 at 10 wins and
    // rect1 at 50 loses.
    val farEdgeDistance = when (direction) {
        17 -> source.left - rect2.left
        33 -> source.top - rect2.top
        66 -> rect2.right - source.right
        130 -> rect2.bottom - source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    return majorAxisDistanceRaw(direction, source, rect1) < Math.max(1, farEdgeDistance)
}

/**
 * Checks whether the rects' projections on the axis across the direction overlap, with touching
 * edges counting. For left or right, a dest spanning y 100 to 150 overlaps a source spanning 150
 * to 200.
 */
fun beamsOverlap(direction: Int, source: android.graphics.Rect, dest: android.graphics.Rect): Boolean = when (direction) {
    17, 66 -> dest.bottom >= source.top && dest.top <= source.bottom
    33, 130 -> dest.right >= source.left && dest.left <= source.right
    else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
}

/**
 * Fills exactly length bytes, looping because read may return fewer bytes than asked. A stream
 * that ends first throws IllegalStateException, and a length of 0 returns an empty array without
 * reading.
 */
@Throws(IOException::class)
fun read(stream: InputStream, length: Int): ByteArray {
    val buffer = ByteArray(length)
    var offset = 0
    while (offset < length) {
        val count = stream.read(buffer, offset, length - offset)
        if (count < 0) {
            throw IllegalStateException("Not enough bytes to read: $length")
        }
        offset += count
    }
    return buffer
}

/**
 * Counts the work requests with content URI triggers in this continuation and all its ancestors,
 * then adds those already enqueued in the database. It throws when the total exceeds the
 * configured limit, and no query runs when the new work has no such triggers.
 */
fun checkContentUriTriggerWorkerLimits(
    workDatabase: WorkDatabase,
    configuration: Configuration,
    continuation: WorkContinuationImpl
) {
    val continuations = mutableListOf(continuation)
    var alreadyEnqueuedCount = 0
    var newCount = 0
    // Depth-first walk over the continuation and its parents, using the list as a stack.
    while (continuations.isNotEmpty()) {
        val current = continuations.removeLast()
        newCount += current.work.count { !it.workSpec.constraints.contentUriTriggers.isEmpty() }
        current.parents?.let { continuations.addAll(it) }
    }
    if (newCount == 0) {
        return
    }
    // Counts stored work specs that have content URI triggers and whose state is not among the
    // listed values; the query has no bind arguments, hence 0.
    val query = RoomSQLiteQuery.acquire(
        "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)",
        0
    )
    workDatabase.assertNotSuspendingTransaction()
    val cursor = query(workDatabase, query, false, null)
    try {
        if (cursor.moveToFirst()) {
            alreadyEnqueuedCount = cursor.getInt(0)
        }
    } finally {
        // The cursor and the pooled query are released even when reading fails.
        cursor.close()
        query.release()
    }
    val limit = configuration.contentUriTriggerWorkersLimit
    // With a limit of 8, 6 already enqueued and 3 new, the total of 9 exceeds 8, so the enqueue is
    // refused with the message below.
    if (alreadyEnqueuedCount + newCount > limit) {
        throw IllegalArgumentException(
            "Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: " + limit +
                ";\nalready enqueued count: " + alreadyEnqueuedCount +
                ";\ncurrent enqueue operation count: " + newCount +
                ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."
        )
    }
}

/**
 * Inflates exactly compressedLength bytes from the stream into a result of uncompressedLength
 * bytes, reading 2048 at a time. Reading stops when the inflater finishes, asks for a dictionary,
 * or reaches the compressed length. Afterwards the byte count must match exactly and the inflater
 * must have finished, or IllegalStateException is thrown.
 */
@Throws(IOException::class)
fun readCompressed(stream: FileInputStream, compressedLength: Int, uncompressedLength: Int): ByteArray {
    val inflater = Inflater()
    try {
        val result = ByteArray(uncompressedLength)
        val input = ByteArray(2048)
        var totalBytesRead = 0
        var totalBytesInflated = 0
        while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedLength) {
            val bytesRead = stream.read(input)
            if (bytesRead < 0) {
                throw IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedLength bytes")
            }
            inflater.setInput(input, 0, bytesRead)
            try {
                // Output goes after what earlier chunks produced, and the space left caps each
                // inflate call, so output stays within the fixed-size result.
                totalBytesInflated += inflater.inflate(result, totalBytesInflated, uncompressedLength - totalBytesInflated)
                totalBytesRead += bytesRead
            } catch (e: DataFormatException) {
                // Corrupt input is reported as IllegalStateException carrying the original
                // message, like the other failures here.
                throw IllegalStateException(e.message)
            }
        }
        if (totalBytesRead != compressedLength) {
            throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedLength actual=$totalBytesRead")
        }
        if (!inflater.finished()) {
            throw IllegalStateException("Inflater did not finish")
        }
        return result
    } finally {
        // Ending the Inflater frees its native memory whatever the outcome.
        inflater.end()
    }
}

/**
 * Mirrors a Flow into Compose state while the lifecycle is at least minActiveState. The collecting
 * block is remembered per lifecycle, state, context and flow. The state object is remembered
 * without keys, so after a key change it keeps the last value until the new flow emits. The
 * LaunchedEffect restarts collection on any key change and cancels it when the call leaves
 * composition.
 */
@Composable
fun <T> collectFlowWithLifecycle(
    flow: Flow<T>,
    initialValue: T,
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State,
    context: CoroutineContext
): MutableState<T> {
    val producer = remember(lifecycle, minActiveState, context, flow) {
        val block: suspend (MutableState<T>) -> Unit = { target ->
            lifecycle.repeatOnLifecycle(minActiveState) {
                // With no extra context, collection runs directly in the LaunchedEffect's
                // coroutine; any other context is switched to first.
                if (context == EmptyCoroutineContext) {
                    flow.collect { target.value = it }
                } else {
                    withContext(context) {
                        flow.collect { target.value = it }
                    }
                }
            }
        }
        block
    }
    val state = remember { mutableStateOf(initialValue) }
    LaunchedEffect(flow, lifecycle, minActiveState, context) {
        producer(state)
    }
    return state
}

/**
 * Reads numberOfBytes little-endian bytes as an unsigned value, the inverse of writeUInt: bytes
 * 0x34 then 0x12 give 0x1234. Eight bytes with the top bit set come out negative in the Long.
 */
@Throws(IOException::class)
fun readUInt(stream: InputStream, numberOfBytes: Int): Long {
    val buffer = read(stream, numberOfBytes)
    var value = 0L
    for (i in 0 until numberOfBytes) {
        // Masking with 0xff stops sign extension, so byte 0xFF adds 255 rather than -1.
        value += (buffer[i].toInt() and 0xff).toLong() shl i * 8
    }
    return value
}

// InPlayScreen reads the in-play view model under these names; they are the ones InPlayViewModel
// and InPlayViewState hold.

/** The in-play screen's state. */
val InPlayViewModel.uiState: kotlinx.coroutines.flow.StateFlow<com.misavo.tips.presentation.matches.InPlayViewState> get() = this.state

/** Loads the in-play matches afresh. */
fun InPlayViewModel.loadMatches() = refresh()

/** The matches in play. */
val com.misavo.tips.presentation.matches.InPlayViewState.matches: List<Match> get() = inPlayMatches

/** How many matches are in play. */
val com.misavo.tips.presentation.matches.InPlayViewState.totalCount: Int get() = matchCount
