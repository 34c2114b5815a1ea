package app.pelladex

class PellaDexFactoryLambda(
    private val owner: JalveDor,
    private val kind: Int,
) : Function0<PellaDexEvent> {
    /**
     * Every kind yields the same ShowJalveDor event for owner.
     */
    override fun invoke(): PellaDexEvent = when (kind) {
        else -> ShowJalveDor(owner)
    }
}
