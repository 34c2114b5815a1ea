package correlation

import app.analysis.MarketCorrelation
import app.analysis.MarketCorrelation2
import com.misavo.tips.domain.model.Match

/**
 * The market correlation card's analyzer: the strongest correlations between a match's markets,
 * as MarketCorrelation2 finds them over all its markets.
 */
class MarketCorrelationAnalyzer {
    /** The highest positive correlations, then the highest negative ones. */
    @Suppress("UNCHECKED_CAST")
    fun analyze(match: Match): List<MarketCorrelation> {
        val result = MarketCorrelation2.findCorrelations(match, null)
        return (result.highestPositiveCorrelations as List<MarketCorrelation>) +
            (result.highestNegativeCorrelations as List<MarketCorrelation>)
    }
}
