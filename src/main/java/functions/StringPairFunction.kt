package functions

import handlers.StringPairHandler
import kotlin.jvm.internal.j_2

class StringPairFunction protected constructor() : j_2(0, null, null, null, 0), (String, String) -> Any? {
    override fun invoke(first: String, second: String): Any? {
        // Fails fast when the bound receiver is missing or of the wrong type.
        (receiver as StringPairHandler).javaClass
        // The receiver serves only as the check above; handle is called statically.
        return StringPairHandler.handle(first, second)
    }
}
