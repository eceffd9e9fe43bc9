/*
 * Withdrawal request record; points and status are plain mutable strings.
 */
package mh.matka.models

class WithdrawRequestModel {
    var points = ""
    var remark = ""
    var date = ""
    var status = ""
}
