package mh.matka.models;

/**
 * A playing card of the Dragon vs Tiger deck: a rank from 1 (Ace) to 13 (King) and a suit
 */
public class Card {

    public enum Suit {
        SPADES("\u2660"), HEARTS("\u2665"), DIAMONDS("\u2666"), CLUBS("\u2663");

        private final String symbol;

        Suit(String symbol) {
            this.symbol = symbol;
        }

        /** Stored in the history table; Suit.values()[value] gives the suit back */
        public int getValue() {
            return ordinal();
        }
    }

    private static final String[] RANK_NAMES = {"", "A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};

    private final int rank;
    private final Suit suit;

    public Card(int rank, Suit suit) {
        this.rank = rank;
        this.suit = suit;
    }

    public int getRank() {
        return rank;
    }

    public Suit getSuit() {
        return suit;
    }

    /** Value compared between Dragon and Tiger: Ace lowest (1), King highest (13); suits don't count */
    public int getValue() {
        return rank;
    }

    public String getDisplayName() {
        return RANK_NAMES[rank] + suit.symbol;
    }
}
