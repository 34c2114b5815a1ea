package app.analysis

// The correlation finder (MarketCorrelation2) builds its results with named arguments, which the
// Java constructors of these result classes cannot take; these take the names it uses.

/**
 * A correlation between [selection1] of [marketType1] and [selection2] of [marketType2].
 * [correlationCoefficient] is typed as a Number only so that this does not clash with the
 * constructor's signature.
 */
fun MarketCorrelation(
    marketType1: String,
    marketType2: String,
    selection1: String,
    selection2: String,
    correlationCoefficient: Number,
    significance: Significance
): MarketCorrelation = app.analysis.MarketCorrelation(
    marketType1, marketType2, selection1, selection2, correlationCoefficient.toDouble(), significance
)

/**
 * The strongest positive and negative correlations of a match, their average strength, how many
 * market pairs were looked at, how many had enough data, and how many did not.
 * The lists are handed on as List<Any?>, which only the constructor takes; as they are, this
 * call would resolve to itself.
 */
fun CorrelationAnalysisResult(
    topPositive: List<MarketCorrelation>,
    topNegative: List<MarketCorrelation>,
    totalCorrelationStrength: Double,
    pairsAnalyzed: Int,
    pairsWithSufficientData: Int,
    insufficientDataCount: Int
): CorrelationAnalysisResult = app.analysis.CorrelationAnalysisResult(
    topPositive as List<Any?>, topNegative as List<Any?>, totalCorrelationStrength, pairsAnalyzed, pairsWithSufficientData, insufficientDataCount
)
