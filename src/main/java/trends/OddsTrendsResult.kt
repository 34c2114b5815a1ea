package trends

/** The direction each 1X2 price last moved: "rise", "drop" or "flat" (null when unknown). */
data class OddsTrendsResult(
    val homeTrend: String?,
    val drawTrend: String?,
    val awayTrend: String?,
)
