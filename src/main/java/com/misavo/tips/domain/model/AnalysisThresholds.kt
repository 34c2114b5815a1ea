package com.misavo.tips.domain.model

/**
 * Umbrales para decisiones en el análisis.
 */
data class AnalysisThresholds(
    val minProbability: Double = 0.55,  // Probabilidad mínima para considerar un pronóstico
    val minValue: Double = 0.10,        // Valor mínimo (%) para considerar una apuesta
    val minFormMatches: Int = 3,        // Número mínimo de partidos para considerar la forma
    val minHeadToHead: Int = 2,         // Número mínimo de enfrentamientos directos
    val maxInjuredPlayers: Int = 2,     // Máximo de jugadores lesionados importantes
    val minXGDifference: Double = 0.5,  // Diferencia mínima en goles esperados para considerar un pronóstico
    val significanceLevel: Double = 0.05 // Nivel de significancia estadística
)
