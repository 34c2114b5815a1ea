// Stands in for runtime types that only Kotlin code names by their shrunk names (DisposableEffectScope, State, ProduceStateScope).
package androidx.compose.runtime

/** DisposableEffectScope */
typealias r0_2 = DisposableEffectScope

/** State, as the screens receive their state holders */
typealias m0_2 = State<*>

/** ProduceStateScope, as collectAsState's producer gets it */
typealias w1_2 = ProduceStateScope<Any?>
