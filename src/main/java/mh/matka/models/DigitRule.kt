/*
 * Immutable rule that holds a type with its minimum and maximum values kept as strings.
 */
package mh.matka.models

data class DigitRule(val type: String, val min_value: String, val max_value: String)
