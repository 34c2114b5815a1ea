/*
 * Draws the body of the M-Pesa payment card as one scrolling column and turns its key presses and
 * taps into calls on the payment view model. The instance is built with every value and callback
 * it needs, then invoked as column content, reading its fields on each call. Typed text and errors
 * leave through setPhoneNumber and setPhoneError, while the shown text and error come only from
 * the phoneNumber and phoneError it was built with. Both submit paths store the user's email on
 * the view model before they start a request.
 */
package com.misavo.mpesa.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.misavo.mpesa.viewmodel.MpesaViewModel
import kotlin.jvm.internal.Ref

/**
 * Body of the M-Pesa phone card that MpesaPhoneDialogBoxContent lays out: the amount, the steps,
 * the Safaricom number (or the verified one) and the pay and cancel buttons. The font sizes come
 * packed as the compiled form passes a TextUnit (sp: 1 in the high word, the float bits low).
 */
internal class MpesaPhoneDialogCardContent(
    private val cardMaxHeight: Float,
    private val cardPadding: Float,
    private val contentPadding: Float,
    private val scrollState: ScrollState,
    private val windowHeightClass: WindowHeightSizeClass,
    private val verifiedPhoneNumber: String,
    private val headerFontSize: Long,
    private val labelFontSize: Long,
    private val phoneError: String,
    private val windowSizeClass: WindowSizeClass,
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
) : (ColumnScope, n_2, Int) -> Unit {

    /**
     * Builds the card in a fixed order: header, amount line, three numbered steps, then either the
     * unavailable notice with a cancel button, or the number area, any error, the pay button and
     * the cancel button.
     */
    override fun invoke(scope: ColumnScope, composer: n_2, changed: Int) {
        r_2.compose(composer) {
            // The label size is unpacked once and reused for the amount line, the steps, the
            // notices and the error text.
            val label = spOf(labelFontSize)
            // The height cap keeps the card within cardMaxHeight dp and anything taller scrolls
            // with scrollState. Because the padding comes after the scroll, it sits inside the
            // scrolling content and moves with it. Children are 8 dp apart.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = Dp(cardMaxHeight))
                    .verticalScroll(scrollState)
                    .padding(Dp(contentPadding)),
                verticalArrangement = Arrangement.spacedBy(Dp(8f)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text("Pay with M-Pesa", color = Color(0xFF00AA4E), fontWeight = FontWeight.Bold,
                    fontSize = spOf(headerFontSize))
                Text("KES $amount for $days days", color = Color(0xFF1E293B), fontSize = label,
                    fontWeight = FontWeight.SemiBold)
                // Only the first step gets a fourth argument, true when there is no verified
                // number, so its look follows whether the user still has to type one.
                InstructionItem("1", "Enter your Safaricom M-Pesa number", label, verifiedPhoneNumber.isEmpty())
                InstructionItem("2", "Wait for the M-Pesa prompt on your phone", label)
                InstructionItem("3", "Enter your M-Pesa PIN to confirm", label)
                // Without a view model there is nothing to submit to, so the card offers only the
                // notice and a cancel button that calls onDismiss.
                if (mpesaViewModel == null) {
                    Text("M-Pesa payments are currently unavailable", color = Color(0xFFDC2626), fontSize = label)
                    OutlinedButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                        CancelButtonContent(spOf(buttonFontSize))(this)
                    }
                    // Leaving the column here skips the input, the error and the pay button. Past
                    // this point mpesaViewModel is known to be non-null, which lets the later
                    // calls use it without a check.
                    return@Column
                }
                // The error setter of the input parts takes a null for "no error".
                val setError: (String?) -> Unit = { setPhoneError(it ?: "") }
                // A verified number replaces the text field, so it cannot be edited, and the pay
                // button sends it instead of a typed number.
                if (verifiedPhoneNumber.isNotEmpty()) {
                    Text("Paying from $verifiedPhoneNumber", color = Color(0xFF1E293B), fontSize = label)
                } else {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The prefix and the field share the input size scaled by 1.15, so with 16
                        // sp packed in inputFontSize both draw at 18.4 sp and match.
                        Text("+254 ", color = Color(0xFF1E293B), fontSize = spOf(inputFontSize) * 1.15f)
                        // Each edit goes through PhoneNumberInputHandler with the setter, the
                        // validator and the null-to-empty error adapter. Pressing Done saves the
                        // email, then submits the phoneNumber this instance was built with.
                        BasicTextField(
                            value = phoneNumber,
                            onValueChange = PhoneNumberInputHandler(setPhoneNumber, { validatePhone() }, setError)::invoke,
                            singleLine = true,
                            textStyle = TextStyle(fontSize = spOf(inputFontSize) * 1.15f, color = Color(0xFF1E293B)),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
                            keyboardActions = KeyboardActions(onDone = {
                                saveEmail()
                                PhoneSubmitAction(phoneNumber, mpesaViewModel, amount, transactionId, days, setError)(this)
                            }),
                            decorationBox = { inner -> PhoneNumberPlaceholder(phoneNumber, spOf(inputFontSize))(inner) }
                        )
                    }
                }
                // An empty phoneError means no error, which agrees with setError turning null into
                // the empty string.
                if (phoneError.isNotEmpty()) {
                    Text(phoneError, color = Color(0xFFDC2626), fontSize = label)
                }
                // Pay saves the email, then submits with the verified number (or null when there
                // is none) together with the typed number, so PaymentSubmitAction receives both.
                // The button stays disabled while the view model's isProcessing is set, so it
                // cannot be pressed again in that time.
                Button(
                    onClick = {
                        saveEmail()
                        PaymentSubmitAction(
                            verifiedPhoneNumber.ifEmpty { null }, mpesaViewModel, amount, transactionId,
                            days, phoneNumber, setError
                        )()
                    },
                    enabled = !mpesaViewModel.isProcessing,
                    modifier = Modifier.fillMaxWidth().height(Dp(buttonHeight)),
                    shape = RoundedCornerShape(Dp(12f)),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF00AA4E))
                ) {
                    PaymentButtonContent(mpesaViewModel, spOf(buttonFontSize))(this)
                }
                // Cancel only calls onDismiss; it leaves the view model and the typed number
                // untouched.
                OutlinedButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth().height(Dp(buttonHeight))) {
                    CancelButtonContent(spOf(buttonFontSize))(this)
                }
            }
        }
    }

    // The pending transaction is tied to this email, which the cancel tracking keys on.
    private fun saveEmail() {
        // Does nothing when no email is held or the view model is null. The email is read from the
        // shared reference at call time, so a value set after the card was built is still saved.
        userEmail.element?.let { mpesaViewModel?.saveUserEmail(it) }
    }

    /**
     * Keeps the low 32 bits of the packed value and reads them as a float. For 16 sp the low word
     * is 0x41800000, giving 16f and then 16.sp. The high word is not checked, so every packed size
     * is taken as sp.
     */
    private fun spOf(packed: Long): TextUnit = Float.fromBits(packed.toInt()).sp
}
