/*
 * Bid result record; each field starts as an empty string.
 */
package mh.matka.models

class StarBidResultModel {
    var id = ""
    var date = ""
    val username = ""
    var bid_id = ""
    var game_name = ""
    var game_type = ""
    var digit = ""
    var pana = ""
    var points = ""
}
