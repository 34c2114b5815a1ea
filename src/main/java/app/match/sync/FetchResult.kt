package app.match.sync

/** The outcome of one attempt to read the current collection date (zdate/zdate.updated). */
abstract class FetchResult {
    /** The date was read: [collection] is the current collection's name. */
    data class Success(val collection: String) : FetchResult()

    /** No answer within the attempt's time. */
    data class TimedOut(val message: String) : FetchResult()

    /** The document or its date is missing. */
    data class NotFound(val message: String) : FetchResult()

    /** Offline, unavailable, or only a cached answer. */
    data class NetworkError(val message: String) : FetchResult()

    data class UnknownError(val message: String) : FetchResult()
}
