/*
 * Result record holding a game name, date and opening number as strings.
 */
package mh.matka.models

class StarResultModel {
    var game_name = ""
    var result_date = ""
    var open_number = ""
}
