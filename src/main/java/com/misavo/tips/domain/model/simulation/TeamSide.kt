/*
 * Names the two sides of a match, such as which team SimulationState says has possession.
 */
package com.misavo.tips.domain.model.simulation

enum class TeamSide { HOME, AWAY }
