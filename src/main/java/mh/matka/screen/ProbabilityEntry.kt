/*
 * Immutable pairing of an integer multiplier with its probability as a Double.
 */
package mh.matka.screen

data class ProbabilityEntry(val multiplier: Int, val probability: Double)
