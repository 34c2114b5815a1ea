/*
 * Renders the phone sign-in card. invoke wraps ComposeStateUtils.AuthCard around a content lambda
 * built from PhoneVerificationCard with every captured field. The MutableState fields are handed
 * on as the same objects, so whatever the inner card writes to them is seen by whoever created
 * this lambda. Compose calls invoke with its composer and change flags, and nothing here keeps
 * state of its own.
 */
package com.misavo.tips.ui.components

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdaFactory
import shapes.CardPaddingUtils
import app.betting.util.BetResultUtils
import app.work.scheduling.ComposeStateUtils

/**
 * Card that hosts [PhoneVerificationCard]. Its fields reach the card in order, so each takes the
 * type of the card's field in its place.
 */
class AuthCardContent(
    val showPhonePage: MutableState<Boolean>,
    val authCode: MutableState<String>,
    val verificationId: MutableState<String>,
    val isAuthenticated: Boolean,
    val resendToken: MutableState<Boolean>,
    val activity: Activity?,
    val auth: FirebaseAuth,
    val callbacks: PhoneAuthCallbacks,
    val scope: CoroutineScope,
    val isError: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val buildInfo: Boolean,
    val resendTimer: MutableState<Boolean>,
    val currentTab: MutableState<Boolean>,
    val listener: (String) -> Unit,
    val showSignInDialog: MutableState<Int>,
    val onAction: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With mask 0b1011, a result of 0b0010 means the call is not forced and the input is
        // unchanged. Only in that case, and only while the composer is skipping, is the card left
        // out.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // The shadow and the card take the same shape from paddingFor(24.dp), so the shadow
            // follows the card's outline. The card fills 95% of the width and grows to its
            // content's height.
            ComposeStateUtils.AuthCard(
                Modifier
                    .fillMaxWidth(0.95f)
                    .wrapContentHeight()
                    .padding(16.dp)
                    .shadow(12.dp, CardPaddingUtils.paddingFor(24.dp)),
                CardPaddingUtils.paddingFor(24.dp),
                BetResultUtils.cardColorsFor(
                    Color(PhoneVerificationColors.color3.toULong()),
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
                    ).content,
                    composer
                ),
                composer,
                196608,
                24
            )
        } else {
            // Keeps what this group emitted last time instead of building the card again.
            composer.skipToGroupEnd()
        }
    }
}
