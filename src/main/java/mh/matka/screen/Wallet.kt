/*
 * Holds a mutable balance. placeBet subtracts a bid only when the balance covers it and reports
 * whether it did, while addBalance and addWinnings add whatever amount they are given.
 */
package mh.matka.screen

data class Wallet(var balance: Double = 0.0) {
    fun canAffordBid(bid: Double): Boolean {
        return balance >= bid
    }

    fun addBalance(amount: Double) {
        balance += amount
    }

    fun placeBet(bid: Double): Boolean {
        return if (canAffordBid(bid)) {
            balance -= bid
            true
        } else {
            false
        }
    }

    fun addWinnings(win: Double) {
        balance += win
    }
}
