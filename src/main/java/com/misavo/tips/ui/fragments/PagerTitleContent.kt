/*
 * Renders one pager tab header that highlights itself when the pager shows its page. Each branch
 * fills the whole slot with a vertical gradient and centres bold text at the given font size.
 * Because pagerState.currentPage is read during composition, the header recomposes and swaps
 * colours whenever the current page changes.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

// Pager tab title: variant 0 is the free tips tab, any other value the premium bet builder tab.
class PagerTitleContent(private val pagerState: PagerState, private val fontSize: TextUnit, private val variant: Int) {

    @Composable
    operator fun invoke() {
        // Any variant other than 0 takes the premium branch. For example, variant 2 still renders
        // Premium Bet Builder and is checked against page 1.
        when (variant) {
            0 -> {
                // The tab is selected when currentPage == 0 and then uses the green gradient. Any
                // other page falls back to the dark slate pair that the premium branch also uses.
                Box(
                    modifier  = Modifier.fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                if (pagerState.currentPage == 0) listOf(
                                    Color(0xFF22C55E),
                                    Color(0xFF10B981)
                                )
                                else listOf(
                                    Color(0xFF2C3E50),
                                    Color(0xFF34495E)
                                )
                            ),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The text colour follows the same page check as the gradient: black on the
                    // bright selected gradient, white on the dark one.
                    Text(
                        text      = "Free Tips",
                        color     = if (pagerState.currentPage == 0) Color.Black else Color.White,
                        fontWeight = FontWeight.Bold,
                        fontSize  = fontSize,
                        textAlign = TextAlign.Center,
                    )
                }
            }
            else -> {
                // This header is highlighted only when currentPage == 1. Its inactive gradient
                // matches the free tab's, so on any page other than 0 or 1 both headers look the
                // same.
                Box(
                    modifier  = Modifier.fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                if (pagerState.currentPage == 1) listOf(
                                    Color(0xFF0EA5E9),
                                    Color(0xFF38BDF8)
                                )
                                else listOf(
                                    Color(0xFF2C3E50),
                                    Color(0xFF34495E)
                                )
                            ),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text      = "Premium Bet Builder",
                        color     = if (pagerState.currentPage == 1) Color.Black else Color.White,
                        fontWeight = FontWeight.Bold,
                        fontSize  = fontSize,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
