// Job 14: MarketCorrelationActivity started with match_id shows that match's market correlations.
package com.misavo.tips.presentation.matches

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.R
import com.misavo.tips.presentation.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.misavo.tips.UiDriver.turnUntil

/**
 * Seeds a premium user and one match with four markets and starts the app from the splash. It then
 * opens the correlation screen for that match, for one chosen market, and for an unknown id.
 */
@RunWith(RobolectricTestRunner::class)
class MarketCorrelationActivityTest {
    @Before
    fun noSystemCredentialService() {
        // Marks the credential service as unavailable for this process before any activity asks
        // for it.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    /** The stand-ins live for the whole run: the next test starts signed out. */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun correlationsOfTheGivenMatchAreShown() {
        // Today's matches live in a collection named by the date, and Locale.US keeps the digits
        // ASCII whatever the device locale.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            // The account registered here is the one the Google credential with the same token
            // signs in as. That gives uid mc-uid for the users document below.
            auth.addAccount("mc-token", "mc-uid", "mc@example.com", "Correlation User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("mc-token", null)).await()
            val db = FirebaseFirestore.getInstance()
            db.collection("users").document("mc-uid").set(mapOf("isPremium" to true, "email" to "mc@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
            // The four markets have 3, 2, 4 and 3 selections, twelve in all, and the pair counts
            // checked later depend on these sizes.
            db.collection(today).document("mc1").set(mapOf("match" to "Gamma FC vs Delta FC", "competition" to "Cup",
                "matchdate" to today, "kickofftime" to "18:00",
                "fulltime1x2result" to mapOf("home" to 1.6, "draw" to 3.9, "away" to 5.5),
                "bothteamstoscore" to mapOf("yesGg" to 2.2, "noNg" to 1.6),
                "overundertotalgoals" to mapOf("over25" to 2.3, "under25" to 1.55, "over15" to 1.3, "under15" to 3.2),
                "doublechanceresult" to mapOf("1Orx" to 1.1, "xOr2" to 2.2, "1Or2" to 1.25))).await()
        }
        // The app as a user starts it: the splash syncs today's matches and opens the main screen.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // The first started activity is kept once seen, and the wait passes only when that
        // activity is MainActivity.
        assertTrue(turnUntil(60_000) { next = next ?: app.nextStartedActivity; next?.component?.className == MainActivity::class.java.name })

        val intent = Intent(RuntimeEnvironment.getApplication(), MarketCorrelationActivity::class.java).putExtra("match_id", "mc1")
        val activity = Robolectric.buildActivity(MarketCorrelationActivity::class.java, intent).setup().get()
        // Reads the summary as an empty string while the view is missing, so the polls below never
        // throw on null.
        val summary = { activity.findViewById<TextView>(R.id.textAnalysisSummary)?.text?.toString().orEmpty() }
        // Polls up to 20 s until the summary begins with "Analyzed", which the count parsing below
        // needs.
        assertTrue(turnUntil(20_000) { summary().startsWith("Analyzed") })

        assertEquals("Gamma FC vs Delta FC", activity.findViewById<TextView>(R.id.textMatchName)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.contentLayout)!!.visibility)
        assertTrue(activity.findViewById<LinearLayout>(R.id.layoutPositiveCorrelations)!!.childCount > 0)
        assertTrue(activity.findViewById<TextView>(R.id.textConsistencyScore)!!.text.endsWith("%"))
        // The summary counts one unit: the correlations calculated and those short of data make up the ones tried.
        fun counts() = Regex("""Analyzed (\d+) of (\d+) market pairs(?: \((\d+) had)?""").find(summary())!!.groupValues
            .let { Triple(it[1].toInt(), it[2].toInt(), it[3].toIntOrNull() ?: 0) }
        // Parses, say, "Analyzed 10 of 12 market pairs (2 had" into (10, 12, 2). Without the
        // bracket, the third count is 0.
        val all = counts()
        // The summary text is the failure message, so a mismatch shows the whole line.
        assertEquals(summary(), all.second, all.first + all.third)

        // The market spinner lists "All Markets" and the match's four markets; picking one recomputes the cards for it.
        val spinner = activity.findViewById<Spinner>(R.id.spinnerMarketSelection)!!
        val names = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
        assertEquals(names.toString(), listOf("All Markets"), names.take(1))
        // Five entries: "All Markets" plus one per seeded market.
        assertEquals(names.toString(), 5, names.size)
        spinner.setSelection(names.indexOfFirst { it.contains("Both", ignoreCase = true) })
        val root = activity.window.decorView
        // An AdapterView reports a changed selection from its layout pass. Each poll therefore
        // measures and lays out the window at 1080 by 1920, so the selection takes effect.
        assertTrue(turnUntil(10_000) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // A total that differs from the all-markets one shows the cards were recomputed for
            // the chosen market.
            summary().startsWith("Analyzed") && counts().second != all.second
        })
        // Both teams to score (2 selections) against the other markets' 3 + 4 + 3 selections.
        assertEquals(summary(), 20, counts().second)

        // A match id that today's matches do not hold shows the not-found error, not made-up odds.
        val unknown = Robolectric.buildActivity(MarketCorrelationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MarketCorrelationActivity::class.java).putExtra("match_id", "no-such-match")).setup().get()
        // The unknown id runs in a second activity while the first one stays alive.
        assertTrue(turnUntil(20_000) { unknown.findViewById<View>(R.id.errorLayout)!!.visibility == View.VISIBLE })
        assertEquals("Match not found. Please try again later.", unknown.findViewById<TextView>(R.id.textErrorMessage)!!.text.toString())
    }
}
