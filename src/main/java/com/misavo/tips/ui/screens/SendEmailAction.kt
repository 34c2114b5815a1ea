/*
 * Checks that a contact address and a message exist, then builds an email intent with the message
 * plus country, price and days, and opens a chooser. Each failed check shows a short toast and
 * returns. An exception while building or launching the intent is logged and reported with a
 * toast.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.misavo.mpesa.ui.UiUtils
import java.text.NumberFormat
import java.util.Locale

class SendEmailAction(
    private val context: Context,
    private val emailState: MutableState<String?>,
    private val messageState: MutableState<String>,
    private val country: String?,
    private val price: String?,
    private val priceAmount: Int,
    private val days: Int
): Function0<Unit> {
    override fun invoke() {
        // A null or empty address stops here before the message is checked. A whitespace-only
        // message fails the isBlank test below.
        if (emailState.value.isNullOrEmpty()) {
            Toast.makeText(context, "Contact email not available", Toast.LENGTH_SHORT).show()
            return
        }
        if (messageState.value.isBlank()) {
            Toast.makeText(context, "Please enter a message", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            // With priceAmount 1500, the US number format gives 1,500. A null country or price is
            // written into the text as null.
            val formattedMessage = "${messageState.value}\n\n" +
                    "COUNTRY: $country\n" +
                    "PRICE: $price ${NumberFormat.getNumberInstance(Locale.US).format(priceAmount)}\n" +
                    "DAYS: $days"
            val intent: Intent = Intent(Intent.ACTION_SEND).apply {
                // This MIME type limits the chooser to apps that handle email messages. If no app
                // is found, startActivity throws and the catch shows the error toast.
                type = "message/rfc822"
                putExtra(Intent.EXTRA_EMAIL, arrayOf(emailState.value))
                putExtra(Intent.EXTRA_SUBJECT, "I WANT TO SUBSCRIBE")
                putExtra(Intent.EXTRA_TEXT, formattedMessage)
            }
            context.startActivity(
                Intent.createChooser(
                    intent,
                    "Send email using"
                )
            )
        } catch (e: Exception) {
            UiUtils.logError(
                "Error sending email: ",
                e.message,
                "ContactUsScreen",
                e
            )
            Toast.makeText(context, "Error opening email app", Toast.LENGTH_SHORT).show()
        }
    }
}
