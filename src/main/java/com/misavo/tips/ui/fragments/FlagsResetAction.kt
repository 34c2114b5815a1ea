/*
 * Holds a large set of Compose boolean states owned by the caller and, when invoked as a
 * no-argument function, rewrites all of them in one go according to variant. With variant 0 every
 * flag becomes true. With any other value only flagB ends true and the rest become false. The
 * class writes through the shared MutableState objects, so the caller sees the new values without
 * any return value. resetFlags first picks the list of states to write and then applies the values
 * in a second when over the same variant.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.runtime.MutableState

/**
 * Every flag is a separate constructor parameter, so a new flag must be added here and to both
 * lists in resetFlags, or neither variant will touch it.
 */
class FlagsResetAction(
    val flagB: MutableState<Boolean>,
    val flagC: MutableState<Boolean>,
    val flagD: MutableState<Boolean>,
    val flagE: MutableState<Boolean>,
    val flagF: MutableState<Boolean>,
    val flagG: MutableState<Boolean>,
    val flagH: MutableState<Boolean>,
    val flagJ: MutableState<Boolean>,
    val flagK: MutableState<Boolean>,
    val flagL: MutableState<Boolean>,
    val flagM: MutableState<Boolean>,
    val flagN: MutableState<Boolean>,
    val flagP: MutableState<Boolean>,
    val flagQ: MutableState<Boolean>,
    val flagT: MutableState<Boolean>,
    val flagW: MutableState<Boolean>,
    val flagX: MutableState<Boolean>,
    val flagY: MutableState<Boolean>,
    val flagZ: MutableState<Boolean>,
    val flagUpperC: MutableState<Boolean>,
    val flagUpperD: MutableState<Boolean>,
    val flagUpperE: MutableState<Boolean>,
    val flagUpperF: MutableState<Boolean>,
    val flagUpperG: MutableState<Boolean>,
    val flagUpperH: MutableState<Boolean>,
    val flagUpperI: MutableState<Boolean>,
    val flagUpperJ: MutableState<Boolean>,
    val flagUpperK: MutableState<Boolean>,
    val flagUpperL: MutableState<Boolean>,
    val flagUpperM: MutableState<Boolean>,
    val flagUpperN: MutableState<Boolean>,
    val flagUpperO: MutableState<Boolean>,
    val flagUpperP: MutableState<Boolean>,
    val flagUpperQ: MutableState<Boolean>,
    val flagUpperR: MutableState<Boolean>,
    val flagUpperS: MutableState<Boolean>,
    val flagUpperT: MutableState<Boolean>,
    val flagUpperU: MutableState<Boolean>,
    val flagUpperV: MutableState<Boolean>,
    val flagUpperW: MutableState<Boolean>,
    val flagUpperX: MutableState<Boolean>,
    val flagUpperY: MutableState<Boolean>,
    val flagUpperZ: MutableState<Boolean>,
    val flagLowerA0: MutableState<Boolean>,
    val flagLowerB0: MutableState<Boolean>,
    val flagLowerC0: MutableState<Boolean>,
    val flagLowerD0: MutableState<Boolean>,
    val flagLowerE0: MutableState<Boolean>,
    val flagLowerF0: MutableState<Boolean>,
    val flagLowerG0: MutableState<Boolean>,
    val flagLowerH0: MutableState<Boolean>,
    val flagLowerI0: MutableState<Boolean>,
    val flagLowerJ0: MutableState<Boolean>,
    val flagLowerK0: MutableState<Boolean>,
    val flagLowerL0: MutableState<Boolean>,
    val flagLowerM0: MutableState<Boolean>,
    val flagLowerN0: MutableState<Boolean>,
    val flagLowerO0: MutableState<Boolean>,
    val flagLowerP0: MutableState<Boolean>,
    val flagLowerQ0: MutableState<Boolean>,
    val flagLowerR0: MutableState<Boolean>,
    val flagLowerS0: MutableState<Boolean>,
    val flagLowerT0: MutableState<Boolean>,
    val flagLowerU0: MutableState<Boolean>,
    val flagLowerV0: MutableState<Boolean>,
    val flagLowerW0: MutableState<Boolean>,
    val flagLowerX0: MutableState<Boolean>,
    val flagLowerY0: MutableState<Boolean>,
    val flagLowerZ0: MutableState<Boolean>,
    val flagUpperA0: MutableState<Boolean>,
    val flagUpperB0: MutableState<Boolean>,
    val flagUpperC0: MutableState<Boolean>,
    val flagUpperD0: MutableState<Boolean>,
    val flagUpperE0: MutableState<Boolean>,
    val flagUpperF0: MutableState<Boolean>,
    val flagUpperG0: MutableState<Boolean>,
    val flagUpperH0: MutableState<Boolean>,
    val flagUpperI0: MutableState<Boolean>,
    val flagUpperJ0: MutableState<Boolean>,
    val variant: Int
) : Function0<Unit> {
    
    // Lets an instance be passed wherever a () -> Unit callback is expected; calling it is the
    // same as calling resetFlags.
    override fun invoke() {
        resetFlags()
    }
    
    // Works in two steps: the first when builds the list of states to write, and the second writes
    // the values. Both whens test 0 against else, so they always take matching branches for the
    // same variant.
    fun resetFlags() {
        // The two lists are the same except that flagB appears only in the variant 0 list. Variant
        // 1, 7 or -2 all get the list without flagB.
        val flags = when (variant) {
            0 -> {
                // Every flag (all set to true)
                listOf(
                    flagB, flagC, flagD, flagE, flagF, flagG, flagH, flagJ, flagK, flagL, flagM, flagN,
                    flagP, flagQ, flagT, flagW, flagX, flagY, flagZ,
                    // Uppercase flags
                    flagUpperC, flagUpperD, flagUpperE, flagUpperF, flagUpperG, flagUpperH,
                    flagUpperI, flagUpperJ, flagUpperK, flagUpperL, flagUpperM, flagUpperN,
                    flagUpperO, flagUpperP, flagUpperQ, flagUpperR, flagUpperS, flagUpperT,
                    flagUpperU, flagUpperV, flagUpperW, flagUpperX, flagUpperY, flagUpperZ,
                    // Lower-case A0-Z0
                    flagLowerA0, flagLowerB0, flagLowerC0, flagLowerD0, flagLowerE0, flagLowerF0,
                    flagLowerG0, flagLowerH0, flagLowerI0, flagLowerJ0, flagLowerK0, flagLowerL0,
                    flagLowerM0, flagLowerN0, flagLowerO0, flagLowerP0, flagLowerQ0, flagLowerR0,
                    flagLowerS0, flagLowerT0, flagLowerU0, flagLowerV0, flagLowerW0, flagLowerX0,
                    flagLowerY0, flagLowerZ0,
                    // Uppercase A0-J0
                    flagUpperA0, flagUpperB0, flagUpperC0, flagUpperD0, flagUpperE0, flagUpperF0,
                    flagUpperG0, flagUpperH0, flagUpperI0, flagUpperJ0
                )
            }
            else -> {
                // Flag B (true), every other flag (false)
                listOf(
                    flagC, flagD, flagE, flagF, flagG, flagH, flagJ, flagK, flagL, flagM, flagN,
                    flagP, flagQ, flagT, flagW, flagX, flagY, flagZ,
                    // Uppercase flags
                    flagUpperC, flagUpperD, flagUpperE, flagUpperF, flagUpperG, flagUpperH,
                    flagUpperI, flagUpperJ, flagUpperK, flagUpperL, flagUpperM, flagUpperN,
                    flagUpperO, flagUpperP, flagUpperQ, flagUpperR, flagUpperS, flagUpperT,
                    flagUpperU, flagUpperV, flagUpperW, flagUpperX, flagUpperY, flagUpperZ,
                    // Lower-case A0-Z0
                    flagLowerA0, flagLowerB0, flagLowerC0, flagLowerD0, flagLowerE0, flagLowerF0,
                    flagLowerG0, flagLowerH0, flagLowerI0, flagLowerJ0, flagLowerK0, flagLowerL0,
                    flagLowerM0, flagLowerN0, flagLowerO0, flagLowerP0, flagLowerQ0, flagLowerR0,
                    flagLowerS0, flagLowerT0, flagLowerU0, flagLowerV0, flagLowerW0, flagLowerX0,
                    flagLowerY0, flagLowerZ0,
                    // Uppercase A0-J0
                    flagUpperA0, flagUpperB0, flagUpperC0, flagUpperD0, flagUpperE0, flagUpperF0,
                    flagUpperG0, flagUpperH0, flagUpperI0, flagUpperJ0
                )
            }
        }
        
        // Apply all flag updates
        when (variant) {
            // Every state in the list, flagB included, is assigned true, and composables reading a
            // flag whose value changes recompose.
            0 -> flags.forEach { it.value = true }
            else -> {
                // flagB is set outside the list. Because the else list leaves flagB out, the loop
                // below cannot clear it again; if flagB were added to that list, all flags would
                // end false.
                flagB.value = true
                // Example: with variant 2, flagB ends true and every other flag ends false
                // whatever its prior value; running it again gives the same result.
                flags.forEach { it.value = false }
            }
        }
    }
}
