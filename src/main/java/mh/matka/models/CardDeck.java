package mh.matka.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A shuffled 52-card deck that deals from the top
 */
public class CardDeck {

    private final List<Card> cards = new ArrayList<>();

    public CardDeck() {
        shuffle();
    }

    /** Gathers all 52 cards back and shuffles them */
    public void shuffle() {
        cards.clear();
        for (Card.Suit suit : Card.Suit.values()) {
            for (int rank = 1; rank <= 13; rank++) {
                cards.add(new Card(rank, suit));
            }
        }
        Collections.shuffle(cards);
    }

    public Card dealCard() {
        return cards.remove(cards.size() - 1);
    }

    public int getRemainingCards() {
        return cards.size();
    }

    /** A round deals two cards: reshuffle when fewer are left */
    public boolean needsReshuffle() {
        return cards.size() < 2;
    }
}
