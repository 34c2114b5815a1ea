// Stands in for androidx.activity.result.contract.ActivityResultContract under the short name app.contract.ResultContract.
package app.contract

import androidx.activity.result.contract.ActivityResultContract

typealias ResultContract = ActivityResultContract<Any?, Any?>
