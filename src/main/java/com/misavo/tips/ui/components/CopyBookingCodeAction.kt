/*
 * Copies a booking code to the clipboard and confirms it with a short toast, as a no-argument
 * click callback. The variant value picks a branch. Every branch, including any unknown variant,
 * sets the clipboard text to the code as an annotated string and shows the same message.
 */
package com.misavo.tips.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class CopyBookingCodeAction(
    val clipboard: ClipboardManager,
    val bookingCode: String,
    val context: Context,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                // The clipboard is set first, so the toast appears only after the copy call has
                // returned.
                clipboard.setText(AnnotatedString(bookingCode))
                Toast.makeText(context, "Booking code copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            1 -> {
                clipboard.setText(AnnotatedString(bookingCode))
                Toast.makeText(context, "Booking code copied to clipboard", Toast.LENGTH_SHORT).show()
            }
            else -> {
                clipboard.setText(AnnotatedString(bookingCode))
                Toast.makeText(context, "Booking code copied to clipboard", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
