// Stands in for androidx.activity.result.ActivityResultRegistry under the short name app.result.ResultRegistry; hands register on to the real one.
package app.result

import activityresult.ResultLauncher
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract

class ResultRegistry(@JvmField val real: ActivityResultRegistry) {
    /** register(key, contract, callback): the launcher for that contract */
    fun register(key: String, contract: ActivityResultContract<Any?, Any?>, callback: ActivityResultCallback<Any?>): ResultLauncher =
        ResultLauncher(real.register(key, contract, callback))
}
