/*
 * Packs one composable call into four Any? fields, a screen id and two flag words, so that invoke
 * can repeat the call with a later composer. Each public constructor fixes or receives the id and
 * spreads its arguments over state, onAction, modifier and onNavigate; the field names do not
 * limit what each field holds. Invoke casts the fields back and passes them in the constructor's
 * own parameter order. Every branch ORs changed with 1 before t_2.I and forwards changed1
 * untouched.
 */
package app.ui2

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.l3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavController
import app.layout.CardSize
import app.match.sync.NavItem
import app.ui.event.SplashState
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.splash.composables.SplashContent
import com.misavo.tips.ui.components.EmptyStateComponents
import com.misavo.tips.ui.components.SelectableChipRow
import com.misavo.tips.ui.screens.LoginScreen
import com.misavo.tips.ui.screens.RenderDrawerItem
import com.misavo.tips.ui.screens.updateChatShortcuts
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.StateFlow

// Restart lambda: re-invokes the captured composable selected by screenId with updated change flags
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    @JvmField val screenId: Int,
    @JvmField val state: Any?,
    @JvmField val onAction: Any?,
    @JvmField val modifier: Any?,
    @JvmField val onNavigate: Any?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Id 5 puts flow in onAction and the two callbacks in modifier and onNavigate. The
     * SplashContent branch reads state, onAction, modifier, onNavigate, which restores this
     * parameter order.
     */
    constructor(
        splashState: SplashState,
        flow: StateFlow<*>,
        onResult: (Any?) -> Unit,
        onFinished: () -> Unit,
        changed: Int,
        changed1: Int
    ) : this(5, splashState, flow, onResult, onFinished, changed, changed1)

    /**
     * Id 9 stores onFirst in onNavigate and onSecond in modifier. The updateChatShortcuts branch
     * reads onNavigate before modifier, so onFirst stays ahead of onSecond.
     */
    constructor(
        count: Int?,
        text: String,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        changed: Int,
        changed1: Int
    ) : this(9, count, text, onSecond, onFirst, changed, changed1)

    /**
     * The caller supplies the id and content always lands in the modifier field. The order state,
     * onNavigate, onAction, content is the order in which ids 0, 3, 4 and 8 read their fields.
     */
    constructor(
        state: Any?,
        onNavigate: Any?,
        onAction: Any?,
        content: Function<*>,
        changed: Int,
        changed1: Int,
        screenId: Int
    ) : this(screenId, state, onAction, content, onNavigate, changed, changed1)

    /**
     * Id 6 keeps message in the modifier field and the Modifier in onAction, so the emptyState
     * branch casts modifier to String and onAction to Modifier.
     */
    constructor(
        title: String,
        message: String,
        onClick: () -> Unit,
        modifier: Modifier,
        changed: Int,
        changed1: Int
    ) : this(6, title, modifier, message, onClick, changed, changed1)

    /**
     * Id 7 stores selected in onNavigate and the CardSize in onAction, and SelectableChipRow gets
     * items, selected, onSelect, size back in that order.
     */
    constructor(
        items: List<*>,
        selected: String,
        onSelect: (Any?) -> Unit,
        size: CardSize,
        changed: Int,
        changed1: Int
    ) : this(7, items, size, onSelect, selected, changed, changed1)

    /**
     * Ids 1 and 2 read onNavigate, onAction, state and then the modifier field, so they get
     * onDismiss, modifier, state, content back in this order.
     */
    constructor(
        onDismiss: () -> Unit,
        modifier: Modifier,
        state: Any?,
        content: Function2<Composer, Int, Unit>,
        changed: Int,
        changed1: Int,
        screenId: Int
    ) : this(screenId, state, modifier, content, onDismiss, changed, changed1)

    /**
     * Id 10 reaches RenderDrawerItem through else, which reads onNavigate, state, onAction,
     * modifier and so returns onFirst, onSecond, item, onSelect.
     */
    constructor(
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        item: NavItem,
        onSelect: (Any?) -> Unit,
        changed: Int,
        changed1: Int
    ) : this(10, onSecond, item, onSelect, onFirst, changed, changed1)

    /**
     * The flags come from the fields: a stored changed of 0 reaches the target as t_2.I(1).
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // Every id other than 0 to 9, negative ids included, takes the else branch.
        when (screenId) {
            0 -> ToggleHandler.contextMenuPopup(state as PopupPositionProvider, onNavigate as () -> Unit, onAction as Modifier, modifier as (Any?) -> Unit, composer, t_2.I(this.changed or 1), changed1)
            1 -> androidx.compose.foundation.lazy.layout.t_2.b(onNavigate as () -> Unit, onAction as Modifier, state as LazyLayoutPrefetchState, modifier as Function2<Composer, Int, Unit>, composer, t_2.I(this.changed or 1), changed1)
            2 -> androidx.compose.material3.m_2.d(onNavigate as () -> Unit, onAction as Modifier, state as DialogProperties, modifier as Function2<Composer, Int, Unit>, composer, t_2.I(this.changed or 1), changed1)
            3 -> l3_2.a(state as ColorScheme, onNavigate as Shapes, onAction as Typography, modifier as Function2<Composer, Int, Unit>, composer, t_2.I(this.changed or 1), changed1)
            4 -> androidx.compose.ui.window.j_2.a(state as PopupPositionProvider, onNavigate as () -> Unit, onAction as PopupProperties, modifier as Function2<Composer, Int, Unit>, composer, t_2.I(this.changed or 1), changed1)
            5 -> SplashContent(state as SplashState, onAction as StateFlow<*>, modifier as (Any?) -> Unit, onNavigate as () -> Unit, composer, t_2.I(this.changed or 1), changed1)
            6 -> EmptyStateComponents.emptyState(state as String, modifier as String, onNavigate as () -> Unit, onAction as Modifier, composer, t_2.I(this.changed or 1), changed1)
            7 -> SelectableChipRow(state as List<*>, onNavigate as String, modifier as (Any?) -> Unit, onAction as CardSize, composer, t_2.I(this.changed or 1), changed1)
            8 -> LoginScreen(state as NavController, onNavigate as AuthViewModel, onAction as JalveDorViewModel, modifier as (Any?) -> Unit, composer, t_2.I(this.changed or 1), changed1)
            // The state field is cast to Int?, so a null count passes the cast, while onAction
            // must hold a non-null String.
            9 -> updateChatShortcuts(state as Int?, onAction as String, onNavigate as () -> Unit, modifier as () -> Unit, composer, t_2.I(this.changed or 1), changed1)
            else -> RenderDrawerItem(onNavigate as () -> Unit, state as () -> Unit, onAction as NavItem, modifier as (Any?) -> Unit, composer, t_2.I(this.changed or 1), changed1)
        }
    }
}
