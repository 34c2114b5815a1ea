/*
 * Renders one card body in which the user chooses between an odds target and a games target, types
 * a number, changes market selection in bulk, and asks for a slip to be built. The class keeps no
 * state of its own. The mode flag and the field text arrive as constructor values, and every user
 * action goes back out through onSwitchMode, onValueChange or onBuildJalveDor, so the screen
 * changes only when the caller supplies a new instance with updated values. The 79 MutableState
 * flags are never read here; they are handed in order to MarketSelectionAction for the two bulk
 * buttons. invoke lays everything out in one padded Column, top to bottom: scrolling hint, mode
 * toggle, input box, bulk buttons, build button.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import icons.ModeIcons
import app.theme.PellaDexStyle

/**
 * formState01 through formState79 are separate parameters and are forwarded in this same order to
 * both MarketSelectionAction calls. selectedMarkets is a LinkedHashSet, so its insertion order is
 * kept when it is handed to onBuildJalveDor, which sees it only as a Set.
 */
class JalveDorContentFunction(
    private val style: PellaDexStyle,
    private val isOddsMode: Boolean,
    private val onSwitchMode: (Boolean) -> Unit,
    private val fieldValue: String,
    private val onValueChange: (String) -> Unit,

    private val formState01: MutableState<Boolean>,
    private val formState02: MutableState<Boolean>,
    private val formState03: MutableState<Boolean>,
    private val formState04: MutableState<Boolean>,
    private val formState05: MutableState<Boolean>,
    private val formState06: MutableState<Boolean>,
    private val formState07: MutableState<Boolean>,
    private val formState08: MutableState<Boolean>,
    private val formState09: MutableState<Boolean>,
    private val formState10: MutableState<Boolean>,
    private val formState11: MutableState<Boolean>,
    private val formState12: MutableState<Boolean>,
    private val formState13: MutableState<Boolean>,
    private val formState14: MutableState<Boolean>,
    private val formState15: MutableState<Boolean>,
    private val formState16: MutableState<Boolean>,
    private val formState17: MutableState<Boolean>,
    private val formState18: MutableState<Boolean>,
    private val formState19: MutableState<Boolean>,
    private val formState20: MutableState<Boolean>,
    private val formState21: MutableState<Boolean>,
    private val formState22: MutableState<Boolean>,
    private val formState23: MutableState<Boolean>,
    private val formState24: MutableState<Boolean>,
    private val formState25: MutableState<Boolean>,
    private val formState26: MutableState<Boolean>,
    private val formState27: MutableState<Boolean>,
    private val formState28: MutableState<Boolean>,
    private val formState29: MutableState<Boolean>,
    private val formState30: MutableState<Boolean>,
    private val formState31: MutableState<Boolean>,
    private val formState32: MutableState<Boolean>,
    private val formState33: MutableState<Boolean>,
    private val formState34: MutableState<Boolean>,
    private val formState35: MutableState<Boolean>,
    private val formState36: MutableState<Boolean>,
    private val formState37: MutableState<Boolean>,
    private val formState38: MutableState<Boolean>,
    private val formState39: MutableState<Boolean>,
    private val formState40: MutableState<Boolean>,
    private val formState41: MutableState<Boolean>,
    private val formState42: MutableState<Boolean>,
    private val formState43: MutableState<Boolean>,
    private val formState44: MutableState<Boolean>,
    private val formState45: MutableState<Boolean>,
    private val formState46: MutableState<Boolean>,
    private val formState47: MutableState<Boolean>,
    private val formState48: MutableState<Boolean>,
    private val formState49: MutableState<Boolean>,
    private val formState50: MutableState<Boolean>,
    private val formState51: MutableState<Boolean>,
    private val formState52: MutableState<Boolean>,
    private val formState53: MutableState<Boolean>,
    private val formState54: MutableState<Boolean>,
    private val formState55: MutableState<Boolean>,
    private val formState56: MutableState<Boolean>,
    private val formState57: MutableState<Boolean>,
    private val formState58: MutableState<Boolean>,
    private val formState59: MutableState<Boolean>,
    private val formState60: MutableState<Boolean>,
    private val formState61: MutableState<Boolean>,
    private val formState62: MutableState<Boolean>,
    private val formState63: MutableState<Boolean>,
    private val formState64: MutableState<Boolean>,
    private val formState65: MutableState<Boolean>,
    private val formState66: MutableState<Boolean>,
    private val formState67: MutableState<Boolean>,
    private val formState68: MutableState<Boolean>,
    private val formState69: MutableState<Boolean>,
    private val formState70: MutableState<Boolean>,
    private val formState71: MutableState<Boolean>,
    private val formState72: MutableState<Boolean>,
    private val formState73: MutableState<Boolean>,
    private val formState74: MutableState<Boolean>,
    private val formState75: MutableState<Boolean>,
    private val formState76: MutableState<Boolean>,
    private val formState77: MutableState<Boolean>,
    private val formState78: MutableState<Boolean>,
    private val formState79: MutableState<Boolean>,

    private val onBuildJalveDor: (Boolean, String, Set<String>) -> Unit,
    private val selectedMarkets: LinkedHashSet<String>
) {

    // The opt-ins cover basicMarquee and the segmented button row with its buttons, which are
    // marked experimental. The body builds its own Column and takes nothing from columnScope.
    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // spacingLarge padding on every side frames all the controls below; the inner sections
        // then add their own gaps.
        Column(Modifier.fillMaxWidth().padding(style.spacingLarge)) {
            // maxLines = 1 keeps the hint on a single line, and basicMarquee scrolls it sideways
            // when it is wider than the card, so the long text neither wraps nor pushes the
            // controls down.
            Text(
                "Let Oddsmith build your next Bet Slip. Select TOTAL ODDS or TOTAL GAMES, choose OPTION markets below, then click BUILD JALVEDOR.",
                modifier = Modifier.fillMaxWidth().padding(bottom = style.spacingMedium).basicMarquee(),
                color = Color(0xFFF8D848),
                fontSize = style.bodyFontSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                maxLines = 1
            )

            // Mode toggle: total odds or total games
            SingleChoiceSegmentedButtonRow(
                modifier = Modifier.fillMaxWidth().padding(bottom = style.spacingLarge)
            ) {
                // selected comes straight from the constructor flag, and the click only reports
                // true upward. The highlight therefore moves only after the caller recomposes with
                // isOddsMode flipped. itemShape with index 0 of count 2 rounds just the left outer
                // corners.
                SegmentedButton(
                    selected = isOddsMode,
                    onClick = { onSwitchMode(true) },
                    shape = SegmentedButtonDefaults.itemShape(index = 0, count = 2)
                ) {
                    Text("TOTAL ODDS", fontSize = style.bodyFontSize)
                }
                // Because selected is the negation of the same flag, exactly one of the two
                // buttons is highlighted at any time. Index 1 of count 2 rounds the right outer
                // corners.
                SegmentedButton(
                    selected = !isOddsMode,
                    onClick = { onSwitchMode(false) },
                    shape = SegmentedButtonDefaults.itemShape(index = 1, count = 2)
                ) {
                    Text("TOTAL GAMES", fontSize = style.bodyFontSize)
                }
            }

            // This spacer adds to the row's own bottom padding, so the toggle and the input box
            // end up 2 × spacingLarge apart.
            Spacer(Modifier.height(style.spacingLarge))

            // The stroke runs left to right from the yellow also used by the hint, the icon tint
            // and the build button into a light blue. It is used only for the input box border.
            val gradient = Brush.horizontalGradient(listOf(Color(0xFFF8D848), Color(0xFF38BDF8)))
            // The box has a fixed 50dp height. The clip after the border cuts the two halves'
            // backgrounds to the same rounded shape as the border, so their square corners do not
            // show past it.
            Box(
                Modifier.fillMaxWidth()
                    .height(50.dp)
                    .border(2.dp, gradient, RoundedCornerShape(style.cornerRadius))
                    .clip(RoundedCornerShape(style.cornerRadius))
            ) {
                // Each half has weight(1f), so each takes exactly half the width whatever its
                // content. For example, on a 300dp-wide box each half is 150dp.
                Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
                    // The left half is only a label on a dark fill; it takes no input.
                    Box(
                        Modifier.weight(1f).fillMaxHeight().background(Color(0xFF0A192F)),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            Modifier.padding(horizontal = style.spacingMedium),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The icon and the label beside it both switch on isOddsMode. The icon
                            // has a null contentDescription because the text next to it already
                            // carries the meaning.
                            Icon(
                                imageVector = if (isOddsMode) ModeIcons.oddsModeIcon() else ModeIcons.gamesModeIcon(),
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color(0xFFF8D848)
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                if (isOddsMode) "Enter Total Odds" else "Enter Total Games",
                                color = Color.White,
                                fontSize = style.bodyFontSize,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                    // The right half holds the editable field on white, so the black bold text set
                    // below stands out against the dark label half.
                    Box(
                        Modifier.weight(1f).fillMaxHeight().background(Color.White),
                        contentAlignment = Alignment.Center
                    ) {
                        // KeyboardType.Number only asks for a numeric keypad. The character filter
                        // in onValueChange is what actually limits the text.
                        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                        val textStyle = TextStyle(
                            color = Color.Black,
                            fontSize = style.inputFontSize,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                        // Each edit is filtered before it is passed up. Odds mode keeps digits and
                        // '.', and games mode keeps digits only, so typing "2.5x" yields "2.5" in
                        // odds mode and "25" in games mode. The field stores nothing itself and
                        // shows the filtered text only once the caller passes it back as
                        // fieldValue.
                        BasicTextField(
                            value = fieldValue,
                            onValueChange = { input ->
                                onValueChange(
                                    if (isOddsMode) input.filter { it.isDigit() || it == '.' }
                                    else input.filter { it.isDigit() }
                                )
                            },
                            modifier = Modifier.fillMaxWidth().padding(horizontal = style.spacingLarge),
                            textStyle = textStyle,
                            keyboardOptions = keyboardOptions,
                            decorationBox = { innerTextField ->
                                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                    // A decorationBox has to call innerTextField for the editable
                                    // text to appear. The full-width centered Box places it in the
                                    // middle of the white half vertically, while textAlign centers
                                    // it horizontally.
                                    innerTextField()
                                }
                            }
                        )
                    }
                }
            }

            // This separates the input box from the button group by spacingLarge, which is wider
            // than the spacingMedium gaps inside the group.
            Spacer(Modifier.height(style.spacingLarge))

            // spacedBy puts spacingMedium between each child: the bulk row, the spacer and the
            // build button.
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(style.spacingMedium)
            ) {
                // Both bulk buttons use weight(1f), so they split the row evenly after the
                // spacingMedium gap between them.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(style.spacingMedium)
                ) {
                    // Whatever MarketSelectionAction builds from the 79 states and the trailing 0
                    // is used directly as the click handler. It is constructed again on every
                    // recomposition of invoke.
                    Button(
                        onClick = MarketSelectionAction(
                            formState01, formState02, formState03, formState04, formState05, formState06,
                            formState07, formState08, formState09, formState10, formState11, formState12,
                            formState13, formState14, formState15, formState16, formState17, formState18,
                            formState19, formState20, formState21, formState22, formState23, formState24,
                            formState25, formState26, formState27, formState28, formState29, formState30,
                            formState31, formState32, formState33, formState34, formState35, formState36,
                            formState37, formState38, formState39, formState40, formState41, formState42,
                            formState43, formState44, formState45, formState46, formState47, formState48,
                            formState49, formState50, formState51, formState52, formState53, formState54,
                            formState55, formState56, formState57, formState58, formState59, formState60,
                            formState61, formState62, formState63, formState64, formState65, formState66,
                            formState67, formState68, formState69, formState70, formState71, formState72,
                            formState73, formState74, formState75, formState76, formState77, formState78,
                            formState79, 0
                        ),
                        modifier = Modifier.weight(1f).height(style.buttonHeight),
                        shape = RoundedCornerShape(style.cornerRadius),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF22C55E),
                            contentColor = Color.White
                        ),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp, pressedElevation = 2.dp)
                    ) {
                        Text("SELECT ALL", fontSize = style.bodyFontSize, fontWeight = FontWeight.Bold)
                    }
                    // This call passes the same 79 states in the same order, and the trailing 1 is
                    // the only difference from the green button. Any change to the state list has
                    // to be made identically in both calls.
                    Button(
                        onClick = MarketSelectionAction(
                            formState01, formState02, formState03, formState04, formState05, formState06,
                            formState07, formState08, formState09, formState10, formState11, formState12,
                            formState13, formState14, formState15, formState16, formState17, formState18,
                            formState19, formState20, formState21, formState22, formState23, formState24,
                            formState25, formState26, formState27, formState28, formState29, formState30,
                            formState31, formState32, formState33, formState34, formState35, formState36,
                            formState37, formState38, formState39, formState40, formState41, formState42,
                            formState43, formState44, formState45, formState46, formState47, formState48,
                            formState49, formState50, formState51, formState52, formState53, formState54,
                            formState55, formState56, formState57, formState58, formState59, formState60,
                            formState61, formState62, formState63, formState64, formState65, formState66,
                            formState67, formState68, formState69, formState70, formState71, formState72,
                            formState73, formState74, formState75, formState76, formState77, formState78,
                            formState79, 1
                        ),
                        modifier = Modifier.weight(1f).height(style.buttonHeight),
                        shape = RoundedCornerShape(style.cornerRadius),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFFF43F5E),
                            contentColor = Color.White
                        ),
                        elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp, pressedElevation = 2.dp)
                    ) {
                        Text("CLEAR ALL", fontSize = style.bodyFontSize, fontWeight = FontWeight.Bold)
                    }
                }

                // The column's spacedBy gap comes before and after this spacer as well, so the
                // selection row and BUILD JALVEDOR are 3 × spacingMedium apart.
                Spacer(Modifier.height(style.spacingMedium))

                // The click passes the current mode flag, the field text exactly as shown and
                // selectedMarkets. None of them is checked here, so an empty field reaches
                // onBuildJalveDor as "" and an empty selection as an empty set.
                Button(
                    onClick = { onBuildJalveDor(isOddsMode, fieldValue, selectedMarkets) },
                    modifier = Modifier.fillMaxWidth().height(style.buttonHeight),
                    shape = RoundedCornerShape(style.cornerRadius),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFFF8D848),
                        contentColor = Color(0xFF0A192F)
                    ),
                    elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp, pressedElevation = 2.dp)
                ) {
                    // Dark navy text on the yellow fill reuses the colors of the input label half
                    // in reverse, which keeps this action visually apart from the green and red
                    // bulk buttons.
                    Text("BUILD JALVEDOR", fontSize = style.bodyFontSize, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
