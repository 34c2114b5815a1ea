/*
 * ChatApiClient exposes the chat backend's endpoints as suspend functions. Each one switches to
 * Dispatchers.IO, builds a JSON or multipart request, runs a blocking OkHttp call and wraps the
 * outcome in a Result. Two OkHttpClients use the same interceptor design: it attaches a Firebase
 * ID token as a Bearer header and, on a 401, retries up to three times with growing sleeps and
 * rate-limited forced refreshes. The token and a locally computed expiry live in volatile fields,
 * which the sign-out listener, clearTokenCache and a persistent 401 all reset. Gson-mapped data
 * classes describe the wire format, and a top-level extension checks an image's size, extension
 * and leading bytes before uploading it in up to two attempts.
 */
package com.misavo.tips.data.api

import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.misavo.tips.common.core.Constants
import com.misavo.tips.data.model.ChatMessage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.FileInputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.Locale
import kotlinx.coroutines.delay
import okhttp3.MultipartBody

/**
 * Low-level HTTP client for the chat backend.
 *
 * - Forced token refreshes are rate-limited under a lock so concurrent 401 retries
 *   don't all call getIdToken(true) at the same time
 * - Token expiry is tracked to avoid unnecessary network round-trips
 * - Retry logic has exponential backoff to avoid hammering the token service
 * - All public suspend functions run on Dispatchers.IO
 */
@Singleton
class ChatApiClient @Inject constructor() {

    /**
     * Internal rather than private so the sendImage extension at the end of this file can parse
     * with the same instance; one Gson serves every call here.
     */
    internal val gson = Gson()
    /**
     * Content type for every JSON POST body; toRequestBody encodes the string with the charset
     * declared here.
     */
    private val JSON = "application/json; charset=utf-8".toMediaType()

    // ── Token cache ────────────────────────────────────────────────────────────
    // The token and its local expiry are cached to avoid re-fetching on every request.
    @Volatile private var cachedToken: String? = null
    /**
     * Wall-clock deadline from System.currentTimeMillis; the value 0 makes the nowMs <
     * tokenExpiryMs test in attachToken fail, so it means "no usable cached token".
     */
    @Volatile private var tokenExpiryMs: Long = 0L
    /**
     * Guards only the read-and-update of lastForceRefreshMs; the token fetch itself runs outside
     * this lock.
     */
    private val tokenRefreshLock = Any()

    // Minimum interval between forced token refreshes to avoid hammering Firebase
    // if multiple requests fail concurrently.
    private var lastForceRefreshMs: Long = 0L
    /**
     * Both clients share this window, because the fields belong to the one ChatApiClient instance.
     * Since lastForceRefreshMs starts at 0, the first forced refresh always passes the check.
     */
    private val MIN_REFRESH_INTERVAL_MS = 2_000L
    /**
     * 55 × 60 × 1000 = 3,300,000 ms, counted from when attachToken started the fetch, not from any
     * expiry carried in the token itself.
     */
    private val TOKEN_CACHE_TTL_MS = 55 * 60 * 1000L  // 55 minutes

    /**
     * Registers one listener with the FirebaseAuth instance when the client is constructed, so
     * cache resets happen without callers having to ask.
     */
    init {
        // Drop the cached token once the user is signed out.
        FirebaseAuth.getInstance().addAuthStateListener { auth ->
            if (auth.currentUser == null) {
                // Only a null current user clears the cache; after that attachToken sees no user
                // and sends requests without an Authorization header.
                clearTokenCache()
            }
        }
    }

    // ── OkHttpClient with Firebase Bearer auth + 401 retry ────────────────────
    private fun firebaseAuthInterceptor(): okhttp3.Interceptor {
        // Each call to this function creates a separate Interceptor, one per OkHttpClient, but all
        // of them read and write the same token cache and refresh timestamp.
        return okhttp3.Interceptor { chain ->
            val request  = chain.request()
            // The first attempt never forces a refresh, so a valid cached token costs no Firebase
            // call. header() replaces any existing User-Agent with the fixed value.
            var response = chain.proceed(attachToken(request.newBuilder()
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64)"), forceRefresh = false).build())

            // attempt counts retries only, so one call reaches chain.proceed at most four times:
            // the first try plus three retries.
            var attempt = 0
            // Delay before the next retry; with two earlier retries already done, a third 401
            // would wait 900 ms.
            var delayMs = 100L

            // Any non-401 response, success or other error, ends the loop at once and is returned
            // unchanged.
            while (response.code == 401 && attempt < 3) {
                // OkHttp does not allow proceed to be called again while the previous response is
                // still open, so the 401 response is closed first.
                response.close()
                attempt++
                Log.w("ChatApiClient", "Got 401 — retry $attempt/3 with force-refreshed token")

                // Exponential backoff: 100ms, 300ms, 900ms
                try { Thread.sleep(delayMs) } catch (_: InterruptedException) {
                    // Re-sets the interrupt flag that the catch cleared, so code further up the
                    // call can still see the interruption.
                    Thread.currentThread().interrupt()
                    // Stops retrying without another request; the last 401 response then falls
                    // through to the check below.
                    break
                }
                // Tripled after each sleep, so retry n waits 100·3^(n-1) ms; the value 2700
                // reached after the third sleep is never used.
                delayMs *= 3

                // Only force a refresh if none happened within MIN_REFRESH_INTERVAL_MS
                val shouldForce: Boolean
                // With concurrent 401s only the first caller in a 2 s window forces a refresh.
                // Example: lastForceRefreshMs = 7,000; a thread at 10,000 sees 3,000 ≥ 2,000,
                // forces and stores 10,000; a thread at 10,500 sees 500 and does not force.
                synchronized(tokenRefreshLock) {
                    val now = System.currentTimeMillis()
                    shouldForce = (now - lastForceRefreshMs) >= MIN_REFRESH_INTERVAL_MS
                    if (shouldForce) lastForceRefreshMs = now
                }

                // Rebuilt from the original chain.request() each time. When shouldForce is false,
                // attachToken takes its cache path and sends whatever token is cached and
                // unexpired at that moment, which may be one another thread has just refreshed.
                val retryReq = attachToken(
                    chain.request().newBuilder()
                        .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64)"),
                    forceRefresh = shouldForce
                ).build()
                // The loop condition then checks this new response's code.
                response = chain.proceed(retryReq)
            }

            // Reached after three failed retries or after an interrupted sleep.
            if (response.code == 401) {
                Log.e("ChatApiClient", "All 3 retries exhausted — returning 401 to caller")
                // Clear token cache on persistent 401 so the next call fetches fresh
                clearTokenCache()
            }
            // The interceptor never throws for HTTP status codes; callers decide based on
            // resp.isSuccessful.
            response
        }
    }

    /**
     * Mutates and returns the same builder. It never throws, because every exception is logged and
     * swallowed, and a failed lookup just leaves the request without the Authorization header. The
     * order of checks is: no user, then cache hit, then network fetch.
     */
    private fun attachToken(builder: Request.Builder, forceRefresh: Boolean = false): Request.Builder {
        try {
            // The signed-in user is read on every call, so a sign-out is honoured even before the
            // listener clears the cache.
            val user = FirebaseAuth.getInstance().currentUser
            if (user == null) {
                Log.w("ChatApiClient", "No authenticated user — sending without token")
                return builder
            }

            // Use cached token if it's still valid and we don't need a forced refresh
            val nowMs = System.currentTimeMillis()
            // Snapshot into a local so the null check and the header use the same value even if
            // clearTokenCache runs concurrently.
            val cached = cachedToken
            if (!forceRefresh && cached != null && nowMs < tokenExpiryMs) {
                builder.header("Authorization", "Bearer $cached")
                return builder
            }

            // Fetch fresh token (with timeout to prevent blocking infinitely)
            val tokenResult = Tasks.await(user.getIdToken(forceRefresh), 5, TimeUnit.SECONDS)
            // A null token leaves both the cached value and the header untouched.
            val token = tokenResult.token
            if (token != null) {
                cachedToken = token
                // nowMs was taken before the wait, so the local expiry is measured from the start
                // of the fetch.
                tokenExpiryMs = nowMs + TOKEN_CACHE_TTL_MS
                builder.header("Authorization", "Bearer $token")
            } else {
                Log.w("ChatApiClient", "Token is null")
            }
        } catch (e: Exception) {
            Log.w("ChatApiClient", "Token fetch failed: ${e.message}")
        }
        // Shared exit for a fetched token, a null token and a failed fetch alike.
        return builder
    }

    /**
     * Default client for JSON calls and GETs: 15 s to connect, 30 s to read, 15 s to write. The
     * interceptor is an application interceptor, so it sees each logical call once and can proceed
     * repeatedly.
     */
    val http: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(15, TimeUnit.SECONDS)
        .addInterceptor(firebaseAuthInterceptor())
        .build()

    // ── Long-timeout client for image uploads ─────────────────────────────────
    val imageUploadHttp: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(firebaseAuthInterceptor())
        .build()

    // ── Data classes ───────────────────────────────────────────────────────────

    data class SendRequest(
        @SerializedName("session_id")   val sessionId: String,
        @SerializedName("display_name") val displayName: String,
        @SerializedName("message")      val message: String,
        @SerializedName("reply_to_id")  val replyToId: Int?
    )

    /**
     * Both fields are nullable; sendMessage turns a missing id into "" and a missing timestamp
     * into device time.
     */
    data class SendResponse(
        @SerializedName("id")        val id: Int?,
        @SerializedName("timestamp") val timestamp: Long?
    )

    /**
     * Response body of the messages endpoint.
     */
    data class MessagesResponse(
        @SerializedName("messages")              val messages: List<MessageDto>,
        @SerializedName("admin_typing")          val adminTyping: Int?,
        @SerializedName("admin_sending_image")   val adminSendingImage: Int?,
        @SerializedName("typing_by")             val typingBy: String?,
        @SerializedName("last_admin_read_ts")    val lastAdminReadTs: Long?,
        @SerializedName("deleted_ids")           val deletedIds: List<Int>?,
        @SerializedName("admin_online")          val adminOnline: Int?,
        @SerializedName("conversation_deleted")  val conversationDeleted: Int?,
        @SerializedName("conversation_resolved") val conversationResolved: Int?,
        @SerializedName("blocked")               val blocked: Int?,
        @SerializedName("reaction_updates")      val reactionUpdates: Map<String, ReactionsDto>?,
        @SerializedName("edited_messages")       val editedMessages: List<EditedMessageDto>?,
        @SerializedName("user_message_count")    val userMessageCount: Int?
    )

    /**
     * The member sendImage returns this object as parsed, while the extension requires a non-null
     * id and a non-blank mediaUrl before it reports success.
     */
    data class SendImageResponse(
        @SerializedName("id")         val id: Int?,
        @SerializedName("timestamp")  val timestamp: Long?,
        @SerializedName("media_url")  val mediaUrl: String?
    )

    /**
     * Body of the search endpoint, returned unchanged by searchMessages.
     */
    data class SearchResponse(
        @SerializedName("results") val results: List<SearchResultDto>
    )

    /**
     * One search hit; like the other DTOs, it carries is_from_user as an Int rather than a
     * Boolean.
     */
    data class SearchResultDto(
        @SerializedName("id")           val id: Int,
        @SerializedName("text")         val text: String,
        @SerializedName("timestamp")    val timestamp: Long,
        @SerializedName("media_type")  val mediaType: String?,
        @SerializedName("is_from_user") val isFromUser: Int = 0
    )

    /**
     * [linkUrl], [linkTitle], [linkDescription], [linkFaviconUrl] are optional
     * link-preview fields.
     */
    data class MessageDto(
        @SerializedName("id")               val id: Int,
        @SerializedName("text")             val text: String?,
        @SerializedName("is_from_user")    val isFromUser: Int,
        @SerializedName("timestamp_ms")    val timestamp: Long,
        @SerializedName("reply_to_id")     val replyToId: Int?,
        @SerializedName("reply_to")        val replyTo: ReplyToDto?,
        @SerializedName("reply_to_text")   val replyToText: String?,
        @SerializedName("reply_to_is_from_user") val replyToIsFromUser: Int?,
        @SerializedName("media_url")       val mediaUrl: String?,
        @SerializedName("media_type")      val mediaType: String?,
        @SerializedName("reactions")       val reactions: ReactionsDto?,
        @SerializedName("link_url")            val linkUrl: String? = null,
        @SerializedName("link_title")          val linkTitle: String? = null,
        @SerializedName("link_description")    val linkDescription: String? = null,
        @SerializedName("link_favicon_url")    val linkFaviconUrl: String? = null,
        @SerializedName("is_ad")           val isAd: Int? = null,
        @SerializedName("edited")          val edited: Int = 0
    )

    /**
     * Nested snapshot of the replied-to message; every field is nullable.
     */
    data class ReplyToDto(
        @SerializedName("id")           val id: Int?,
        @SerializedName("text")         val text: String?,
        @SerializedName("display_name") val displayName: String?,
        @SerializedName("media_type")  val mediaType: String?,
        @SerializedName("media_url")   val mediaUrl: String?,
        @SerializedName("is_from_user") val isFromUser: Int?
    )

    /**
     * One reaction string per key (admin, user, agent); MessagesResult holds reaction updates as a
     * Triple of three nullable strings.
     */
    data class ReactionsDto(
        @SerializedName("admin") val admin: String?,
        @SerializedName("user")  val user: String?,
        @SerializedName("agent") val agent: String?
    )

    /**
     * Here edited is a Boolean, whereas MessageDto.edited is an Int.
     */
    data class EditedMessageDto(
        @SerializedName("id")     val id: Int,
        @SerializedName("text")   val text: String?,
        @SerializedName("edited") val edited: Boolean
    )

    /**
     * sendTyping fills both flags as 1 or 0.
     */
    data class TypingRequest(
        @SerializedName("session_id")       val sessionId: String,
        @SerializedName("is_typing")        val isTyping: Int,
        @SerializedName("is_sending_image") val isSendingImage: Int = 0
    )

    /**
     * sendTyping treats adminTyping as true only when it equals 1, and turns a null typingBy into
     * "".
     */
    data class TypingResponse(
        @SerializedName("admin_typing") val adminTyping: Int?,
        @SerializedName("typing_by")    val typingBy: String?
    )

    /**
     * deleteReaction posts this to the same /api/v1/react path that addReaction uses, but without
     * any emoji or agent field.
     */
    data class DeleteReactionRequest(
        @SerializedName("session_id") val sessionId: String,
        @SerializedName("message_id") val messageId: String
    )

    /**
     * saveRating fills wasHelped as 1 or 0. With Gson's default settings, a null feedback is left
     * out of the JSON.
     */
    data class SaveRatingRequest(
        @SerializedName("session_id")  val sessionId: String,
        @SerializedName("rating")      val rating: Int,
        @SerializedName("was_helped")  val wasHelped: Int,
        @SerializedName("feedback")    val feedback: String? = null
    )

    /**
     * price travels as a String. The nullable identity fields are left out of the JSON when null.
     */
    data class UpdateGeoRequest(
        @SerializedName("session_id")   val sessionId: String,
        @SerializedName("country")      val country: String,
        @SerializedName("country_code") val countryCode: String,
        @SerializedName("city")         val city: String,
        @SerializedName("region")       val region: String,
        @SerializedName("currency")     val currency: String,
        @SerializedName("price")        val price: String,
        @SerializedName("email")        val email: String?,
        @SerializedName("name")         val name: String?,
        @SerializedName("uid")          val uid: String?,
        @SerializedName("photo_url")    val photoUrl: String?
    )

    /**
     * Holds the same fields as the local ReactRequest in addReaction, minus agent.
     */
    data class AddReactionRequest(
        @SerializedName("session_id") val sessionId: String,
        @SerializedName("message_id") val messageId: String,
        @SerializedName("emoji")      val emoji: String
    )

    /**
     * messageId is a String on the wire here, while the message DTOs carry ids as Int.
     */
    data class DeleteRequest(
        @SerializedName("session_id") val sessionId: String,
        @SerializedName("message_id") val messageId: String
    )

    /**
     * Built by fetchRatingStatus from an untyped JSON map; the defaults describe "not rated".
     */
    data class RatingStatus(
        val hasRated: Boolean = false,
        val rating: Int? = null,
        val wasHelped: Int? = null
    )

    /**
     * Represents the result of sending a message via sendMessage().
     * Includes the server ID and timestamp assigned by the backend.
     */
    data class SendResult(
        val serverId: String,
        val timestamp: Long,
        val mediaUrl: String? = null
    )

    /**
     * App-side form of a poll result, with non-null defaults: Int flags become Booleans and ids
     * become Strings. adminOnline defaults to true, while the other flags default to false.
     */
    data class MessagesResult(
        val messages: List<ChatMessage> = emptyList(),
        val adminTyping: Boolean = false,
        val adminSendingImage: Boolean = false,
        val typingBy: String = "",
        val lastAdminReadTs: Long = 0L,
        val deletedIds: List<String> = emptyList(),
        val adminOnline: Boolean = true,
        val conversationDeleted: Boolean = false,
        val conversationResolved: Boolean = false,
        val blocked: Boolean = false,
        /**
         * Emoji reaction updates keyed by server message ID.
         */
        val reactionUpdates: Map<String, Triple<String?, String?, String?>> = emptyMap(),
        /**
         * Edited messages as (server message ID, new text).
         */
        val editedMessages: List<Pair<String, String?>> = emptyList(),  // (messageId, text)
        val lastServerId: Long = 0L,
        /**
         * The user's total message count as reported by the server.
         */
        val userMessageCount: Int = 0
    )

    // ── API calls (all suspend — safe to call from coroutines) ─────────────────

    suspend fun sendMessage(sessionId: String, displayName: String, text: String, replyToId: String? = null): Result<SendResult> {
        // Result.failure carries every exception from building, sending or parsing; none escape to
        // the caller.
        return withContext(Dispatchers.IO) {
            runCatching {
                // Goes through Long, so a non-numeric or null id sends no reply id. toInt keeps
                // only the low 32 bits, e.g. "4294967297" becomes 1.
                val replyToInt = replyToId?.toLongOrNull()?.toInt()
                val body = gson.toJson(SendRequest(sessionId, displayName, text, replyToInt))
                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/send")
                    .post(body.toRequestBody(JSON))
                    .build()

                // use closes the response on both paths. A non-2xx status throws with the error
                // body in the message.
                http.newCall(request).execute().use { resp ->
                    val rawJson = if (resp.isSuccessful) {
                        // A missing body becomes "{}", which parses to null id and timestamp,
                        // giving serverId "" and the current device time.
                        resp.body?.string() ?: "{}"
                    } else {
                        val errBody = resp.body?.string() ?: "{}"
                        throw Exception("HTTP ${resp.code}: $errBody")
                    }
                    // SendResult carries no mediaUrl for text messages; it stays null.
                    val parsed = gson.fromJson(rawJson, SendResponse::class.java)
                    SendResult(
                        serverId = parsed.id?.toString() ?: "",
                        timestamp = parsed.timestamp ?: System.currentTimeMillis()
                    )
                }
            }
        }
    }

    /**
     * The server ids received are not stored here; the caller passes the last one it holds as
     * sinceId, sent as the "after" query parameter.
     */
    suspend fun fetchMessages(sessionId: String, sinceId: Long): Result<MessagesResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // sessionId and sinceId are placed into the query string as is, without URL
                // encoding.
                val url = "${Constants.BACKEND_URL}/api/v1/messages?session_id=$sessionId&after=$sinceId"
                val request = Request.Builder().url(url).get().build()

                Log.d("ChatApiClient", "[Fetch] -> GET $url")
                http.newCall(request).execute().use { resp ->
                    Log.d("ChatApiClient", "[Fetch] <- HTTP ${resp.code}")
                    if (!resp.isSuccessful) throw Exception("HTTP ${resp.code}")

                    // A null body throws at !!, which runCatching turns into a failed Result.
                    val body = resp.body!!.string()
                    Log.d("ChatApiClient", "[Fetch] body length=${body.length} bytes")

                    // Returns the raw DTO, and mapping to ChatMessage is left to the caller.
                    gson.fromJson(body, MessagesResponse::class.java)
                }
            }
        }
    }

    /**
     * Parses into an untyped Map instead of a DTO, so the flag is accepted as either a JSON
     * boolean or a number.
     */
    suspend fun fetchRatingStatus(sessionId: String): Result<RatingStatus> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val url = "${Constants.BACKEND_URL}/api/v1/rating?session_id=$sessionId"
                val request = Request.Builder().url(url).get().build()
                http.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) throw Exception("HTTP ${resp.code}")
                    val body = resp.body!!.string()
                    // Gson reads untyped JSON numbers as Double. For example,
                    // {"has_rated":1,"rating":4} gives has_rated 1.0, so hasRated is true, rating
                    // is 4 and wasHelped is null.
                    val json = gson.fromJson(body, Map::class.java)
                    RatingStatus(
                        hasRated = json["has_rated"] == true || json["has_rated"] == 1.0,
                        rating = (json["rating"] as? Number)?.toInt(),
                        wasHelped = (json["was_helped"] as? Number)?.toInt()
                    )
                }
            }
        }
    }

    /**
     * Reports only success or failure; the response body is never read.
     */
    suspend fun saveRating(sessionId: String, rating: Int, wasHelped: Boolean, feedback: String? = null): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // The Boolean wasHelped is sent as 1 or 0.
                val body = gson.toJson(SaveRatingRequest(sessionId, rating, if (wasHelped) 1 else 0, feedback))
                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/rate")
                    .post(body.toRequestBody(JSON))
                    .build()
                http.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) throw Exception("HTTP ${resp.code}")
                }
            }
        }
    }

    /**
     * Returns (admin is typing, who is typing). A non-2xx status yields (false, "") as a success
     * rather than a failure.
     */
    suspend fun sendTyping(sessionId: String, isTyping: Boolean, isSendingImage: Boolean = false): Result<Pair<Boolean, String>> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val body = gson.toJson(TypingRequest(sessionId, if (isTyping) 1 else 0, if (isSendingImage) 1 else 0))
                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/typing")
                    .post(body.toRequestBody(JSON))
                    .build()
                // return@use leaves only the use lambda, so the fallback pair becomes the Result
                // value.
                http.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) return@use Pair(false, "")
                    val json = resp.body?.string() ?: "{}"
                    val r = gson.fromJson(json, TypingResponse::class.java)
                    // Only the exact value 1 counts as typing; null or any other number gives
                    // false.
                    Pair(r.adminTyping == 1, r.typingBy ?: "")
                }
            }
        }
    }

    /**
     * Performs no file checks, always labels the image as image/jpeg and posts to
     * /api/v1/send-image, returning the parsed response as is. The extension function below takes
     * the file first and does its own checks.
     */
    suspend fun sendImage(
        sessionId: String,
        displayName: String,
        imageFile: File,
        caption: String = "",
        replyToId: String? = null
    ): Result<SendImageResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val requestBodyBuilder = okhttp3.MultipartBody.Builder()
                    .setType(okhttp3.MultipartBody.FORM)
                    .addFormDataPart("session_id", sessionId)
                    .addFormDataPart("display_name", displayName)
                    .addFormDataPart("caption", caption)

                // A blank or null reply id leaves the reply_to_id part out entirely.
                if (!replyToId.isNullOrBlank()) {
                    requestBodyBuilder.addFormDataPart("reply_to_id", replyToId)
                }

                // asRequestBody streams the file while the request is written, so the file must
                // still exist when the call runs.
                requestBodyBuilder.addFormDataPart(
                    "image", imageFile.name,
                    imageFile.asRequestBody("image/jpeg".toMediaType())
                )

                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/send-image")
                    .post(requestBodyBuilder.build())
                    .build()

                // Uses the long-timeout client. On failure the body is read once, into the
                // exception message; on success it is read once, for parsing.
                imageUploadHttp.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) throw Exception("HTTP ${resp.code}: ${resp.body?.string()}")
                    val rawJson = resp.body?.string() ?: "{}"
                    gson.fromJson(rawJson, SendImageResponse::class.java)
                }
            }
        }
    }

    suspend fun editMessage(sessionId: String, messageId: String, newText: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // The request type is declared locally inside the runCatching block and is used
                // only for this call.
                data class EditRequest(
                    @SerializedName("session_id") val sessionId: String,
                    @SerializedName("message_id") val messageId: String,
                    @SerializedName("text")       val text: String
                )

                val body = gson.toJson(EditRequest(sessionId, messageId, newText))
                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/edit")
                    .post(body.toRequestBody(JSON))
                    .build()
                // Success means any 2xx status; the body is ignored.
                http.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) throw Exception("HTTP ${resp.code}")
                }
            }
        }
    }

    suspend fun deleteMessage(sessionId: String, messageId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val body = gson.toJson(DeleteRequest(sessionId, messageId))
                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/delete")
                    .post(body.toRequestBody(JSON))
                    .build()
                // The body is read before the status check, so a failure message includes the
                // server's text. check throws IllegalStateException, which runCatching wraps.
                http.newCall(request).execute().use { resp ->
                    val respBody = resp.body?.string() ?: ""
                    check(resp.isSuccessful) { "HTTP ${resp.code}: $respBody" }
                }
            }
        }
    }

    /**
     * POST /api/v1/react
     */
    suspend fun addReaction(sessionId: String, messageId: String, emoji: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Locally declared request type carrying an extra agent field beyond
                // AddReactionRequest.
                data class ReactRequest(
                    @SerializedName("session_id") val sessionId: String,
                    @SerializedName("message_id") val messageId: String,
                    @SerializedName("emoji")      val emoji: String,
                    @SerializedName("agent")      val agent: String
                )

                // agent is always "user" for reactions sent from this client.
                val body = gson.toJson(ReactRequest(sessionId, messageId, emoji, "user"))
                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/react")
                    .post(body.toRequestBody(JSON))
                    .build()
                // A failure message includes the status code and the error body; a 2xx body is not
                // read.
                http.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) {
                        val errBody = resp.body?.string() ?: ""
                        throw Exception("HTTP ${resp.code}: $errBody")
                    }
                }
            }
        }
    }

    suspend fun deleteReaction(sessionId: String, messageId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Same path as addReaction; only the request body, with no emoji, differs.
                val body = gson.toJson(DeleteReactionRequest(sessionId, messageId))
                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/react")
                    .post(body.toRequestBody(JSON))
                    .build()
                http.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) {
                        val errBody = resp.body?.string() ?: ""
                        throw Exception("HTTP ${resp.code}: $errBody")
                    }
                }
            }
        }
    }

    /**
     * POST /api/v1/update-user-geo
     * Sends user email, name, uid and photo URL along with geo data.
     */
    suspend fun updateUserGeo(
        sessionId: String,
        country: String,
        countryCode: String,
        city: String,
        region: String,
        currency: String,
        price: String,
        email: String? = null,
        name: String? = null,
        uid: String? = null,
        photoUrl: String? = null
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Positional arguments follow UpdateGeoRequest's field order, so reordering that
                // class's parameters changes what is sent.
                val body = gson.toJson(UpdateGeoRequest(
                    sessionId, country, countryCode, city, region, currency, price, email, name, uid, photoUrl
                ))
                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/update-user-geo")
                    .post(body.toRequestBody(JSON))
                    .build()
                // Only the status matters; the body is not read.
                http.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) throw Exception("HTTP ${resp.code}")
                }
            }
        }
    }

    suspend fun searchMessages(sessionId: String, query: String): Result<SearchResponse> {
        return withContext(Dispatchers.IO) {
            runCatching {
                // Form encoding: spaces become "+" and reserved characters are percent-escaped,
                // e.g. "a&b c" becomes "a%26b+c". sessionId is not encoded.
                val encoded = java.net.URLEncoder.encode(query, "UTF-8")
                val url = "${Constants.BACKEND_URL}/api/v1/search?session_id=$sessionId&q=$encoded"
                val request = Request.Builder().url(url).get().build()
                http.newCall(request).execute().use { resp ->
                    if (!resp.isSuccessful) throw Exception("HTTP ${resp.code}")
                    // A null body throws at !!, which runCatching turns into a failed Result.
                    val body = resp.body!!.string()
                    gson.fromJson(body, SearchResponse::class.java)
                }
            }
        }
    }

    /** The auth-state callback: a sign-out drops the cached token. */
    fun onAuthStateChanged(auth: FirebaseAuth) {
        // Same sign-out check as the listener registered in init; it takes a FirebaseAuth,
        // matching the auth-state callback's argument.
        if (auth.currentUser == null) {
            clearTokenCache()
        }
    }

    /**
     * Clears the cached Firebase token (e.g., on logout or auth state change).
     * The next request will fetch a fresh token.
     */
    fun clearTokenCache() {
        // The two fields are written separately; either one alone is enough to make attachToken's
        // cache test fail.
        cachedToken = null
        // A zero expiry fails the nowMs < tokenExpiryMs test even if a token were still present.
        tokenExpiryMs = 0L
    }
}

/**
 * Uploads an image file to the backend and returns the message result.
 *
 * Implements simple retry logic for transient failures (up to 2 attempts).
 */
suspend fun ChatApiClient.sendImage(
    imageFile: File,
    sessionId: String,
    displayName: String,
    caption: String = "",
    replyToId: String? = null
): Result<ChatApiClient.SendResult> = withContext(Dispatchers.IO) {
    // All checks and attempts run inside runCatching, so every failure, including the pre-flight
    // ones, comes back as a Result.failure that onFailure logs.
    runCatching {
        // Pre-flight checks
        if (!imageFile.exists() || !imageFile.canRead()) {
            // Checked first, so size, extension and content checks only ever see an existing,
            // readable file.
            throw Exception("Image file not found or not readable: ${imageFile.absolutePath}")
        }
        val fileSize = imageFile.length()
        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes; a 12,582,912-byte file fails with
        // "Image too large (12.0MB)".
        if (fileSize > 10 * 1024 * 1024) {
            throw Exception("Image too large (${"%.1f".format(fileSize / 1024.0 / 1024.0)}MB). Maximum size is 10MB.")
        }

        // Detect MIME type based on file extension
        val fileName = imageFile.name
        // The whole name is lowercased with Locale.ROOT, so "PHOTO.JPG" matches ".jpg" whatever
        // the device locale.
        val ext = fileName.lowercase(Locale.ROOT)
        // The type comes from the extension alone; an unlisted extension throws before the file is
        // opened.
        val mimeType = when {
            ext.endsWith(".png") -> "image/png"
            ext.endsWith(".gif") -> "image/gif"
            ext.endsWith(".webp") -> "image/webp"
            ext.endsWith(".jpg") || ext.endsWith(".jpeg") -> "image/jpeg"
            else -> throw Exception("Unsupported image format. Please use JPEG, PNG, GIF, or WebP.")
        }

        // Verify actual file content is a supported image format (magic bytes check)
        val magicBytes = java.io.FileInputStream(imageFile).use { input ->
            val buf = ByteArray(12)
            // read may return fewer than 12 bytes, or -1 for an empty file; coerceAtLeast(0) turns
            // -1 into an empty array, which no branch below accepts.
            val len = input.read(buf)
            // For example, a 5-byte file yields a 5-byte array, so only the branches needing 3
            // bytes or fewer can match.
            buf.copyOf(minOf(len, buf.size).coerceAtLeast(0))
        }
        // Each branch first requires a minimum array length so its index reads stay in range; any
        // one matching branch accepts the file.
        val isValidImage = when {
            magicBytes.size >= 3 && magicBytes[0] == 0xFF.toByte() &&
                    magicBytes[1] == 0xD8.toByte() && magicBytes[2] == 0xFF.toByte() -> true // JPEG
            magicBytes.size >= 8 && magicBytes[0] == 0x89.toByte() && magicBytes[1] == 0x50.toByte() &&
                    magicBytes[2] == 0x4E.toByte() && magicBytes[3] == 0x47.toByte() -> true // PNG
            magicBytes.size >= 6 && magicBytes[0] == 0x47.toByte() && magicBytes[1] == 0x49.toByte() &&
                    magicBytes[2] == 0x46.toByte() -> true // GIF
            // Compares bytes 8 to 11, decoded with the platform default charset, against the
            // literal "WEBP".
            magicBytes.size >= 12 && String(magicBytes.copyOfRange(8, 12)) == "WEBP" -> true // WebP
            else -> false
        }
        if (!isValidImage) {
            throw Exception("File content does not match a supported image format (JPEG, PNG, GIF, WebP).")
        }

        // Holds the most recent failure that allowed another attempt.
        var lastException: Exception? = null
        // Two attempts in total, meaning at most one retry.
        val maxRetries = 2

        for (attempt in 1..maxRetries) {
            try {
                // The multipart body is rebuilt for every attempt, so each attempt reads the file
                // again from disk.
                val multipartBuilder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("session_id", sessionId)
                    .addFormDataPart("display_name", displayName)
                    .addFormDataPart("caption", caption)

                // Unlike the member sendImage, any non-null reply id is sent, even a blank one.
                replyToId?.let {
                    multipartBuilder.addFormDataPart("reply_to_id", it)
                }

                val rb = multipartBuilder
                    .addFormDataPart("image", fileName, imageFile.asRequestBody(mimeType.toMediaType()))
                    .build()

                val request = Request.Builder()
                    .url("${Constants.BACKEND_URL}/api/v1/upload-image")
                    .post(rb)
                    .build()

                // The body is read and the response closed inside use, then the three values are
                // destructured for the checks below.
                val (body, code, isSuccessful) = imageUploadHttp.newCall(request).execute().use { resp ->
                    Triple(resp.body?.string().orEmpty(), resp.code, resp.isSuccessful)
                }

                if (isSuccessful) {
                    // The exceptions thrown here are not caught by the loop's catch clauses, so a
                    // bad success body ends the upload without a retry.
                    val parsed = try {
                        gson.fromJson(body, ChatApiClient.SendImageResponse::class.java)
                    } catch (e: Exception) {
                        // A body that looks like HTML gets its own message; any other parse
                        // failure reports the body itself.
                        if (body.contains("<html>") || body.contains("<!DOCTYPE")) {
                            throw Exception("Server returned HTML error page instead of JSON response")
                        }
                        throw Exception("Invalid JSON response: $body")
                    }

                    // A 2xx response still counts as a failure unless it carries an id and a
                    // non-blank media URL.
                    val messageId = parsed.id ?: throw Exception("Invalid response: missing message ID")
                    val mediaUrl = parsed.mediaUrl ?: throw Exception("Invalid response: missing media URL")
                    if (mediaUrl.isBlank()) throw Exception("Invalid response: missing media URL")

                    // Device time stands in when the server sends no timestamp.
                    val timestampServer = parsed.timestamp ?: System.currentTimeMillis()

                    // Leaves runCatching directly with the success value, which also ends the
                    // retry loop.
                    return@runCatching ChatApiClient.SendResult(
                        serverId = messageId.toString(),
                        timestamp = timestampServer,
                        mediaUrl = mediaUrl
                    )
                } else {
                    // A 403 is logged in detail: the full body, the URL and the headers set on
                    // this request before the interceptor added any.
                    if (code == 403) {
                        Log.e("ChatApiClient", "403 ERROR - Full response body: '$body'")
                        Log.e("ChatApiClient", "403 ERROR - Request URL: ${request.url}")
                        Log.e("ChatApiClient", "403 ERROR - Headers: ${request.headers}")
                    }
                    // The message is chosen by status code; the catch-all case and the 403 case
                    // keep only the first 200 characters of the body.
                    val errorMsg = when (code) {
                        403 -> {
                            "Server denied access (403). Response: ${body.take(200)}"
                        }
                        // The size in the message is the local file size, not a size reported by
                        // the server.
                        413 -> "Image file too large for server (${"%.1f".format(fileSize / 1024.0 / 1024.0)}MB)."
                        415 -> "Image format not supported by server."
                        500 -> "Server error during upload."
                        502, 503, 504 -> "Server temporarily unavailable. Please try again."
                        else -> "HTTP $code: Upload failed. Body: ${body.take(200)}"
                    }

                    // If it's a client error (4xx except 408), don't retry
                    if (code in 400..499 && code != 408) {
                        // Thrown outside the catch clauses, so for example a 415 or a 401 left
                        // after the interceptor's retries ends after one attempt, while a 503 is
                        // retried once.
                        throw Exception(errorMsg)
                    }

                    // Retryable HTTP failures move straight to the next attempt with no delay;
                    // only timeouts and connection errors wait.
                    lastException = Exception(errorMsg)
                    Log.w("ChatApiClient", "Upload attempt $attempt failed with $code, will retry if possible")
                }
            } catch (e: java.net.SocketTimeoutException) {
                // The 60 seconds in the message matches imageUploadHttp's read and write timeouts.
                lastException = Exception("Upload timed out after 60 seconds. Please check your connection and try a smaller image.")
                Log.w("ChatApiClient", "Upload attempt $attempt timed out", e)
                // The wait happens only between attempts, never after the last one, and delay lets
                // the coroutine be cancelled while it waits.
                if (attempt < maxRetries) kotlinx.coroutines.delay(2000) // Wait 2s before retry
            } catch (e: java.net.ConnectException) {
                lastException = Exception("Cannot connect to server. Please check your internet connection.")
                Log.w("ChatApiClient", "Upload attempt $attempt failed to connect", e)
                // Same pause rule as for timeouts; other IOExceptions are not caught here and end
                // the upload without a retry.
                if (attempt < maxRetries) kotlinx.coroutines.delay(2000)
            }
        }

        // Every path that continues the loop sets lastException, so this rethrows the latest
        // failure; the fallback message covers a null.
        throw lastException ?: Exception("Upload failed after $maxRetries attempts")
    }.onFailure { throwable ->
        Log.e("ChatApiClient", "Image upload failed", throwable)
    }
}
