package modifier

/**
 * A goal line as the market keys write it ("25", "2_5", "2.5") in its shown form ("2.5"): the
 * last digit of a bare number is the half goal, as in the market names "over25" = Over 2.5 Goals.
 */
fun String.formatGoalCount(): String {
    val line = trim().replace('_', '.').replace(',', '.')
    return if (line.length < 2 || line.contains('.') || !line.all { it.isDigit() }) line
    else line.dropLast(1) + "." + line.last()
}
