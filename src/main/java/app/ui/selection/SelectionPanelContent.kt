/*
 * Holds one untyped state value plus a subscribed flag, and each member casts state to the type it
 * needs. The handle modifier wants a () -> Boolean, measurement a State, the sign-in text a
 * CardSize, Button a MutableState and Default a PellaDexStyle. An instance therefore works only
 * with the member matching what state holds; any other member throws ClassCastException, except
 * where subscribed short-circuits the cast. The subscribed flag picks icon, label, font size and
 * whether a progress spinner can appear.
 */
package app.ui.selection

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.ui.components.BookingMode
import app.theme.PellaDexStyle
import app.layout.CardSize
import app.placement.StatePlacement

class SelectionPanelContent(val state: Any?, val subscribed : Boolean, val variant: Int) {

    /**
     * This lets callers pass subscribed first; both constructors fill the same fields.
     */
    constructor(subscribed: Boolean, state: Any?, variant: Int) : this(state, subscribed, variant)

    @Composable
    fun Modifier.handleModifier(): Modifier {
        val handleColor = LocalTextSelectionColors.current.handleColor
        @Suppress("UNCHECKED_CAST")
        val iconVisible = state as () -> Boolean
        // The drawer is rebuilt only when the color, the lambda instance or subscribed changes. A
        // caller passing a fresh lambda on each recomposition causes a rebuild every time.
        val drawBlock = remember(handleColor, iconVisible, subscribed) {
            HandleDrawer(handleColor, iconVisible, subscribed)
        }
        return drawWithCache(drawBlock)
    }

    /**
     * The child is measured with the incoming constraints, and its exact size is reported.
     * Placement is handed to StatePlacement with state read as a State.
     */
    fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            StatePlacement(state as State<*>, subscribed, placeable)
        )
    }

    @Composable
    fun AnimatedVisibilityScope.SignInPreparingText() {
        val color = Color.White.copy(alpha = 0.6f)
        // When subscribed, the size is 11.sp and state is never cast. Otherwise CardSize.SMALL
        // gives 12.sp and any other size gives 13.sp.
        val fontSize = if (subscribed) 11.sp else if ((state as CardSize) == CardSize.SMALL) 12.sp else 13.sp
        Text(
            text = "Preparing Google sign-in\u2026",
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    fun RowScope.Button() {

        // The && short-circuits, so state is cast only when subscribed. The spinner and its 8.dp
        // gap precede the label only while the value equals BookingMode.LOAD.
        if(subscribed && (state as MutableState<*>).value == BookingMode.LOAD) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
        }

        Text(text = "LOAD SELECTIONS", fontWeight = FontWeight.Bold)
    }

    @Composable
    fun RowScope.Default() {

        // subscribed selects both the icon and the label, while the style supplies the icon
        // spacing and font size.
        val icon = if(subscribed) getSendIcon() else getCheckCircleIcon()
        val style = state as PellaDexStyle
        Icon(icon, null, modifier = Modifier.padding(end = style.iconSpacing), tint = Color(0xFF0A192F))

        val text = (if(subscribed) "ADD TO MY JALVEDOR" else "UPGRADE TO VIEW SELECTIONS")
        Text(text = text, color = Color(0xFF0A192F), fontSize = style.fontSize, fontWeight = FontWeight.Bold)
    }


}
