package linkpreview

import java.util.Locale

/**
 * Domain endings the chat accepts when it turns a bare "name.tld" word into a link: the common
 * generic ones and every country code (ISO 3166, plus "uk" and "eu", which are in use but not in
 * that list).
 */
object KnownDomains {
    val topLevelDomains: Set<String> =
        setOf(
            "com", "net", "org", "info", "biz", "edu", "gov", "mil", "int", "io", "app", "dev",
            "me", "tv", "xyz", "online", "site", "store", "shop", "tech", "blog", "news", "live",
            "bet", "club", "pro", "mobi", "name", "cloud", "link", "page", "top", "uk", "eu"
        ) + Locale.getISOCountries().map { it.lowercase(Locale.ROOT) }
}
