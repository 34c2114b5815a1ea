/*
 * Lays out one plan card: an optional badge above a dark rounded Card whose inner layout is
 * delegated to PlanCardBody. The constructor holds state objects owned by the caller. This class
 * reads only the first Boolean itself and passes all ten values on to the body, so the caller's
 * state changes reach both the badge and the card contents.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.mpesa.ui.UiUtils

internal class PlanCardContent(
    private val name: MutableState<Boolean>,
    private val image: MutableState<Boolean>,
    private val description: MutableState<Int>,
    private val price: MutableState<Double>,
    private val duration: MutableState<Int>,
    private val screenWidth: LayoutConfig,
    private val height: State<Float>,
    private val elevation: MutableState<Int>,
    private val modifier: MutableState<String?>,
    private val title: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The badge is drawn only while name holds false. When it is true nothing precedes the
            // card, so the card starts at the top of the column.
            if (!name.value) {
                // The 8 dp bottom gap is built before the clipping call, and the background is
                // added after it. The later 12 by 4 dp padding therefore falls inside the colored
                // area and insets the label text.
                Box(
                    modifier =
                        UiUtils
                            .clipToCorners(16f, Modifier.padding(bottom = 8.dp))
                            .background(PopularBadgeColor)
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                ) {
                    Text(
                        text = "MOST POPULAR",
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        fontSize = 12.sp,
                    )
                }
            }
            // The card's own 8 dp vertical padding adds to any gap below the badge and also leaves
            // 8 dp under the card.
            Card(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF1A1A1A)),
                elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            ) {
                // A fresh PlanCardBody is built on each composition and invoked with the Card's
                // ColumnScope, so its children stack vertically inside the card.
                PlanCardBody(
                    image,
                    name,
                    description,
                    price,
                    duration,
                    screenWidth,
                    height,
                    elevation,
                    modifier,
                    title,
                )(this)
            }
        }
    }
}
