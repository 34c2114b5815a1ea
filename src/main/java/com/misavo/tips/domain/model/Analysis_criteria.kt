package com.misavo.tips.domain.model

/**
 * Fábrica para crear criterios de análisis personalizados.
 */
fun createAnalysisCriteria(init: AnalysisCriteriaBuilder.() -> Unit): AnalysisCriteria {
    return AnalysisCriteriaBuilder().apply(init).build()
}

/**
 * Constantes con factores predeterminados.
 */
internal val defaultFactors = setOf(
    AnalysisFactor.HEAD_TO_HEAD,
    AnalysisFactor.RECENT_FORM,
    AnalysisFactor.HOME_AWAY_FORM,
    AnalysisFactor.GOALS_SCORED,
    AnalysisFactor.GOALS_CONCEDED,
    AnalysisFactor.EXPECTED_GOALS
)

/**
 * These weights sum to 1.00 and include two factors absent from defaultFactors.
 */
internal val defaultWeights = mapOf(
    AnalysisFactor.HEAD_TO_HEAD to 0.15,
    AnalysisFactor.RECENT_FORM to 0.20,
    AnalysisFactor.HOME_AWAY_FORM to 0.15,
    AnalysisFactor.GOALS_SCORED to 0.10,
    AnalysisFactor.GOALS_CONCEDED to 0.10,
    AnalysisFactor.EXPECTED_GOALS to 0.15,
    AnalysisFactor.INJURIES_SUSPENSIONS to 0.05,
    AnalysisFactor.TEAM_STRENGTH to 0.10
)

/**
 * Extensión para verificar si los criterios tienen suficientes datos.
 */
fun AnalysisCriteria.hasEnoughData(availableFactors: Set<AnalysisFactor>): Boolean {
    // Verificar factores requeridos
    val requiredFactors = factors.filter { it.isRequired() }
    // Returns true when no listed factor is required.
    return availableFactors.containsAll(requiredFactors)
}
// Funciones de extensión

fun AnalysisFactor.isRequired(): Boolean {
    return when (this) {
        AnalysisFactor.HEAD_TO_HEAD,
        AnalysisFactor.RECENT_FORM,
        AnalysisFactor.GOALS_SCORED,
        AnalysisFactor.GOALS_CONCEDED -> true
        else -> false
    }
}

fun AnalysisCriteria.calculateConfidence(availableFactors: Set<AnalysisFactor>): Double {
    // Available factors that have no weight add nothing.
    val enabledWeights = weights.filterKeys { it in factors }
    val factorsWithWeights = enabledWeights.filterKeys { it in availableFactors }
    // Confidence is the share of enabled-factor weight that is available. With the default factors
    // (weights sum 0.85), having only HEAD_TO_HEAD and RECENT_FORM gives 0.35 / 0.85. Empty weights give
    // 0.0 / 0.0 = NaN.
    return factorsWithWeights.values.sum() / enabledWeights.values.sum()
}
