package com.misavo.tips.ui.components

/**
 * Reads a league table from the HTML that the standings document holds in its "data" field: one
 * table row a team, the team's name in the first cell that is not a number, then played, won,
 * drawn, lost, goals for, goals against (or one "for:against" cell), and the points last.
 */
object HtmlParserService {
    private val rowPattern = Regex("<tr[^>]*>(.*?)</tr>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val cellPattern = Regex("<t[dh][^>]*>(.*?)</t[dh]>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
    private val tagPattern = Regex("<[^>]+>")
    private val goalsPattern = Regex("^(\\d+)\\s*[:\\-]\\s*(\\d+)$")

    /** The table's teams in the order the rows come; header and malformed rows are left out. */
    fun parseStandingsFromHtml(html: String): List<StandingsTeam> =
        rowPattern.findAll(html).mapNotNull { row ->
            parseRow(cellPattern.findAll(row.groupValues[1]).map { cellText(it.groupValues[1]) }.toList())
        }.toList()

    private fun parseRow(cells: List<String>): StandingsTeam? {
        // A position cell ("1" or "1.") comes before the name and is not taken for it.
        val nameIndex = cells.indexOfFirst { it.isNotEmpty() && it.trimEnd('.').toIntOrNull() == null && !goalsPattern.matches(it) }
        if (nameIndex < 0) return null
        val numbers = ArrayList<Int>()
        for (cell in cells.drop(nameIndex + 1)) {
            val goals = goalsPattern.matchEntire(cell)
            when {
                goals != null -> {
                    numbers.add(goals.groupValues[1].toInt())
                    numbers.add(goals.groupValues[2].toInt())
                }
                cell.toIntOrNull() != null -> numbers.add(cell.toInt())
            }
        }
        // Played, won, drawn, lost, for, against and points at least; a goal difference column
        // between against and points is skipped.
        if (numbers.size < 7) return null
        return StandingsTeam(cells[nameIndex], numbers[1], numbers[2], numbers[3], numbers[4], numbers[5], numbers.last())
    }

    private fun cellText(cell: String): String =
        tagPattern.replace(cell, "")
            .replace("&nbsp;", " ")
            .replace("&amp;", "&")
            .replace("&#39;", "'")
            .replace("&quot;", "\"")
            .trim()
}
