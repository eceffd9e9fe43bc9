/*
 * Mutable bid record whose amount and digits are kept as strings.
 */
package mh.matka.models

class SingleBidModel {
    var type = ""
    var digits = ""
    var amount = ""
    var marketTypeDP = ""
}
