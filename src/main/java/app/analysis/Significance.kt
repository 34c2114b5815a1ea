package app.analysis

/** Whether a market correlation is strong enough to show, or had too few samples to judge. */
enum class Significance {
    SIGNIFICANT,
    NOT_SIGNIFICANT,
    INSUFFICIENT_DATA
}
