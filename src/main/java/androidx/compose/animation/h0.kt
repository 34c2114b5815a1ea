/*
 * Stores the arguments of one of five composable calls so the call can be replayed later with a
 * Composer and an Int. Each constructor fixes kind (0 to 4) and spreads its arguments across the
 * same six generic slots, and every constructor uses its own slot layout. invoke reads kind, casts
 * each slot back to the type that constructor put there, and calls the matching function with p1,
 * the stored changed value ORed with 1 and passed through t_2.I, and the stored defaults. Each
 * constructor's slot mapping and the casts in its invoke branch must change together, or invoke
 * fails with a ClassCastException.
 */
package androidx.compose.animation

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.BestValueBetsScreen
import kotlin.jvm.internal.Lambda
import menu.MenuItems
import menu.MenuState
import uikit.UiFunctions

/**
 * Restart lambda for several composables: [kind] selects which composable is called again
 * with the captured arguments and change flags.
 */
class h0 : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Set by the constructor alone: 0 for the EnterTransition/ExitTransition call, 1 for the
     * MenuState call, 2 for the ContextMenuColors call, 3 for the IconButtonColors call and 4 for
     * the Match call.
     */
    val kind: Int
    /**
     * Holds the Modifier in kinds 0 to 3 and the Match in kind 4.
     */
    val subject: Any
    /**
     * Holds the EnterTransition (0), MenuState (1), ContextMenuColors (2), click callback (3) or
     * JalveDorViewModel (4).
     */
    val primaryArg: Any
    /**
     * The only Boolean slot, so every kind keeps its flag here; in kind 0 it is the visible
     * argument.
     */
    val enabled: Boolean
    /**
     * Holds the label String (0 and 2), menu builder (1), MutableInteractionSource (3) or text
     * String (4).
     */
    val extraArg: Any
    /**
     * Holds the ExitTransition (0), dismiss callback (1), click callback (2), IconButtonColors (3)
     * or LazyListState (4).
     */
    val secondaryArg: Any
    /**
     * The function's arity depends on kind: three parameters for kinds 0 and 2, two for 1 and 3,
     * one for 4.
     */
    val content: Function<*>
    /**
     * Kept as given here; invoke ORs it with 1 before passing it to t_2.I on every call.
     */
    val changed: Int
    val defaults: Int

    /**
     * Builds kind 4. super(2) gives the Lambda an arity of two, matching invoke(Composer, Int).
     */
    constructor(
        match: Match,
        model: JalveDorViewModel,
        flag: Boolean,
        text: String,
        state: LazyListState,
        callback: Function1<*, *>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        kind = 4
        subject = match
        primaryArg = model
        enabled = flag
        extraArg = text
        secondaryArg = state
        content = callback
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Builds kind 2. The Modifier goes into subject, as in kinds 0, 1 and 3, so all those branches
     * read it from the same slot.
     */
    constructor(
        label: String,
        flag: Boolean,
        colors: ContextMenuColors,
        modifier: Modifier,
        leading: Function3<*, *, *, *>,
        onClick: Function0<*>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        kind = 2
        extraArg = label
        enabled = flag
        primaryArg = colors
        subject = modifier
        content = leading
        secondaryArg = onClick
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Builds kind 3. Unlike kind 2, the click callback goes into primaryArg and the colors into
     * secondaryArg.
     */
    constructor(
        onClick: Function0<*>,
        modifier: Modifier,
        flag: Boolean,
        colors: IconButtonColors,
        source: MutableInteractionSource,
        body: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        kind = 3
        primaryArg = onClick
        subject = modifier
        enabled = flag
        secondaryArg = colors
        extraArg = source
        content = body
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Builds kind 1. The menu builder is stored in extraArg and the content in content.
     */
    constructor(
        state: MenuState,
        onDismiss: Function0<*>,
        builder: Function1<*, *>,
        modifier: Modifier,
        flag: Boolean,
        body: Function2<*, *, *>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        kind = 1
        primaryArg = state
        secondaryArg = onDismiss
        extraArg = builder
        subject = modifier
        enabled = flag
        content = body
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Builds kind 0, so enabled carries the visible argument.
     */
    constructor(
        visible: Boolean,
        modifier: Modifier,
        transition: EnterTransition,
        exitTransition: ExitTransition,
        label: String,
        body: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        kind = 0
        enabled = visible
        subject = modifier
        primaryArg = transition
        secondaryArg = exitTransition
        extraArg = label
        content = body
        this.changed = changed
        this.defaults = defaults
    }

    /**
     * Any kind other than 0 to 3 falls to the BestValueBetsScreen branch, and only the Match
     * constructor produces such a kind.
     */
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> l0_2.c(
                enabled,
                subject as Modifier,
                primaryArg as EnterTransition,
                secondaryArg as ExitTransition,
                extraArg as String,
                content as Function3<*, *, *, *>,
                p1,
                androidx.compose.runtime.t_2.I(changed or 1),
                defaults
            )
            1 -> UiFunctions.contextMenuArea(
                primaryArg as MenuState,
                secondaryArg as Function0<*>,
                extraArg as Function1<*, *>,
                subject as Modifier,
                enabled,
                content as Function2<*, *, *>,
                p1,
                androidx.compose.runtime.t_2.I(changed or 1),
                defaults
            )
            2 -> MenuItems.menuItem(
                extraArg as String,
                enabled,
                primaryArg as ContextMenuColors,
                subject as Modifier,
                content as Function3<*, *, *, *>,
                secondaryArg as Function0<*>,
                p1,
                androidx.compose.runtime.t_2.I(changed or 1),
                defaults
            )
            3 -> kotlin.jvm.internal.k_2.g(
                primaryArg as Function0<*>,
                subject as Modifier,
                enabled,
                secondaryArg as IconButtonColors,
                extraArg as MutableInteractionSource,
                content as Function2<*, *, *>,
                p1,
                androidx.compose.runtime.t_2.I(changed or 1),
                defaults
            )
            else -> BestValueBetsScreen(
                subject as Match,
                primaryArg as JalveDorViewModel,
                enabled,
                extraArg as String,
                secondaryArg as LazyListState,
                content as Function1<*, *>,
                p1,
                androidx.compose.runtime.t_2.I(changed or 1),
                defaults
            )
        }
    }
}
