// Stands in for material3's TypographyKt under its shrunk name ga_2: the LocalTypography composition local.
package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal

object ga_2 {
    /** LocalTypography; material3 keeps it internal, so it is read through its public JVM getter. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: ProvidableCompositionLocal<Typography> =
        Class.forName("androidx.compose.material3.TypographyKt").getMethod("getLocalTypography")
            .invoke(null) as ProvidableCompositionLocal<Typography>
}
