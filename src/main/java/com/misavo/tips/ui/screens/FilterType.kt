package com.misavo.tips.ui.screens

/** The expandable section of the filter drawer: country, league, kickoff time, or sort. */
enum class FilterType { COUNTRY, LEAGUE, TIME, SORT }
