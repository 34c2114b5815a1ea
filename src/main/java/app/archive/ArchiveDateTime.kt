package app.archive

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

// Archive documents carry matchdate as MM/dd/yyyy and kickofftime as HH:mm:ss (as ArchiveViewModel
// reads them from Room)
private val archiveDateTimeFormat = DateTimeFormatter.ofPattern("MM/dd/yyyy'T'HH:mm:ss")

/** The kick-off of an archived match, or null when its date or time does not parse. */
internal fun parseDateTime(matchDate: String, kickOffTime: String): LocalDateTime? =
    runCatching { LocalDateTime.parse("${matchDate}T$kickOffTime", archiveDateTimeFormat) }.getOrNull()
