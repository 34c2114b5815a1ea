// Stands in for the runtime's DisposableEffectResult under its shrunk name q0_2.
package androidx.compose.runtime

/** What a DisposableEffect's block returns: dispose() runs when the effect leaves. */
interface q0_2 : DisposableEffectResult
