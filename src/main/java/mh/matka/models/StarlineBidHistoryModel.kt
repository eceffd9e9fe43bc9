/*
 * Bid history record of mutable string fields, each initially empty.
 */
package mh.matka.models

class StarlineBidHistoryModel {
    var game_name = ""
    var game_type = ""
    var open_pana = ""
    var open_digit = ""
    var winning_points = ""
    var points_action = ""
    var date = ""
}
