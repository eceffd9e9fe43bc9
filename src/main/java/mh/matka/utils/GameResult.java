/*
 * Holds one round's cards, bet, stake, outcome, payout and balances, plus helpers that turn them
 * into display text. The win, loss and push checks all compare winAmount with bidAmount, and the
 * status text, color, net profit and summary build on those checks. The result text, emoji and
 * multiplier instead switch on outcome and playerBet, which must be set first because switching on
 * a null enum throws. The time methods render timestamp in the device locale, while toJson fixes
 * Locale.US.
 */
package mh.matka.utils;

import android.graphics.Color;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import mh.matka.models.Card;

/**
 * Represents the result of a completed Dragon vs Tiger game round
 * Contains all information about the game for history tracking
 */
public class GameResult {

    /**
     * The side the player bets on; each constant carries a label and a symbol. toString returns
     * the label, so code that stores or parses a bet must use name() and valueOf instead.
     */
    public enum BetType {
        DRAGON("Dragon", "\ud83d\udc32"),
        TIGER("Tiger", "\ud83d\udc05"),
        TIE("Tie", "\ud83e\udd1d");

        private final String displayName;
        private final String emoji;

        BetType(String displayName, String emoji) {
            this.displayName = displayName;
            this.emoji = emoji;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getEmoji() {
            return emoji;
        }

        @Override
        public String toString() {
            return displayName;
        }
    }

    /**
     * The dealt result of a round; the color field holds a hex string that is carried here but not
     * parsed in this class.
     */
    public enum GameOutcome {
        DRAGON_WIN("Dragon Wins", "#B91C1C"),
        TIGER_WIN("Tiger Wins", "#FF8C00"),
        TIE("Tie", "#059669");

        private final String description;
        private final String color;

        GameOutcome(String description, String color) {
            this.description = description;
            this.color = color;
        }

        public String getDescription() {
            return description;
        }

        public String getColor() {
            return color;
        }

        @Override
        public String toString() {
            return description;
        }
    }

    // Core game data
    private long id;
    private long timestamp;
    private Card dragonCard;
    private Card tigerCard;
    private BetType playerBet;
    private double bidAmount;
    private GameOutcome outcome;
    /**
     * Total returned including the stake, not the profit: for a 100 bet, a win gives 200, a push
     * 100 and a loss 0.
     */
    private double winAmount; // Amount won/returned
    private double balanceAfter;

    // Additional tracking data
    private double balanceBefore;
    private int gameNumber;
    private long gameDurationMs; // How long the game took
    private boolean isAutoPlay;

    public GameResult() {
        // The timestamp defaults to creation time, so a new result passes the timestamp check in
        // isValid; rows read from storage overwrite it with the saved time.
        this.timestamp = System.currentTimeMillis();
        this.gameDurationMs = 0;
        this.isAutoPlay = false;
    }

    /**
     * Cards, outcome and winAmount stay unset, so isValid returns false until they are filled in.
     */
    public GameResult(BetType playerBet, double bidAmount) {
        this();
        this.playerBet = playerBet;
        this.bidAmount = bidAmount;
    }

    // Basic getters and setters
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Card getDragonCard() {
        return dragonCard;
    }

    public void setDragonCard(Card dragonCard) {
        this.dragonCard = dragonCard;
    }

    public Card getTigerCard() {
        return tigerCard;
    }

    public void setTigerCard(Card tigerCard) {
        this.tigerCard = tigerCard;
    }

    public BetType getPlayerBet() {
        return playerBet;
    }

    public void setPlayerBet(BetType playerBet) {
        this.playerBet = playerBet;
    }

    public double getBidAmount() {
        return bidAmount;
    }

    public void setBidAmount(double bidAmount) {
        this.bidAmount = bidAmount;
    }

    public GameOutcome getOutcome() {
        return outcome;
    }

    public void setOutcome(GameOutcome outcome) {
        this.outcome = outcome;
    }

    public double getWinAmount() {
        return winAmount;
    }

    public void setWinAmount(double winAmount) {
        this.winAmount = winAmount;
    }

    public double getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(double balanceAfter) {
        this.balanceAfter = balanceAfter;
    }

    public double getBalanceBefore() {
        return balanceBefore;
    }

    public void setBalanceBefore(double balanceBefore) {
        this.balanceBefore = balanceBefore;
    }

    public int getGameNumber() {
        return gameNumber;
    }

    public void setGameNumber(int gameNumber) {
        this.gameNumber = gameNumber;
    }

    public long getGameDurationMs() {
        return gameDurationMs;
    }

    public void setGameDurationMs(long gameDurationMs) {
        this.gameDurationMs = gameDurationMs;
    }

    public boolean isAutoPlay() {
        return isAutoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        isAutoPlay = autoPlay;
    }

    // Computed properties
    public boolean isWin() {
        return winAmount > bidAmount;
    }

    /**
     * The three checks overlap on edge values: with bidAmount 0 and winAmount 0, both isLoss and
     * isPush are true, and getWinLossStatus and getWinLossColor report a loss because they test
     * isLoss before falling through to push.
     */
    public boolean isLoss() {
        return winAmount == 0;
    }

    public boolean isPush() {
        return winAmount == bidAmount;
    }

    public double getNetProfit() {
        return winAmount - bidAmount;
    }

    public String getResultText() {
        // Throws NullPointerException if outcome is still null, since a switch on a null enum
        // does; the default branch is reached only for a non-null constant not listed here.
        switch (outcome) {
            case DRAGON_WIN:
                return "DRAGON";
            case TIGER_WIN:
                return "TIGER";
            case TIE:
                return "TIE";
            default:
                return "UNKNOWN";
        }
    }

    public String getResultEmoji() {
        switch (outcome) {
            case DRAGON_WIN:
                return "\ud83d\udc32";
            case TIGER_WIN:
                return "\ud83d\udc05";
            case TIE:
                return "\ud83e\udd1d";
            default:
                return "\u2753";
        }
    }

    public String getFormattedTime() {
        // A new formatter is built on every call; it uses 24-hour time in the device's default
        // time zone.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        return formatter.format(new Date(timestamp));
    }

    public String getFormattedDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        return formatter.format(new Date(timestamp));
    }

    public String getFormattedDateTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, HH:mm:ss", Locale.getDefault());
        return formatter.format(new Date(timestamp));
    }

    public String getFormattedBidAmount() {
        return String.format(Locale.getDefault(), "\u20b9%.2f", bidAmount);
    }

    public String getFormattedWinAmount() {
        return String.format(Locale.getDefault(), "\u20b9%.2f", winAmount);
    }

    public String getFormattedNetProfit() {
        double profit = getNetProfit();
        // Negative values already get a minus from the format, so only a plus is added: profit 100
        // gets a leading plus, while -50 shows its minus after the currency symbol.
        String sign = profit >= 0 ? "+" : "";
        return String.format(Locale.getDefault(), "%s\u20b9%.2f", sign, profit);
    }

    public String getWinLossStatus() {
        if (isWin())
            return "WIN";
        if (isLoss())
            return "LOSS";
        return "PUSH";
    }

    public int getWinLossColor() {
        if (isWin())
            return Color.parseColor("#48BB78");
        if (isLoss())
            return Color.parseColor("#F56565");
        return Color.parseColor("#4A5568");
    }

    // Game outcome detailed analysis
    public boolean didBetWin() {
        switch (playerBet) {
            case DRAGON:
                return outcome == GameOutcome.DRAGON_WIN;
            case TIGER:
                return outcome == GameOutcome.TIGER_WIN;
            case TIE:
                return outcome == GameOutcome.TIE;
            default:
                return false;
        }
    }

    public double getPayoutMultiplier() {
        // Dragon bet with a TIE outcome passes this guard and returns 1.0; Dragon bet with
        // TIGER_WIN returns 0.0 here; a TIE bet on a TIE outcome returns 9.0.
        if (!didBetWin() && outcome != GameOutcome.TIE)
            return 0.0;

        switch (playerBet) {
            case DRAGON:
            case TIGER:
                return outcome == GameOutcome.TIE ? 1.0 : 2.0; // Push or double
            case TIE:
                return 9.0; // 8:1 payout
            default:
                return 0.0;
        }
    }

    public String getGameSummary() {
        // Net profit is printed as an absolute value rounded to whole units, so the loss or win
        // direction comes only from the status word; playerBet is used without a null check and
        // must be set.
        return String.format(Locale.getDefault(),
                "Game #%d: %s vs %s \u2192 %s | Bet: %s \u20b9%.0f \u2192 %s \u20b9%.0f",
                gameNumber,
                dragonCard != null ? dragonCard.getDisplayName() : "?",
                tigerCard != null ? tigerCard.getDisplayName() : "?",
                getResultText(),
                playerBet.getDisplayName(),
                bidAmount,
                getWinLossStatus(),
                Math.abs(getNetProfit()));
    }

    // Validation
    public boolean isValid() {
        // Checks the same conditions as getValidationErrors, which names each one that fails.
        return dragonCard != null &&
                tigerCard != null &&
                playerBet != null &&
                outcome != null &&
                bidAmount > 0 &&
                timestamp > 0;
    }

    public String getValidationErrors() {
        StringBuilder errors = new StringBuilder();

        if (dragonCard == null)
            errors.append("Dragon card is null. ");
        if (tigerCard == null)
            errors.append("Tiger card is null. ");
        if (playerBet == null)
            errors.append("Player bet is null. ");
        if (outcome == null)
            errors.append("Game outcome is null. ");
        if (bidAmount <= 0)
            errors.append("Invalid bid amount. ");
        if (timestamp <= 0)
            errors.append("Invalid timestamp. ");

        // trim drops the trailing space after the last message, and an empty string means every
        // check passed.
        return errors.toString().trim();
    }

    @Override
    public String toString() {
        // Uses the device locale, so decimals may print with a comma, unlike toJson.
        return String.format(Locale.getDefault(),
                "GameResult{id=%d, timestamp=%d, dragonCard=%s, tigerCard=%s, playerBet=%s, bidAmount=%.2f, outcome=%s, winAmount=%.2f, balanceAfter=%.2f, isWin=%b}",
                id, timestamp, dragonCard != null ? dragonCard.toString() : "null",
                tigerCard != null ? tigerCard.toString() : "null",
                playerBet != null ? playerBet.name() : "null",
                bidAmount, outcome != null ? outcome.name() : "null",
                winAmount, balanceAfter, isWin());
    }

    // Static factory methods for common scenarios
    public static GameResult createDragonBet(double amount) {
        // Each factory fills only the bet and stake through the two-argument constructor; cards,
        // outcome and payout must be set later.
        return new GameResult(BetType.DRAGON, amount);
    }

    public static GameResult createTigerBet(double amount) {
        return new GameResult(BetType.TIGER, amount);
    }

    public static GameResult createTieBet(double amount) {
        return new GameResult(BetType.TIE, amount);
    }

    // Simple JSON-like string
    public String toJson() {
        // Locale.US keeps a dot as the decimal separator whatever the device locale; a missing
        // card, bet or outcome is written as an empty string rather than null.
        return String.format(Locale.US,
                "{\"id\":%d,\"timestamp\":%d,\"dragonCard\":\"%s\",\"tigerCard\":\"%s\",\"playerBet\":\"%s\",\"bidAmount\":%.2f,\"outcome\":\"%s\",\"winAmount\":%.2f,\"balanceAfter\":%.2f}",
                id, timestamp,
                dragonCard != null ? dragonCard.toString() : "",
                tigerCard != null ? tigerCard.toString() : "",
                playerBet != null ? playerBet.name() : "",
                bidAmount,
                outcome != null ? outcome.name() : "",
                winAmount, balanceAfter);
    }
}
