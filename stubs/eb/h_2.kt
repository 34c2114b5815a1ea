// Stands in for the members the shrinker merged into eb.h_2: kotlin Intrinsics and collection helpers, and three material icons.
package eb

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Payment
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.internal.Intrinsics

object h_2 {
    /** Intrinsics.areEqual */
    @JvmStatic fun s(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /** Intrinsics.checkNotNullParameter */
    @JvmStatic fun Q(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    /** Intrinsics.checkNotNullExpressionValue */
    @JvmStatic fun P(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNull */
    @JvmStatic fun M(value: Any?) = Intrinsics.checkNotNull(value)

    /** Intrinsics.throwUninitializedPropertyAccessException: a lateinit property read before it was set. */
    @JvmStatic fun h1(name: String) = Intrinsics.throwUninitializedPropertyAccessException(name)

    /** check(value) { message } */
    @JvmStatic fun W(value: Boolean, message: String) = check(value) { message }

    /** Reader.readText */
    @JvmStatic fun T0(reader: java.io.Reader): String = reader.readText()

    /** throwIndexOverflow: an index counted past Int.MAX_VALUE in forEachIndexed. */
    @JvmStatic fun f1(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** buildSerialDescriptor(name, kind, typeParameters) { builder(this) } */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun B(
        name: String, kind: kotlinx.serialization.descriptors.SerialKind,
        typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>, builder: Function1<Nothing, Any?>,
    ): kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.buildSerialDescriptor(name, kind, *typeParameters) { (builder as (Any?) -> Any?).invoke(this) }

    /** listOf(vararg elements) */
    @JvmStatic fun <T> K0(elements: Array<out T>): List<T> = listOf(*elements)

    /** listOf(element) */
    @JvmStatic fun <T> J0(element: T): List<T> = listOf(element)

    /** arrayListOf(vararg elements) */
    @JvmStatic fun t(vararg elements: Any?): ArrayList<Any?> = arrayListOf(*elements)

    /** The cached Icons.Filled.ExpandMore that the expandable header builds once. */
    @JvmField var j: ImageVector? = null

    /** The send-email button's icon. */
    @JvmStatic fun A0(): ImageVector = Icons.Filled.Email

    /** The send-to-Jalvedor button's icon. */
    @JvmStatic fun z0(): ImageVector = Icons.AutoMirrored.Filled.Send

    /** The M-Pesa payment button's icon. */
    @JvmStatic fun w0(): ImageVector = Icons.Filled.Payment
}
