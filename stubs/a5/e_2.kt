// Stands in for sqlite-framework's FrameworkSQLiteOpenHelper.OpenHelper (private) under the shrinker's short name a5.e_2: hands on to the helper that the public factory makes.
package a5

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class e_2(
    context: Context,
    name: String?,
    @Suppress("UNUSED_PARAMETER") dbRef: g.q0_2,
    callback: SupportSQLiteOpenHelper.Callback,
    allowDataLossOnRecovery: Boolean
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(name)
        .callback(callback)
        .allowDataLossOnRecovery(allowDataLossOnRecovery)
        .build()
)
