/*
 * Runs a timed match simulation by ticking a shared minute counter and rolling random events into
 * Compose state. Each pass waits 100 ms, advances minute and sometimes re-rolls homeChance. Once
 * per multiple of 15 minutes it rolls goals, shots, corners and yellow cards for each side from
 * momentum, ratings and score, then eases both momentums toward 1. All results go to the
 * MutableState arguments. The loop returns early when the match is not PLAYING or is paused, and
 * only reaching 240 sets the finished states.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.random.Random

/**
 * momentumHistory is used only as a per-side goal cap. matchDuration scales only the home attack
 * base, and timeScale only the away one.
 */
suspend fun runMatchSimulation(
    matchDuration: Float,
    timeScale: Float,
    momentumHistory: Int,
    status: MutableState<MatchStatus>,
    paused: MutableState<Boolean>,
    minute: MutableState<Float>,
    lastMinute: MutableState<Int>,
    homeChance: MutableState<Boolean>,
    lastCardMinute: MutableState<Int>,
    homeGoals: MutableState<Int>,
    awayGoals: MutableState<Int>,
    homeMomentum: MutableState<Float>,
    awayMomentum: MutableState<Float>,
    events: MutableState<List<MatchEvent>>,
    homeShots: MutableState<TeamStats>,
    awayShots: MutableState<TeamStats>
) {
    while (true) {
        val ballPositions = homeBallPositions
        // Returning here skips the FINISHED and COMPLETED writes at the end, so a pause or status
        // change leaves status as it is.
        if (status.value != MatchStatus.PLAYING || paused.value) return

        delay(100L)
        // m.toInt() can stay the same across ticks, so the lastMinute and lastCardMinute guards
        // below let each block act at most once per whole value.
        val m = getPressure(minute) + 0.1f
        minute.value = m

        // MOMENTUM SYSTEM
        if (m.toInt() % (8 + Random.nextInt(5)) == 0) {
            // The divisor is re-rolled each tick between 8 and 12, so a minute can fail on one
            // tick and pass on a later one. Minute 24 passes with 8 or 12; minute 0 passes with
            // any roll.
            if (m.toInt() != lastMinute.value) {
                lastMinute.value = m.toInt()
                // Weights attack 40%, strength 30% and form 30%, then clamps, so the chance always
                // lies in 35–65%. For example, a weighted 0.8 becomes 0.65.
                val threshold = (homeAttackRating * 0.4f + (homeStrengthRating * 0.3f + homeFormRating * 0.3f))
                    .coerceIn(0.35f, 0.65f)
                homeChance.value =
                    if (homeChance.value) Random.nextFloat() < threshold 
                    else Random.nextFloat() < threshold
            }
        }

        // Goals, shots, corners, cards and momentum decay
        if (m.toInt() % 15 == 0) {
            if (m.toInt() != lastCardMinute.value) {
                // Acts at most once per whole minute divisible by 15, tracked apart from
                // lastMinute.
                lastCardMinute.value = m.toInt()

                // A positive goalDiffBias raises both attacks before minute 120 and lowers them
                // from 120 on; a negative one does the reverse.
                val interpolation =
                    if (m < 120f) 1f + goalDiffBias
                    else 1f - goalDiffBias

                // Positive when home leads. Every score-based factor below uses this value, taken
                // before this check's goals.
                val goalDiff = homeGoals.value - awayGoals.value

                // Scales home attack: 1.1 when home trails, 0.9 when home leads by two or more,
                // otherwise 1.0.
                val awayDef = when {
                    goalDiff < 0 -> 1.1f
                    goalDiff > 1 -> 0.9f
                    else -> 1.0f
                }

                // Mirrors awayDef for the away attack: 1.1 when away trails, 0.9 when away leads
                // by two or more.
                val awayGoalBoost = when {
                    goalDiff > 0 -> 1.1f
                    goalDiff < -1 -> 0.9f
                    else -> 1.0f
                }

                // After minute 160 both sides are scaled by 1.2 if home trails, 1.0 when level and
                // 0.9 if home leads. The middle branch only catches goalDiff == 0.
                val endPressure = when {
                    m > 160 -> when {
                        goalDiff < 0 -> 1.2f
                        goalDiff <= 0 -> 1.0f
                        else -> 0.9f
                    }
                    else -> 1.0f
                }

                // For example, getTimeProgress giving 0.3 with matchDuration 16 makes homeBase
                // 0.3. With home trailing (awayDef 1.1) and other factors 1.0, that is a 33% goal
                // chance.
                val homeBase = getTimeProgress(homeMomentum) * (matchDuration / 16f)
                val homeAttack = homeBase * interpolation * awayDef * endPressure
                val awayBase = getPossession(awayMomentum) * (timeScale / 16f)
                val awayAttack = awayBase * interpolation * awayGoalBoost * endPressure

                // A side at or above momentumHistory goals cannot score again, but its shots,
                // corners and cards are still rolled.
                val homeMax = homeGoals.value < momentumHistory
                val awayMax = awayGoals.value < momentumHistory
                val chanceRoll = Random.nextFloat()

                // For example, home 1.6 and away 0.6 momentum become 1.8 (capped) and 0.5
                // (floored).
                if (homeMax && chanceRoll < homeAttack) {
                    // HOME GOAL
                    homeGoals.value++
                    events.value = events.value + MatchEvent(m, EventType.GOAL, true)

                    homeMomentum.value = (homeMomentum.value + 0.4f).coerceAtMost(1.8f)
                    awayMomentum.value = (awayMomentum.value - 0.25f).coerceAtLeast(0.5f)
                }

                // Both sides can score in one check. awayAttack was computed before the home goal,
                // so that momentum change only affects later checks.
                val chance2 = Random.nextFloat()

                if (awayMax && chance2 < awayAttack) {
                    // AWAY GOAL
                    awayGoals.value++
                    events.value = events.value + MatchEvent(m, EventType.GOAL, false)

                    awayMomentum.value = (awayMomentum.value + 0.4f).coerceAtMost(1.8f)
                    homeMomentum.value = (homeMomentum.value - 0.25f).coerceAtLeast(0.5f)
                }

                // Shot chance is (attack rating + 2) times the goal chance. For example, rating
                // 0.5 with homeAttack 0.2 gives 0.5, a 50% chance; values of 1 or more always
                // succeed.
                val adjHA = (homeAttackRating + 2f) * homeAttack
                val adjAA = (awayAttackRating + 2f) * awayAttack

                if (Random.nextFloat() < adjHA) {
                    // copy and list + build new values, so each state write replaces the old value
                    // rather than changing it in place.
                    homeShots.value = homeShots.value.copy(shots = homeShots.value.shots + 1)

                    events.value = events.value + MatchEvent(m, EventType.SHOT, true)
                }

                if (Random.nextFloat() < adjAA) {
                    awayShots.value = awayShots.value.copy(shots = awayShots.value.shots + 1)

                    events.value = events.value + MatchEvent(m, EventType.SHOT, false)
                }

                val homeCornerFactor = when {
                    goalDiff < 0 -> 1.2f
                    goalDiff > 0 -> 0.8f
                    else -> 1.0f
                }

                val awayCornerFactor = when {
                    goalDiff > 0 -> 1.2f
                    goalDiff < 0 -> 0.8f
                    else -> 1.0f
                }

                // Corners roll at 1.5 times the goal chance, scaled by 1.2 for the trailing side
                // and 0.8 for the leading side.
                val adjHC = (homeAttack * 1.5f) * homeCornerFactor
                val adjAC = (awayAttack * 1.5f) * awayCornerFactor

                if (Random.nextFloat() < adjHC) {
                    homeShots.value = homeShots.value.copy(corners = homeShots.value.corners + 1)

                    events.value = events.value + MatchEvent(m, EventType.CORNER, true)
                }

                if (Random.nextFloat() < adjAC) {
                    awayShots.value = awayShots.value.copy(corners = awayShots.value.corners + 1)

                    events.value = events.value + MatchEvent(m, EventType.CORNER, false)
                }

                val homeCardFactor = if (goalDiff < 0) 1.3f else 1.0f
                val awayCardFactor = if (goalDiff > 0) 1.3f else 1.0f

                // Higher form and strength mean fewer cards. Discipline is clamped to 0.3–0.7, so
                // with 0.08 and the 1.3 trailing factor the card chance runs from 2.4% to about
                // 7.3%.
                val homeDiscipline = (1f - homeFormRating * 0.5f - homeStrengthRating * 0.5f).coerceIn(0.3f, 0.7f)
                val awayDiscipline = (1f - awayFormRating * 0.5f - awayStrengthRating * 0.5f).coerceIn(0.3f, 0.7f)

                val homeCardRoll = Random.nextFloat()
                val awayCardRoll = Random.nextFloat()
                val adjHCd = (homeDiscipline * homeCardFactor * 0.08f)
                val adjACd = (awayDiscipline * awayCardFactor * 0.08f)

                if (homeCardRoll < adjHCd) {
                    homeShots.value = homeShots.value.copy(yellowCards = homeShots.value.yellowCards + 1)
                    events.value = events.value + MatchEvent(m, EventType.CARD, true)
                }
                if (awayCardRoll < adjACd) {
                    awayShots.value = awayShots.value.copy(yellowCards = awayShots.value.yellowCards + 1)
                    events.value = events.value + MatchEvent(m, EventType.CARD, false)
                }

                // Momentum moves 0.005 toward 1 per check without overshooting; for example, 1.8
                // becomes 1.795 and 0.998 becomes 1.0. This happens only in the 15-minute block,
                // after any goal changes.
                homeMomentum.value = when {
                    homeMomentum.value > 1f -> (homeMomentum.value - (0.005f)).coerceAtLeast(1f)
                    homeMomentum.value < 1f -> (homeMomentum.value + (0.005f)).coerceAtMost(1f)
                    else -> 1f
                }

                awayMomentum.value = when {
                    awayMomentum.value > 1f -> (awayMomentum.value - (0.005f)).coerceAtLeast(1f)
                    awayMomentum.value < 1f -> (awayMomentum.value + (0.005f)).coerceAtMost(1f)
                    else -> 1f
                }
            }
        }
        // Every tick with m in [120, 121) waits an extra 500 ms on top of the 100 ms tick.
        if (m >= 120f && m < 121f) {
            delay(500L)
        }
        // Re-reads minute after this tick's write. Reaching 240 ends the loop through break,
        // unlike the early return above.
        if (getPressure(minute) >= 240f) break
    }

    // Only the break reaches here, so FINISHED and COMPLETED are set together and never on pause.
    status.value = MatchStatus.FINISHED
    simulationStatus = MatchStatus.COMPLETED
}
