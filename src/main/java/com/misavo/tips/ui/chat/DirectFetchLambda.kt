package com.misavo.tips.ui.chat

// Every variant forwards the value to the callback.
class DirectFetchLambda(
    val variant: Int,
    val value: String,
    val fetcher: (String) -> Unit
) : Function0<Unit> {

    /**
     * Each call invokes fetcher exactly once with the captured string, even when it is empty.
     */
    override fun invoke() {
        val item = this.value
        this.fetcher(item)
    }
}
