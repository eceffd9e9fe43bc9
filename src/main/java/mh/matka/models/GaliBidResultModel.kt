/*
 * Mutable holder for one gali bid result, with every field a String that defaults to empty.
 */
package mh.matka.models

class GaliBidResultModel {
    var id: String = ""
    /**
     * Declared val, so Kotlin code cannot reassign it after construction, unlike the other fields.
     */
    val username: String= ""
    var date: String= ""
    var bid_id: String= ""
    var game_name: String= ""
    var game_type: String= ""
    var left_digit: String= ""
    var right_digit: String= ""
    var winning_points: String= ""
    var points: String= ""
}
