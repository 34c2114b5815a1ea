/*
 * Renders the body of a booking-code card in Compose: a gradient header with a title and close
 * button, a tab row with one tab per BookingMode constant, and a body chosen by the current mode.
 * Only mode and codeInput are MutableState objects held outside this class, so tab clicks and
 * typing write straight into them and recompose whatever reads them. bookingCode, selectedText,
 * loading, premium and enabled are plain values fixed when the instance is built. Actions leave
 * through the callbacks onDismiss, onValueChange, onGenerate and onLoad, while copying goes
 * through the clipboard and a Toast on context.
 */
package com.misavo.tips.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import icons.bookingCodeIcon
import app.layout.CardSize
import app.theme.AppColors

/**
 * Every input arrives as a constructor value. Only mode and codeInput can change while this
 * instance lives, and reading their value inside invoke subscribes the composition to later
 * writes. The other values stay fixed for the instance's lifetime, so the caller must build a new
 * instance to show a different bookingCode, selectedText, loading, premium or enabled value.
 */
class BookingCodeCardContent(
    private val contentWidth: Float,
    private val iconSize: Dp,
    private val textColor: TextUnit,
    private val cardColor: TextUnit,
    private val context: Context,
    private val mode: MutableState<BookingMode>,
    private val codeInput: MutableState<String>,
    private val clipboard: ClipboardManager,
    private val size: CardSize,
    private val bookingCode: String?,
    private val selectedText: String?,
    private val onDismiss: () -> Unit,
    private val onGenerate: () -> Unit,
    private val onLoad: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val loading: Boolean,
    private val premium: Boolean,
    private val enabled: Boolean
) {

    /**
     * Declared as operator invoke so the caller runs the content with call syntax on the instance,
     * passing the ColumnScope of the enclosing column.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Shared full-width modifier. Compose modifiers are immutable, so chaining padding onto it
        // later yields a new chain and leaves this one unchanged for the buttons and cards that
        // reuse it.
        val fillWidth = Modifier.fillMaxWidth()
        // Diagonal gradient from amber to slightly translucent green, painted behind the whole
        // card body and not only the title row.
        val headerBrush = Brush.linearGradient(listOf(AppColors.amber, AppColors.green.copy(alpha = 0.95f)))
        val headerModifier = Modifier
            .fillMaxWidth()
            .background(headerBrush)

        Box(
            modifier = headerModifier,
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Title row: SpaceBetween pushes the icon and label to the start and the close
                // button to the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = bookingCodeIcon,
                            contentDescription = null,
                            modifier = Modifier.size(iconSize),
                            tint = AppColors.accent
                        )

                        Spacer(Modifier.width(12.dp))

                        // The title font size comes from the cardColor TextUnit, applied as a copy
                        // of titleLarge so the rest of that style is kept.
                        Text(
                            text = "BOOKING CODE",
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge.copy(fontSize = cardColor)
                        )
                    }

                    // The close button uses iconSize so it matches the leading icon. Tapping it
                    // only calls onDismiss and leaves mode and codeInput as they are.
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier.size(iconSize)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close",
                            tint = Color.White
                        )
                    }
                }

                Spacer(
                    modifier = Modifier.height(24.dp)
                )

                // The selected index is the enum ordinal, which lines up because the tabs below
                // are emitted from BookingMode.values() in declaration order. For example, the
                // second declared constant has ordinal 1, is drawn as the second tab, and the
                // indicator reads tabPositions at that same index. Each tab click writes its
                // constant into mode.value, and divider is an empty lambda so no line is drawn
                // under the row.
                TabRow(
                    selectedTabIndex = mode.value.ordinal,
                    containerColor = AppColors.green.copy(alpha = 0.3f),
                    contentColor = Color.White,
                    indicator = { tabPositions ->
                        TabRowDefaults.SecondaryIndicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[mode.value.ordinal])
                        )
                    },
                    divider = {},
                    tabs = {
                        BookingMode.values().forEach { tab ->
                            Tab(
                                selected = mode.value == tab,
                                onClick = { mode.value = tab },
                                text = { Text(tab.name) }
                            )
                        }
                    }
                )

                Spacer(
                    modifier = Modifier.height(24.dp)
                )

                // The body is chosen by the current mode, so a tab click recomposes and swaps the
                // whole body. A mode other than LOAD or GENERATE falls to the empty branch and
                // shows nothing below the tabs.
                when (mode.value) {
                    BookingMode.LOAD -> {
                        // Helper text size comes from the textColor TextUnit, the same value used
                        // by the texts in the GENERATE branch.
                        Text(
                            text = "Enter a booking code to load selections shared by another signed in user",
                            color = Color.White.copy(alpha = 0.8f),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = textColor)
                        )

                        Spacer(Modifier.height(24.dp))

                        // Horizontal inset of the code field depends on the card size
                        val textFieldHeight = when (size) {
                            CardSize.SMALL -> 4.dp
                            CardSize.MEDIUM -> 8.dp
                            CardSize.LARGE -> 12.dp
                        }

                        // With MEDIUM the field gets 8.dp on each side, making it 16.dp narrower
                        // than the buttons, which use fillWidth without padding.
                        val modifier = fillWidth.padding(horizontal = textFieldHeight)

                        // Text stays white in both focus states to stand out on the gradient. Only
                        // the border changes: accent when focused, half-transparent white
                        // otherwise.
                        val textFieldColors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            focusedBorderColor = AppColors.accent,
                            unfocusedBorderColor = Color.White.copy(alpha = 0.5f)
                        )

                        // Every keystroke goes straight into codeInput rather than through a
                        // callback, so the load button below always sees the latest text. The
                        // lambda is remembered without keys, so it is built once at this point in
                        // the composition and keeps the codeInput captured then. Characters
                        // capitalization only asks the keyboard for upper case; pasted lower-case
                        // text is kept as it is.
                        OutlinedTextField(
                            value = codeInput.value,
                            onValueChange = remember { { value: String -> codeInput.value = value } },
                            modifier = modifier,
                            placeholder = { Text("Booking code") },
                            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                            singleLine = true,
                            colors = textFieldColors
                        )

                        // A non-null bookingCode is shown under the field, clipped to two lines
                        // with an ellipsis, and only while mode is LOAD.
                        bookingCode?.let { code ->
                            if (mode.value == BookingMode.LOAD) {
                                Spacer(Modifier.height(8.dp))
                                Text(
                                    text = code,
                                    color = AppColors.ink,
                                    textAlign = TextAlign.Center,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }

                        Spacer(Modifier.height(24.dp))

                        // The button is off when the field is empty or whitespace only, for
                        // example "   ", and while loading is true. This also blocks a second
                        // request during a load.
                        val isEnabled = codeInput.value.isNotBlank() && !loading

                        // A click passes the current field text to onValueChange, and onLoad is
                        // not called here. The lambda reads codeInput.value at click time, so
                        // keying remember only on onValueChange still sends the latest text. The
                        // corner radius is half of contentWidth in dp, for example 40f gives 20.dp
                        // corners, and every shaped button and card in this class uses that same
                        // radius.
                        Button(
                            onClick = remember(onValueChange) { { onValueChange(codeInput.value) } },
                            modifier = fillWidth,
                            enabled = isEnabled,
                            shape = RoundedCornerShape((contentWidth / 2).dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppColors.blue,
                                contentColor = Color.White
                            )
                        ) {
                            // While loading, a small white spinner replaces the label, and
                            // isEnabled keeps the button disabled for the whole load.
                            if (loading) {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(20.dp),
                                    color = Color.White,
                                    strokeWidth = 2.dp
                                )
                            } else {
                                Text("Load Code")
                            }
                        }
                    }

                    BookingMode.GENERATE -> {
                        // Premium users get the generate flow. Everyone else gets an upsell
                        // message plus a button that calls onLoad.
                        if (premium) {
                            Text(
                                text = "Generate a booking code to share your current selections with others",
                                color = Color.White.copy(alpha = 0.8f),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium.copy(fontSize = textColor)
                            )

                            Spacer(Modifier.height(24.dp))

                            // selectedText chooses between the copy view and the generate view;
                            // when it is non-null, no generate button is shown at all.
                            if (selectedText != null) {
                                // The card shows selectedText in bold white with an inline Copy
                                // action beside it.
                                Card(
                                    modifier = fillWidth,
                                    shape = RoundedCornerShape((contentWidth / 2).dp),
                                    colors = CardDefaults.cardColors(containerColor = AppColors.green),
                                    elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                                ) {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(16.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            text = selectedText,
                                            color = Color.White,
                                            fontWeight = FontWeight.Bold
                                        )
                                        // Copying puts selectedText, not bookingCode, on the
                                        // clipboard as an AnnotatedString and confirms with a
                                        // short Toast on context.
                                        TextButton(
                                            onClick = {
                                                clipboard.setText(AnnotatedString(selectedText))
                                                Toast.makeText(context, "Booking code copied", Toast.LENGTH_SHORT).show()
                                            }
                                        ) {
                                            Text("Copy", color = Color.White)
                                        }
                                    }
                                }

                                // A non-null bookingCode is shown under the card in addition to
                                // selectedText, clipped to two lines.
                                if (bookingCode != null && mode.value == BookingMode.GENERATE) {
                                    Spacer(Modifier.height(8.dp))
                                    Text(
                                        text = bookingCode,
                                        color = AppColors.ink,
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }

                                Spacer(Modifier.height(24.dp))

                                // Performs the same copy and Toast as the inline Copy button,
                                // offered as a full-width button.
                                Button(
                                    onClick = {
                                        clipboard.setText(AnnotatedString(selectedText))
                                        Toast.makeText(context, "Booking code copied", Toast.LENGTH_SHORT).show()
                                    },
                                    modifier = fillWidth,
                                    shape = RoundedCornerShape((contentWidth / 2).dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = AppColors.blue,
                                        contentColor = Color.White
                                    )
                                ) {
                                    Text("Copy Code")
                                }
                            } else {
                                // Without selectedText, a non-null bookingCode sits above the
                                // generate button, followed by a 16.dp gap; the other bookingCode
                                // texts have an 8.dp gap before them instead.
                                if (bookingCode != null && mode.value == BookingMode.GENERATE) {
                                    Text(
                                        text = bookingCode,
                                        color = AppColors.ink,
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 2,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                    Spacer(Modifier.height(16.dp))
                                }

                                // The Button itself is always enabled, so taps are filtered only
                                // by the check in the lambda. While enabled is true, the button
                                // shows a spinner and a click does nothing. While it is false, it
                                // shows Generate Code and a click calls onGenerate. The lambda is
                                // remembered on enabled and onGenerate, so it is rebuilt when
                                // either changes.
                                Button(
                                    onClick = remember(enabled, onGenerate) { { if (!enabled) onGenerate() } },
                                    modifier = fillWidth,
                                    enabled = true,
                                    shape = RoundedCornerShape((contentWidth / 2).dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = AppColors.accent,
                                        contentColor = Color.Black
                                    )
                                ) {
                                    // The spinner is black to match contentColor on the accent
                                    // container.
                                    if (enabled) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(20.dp),
                                            color = Color.Black,
                                            strokeWidth = 2.dp
                                        )
                                    } else {
                                        Text("Generate Code")
                                    }
                                }
                            }
                        } else {
                            // Non-premium body: a centred column holding upsell text, the copy
                            // card or an empty-state message, a button that calls onLoad, and any
                            // bookingCode at the bottom.
                            Column(
                                modifier = fillWidth,
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    text = "Upgrade to Premium to generate and share your own booking code",
                                    color = AppColors.accent,
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = textColor)
                                )

                                Spacer(Modifier.height(24.dp))

                                // A non-null selectedText is still shown with its Copy action, so
                                // copying stays available without premium.
                                if (selectedText != null) {
                                    Card(
                                        modifier = fillWidth,
                                        shape = RoundedCornerShape((contentWidth / 2).dp),
                                        colors = CardDefaults.cardColors(containerColor = AppColors.green),
                                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
                                    ) {
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(16.dp),
                                            horizontalArrangement = Arrangement.SpaceBetween,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Text(
                                                text = selectedText,
                                                color = Color.White,
                                                fontWeight = FontWeight.Bold
                                            )
                                            TextButton(
                                                onClick = {
                                                    clipboard.setText(AnnotatedString(selectedText))
                                                    Toast.makeText(context, "Booking code copied", Toast.LENGTH_SHORT).show()
                                                }
                                            ) {
                                                Text("Copy", color = Color.White)
                                            }
                                        }
                                    }
                                } else {
                                    // Empty-state message shown in this branch when selectedText
                                    // is null.
                                    Text(
                                        text = "You haven't loaded any booking codes yet.\nLoad a code first, then you can view it here.",
                                        color = Color.White.copy(alpha = 0.6f),
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }

                                Spacer(Modifier.height(24.dp))

                                // Calls onLoad directly. This class never changes mode from here,
                                // so any switch to the LOAD tab has to come from the caller.
                                Button(
                                    onClick = onLoad,
                                    modifier = fillWidth,
                                    shape = RoundedCornerShape((contentWidth / 2).dp),
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = AppColors.blue,
                                        contentColor = Color.White
                                    )
                                ) {
                                    Text("Load a Code")
                                }

                                // Unlike the other bookingCode texts, this one sets no maxLines or
                                // overflow, so a long code wraps over as many lines as it needs.
                                if (bookingCode != null && mode.value == BookingMode.GENERATE) {
                                    Spacer(Modifier.height(8.dp))
                                    Text(
                                        text = bookingCode,
                                        color = AppColors.ink,
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.bodyMedium
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
