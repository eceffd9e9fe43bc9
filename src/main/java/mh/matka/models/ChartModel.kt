/*
 * Mutable holder pairing a date with its open and close strings.
 */
package mh.matka.models

class ChartModel {
    var date : String = ""
    var open : String = ""
    var close : String = ""
}
