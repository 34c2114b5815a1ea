/*
 * Sends the app's analytics to Firebase Analytics and mirrors every call to Logcat. Each typed
 * logX method builds a map of parameters and passes it to the generic logEvent, which turns the
 * map into a Bundle. User-property setters all route through setUserProperty. The
 * FirebaseAnalytics instance is created lazily on first use, so no setup call is needed before
 * logging. Failures are caught and written to Logcat instead of reaching callers, and
 * incrementMatchesViewed also keeps a running count in SharedPreferences so the property survives
 * restarts.
 */
package com.misavo.tips.common.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so callers that receive it by injection share one lazily created
 * FirebaseAnalytics handle.
 */
@Singleton
class AnalyticsManager @Inject constructor(
    private val context: Context
) {
    /**
     * Exposed as a plain public field for Java callers, and used as the Logcat tag for every
     * message this class writes.
     */
    @JvmField
    val TAG = "AnalyticsManager"
    /**
     * getInstance runs on the first event, property or user-id call rather than at construction,
     * using the Context passed to the constructor; Kotlin's default lazy is synchronized, so
     * concurrent first calls still create one handle.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }
    
    /**
     * Event names and user-property keys passed to logEvent and setUserProperty; the
     * matches-viewed key is also reused as the SharedPreferences key for the stored count.
     */
    companion object {
        // Event Names
        const val EVENT_APP_OPEN = "app_open"
        const val EVENT_ODDS_VIEW = "odds_view"
        const val EVENT_FILTER_USED = "filter_used"
        const val EVENT_SORT_USED = "sort_used"
        const val EVENT_FEATURE_USED = "feature_used"
        const val EVENT_SUBSCRIPTION_VIEW = "subscription_view"
        const val EVENT_SUBSCRIPTION_PURCHASE = "subscription_purchase"
        const val EVENT_SUBSCRIPTION_RENEWED = "subscription_renewed"
        const val EVENT_SUBSCRIPTION_CANCELED = "subscription_canceled"
        const val EVENT_ERROR = "app_error"
        const val EVENT_LOGIN = "login"
        const val EVENT_LOGOUT = "logout"
        const val EVENT_SIGNUP_COMPLETED = "signup_completed"
        const val EVENT_SHARE = "content_shared"
        const val EVENT_SEARCH = "search"
        const val EVENT_NAVIGATION = "navigation"
        const val EVENT_PREDICTIONS_VIEW = "predictions_view"
        
        // Payment Events
        const val EVENT_PAYMENT_INITIATED = "payment_initiated"
        const val EVENT_PAYMENT_COMPLETED = "payment_completed"
        const val EVENT_PAYMENT_FAILED = "payment_failed"
        
        // Betting Events
        const val EVENT_BET_PLACED = "bet_placed"
        const val EVENT_BET_WON = "bet_won"
        const val EVENT_BET_LOST = "bet_lost"
        
        // User Property Names
        const val USER_PROPERTY_IS_PREMIUM = "is_premium"
        const val USER_PROPERTY_ACCOUNT_TYPE = "account_type"
        const val USER_PROPERTY_TOTAL_BETS = "total_bets"
        const val USER_PROPERTY_WIN_RATE = "win_rate"
        const val USER_PROPERTY_LAST_ACTIVE = "last_active_date"
        const val USER_PROPERTY_SUBSCRIPTION_DAYS = "subscription_days"
        const val USER_PROPERTY_MATCHES_VIEWED = "matches_viewed_count"
        const val USER_PROPERTY_APP_VERSION = "app_version"
        const val USER_PROPERTY_DEVICE_TYPE = "device_type"
        const val USER_PROPERTY_SIGNUP_METHOD = "signup_method"
    }
    
    /**
     * Check if this is a debug build
     */
    fun isDebugBuild(): Boolean {
        // Masks the application flags with FLAG_DEBUGGABLE, so any non-zero result means the
        // installed build is marked debuggable; if reading the flags throws, the method reports
        // false.
        return try {
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            Log.e(TAG, "Error checking debug status", e)
            false
        }
    }
    
    /**
     * Increment matches viewed count and update user property
     */
    fun incrementMatchesViewed() {
        // Reads, increments and writes back a count stored in the private "analytics_prefs" file,
        // then pushes the new value to Firebase as a string property.
        try {
            Log.i(TAG, "Incrementing matches viewed count")
            
            // Get SharedPreferences to store and track the matches viewed count
            val prefs = context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
            // A missing entry reads as 0, so the first call stores 1; with 4 stored, the next call
            // writes 5 and sets the property to "5".
            val currentCount = prefs.getInt(USER_PROPERTY_MATCHES_VIEWED, 0)
            val newCount = currentCount + 1
            
            // Update preferences
            prefs.edit().putInt(USER_PROPERTY_MATCHES_VIEWED, newCount).apply()
            
            // Update user property in Firebase
            setUserProperty(USER_PROPERTY_MATCHES_VIEWED, newCount.toString())
            
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so this message can print before the value is saved.
            Log.i(TAG, "Matches viewed count updated to: $newCount")
        } catch (e: Exception) {
            // On any failure the property is set to "1" whatever the stored count was, and the
            // stored count itself is left unchanged.
            Log.e(TAG, "Error incrementing matches viewed count", e)
            // Fallback to setting user property directly
            setUserProperty(USER_PROPERTY_MATCHES_VIEWED, "1")
        }
    }
    
    // System events
    fun logAppOpen() {
        Log.i(TAG, "Logging app_open event")
        // Uses the overload without parameters, so the event is sent with no Bundle.
        logEvent(EVENT_APP_OPEN)
    }
    
    fun logBetPlaced(betType: String, stake: Double, potentialWinnings: Double) {
        Log.i(TAG, "Logging bet placed: type=$betType, stake=$stake, potential=$potentialWinnings")
        // stake and potentialWinnings are Doubles, so logEvent stores them with putDouble.
        logEvent(EVENT_BET_PLACED, mapOf(
            "bet_type" to betType,
            "stake" to stake,
            "potential_winnings" to potentialWinnings
        ))
    }
    
    fun logError(errorCode: String, errorMessage: String, screen: String) {
        Log.i(TAG, "Logging error: code=$errorCode, message=$errorMessage, screen=$screen")
        logEvent(EVENT_ERROR, mapOf(
            "error_code" to errorCode,
            "error_message" to errorMessage,
            "screen" to screen
        ))
    }
    
    /**
     * Sends an event with no parameters; an exception from Firebase is logged and swallowed.
     */
    fun logEvent(eventName: String) {
        try {
            Log.i(TAG, "Logging event: $eventName")
            // A null Bundle means the event carries no parameters.
            firebaseAnalytics.logEvent(eventName, null)
        } catch (e: Exception) {
            Log.e(TAG, "Error logging event: $eventName", e)
        }
    }
    
    // Feature usage events
    fun logFeatureUsed(featureName: String, isPremium: Boolean) {
        Log.i(TAG, "Logging feature used: name=$featureName, isPremium=$isPremium")
        // The Boolean flag reaches the Bundle through putBoolean, not as the string "true" or
        // "false".
        logEvent(EVENT_FEATURE_USED, mapOf(
            "feature_name" to featureName,
            "is_premium_feature" to isPremium
        ))
    }
    
    fun logFilterUsed(filterType: String, filterValue: String) {
        Log.i(TAG, "Logging filter used: type=$filterType, value=$filterValue")
        logEvent(EVENT_FILTER_USED, mapOf(
            "filter_type" to filterType,
            "filter_value" to filterValue
        ))
    }
    
    // Authentication events
    fun logLogin(method: String) {
        Log.i(TAG, "Logging login event with method: $method")
        logEvent(EVENT_LOGIN, mapOf(
            "method" to method
        ))
        // Each login overwrites the signup_method property with the login method, so the property
        // holds the method of the most recent login.
        setUserProperty(USER_PROPERTY_SIGNUP_METHOD, method)
    }
    
    fun logLogout() {
        Log.i(TAG, "Logging logout event")
        logEvent(EVENT_LOGOUT)
    }
    
    // Navigation events
    fun logNavigation(fromScreen: String, toScreen: String) {
        Log.i(TAG, "Logging navigation: from=$fromScreen, to=$toScreen")
        logEvent(EVENT_NAVIGATION, mapOf(
            "from_screen" to fromScreen,
            "to_screen" to toScreen
        ))
    }
    
    // Content view events
    fun logMatchViewed(matchId: String, screen: String, matchName: String) {
        Log.i(TAG, "Logging match viewed: id=$matchId, screen=$screen")
        logEvent("match_viewed", mapOf(
            "match_id" to matchId,
            "screen" to screen,
            "match_name" to matchName
        ))
    }

    fun logOddsView(market: String, matchCount: Int) {
        Log.i(TAG, "Logging odds view: market=$market, matchCount=$matchCount")
        // matchCount is an Int, so it is stored with putInt.
        logEvent(EVENT_ODDS_VIEW, mapOf(
            "market" to market,
            "match_count" to matchCount
        ))
    }
    
    // Payment events
    fun logPaymentCompleted(productId: String, price: Double, currency: String, paymentMethod: String) {
        Log.i(TAG, "Logging payment completed: product=$productId, price=$price, currency=$currency, method=$paymentMethod")
        // mapOf keeps only the last value for a repeated key, so currency appears once; the price
        // goes under both price and value, and paymentMethod under both payment_method and method.
        logEvent(EVENT_PAYMENT_COMPLETED, mapOf(
            "product_id" to productId,
            "price" to price,
            "currency" to currency,
            "payment_method" to paymentMethod,
            "currency" to currency,
            "value" to price,
            "method" to paymentMethod
        ))
    }
    
    fun logPaymentFailed(productId: String, price: Double, currency: String, error: String) {
        Log.i(TAG, "Logging payment failed: product=$productId, price=$price, currency=$currency, error=$error")
        // The repeated currency key again collapses to one entry, and price is sent under both
        // price and value as a Double.
        logEvent(EVENT_PAYMENT_FAILED, mapOf(
            "product_id" to productId,
            "price" to price,
            "currency" to currency,
            "error" to error,
            "currency" to currency,
            "value" to price
        ))
    }
    
    fun logPaymentInitiated(productId: String, price: Double, currency: String) {
        Log.i(TAG, "Logging payment initiated: product=$productId, price=$price, currency=$currency")
        // Gives the same price under price and value, with currency collapsing to one entry.
        logEvent(EVENT_PAYMENT_INITIATED, mapOf(
            "product_id" to productId,
            "price" to price,
            "currency" to currency,
            "currency" to currency,
            "value" to price
        ))
    }
    
    // Prediction view events
    fun logPredictionsView(date: String, predictionCount: Int) {
        Log.i(TAG, "Logging predictions view: date=$date, count=$predictionCount")
        // The date string is passed through unchanged, and the count is stored as an Int.
        logEvent(EVENT_PREDICTIONS_VIEW, mapOf(
            "date" to date,
            "count" to predictionCount
        ))
    }
    
    /**
     * Log screen view events to Firebase Analytics
     */
    fun logScreenView(screenName: String, screenClass: String) {
        try {
            Log.i(TAG, "Logging screen view: $screenName, class: $screenClass")
            // Uses Firebase's predefined SCREEN_VIEW event name and SCREEN_NAME and SCREEN_CLASS
            // parameter keys instead of custom strings.
            logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                mapOf(
                    FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                    FirebaseAnalytics.Param.SCREEN_CLASS to screenClass
                )
            )
        } catch (e: Exception) {
            Log.e(TAG, "Error logging screen view: $screenName", e)
        }
    }
    
    // Search events
    fun logSearch(query: String, resultCount: Int) {
        Log.i(TAG, "Logging search: query=$query, resultCount=$resultCount")
        // The query text is sent under the search_term key, and resultCount as an Int.
        logEvent(EVENT_SEARCH, mapOf(
            "search_term" to query,
            "result_count" to resultCount
        ))
    }
    
    // Sharing events
    fun logShare(contentType: String, itemId: String) {
        Log.i(TAG, "Logging content share: type=$contentType, itemId=$itemId")
        logEvent("share", mapOf(
            "content_type" to contentType,
            "item_id" to itemId
        ))
    }
    
    // User registration events
    fun logSignupCompleted(method: String, isFirstSignup: Boolean) {
        Log.i(TAG, "Logging signup completed: method=$method, isNewUser=$isFirstSignup")
        logEvent(EVENT_SIGNUP_COMPLETED, mapOf(
            "method" to method,
            "is_new_user" to isFirstSignup
        ))
    }
    
    // Filter and sort events
    fun logSortUsed(sortCriteria: String, sortOrder: String) {
        Log.i(TAG, "Logging sort used: criteria=$sortCriteria, order=$sortOrder")
        logEvent(EVENT_SORT_USED, mapOf(
            "sort_criteria" to sortCriteria,
            "sort_order" to sortOrder
        ))
    }
    
    /**
     * Log subscription purchase and mark the user as premium
     */
    fun logSubscriptionPurchase(days: Int, price: Int, currency: String) {
        Log.i(TAG, "Logging subscription purchase: days=$days, price=$price, currency=$currency")
        // The Int price is sent twice, once as an Int under price and once converted for value, so
        // a price of 500 gives price=500 and value=500.0.
        logEvent(EVENT_SUBSCRIPTION_PURCHASE, mapOf(
            "subscription_days" to days,
            "price" to price,
            "currency" to currency,
            "value" to price.toDouble(),
            "currency" to currency
        ))
        // User properties are strings, so premium status is set as "true"; nothing in this class
        // ever sets it back.
        setUserProperty(USER_PROPERTY_IS_PREMIUM, "true")
        // The subscription length is stored as its decimal string, for example 30 becomes "30".
        setUserProperty(USER_PROPERTY_SUBSCRIPTION_DAYS, days.toString())
    }
    
    fun logSubscriptionView(country: String, currency: String, price: Int) {
        Log.i(TAG, "Logging subscription view: country=$country, currency=$currency, price=$price")
        logEvent(EVENT_SUBSCRIPTION_VIEW, mapOf(
            "country" to country,
            "currency" to currency,
            "price" to price
        ))
    }
    
    // User property setters
    fun setAppVersionProperty(version: String) {
        setUserProperty(USER_PROPERTY_APP_VERSION, version)
    }
    
    fun setDeviceTypeProperty(deviceType: String) {
        setUserProperty(USER_PROPERTY_DEVICE_TYPE, deviceType)
    }
    
    fun setUserId(userId: String) {
        try {
            // The raw user id is written to Logcat before being passed to Firebase.
            Log.i(TAG, "Setting user ID: $userId")
            firebaseAnalytics.setUserId(userId)
        } catch (e: Exception) {
            Log.e(TAG, "Error setting user ID: $userId", e)
        }
    }
    
    /**
     * Shared path for every user-property setter here; any exception from Firebase is logged with
     * the name and value and not rethrown.
     */
    fun setUserProperty(propertyName: String, value: String) {
        try {
            Log.i(TAG, "Setting user property: $propertyName = $value")
            firebaseAnalytics.setUserProperty(propertyName, value)
        } catch (e: Exception) {
            Log.e(TAG, "Error setting user property: $propertyName = $value", e)
        }
    }
    
    /**
     * The date is stored exactly as given, with no parsing or formatting.
     */
    fun updateLastActiveDate(date: String) {
        setUserProperty(USER_PROPERTY_LAST_ACTIVE, date)
    }
    
    /**
     * Log an event with parameters
     */
    fun logEvent(eventName: String, params: Map<String, Any>) {
        // Converts the parameter map into a Bundle and sends it as one event; an empty map
        // produces an empty Bundle, not a null one.
        try {
            Log.i(TAG, "Logging event: $eventName with params: $params")
            val bundle = Bundle()
            
            // Each value goes through the first matching typed put; anything else, such as a List,
            // is stored as its toString() text, so listOf(1, 2) arrives as "[1, 2]".
            params.forEach { (key, value) ->
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                    else -> bundle.putString(key, value.toString())
                }
            }
            
            // Reached only after every entry has been copied, so an exception while building the
            // Bundle means the event is not sent at all.
            firebaseAnalytics.logEvent(eventName, bundle)
        } catch (e: Exception) {
            Log.e(TAG, "Error logging event: $eventName with params: $params", e)
        }
    }
}
