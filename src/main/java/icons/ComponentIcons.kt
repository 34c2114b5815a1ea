package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Notes
import androidx.compose.material.icons.filled.ConfirmationNumber
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.ui.graphics.vector.ImageVector

// Icons of the analysis, simulation, booking-code and note cards of ui/components.

/** The icon beside a "how to use" section title. */
val headerIcon: ImageVector get() = Icons.Filled.Info

/** The expand arrow of a collapsible card; the card rotates it 180 degrees while open. */
val ExpandArrow: ImageVector get() = Icons.Filled.KeyboardArrowDown

/** The same expand arrow, as the market-derived form card asks for it. */
fun expandArrowIcon(): ImageVector = Icons.Filled.KeyboardArrowDown

/** The icon beside the "BOOKING CODE" title. */
val bookingCodeIcon: ImageVector get() = Icons.Filled.ConfirmationNumber

/** The expand arrow of the half comparative analysis card. */
object ExpandIcons {
    @JvmStatic
    fun arrow(): ImageVector = Icons.Filled.KeyboardArrowDown
}

/** The icon of a note line. */
object NoteIcons {
    @JvmStatic
    fun note(): ImageVector = Icons.AutoMirrored.Filled.Notes
}
