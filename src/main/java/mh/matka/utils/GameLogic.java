package mh.matka.utils;

import mh.matka.models.Card;
import mh.matka.models.CardDeck;

/**
 * Core game logic for Dragon vs Tiger
 * Handles card dealing, outcome determination, and payout calculation
 */
public class GameLogic {

    private CardDeck deck;

    public GameLogic() {
        this.deck = new CardDeck();
    }

    /**
     * Play a complete game round
     */
    public GameResult playGame(GameResult.BetType playerBet, double bidAmount) {
        // This touches neither the wallet nor balanceAfter. The winAmount it sets already includes
        // the stake.
        GameResult result = new GameResult();

        // Deal cards
        Card dragonCard = deck.dealCard();
        Card tigerCard = deck.dealCard();

        result.setDragonCard(dragonCard);
        result.setTigerCard(tigerCard);
        result.setPlayerBet(playerBet);
        result.setBidAmount(bidAmount);

        // Determine outcome
        GameResult.GameOutcome outcome = determineOutcome(dragonCard, tigerCard);
        result.setOutcome(outcome);

        // Calculate winnings
        double winAmount = calculateWinAmount(playerBet, outcome, bidAmount);
        result.setWinAmount(winAmount);

        // Check if deck needs reshuffling
        if (deck.needsReshuffle()) {
            deck.shuffle();
        }

        return result;
    }

    /**
     * Determine the game outcome based on card ranks
     */
    private GameResult.GameOutcome determineOutcome(Card dragonCard, Card tigerCard) {
        int dragonValue = dragonCard.getValue();
        int tigerValue = tigerCard.getValue();

        // Only getValue() is compared, so suits never break a tie. Equal values push Dragon and
        // Tiger bets.
        if (dragonValue > tigerValue) {
            return GameResult.GameOutcome.DRAGON_WIN;
        } else if (tigerValue > dragonValue) {
            return GameResult.GameOutcome.TIGER_WIN;
        } else {
            return GameResult.GameOutcome.TIE;
        }
    }

    /**
     * Calculate winning amount based on bet type and outcome
     */
    private double calculateWinAmount(GameResult.BetType playerBet,
            GameResult.GameOutcome outcome,
            double bidAmount) {
        // Returns are gross because the stake was deducted when the bet was placed. Example: a
        // winning bid of 50 returns 100 (+50 net), a Tie bet of 50 returns 450, and a push returns
        // the 50.
        switch (playerBet) {
            case DRAGON:
                if (outcome == GameResult.GameOutcome.DRAGON_WIN) {
                    return bidAmount * 2.0; // 2x return (bid + winning)
                } else if (outcome == GameResult.GameOutcome.TIE) {
                    return bidAmount; // Push - return original bet
                } else {
                    return 0.0; // Lose - no return
                }

            case TIGER:
                if (outcome == GameResult.GameOutcome.TIGER_WIN) {
                    return bidAmount * 2.0; // 2x return (bid + winning)
                } else if (outcome == GameResult.GameOutcome.TIE) {
                    return bidAmount; // Push - return original bet
                } else {
                    return 0.0; // Lose - no return
                }

            case TIE:
                if (outcome == GameResult.GameOutcome.TIE) {
                    return bidAmount * 9.0; // 9x return (bid + 8x winning)
                } else {
                    return 0.0; // Lose - no return
                }

            // Unreachable for the three current BetType values. A new constant would pay nothing
            // until it is handled here.
            default:
                return 0.0;
        }
    }

    /**
     * Get remaining cards in deck
     */
    public int getRemainingCards() {
        return deck.getRemainingCards();
    }
}
