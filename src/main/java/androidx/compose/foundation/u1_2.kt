@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

/**
 * Reads an offset from [owner] or refreshes it; [kind] selects which.
 */
class u1_2(
    val owner: MagnifierNode,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 0 gives Offset.Unspecified until coordinates exist. Every other kind returns
     * owner.sourceCenterInRoot.
     */
    fun offset(): Offset = when (kind) {
        0 -> {
            val coordinates = owner.layoutCoordinates
            if (coordinates != null) androidx.compose.ui.layout.x_2.n(coordinates) else Offset.Unspecified
        }
        else -> owner.sourceCenterInRoot
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> offset()
            // Kind 1 also goes through offset(), which returns owner.sourceCenterInRoot for it.
            1 -> offset()
            else -> {
                owner.updateMagnifier()
                Unit
            }
        }
    }
}
