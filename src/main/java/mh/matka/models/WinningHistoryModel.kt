/*
 * Holds one winning-history entry as mutable strings, each starting empty, so unset fields read as
 * blank text, not null.
 */
package mh.matka.models

class WinningHistoryModel {
    var bid_id: String = ""
    var game_name: String = ""
    var game_type: String = ""
    var session: String = ""
    var open_pana: String = ""
    var open_digit: String = ""
    var close_digit: String = ""
    var close_pana: String = ""
    var points_action: String = ""
    var date: String = ""
    var winning_points: String = ""
}
