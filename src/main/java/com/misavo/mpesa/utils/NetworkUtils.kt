package com.misavo.mpesa.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NetworkUtils {
    private const val TAG = "NetworkUtils"
    /**
     * This is the default timeout for both reachability checks.
     */
    private const val CONNECTION_TIMEOUT_MS = 1500 // 1.5 seconds
    // The internet probe's address, a setting (system properties misavo.probeHost / misavo.probePort,
    // which the test runs set to this machine) so that a run or test can point it at this machine.
    @Volatile var probeHost = System.getProperty("misavo.probeHost") ?: "8.8.8.8"
    @Volatile var probePort = System.getProperty("misavo.probePort")?.toIntOrNull() ?: 53

    
    /**
     * Checks if a specific host is reachable.
     *
     * @param host The hostname or IP address
     * @param port The port number
     * @param timeout Connection timeout in milliseconds
     * @return true if the host is reachable, false otherwise
     */
    suspend fun isHostReachable(
        host: String,
        port: Int,
        timeout: Int = CONNECTION_TIMEOUT_MS
    ): Boolean = withContext(Dispatchers.IO) {
        // The socket connect blocks, so it runs on the IO dispatcher. A timeout, a refused
        // connection or an unresolvable host all produce false rather than an exception.
        try {
            val socket = Socket()
            socket.connect(InetSocketAddress(host, port), timeout)
            socket.close()
            true
        } catch (e: Exception) {
            false
        }
    }
    
    /**
     * Checks if the system has internet connectivity by connecting to a public DNS server.
     *
     * @return true if the system has internet connectivity, false otherwise
     */
    suspend fun isInternetReachable(): Boolean = withContext(Dispatchers.IO) {
        try {
            val socket = Socket()
            // TCP to port 53 on a literal IP address needs no DNS lookup, so it tests raw
            // connectivity even when name resolution is failing.
            socket.connect(InetSocketAddress(probeHost, probePort), CONNECTION_TIMEOUT_MS)
            socket.close()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Checks if the device has an active network connection.
     *
     * @param context The application context
     * @return true if the device has an active network connection, false otherwise
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        
        // VALIDATED means the system has confirmed the network actually reaches the internet. A
        // network behind a captive portal reports INTERNET without VALIDATED.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
               capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
