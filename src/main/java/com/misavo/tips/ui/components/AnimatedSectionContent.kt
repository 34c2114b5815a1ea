/*
 * Renders one half-time analysis section as the body of an animated-visibility block. It is
 * invoked as a composable lambda with the scope, composer and flags, and lays out a full-width
 * column padded by 16 dp with content at the top start. When visible is true, the column shows the
 * lead card, the goals card and the insight bullet list, each fed from one field of sections, with
 * 16 dp spacers between them. When visible is false, it shows only the premium lock notice.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.r_2
import app.analysis.HalfComparativeAnalysisResult
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedSectionContent(
    val visible: Boolean,
    val sections: HalfComparativeAnalysisResult
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, flags: Int) = r_2.compose(composer) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (visible) {
                HalfAnalysisComponents.drawLeadCard(sections.halfTimeFullTimeResult, composer, 0)
                Spacer(modifier = Modifier.height(16.dp))
                HalfAnalysisComponents.drawGoalsCard(sections.halfScoringExpectancyResult, composer, 0)
                Spacer(modifier = Modifier.height(16.dp))
                // Insights is cast to a list of strings before drawing. This call passes 8 as its
                // flag argument where the two cards pass 0.
                HalfAnalysisComponents.drawBulletList(sections.insights as List<String>, composer, 8)
            } else {
                HalfAnalysisComponents.drawPremiumLockNotice(composer, 0)
            }
        }
    }
}
