// Stands in for animation's scope types that only Kotlin code names by their shrunk names.
package androidx.compose.animation

/** AnimatedContentScope, as navigation's composable destinations receive it */
typealias r_2 = AnimatedContentScope

/** AnimatedVisibilityScope */
typealias m0_2 = AnimatedVisibilityScope
