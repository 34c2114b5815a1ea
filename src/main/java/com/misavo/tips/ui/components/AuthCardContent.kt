package com.misavo.tips.ui.components

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdaFactory
import shapes.CardPaddingUtils
import app.betting.util.BetResultUtils
import app.work.scheduling.ComposeStateUtils

/**
 * Card that hosts [PhoneVerificationCard].
 */
class AuthCardContent(
    val showPhonePage: MutableState<Any?>,
    val authCode: MutableState<Any?>,
    val verificationId: MutableState<Any?>,
    val isAuthenticated: Boolean,
    val resendToken: MutableState<Any?>,
    val activity: Activity,
    val auth: FirebaseAuth,
    val callbacks: PhoneAuthCallbacks,
    val scope: CoroutineScope,
    val isError: MutableState<Any?>,
    val errorMessage: MutableState<Any?>,
    val buildInfo: Boolean,
    val resendTimer: MutableState<Any?>,
    val currentTab: MutableState<Any?>,
    val listener: (Any?) -> Unit,
    val showSignInDialog: MutableState<Any?>,
    val onAction: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when the composer allows it and the changed bits report no parameter change;
        // otherwise the card is emitted again.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // Modifier order matters: padding comes before shadow, so the shadow sits inside the
            // 16dp inset and uses the card's 24dp shape so its outline follows the corners. Width
            // is 95% of the parent. The composableLambda key must stay constant so the content
            // keeps its slot across recompositions.
            ComposeStateUtils.AuthCard(
                Modifier
                    .fillMaxWidth(0.95f)
                    .wrapContentHeight()
                    .padding(16.dp)
                    .shadow(12.dp, CardPaddingUtils.paddingFor(24.dp)),
                CardPaddingUtils.paddingFor(24.dp),
                BetResultUtils.cardColorsFor(
                    PhoneVerificationColors.containerColor,
                    composer,
                    6
                ),
                null,
                null,
                ComposableLambdaFactory.composableLambda(
                    -1372730679,
                    PhoneVerificationCard(
                        showPhonePage,
                        authCode,
                        verificationId,
                        isAuthenticated,
                        resendToken,
                        activity,
                        auth,
                        callbacks,
                        scope,
                        isError,
                        errorMessage,
                        buildInfo,
                        resendTimer,
                        currentTab,
                        listener,
                        showSignInDialog,
                        onAction
                    ),
                    composer
                ),
                composer,
                196608,
                24
            )
        } else {
            // Nothing changed, so the previously emitted card is kept.
            composer.skipToGroupEnd()
        }
    }
}
