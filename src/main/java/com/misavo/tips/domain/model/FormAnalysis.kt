/*
 * Pairs each side's TeamForm with its FormTrend, keeping home and away apart.
 */
package com.misavo.tips.domain.model

data class FormAnalysis(
    val homeTeamForm: TeamForm,
    val awayTeamForm: TeamForm,
    val homeTeamTrend: FormTrend,
    val awayTeamTrend: FormTrend
)
