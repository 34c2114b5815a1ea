package app.analysis

/**
 * The match momentum a MarketDerivedFormResult carries (compared by identity, so an enum). Nothing
 * in the app builds a result or names a momentum value, so no constants are known yet.
 */
enum class MomentumState
