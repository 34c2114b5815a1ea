// Stands in for activity-compose's ManagedActivityResultLauncher (rememberLauncherForActivityResult) under the shrinker's short name b.m_2.
package b

import androidx.activity.compose.ManagedActivityResultLauncher

class m_2<I>(@JvmField val real: ManagedActivityResultLauncher<I, *>) {
    /** launch(input) */
    fun a(input: I) = real.launch(input)
}
