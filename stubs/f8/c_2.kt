// Stands in for the members the shrinker merged into f8.c_2: compareValues, copyTo, roundToInt, Card colours and elevation, two icons.
package f8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.colorOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt
import okio.buffer

/**
 * An open base too: the shrinker merged into this class a base that the app's labeled values extend
 * (LabeledValue), so its members live in the companion.
 */
abstract class c_2 {
    companion object {
        /** compareValues(a, b): nulls first. */
        @JvmStatic fun t(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

        /** InputStream.copyTo(out) */
        @JvmStatic fun u(input: java.io.InputStream, out: java.io.OutputStream): Long = input.copyTo(out)

        /** Float.roundToInt */
        @JvmStatic fun G0(value: Float): Int = value.roundToInt()

        /** Double.roundToInt */
        @JvmStatic fun F0(value: Double): Int = value.roundToInt()

        /** The cached Icons.Filled.Support that the contact button builds once. */
        @JvmField var k: ImageVector? = null

        /** CardDefaults.cardColors(containerColor) */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun k(containerColor: Any?, composer: Any?, changed: Int): CardColors {
            val block: @Composable () -> CardColors = { CardDefaults.cardColors(containerColor = colorOf(containerColor)) }
            return (block as (Composer, Int) -> CardColors).invoke(androidx.compose.runtime.r_2.real(composer), 1)
        }

        /**
         * CardDefaults.cardElevation(defaultElevation, ...) as the shrunk form builds it with no composer: a
         * set bit of [defaults] takes the filled card's own elevation there (0, 0, 0, 1, 6 and 0 dp).
         */
        @JvmStatic fun l(defaultElevation: Dp, defaults: Int): CardElevation = stubs.shrunk.Lib.cardElevation(
            if (defaults and 1 != 0) 0f else defaultElevation.value, defaults,
        )

        /** Source.buffer() */
        @JvmStatic fun h(source: okio.Source): okio.BufferedSource = source.buffer()

        /** The hex form okio's zip reader prints a signature in. */
        @JvmStatic fun N(value: Int): String = "0x" + value.toString(16)

        /** SerialDescriptor.hashCodeImpl(typeParams): name, type parameters, element names and kinds. */
        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        @JvmStatic fun T(descriptor: kotlinx.serialization.descriptors.SerialDescriptor, typeParams: Array<kotlinx.serialization.descriptors.SerialDescriptor>): Int {
            var result = descriptor.serialName.hashCode()
            result = 31 * result + typeParams.contentHashCode()
            val elements = (0 until descriptor.elementsCount).map { descriptor.getElementDescriptor(it) }
            result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
            result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
            return result
        }

        /** The zip's entries indexed by path, with their parent directories. */
        @JvmStatic fun i(entries: List<gc.f_2>): Map<okio.Path, Any> = gc.f_2.index(entries)

        /** Reads a zip central-directory entry. */
        @JvmStatic fun m0(source: okio.BufferedSource): gc.f_2 = gc.f_2.read(source)

        /** The locked-selections icon. */
        @JvmStatic fun Q(): ImageVector = Icons.Filled.Lock
    }
}
