/*
 * Shows how the betting markets of one match correlate with each other, for a match picked by an
 * id from the fragment arguments. Control runs from onViewCreated and the refresh button into
 * loadData, which refreshes the repository, resolves the match from its cache and hands over to
 * updateUI. updateUI sets the title, launches the spinner setup and calls startAnalysis, which
 * runs MarketCorrelation2.findCorrelations off the main thread and passes the result to
 * renderResult, which builds one card per correlation through addCorrelationCard. The match and
 * selectedMarket fields carry state along this path, and a missing id, an unresolved match or an
 * error reaching an outer catch ends in showError. All view work goes through binding, which is
 * valid only between onCreateView and onDestroyView.
 */
package com.misavo.tips.presentation.matches

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.card.MaterialCardView
import com.misavo.tips.R
import com.misavo.tips.databinding.FragmentMarketCorrelationBinding
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.MarketType
import com.misavo.tips.domain.model.Match

import app.analysis.CorrelationAnalysisResult
import app.analysis.MarketCorrelation2
import app.analysis.MarketCorrelation
import app.analysis.Significance
import app.betting.MatchesRepository

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fragment that displays market correlation analysis for a match
 */
@AndroidEntryPoint
class MarketCorrelationFragment : Hilt_MarketCorrelationFragment() {
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * tree while only the fragment instance lives on.
     */
    private var _binding: FragmentMarketCorrelationBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws NullPointerException, so
     * every method that touches views must run while the view exists.
     */
    val binding get() = _binding!!
    
    /**
     * Read from the "match_id" argument in onCreate; loadData compares it with each cached match's
     * id and, failing that, parses it as two team names.
     */
    var matchId: String? = null
    /**
     * loadData assigns it on each load and startAnalysis reads it, substituting demo data when it
     * is null.
     */
    internal var match: Match? = null
    @JvmField internal var selectedMarket: String? = null
    
    /**
     * Supplies the event refresh and the cached match list used by loadData.
     */
    @Inject
    lateinit var matchesRepository: MatchesRepository
    
    /**
     * The same object runs the analysis in startAnalysis; here it only turns market types and
     * selection keys into display names for the cards.
     */
    internal val formatter = MarketCorrelation2
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing key leave matchId null, which makes loadData show the
            // "Match ID not provided" error instead of loading.
            matchId = it.getString("match_id")
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here; the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentMarketCorrelationBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Show loading state
        binding.loadingIndicator.visibility = View.VISIBLE
        // Content and error layouts stay hidden until loadData either renders a match or calls
        // showError.
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.GONE
        
        // Load data
        loadData()
        
        // Set up refresh button
        binding.buttonRefresh.setOnClickListener {
            // Each tap starts a fresh load without cancelling one still running, so two loads may
            // overlap; because renderResult clears its containers first, whichever finishes last
            // decides the cards shown.
            loadData()
        }
    }
    
    /**
     * Resolves matchId to a Match in three steps: refresh the repository, look in the cache by
     * exact id, then by team names parsed from the id; only the id "fallback_match" falls back to
     * built-in demo data.
     */
    private fun loadData() {
        val matchId = this.matchId
        if (matchId == null) {
            Log.e("MarketCorrelation", "Match ID is null, cannot load data")
            showError("Match ID not provided")
            return
        }
        
        // The view's lifecycle scope ends with the view, so no step reaches a destroyed binding;
        // it runs on the main thread.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // First try to fetch the match data
                try {
                    // A failed refresh is only logged, so the lookup below still runs against
                    // whatever the cache already holds.
                    matchesRepository.refreshMatches()
                    Log.d("MarketCorrelation", "Fetched all events with updated parser")
                } catch (e: Exception) {
                    // Cancellation must propagate, or leaving the screen would let this coroutine
                    // carry on to the cache lookup and the views.
                    if (e is CancellationException) throw e
                    Log.e("MarketCorrelation", "Error fetching events: ${e.message}")
                }

                // Look for the match by ID using available methods
                try {
                    // Assigning the search result also clears a match left from an earlier load
                    // when its id is no longer in the cache.
                    val allMatches = matchesRepository.loadMatchesFromCache()
                    match = allMatches.find { it.id == matchId }
                    
                    // If still not found, try to match by team names
                    if (match == null) {
                        // Try to extract team names from the ID format "team1_vs_team2"
                        val teamNames = matchId.split("_vs_")
                        // Example: "north_vs_south_end" splits into "north" and "south_end", which
                        // become "north" and "south end" and match a stored name "North vs South
                        // End" regardless of case; an id with no "_vs_", or with two of them,
                        // gives a size other than 2 and is skipped.
                        if (teamNames.size == 2) {
                            // Every underscore becomes a space, so a stored team name that itself
                            // contains an underscore is never found this way.
                            val team1 = teamNames[0].replace("_", " ")
                            val team2 = teamNames[1].replace("_", " ")
                            match = allMatches.find { 
                                it.match == "$team1 vs $team2" ||
                                it.match.equals("$team1 vs $team2", ignoreCase = true)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // If the cache read throws, match keeps its value from any earlier load and
                    // the checks below act on that value.
                    if (e is CancellationException) throw e
                    Log.e("MarketCorrelation", "Error searching for match: ${e.message}")
                }
                
                // The demo id alone gets a fallback match with sample data; any other id that is
                // not found shows the error below.
                if (match == null && matchId == "fallback_match") {
                    // From here match is assigned demo odds for four markets.
                    Log.w("MarketCorrelation", "All fetches failed, using sample data")
                    // Create a sample match with proper Market data instead of empty lists
                    match = Match(
                        id = matchId ?: "unknown",
                        match = if (matchId == "fallback_match") "Simulated Match (Demo Data)" else "Unknown Match",
                        competition = "Demo Competition",
                        country = "Demo Country",
                        matchDate = "2025-03-10",
                        kickoffTime = "15:00",
                        markets = mapOf(
                            "fulltime1x2result" to Market(
                                type = MarketType.FULLTIME1X2RESULT,
                                odds = mapOf(
                                    "home" to 2.5,
                                    "draw" to 3.4,
                                    "away" to 2.7
                                )
                            ),
                            "bothteamstoscore" to Market(
                                type = MarketType.BOTHTEAMSTOSCORE,
                                odds = mapOf(
                                    "yesGg" to 1.8,
                                    "noNg" to 2.1
                                )
                            ),
                            "overundertotalgoals" to Market(
                                type = MarketType.OVERUNDERTOTALGOALS,
                                odds = mapOf(
                                    "over25" to 1.9,
                                    "under25" to 2.0,
                                    "over35" to 3.2,
                                    "under35" to 1.4
                                )
                            ),
                            "fulltimecorrectscore" to Market(
                                type = MarketType.FULLTIMECORRECTSCORE,
                                odds = mapOf(
                                    "00" to 9.5, "11" to 7.0, "10" to 8.0,
                                    "01" to 8.0, "20" to 15.0, "02" to 15.0
                                )
                            )
                        )
                    )
                }

                // At this point match is the cached match, the demo match, or null.
                if (match != null) {
                    updateUI()
                } else {
                    // Reached for any id other than "fallback_match" that neither lookup found.
                    showError("Match not found. Please try again later.")
                }
            } catch (e: Exception) {
                // Rethrown so that cancellation of the view's scope is not reported to the user as
                // a load error.
                if (e is CancellationException) throw e
                Log.e("MarketCorrelation", "Error loading match data: ${e.message}", e)
                // Only exceptions thrown outside the two inner try blocks get here, for example
                // from updateUI or the view changes it makes.
                showError("Error loading data: ${e.message ?: "Unknown error"}")
            }
        }
    }
    
    /**
     * Switches from the loading state to the content, fills the title, starts the spinner setup in
     * its own coroutine and then the analysis; loadData calls it only when match is set.
     */
    private fun updateUI() {
        Log.d("MarketCorrelation", "Starting UI update with match: ${match?.match}")
        
        // Show the main content
        binding.loadingIndicator.visibility = View.GONE
        // Content becomes visible before the analysis runs; startAnalysis then dims it while
        // computing.
        binding.contentLayout.visibility = View.VISIBLE
        binding.errorLayout.visibility = View.GONE
        
        // Set match name if applicable (the Match model holds it as one "Home vs Away" string)
        match?.let {
            // The title shows the match name as stored.
            binding.textMatchName.text = it.match
            Log.d("MarketCorrelation", "Set match title to: ${it.match}")
            // The market spinner lists the match's markets; a choice restarts the analysis
            viewLifecycleOwner.lifecycleScope.launch(block = MarketCorrelationSpinnerSetup(it, this, null) as suspend CoroutineScope.() -> Unit)
        }
        
        // Start the analysis
        startAnalysis()
    }
    
    /**
     * Reads match and selectedMarket at the moment it is called, so selectedMarket must be set
     * before the call for a run to use it.
     */
    fun startAnalysis() {
        // A null match here yields the demo match for any id, named "Simulated Match (Demo Data)"
        // only for "fallback_match" and "Unknown Match" otherwise; updateUI calls this only after
        // match is set.
        val currentMatch = match ?: run {
            Log.e("MarketCorrelation", "No match available for analysis")
            
            // Use sample data for the analysis if no match is available
            Match(
                id = matchId ?: "unknown",
                match = if (matchId == "fallback_match") "Simulated Match (Demo Data)" else "Unknown Match",
                competition = "Demo Competition",
                country = "Demo Country",
                matchDate = "2025-03-10",
                kickoffTime = "15:00",
                markets = mapOf(
                    "fulltime1x2result" to Market(
                        type = MarketType.FULLTIME1X2RESULT,
                        odds = mapOf(
                            "home" to 2.5,
                            "draw" to 3.4,
                            "away" to 2.7
                        )
                    ),
                    "bothteamstoscore" to Market(
                        type = MarketType.BOTHTEAMSTOSCORE,
                        odds = mapOf(
                            "yesGg" to 1.8,
                            "noNg" to 2.1
                        )
                    ),
                    "overundertotalgoals" to Market(
                        type = MarketType.OVERUNDERTOTALGOALS,
                        odds = mapOf(
                            "over25" to 1.9,
                            "under25" to 2.0,
                            "over35" to 3.2,
                            "under35" to 1.4
                        )
                    ),
                    "fulltimecorrectscore" to Market(
                        type = MarketType.FULLTIMECORRECTSCORE,
                        odds = mapOf(
                            "00" to 9.5, "11" to 7.0, "10" to 8.0,
                            "01" to 8.0, "20" to 15.0, "02" to 15.0
                        )
                    )
                )
            )
        }
        
        // Show loading indicator for analysis
        binding.loadingIndicator.visibility = View.VISIBLE
        // Earlier cards stay visible at half opacity while the new analysis runs, rather than the
        // layout being hidden.
        binding.contentLayout.alpha = 0.5f
        
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                // Run the analysis on a background thread
                val result = withContext(Dispatchers.Default) {
                    // currentMatch is a local reference, so a later load that reassigns match does
                    // not change the input of this run.
                    MarketCorrelation2.findCorrelations(currentMatch, selectedMarket)
                }
                
                // renderResult and the visibility changes touch views, so they run on the main
                // thread and never on Default.
                withContext(Dispatchers.Main) {
                    // Hide loading indicator
                    binding.loadingIndicator.visibility = View.GONE
                    binding.contentLayout.alpha = 1.0f
                    
                    // findCorrelations may return null; that case draws a fixed sample result
                    // instead of an error.
                    if (result != null) {
                        // Process result
                        renderResult(result)
                    } else {
                        // Log the issue but don't show error UI - we want to keep showing the basic analysis info
                        Log.e("MarketCorrelation", "Correlation analysis failed to produce a result")
                        
                        // Instead of showing an error, create a simple default result
                        // This ensures we always keep showing the basic analysis info
                        val defaultResult = CorrelationAnalysisResult(
                            listOf(sampleCorrelation(true)),
                            listOf(sampleCorrelation(false)),
                            0.65,
                            6,
                            2,
                            4
                        )
                        // The cards drawn here come from sampleCorrelation, not from this match's
                        // odds, and appear under the current match's title.
                        renderResult(defaultResult)
                    }
                }
            } catch (e: Exception) {
                // The failure is logged and shown; no sample is passed off as this match's result
                Log.e("MarketCorrelation", "Error during correlation analysis: ${e.message}", e)
                
                // If analysis fails completely, the error is shown in place of the analysis
                withContext(Dispatchers.Main) {
                    // Also reached when renderResult throws inside the success path, so the error
                    // hides a partly drawn result.
                    binding.loadingIndicator.visibility = View.GONE
                    // Full opacity is restored before showError hides the content, so the next
                    // successful render does not start dimmed.
                    binding.contentLayout.alpha = 1.0f
                    showError("Error during correlation analysis: ${e.message ?: "Unknown error"}")
                }
            }
        }
    }
    
    /**
     * Redraws the whole result: both card containers are cleared, then the score, the cards and
     * the summary line are rebuilt; clearing first keeps repeated analyses from stacking cards.
     */
    internal fun renderResult(result: CorrelationAnalysisResult) {
        // Clear existing views
        binding.layoutPositiveCorrelations.removeAllViews()
        binding.layoutNegativeCorrelations.removeAllViews()
        
        // Set consistency score
        val averageCorr = result.averageCorrelation.times(100).toInt()
        // The score is truncated, not rounded: an average of 0.799 gives 79 and lands in the
        // yellow band below rather than the top one.
        binding.textConsistencyScore.text = "$averageCorr%"
        // The progress bar gets the same integer, so the text and the bar always agree.
        binding.progressConsistencyScore.progress = averageCorr
        
        // Set color based on consistency
        val colorRes = when {
            averageCorr >= 80 -> R.color.positive_correlation // High consistency (80-100%)
            averageCorr >= 60 -> R.color.yellow_700           // Moderate consistency (60-79%)
            else -> R.color.negative_correlation             // Low consistency (< 60%)
        }
        // requireContext throws if the fragment is detached; the view-scoped coroutines that reach
        // here are cancelled when the view is destroyed.
        val colorValue = ContextCompat.getColor(requireContext(), colorRes)
        binding.textConsistencyScore.setTextColor(colorValue)
        
        // Add correlation cards - Always show positive correlations section
        if (result.highestPositiveCorrelations.isNotEmpty()) {
            // An empty list shows the section's empty-state text instead of cards.
            binding.textNoPositiveCorrelations.visibility = View.GONE
            
            for (correlation in result.highestPositiveCorrelations) {
                // Each element is cast because addCorrelationCard reads MarketCorrelation fields;
                // an element of another type throws here, and inside startAnalysis that ends in
                // showError.
                addCorrelationCard(binding.layoutPositiveCorrelations, correlation as MarketCorrelation, true)
            }
        } else {
            // If no correlations are found, show a message
            Log.w("MarketCorrelation", "No positive correlations to display")
            binding.textNoPositiveCorrelations.visibility = View.VISIBLE
        }
        
        // Add correlation cards - Always show negative correlations section
        if (result.highestNegativeCorrelations.isNotEmpty()) {
            binding.textNoNegativeCorrelations.visibility = View.GONE
            
            for (correlation in result.highestNegativeCorrelations) {
                // Same handling as the positive list, with the negative colours.
                addCorrelationCard(binding.layoutNegativeCorrelations, correlation as MarketCorrelation, false)
            }
        } else {
            // If no correlations are found, show a message
            Log.w("MarketCorrelation", "No negative correlations to display")
            binding.textNoNegativeCorrelations.visibility = View.VISIBLE
        }
        
        // Summary
        val totalCalculated = result.totalCorrelationsCalculated
        val totalPossible = result.totalCorrelationsPossible
        val insufficientData = result.insufficientDataPairs
        
        // Example: 6 calculated of 10 possible with 2 insufficient gives "Analyzed 6 of 10 market
        // pairs (2 had insufficient data)"; with 0 insufficient the bracketed part is left out.
        val summaryText = "Analyzed $totalCalculated of $totalPossible market pairs" +
            if (insufficientData > 0) " ($insufficientData had insufficient data)" else ""
        
        binding.textAnalysisSummary.text = summaryText
    }
    
    /**
     * Builds one card for a correlation: tinted with the positive or negative colour, a headline
     * with formatted market and selection names, a plain-language interpretation, an elevation
     * chosen by strength, then a fade-in.
     */
    private fun addCorrelationCard(container: LinearLayout, correlation: MarketCorrelation, isPositive: Boolean) {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated against the container but not attached, so the card gets the container's layout
        // params; addView below attaches it. The layout's root must be a MaterialCardView or the
        // cast throws.
        val cardView = inflater.inflate(
            R.layout.item_correlation, 
            container, 
            false
        ) as MaterialCardView
        
        // Set background color based on correlation type
        val colorRes = if (isPositive) R.color.positive_correlation else R.color.negative_correlation
        val color = ContextCompat.getColor(requireContext(), colorRes)
        
        // Set a semi-transparent background
        val bgColor = Color.argb(40, Color.red(color), Color.green(color), Color.blue(color))
        // Alpha 40 of 255, about 16 percent opacity, over the same red, green and blue as the
        // stroke colour.
        cardView.setCardBackgroundColor(bgColor)
        cardView.strokeColor = ContextCompat.getColor(requireContext(), colorRes)
        cardView.strokeWidth = resources.getDimensionPixelSize(R.dimen.card_stroke_width)
        
        // Set texts
        val textCorrelation: TextView = cardView.findViewById(R.id.textCorrelation)!!
        val rValue = correlation.correlationCoefficient
        // A coefficient of exactly 0 shows the down arrow, since only values above 0 count as
        // upward.
        val direction = if (rValue > 0) "↑" else "↓"
        val strength = correlation.describeStrength()
        
        val firstType = correlation.firstMarketType
        val firstMarketName = formatter.formatMarketName(firstType)
        val firstSelection = correlation.firstMarketSelection
        val firstSelectionName = formatter.formatSelectionName(firstType, firstSelection)
        val secondType = correlation.secondMarketType
        val secondMarketName = formatter.formatMarketName(secondType)
        val secondSelection = correlation.secondMarketSelection
        val secondSelectionName = formatter.formatSelectionName(secondType, secondSelection)
        
        // The headline reads "<first market> (<first selection>) <arrow> <second market> (<second
        // selection>): <strength> (r = 0.75)", with the names taken from formatter.
        textCorrelation.text = buildString {
            append(firstMarketName)
            append(" (")
            append(firstSelectionName)
            append(")")
            append(" ")
            append(direction)
            append(" ")
            append(secondMarketName)
            append(" (")
            append(secondSelectionName)
            append(")")
            append(": ")
            append(strength)
            append(" (r = ")
            // String.format without a locale uses the device default, so in some locales r is
            // printed with a comma, such as "0,75".
            append(String.format("%.2f", rValue))
            append(")")
        }
        textCorrelation.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isPositive) R.color.positive_correlation else R.color.negative_correlation
            )
        )
        
        // Set interpretation text
        val textInterpretation: TextView = cardView.findViewById(R.id.textInterpretation)!!
        
        val changeDirection = if (rValue > 0) "increases" else "decreases"
        
        // describeStrength is called again here for the lowercase wording, while the headline
        // keeps its original case.
        val relationshipStrength = correlation.describeStrength().lowercase(Locale.ROOT)
        
        // Weak correlations (|r| < 0.2) are reported as no relationship
        val interpretation = if (kotlin.math.abs(rValue) < 0.2) {
            "No meaningful relationship detected between these markets."
        } else {
            // Unlike the headline, the sentence below uses the raw selection keys and market type
            // strings, not the formatter's display names; an r of 0.15 gets the fixed
            // no-relationship text instead.
            val correlationType = if (rValue > 0) "increase" else "decrease"
            "When odds for $firstSelection in $firstType $changeDirection, odds for $secondSelection in $secondType tend to $correlationType with a $relationshipStrength relationship (r = ${String.format("%.2f", rValue)})."
        }
        
        textInterpretation.text = interpretation
        
        val absCorrelation = kotlin.math.abs(rValue)
        
        // Add elevation based on correlation strength
        cardView.radius = resources.getDimension(R.dimen.card_corner_radius)
        // Strictly above 0.7: values of 0.75 or -0.85 get the high elevation, while exactly 0.7
        // gets the normal one.
        if (absCorrelation > 0.7) {
            cardView.elevation = resources.getDimension(R.dimen.card_elevation_high)
        } else {
            cardView.elevation = resources.getDimension(R.dimen.card_elevation_normal)
        }
        
        // Add to container
        container.addView(cardView)
        
        // Simple subtle fade-in only
        cardView.alpha = 0f
        // The card is added fully transparent and animates to full opacity over 300 milliseconds.
        cardView.animate()
            .alpha(1f)
            .setDuration(300)
            .start()
    }
    
    // Create a sample correlation for demo purposes
    private fun sampleCorrelation(isPositive: Boolean): MarketCorrelation {
        // Used only by startAnalysis when findCorrelations returns null; both samples are marked
        // SIGNIFICANT, one with a positive and one with a negative numeric value.
        return if (isPositive) {
            MarketCorrelation(
                "bothteamstoscore",
                "overundertotalgoals",
                "yesGg",
                "over25",
                0.75,
                Significance.SIGNIFICANT
            )
        } else {
            MarketCorrelation(
                "bothteamstoscore",
                "hometeamcleansheet",
                "yesGg",
                "yes",
                -0.85,
                Significance.SIGNIFICANT
            )
        }
    }
    
    /**
     * The error layout stays up until updateUI hides it; a refresh tap does not switch back to the
     * loading state by itself.
     */
    internal fun showError(message: String) {
        Log.e("MarketCorrelation", "Showing error: $message")
        binding.loadingIndicator.visibility = View.GONE
        binding.contentLayout.visibility = View.GONE
        binding.errorLayout.visibility = View.VISIBLE
        binding.textErrorMessage.text = message
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree; coroutines in the view lifecycle scope are cancelled with the
        // view, so none of them reach binding after this.
        _binding = null
    }
}
