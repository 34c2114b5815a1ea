/*
 * Hosts MarketCorrelationFragment in fragment_container and passes it the launching intent's
 * match_id. When that extra is missing or empty, it logs an error and passes fallback_match
 * instead.
 */
package com.misavo.tips.presentation.matches

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.misavo.tips.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MarketCorrelationActivity : Hilt_MarketCorrelationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_correlation)

        // Check if we have a match_id parameter
        val matchId = intent.getStringExtra("match_id")
        
        // The fallback branch also runs on recreation and replaces the restored fragment, while a
        // real id adds the fragment only on first creation and leaves restoring it to the fragment
        // manager.
        if (matchId == null || matchId.isEmpty()) {
            Log.e("MarketCorrelation", "No match ID provided, using fallback data")
            val fragment = MarketCorrelationFragment()
            fragment.arguments = Bundle().apply { putString("match_id", "fallback_match") }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        } else if (savedInstanceState == null) {
            val fragment = MarketCorrelationFragment()
            fragment.arguments = Bundle().apply { putString("match_id", matchId) }
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
