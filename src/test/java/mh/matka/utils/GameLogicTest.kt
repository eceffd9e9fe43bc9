/*
 * Plays many rounds of a dragon card against a tiger card at 100 a bet and checks each outcome
 * against the two card values and each payout against fixed multiples.
 */
package mh.matka.utils

import mh.matka.utils.GameResult.BetType
import mh.matka.utils.GameResult.GameOutcome
import org.junit.Assert.assertEquals
import org.junit.Test

class GameLogicTest {

    @Test
    fun higherCardWinsAndPaysTwiceTheBidTiePaysNineTimesAndReturnsSideBets() {
        val logic = GameLogic()
        val seen = mutableSetOf<Pair<BetType, GameOutcome>>()
        // 900 rounds: the deck is reshuffled many times over, and every bet meets every outcome
        repeat(900) { i ->
            val bet = BetType.values()[i % 3]
            val result = logic.playGame(bet, 100.0)
            val dragon = result.dragonCard.value
            val tiger = result.tigerCard.value
            val outcome = when {
                dragon > tiger -> GameOutcome.DRAGON_WIN
                tiger > dragon -> GameOutcome.TIGER_WIN
                else -> GameOutcome.TIE
            }
            assertEquals(outcome, result.outcome)
            // With a bid of 100, a tie bet pays 900 on a tie and 0 otherwise; a dragon or tiger
            // bet gets its 100 back on a tie, 200 when the outcome is its side's _WIN, else 0.
            val expected = when {
                bet == BetType.TIE -> if (outcome == GameOutcome.TIE) 900.0 else 0.0
                outcome == GameOutcome.TIE -> 100.0
                outcome.name == bet.name + "_WIN" -> 200.0
                else -> 0.0
            }
            assertEquals(expected, result.winAmount, 0.0)
            seen += bet to outcome
        }
        // Three bets by three outcomes gives nine pairs.
        assertEquals(9, seen.size)
    }
}
