/*
 * Immutable value for one wheel slice: its label, integer multiplier and colour string.
 */
package mh.matka.screen

data class WheelSegment(
    val label: String,
    val multiplier: Int,
    val color: String
)
