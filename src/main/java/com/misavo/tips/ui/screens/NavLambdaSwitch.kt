/*
 * Packs many small one-argument callbacks into one class. Each companion instance is fixed to an
 * index, and invoke casts its untyped argument to the receiver that index expects. Numeric indexes
 * go through config, navigation indexes through configure, and the rest act directly on pop-up,
 * item, draw or graphics-layer receivers. Passing an unexpected receiver type makes the cast throw
 * a ClassCastException.
 */
package com.misavo.tips.ui.screens

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlin.jvm.internal.Lambda

/** Shared one-argument lambdas; [index] selects the body (int mappers, navigation options, draw and layer blocks). */
class NavLambdaSwitch(private val index: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(receiver: Any?): Any? = when (index) {
        // A Number receiver is cut to Int before mapping, so 2.9 becomes 2.
        0 -> config((receiver as Number).toInt())
        1 -> {
            configure(receiver as NavOptionsBuilder)
            Unit
        }
        2 -> config((receiver as Number).toInt())
        3 -> config((receiver as Number).toInt())
        4 -> {
            (receiver as PopUpToBuilder).inclusive = true
            Unit
        }
        5 -> {
            configure(receiver as NavOptionsBuilder)
            Unit
        }
        6 -> {
            configure(receiver as NavOptionsBuilder)
            Unit
        }
        7 -> {
            configure(receiver as NavOptionsBuilder)
            Unit
        }
        // Indexes 8, 9 and 11 ignore their argument and return null.
        8 -> null
        9 -> null
        10 -> (receiver as FormItem).itemId
        11 -> null
        12 -> {
            val scope = receiver as ContentDrawScope
            val drawContext = scope.drawContext
            // The clip covers half the width and the full height, so a 200 by 80 area keeps x from
            // 0 to 100.
            val w = drawContext.size.width * 0.5f
            val h = drawContext.size.height
            val canvas = drawContext.canvas
            val masksize = drawContext.size
            // Restoring inside finally keeps the clip from affecting later drawing even if
            // drawContent throws, and the captured size is written back at the same time.
            canvas.save()
            try {
                // Draw only the left half of the content
                drawContext.transform.clipRect(0f, 0f, w, h, ClipOp.Intersect)
                scope.drawContent()
            } finally {
                canvas.restore()
                drawContext.size = masksize
            }
            Unit
        }
        13 -> {
            (receiver as GraphicsLayerScope).rotationZ = -45f
            Unit
        }
        else -> config((receiver as Number).toInt())
    }

    /**
     * Index 0 returns the value and indexes 2 and 3 negate it. Any other index, such as 14, halves
     * it with integer division, so 7 maps to 3 and -7 to -3.
     */
    fun config(value: Int): Int = when (index) {
        0 -> value
        2 -> -value
        3 -> -value
        else -> value / 2
    }

    @Suppress("UNCHECKED_CAST")
    fun configure(builder: NavOptionsBuilder) {
        when (index) {
            1 -> builder.launchSingleTop = true
            // Pops back to the matches route and reuses the index-4 instance as the pop block,
            // which sets inclusive to true.
            5 -> builder.popUpTo("matches", popUpToInclusive as PopUpToBuilder.() -> Unit)
            6 -> builder.launchSingleTop = true
            else -> builder.launchSingleTop = true
        }
    }

    companion object {
        val identityMapper = NavLambdaSwitch(0)
        val singleTopNavigator = NavLambdaSwitch(1)
        val halfMapper = NavLambdaSwitch(2)
        val negateMapper = NavLambdaSwitch(3)
        val popUpToInclusive = NavLambdaSwitch(4)
        val nullProvider = NavLambdaSwitch(5)
        val unused = NavLambdaSwitch(6)
        val singleTopNavigatorAlt = NavLambdaSwitch(7)
        val nullSelector = NavLambdaSwitch(8)
        val nullSelectorAlt = NavLambdaSwitch(9)
        val itemAccessor = NavLambdaSwitch(10)
        val nullAccessor = NavLambdaSwitch(11)
        val drawClipLeftHalf = NavLambdaSwitch(12)
        val rotateGraphicsLayer = NavLambdaSwitch(13)
        val defaultMapper = NavLambdaSwitch(14)
    }
}
