/*
 * Checks LocalPriceRepository's plan prices against a BackendServer started for each test. The
 * server's geo reports Kenya with KES, and cash/money holds the server's config fields plus the
 * unit prices 20.0 and 200.0. With a KES rate of 129, the monthly and yearly prices come out
 * formatted with thousands separators and the currency code. With no KES rate, getLocalPrice fails
 * with a message naming KES.
 */
package com.misavo.repository

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

// Job 26: plan prices in the user's currency, from cash/money and the geo-IP and FX services.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalPriceRepositoryTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() = runBlocking(Dispatchers.IO) {
        backend = BackendServer.start()
        backend.geo = BackendServer.Geo("Kenya", "KE", "Nairobi", "Nairobi", "KES")
        FirebaseFirestore.getInstance().collection("cash").document("money")
            .set(backend.configFields() + mapOf("unit" to 20.0, "unita" to 200.0)).await()
        // Ending on Unit makes the block, and therefore the method, return Unit; JUnit rejects
        // @Before methods that return a value.
        Unit
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun pricesFollowTheUnitPricesAndTheRate() = runBlocking(Dispatchers.IO) {
        backend.fxRates["KES"] = 129.0
        val prices = LocalPriceRepository(RuntimeEnvironment.getApplication()).getSubscriptionPrices()
        // The expected figures equal 20 × 129 × 30 = 77,400 for monthly and 200 × 129 × 360 =
        // 9,288,000 for yearly.
        assertEquals("77,400 KES", prices.monthlyPrice)
        assertEquals("9,288,000 KES", prices.yearlyPrice)
    }

    @Test
    fun aCurrencyTheRatesLackIsAnError() = runBlocking(Dispatchers.IO) {
        // setUp starts a fresh server and this test sets no KES rate, so runCatching captures the
        // failure instead of letting it end the test.
        val failure = runCatching { LocalPriceRepository(RuntimeEnvironment.getApplication()).getLocalPrice(20f) }
        assertTrue(failure.exceptionOrNull()?.message.orEmpty().contains("KES"))
    }
}
