/*
 * Calls one of six composables again with the exact arguments it was first given, acting as a
 * callback that takes a composer and an int. Each constructor records the target through kind and
 * spreads its arguments over the six captured slots and two int fields in its own order. invoke
 * reads the slots back so that each call gets its arguments in that constructor's parameter order.
 * Any change to a constructor's slot assignments needs the matching change in invoke.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.o5_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import animation.ContentAnimations
import jalvedor.JalvedorCardData
import app.betting.util.BetResultUtils
import cards.CardPaddingUtils
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.ui.screens.LoginScreenKt
import kotlin.jvm.internal.Lambda

/** Recomposition entries of several composables merged into one class; [kind] selects the composable. */
class n_2 : Lambda<Unit>, Function2<Composer, Int, Unit> {

    /**
     * Set only by the constructors: 0 animatedContent, 1 card, 2 o5_2.b, 3 jalvedorCard, 4
     * authScreen, 5 loginScreen. invoke sends any value outside 0 to 4 to loginScreen.
     */
    @JvmField val kind: Int
    /**
     * For kind 2 this goes through as an ordinary first argument. For every other kind it is the
     * flag word that gets its lowest bit set before passing through t_2.I.
     */
    @JvmField val line1: Int
    @JvmField val captured0: Any?
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val captured3: Any?
    @JvmField val captured4: Any?
    @JvmField val captured5: Any?
    @JvmField val line2: Int

    /**
     * Kind 2 stores its lambdas and insets in parameter order, and i becomes line1, which reaches
     * o5_2.b unchanged.
     */
    constructor(
        i: Int,
        lambda1: Function2<*, *, *>,
        lambda2: Function3<*, *, *, *>,
        lambda3: Function2<*, *, *>,
        lambda4: Function2<*, *, *>,
        insets: WindowInsets,
        lambda5: Function2<*, *, *>,
        i1: Int
    ) : super(2) {
        this.kind = 2
        this.line1 = i
        this.captured0 = lambda1
        this.captured1 = lambda2
        this.captured2 = lambda3
        this.captured3 = lambda4
        this.captured4 = insets
        this.captured5 = lambda5
        this.line2 = i1
    }

    constructor(
        transition: Transition<*>,
        modifier: Modifier,
        lambda1: Function1<*, *>,
        alignment: Alignment,
        lambda2: Function1<*, *>,
        content: Function4<*, *, *, *>,
        i: Int,
        i1: Int
    ) : super(2) {
        this.kind = 0
        this.captured0 = transition
        this.captured1 = modifier
        this.captured2 = lambda1
        // Alignment goes into captured4 and lambda2 into captured3, swapped relative to parameter
        // order; the kind 0 branch reads them back from the same swapped slots.
        this.captured4 = alignment
        this.captured3 = lambda2
        this.captured5 = content
        this.line1 = i
        this.line2 = i1
    }

    constructor(
        modifier: Modifier,
        shape: Shape,
        colors: CardColors,
        elevation: CardElevation,
        border: BorderStroke?,
        content: Function3<*, *, *, *>,
        i: Int,
        i1: Int
    ) : super(2) {
        this.kind = 1
        // Modifier and shape trade slots 1 and 0 here, and card reads captured1 first and
        // captured0 second.
        this.captured1 = modifier
        this.captured0 = shape
        this.captured2 = colors
        this.captured3 = elevation
        this.captured4 = border
        this.captured5 = content
        this.line1 = i
        this.line2 = i1
    }

    constructor(
        jalvedorCard: PlacedJalvedorEntity,
        lambda1: Function0<*>,
        lambda2: Function0<*>,
        lambda3: Function0<*>,
        data: JalvedorCardData,
        modifier: Modifier,
        i: Int,
        i1: Int
    ) : super(2) {
        // The modifier, the last value argument, sits in captured1 and is passed last to
        // jalvedorCard.
        this.kind = 3
        this.captured0 = jalvedorCard
        this.captured2 = lambda1
        this.captured3 = lambda2
        this.captured4 = lambda3
        this.captured5 = data
        this.captured1 = modifier
        this.line1 = i
        this.line2 = i1
    }

    constructor(
        lambda1: Function0<*>,
        lambda2: Function0<*>,
        modifier: Modifier,
        viewModel: AuthViewModel,
        lambda3: Function0<*>,
        lambda4: Function0<*>,
        i: Int,
        i1: Int
    ) : super(2) {
        // Modifier sits in captured1 and lambda2 in captured2, and the else branch reads them as
        // captured0, captured2, captured1 to restore parameter order.
        this.kind = 5
        this.captured0 = lambda1
        this.captured2 = lambda2
        this.captured1 = modifier
        this.captured3 = viewModel
        this.captured4 = lambda3
        this.captured5 = lambda4
        this.line1 = i
        this.line2 = i1
    }

    constructor(
        onRegisterSuccess: Function0<*>,
        onBackToLogin: Function0<*>,
        function0: Function0<*>,
        viewModel: AuthViewModel,
        onTabSelected: Function1<*, *>,
        lambda3: Function0<*>,
        i: Int,
        i1: Int
    ) : super(2) {
        // onTabSelected sits in captured2 while function0 and the view model fill captured3 and
        // captured4. authScreen receives captured3 and captured4 before captured2, which matches
        // the parameter order.
        this.kind = 4
        this.captured0 = onRegisterSuccess
        this.captured1 = onBackToLogin
        this.captured3 = function0
        this.captured4 = viewModel
        this.captured2 = onTabSelected
        this.captured5 = lambda3
        this.line1 = i
        this.line2 = i1
    }

    /**
     * Each branch sets bit 0 of its flag word with or 1, the pattern Compose uses to force the
     * called group to run again. All fields are val, so the call repeats with the values captured
     * at construction.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> ContentAnimations.animatedContent(
                captured0 as Transition<*>, captured1 as Modifier, captured2 as Function1<*, *>,
                captured4 as Alignment, captured3 as Function1<*, *>, captured5 as Function4<*, *, *, *>, composer,
                androidx.compose.runtime.t_2.I(line1 or 1), line2
            )
            1 -> CardPaddingUtils.card(
                captured1 as Modifier, captured0 as Shape, captured2 as CardColors, captured3 as CardElevation,
                captured4 as BorderStroke?, captured5 as Function3<*, *, *, *>, composer,
                androidx.compose.runtime.t_2.I(line1 or 1), line2
            )
            // Kind 2 is the one call where line1 is an ordinary argument and line2 is the flag
            // word, so no second int follows the composer.
            2 -> o5_2.b(
                line1, captured0 as Function2<*, *, *>, captured1 as Function3<*, *, *, *>,
                captured2 as Function2<*, *, *>, captured3 as Function2<*, *, *>, captured4 as WindowInsets,
                captured5 as Function2<*, *, *>, composer, androidx.compose.runtime.t_2.I(line2 or 1)
            )
            3 -> BetResultUtils.jalvedorCard(
                captured0 as PlacedJalvedorEntity, captured2 as Function0<*>, captured3 as Function0<*>,
                captured4 as Function0<*>, captured5 as JalvedorCardData, captured1 as Modifier, composer,
                androidx.compose.runtime.t_2.I(line1 or 1), line2
            )
            4 -> LoginScreenKt.authScreen(
                captured0 as Function0<*>, captured1 as Function0<*>, captured3 as Function0<*>,
                captured4 as AuthViewModel, captured2 as Function1<*, *>, captured5 as Function0<*>, composer,
                androidx.compose.runtime.t_2.I(line1 or 1), line2
            )
            else -> LoginScreenKt.loginScreen(
                captured0 as Function0<*>, captured2 as Function0<*>, captured1 as Modifier,
                captured3 as AuthViewModel, captured4 as Function0<*>, captured5 as Function0<*>, composer,
                androidx.compose.runtime.t_2.I(line1 or 1), line2
            )
        }
    }
}
