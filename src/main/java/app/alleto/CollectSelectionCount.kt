/*
 * Runs one count query over the selections table through the view model's DAO and stores the
 * number in the view model's selectionCount.
 */
package app.alleto

import android.os.CancellationSignal
import app.jalvedor.JalveDorDao
import app.jalvedor.JalveDorQueryTask
import app.collections.TextUnits
import app.repository.JalveDorRepositoryImpl
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.factory.i0

// Counts the stored jalvedor selections once and publishes the result
internal suspend fun collectSelectionCount(viewModel: JalveDorViewModel) {
    val selectionCount = viewModel.selectionCount
    // Both casts throw ClassCastException if the repository or its DAO has another concrete type.
    val dao = (viewModel.jalveDorRepository as JalveDorRepositoryImpl).jalveDorDao as JalveDorDao
    val query = i0.a(0, "SELECT COUNT(*) FROM jalvedor_selections")
    // This function does not cancel the signal, so the query runs to completion.
    val signal = CancellationSignal()
    val task = JalveDorQueryTask(dao, query, 0)
    // The count is written only after execute returns and is not written if execute throws.
    selectionCount.value = TextUnits.execute(dao.database, signal, task)
}
