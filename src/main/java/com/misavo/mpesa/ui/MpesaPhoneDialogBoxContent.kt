/*
 * Provides two dialog bodies. The class is a composable lambda over BoxWithConstraintsScope. It
 * derives a maximum card height from the window height and width classes, opens a layout node
 * through direct composer calls, and passes a styled container to j0_2.a whose content is a
 * MpesaPhoneDialogCardContent. The extension composable draws the success card: a spinner and a
 * disabled button until isPremiumVerified is true, then an activated message and an enabled
 * button.
 */
package com.misavo.mpesa.ui

import app.match.sync.e4_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.runtime.u1_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.MeasurePolicy
import com.misavo.mpesa.viewmodel.MpesaViewModel
import app.work.scheduling.j0_2
import kotlin.jvm.internal.Ref
import z.g_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Every constructor value except dialogWidth is forwarded unchanged to
 * MpesaPhoneDialogCardContent. windowHeightClass, windowSizeClass, dialogWidth and cardPadding are
 * also read here to size the container.
 */
internal class MpesaPhoneDialogBoxContent(
    private val windowHeightClass: WindowHeightSizeClass,
    private val windowSizeClass: WindowSizeClass,
    private val dialogWidth: Float,
    private val cardPadding: Float,
    private val contentPadding: Float,
    private val verifiedPhoneNumber: String,
    private val headerFontSize: Long,
    private val labelFontSize: Long,
    private val phoneError: String,
    private val inputFontSize: Long,
    private val mpesaViewModel: MpesaViewModel?,
    private val phoneNumber: String,
    private val setPhoneNumber: (String) -> Unit,
    private val validatePhone: () -> Boolean,
    private val setPhoneError: (String) -> Unit,
    private val amount: Int,
    private val transactionId: String,
    private val days: Int,
    private val userEmail: Ref.ObjectRef<String?>,
    private val numberOfTrials: MutableState<Int>,
    private val buttonHeight: Float,
    private val onDismiss: () -> Unit,
    private val buttonFontSize: Long,
) : (BoxWithConstraintsScope, n_2, Int) -> Unit {
    override fun invoke(
        scope: BoxWithConstraintsScope,
        composer: n_2,
        changed: Int
    ) {
        // If none of the 0xe bits of changed are set, h(scope) decides whether 4 or 2 is ORed in.
        // For example, changed = 0 with h false gives dirty = 2, which fails the skip test below.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as r_2).h(scope)) 4 else 2)
        } else {
            changed
        }

        // Only when (dirty and 0x5b) equals 18 and H() is true does W() run. Invoke then returns,
        // so no node, card or height is produced in that pass.
        if ((dirty and 0x5b) == 18) {
            val skippingComposer = composer as r_2
            if (skippingComposer.H()) {
                skippingComposer.W()
                return
            }
        }

        // This is the constraint's dp value as a plain Float, so the fractions below yield dp
        // numbers.
        val maxHeight: Float = scope.maxHeight.value
        // Upper bound of the card height as a share of the available height, by window class
        val cardMaxHeight: Float = when (windowHeightClass) {
            // SHORT uses 0.95 regardless of the width class; for example, a maxHeight of 400 gives
            // 380.
            WindowHeightSizeClass.SHORT -> maxHeight * 0.95F

            // The share shrinks as the width class grows. With a maxHeight of 800, COMPACT gives
            // 736, MEDIUM gives 680 and EXPANDED gives 640.
            WindowHeightSizeClass.MEDIUM -> when (windowSizeClass) {
                WindowSizeClass.COMPACT -> maxHeight * 0.92F
                WindowSizeClass.MEDIUM -> maxHeight * 0.85F
                WindowSizeClass.EXPANDED -> maxHeight * 0.8F
            }

            WindowHeightSizeClass.TALL -> when (windowSizeClass) {
                // TALL differs from MEDIUM only here: 0.9 instead of 0.92, so 1000 gives 900.
                WindowSizeClass.COMPACT -> maxHeight * 0.9F
                WindowSizeClass.MEDIUM -> maxHeight * 0.85F
                WindowSizeClass.EXPANDED -> maxHeight * 0.8F
            }
        }

        // This scroll state is obtained here and passed into MpesaPhoneDialogCardContent along
        // with cardMaxHeight.
        val scrollState: ScrollState = androidx.compose.foundation.r_2.q(composer)
        val fill: Modifier = v1_2.c
        Modifier.then(fill)
        val modifier: Modifier = androidx.compose.foundation.layout.b_2.t(v1_2.v(fill, b_2.f))

        // Box layout node holding the card
        val contentAlignment: MeasurePolicy = e0_2.e(b_2.b, false)
        val composerImpl = composer as r_2
        val currentCompositeKeyHash: Int = composerImpl.P
        val currentCompositionLocalMap: u1_2 = composerImpl.o()
        val materializedModifier: Modifier = r5.f_2.O0(composer, modifier)
        val nodeConstructor = r1.k_2.b
        // If composerImpl.a is not an f_2, k_2.G() is called and a NullPointerException is thrown
        // before any node is started.
        if (composerImpl.a !is androidx.compose.runtime.f_2) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.p0()
        }

        // Each t_2.z pairs a value with its own r1.k_2 setter: the policy with f, the locals with
        // e, and later the modifier with d.
        t_2.z(composer, contentAlignment, r1.k_2.f)
        t_2.z(composer, currentCompositionLocalMap, r1.k_2.e)
        val setCompositeKeyHash = r1.k_2.g
        // The hash read before g0() is written only when O is set or R() differs from it.
        if (composerImpl.O || composerImpl.R() != currentCompositeKeyHash) {
            e4_2.w(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
        }

        t_2.z(composer, materializedModifier, r1.k_2.d)

        // dialogWidth goes to v1_2.t, then 200 and cardMaxHeight go to v1_2.i, and cardPadding
        // goes to b_2.B as the outermost step.
        val cardModifier: Modifier = androidx.compose.foundation.layout.b_2.B(
            v1_2.i(
                v1_2.t(Modifier, 0.0F, dialogWidth, 1),
                200F,
                cardMaxHeight
            ),
            cardPadding
        )
        // The elevation feeds both the draw modifier and Dp(12) in f8.c_2.l. The radius builds
        // both g_2.a shapes, so each value must change in one place only.
        val cardElevation = 12F
        val cornerRadius = 20F
        j0_2.a(
            androidx.compose.ui.draw.a.j(cardModifier, cardElevation, g_2.a(cornerRadius), false, 0L, 28),
            g_2.a(cornerRadius),
            f8.c_2.k(androidx.compose.ui.graphics.a.d(4294507260L), composer, 6),
            f8.c_2.l(androidx.compose.ui.unit.Dp(cardElevation), 62),
            null,
            s0.t_2.b(
                1412168046,
                MpesaPhoneDialogCardContent(
                    cardMaxHeight,
                    cardPadding,
                    contentPadding,
                    scrollState,
                    windowHeightClass,
                    verifiedPhoneNumber,
                    headerFontSize,
                    labelFontSize,
                    phoneError,
                    windowSizeClass,
                    inputFontSize,
                    mpesaViewModel,
                    phoneNumber,
                    setPhoneNumber,
                    validatePhone,
                    setPhoneError,
                    amount,
                    transactionId,
                    days,
                    userEmail,
                    numberOfTrials,
                    buttonHeight,
                    onDismiss,
                    buttonFontSize
                ),
                composer
            ),
            composer,
            196608,
            16
        )
        // Ends the node begun at g0(), after the card has been emitted.
        composerImpl.s(true)
    }
}

/**
 * setShowSuccessDialog and onSuccess are called only from the enabled button. They run in the same
 * order as ShowSuccessAndContinue: first hide with false, then pass the saved reference's current
 * value.
 */
@Composable
fun BoxWithConstraintsScope.MpesaPhoneDialogBoxContent(
    setShowSuccessDialog: (Boolean) -> Unit,
    onSuccess: (String) -> Unit,
    isPremiumVerified: MutableState<Boolean>,
    savedTransactionReference: MutableState<String>
) {
    val screenWidth = maxWidth
    // At 360dp the card takes 95% of the width, with 8dp outer and 16dp inner padding, an 18sp
    // title and 14sp messages. At 420dp the values are 85%, 16dp, 24dp, 20sp and 16sp.
    val isSmallScreen = screenWidth < 400.dp

    // Card styling
    val cardWidthFraction = if (isSmallScreen) 0.95f else 0.85f
    val cardHorizontalPadding = if (isSmallScreen) 8.dp else 16.dp
    val cardInnerPadding = if (isSmallScreen) 16.dp else 24.dp
    val titleFontSize = if (isSmallScreen) 18.sp else 20.sp
    val messageFontSize = if (isSmallScreen) 14.sp else 16.sp

    // The padding comes after the fractional width, so it insets the content within that fraction
    // rather than adding to it.
    Card(
        modifier = Modifier
            .fillMaxWidth(cardWidthFraction)
            .wrapContentHeight()
            .padding(cardHorizontalPadding),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // Reading isPremiumVerified.value here means a change to that MutableState recomposes this
        // column and swaps the waiting branch for the activated one.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(cardInnerPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title - Always show "Payment Successful"
            Text(
                text = "Payment Successful",
                modifier = Modifier.padding(bottom = 16.dp),
                color = Color(0xFF00AA4E),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall.copy(
                    fontSize = titleFontSize
                )
            )

            // Message/Status Text
            if (isPremiumVerified.value) {
                // Activated state
                Text(
                    text = "Your account has been activated successfully!",
                    modifier = Modifier.padding(bottom = 16.dp),
                    color = Color(0xFF4A5568),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = messageFontSize
                    )
                )

                Text(
                    text = "Thank you for subscribing. You now have access to all premium features.",
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = Color(0xFF64748B),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = if (isSmallScreen) 13.sp else 15.sp
                    )
                )

                // Button
                Button(
                    onClick = {
                        setShowSuccessDialog(false)
                        onSuccess(savedTransactionReference.value)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (this@MpesaPhoneDialogBoxContent.maxHeight < 600.dp) 45.dp else 50.dp),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF00AA4E)
                    )
                ) {
                    // changed = 0 means the label's skip test never matches. Both buttons are 45dp
                    // tall when maxHeight is under 600dp and 50dp otherwise.
                    ContinueButtonLabelWhite(screenWidth.value).invoke(this, r_2(currentComposer), 0)
                }
            } else {
                CircularProgressIndicator(
                    modifier = Modifier.size(48.dp),
                    color = Color(0xFF00AA4E),
                    strokeWidth = 4.dp
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = "Please wait as we set up your account...",
                    modifier = Modifier.padding(bottom = 24.dp),
                    color = Color(0xFF4A5568),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        fontSize = messageFontSize
                    )
                )

                // Disabled while the account is being set up
                Button(
                    onClick = {},
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (this@MpesaPhoneDialogBoxContent.maxHeight < 600.dp) 45.dp else 50.dp),
                    enabled = false,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF00AA4E),
                        disabledContainerColor = Color(0xFF00AA4E).copy(alpha = 0.5f)
                    )
                ) {
                    // The half-transparent label sits on a green container that is also at 50%
                    // alpha. Because onClick is empty and enabled is false, no callback fires.
                    ContinueButtonLabel(screenWidth.value).invoke(this, r_2(currentComposer), 0)
                }
            }
        }
    }
}
