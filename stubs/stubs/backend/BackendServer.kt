// Stand-in for the app's HTTP backend (BACKEND_URL/api/v1/*, /storage/, geo-IP, FX, APK download), served on loopback.
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * One in-memory backend bound to 127.0.0.1 on a free port. The app reaches it through its own
 * settings: a run writes [configFields] into Firestore `cash/money` (const, geo, fx), which
 * ConfigLoader and LocalPriceRepository read. The support side of the chat (replies, read marks,
 * conversation flags) and the data only a server holds (referral codes, geo answer, FX table,
 * published APKs) are set through this class's own members.
 */
class BackendServer private constructor(private val server: HttpServer) {

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"
    val geoUrl: String get() = "$baseUrl/geo"
    val fxUrl: String get() = "$baseUrl/fx"

    /** The fields of `cash/money` that point the app here. */
    fun configFields(): Map<String, Any> = mapOf("const" to baseUrl, "geo" to geoUrl, "fx" to fxUrl)

    /**
     * Maps a Bearer ID token to the user it stands for; null refuses it (401). By default it reads
     * the token's claims (sub, exp) as the Auth stand-in issues them, unsigned.
     */
    @Volatile var identify: (String) -> String? = { token -> uidOf(token) }

    /** The geo-IP answer; while null the geo URL answers 503. */
    @Volatile var geo: Geo? = null

    /** Units of each currency per US dollar, served by the FX URL. */
    val fxRates: MutableMap<String, Double> = ConcurrentHashMap()

    @Volatile var adminOnline = true

    private val gson = Gson()
    private val lock = Any()
    private val nextId = AtomicInteger(1)
    private val sessions = LinkedHashMap<String, Session>()
    private val storage = ConcurrentHashMap<String, Stored>()
    private val downloads = ConcurrentHashMap<String, ByteArray>()
    private val referralCodes = ConcurrentHashMap<String, String>()
    private val lastSeen = ConcurrentHashMap<String, Long>()

    data class Geo(
        val countryName: String,
        val countryCode: String,
        val cityName: String,
        val regionName: String,
        val currency: String
    )

    class Message(
        val id: Int,
        val fromUser: Boolean,
        val displayName: String,
        @Volatile var text: String,
        val timestampMs: Long,
        val replyToId: Int?,
        /** Path under /storage/ for an image message. */
        val mediaPath: String?,
        val isAd: Boolean
    ) {
        @Volatile var edited = false
        @Volatile var deleted = false
        /** Emoji by agent: admin, user, agent. */
        val reactions = ConcurrentHashMap<String, String>()
        @Volatile var reactionsTouched = false
    }

    class Rating(val rating: Int, val wasHelped: Int, val feedback: String?)

    /** One chat session (the app uses the user's uid); the flags are the support side's state. */
    class Session(val id: String) {
        val messages = mutableListOf<Message>()
        @Volatile var userTyping = false
        @Volatile var userSendingImage = false
        @Volatile var adminTyping = false
        @Volatile var adminSendingImage = false
        @Volatile var typingBy = ""
        @Volatile var lastAdminReadTs = 0L
        @Volatile var blocked = false
        @Volatile var resolved = false
        @Volatile var conversationDeleted = false
        @Volatile var rating: Rating? = null
        @Volatile var fcmToken: String? = null
        @Volatile var geo: Map<*, *>? = null
        @Volatile var referralAgent: String? = null
        @Volatile var premium: Boolean? = null
        @Volatile var premiumUid: String? = null
    }

    private class Stored(val contentType: String, val bytes: ByteArray)

    private class HttpError(val code: Int, message: String) : Exception(message)

    // ── The support side and the server's own data ────────────────────────────

    fun session(sessionId: String): Session = synchronized(lock) { sessions.getOrPut(sessionId) { Session(sessionId) } }

    /** A snapshot of the session's messages, deleted ones included. */
    fun messages(sessionId: String): List<Message> = synchronized(lock) { session(sessionId).messages.toList() }

    /** Posts a support reply; returns its id. */
    fun adminReply(sessionId: String, text: String, replyToId: Int? = null, isAd: Boolean = false): Int =
        synchronized(lock) { addMessage(session(sessionId), false, "Support", text, replyToId, null, isAd).id }

    fun adminReact(sessionId: String, messageId: Int, emoji: String?, agent: String = "admin") {
        synchronized(lock) { react(findMessage(session(sessionId), messageId), agent, emoji) }
    }

    /** The support side has read everything up to now. */
    fun markAdminRead(sessionId: String) {
        session(sessionId).lastAdminReadTs = System.currentTimeMillis()
    }

    /** The support side deletes the whole conversation. */
    fun deleteConversation(sessionId: String) {
        synchronized(lock) {
            val s = session(sessionId)
            s.messages.forEach { it.deleted = true }
            s.conversationDeleted = true
        }
    }

    fun addReferralCode(code: String, agent: String) {
        referralCodes[code.trim().uppercase()] = agent
    }

    /** When the user behind this id last sent a heartbeat, or null. */
    fun lastSeen(uid: String): Long? = lastSeen[uid]

    /** Bytes stored under /storage/{path}, or null. */
    fun stored(path: String): ByteArray? = storage[path]?.bytes

    /** Serves [bytes] as an APK download and returns its URL. */
    fun publishDownload(name: String, bytes: ByteArray): String {
        downloads[name] = bytes
        return "$baseUrl/downloads/$name"
    }

    fun stop() {
        server.stop(0)
    }

    // ── HTTP ──────────────────────────────────────────────────────────────────

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.rawPath
            val query = parseQuery(ex.requestURI.rawQuery)
            when {
                path.startsWith("/api/v1/") -> api(ex, path.removePrefix("/api/v1/"), query)
                path.startsWith("/storage/") -> {
                    val stored = storage[URLDecoder.decode(path.removePrefix("/storage/"), "UTF-8")]
                        ?: throw HttpError(404, "Not found")
                    send(ex, 200, stored.contentType, stored.bytes)
                }
                path.startsWith("/downloads/") -> {
                    val bytes = downloads[URLDecoder.decode(path.removePrefix("/downloads/"), "UTF-8")]
                        ?: throw HttpError(404, "Not found")
                    send(ex, 200, "application/vnd.android.package-archive", bytes)
                }
                path == "/geo" -> json(ex, 200, geo ?: throw HttpError(503, "Geo answer not set"))
                path == "/fx" -> json(ex, 200, mapOf("base" to "USD", "rates" to HashMap(fxRates)))
                else -> throw HttpError(404, "Not found")
            }
        } catch (e: HttpError) {
            json(ex, e.code, mapOf("success" to false, "error" to e.message))
        } catch (e: Exception) {
            json(ex, 400, mapOf("success" to false, "error" to (e.message ?: e.toString())))
        } finally {
            ex.close()
        }
    }

    private fun api(ex: HttpExchange, endpoint: String, query: Map<String, String>) {
        val get = ex.requestMethod == "GET"
        when (endpoint) {
            "messages" -> {
                requireGet(get)
                val s = session(need(query["session_id"], "session_id"))
                val q = query["q"]
                if (q != null) json(ex, 200, mapOf("results" to search(s, q))) else json(ex, 200, poll(s, query))
            }
            "search" -> {
                requireGet(get)
                json(ex, 200, mapOf("results" to search(session(need(query["session_id"], "session_id")), need(query["q"], "q"))))
            }
            "rating", "rating-status" -> {
                requireGet(get)
                val r = session(need(query["session_id"], "session_id")).rating
                json(ex, 200, if (r == null) mapOf("has_rated" to false)
                    else mapOf("has_rated" to true, "rating" to r.rating, "was_helped" to r.wasHelped))
            }
            "heartbeat" -> {
                requireGet(get)
                val uid = caller(ex) ?: throw HttpError(401, "Unauthorized")
                val now = System.currentTimeMillis()
                lastSeen[uid] = now
                json(ex, 200, mapOf("ok" to true, "last_seen" to now))
            }
            "send-image", "upload-image" -> {
                if (get) throw HttpError(405, "Method not allowed")
                json(ex, 200, uploadImage(ex))
            }
            else -> {
                if (get) throw if (endpoint in POSTS) HttpError(405, "Method not allowed") else HttpError(404, "Not found")
                val body = readJson(ex)
                json(ex, 200, post(ex, endpoint, body))
            }
        }
    }

    private fun post(ex: HttpExchange, endpoint: String, body: JsonObject): Map<String, Any?> {
        val sessionId = need(body.str("session_id"), "session_id")
        synchronized(lock) {
            val s = session(sessionId)
            return when (endpoint) {
                "send" -> {
                    if (s.blocked) throw HttpError(403, "Blocked")
                    val text = need(body.str("message"), "message")
                    val m = addMessage(s, true, body.str("display_name") ?: "", text, body.int("reply_to_id"), null, false)
                    mapOf("id" to m.id, "timestamp" to m.timestampMs)
                }
                "typing" -> {
                    s.userTyping = body.int("is_typing") == 1
                    s.userSendingImage = body.int("is_sending_image") == 1
                    mapOf("admin_typing" to if (s.adminTyping) 1 else 0, "typing_by" to s.typingBy)
                }
                "edit" -> {
                    val m = ownMessage(s, body)
                    m.text = need(body.str("text"), "text")
                    m.edited = true
                    mapOf("success" to true)
                }
                "delete" -> {
                    ownMessage(s, body).deleted = true
                    mapOf("success" to true)
                }
                "react" -> {
                    val m = findMessage(s, need(body.int("message_id"), "message_id"))
                    // The client tags its reactions with "agent", the older form with "user_type";
                    // a body without an emoji takes that agent's reaction away.
                    val agent = body.str("agent") ?: body.str("user_type") ?: "user"
                    react(m, agent, body.str("emoji"))
                    mapOf("success" to true, "reactions" to HashMap(m.reactions))
                }
                "rate" -> {
                    val rating = need(body.int("rating"), "rating")
                    if (rating !in 1..5) throw HttpError(400, "rating must be 1-5")
                    s.rating = Rating(rating, if (body.int("was_helped") == 1) 1 else 0, body.str("feedback"))
                    mapOf("success" to true)
                }
                "update-user-geo" -> {
                    s.geo = gson.fromJson(body, Map::class.java)
                    mapOf("success" to true)
                }
                "apply-referral" -> {
                    val code = need(body.str("referral_code"), "referral_code").trim().uppercase()
                    val agent = referralCodes[code] ?: throw HttpError(404, "Invalid referral code")
                    s.referralAgent = agent
                    mapOf("success" to true, "agent" to agent)
                }
                "register-fcm-token" -> {
                    s.fcmToken = need(body.str("fcm_token"), "fcm_token")
                    mapOf("success" to true)
                }
                "sync-premium" -> {
                    val uid = caller(ex) ?: throw HttpError(401, "Unauthorized")
                    val isPremium = body.get("is_premium")?.takeIf { it.isJsonPrimitive }?.asBoolean
                        ?: throw HttpError(400, "is_premium is required")
                    s.premium = isPremium
                    s.premiumUid = uid
                    mapOf("session_id" to sessionId, "is_premium" to isPremium)
                }
                else -> throw HttpError(404, "Not found")
            }
        }
    }

    // ── Chat state ────────────────────────────────────────────────────────────

    private fun addMessage(s: Session, fromUser: Boolean, name: String, text: String, replyToId: Int?,
                           mediaPath: String?, isAd: Boolean): Message {
        // A reply to a message this session doesn't hold is kept as a plain message.
        val reply = replyToId?.takeIf { id -> s.messages.any { it.id == id } }
        val m = Message(nextId.getAndIncrement(), fromUser, name, text, System.currentTimeMillis(), reply, mediaPath, isAd)
        s.messages.add(m)
        if (fromUser) s.conversationDeleted = false
        return m
    }

    private fun findMessage(s: Session, id: Int): Message =
        s.messages.firstOrNull { it.id == id && !it.deleted } ?: throw HttpError(404, "Message not found")

    private fun ownMessage(s: Session, body: JsonObject): Message {
        val m = findMessage(s, need(body.int("message_id"), "message_id"))
        if (!m.fromUser) throw HttpError(403, "Not your message")
        return m
    }

    private fun react(m: Message, agent: String, emoji: String?) {
        if (agent !in AGENTS) throw HttpError(400, "Unknown agent")
        if (emoji.isNullOrBlank()) m.reactions.remove(agent) else m.reactions[agent] = emoji
        m.reactionsTouched = true
    }

    private fun poll(s: Session, query: Map<String, String>): Map<String, Any?> = synchronized(lock) {
        val since = (query["since_id"] ?: query["after"])?.toLongOrNull() ?: 0L
        val limit = query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
        val live = s.messages.filter { !it.deleted }
        mapOf(
            "messages" to live.filter { it.id > since }.take(limit).map { dto(s, it) },
            "admin_typing" to if (s.adminTyping) 1 else 0,
            "admin_sending_image" to if (s.adminSendingImage) 1 else 0,
            "typing_by" to s.typingBy,
            "last_admin_read_ts" to s.lastAdminReadTs,
            "deleted_ids" to s.messages.filter { it.deleted }.map { it.id },
            "admin_online" to if (adminOnline) 1 else 0,
            "conversation_deleted" to if (s.conversationDeleted) 1 else 0,
            "conversation_resolved" to if (s.resolved) 1 else 0,
            "blocked" to if (s.blocked) 1 else 0,
            "reaction_updates" to live.filter { it.reactionsTouched }.associate { it.id.toString() to HashMap(it.reactions) },
            "edited_messages" to live.filter { it.edited }.map { mapOf("id" to it.id, "text" to it.text, "edited" to true) },
            "user_message_count" to live.count { it.fromUser }
        )
    }

    private fun dto(s: Session, m: Message): Map<String, Any?> {
        val r = m.replyToId?.let { id -> s.messages.firstOrNull { it.id == id } }
        return mapOf(
            "id" to m.id,
            "text" to m.text,
            "is_from_user" to if (m.fromUser) 1 else 0,
            "timestamp_ms" to m.timestampMs,
            "reply_to_id" to m.replyToId,
            // The quoted thumbnail is joined to the base URL with "/", the bubble's image with
            // "/storage/", so each media path comes in the form its reader resolves.
            "reply_to" to r?.let {
                mapOf("id" to it.id, "text" to if (it.deleted) null else it.text, "display_name" to it.displayName,
                    "media_type" to it.mediaPath?.let { "image" }, "media_url" to it.mediaPath?.let { p -> "storage/$p" },
                    "is_from_user" to if (it.fromUser) 1 else 0)
            },
            "reply_to_text" to r?.takeIf { !it.deleted }?.text,
            "reply_to_is_from_user" to r?.let { if (it.fromUser) 1 else 0 },
            "media_url" to m.mediaPath,
            "media_type" to m.mediaPath?.let { "image" },
            "reactions" to HashMap(m.reactions),
            "is_ad" to if (m.isAd) 1 else 0,
            "edited" to if (m.edited) 1 else 0
        )
    }

    private fun search(s: Session, q: String): List<Map<String, Any?>> = synchronized(lock) {
        s.messages.filter { !it.deleted && q.isNotBlank() && it.text.contains(q.trim(), ignoreCase = true) }.map {
            mapOf("id" to it.id, "text" to it.text, "timestamp" to it.timestampMs,
                "media_type" to it.mediaPath?.let { "image" }, "is_from_user" to if (it.fromUser) 1 else 0)
        }
    }

    private fun uploadImage(ex: HttpExchange): Map<String, Any?> {
        val parts = Multipart.parse(ex.requestBody.readBytes(), ex.requestHeaders.getFirst("Content-Type") ?: "")
        val sessionId = need(parts["session_id"]?.text(), "session_id")
        val image = parts["image"] ?: throw HttpError(400, "image is required")
        if (image.data.size > MAX_IMAGE_BYTES) throw HttpError(413, "Image too large")
        // The client labels every part image/jpeg, so the stored type comes from the bytes.
        val (type, ext) = imageType(image.data) ?: throw HttpError(415, "Unsupported image format")
        synchronized(lock) {
            val s = session(sessionId)
            if (s.blocked) throw HttpError(403, "Blocked")
            val path = "chat/${sessionId.replace(Regex("[^A-Za-z0-9_-]"), "_")}/${nextId.get()}_${System.nanoTime()}.$ext"
            storage[path] = Stored(type, image.data)
            val m = addMessage(s, true, parts["display_name"]?.text() ?: "", parts["caption"]?.text() ?: "",
                parts["reply_to_id"]?.text()?.trim()?.toIntOrNull(), path, false)
            return mapOf("id" to m.id, "timestamp" to m.timestampMs, "media_url" to path)
        }
    }

    private fun imageType(b: ByteArray): Pair<String, String>? = when {
        b.size >= 3 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() && b[2] == 0xFF.toByte() -> "image/jpeg" to "jpg"
        b.size >= 8 && b[0] == 0x89.toByte() && b[1] == 0x50.toByte() && b[2] == 0x4E.toByte() && b[3] == 0x47.toByte() -> "image/png" to "png"
        b.size >= 6 && b[0] == 0x47.toByte() && b[1] == 0x49.toByte() && b[2] == 0x46.toByte() -> "image/gif" to "gif"
        b.size >= 12 && String(b, 0, 4, Charsets.ISO_8859_1) == "RIFF" && String(b, 8, 4, Charsets.ISO_8859_1) == "WEBP" -> "image/webp" to "webp"
        else -> null
    }

    // ── Plumbing ──────────────────────────────────────────────────────────────

    private fun caller(ex: HttpExchange): String? {
        val auth = ex.requestHeaders.getFirst("Authorization") ?: return null
        if (!auth.startsWith("Bearer ")) return null
        val token = auth.removePrefix("Bearer ").trim()
        return if (token.isEmpty()) null else identify(token)
    }

    private fun uidOf(token: String): String? = try {
        val claims = JsonParser.parseString(
            String(Base64.getUrlDecoder().decode(token.split('.')[1]), Charsets.UTF_8)).asJsonObject
        val exp = claims.get("exp")?.asLong ?: 0L
        if (exp * 1000 <= System.currentTimeMillis()) null else (claims.str("sub") ?: claims.str("user_id"))
    } catch (e: Exception) {
        null
    }

    private fun requireGet(get: Boolean) {
        if (!get) throw HttpError(405, "Method not allowed")
    }

    private fun <T> need(value: T?, name: String): T {
        if (value == null || (value is String && value.isBlank())) throw HttpError(400, "$name is required")
        return value
    }

    private fun readJson(ex: HttpExchange): JsonObject {
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val el = try { JsonParser.parseString(text) } catch (e: Exception) { throw HttpError(400, "Invalid JSON") }
        if (!el.isJsonObject) throw HttpError(400, "Invalid JSON")
        return el.asJsonObject
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString

    // Ids and flags arrive as numbers or numeric strings.
    private fun JsonObject.int(key: String): Int? = str(key)?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun json(ex: HttpExchange, code: Int, body: Any) =
        send(ex, code, "application/json; charset=utf-8", gson.toJson(body).toByteArray(Charsets.UTF_8))

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
    }

    companion object {
        private const val MAX_IMAGE_BYTES = 10 * 1024 * 1024
        private val AGENTS = setOf("admin", "user", "agent")
        private val POSTS = setOf("send", "typing", "edit", "delete", "react", "rate", "update-user-geo",
            "apply-referral", "register-fcm-token", "sync-premium")

        /** Starts a server on 127.0.0.1 and a free port. */
        @JvmStatic
        fun start(): BackendServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val backend = BackendServer(http)
            http.createContext("/") { backend.handle(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-backend").apply { isDaemon = true } }
            http.start()
            return backend
        }
    }
}
