/*
 * Stores each finished round as one row of the game_history table in dragon_tiger.db and reads
 * rows back into GameResult objects. addGameResult flattens the two cards into rank and suit
 * integers and the bet and outcome enums into their constant names; getGameHistory reverses this,
 * newest timestamp first. Each public method gets a database from the helper, does one operation
 * and closes it again.
 */
package mh.matka.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import mh.matka.models.Card;

/**
 * SQLite Database Helper for Dragon vs Tiger game
 * Manages game history and statistics
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "dragon_tiger.db";
    /**
     * Raising this number makes the framework call onUpgrade on existing installs, which drops and
     * recreates the table and so deletes all stored history.
     */
    private static final int DATABASE_VERSION = 1;
    
    // Table names
    private static final String TABLE_HISTORY = "game_history";
    
    // Common column names
    private static final String COLUMN_ID = "id";
    private static final String COLUMN_TIMESTAMP = "timestamp";
    
    // Game History table columns
    private static final String COLUMN_DRAGON_RANK = "dragon_rank";
    private static final String COLUMN_DRAGON_SUIT = "dragon_suit";
    private static final String COLUMN_TIGER_RANK = "tiger_rank";
    private static final String COLUMN_TIGER_SUIT = "tiger_suit";
    private static final String COLUMN_PLAYER_BET = "player_bet";
    private static final String COLUMN_BID_AMOUNT = "bid_amount";
    private static final String COLUMN_OUTCOME = "outcome";
    private static final String COLUMN_WIN_AMOUNT = "win_amount";
    private static final String COLUMN_BALANCE_AFTER = "balance_after";
    
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    /**
     * Called by the framework only when the database file does not yet exist; the columns here
     * must stay in step with the keys written in addGameResult and read back in getGameHistory.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Create game history table
        String CREATE_HISTORY_TABLE = "CREATE TABLE " + TABLE_HISTORY + "(" +
                COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_TIMESTAMP + " INTEGER," +
                COLUMN_DRAGON_RANK + " INTEGER," +
                COLUMN_DRAGON_SUIT + " INTEGER," +
                COLUMN_TIGER_RANK + " INTEGER," +
                COLUMN_TIGER_SUIT + " INTEGER," +
                COLUMN_PLAYER_BET + " TEXT," +
                COLUMN_BID_AMOUNT + " REAL," +
                COLUMN_OUTCOME + " TEXT," +
                COLUMN_WIN_AMOUNT + " REAL," +
                COLUMN_BALANCE_AFTER + " REAL" +
                ")";
        db.execSQL(CREATE_HISTORY_TABLE);
    }
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older tables if they exist
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_HISTORY);
        
        // Create tables again
        onCreate(db);
    }
    
    /**
     * Add game result to database
     */
    public void addGameResult(GameResult result) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        
        // Only these ten fields are stored; balanceBefore, gameNumber, gameDurationMs and the
        // autoplay flag are not, so results read back carry the defaults from the GameResult
        // constructor for them.
        values.put(COLUMN_TIMESTAMP, result.getTimestamp());
        values.put(COLUMN_DRAGON_RANK, result.getDragonCard().getRank());
        values.put(COLUMN_DRAGON_SUIT, result.getDragonCard().getSuit().getValue());
        values.put(COLUMN_TIGER_RANK, result.getTigerCard().getRank());
        values.put(COLUMN_TIGER_SUIT, result.getTigerCard().getSuit().getValue());
        // Constant names are stored rather than toString, because getGameHistory rebuilds the
        // enums with valueOf, which accepts only the constant name; BetType.toString gives
        // "Dragon", which valueOf would reject.
        values.put(COLUMN_PLAYER_BET, result.getPlayerBet().name());
        values.put(COLUMN_BID_AMOUNT, result.getBidAmount());
        values.put(COLUMN_OUTCOME, result.getOutcome().name());
        values.put(COLUMN_WIN_AMOUNT, result.getWinAmount());
        values.put(COLUMN_BALANCE_AFTER, result.getBalanceAfter());
        
        // Inserting Row
        db.insert(TABLE_HISTORY, null, values);
        db.close();
    }
    
    /**
     * Get game history with limit
     */
    public List<GameResult> getGameHistory(int limit) {
        List<GameResult> historyList = new ArrayList<>();
        // With limit 20 the 20 newest rows come back; SQLite treats a negative limit as no upper
        // bound.
        String selectQuery = "SELECT * FROM " + TABLE_HISTORY + 
                           " ORDER BY " + COLUMN_TIMESTAMP + " DESC LIMIT " + limit;
        
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        
        // moveToFirst is false on an empty table, so an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                GameResult result = new GameResult();
                
                result.setId(cursor.getLong(cursor.getColumnIndex(COLUMN_ID)));
                result.setTimestamp(cursor.getLong(cursor.getColumnIndex(COLUMN_TIMESTAMP)));
                
                // Reconstruct dragon card
                int dragonRank = cursor.getInt(cursor.getColumnIndex(COLUMN_DRAGON_RANK));
                // The stored suit integer is used as an index into Suit.values(), so it must equal
                // the constant's position there; a value outside that range throws
                // ArrayIndexOutOfBoundsException.
                Card.Suit dragonSuit = Card.Suit.values()[cursor.getInt(cursor.getColumnIndex(COLUMN_DRAGON_SUIT))];
                result.setDragonCard(new Card(dragonRank, dragonSuit));
                
                // Reconstruct tiger card
                int tigerRank = cursor.getInt(cursor.getColumnIndex(COLUMN_TIGER_RANK));
                Card.Suit tigerSuit = Card.Suit.values()[cursor.getInt(cursor.getColumnIndex(COLUMN_TIGER_SUIT))];
                result.setTigerCard(new Card(tigerRank, tigerSuit));
                
                result.setPlayerBet(GameResult.BetType.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_PLAYER_BET))));
                result.setBidAmount(cursor.getDouble(cursor.getColumnIndex(COLUMN_BID_AMOUNT)));
                result.setOutcome(GameResult.GameOutcome.valueOf(cursor.getString(cursor.getColumnIndex(COLUMN_OUTCOME))));
                result.setWinAmount(cursor.getDouble(cursor.getColumnIndex(COLUMN_WIN_AMOUNT)));
                result.setBalanceAfter(cursor.getDouble(cursor.getColumnIndex(COLUMN_BALANCE_AFTER)));
                
                historyList.add(result);
            } while (cursor.moveToNext());
        }
        
        // The cursor is closed before the database so its rows are released before the connection
        // goes away.
        cursor.close();
        db.close();
        return historyList;
    }

    
    /**
     * Get recent results (alias for getGameHistory)
     */
    public List<GameResult> getRecentResults(int count) {
        return getGameHistory(count);
    }
    
    /**
     * Clear all game history
     */
    public void clearHistory() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row but keeps the table, and the AUTOINCREMENT counter
        // is not reset, so new ids continue after the last one used.
        db.delete(TABLE_HISTORY, null, null);
        db.close();
    }
}
