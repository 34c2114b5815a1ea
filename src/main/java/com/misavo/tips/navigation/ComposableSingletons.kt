/*
 * Holds the content lambdas for the routes of three navigation graphs, with one nested object per
 * graph. Each lambda is created once as a Compose lambda instance with a fixed integer key. Each
 * lambda receives its route's animated content scope and back stack entry, but none of them reads
 * either one. The auth and tips graphs draw nothing at all.
 */
package com.misavo.tips.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import com.misavo.tips.ui.screens.ArchiveScreen
import com.misavo.tips.ui.screens.MainScreen

/**
 * Contenus composables des routes des graphes de navigation, avec leurs clés de composition.
 */
object ComposableSingletons {

    /**
     * All four auth routes take the scope, entry, Composer and change flags as explicit parameters
     * and have empty bodies, so none of them emits any UI.
     */
    object Nav_graph_auth {
        /**
         * The first argument is the key Compose uses to identify this lambda's group, and the
         * second is the tracked flag. Every key in this file is distinct across all three graphs,
         * so keep any new key unique.
         */
        internal val lambda_1 = composableLambdaInstance(-1299623443, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_2 = composableLambdaInstance(201026340, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_3 = composableLambdaInstance(210796901, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_4 = composableLambdaInstance(220567462, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
    }

    object Nav_graph_main {
        // Seules les deux premières routes affichent un écran ; les autres sont vides
        internal val lambda_1 = composableLambdaInstance(-1418639029, false) @Composable { _: AnimatedContentScope, _: NavBackStackEntry ->
            MainScreen()
        }
        /**
         * ArchiveScreen is called with no arguments, so nothing from the back stack entry reaches
         * it.
         */
        internal val lambda_2  = composableLambdaInstance(130863559, false) @Composable { _: AnimatedContentScope, _: NavBackStackEntry -> ArchiveScreen() }
        /**
         * From here to lambda_12, every body is empty and emits no UI.
         */
        internal val lambda_3  = composableLambdaInstance(150404681, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_4  = composableLambdaInstance(160175242, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_5  = composableLambdaInstance(1298462582, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_6  = composableLambdaInstance(1308233143, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_7  = composableLambdaInstance(1318003704, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_8  = composableLambdaInstance(1327774265, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_9  = composableLambdaInstance(1337544826, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_10 = composableLambdaInstance(1347315387, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_11 = composableLambdaInstance(1366856509, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
        internal val lambda_12 = composableLambdaInstance(1376627070, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
    }

    object Nav_graph_tips {
        /**
         * The only tips route is also empty, so that graph shows nothing.
         */
        internal val lambda_1 = composableLambdaInstance(-481510453, false) { _: AnimatedContentScope, _: NavBackStackEntry, _: Composer, _: Int -> }
    }
}
