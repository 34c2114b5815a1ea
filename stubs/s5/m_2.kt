// Stands in for WorkManager's PackageManagerHelper under its shrunk name s5.m_2.
package s5

import android.content.Context
import androidx.work.impl.utils.PackageManagerHelper

object m_2 {
    /** setComponentEnabled(context, klazz, enabled) */
    @JvmStatic fun a(context: Context, klazz: Class<*>, enabled: Boolean) = PackageManagerHelper.setComponentEnabled(context, klazz, enabled)
}
