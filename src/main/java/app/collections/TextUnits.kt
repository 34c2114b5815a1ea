package app.collections

import android.database.Cursor
import android.os.CancellationSignal
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Verified
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import java.util.concurrent.Callable

/**
 * The requests the bet slip screen sends its view model (app.obnetro: AddSelection, ClearJalveDor,
 * GenerateBookingCode, ...). Their base class also holds small shared helpers that the screens, the
 * theme and the Room queries call: text sizes, a few icons, the dialog host, and the Room cursor
 * and query calls they hand on to.
 */
abstract class TextUnits {
    companion object {
        /** Packed unit type of an sp size (high bits of a TextUnit); 2L shl 32 is em. */
        private const val TYPE_SP = 1L shl 32
        private const val TYPE_EM = 2L shl 32

        /** The index of [column] in [cursor]; throws if the query did not select it. */
        @JvmStatic
        fun W(column: String, cursor: Cursor): Int = getColumnIndexOrThrow(cursor, column)

        /** Runs [callable] on Room's query dispatcher, cancelled through [signal]; not in a transaction. */
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
            CoroutinesRoom.execute(db, false, signal, callable)

        @JvmStatic
        @JvmName("sp") // Java callers (AppTypography) take the packed value under this name
        fun sp(value: Int): TextUnit = value.sp

        @JvmStatic
        @JvmName("sp")
        fun sp(value: Double): TextUnit = value.sp

        /** A TextUnit of the packed [type] (sp or em) and [value]; any other type is unspecified. */
        @JvmStatic
        @JvmName("createTextUnit") // Java callers take the packed value under this name
        fun createTextUnit(type: Long, value: Float): TextUnit = when (type) {
            TYPE_SP -> value.sp
            TYPE_EM -> value.em
            else -> TextUnit.Unspecified
        }

        @JvmStatic
        fun intSp(value: Int): TextUnit = value.sp

        @JvmStatic
        fun fromInt(value: Int): TextUnit = value.sp

        @JvmStatic
        fun textSize(value: Int): TextUnit = value.sp

        @JvmStatic
        fun toSp(value: Int): TextUnit = value.sp

        @JvmStatic
        fun doubleSp(value: Double): TextUnit = value.sp

        @JvmStatic
        fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        /** The haptic of a selection handle being dragged. */
        @JvmStatic
        val Default: HapticFeedbackType = HapticFeedbackType.TextHandleMove

        @JvmStatic
        fun clearIcon(): ImageVector = Icons.Filled.Clear

        @JvmStatic
        fun expandIcon(): ImageVector = Icons.Filled.ExpandMore

        /** The yellow mark beside a verified title. */
        @JvmStatic
        fun headerIcon(): ImageVector = Icons.Filled.Verified

        /** The hint shown while no selection has been added. */
        @JvmStatic
        fun selectionHintIcon(): ImageVector = Icons.Filled.Info

        /**
         * The library Dialog as compiled-form code calls it: [content] is a compiled-form lambda
         * (composer and changed last), and bit 1 of [default] asks for the default properties.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun dialog(
            onDismissRequest: () -> Unit,
            properties: DialogProperties?,
            content: Any?,
            composer: Any?,
            changed: Int,
            default: Int
        ) {
            val props = if (default and 2 != 0 || properties == null) DialogProperties() else properties
            val body = r_2.content(content)
            r_2.compose(composer) { Dialog(onDismissRequest, props, body) }
        }
    }
}
