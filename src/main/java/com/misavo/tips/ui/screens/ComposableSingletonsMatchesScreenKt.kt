/*
 * Keeps the matches screen's composable content blocks as values of one singleton object, so each
 * block is built once and then shared. Some entries wrap a content object with
 * composableLambdaInstance. Other entries are written inline as composable lambdas. lambda_13
 * holds the "Showing Favorites" banner row, and lambda_14 places that row inside an error-coloured
 * Surface. lambda_15 and lambda_16 hold labels for button rows. lambda_2 holds the "No Favorites"
 * heading.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.h2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.betting.util.BetResultUtils
import shape.CardPaddingUtils
import app.theme.AppColors
import app.match.sync.UiHelpers
import app.util.compat.AppUtilsKt

/**
 * Shared composable lambdas used by the matches screen.
 */
internal object `ComposableSingletons$Matches_screenKt` {
    /**
     * composableLambdaInstance is given a fixed integer key, the tracking flag false and a content
     * object. Function3 entries take one extra argument ahead of the Composer and the Int changed
     * flags, and Function2 entries take none.
     */
    internal val lambda_1: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-2013565384, false, `ComposableSingletons$Matches_screenKt$1`.INSTANCE)

    internal val lambda_10: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1282202374, false, `ComposableSingletons$Matches_screenKt$2`.INSTANCE)

    internal val lambda_11: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1430522378, false, `ComposableSingletons$Matches_screenKt$3`.INSTANCE)

    internal val lambda_12: Function2<Composer, Int, Any?> =
        composableLambdaInstance(199229835, false, `ComposableSingletons$Matches_screenKt$4`.INSTANCE)

    // Banner row shown while only favorites are listed
    internal val lambda_13: @Composable () -> Unit = {
        val modifier2 = b_2.C(Modifier, 16.dp, 8.dp)
        Row(
            modifier = modifier2,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null because the Text beside the icon already says what the
            // banner means, so screen readers do not announce the icon on its own.
            Icon(
                imageVector = BetResultUtils.favoriteIcon(),
                contentDescription = null,
                modifier = v1_2.n(Modifier, 20.dp),
                tint = Color.Black,
            )

            UiHelpers.paddedContent(8f, Modifier, androidx.compose.runtime.r_2(currentComposer))

            // Black text is set to stand out on the AppColors.error surface that lambda_14 wraps
            // around this row. Copying bodyMedium keeps the theme's size and changes only the
            // weight to bold.
            Text(
                text = "Showing Favorites",
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * The AnimatedVisibilityScope receiver means this block is used as AnimatedVisibility content.
     * The Surface and the h2_2.s call after it are both emitted here, so they enter and leave
     * together. The Surface reads lambda_13 when it runs, so it always shows the current banner
     * row.
     */
    internal val lambda_14: @Composable AnimatedVisibilityScope.() -> Unit = {
        val modifier = v1_2.f(Modifier, 1.0f)
        Surface(
            modifier = b_2.C(modifier, 8.dp, 4.dp),
            shape = CardPaddingUtils.cardShape(8.dp),
            color = AppColors.error,
            content = lambda_13,
        )
        h2_2.s(8f, Modifier, currentComposer)
    }

    /**
     * The RowScope receiver matches a Button content slot, so this can be passed straight in as a
     * button label.
     */
    internal val lambda_15: @Composable RowScope.() -> Unit = {
        Text(text = "Retry")
    }

    /**
     * The icon has its own "Refresh" description even though the text follows it, so it still
     * carries an accessibility label. The enclosing row lays out the icon, the spacing call and
     * the text from left to right.
     */
    internal val lambda_16: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = AppUtilsKt.refreshIcon(),
            contentDescription = "Refresh",
            modifier = v1_2.n(Modifier, 20.dp),
        )
        UiHelpers.paddedContent(8f, Modifier, androidx.compose.runtime.r_2(currentComposer))
        Text(text = "Refresh Data")
    }

    /**
     * Bold headlineMedium heading for an empty favorites list. Its colour is fixed to White
     * instead of being taken from the theme.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Text(
            text = "No Favorites",
            color = Color.White,
            style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
        )
    }

    internal val lambda_3: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-781520947, false, `ComposableSingletons$Matches_screenKt$10`.INSTANCE)

    internal val lambda_4: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1560214807, false, `ComposableSingletons$Matches_screenKt$11`.INSTANCE)

    internal val lambda_5: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(624293655, false, `ComposableSingletons$Matches_screenKt$12`.INSTANCE)

    internal val lambda_6: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(374905883, false, `ComposableSingletons$Matches_screenKt$13`.INSTANCE)

    internal val lambda_7: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1207336661, false, `ComposableSingletons$Matches_screenKt$14`.INSTANCE)

    internal val lambda_8: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1856338092, false, `ComposableSingletons$Matches_screenKt$15`.INSTANCE)

    internal val lambda_9: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1032814602, false, `ComposableSingletons$Matches_screenKt$16`.INSTANCE)
}
