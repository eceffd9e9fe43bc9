/*
 * Mutable market record; every string field starts empty, and instances compare by identity.
 */
package mh.matka.models

class MarketModel {
    var games_name = ""
    var open_time = ""
    var close_time = ""
    var market_status = ""
    var game_status = ""
    var open_pana = ""
    var close_pana = ""
    var open_digit = ""
    var close_digit = ""
}
