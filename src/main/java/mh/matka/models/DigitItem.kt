/*
 * Data class whose equality includes points and isSelected, so changing either changes equals and
 * hashCode.
 */
package mh.matka.models

data class DigitItem(val _id: String, var points: String, val digit: String, val __v: Int,var isSelected: Boolean = false
    )
