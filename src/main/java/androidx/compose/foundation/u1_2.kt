package androidx.compose.foundation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

/**
 * Reads an offset from [owner] or refreshes it; [kind] selects which.
 */
class u1_2(
    val owner: w1_2,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Kind 0 gives Offset.Unspecified until coordinates exist. Every other kind returns owner.K.
     */
    fun offset(): Offset = when (kind) {
        0 -> {
            val coordinates = owner.I.value as LayoutCoordinates?
            if (coordinates != null) androidx.compose.ui.layout.x_2.n(coordinates) else Offset.Unspecified
        }
        else -> owner.K
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> offset()
            // Kind 1 also goes through offset(), which returns owner.K for it.
            1 -> offset()
            else -> {
                owner.C0()
                Unit
            }
        }
    }
}
