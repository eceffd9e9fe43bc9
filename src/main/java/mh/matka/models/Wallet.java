/*
 * Keeps a player's balance and running totals in memory and mirrors them to the private
 * wallet_prefs SharedPreferences file. The constructor loads the stored values, or defaults when
 * none are stored. placeBet, addWinnings and addBalance each change the fields and then write all
 * four values back through saveWalletData. Net winnings and payout ratio are computed from the
 * in-memory totals only.
 */
package mh.matka.models;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Represents the player's wallet with balance management
 */
public class Wallet {
    private static final String WALLET_PREFS = "wallet_prefs";
    private static final String BALANCE_KEY = "balance";
    private static final String TOTAL_WINNINGS_KEY = "total_winnings";
    private static final String TOTAL_LOSSES_KEY = "total_losses";
    private static final String GAMES_PLAYED_KEY = "games_played";
    
    private SharedPreferences prefs;
    private double balance;
    private double totalWinnings;
    private double totalLosses;
    private int gamesPlayed;
    
    public Wallet(Context context) {
        this.prefs = context.getSharedPreferences(WALLET_PREFS, Context.MODE_PRIVATE);
        loadWalletData();
    }
    
    private void loadWalletData() {
        // Doubles are stored as their raw long bits because SharedPreferences has no double getter
        // or setter; loading and saving must use the matching pair of Double conversion methods.
        balance = Double.longBitsToDouble(prefs.getLong(BALANCE_KEY, Double.doubleToLongBits(1000.0))); // Start with ₹1000
        totalWinnings = Double.longBitsToDouble(prefs.getLong(TOTAL_WINNINGS_KEY, Double.doubleToLongBits(0.0)));
        totalLosses = Double.longBitsToDouble(prefs.getLong(TOTAL_LOSSES_KEY, Double.doubleToLongBits(0.0)));
        gamesPlayed = prefs.getInt(GAMES_PLAYED_KEY, 0);
    }
    
    public double getBalance() {
        return balance;
    }
    
    public double getTotalWinnings() {
        return totalWinnings;
    }
    
    public double getTotalLosses() {
        return totalLosses;
    }
    
    public int getGamesPlayed() {
        return gamesPlayed;
    }
    
    /**
     * Check if player can afford a bid
     */
    public boolean canAffordBid(double bidAmount) {
        return balance >= bidAmount;
    }
    
    /**
     * Place a bet and deduct from balance
     */
    public boolean placeBet(double bidAmount) {
        // A bid larger than the balance returns false without touching any field or storage; a bid
        // equal to the balance is allowed and leaves exactly 0.
        if (!canAffordBid(bidAmount)) {
            return false;
        }
        
        balance -= bidAmount;
        // Every stake is added to totalLosses when placed, whatever the round's outcome, and
        // payouts go to totalWinnings in addWinnings. So a 100 bet that pays back 200 leaves
        // losses 100, winnings 200, net +100.
        totalLosses += bidAmount;
        gamesPlayed++;
        saveWalletData();
        return true;
    }
    
    /**
     * Add winnings to balance
     */
    public void addWinnings(double winAmount) {
        balance += winAmount;
        totalWinnings += winAmount;
        saveWalletData();
    }
    
    /**
     * Add money to balance (for deposits)
     */
    public void addBalance(double amount) {
        // Deposits change only the balance, not the winnings, losses or games counters.
        balance += amount;
        saveWalletData();
    }
    
    /**
     * Calculate net result
     */
    public double getNetWinnings() {
        return totalWinnings - totalLosses;
    }
    
    /**
     * Get payout ratio as percentage
     */
    public double getPayoutRatio() {
        if (gamesPlayed == 0) return 0.0;
        // Payouts as a percentage of all stakes: 300 paid back on 200 staked gives 150.0.
        return (totalWinnings / totalLosses) * 100.0;
    }
    
    private void saveWalletData() {
        prefs.edit()
            .putLong(BALANCE_KEY, Double.doubleToLongBits(balance))
            .putLong(TOTAL_WINNINGS_KEY, Double.doubleToLongBits(totalWinnings))
            .putLong(TOTAL_LOSSES_KEY, Double.doubleToLongBits(totalLosses))
            .putInt(GAMES_PLAYED_KEY, gamesPlayed)
            .apply();
    }
}
