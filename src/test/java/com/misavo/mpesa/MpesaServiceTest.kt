/*
 * Checks two error results from MpesaService.initiateStkPushViaCloudFunction. setUp marks the
 * device online and resets and then installs MpesaBilling before the service is built. The test
 * first expects a push for the short number "0712" to come back as MpesaResult.Error rather than
 * throwing. It then takes the network down and expects a full-format number to fail with the title
 * "No Network Connection".
 */
package com.misavo.mpesa

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.billing.MpesaBilling

// Job 27: the STK push's error branches: a push the callable refuses, and no network.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MpesaServiceTest {
    private lateinit var service: MpesaService

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // online: the default network reaches the internet
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Robolectric's default network lacks the INTERNET and VALIDATED capabilities, so they are
        // added to the active network here; without them the service would see the device as
        // offline from the start.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        MpesaBilling.reset()
        MpesaBilling.install()
        service = MpesaService(context, FirebaseFirestore.getInstance(),
            context.getSharedPreferences("misavo_prefs", Context.MODE_PRIVATE))
    }

    @Test
    fun refusedPushAndNoNetworkAreErrors() = runBlocking(Dispatchers.IO) {
        assertTrue(service.initiateStkPushViaCloudFunction("0712", 300) is MpesaResult.Error)
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marking the default network inactive and clearing the active network info both take the
        // device offline for the second call.
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        // A full-format number is used here so that the asserted title comes from the missing
        // network, not from the number.
        val offline = service.initiateStkPushViaCloudFunction("254712345678", 300)
        assertEquals("No Network Connection", (offline as MpesaResult.Error).title)
    }
}
