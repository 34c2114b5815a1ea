/*
 * Exposes the AnalyticsManager binding from Hilt's singleton component so code without constructor
 * injection can fetch it.
 */
package com.misavo.tips.ui.screens

import com.misavo.tips.common.utils.AnalyticsManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEntryPoint {
    val analyticsManager: AnalyticsManager
}
