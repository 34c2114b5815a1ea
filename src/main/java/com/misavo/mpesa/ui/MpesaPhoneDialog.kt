/*
 * Lets the user enter a phone number, start a payment through the view model and follow it until
 * premium is confirmed. Remembered flags pick one of three bodies inside the Dialog: the success
 * card, a warning or wait card, or the input form. A LaunchedEffect passes each view-model event
 * through MpesaEventCollector into those flags. A DisposableEffect listens to the user's Firestore
 * document only while the success card is up. Width and height classes from the current
 * configuration set the form's widths, paddings and text sizes.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.mpesa.viewmodel.MpesaViewModel
import kotlin.jvm.internal.Ref

/**
 * The M-Pesa prompt: takes a Safaricom number, sends the STK push through [mpesaViewModel] and
 * shows what M-Pesa answers until the payment is confirmed. The success card then waits for
 * users/{uid}.isPremium, which only the backend sets, before [onSuccess] gets the checkout request
 * id. [onNext] is the way out to other ways of paying; a [verifiedPhoneNumber] skips the input.
 */
@Composable
fun MpesaPhoneDialog(
    days: Int,
    transactionId: String,
    amount: Int,
    mpesaViewModel: MpesaViewModel,
    onDismiss: () -> Unit,
    onSuccess: (String) -> Unit,
    onNext: () -> Unit,
    verifiedPhoneNumber: String?
) {
    // Holds exactly what the form reports as typed, and the validator below reads it as it is.
    var phoneNumber by remember { mutableStateOf("") }
    // An empty string means no error is shown.
    var phoneError by remember { mutableStateOf("") }
    var showVerifying by remember { mutableStateOf(false) }
    var dialogTitle by remember { mutableStateOf("") }
    var dialogMessage by remember { mutableStateOf("") }
    // Every failure the collector reports opens the warning card with its title and message.
    var showWarning by remember { mutableStateOf(false) }
    // Wins over the warning and the wait card in the when below, so a late failure event cannot
    // cover a confirmed payment.
    var showSuccess by remember { mutableStateOf(false) }
    // Passed to the collector as the state itself rather than its value, and read when
    // verification times out to ask for the status once more.
    val verificationCheckoutRequestId = remember { mutableStateOf("") }
    val savedTransactionReference = remember { mutableStateOf("") }
    val isPremiumVerified = remember { mutableStateOf(false) }
    val numberOfTrials = remember { mutableStateOf(0) }
    // Read once at first composition and kept in a Ref, so signing in or out later does not change
    // it.
    val userEmail = remember { Ref.ObjectRef<String?>().apply { element = FirebaseAuth.getInstance().currentUser?.email } }

    // Keyed on the view model: a new instance cancels this collection and starts another, and
    // collect keeps running for as long as the dialog stays composed.
    LaunchedEffect(mpesaViewModel) {
        // All five failure setters drive the one showWarning flag, so the card shows whichever
        // title and message the collector wrote last.
        val collector = MpesaEventCollector(
            setShowVerifyingDialog = { showVerifying = it },
            onSuccess = { reference ->
                savedTransactionReference.value = reference
                showSuccess = true
            },
            setDialogTitle = { dialogTitle = it },
            setDialogMessage = { dialogMessage = it },
            setShowTransactionCancelledDialog = { showWarning = it },
            setShowInsufficientFundsDialog = { showWarning = it },
            setShowTimeoutDialog = { showWarning = it },
            setShowPaymentTimeoutDialog = { showWarning = it },
            setShowNetworkErrorDialog = { showWarning = it },
            setShowVerificationTimeoutDialog = { show ->
                showWarning = show
                // The status can be asked again from the warning's dismissal.
                if (show) mpesaViewModel.checkStatusOnce(verificationCheckoutRequestId.value)
            },
            verificationCheckoutRequestId = verificationCheckoutRequestId
        )
        mpesaViewModel.events.collect { collector(it) }
    }

    // Premium is granted server-side from mpesa_pending; the card waits for the user's flag.
    val uid = FirebaseAuth.getInstance().currentUser?.uid
    // Keyed on showSuccess and uid: any change removes the old listener and registers again. With
    // no success card or no signed-in user, nothing listens.
    DisposableEffect(showSuccess, uid) {
        // A failed read (null snapshot) or a missing field counts as not premium.
        val registration = if (showSuccess && uid != null) {
            FirebaseFirestore.getInstance().collection("users").document(uid)
                .addSnapshotListener { snapshot, _ ->
                    isPremiumVerified.value = snapshot?.getBoolean("isPremium") == true
                }
        } else null
        onDispose { registration?.remove() }
    }

    val configuration = LocalConfiguration.current
    // For example, 412 dp wide is COMPACT, 700 is MEDIUM, and exactly 840 is EXPANDED.
    val widthClass = when {
        configuration.screenWidthDp < 600 -> WindowSizeClass.COMPACT
        configuration.screenWidthDp < 840 -> WindowSizeClass.MEDIUM
        else -> WindowSizeClass.EXPANDED
    }
    // For example, exactly 480 dp tall is MEDIUM, not SHORT.
    val heightClass = when {
        configuration.screenHeightDp < 480 -> WindowHeightSizeClass.SHORT
        configuration.screenHeightDp < 900 -> WindowHeightSizeClass.MEDIUM
        else -> WindowHeightSizeClass.TALL
    }
    val compact = widthClass == WindowSizeClass.COMPACT

    // Back presses and taps outside are ignored while the view model reports a payment in
    // progress.
    Dialog(
        onDismissRequest = { if (!mpesaViewModel.isProcessing) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Supplies maxWidth, which sets the compact form's width to 95% of the space given.
        BoxWithConstraints {
            when {
                showSuccess -> MpesaPhoneDialogBoxContent({ showSuccess = it }, onSuccess, isPremiumVerified, savedTransactionReference)
                showWarning || showVerifying -> Card(
                    modifier = Modifier.fillMaxWidth(0.9f).padding(16.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    Column {
                        // The same callback sets both flags, so closing the card leaves neither
                        // the warning nor the wait state shown.
                        MpesaPhoneDialogWarningContent(
                            if (showWarning) dialogTitle else "Please Wait",
                            if (showWarning) dialogMessage else "Verifying your payment...",
                            { showWarning = it; showVerifying = it },
                            mpesaViewModel
                        )
                    }
                }
                else -> MpesaPhoneDialogBoxContent(
                    heightClass, widthClass,
                    if (compact) maxWidth.value * 0.95f else 480f,
                    if (compact) 8f else 16f,
                    if (compact) 16f else 24f,
                    verifiedPhoneNumber ?: "",
                    spBits(if (compact) 20f else 22f),
                    spBits(if (compact) 14f else 16f),
                    phoneError,
                    spBits(if (compact) 16f else 18f),
                    mpesaViewModel,
                    phoneNumber,
                    { phoneNumber = it },
                    {
                        // Only length and first character are checked: "712345678" passes, while
                        // "0712345678" (ten characters) fails.
                        val valid = phoneNumber.length == 9 && (phoneNumber[0] == '7' || phoneNumber[0] == '1')
                        phoneError = if (valid) "" else "Please enter a valid 9-digit Safaricom number"
                        // The form gets the result, and the error text has already been set or
                        // cleared to match.
                        valid
                    },
                    { phoneError = it },
                    amount, transactionId, days, userEmail, numberOfTrials,
                    if (compact) 48f else 52f,
                    onDismiss,
                    spBits(if (compact) 16f else 18f)
                ).invoke(this, r_2(currentComposer), 0)
            }
        }
    }
}

// A TextUnit in sp packed the way the compiled-form parts take it.
private fun spBits(value: Float): Long = 0x100000000L or (value.toRawBits().toLong() and 0xFFFFFFFFL)
