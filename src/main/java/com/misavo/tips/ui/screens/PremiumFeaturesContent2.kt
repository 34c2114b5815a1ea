/*
 * Lays out the premium feature list as a padded column of rows. Each row holds a circular badge
 * with a check icon and then the feature label. The label size is derived from the caller's
 * fontSize.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import featureicons.FeatureIcons

/** Card body listing the premium features, one row with a gold check badge per feature. */
@Composable
internal fun ColumnScope.PremiumFeaturesContent2(fontSize: TextUnit) {
    // Within the column, spacedBy places 10 dp only between rows, so the six rows get five gaps
    // totalling 50 dp, plus 12 dp of padding above and below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The feature labels are a fixed list rebuilt on each composition. List order sets the
        // top-to-bottom row order.
        listOf(
            "Expert AI-powered match predictions",
            "Unlock all premium odds & tips",
            "Advanced statistics & smart tools",
            "Claim all booking codes",
            "Access to Premium Jalvedor Generator",
            "Many more exclusive features"
        ).forEach { feature ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The background is painted before the border, so the half-alpha circular outline
                // draws over the gradient fill. The fill is a radial gradient between two
                // translucent colours at alpha 0.4 and 0.2, clipped to a 26 dp circle.
                Box(
                    modifier = Modifier
                        .size(26.dp)
                        .background(
                            Brush.radialGradient(
                                listOf(
                                    Color(0xFF9500FF).copy(alpha = 0.4f),
                                    Color(0xFF6200EE).copy(alpha = 0.2f)
                                )
                            ),
                            CircleShape
                        )
                        .border(1.dp, Color(0xFFFFD700).copy(alpha = 0.5f), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The 14 dp icon is centred in the 26 dp badge, which leaves 6 dp on each
                    // side. A null contentDescription marks the icon as decorative.
                    Icon(
                        imageVector = FeatureIcons.checkIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color(0xFFFFD700)
                    )
                }
                // A 12 dp gap separates the badge from the label. The label then uses fontSize
                // minus one, so a fontSize of 16.sp renders the text at 15.sp.
                Spacer(modifier = Modifier.width(12.dp))
                // Feature text is one step smaller than the given font size.
                Text(
                    text = feature,
                    color = Color.White.copy(alpha = 0.9f),
                    fontSize = (fontSize.value - 1f).sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
