// Part of the stand-in for the mh.matka app's PHP backend, which can't be had here:
// the seed an admin would enter (markets, starline and gali disawar games with their times
// and declared results, rates) and the matka rules (panas, game types). JDK only.
package backend;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Games {
    private Games() {}

    static final String MAIN = "main", STAR = "star", GALI = "gali";

    /** A market (MAIN), starline game (STAR) or gali disawar game (GALI) with its declared results by date. */
    static final class Game {
        final String kind, name, hindi, openTime, closeTime, status;
        /** Declared results, newest first: [0] is the seed day's, [1] the day before's, ... Later days repeat the
         *  list (see {@link #on}), so every day has a declared result and a date's result never changes.
         *  MAIN: open_pana, open_digit, close_digit, close_pana; STAR: pana, digit; GALI: left_digit, right_digit. */
        final List<Map<String, String>> results = new ArrayList<>();
        LocalDate seedDay;

        Game(String kind, String name, String hindi, String openTime, String closeTime, String status) {
            this.kind = kind; this.name = name; this.hindi = hindi;
            this.openTime = openTime; this.closeTime = closeTime; this.status = status;
        }

        /** The time after which no bid is taken: MAIN close_time, STAR open_time (its draw), GALI close_time. */
        LocalTime lastTime() { return time(kind.equals(STAR) ? openTime : closeTime); }

        /** The result declared for that date. */
        Map<String, String> on(LocalDate date) {
            return results.get((int) Math.floorMod(ChronoUnit.DAYS.between(date, seedDay), (long) results.size()));
        }
    }

    // ---------------------------------------------------------------- seed
    // Results are listed newest first: the first is today's (the start day's) declared result, then yesterday's, ...
    // MAIN results are "openPana closePana"; STAR results a pana; GALI results a jodi "LR".
    static List<Game> seed(LocalDate today) {
        List<Game> g = new ArrayList<>();
        // Close-session bids at any hour (open session ends at 12:01 AM).
        g.add(main("ALL DAY", "12:01 AM", "11:59 PM", "1", "138 490", "236 578", "125 880", "344 670", "145 269", "557 129", "380 246"));
        // Open-session, jodi and sangam bids at any hour (open result at 11:58 PM).
        g.add(main("ALL DAY OPEN", "11:58 PM", "11:59 PM", "1", "479 156", "679 111", "150 347", "890 228", "456 127", "389 560", "234 789"));
        g.add(main("MILAN MORNING", "10:15 AM", "11:15 AM", "1", "166 335", "119 400", "190 480", "357 258", "149 360", "578 245", "677 118"));
        g.add(main("KALYAN", "3:45 PM", "5:45 PM", "1", "220 135", "479 268", "556 139", "247 590", "368 124", "170 346", "238 569"));
        g.add(main("MILAN NIGHT", "9:00 PM", "11:00 PM", "1", "128 367", "459 660", "237 158", "789 250", "335 146", "126 888", "490 237"));
        // Closed by its status (the admin's "weekend / holiday" switch).
        g.add(main("MAIN BAZAR", "9:35 PM", "11:55 PM", "0", "345 180", "260 447", "112 679", "358 900", "244 137", "569 126", "128 770"));

        g.add(other(STAR, "STAR 10 AM", "स्टार 10 बजे", "10:00 AM", "1", "129", "457", "336", "780", "148", "259", "660"));
        g.add(other(STAR, "STAR 1 PM", "स्टार 1 बजे", "1:00 PM", "1", "240", "118", "579", "345", "222", "167", "389"));
        g.add(other(STAR, "STAR 4 PM", "स्टार 4 बजे", "4:00 PM", "1", "356", "499", "127", "680", "139", "445", "258"));
        g.add(other(STAR, "STAR 7 PM", "स्टार 7 बजे", "7:00 PM", "1", "147", "560", "228", "369", "125", "790", "344"));
        g.add(other(STAR, "STAR NIGHT", "स्टार नाइट", "11:59 PM", "1", "235", "149", "688", "370", "456", "119", "278")); // any hour
        g.add(other(STAR, "STAR SPECIAL", "स्टार स्पेशल", "9:00 PM", "0", "167", "248", "590", "133", "679", "450", "226")); // closed

        g.add(other(GALI, "DISAWAR", "दिसावर", "5:00 AM", "1", "47", "18", "92", "05", "63", "71", "34"));
        g.add(other(GALI, "FARIDABAD", "फरीदाबाद", "6:00 PM", "1", "26", "83", "40", "57", "19", "62", "08"));
        g.add(other(GALI, "GHAZIABAD", "गाजियाबाद", "8:30 PM", "1", "71", "35", "64", "90", "22", "48", "13"));
        g.add(other(GALI, "GALI", "गली", "11:00 PM", "1", "58", "09", "33", "76", "41", "85", "27"));
        g.add(other(GALI, "GALI ALL DAY", "गली ऑल डे", "11:59 PM", "1", "36", "74", "12", "59", "80", "43", "67")); // any hour
        g.add(other(GALI, "SHRI GANESH", "श्री गणेश", "4:30 PM", "0", "94", "21", "56", "03", "38", "65", "79")); // closed
        for (Game x : g) x.seedDay = today;
        return g;
    }

    /** get_rates.php: type (a game type, see {@link #norm}), min_value, max_value; rate = max / min. Also used for starline. */
    static final String[][] RATES = {
        {"Single Digit", "10", "95"}, {"Jodi Digit", "10", "950"}, {"Single Pana", "10", "1400"},
        {"Double Pana", "10", "2800"}, {"Triple Pana", "10", "7000"}, {"Half Sangam", "10", "10000"},
        {"Full Sangam", "10", "100000"}};
    /** get_galidisawar_rates.php */
    static final String[][] GALI_RATES = {{"Left Digit", "10", "95"}, {"Right Digit", "10", "95"}, {"Jodi Digit", "10", "950"}};

    private static Game main(String name, String open, String close, String status, String... results) {
        Game g = new Game(MAIN, name, name, open, close, status);
        for (int i = 0; i < results.length; i++) {
            String[] p = results[i].split(" ");
            Map<String, String> m = new LinkedHashMap<>();
            m.put("open_pana", pana(p[0]));
            m.put("open_digit", digitOf(p[0]));
            m.put("close_digit", digitOf(p[1]));
            m.put("close_pana", pana(p[1]));
            g.results.add(m);
        }
        return g;
    }

    /** A STAR game's time is its open_time (draw; bids until then), a GALI game's its close_time. */
    private static Game other(String kind, String name, String hindi, String time, String status,
                              String... results) {
        Game g = new Game(kind, name, hindi, kind.equals(STAR) ? time : "", time, status);
        for (int i = 0; i < results.length; i++) {
            String r = results[i];
            Map<String, String> m = new LinkedHashMap<>();
            if (kind.equals(STAR)) { m.put("pana", pana(r)); m.put("digit", digitOf(r)); }
            else { m.put("left_digit", r.substring(0, 1)); m.put("right_digit", r.substring(1)); }
            g.results.add(m);
        }
        return g;
    }

    private static String pana(String p) {
        if (panaKind(p) == null) throw new IllegalStateException("seed pana " + p + " is not a valid pana");
        return p;
    }

    // ---------------------------------------------------------------- rules
    private static final DateTimeFormatter HMMA = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);

    static LocalTime time(String hmma) { return LocalTime.parse(hmma.trim().toUpperCase(Locale.ENGLISH), HMMA); }

    /** The digit of a pana: last digit of the sum of its digits. */
    static String digitOf(String pana) {
        return String.valueOf(pana.chars().map(c -> c - '0').sum() % 10);
    }

    /** "single_pana" / "double_pana" / "triple_pana", or null when not one of the 220 standard panas
     *  (3 digits in non-decreasing order, 0 counting as 10: 120 single, 90 double, 10 triple). */
    static String panaKind(String p) {
        if (p == null || !p.matches("\\d{3}")) return null;
        int a = v(p.charAt(0)), b = v(p.charAt(1)), c = v(p.charAt(2));
        if (a > b || b > c) return null;
        if (a == c) return "triple_pana";
        return (a == b || b == c) ? "double_pana" : "single_pana";
    }

    private static int v(char c) { return c == '0' ? 10 : c - '0'; }

    /*
     * Game types. The bid screens send `game_type`; it is matched case-insensitively with spaces,
     * dashes and underscores alike ("single_digit" = "Single Digit"), "panna"/"patti" = "pana",
     * "sungam"/"sangum" = "sangam". Canonical names (the rates table's types in snake case):
     *   main market:  single_digit, jodi_digit, single_pana, double_pana, triple_pana, half_sangam, full_sangam
     *   starline:     single_digit, single_pana, double_pana, triple_pana
     *   gali disawar: left_digit, right_digit, jodi_digit
     * The bulk and rule-based types of the main market are ways of choosing numbers; each of their
     * bids is checked and paid as the base type it expands to:
     *   single_digit_bulk, odd_even                                        → single_digit
     *   jodi (alias), jodi_bulk, cycle_jodi, digit_based_jodi, family_jodi, red_bracket → jodi_digit
     *   single_pana_bulk, sp_motor → single_pana;  double_pana_bulk, dp_motor → double_pana;
     *   triple_pana_bulk → triple_pana;  sp_dp_tp, family_pana, two_digit_pana → the pana's own kind.
     * The history endpoints echo game_type as it was sent.
     */
    private static final Map<String, String> ALIAS = new LinkedHashMap<>();
    static {
        for (String s : new String[]{"single_digit_bulk", "odd_even", "single"}) ALIAS.put(s, "single_digit");
        for (String s : new String[]{"jodi", "jodi_bulk", "jodi_digit_bulk", "cycle_jodi", "digit_based_jodi",
                "digit_base_jodi", "family_jodi", "red_bracket"}) ALIAS.put(s, "jodi_digit");
        for (String s : new String[]{"single_pana_bulk", "sp_motor", "sp"}) ALIAS.put(s, "single_pana");
        for (String s : new String[]{"double_pana_bulk", "dp_motor", "dp"}) ALIAS.put(s, "double_pana");
        for (String s : new String[]{"triple_pana_bulk", "tp"}) ALIAS.put(s, "triple_pana");
        for (String s : new String[]{"sp_dp_tp", "family_pana", "two_digit_pana", "any_pana"}) ALIAS.put(s, "pana");
        ALIAS.put("left", "left_digit");
        ALIAS.put("right", "right_digit");
    }

    private static final Map<String, List<String>> ALLOWED = Map.of(
            MAIN, List.of("single_digit", "jodi_digit", "single_pana", "double_pana", "triple_pana", "pana", "half_sangam", "full_sangam"),
            STAR, List.of("single_digit", "single_pana", "double_pana", "triple_pana", "pana"),
            GALI, List.of("left_digit", "right_digit", "jodi_digit"));

    /** The canonical type of a sent game_type, or null when the kind of game has no such type. */
    static String norm(String type, String kind) {
        String s = type == null ? "" : type.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_").replaceAll("^_+|_+$", "");
        s = s.replace("panna", "pana").replace("patti", "pana").replace("sungam", "sangam")
             .replace("sangum", "sangam").replace("tripple", "triple");
        s = ALIAS.getOrDefault(s, s);
        return ALLOWED.get(kind).contains(s) ? s : null;
    }

    /** points × (max_value / min_value) of the rate row of this canonical type. */
    static double rate(String kind, String base) {
        for (String[] r : kind.equals(GALI) ? GALI_RATES : RATES)
            if (base.equals(norm(r[0], kind))) return Double.parseDouble(r[2]) / Double.parseDouble(r[1]);
        return 0;
    }
}
