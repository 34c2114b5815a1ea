package com.misavo.tips.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import com.misavo.tips.domain.model.Match

/**
 * A tap on a match of the matches lists (match, the list shown, its index): opens that match's
 * details from the cached match, as the other list navigators do.
 */
class AllEventsMatchNavigator(
    @JvmField val navController: NavHostController,
) : (Match, List<Match>, Int) -> Unit {

    override fun invoke(match: Match, matches: List<Match>, index: Int) {
        // Encoding keeps "/" or "?" in an id from breaking the route.
        navController.navigate("matchDetails/${Uri.encode(match.id)}?useCachedMatch=true")
    }
}
