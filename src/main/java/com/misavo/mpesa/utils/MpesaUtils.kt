package com.misavo.mpesa.utils

import android.util.Base64
import com.misavo.mpesa.models.StkPushRequest
import java.net.URL
import java.nio.charset.Charset
import java.security.Security
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import org.bouncycastle.jce.provider.BouncyCastleProvider

object MpesaUtils {
    private const val TAG = "MpesaUtils"
    
    // Register Bouncy Castle as a security provider
    init {
        // The object's init block runs once, on first use of MpesaUtils. addProvider leaves an
        // already-installed provider of the same name in place instead of adding a second copy.
        Security.addProvider(BouncyCastleProvider())
    }
    
    /**
     * Gets the current timestamp in the format required by the M-Pesa API
     * Format: YYYYMMDDHHmmss
     * 
     * @return The current timestamp as a string
     */
    fun getTimestamp(): String {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
        return dateFormat.format(Date())
    }
    
    /**
     * Generates the password for N System API STK Push
     * 
     * @param businessShortCode The N System business short code
     * @param passkey The N System passkey
     * @param timestamp The timestamp used in the process
     * @return The base64 encoded password string
     */
    fun getStkPushPassword(businessShortCode: String, passkey: String, timestamp: String): String {
        // The parts are joined with no separator and then Base64-encoded. The timestamp must be
        // the exact string sent in the request's timestamp field.
        val dataToEncode = businessShortCode + passkey + timestamp
        return Base64.encodeToString(dataToEncode.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
    }
    
    /**
     * Generates the authentication string for N System API
     * 
     * @param consumerKey The N System consumer key
     * @param consumerSecret The N System consumer secret
     * @return The base64 encoded authentication string
     */
    fun getBasicAuthString(consumerKey: String, consumerSecret: String): String {
        val combined = "$consumerKey:$consumerSecret"
        // NO_WRAP keeps the result on one line. Without it, Android's Base64 adds line breaks,
        // which would corrupt an HTTP header value.
        val encodedBytes = Base64.encodeToString(combined.toByteArray(charset("UTF-8")), Base64.NO_WRAP)
        return "Basic $encodedBytes"
    }
    
    /**
     * Generates the Bearer authentication string for N System API
     * 
     * @param accessToken The access token obtained from N System
     * @return The formatted bearer token string
     */
    fun getBearerAuthString(accessToken: String): String {
        return "Bearer $accessToken"
    }
    
    /**
     * Creates an STK Push request object
     * 
     * @return The created STK Push request
     */
    fun createStkPushRequest(
        businessShortCode: String,
        passkey: String,
        phoneNumber: String,
        amount: Int,
        callbackUrl: String,
        accountReference: String = "MisaVo",
        transactionDesc: String = "Payment for services",
        transactionType: String = "CustomerPayBillOnline",
        partyB: String,
    ): StkPushRequest {
        // Format the phone number (remove any + and ensure it starts with 254)
        val formattedPhone = formatPhoneNumber(phoneNumber)
        
        // Generate timestamp and password
        val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
        // The timestamp is computed once and reused for both the password and the request field. A
        // second clock read could cross a second boundary and make the two disagree.
        val password = generatePassword(businessShortCode, passkey, timestamp)
        
        // Only these two types pass through. Any other value, including different casing, silently
        // becomes CustomerPayBillOnline.
        val validTransactionType = if (transactionType == "CustomerPayBillOnline" || 
            transactionType == "CustomerBuyGoodsOnline")  transactionType else "CustomerPayBillOnline"
        
        // Create the request object
        return StkPushRequest(
            businessShortCode = businessShortCode,
            password = password,
            timestamp = timestamp,
            transactionType = validTransactionType,
            amount = amount.toString(),
            phoneNumber = formattedPhone,
            partyA = formattedPhone,
            partyB = partyB,
            callBackURL = callbackUrl,
            accountReference = accountReference,
            transactionDesc = transactionDesc
        )
    }
    
    /**
     * Formats the phone number to match N System requirements
     * Removes any + and ensures it starts with 254
     * 
     * @param phoneNumber The original phone number
     * @return The formatted phone number
     */
    fun formatPhoneNumber(phoneNumber: String): String {
        // Blank input returns an empty string rather than a bare "254".
        if (phoneNumber.isBlank()) {
            return ""
        }
        
        var formatted = phoneNumber.trim()
        
        // Replace leading zero with 254
        if (formatted.startsWith("0")) {
            // For example, "0712345678" becomes "254712345678", "+254712345678" becomes
            // "254712345678", and "712345678" becomes "254712345678".
            formatted = "254" + formatted.substring(1)
        }
        // Remove + if present
        else if (formatted.startsWith("+254")) {
            formatted = formatted.substring(1)
        }
        // Add 254 if missing
        else if (!formatted.startsWith("254")) {
            formatted = "254$formatted"
        }
        
        return formatted
    }
    
    /**
     * Generates the password for N System STK Push request
     * 
     * @param businessShortCode The business short code
     * @param passkey The N System passkey
     * @param timestamp The timestamp in the format YYYYMMDDHHMMSS
     * @return The generated password
     */
    fun generatePassword(businessShortCode: String, passkey: String, timestamp: String): String {
        val stringToEncode = "$businessShortCode$passkey$timestamp"
        val bytesToEncode = stringToEncode.toByteArray(Charset.forName("UTF-8"))
        return Base64.encodeToString(bytesToEncode, Base64.NO_WRAP)
    }
    
    /**
     * Validates a phone number format
     * 
     * @param phoneNumber The phone number to validate
     * @return true if the phone number is valid, false otherwise
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        if (phoneNumber.isBlank()) {
            return false
        }
        
        val formatted = phoneNumber.trim()
        
        // Check if it matches Kenyan format
        val pattern = Pattern.compile("^(\\+?254|0)([17][0-9]{8})$")
        return pattern.matcher(formatted).matches()
    }
    
    /**
     * Validates a URL string
     * 
     * @param url The URL string to validate
     * @return true if the URL is valid, false otherwise
     */
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) {
            return false
        }
        
        // Only https is accepted. The URL constructor checks syntax and protocol without opening a
        // connection.
        if (!url.startsWith("https://", ignoreCase = true)) {
            return false
        }
        
        return try {
            URL(url)
            true
        } catch (e: Exception) {
            false
        }
    }
}
