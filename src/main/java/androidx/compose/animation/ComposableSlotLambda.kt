/*
 * Holds the arguments of one of six composable calls and replays that call when invoked with a
 * composer and an int. Each secondary constructor fixes a kind and packs its arguments into the
 * shared generic fields, and invoke casts them back and calls the matching function. Each
 * constructor takes its parameters in the same order the called function receives them, even where
 * the fields store them out of order.
 */
package androidx.compose.animation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.u2_2
import androidx.compose.material3.SliderColors
import androidx.compose.material3.f7_2
import androidx.compose.material3.k7_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.misavo.tips.domain.model.Match
import com.misavo.tips.ui.components.IconItems
import com.misavo.tips.ui.components.MatchCardDimensions
import com.misavo.tips.ui.components.MatchCards
import com.misavo.tips.ui.screens.FilterState
import com.misavo.tips.ui.screens.ItemListScreens
import kotlin.jvm.internal.Lambda

// Restart lambda for a composable: [kind] selects which composable is called
// again with the captured arguments.
class ComposableSlotLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val flag: Boolean,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val function: Function<*>?,
    @JvmField val start: Int,
    @JvmField val status: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 0 keeps the arguments in parameter order, with changed stored in start and defaults in
     * status.
     */
    constructor(
        scope: ColumnScope?,
        visible: Boolean,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        label: String?,
        content: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int,
    ) : this(0, scope, visible, modifier, enter, exit, label, content, changed, defaults)

    /**
     * p2 must be a Number and p1 a Composer or null, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer?, (p2 as Number).toInt())
        // The typed overload returns nothing, so Unit is returned as the Function2 result.
        return Unit
    }

    /**
     * Kind 2 stores secondContent in fifth and firstContent in function, and invoke passes
     * function before fifth, so the two contents reach f7_2.c in their original order.
     */
    constructor(
        state: k7_2?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: SliderColors?,
        interactionSource: MutableInteractionSource?,
        firstContent: Function3<*, *, *, *>?,
        secondContent: Function3<*, *, *, *>?,
        changed: Int,
        defaults: Int,
    ) : this(2, state, enabled, modifier, colors, interactionSource, secondContent, firstContent, changed, defaults)

    /**
     * Kind 4 puts label in fifth, icon in first and modifier in second; invoke reads fifth, first,
     * flag, third, fourth, function, second, which gives back label, icon, selected, onClick,
     * extra, content, modifier.
     */
    constructor(
        label: String?,
        icon: ImageVector?,
        selected: Boolean,
        onClick: Function0<*>?,
        extra: ma.d_2?,
        content: Function2<*, *, *>?,
        modifier: Modifier?,
        changed: Int,
        defaults: Int,
    ) : this(4, icon, selected, modifier, onClick, extra, label, content, changed, defaults)

    /**
     * The two texts are stored swapped, in fifth and first, and invoke passes fifth before first,
     * so firstText is still the first MatchCard argument.
     */
    constructor(
        firstText: String?,
        secondText: String?,
        selected: Boolean,
        match: Match?,
        dimensions: MatchCardDimensions?,
        filterState: FilterState?,
        onSelect: Function1<*, *>?,
        changed: Int,
        defaults: Int,
    ) : this(3, secondText, selected, match, dimensions, filterState, firstText, onSelect, changed, defaults)

    /**
     * Kind 5 puts the list in first, the five callbacks in second through fifth and function, and
     * enabled in flag.
     */
    constructor(
        items: List<*>?,
        firstAction: Function0<*>?,
        secondAction: Function0<*>?,
        firstCallback: Function1<*, *>?,
        secondCallback: Function1<*, *>?,
        thirdAction: Function0<*>?,
        enabled: Boolean,
        changed: Int,
        defaults: Int,
    ) : this(5, items, enabled, firstAction, secondAction, firstCallback, secondCallback, thirdAction, changed, defaults)

    /**
     * Kind 1 is the only kind that stores a plain value in start and its changed mask in status,
     * with no defaults mask, so invoke sets the low bit on status instead of start.
     */
    constructor(
        flag: Boolean,
        value: Int,
        firstSlot: Function2<*, *, *>?,
        content: Function3<*, *, *, *>?,
        secondSlot: Function2<*, *, *>?,
        thirdSlot: Function2<*, *, *>?,
        insets: WindowInsets?,
        fourthSlot: Function2<*, *, *>?,
        changed: Int,
    ) : this(1, firstSlot, flag, secondSlot, thirdSlot, insets, fourthSlot, content, value, changed)

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer?, changed: Int) {
        // Kinds 0 to 4 are matched explicitly, and any other kind, including 5 from the list
        // constructor, falls to the ItemList call.
        when (kind) {
            // For every kind except 1, the mask in start gets its lowest bit set before it goes to
            // t_2.I, and status is passed on unchanged as a second mask.
            0 -> l0_2.b(
                first as ColumnScope?,
                flag,
                second as Modifier?,
                third as EnterTransition?,
                fourth as ExitTransition?,
                fifth as String?,
                function as Function3<Any?, Any?, Any?, Unit>?,
                composer,
                t_2.I(start or 1),
                status
            )
            // Here start is an ordinary argument and status carries the mask, so a status of 4
            // becomes 5 before t_2.I.
            1 -> u2_2.a(
                flag,
                start,
                first as Function2<Any?, Any?, Unit>?,
                function as Function3<Any?, Any?, Any?, Unit>?,
                second as Function2<Any?, Any?, Unit>?,
                third as Function2<Any?, Any?, Unit>?,
                fourth as WindowInsets?,
                fifth as Function2<Any?, Any?, Unit>?,
                composer,
                t_2.I(status or 1)
            )
            2 -> f7_2.c(
                first as k7_2?,
                second as Modifier?,
                flag,
                third as SliderColors?,
                fourth as MutableInteractionSource?,
                function as Function3<Any?, Any?, Any?, Unit>?,
                fifth as Function3<Any?, Any?, Any?, Unit>?,
                composer,
                t_2.I(start or 1),
                status
            )
            3 -> MatchCards.MatchCard(
                fifth as String?,
                first as String?,
                flag,
                second as Match?,
                third as MatchCardDimensions?,
                fourth as FilterState?,
                function as Function1<Any?, Unit>?,
                composer,
                t_2.I(start or 1),
                status
            )
            4 -> IconItems.IconItem(
                fifth as String?,
                first as ImageVector?,
                flag,
                third as Function0<Unit>?,
                fourth as ma.d_2?,
                function as Function2<Any?, Any?, Unit>?,
                second as Modifier?,
                composer,
                t_2.I(start or 1),
                status
            )
            else -> ItemListScreens.ItemList(
                first as List<Any?>?,
                second as Function0<Unit>?,
                third as Function0<Unit>?,
                fourth as Function1<Any?, Unit>?,
                fifth as Function1<Any?, Unit>?,
                function as Function0<Unit>?,
                flag,
                composer,
                t_2.I(start or 1),
                status
            )
        }
    }
}
