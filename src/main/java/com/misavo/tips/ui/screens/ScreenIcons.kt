/*
 * Returns filled-style material vectors for the screens' actions, so every screen that shows a
 * given feature's icon goes through one accessor.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ClearAll
import androidx.compose.material.icons.filled.DeleteSweep
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Leaderboard
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.WorkspacePremium
import androidx.compose.ui.graphics.vector.ImageVector

// The material icons the screens name by accessor.

fun getStarIcon(): ImageVector = Icons.Filled.Star

/**
 * Icons.Filled getters build their vector on first access and cache it, so calling these accessors
 * on each recomposition reuses one vector.
 */
fun getCheckCircleIcon(): ImageVector = Icons.Filled.CheckCircle

fun getHistoryIcon(): ImageVector = Icons.Filled.History

fun getLeaderboardIcon(): ImageVector = Icons.Filled.Leaderboard

fun getPremiumIcon(): ImageVector = Icons.Filled.WorkspacePremium

/** The booking-code "generate" action. */
fun getGenerateIcon(): ImageVector = Icons.Filled.AutoAwesome

fun getDeleteSweepIcon(): ImageVector = Icons.Filled.DeleteSweep

fun getClearAllIcon(): ImageVector = Icons.Filled.ClearAll

/** The M-Pesa payment feature. */
fun getPaymentsIcon(): ImageVector = Icons.Filled.Payments
