/*
 * Wraps one of three composable calls as a (Composer, Int) lambda, and kind picks the call. Kinds
 * 0 and 1 pass a () -> Unit content with the stored flag, key and changedBits. Other kinds pass a
 * (Composer?, Int) -> Unit content to AppUtilsKt.checkNoNullElements in a different argument
 * order.
 */
package app.callbacks

import androidx.compose.runtime.Composer
import app.util.compat.AppUtilsKt
import com.misavo.tips.presentation.splash.composables.SplashComposables
import kotlin.jvm.internal.Lambda

class ComposableContentLambda private constructor(
    val kind: Int,
    val content: Function<*>,
    val flag: Boolean,
    val changedBits: Int,
    val key: Int
) : Lambda<Unit>(2), (Composer?, Int) -> Unit {
    /**
     * Always sets kind 1.
     */
    constructor(
        content: () -> Unit,
        flag: Boolean,
        changedBits: Int,
        key: Int
    ) : this(1, content, flag, changedBits, key)

    /**
     * Here kind comes last, so any kind can be chosen, including 0 or values from 2 up.
     */
    constructor(
        flag: Boolean,
        content: Function<*>,
        changedBits: Int,
        key: Int,
        kind: Int
    ) : this(kind, content, flag, changedBits, key)

    /**
     * p2 is never read; each branch sends the stored changedBits with bit 0 set, so 4 becomes 5
     * and 5 stays 5.
     */
    override fun invoke(p1: Composer?, p2: Int): Unit {
        // content must have the function type its branch casts to, or the cast throws.
        when (kind) {
            0 -> {
                kotlin.jvm.internal.k_2.a(
                    changedBits or 1,
                    key,
                    p1,
                    content as () -> Unit,
                    flag
                )
            }
            1 -> {
                SplashComposables.GoogleSignInButton(
                    androidx.compose.runtime.t_2.I(changedBits or 1),
                    key,
                    p1,
                    content as () -> Unit,
                    flag
                )
            }
            else -> {
                AppUtilsKt.checkNoNullElements(
                    flag,
                    content as (Composer?, Int) -> Unit,
                    p1,
                    changedBits or 1,
                    key
                )
            }
        }
    }
}
