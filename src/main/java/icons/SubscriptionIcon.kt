package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

/** The premium badge on the unlock button, as the screens' getPremiumIcon draws it. */
val SubscriptionIcon: ImageVector
    get() = Icons.Filled.WorkspacePremium
