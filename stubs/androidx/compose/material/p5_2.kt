// Stands in for material's TypographyKt under its shrunk name p5_2: the LocalTypography composition local.
package androidx.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal

object p5_2 {
    /** LocalTypography; material keeps it internal, so it is read through its public JVM getter. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val b: ProvidableCompositionLocal<Typography> =
        Class.forName("androidx.compose.material.TypographyKt").getMethod("getLocalTypography")
            .invoke(null) as ProvidableCompositionLocal<Typography>
}
