/*
 * Mode 0 passes the value to ab.h0.C with owner.minValue and owner.maxValue, then to
 * inputTransfer. Any other mode runs outputTransfer first and ab.h0.C second.
 */
package scale

class ClampedMapper(val owner: AuthStateCollector, val mode: Int) : (Double) -> Double {
    override fun invoke(value: Double): Double {
        return map(value)
    }

    fun map(value: Double): Double {
        return when (mode) {
            0 -> owner.inputTransfer.transform(ab.h0.C(value, owner.minValue, owner.maxValue))
            else -> ab.h0.C(owner.outputTransfer.transform(value), owner.minValue, owner.maxValue)
        }
    }
}
