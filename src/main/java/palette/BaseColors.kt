package palette

import androidx.compose.ui.graphics.Color
import app.theme.AppColors

/** The match details screen's base colours: the error title, the sort-mode banner and the tab labels. */
object BaseColors {
    val errorText: Color = AppColors.Error
    val bannerBackground: Color = AppColors.Highlight
    val tabContent: Color = AppColors.White
}
