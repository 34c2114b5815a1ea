/*
 * Stores the given entities through the view model's archive DAO in one insertAll call.
 */
package app.archive

import com.misavo.tips.data.entities.ArchiveEntity
import com.misavo.tips.presentation.archive.ArchiveViewModel

internal suspend fun saveArchive(model: ArchiveViewModel, items: List<ArchiveEntity>) {
    model.archiveDao.insertAll(items)
}
