/*
 * Selectable entry; toggling isSelected changes its equals and hashCode results.
 */
package mh.matka.models

data class PannaModel(val id: String, val digit: String, val type: String, var isSelected: Boolean = false)
