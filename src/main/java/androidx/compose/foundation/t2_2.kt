package androidx.compose.foundation

import com.misavo.tips.presentation.jalvedor.JalveDorEvent
import kotlin.jvm.internal.Lambda

/**
 * Builds a value from the captured [value]; [kind] selects which one.
 */
class t2_2(
    val value: Int,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Kind 2 and any unknown kind both divide by 100, so 250 gives 2.5f.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ScrollState(value)
        // The daily booking-code limit event, with the count the limit dialog shows.
        1 -> JalveDorEvent.DailyLimitReached(value)
        2 -> value / 100f
        else -> value / 100f
    }
}
