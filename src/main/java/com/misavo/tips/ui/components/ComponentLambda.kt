/*
 * Maps an integer kind to one of nine shared function objects that cast an untyped argument and
 * return a halved number, a capitalised string, Unit, null or an AnimatedContent transition.
 * String branches go through formatText, which switches on the same kind, so a kind's meaning must
 * agree in both methods.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset
import java.util.Locale

class ComponentLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? { when (kind) {
        // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; a non-numeric or
        // null argument fails the cast and throws.
        0 -> { val h = (o as Number).toInt(); return h / 2 }
        1 -> { val h = (o as Number).toInt(); return h / 2 }
        2 -> return formatText(o as String)
        3 -> return formatText(o as String)
        4 -> { o as String; return Unit }
        5 -> {
            o as AnimatedContentTransitionScope<*>
            // AnimatedContent transition: fade combined with a slide
            val enter = fadeIn() + slideInHorizontally(
                animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))
            )
            val exit = fadeOut() + slideOutHorizontally(
                animationSpec = spring(stiffness = 400f, visibilityThreshold = IntOffset(1, 1))
            )
            return (enter togetherWith exit)
        }
        6 -> { o as String; return Unit }
        7 -> { return null }
        else -> return formatText(o as String)
    } }

    /**
     * uppercaseChar keeps one character, so "ßa" stays "ßa" under kind 2 while the else branch's
     * uppercase gives "SSa"; kind 3 lowercases everything first, so "hELLO" becomes "Hello".
     */
    fun formatText(s: String): CharSequence = when (kind) {
        2 -> s.replaceFirstChar { it.uppercaseChar() }
        3 -> s.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) }
        else -> s.replaceFirstChar { it.uppercase(Locale.ROOT) }
    }

    companion object {
        @JvmField val HALVE = ComponentLambda(0)
        @JvmField val HALVE_SECOND = ComponentLambda(1)
        @JvmField val CAPITALIZE = ComponentLambda(2)
        @JvmField val CAPITALIZE_LOWERED = ComponentLambda(3)
        @JvmField val IGNORE_TEXT = ComponentLambda(4)
        @JvmField val CONTENT_TRANSFORM = ComponentLambda(5)
        @JvmField val IGNORE_SELECTION = ComponentLambda(6)
        @JvmField val ALWAYS_NULL = ComponentLambda(7)
        /**
         * Kind 8 has no branch of its own and reaches the else case in both invoke and formatText.
         */
        @JvmField val CAPITALIZE_ROOT = ComponentLambda(8)
    }
}
