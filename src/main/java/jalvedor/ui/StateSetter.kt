package jalvedor.ui

import semantics.PropertyKeys
import semantics.PropertyReceiver

// Sets the Unit-valued marker property on the receiver.
object StateSetter : (PropertyReceiver) -> Unit {
    /**
     * The object has no fields, so one instance serves every receiver.
     */
    override fun invoke(receiver: PropertyReceiver) {
        receiver.set(
            PropertyKeys.marker,
            Unit
        )
    }
}
