/*
 * Deals a whole deck and checks the cards it gives against the full set of 52 rank and suit names.
 * It then checks that the deck asks for a reshuffle only once it is empty, and that shuffling
 * refills it.
 */
package mh.matka.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardDeckTest {

    @Test
    fun dealsTheFiftyTwoCardsOnceThenNeedsAReshuffle() {
        val deck = CardDeck()
        // 26 rounds of two deals make 52, so the reshuffle check is still false before the last
        // pair.
        val dealt = (1..26).flatMap {
            assertFalse(deck.needsReshuffle())
            listOf(deck.dealCard(), deck.dealCard())
        }
        assertEquals(0, deck.remainingCards)
        assertTrue(deck.needsReshuffle())
        val ranks = listOf("A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K")
        // Comparing sets also catches repeated cards, because with 52 deals any repeat leaves some
        // name missing.
        assertEquals(ranks.flatMap { r -> listOf("♠", "♥", "♦", "♣").map { r + it } }.toSet(),
            dealt.map { it.displayName }.toSet())
        // Ace counts lowest, King highest, whatever the suit
        dealt.forEach { assertEquals(ranks.indexOf(it.displayName.dropLast(1)) + 1, it.value) }

        deck.shuffle()
        assertEquals(52, deck.remainingCards)
        assertFalse(deck.needsReshuffle())
    }
}
