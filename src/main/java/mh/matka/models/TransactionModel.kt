/*
 * Transaction record whose amounts are stored as strings, not numbers.
 */
package mh.matka.models

class TransactionModel {
    var amount = ""
    var date = ""
    var time = ""
    var status = ""
    var remarks = ""
    var updated_amount = ""
}
