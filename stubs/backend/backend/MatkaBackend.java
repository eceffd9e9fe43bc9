// A stand-in for the mh.matka app's PHP backend, which can't be had here.
// A small JDK-only HTTP server (com.sun.net.httpserver) that answers the app's `<name>.php`
// POST calls (form fields in; out, a JSON object: "success" or "status", with "msg", "data" or a
// "result" list) from an in-memory state: the admin's seed (Games.java: markets, starline, gali
// disawar, rates; settings below) plus what the app sends (users, wallets, wallet history,
// deposits, withdraw requests, bids).
// Start: java -cp <classes> backend.MatkaBackend [port]   (prints the base URL; port 0 = a free port)
package backend;

import backend.Games.Game;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

import static backend.Games.GALI;
import static backend.Games.MAIN;
import static backend.Games.STAR;
import static backend.Json.obj;

public final class MatkaBackend {
    /** Bids below this many points are refused. */
    static final int MIN_BID = 10;
    /** Equal to the app's versionName, so Login/MainActivity do not ask for an update. */
    static final String APP_VERSION = "1.0";

    // ------------------------------------------------------------ the admin's settings (seed)
    private static final Map<String, String> SETTINGS = new LinkedHashMap<>();
    static {
        String[] kv = {
            "admin_wp", "919000000001", "share_url", "https://matka.example/app",
            "upi_name", "Matka Admin", "upi_payment_id", "matka.admin@upi", "upi_phone", "9000000001",
            "upi_google", "matka.admin@okaxis", "how_to_play", "matkaHowTo01",
            // WithdrawFund checks the amount against min_limit / max_limit: the same as min/max_withdraw.
            "min_limit", "500", "max_limit", "25000", "min_withdraw", "500", "max_withdraw", "25000",
            "min_deposite", "100", "max_deposite", "50000",
            "start_time", "12:00 AM", // markets are not closed by the global start time at any hour
            "alert_message", "Welcome! Results are declared on time, every day."};
        for (int i = 0; i < kv.length; i += 2) SETTINGS.put(kv[i], kv[i + 1]);
    }
    private static final List<String> BANNERS = List.of("banner1.jpg", "banner2.jpg", "banner3.jpg");
    private final Map<String, Object> support = obj(
            "app_link", "https://matka.example/download/matka.apk", "mant_status", "0",
            "mant_message", "The app is under maintenance, please come back soon.", "app_version", APP_VERSION,
            "call_support", "9000000002", "what_support", "9000000001", "taligram_link", "https://t.me/matka_example");

    // ------------------------------------------------------------ state
    static final class User {
        String phone, name, email, password, mpin, status = "1";
        int id;
        double wallet;
    }
    /** A wallet history row (get_wallet_history.php). */
    record Tx(String phone, double amount, LocalDateTime at, String remark, double after) {}
    /** A deposit or withdraw request (get_request_history.php): status "0" pending, "1" deposited/done, "-1" rejected. */
    record Req(String phone, String type, double amount, String remark, String status, LocalDateTime at) {}
    static final class Bid {
        int id, points;
        String kind, phone, game, type, base, session;
        /** The bid's numbers under the result's keys (open_digit, close_pana, digit, pana, left_digit, ...). */
        Map<String, String> nums = new LinkedHashMap<>();
        LocalDateTime at;
        boolean paid;
    }

    private final List<Game> games = Games.seed(LocalDate.now());
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Tx> history = new ArrayList<>();
    private final List<Req> requests = new ArrayList<>();
    private final List<Bid> bids = new ArrayList<>();
    private int nextUserId = 1, nextBidId = 1;
    private HttpServer server;

    // ------------------------------------------------------------ server
    /** Starts serving on 127.0.0.1:port (0 = a free port). */
    public static MatkaBackend start(int port) {
        MatkaBackend b = new MatkaBackend();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        b.server.createContext("/", b::serve);
        b.server.start();
        return b;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() { server.stop(0); }

    /** The admin's panel: changes a support setting of get_support.php (mant_status, app_version, ...). */
    public synchronized void setSupport(String key, String value) { support.put(key, value); }

    /** The admin's panel: "0" disables a user's account, "1" enables it. */
    public synchronized void setUserStatus(String phone, String status) { users.get(phone).status = status; }

    public static void main(String[] args) throws InterruptedException {
        MatkaBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            int code = 200;
            String body = "OK", type = "text/plain; charset=utf-8";
            if (name.endsWith(".php")) { // anything else (the app's domain probe) just answers 200
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), form);
                parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
                type = "application/json; charset=utf-8";
                try {
                    synchronized (this) { body = dispatch(name, form); }
                    if (body == null) { code = 404; body = Json.write(fail("Unknown endpoint " + name)); }
                } catch (RuntimeException e) {
                    code = 500;
                    body = Json.write(fail("Server error: " + e));
                }
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", type);
            if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) ex.sendResponseHeaders(code, -1);
            else { ex.sendResponseHeaders(code, bytes.length); ex.getResponseBody().write(bytes); }
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    // ------------------------------------------------------------ the logic
    /** Answers one call: endpoint "login.php" (a leading path is ignored) with its form fields. */
    public synchronized String handle(String endpoint, Map<String, String> form) {
        String answer = dispatch(endpoint, form == null ? Map.of() : form);
        return answer != null ? answer : Json.write(fail("Unknown endpoint " + endpoint));
    }

    private String dispatch(String endpoint, Map<String, String> f) {
        String ep = endpoint.substring(endpoint.lastIndexOf('/') + 1);
        LocalDateTime now = LocalDateTime.now();
        settle(now);
        Map<String, Object> r = switch (ep) {
            case "signup.php" -> signup(f);
            case "login.php" -> login(f);
            case "forgot_password.php" -> users.containsKey(p(f, "phone_number"))
                    ? obj("success", "1", "msg", "Mobile number is registered") : fail("Mobile number is not registered");
            case "change_password.php" -> changePassword(f);
            case "get_profile.php" -> withUser(p(f, "phone_number"), u -> obj("success", "1",
                    "data", obj("phone_number", u.phone, "name", u.name, "email", u.email, "wallet", fmt(u.wallet))));
            case "edit_profile.php" -> editProfile(f);
            case "get_support.php" -> list(List.<Object>of(support));
            case "get_slider.php" -> list(BANNERS.stream().map(i -> (Object) obj("image", i)).toList());
            case "get_wallet.php" -> withUser(p(f, "phone_number"), this::wallet);
            case "withdrawal_deposit_setting.php" -> obj("status", "success", "data", obj(
                    "withdrawal_message", "<p>Withdraw from ₹" + SETTINGS.get("min_withdraw") + " to ₹" + SETTINGS.get("max_withdraw")
                            + " at a time. Requests are paid to your PhonePe / GPay / Paytm number within 24 hours.</p>",
                    "deposit_message", "<p>Deposit from ₹" + SETTINGS.get("min_deposite") + " to ₹" + SETTINGS.get("max_deposite")
                            + " by UPI to " + SETTINGS.get("upi_google") + ".</p>"));
            case "add_amount.php" -> addAmount(f, now);
            case "withdraw_request.php" -> withdraw(f, now);
            case "get_request_history.php" -> requestHistory(f);
            case "get_wallet_history.php" -> list(rows(history, t -> t.phone.equals(p(f, "phone_number")) && inRange(t.at, f),
                    t -> obj("amount", fmt(t.amount), "date", date(t.at), "time", time(t.at), "remark", t.remark,
                            "updated_amount", fmt(t.after))));
            case "update_wallet_extra_game.php" -> extraGame(f, now);
            case "get_games.php" -> list(games(MAIN).stream().map(g -> (Object) game(g, now)).toList());
            case "get_starline_games.php" -> list(games(STAR).stream().map(g -> (Object) game(g, now)).toList());
            case "get_galidisawar_games.php" -> list(games(GALI).stream().map(g -> (Object) game(g, now)).toList());
            case "get_game_chart.php" -> chart(MAIN, f);
            case "get_star_chart.php" -> chart(STAR, f);
            case "get_galidisawar_chart.php" -> chart(GALI, f);
            case "get_rates.php" -> rates(Games.RATES);
            case "get_galidisawar_rates.php" -> rates(Games.GALI_RATES);
            case "set_bid.php" -> placeBids(MAIN, f, now);
            case "set_starline_bid.php" -> placeBids(STAR, f, now);
            case "set_galidisawar_bid.php" -> placeBids(GALI, f, now);
            case "get_bid_history.php" -> bidRows(MAIN, f, false);
            case "get_starline_bid_history.php" -> bidRows(STAR, f, false);
            case "get_galidisawar_bid_history.php" -> bidRows(GALI, f, false);
            case "get_win_report.php" -> bidRows(MAIN, f, true);
            case "get_starline_winning.php" -> bidRows(STAR, f, true);
            case "get_galidisawar_winning.php" -> bidRows(GALI, f, true);
            default -> null;
        };
        return r == null ? null : Json.write(r);
    }

    // ------------------------------------------------------------ users
    private Map<String, Object> signup(Map<String, String> f) {
        String phone = p(f, "user_phone"), password = p(f, "user_password");
        if (p(f, "user_name").isEmpty()) return fail("Enter your name");
        if (!phone.matches("\\d{10}")) return fail("Enter a valid 10 digit mobile number");
        if (users.containsKey(phone)) return fail("Mobile number is already registered, please log in");
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.name = p(f, "user_name");
        u.email = p(f, "user_email");
        u.password = password;
        u.mpin = p(f, "user_mpin");
        users.put(phone, u);
        return obj("success", "1", "data", obj("user_id", String.valueOf(u.id), "name", u.name, "email", u.email,
                "wallet", fmt(u.wallet), "phone_number", u.phone, "msg", "Registered successfully"));
    }

    private Map<String, Object> login(Map<String, String> f) {
        User u = users.get(p(f, "phone_number"));
        if (u == null) return fail("Mobile number is not registered");
        if (!u.password.equals(p(f, "password"))) return fail("Wrong password");
        return obj("success", "1", "data", obj("id", String.valueOf(u.id), "name", u.name, "email", u.email,
                "wallet", fmt(u.wallet), "phone_number", u.phone, "msg", "Logged in successfully"));
    }

    private Map<String, Object> changePassword(Map<String, String> f) {
        return withUser(p(f, "phone_number"), u -> {
            if (!u.password.equals(p(f, "old_password"))) return fail("Old password is wrong");
            u.password = p(f, "new_password");
            return obj("success", "1", "msg", "Password changed successfully");
        });
    }

    private Map<String, Object> editProfile(Map<String, String> f) {
        return withUser(p(f, "phone_number"), u -> {
            String name = or(p(f, "name"), p(f, "user_name")), email = or(p(f, "email"), p(f, "user_email"));
            if (!name.isEmpty()) u.name = name;
            if (!email.isEmpty()) u.email = email;
            return obj("success", "1", "msg", "Profile updated");
        });
    }

    private Map<String, Object> wallet(User u) {
        Map<String, Object> d = obj("wallet", fmt(u.wallet));
        d.putAll(SETTINGS);
        d.put("status", u.status);
        d.put("m_pin", u.mpin);
        return obj("success", "1", "data", d);
    }

    // ------------------------------------------------------------ money
    private Map<String, Object> addAmount(Map<String, String> f, LocalDateTime now) {
        return withUser(p(f, "phone_number"), u -> {
            double amount = num(p(f, "amount"));
            double min = num(SETTINGS.get("min_deposite")), max = num(SETTINGS.get("max_deposite"));
            if (!(amount > 0)) return fail("Enter a valid amount");
            if (amount < min || amount > max) return fail("Deposit must be between ₹" + fmt(min) + " and ₹" + fmt(max));
            String detail = p(f, "trans_detail");
            // DepositeFund sends "SUCCESS" for a paid UPI transaction and "OTHER" for a submitted/pending one;
            // a pending deposit is listed as a request (status "0") and not credited.
            boolean pending = List.of("other", "pending", "submitted").contains(detail.toLowerCase(Locale.ROOT));
            requests.add(new Req(u.phone, "deposit", amount, "Deposit by UPI" + (detail.isEmpty() ? "" : " (" + detail + ")"),
                    pending ? "0" : "1", now));
            if (pending) return obj("success", "1", "msg", "Deposit of ₹" + fmt(amount) + " is pending; it is added once confirmed");
            credit(u, amount, now, "Deposit added" + (detail.isEmpty() ? "" : " (" + detail + ")"));
            return obj("success", "1", "msg", "₹" + fmt(amount) + " added to your wallet", "wallet", fmt(u.wallet));
        });
    }

    private Map<String, Object> withdraw(Map<String, String> f, LocalDateTime now) {
        return withUser(p(f, "phone_number"), u -> {
            double amount = num(p(f, "amount"));
            double min = num(SETTINGS.get("min_withdraw")), max = num(SETTINGS.get("max_withdraw"));
            if (!(amount > 0)) return fail("Enter a valid amount");
            if (amount > u.wallet) return fail("Insufficient balance");
            if (amount < min) return fail("Minimum withdrawal is ₹" + fmt(min));
            if (amount > max) return fail("Maximum withdrawal is ₹" + fmt(max));
            if (p(f, "phonepe").isEmpty() && p(f, "gpay").isEmpty() && p(f, "paytm").isEmpty())
                return fail("Enter at least one payment method (Paytm / PhonePe / GPay)");
            String remark = or(p(f, "remark"), "Withdraw request");
            requests.add(new Req(u.phone, "withdraw", amount, remark, "0", now));
            credit(u, -amount, now, "Withdraw request (pending)");
            return obj("success", "1", "msg", "Withdraw request of ₹" + fmt(amount) + " submitted", "wallet", fmt(u.wallet));
        });
    }

    /** Deposits or withdraw requests, newest first. The app reads this list for both histories: WithdrawRequests
     *  sends the phone number alone (withdraw requests), Transactions' deposit history adds date1..date2 (deposits);
     *  an explicit `type` = deposit / withdraw names the kind. */
    private Map<String, Object> requestHistory(Map<String, String> f) {
        String phone = p(f, "phone_number"), type = or(p(f, "type").toLowerCase(Locale.ROOT),
                p(f, "date1").isEmpty() && p(f, "date2").isEmpty() ? "withdraw" : "deposit");
        return list(rows(requests, r -> r.phone.equals(phone) && inRange(r.at, f) && r.type.equals(type),
                r -> obj("points", fmt(r.amount), "remark", r.remark, "status", r.status, "date", date(r.at),
                        "time", time(r.at), "type", r.type)));
    }

    private Map<String, Object> extraGame(Map<String, String> f, LocalDateTime now) {
        return withUser(p(f, "user_mobile"), u -> {
            double amount = num(p(f, "wallet_amount"));
            if (!(amount >= 0)) return fail("Enter a valid wallet amount");
            double diff = round(amount - u.wallet);
            if (diff != 0) credit(u, diff, now, diff > 0 ? "Extra game win" : "Extra game loss");
            return obj("success", "1", "msg", "Wallet updated", "wallet", fmt(u.wallet));
        });
    }

    /** Changes the wallet and writes a wallet history row (amount shown unsigned; the remark tells the kind). */
    private void credit(User u, double amount, LocalDateTime at, String remark) {
        u.wallet = round(u.wallet + amount);
        history.add(new Tx(u.phone, Math.abs(amount), at, remark, u.wallet));
    }

    // ------------------------------------------------------------ games, charts, rates
    private List<Game> games(String kind) { return games.stream().filter(g -> g.kind.equals(kind)).toList(); }

    private Game find(String kind, String name) {
        return games(kind).stream().filter(g -> g.name.equalsIgnoreCase(name.trim())).findFirst().orElse(null);
    }

    /** Bids are taken when the game's status is "1" and its last time has not come. */
    private static boolean open(Game g, LocalTime t) { return g.status.equals("1") && t.isBefore(g.lastTime()); }

    private Map<String, Object> game(Game g, LocalDateTime now) {
        Map<String, String> r = g.on(now.toLocalDate()); // today's declared result
        String running = open(g, now.toLocalTime()) ? "1" : "0";
        return switch (g.kind) {
            // game_status is the admin's switch ("0" = closed today); MarketAdepter checks the times itself.
            case MAIN -> obj("games_name", g.name, "open_time", g.openTime, "close_time", g.closeTime,
                    "market_status", running, "game_status", g.status,
                    "open_pana", r.get("open_pana"), "open_digit", r.get("open_digit"),
                    "close_digit", r.get("close_digit"), "close_pana", r.get("close_pana"));
            // The starline / gali adapters only look at game_status: it is "1" while bids are taken.
            case STAR -> obj("games_name", g.name, "games_name_hindi", g.hindi, "open_time", g.openTime,
                    "market_status", running, "digit", r.get("digit"), "pana", r.get("pana"),
                    "game_status", running);
            default -> obj("games_name", g.name, "games_name_hindi", g.hindi, "close_time", g.closeTime,
                    "market_status", running, "left_digit", r.get("left_digit"),
                    "right_digit", r.get("right_digit"), "game_status", running);
        };
    }

    /** Oldest first. MAIN: open_number "pana-digit", close_number "pana-digit"; STAR: open_number "pana-digit";
     *  GALI: open_number "left-right". */
    private Map<String, Object> chart(String kind, Map<String, String> f) {
        Game g = find(kind, p(f, "games_name"));
        if (g == null) return fail("Unknown game " + p(f, "games_name"));
        List<Object> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = g.results.size() - 1; i >= 0; i--) { // the last results.size() days up to today
            LocalDate d = today.minusDays(i);
            Map<String, String> r = g.on(d);
            out.add(switch (kind) {
            case MAIN -> obj("game_name", g.name, "result_date", d.toString(),
                    "open_number", r.get("open_pana") + "-" + r.get("open_digit"),
                    "close_number", r.get("close_pana") + "-" + r.get("close_digit"));
            case STAR -> obj("game_name", g.name, "result_date", d.toString(), "open_number", r.get("pana") + "-" + r.get("digit"));
            default -> obj("game_name", g.name, "result_date", d.toString(),
                    "open_number", r.get("left_digit") + "-" + r.get("right_digit"));
            });
        }
        return list(out);
    }

    private static Map<String, Object> rates(String[][] table) {
        List<Object> out = new ArrayList<>();
        for (String[] r : table) out.add(obj("type", r[0], "min_value", r[1], "max_value", r[2]));
        return list(out);
    }

    // ------------------------------------------------------------ bids
    /** set_bid.php / set_starline_bid.php / set_galidisawar_bid.php: all bids of `bids` are placed, or none. */
    private Map<String, Object> placeBids(String kind, Map<String, String> f, LocalDateTime now) {
        List<Map<String, String>> list = new ArrayList<>();
        try {
            Object parsed = Json.parse(p(f, "bids").isEmpty() ? "[]" : p(f, "bids"));
            for (Object o : parsed instanceof List<?> l ? l : List.of(parsed)) {
                if (!(o instanceof Map<?, ?> m)) return fail("Each bid must be a JSON object");
                Map<String, String> b = new LinkedHashMap<>();
                m.forEach((k, v) -> b.put(String.valueOf(k), v == null ? "" : v.toString().trim()));
                list.add(b);
            }
        } catch (RuntimeException e) {
            return fail("Invalid bids: " + e.getMessage());
        }
        if (list.isEmpty()) return fail("Add at least one bid");
        String phone = or(list.get(0).getOrDefault("phone_number", ""), p(f, "phone_number"));
        User u = users.get(phone);
        if (u == null) return fail("User not found");
        if (u.status.equals("0")) return fail("Your account is disabled");
        List<Bid> made = new ArrayList<>();
        int total = 0;
        for (Map<String, String> o : list) {
            if (!or(o.getOrDefault("phone_number", ""), phone).equals(phone)) return fail("All bids must be of one user");
            Object b = makeBid(kind, o, now);
            if (b instanceof String err) return fail(err);
            made.add((Bid) b);
            total += ((Bid) b).points;
        }
        if (total > u.wallet) return fail("Insufficient balance: the bids need " + total + " points, the wallet has " + fmt(u.wallet));
        for (Bid b : made) {
            b.id = nextBidId++;
            b.phone = phone;
            bids.add(b);
            credit(u, -b.points, now, "Bid placed: " + b.game + " " + b.type + " " + String.join("-", b.nums.values())
                    + (b.session.isEmpty() ? "" : " (" + b.session + ")"));
        }
        return obj("success", "1", "msg", made.size() + (made.size() == 1 ? " bid" : " bids") + " placed successfully",
                "wallet", fmt(u.wallet), "data", obj("wallet", fmt(u.wallet)));
    }

    /**
     * One bid object → a Bid, or an error message. Fields: games_name, game_type, session ("open"/"close", main
     * market), points, and the numbers:
     *   main:  single_digit "digit" (or open_digit/close_digit) · jodi_digit "digit" = "47" (or open_digit + close_digit)
     *          · *_pana "pana" (or open_pana/close_pana) · half_sangam open: "pana" (open pana) + "digit" (close digit),
     *          close: "digit" (open digit) + "pana" (close pana) (or the explicit fields) · full_sangam open_pana + close_pana.
     *          Jodi and full sangam need the open session's time; session may be left out.
     *   starline: "digit" or "pana".   gali: left_digit / right_digit; jodi_digit "digit" = "47" (or left + right).
     */
    private Object makeBid(String kind, Map<String, String> o, LocalDateTime now) {
        Function<String, String> v = k -> o.getOrDefault(k, "");
        Game g = find(kind, or(v.apply("games_name"), v.apply("game_name")));
        if (g == null) return "Unknown game " + or(v.apply("games_name"), v.apply("game_name"));
        String base = Games.norm(v.apply("game_type"), kind);
        if (base == null) return "Unknown game type " + v.apply("game_type");
        Bid b = new Bid();
        b.kind = kind; b.game = g.name; b.type = v.apply("game_type"); b.at = now;
        b.session = v.apply("session");
        String s = b.session.toLowerCase(Locale.ROOT), digit = v.apply("digit"), pana = v.apply("pana");
        boolean openSession = s.equals("open");
        if (kind.equals(MAIN)) {
            if (base.equals("jodi_digit") || base.equals("full_sangam")) {
                openSession = true;
                if (s.isEmpty()) b.session = "Open";
            } else if (!s.equals("open") && !s.equals("close")) return "Choose the session (open or close)";
            String side = openSession ? "open" : "close";
            switch (base) {
                case "single_digit" -> b.nums.put(side + "_digit", or(v.apply(side + "_digit"), digit));
                case "jodi_digit" -> {
                    String j = or(v.apply("jodi"), digit, v.apply("open_digit") + v.apply("close_digit"));
                    if (!j.matches("\\d{2}")) return "Invalid jodi " + j + ": 00 to 99";
                    b.nums.put("open_digit", j.substring(0, 1));
                    b.nums.put("close_digit", j.substring(1));
                }
                case "half_sangam" -> {
                    String other = openSession ? "close" : "open";
                    b.nums.put(side + "_pana", or(v.apply(side + "_pana"), pana));
                    b.nums.put(other + "_digit", or(v.apply(other + "_digit"), digit));
                }
                case "full_sangam" -> {
                    b.nums.put("open_pana", or(v.apply("open_pana"), pana));
                    b.nums.put("close_pana", v.apply("close_pana"));
                }
                default -> b.nums.put(side + "_pana", or(v.apply(side + "_pana"), pana));
            }
        } else if (kind.equals(STAR)) {
            b.nums.put(base.equals("single_digit") ? "digit" : "pana", base.equals("single_digit")
                    ? or(digit, v.apply("open_digit")) : or(pana, v.apply("open_pana")));
        } else {
            if (base.equals("jodi_digit")) {
                String j = or(v.apply("jodi"), digit, v.apply("left_digit") + v.apply("right_digit"));
                if (!j.matches("\\d{2}")) return "Invalid jodi " + j + ": 00 to 99";
                b.nums.put("left_digit", j.substring(0, 1));
                b.nums.put("right_digit", j.substring(1));
            } else b.nums.put(base, or(v.apply(base), digit));
        }
        // numbers: digits 0-9; panas one of the 220, of the type's kind
        for (Map.Entry<String, String> e : b.nums.entrySet()) {
            String n = e.getValue();
            if (e.getKey().endsWith("pana")) {
                String k = Games.panaKind(n);
                if (k == null) return "Invalid pana " + (n.isEmpty() ? "(missing)" : n);
                if (base.endsWith("_pana") && !base.equals(k)) return n + " is not a " + base.replace('_', ' ');
                if (base.equals("pana")) base = k;
            } else if (!n.matches("\\d")) return "Invalid digit " + (n.isEmpty() ? "(missing)" : n) + ": 0 to 9";
        }
        b.base = base;
        // market open?
        LocalTime t = now.toLocalTime();
        if (!open(g, t)) return g.name + " is closed for bids now";
        if (kind.equals(MAIN) && openSession && !t.isBefore(Games.time(g.openTime)))
            return "The open session of " + g.name + " is closed, bid on the close session";
        String pts = or(v.apply("points"), v.apply("amount"));
        if (!pts.matches("\\d{1,9}(\\.0+)?")) return "Invalid points " + pts;
        b.points = Integer.parseInt(pts.replaceAll("\\..*", ""));
        if (b.points < MIN_BID) return "Minimum bid is " + MIN_BID + " points";
        return b;
    }

    /** The declared result of the bid's game on the bid's date, if any. */
    private Map<String, String> result(Bid b) {
        Game g = find(b.kind, b.game);
        return g == null ? null : g.on(b.at.toLocalDate());
    }

    /** Winning points of a bid: points × rate when every number of it equals the declared result's, else 0. */
    private double winning(Bid b) {
        Map<String, String> r = result(b);
        if (r == null) return 0;
        for (Map.Entry<String, String> e : b.nums.entrySet()) if (!e.getValue().equals(r.get(e.getKey()))) return 0;
        return round(b.points * Games.rate(b.kind, b.base));
    }

    /** Pays winning bids into the wallet once their result time has come (main: open or close time by what the bid
     *  covers; starline: open_time; gali: close_time) — the win report lists them from the declared result at once. */
    private void settle(LocalDateTime now) {
        for (Bid b : bids) {
            if (b.paid) continue;
            Game g = find(b.kind, b.game);
            boolean close = b.nums.containsKey("close_digit") || b.nums.containsKey("close_pana");
            LocalTime due = b.kind.equals(MAIN) && !close ? Games.time(g.openTime) : g.lastTime();
            if (!b.at.toLocalDate().isBefore(now.toLocalDate()) && now.toLocalTime().isBefore(due)) continue;
            b.paid = true;
            double w = winning(b);
            if (w > 0) credit(users.get(b.phone), w, now, "Win: " + b.game + " " + b.type + " (bid " + b.id + ")");
        }
    }

    /** Bid history (wins = false) or win report (wins = true) of one kind, newest first. */
    private Map<String, Object> bidRows(String kind, Map<String, String> f, boolean wins) {
        String phone = p(f, "phone_number");
        return list(rows(bids, b -> b.kind.equals(kind) && b.phone.equals(phone) && inRange(b.at, f) && (!wins || winning(b) > 0), b -> {
            String na = wins && kind.equals(MAIN) ? "N/A" : "NA"; // WinningHistoryAdepter hides "N/A", the others "NA"
            Function<String, String> n = k -> b.nums.getOrDefault(k, na);
            Map<String, Object> m = obj("bid_id", String.valueOf(b.id), "game_name", b.game, "game_type", b.type);
            if (kind.equals(MAIN)) {
                m.putAll(obj("session", b.session, "open_pana", n.apply("open_pana"), "open_digit", n.apply("open_digit"),
                        "close_digit", n.apply("close_digit"), "close_pana", n.apply("close_pana"), "points_action", String.valueOf(b.points)));
            } else if (kind.equals(STAR)) {
                if (wins) m.putAll(obj("open_pana", n.apply("pana"), "open_digit", n.apply("digit"), "points_action", String.valueOf(b.points)));
                else m.putAll(obj("digit", n.apply("digit"), "pana", n.apply("pana")));
            } else m.putAll(obj("left_digit", n.apply("left_digit"), "right_digit", n.apply("right_digit")));
            m.put("points", String.valueOf(b.points));
            if (wins) m.put("winning_points", fmt(winning(b)));
            m.put("date", date(b.at));
            m.put("time", time(b.at));
            return m;
        }));
    }

    // ------------------------------------------------------------ helpers
    private Map<String, Object> withUser(String phone, Function<User, Map<String, Object>> then) {
        User u = users.get(phone);
        return u == null ? fail("User not found") : then.apply(u);
    }

    /** A failure: success "0", the message both at the top (msg) and in data.msg, as the screens read either. */
    private static Map<String, Object> fail(String msg) {
        return obj("success", "0", "msg", msg, "data", obj("msg", msg));
    }

    private static Map<String, Object> list(List<Object> rows) { return obj("success", "1", "result", rows); }

    private static <T> List<Object> rows(List<T> all, java.util.function.Predicate<T> keep, Function<T, Map<String, Object>> row) {
        List<Object> out = new ArrayList<>();
        for (T t : all) if (keep.test(t)) out.add(row.apply(t));
        Collections.reverse(out);
        return out;
    }

    /** date1..date2 inclusive (yyyy-MM-dd); a missing or unreadable bound is open. */
    private static boolean inRange(LocalDateTime at, Map<String, String> f) {
        LocalDate d = at.toLocalDate(), from = day(p(f, "date1")), to = day(p(f, "date2"));
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    private static LocalDate day(String s) {
        try { return s.isEmpty() ? null : LocalDate.parse(s); } catch (RuntimeException e) { return null; }
    }

    private static String p(Map<String, String> f, String k) { String v = f.get(k); return v == null ? "" : v.trim(); }

    private static String or(String... vals) {
        for (String s : vals) if (s != null && !s.isEmpty()) return s;
        return "";
    }

    private static double num(String s) {
        try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return Double.NaN; }
    }

    private static double round(double d) { return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).doubleValue(); }

    /** 1500.0 → "1500", 142.5 → "142.5" (WithdrawFund reads the wallet with toIntOrNull). */
    static String fmt(double d) { return BigDecimal.valueOf(round(d)).stripTrailingZeros().toPlainString(); }

    private static String date(LocalDateTime t) { return t.toLocalDate().toString(); }

    private static String time(LocalDateTime t) { return t.format(DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)); }
}
