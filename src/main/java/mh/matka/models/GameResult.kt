/*
 * Game result row of string fields, each defaulting to empty, so it can be built with no
 * arguments.
 */
package mh.matka.models

data class GameResult(
    var games_name: String = "",
    var games_name_hindi: String = "",
    var open_time: String = "",
    var market_status: String = "",
    var digit: String = "",
    var pana: String = "",
    var game_status: String = ""
)
