/*
 * Data class for one game's market state; since every property has a default, a no-argument
 * constructor exists.
 */
package mh.matka.models

data class GalidisawarModel(
    var games_name: String = "",
    var games_name_hindi: String = "",
    var close_time: String = "",
    var market_status: String = "",
    var left_digit: String = "",
    var right_digit: String = "",
    var game_status: String = ""
)
