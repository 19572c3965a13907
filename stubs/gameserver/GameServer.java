/*
 * A stand-in for the game server, for tests and the start command. The real game server is not
 * part of this project; this plain in-memory server answers the 13 endpoints the app's GameApi and
 * AuthApi call, in the shapes the client reads (every answer is {"success":{...}}, users carry
 * non-null points/rank/days_active, dates are ISO with millis and offset, errors are
 * {"error":{"type","field","message"}}). It binds 127.0.0.1 and keeps all state in memory.
 *
 *   GameServer server = GameServer.start();   // free port
 *   server.baseUrl();                          // "http://127.0.0.1:<port>/api/"
 *   server.stop();
 *   server.failNextWith401("TokenExpiredException"); server.expireTokens();   // test hooks
 *   server.setLevelsCleared(udid, 15, 3, 3, 3, 3);                            // test hook
 *   java gameserver.GameServer 8080            // by hand (stubs/ and Jackson on the class path)
 *
 * Rules it plays by:
 * - Points: each correctly answered question earns 10 x the game's level, the bonus question
 *   twice that; wrong, timed-out, skipped and unserved answers earn nothing. experience_points
 *   is the sum of points earned; the stats level is 1 + experience_points / 100.
 * - A round with at least 2 correct answers (over all its questions, the bonus one included, as
 *   the round-result screen counts a win) clears the game's level of its pillar; 30 levels per
 *   pillar (the board's rows), next_level is 0 once all 30 are cleared.
 * - Boosts: the player holds one of each type; a boost named in used-boost-reference is spent.
 *   Every third finished game recharges all four (new ids) if any was spent, and sets
 *   boost_recharged_game to that game.
 * - Badges (each awarded once, shown once in badge_popups): first_round (a finished game),
 *   perfect_round (at least 3 correct and no served, unskipped question missed), first_share,
 *   level_5 (level 5 of any pillar cleared), all_pillars (a level cleared in every pillar),
 *   quick_thinker (a correct answer within 5 seconds).
 * - Auth: tokens are random strings that do not expire unless expireTokens() is called; any
 *   X-CSRF-TOKEN is accepted; an unknown bearer gets 403.
 */
package gameserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GameServer {

    private static final int MAX_LEVEL = 30;
    private static final String[] PILLARS = {"Iman", "Salah", "Zakah", "Sawm", "Hajj"};
    private static final String[] BOOSTS = {"exclude", "pause", "trend", "skip"};
    /** slug, name, description, message */
    private static final String[][] BADGES = {
        {"first_round", "First Round", "Finish your first round.", "You finished your first round!"},
        {"perfect_round", "Perfect Round", "Answer every question of a round correctly.", "A perfect round!"},
        {"first_share", "First Share", "Share the game for the first time.", "Thank you for sharing!"},
        {"level_5", "Level 5", "Clear level 5 of any pillar.", "You cleared level 5!"},
        {"all_pillars", "All Pillars", "Clear a level in each of the five pillars.", "You played all five pillars!"},
        {"quick_thinker", "Quick Thinker", "Answer a question correctly within 5 seconds.", "That was quick!"}};
    private static final Set<String> AUTHENTICATED = Set.of("GET get-my-info", "PATCH settings", "PUT settings",
            "POST upload-image", "GET statistics/player", "POST share", "GET single-player/category-board",
            "POST single-player/new-game", "POST single-player/finish-game");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    private static final Pattern ANSWER_KEY = Pattern.compile("answers\\[(\\d+)]\\[([a-z-]+)](\\[\\d+])?");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final ObjectMapper json = new ObjectMapper();
    private final SecureRandom random = new SecureRandom();
    private final JsonNode pillars;
    private final HttpServer http;
    private final Map<String, User> usersByUdid = new LinkedHashMap<>();
    private final Map<String, User> usersByFacebook = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Set<String> expiredTokens = new HashSet<>();
    private final Map<Integer, Game> games = new HashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();
    private int lastId;
    private String pending401;

    private static final class User {
        final int id;
        final String udid;
        String fullName, email, facebookReference, picturePath, gender, country;
        OffsetDateTime dob;
        int points, experience, questionsServed, gamesFinished, boostRechargedGame;
        final int[] cleared = new int[6];                          // levels cleared, by category 1..5
        final Map<String, Integer> boosts = new LinkedHashMap<>(); // boost type -> id, while held
        final Set<String> badges = new HashSet<>();
        final List<String> popups = new ArrayList<>();
        final Set<LocalDate> days = new HashSet<>();

        User(int id, String udid, String fullName) {
            this.id = id;
            this.udid = udid;
            this.fullName = fullName;
        }
    }

    private static final class Game {
        final int id, category, level;
        final User user;
        final Map<Integer, Integer> correctOption = new HashMap<>(); // question id -> option id
        final Set<Integer> boosts;                                   // ids offered
        int bonusQuestion;
        boolean finished;

        Game(int id, User user, int category, int level) {
            this.id = id;
            this.user = user;
            this.category = category;
            this.level = level;
            this.boosts = new HashSet<>(user.boosts.values());
        }
    }

    /** An answer other than 200: the status and the body's "error" object. */
    private static final class Reply extends RuntimeException {
        final int status;
        final Map<String, Object> error;

        Reply(int status, String type, String field, String message) {
            super(message, null, false, false);
            this.status = status;
            this.error = map("type", type, "field", field, "message", message);
        }
    }

    public static GameServer start() throws IOException {
        return start(0);
    }

    public static GameServer start(int port) throws IOException {
        return new GameServer(port);
    }

    private GameServer(int port) throws IOException {
        try (InputStream in = GameServer.class.getResourceAsStream("questions.json")) {
            pillars = json.readTree(Objects.requireNonNull(in, "gameserver/questions.json is not on the class path"))
                    .get("pillars");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public String baseUrl() {
        return root() + "api/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Test hook: the next authenticated GameApi request answers 401 with this error type, then all is normal. */
    public synchronized void failNextWith401(String errorType) {
        pending401 = errorType;
    }

    /** Test hook: tokens issued so far expire (401 TokenExpiredException); refresh-authorization-token renews them. */
    public synchronized void expireTokens() {
        expiredTokens.addAll(tokens.keySet());
    }

    /** Test hook: the player of this udid has cleared these levels, by pillar 1..5. */
    public synchronized void setLevelsCleared(String udid, int... levels) {
        System.arraycopy(levels, 0, usersByUdid.get(udid).cleared, 1, 5);
    }

    public static void main(String[] args) throws IOException {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Game server stand-in at " + server.baseUrl());
    }

    private String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json";
        int status = 200;
        byte[] bytes;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/media/")) {
                bytes = pictures.get(path.substring("/media/".length()));
                if (bytes == null) throw new Reply(404, "NotFoundException", null, "No such picture.");
                type = imageType(bytes);
            } else {
                bytes = json.writeValueAsBytes(Map.of("success", route(ex, path, body)));
            }
        } catch (Reply reply) {
            status = reply.status;
            bytes = json.writeValueAsBytes(Map.of("error", reply.error));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            bytes = json.writeValueAsBytes(Map.of("error", map("type", "ServerException", "field", null, "message", e.toString())));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object route(HttpExchange ex, String path, byte[] body) {
        String endpoint = ex.getRequestMethod() + " " + (path.startsWith("/api/") ? path.substring(5) : path);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                ? parseForm(body) : Map.of();
        switch (endpoint) {
            case "POST udid-register": {
                String udid = required(form, "udid"), name = required(form, "full-name");
                return login(usersByUdid.computeIfAbsent(udid, u -> newUser(u, name.trim())));
            }
            case "POST login-with-social-app":
                return socialLogin(required(form, "facebook-access-token"), form.get("udid"));
            case "GET get-x-csrf":
                return map("type", "csrf", "X-CSRF-TOKEN", newSecret());
            case "GET refresh-authorization-token": {
                for (String token : bearers(ex)) {
                    if (tokens.containsKey(token)) return map("token", issueToken(tokens.get(token)));
                }
                throw new Reply(401, "TokenInvalidException", null, "The token cannot be refreshed.");
            }
            case "POST udid-login": {
                User user = usersByUdid.get(form.getOrDefault("udid", ""));
                if (user == null) throw new Reply(403, "AuthenticationException", "udid", "Unknown udid.");
                return map("token", issueToken(user));
            }
        }
        if (!AUTHENTICATED.contains(endpoint)) throw new Reply(404, "NotFoundException", null, "No such endpoint: " + endpoint);
        User user = authenticate(ex);
        switch (endpoint) {
            case "GET get-my-info":
                return map("user", userJson(user));
            case "PATCH settings":
            case "PUT settings":
                return settings(user, form);
            case "POST upload-image": {
                byte[] picture = multipartPart(contentType, body, "picture");
                if (picture == null) throw validation("picture", "The picture is required.");
                String id = String.valueOf(nextId());
                pictures.put(id, picture);
                user.picturePath = root() + "media/" + id;
                return map("picture-code", user.picturePath);
            }
            case "GET statistics/player":
                return statistics(user);
            case "POST share":
                award(user, "first_share", true);
                return map();
            case "GET single-player/category-board":
                return board(user);
            case "POST single-player/new-game":
                return newGame(user, parseInt(form.get("category-reference"), 0));
            default: { // POST single-player/finish-game; a repeat changes nothing
                Game game = games.get(parseInt(form.get("game-reference"), 0));
                if (game == null || game.user != user) throw validation("game-reference", "Unknown game.");
                if (!game.finished) finish(user, game, form);
                return map("user", userJson(user));
            }
        }
    }

    // ---- users and tokens

    private User newUser(String udid, String fullName) {
        User user = new User(nextId(), udid, fullName);
        rechargeBoosts(user);
        return user;
    }

    private Object login(User user) {
        user.days.add(LocalDate.now(ZoneOffset.UTC));
        return map("token", issueToken(user), "user", userJson(user));
    }

    /** With a udid, links the Facebook identity to that player; otherwise finds or creates its player. */
    private Object socialLogin(String facebook, String udid) {
        User user = udid != null ? usersByUdid.get(udid) : usersByFacebook.get(facebook);
        if (user == null && udid != null) throw validation("udid", "Unknown udid.");
        if (user == null) {
            user = newUser(UUID.randomUUID().toString(), "Facebook Player");
            usersByUdid.put(user.udid, user);
        }
        usersByFacebook.put(facebook, user);
        user.facebookReference = facebook;
        return login(user);
    }

    private String issueToken(User user) {
        String token = newSecret();
        tokens.put(token, user);
        return token;
    }

    private User authenticate(HttpExchange ex) {
        if (pending401 != null) {
            String type = pending401;
            pending401 = null;
            throw new Reply(401, type, null, "The token must be renewed (test hook).");
        }
        boolean expired = false;
        for (String token : bearers(ex)) {
            User user = tokens.get(token);
            if (user != null && !expiredTokens.contains(token)) {
                user.days.add(LocalDate.now(ZoneOffset.UTC));
                return user;
            }
            expired |= user != null;
        }
        if (expired) throw new Reply(401, "TokenExpiredException", null, "The token has expired.");
        throw new Reply(403, "AuthenticationException", null, "Unknown or missing bearer token.");
    }

    /** Every bearer value sent (a retried request may carry the header twice). */
    private static List<String> bearers(HttpExchange ex) {
        List<String> out = new ArrayList<>();
        for (String value : ex.getRequestHeaders().getOrDefault("Authorization", List.of())) {
            if (value.startsWith("Bearer ")) out.add(value.substring(7).trim());
        }
        return out;
    }

    private Object settings(User user, Map<String, String> form) {
        String name = form.get("full-name"), email = form.get("email"), dob = form.get("dob");
        if (name != null && name.isBlank()) throw validation("full-name", "The full name is required.");
        // The app's default address is built from the udid (ProfileFragment accepts it as it is).
        if (email != null && !email.contains(user.udid) && !EMAIL.matcher(email).matches()) {
            throw validation("email", "The email must be a valid email address.");
        }
        if (email != null && usersByUdid.values().stream().anyMatch(u -> u != user && email.equalsIgnoreCase(u.email))) {
            throw validation("email", "The email has already been taken.");
        }
        OffsetDateTime birth = null;
        try {
            if (dob != null) birth = OffsetDateTime.parse(dob);
        } catch (DateTimeParseException e) {
            throw validation("dob", "The dob is not a valid date.");
        }
        if (name != null) user.fullName = name.trim();
        if (email != null) user.email = email;
        // With no date of birth set, the app sends the current time: that means "none".
        if (dob != null) user.dob = birth.isAfter(OffsetDateTime.now().minusMinutes(1)) ? null : birth;
        if (form.containsKey("gender")) user.gender = form.get("gender");
        if (form.containsKey("country")) user.country = form.get("country");
        return map("user", userJson(user));
    }

    private Map<String, Object> userJson(User user) {
        long rank = 1 + usersByUdid.values().stream().filter(u -> u.points > user.points).count();
        return map("udid", user.udid, "full_name", user.fullName, "email", user.email,
                "facebook_reference", user.facebookReference, "picture_path", user.picturePath,
                "dob", user.dob == null ? null : ISO.format(user.dob), "language", "en", "gender", user.gender,
                "country", user.country, "points", user.points, "rank", (int) rank, "days_active", user.days.size());
    }

    // ---- single player

    private static int nextLevel(User user, int category) {
        return user.cleared[category] < MAX_LEVEL ? user.cleared[category] + 1 : 0;
    }

    private Object board(User user) {
        List<Object> rows = new ArrayList<>();
        for (int c = 1; c <= 5; c++) {
            rows.add(map("category_id", c, "category_title", PILLARS[c - 1], "level_cleared", user.cleared[c],
                    "next_level", nextLevel(user, c)));
        }
        List<Object> popups = new ArrayList<>();
        for (String slug : user.popups) popups.add(badgeJson(user, slug));
        user.popups.clear();
        int rowFilled = Arrays.stream(user.cleared, 1, 6).min().getAsInt();
        return map("boost_recharged", user.boostRechargedGame != 0, "boost_recharged_game", user.boostRechargedGame,
                "row_filled", rowFilled > 0, "row_filled_level", rowFilled, "category_board", rows, "badge_popups", popups);
    }

    /** 4 questions and 1 bonus question of the pillar, drawn from questions.json, at the pillar's next level. */
    private Object newGame(User user, int category) {
        if (category < 1 || category > 5) throw validation("category-reference", "Unknown category.");
        int level = nextLevel(user, category);
        if (level == 0) throw validation("category-reference", "Every level of this pillar is cleared.");
        Game game = new Game(nextId(), user, category, level);
        JsonNode pool = pillars.get(category - 1).get("questions");
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < pool.size(); i++) order.add(i);
        Collections.shuffle(order, random);
        List<Object> drawn = new ArrayList<>();
        for (int index : order.subList(0, 5)) {
            JsonNode q = pool.get(index);
            int id = category * 100 + index + 1;
            List<Object> options = new ArrayList<>();
            for (int k = 0; k < 4; k++) {
                boolean hideable = false;
                for (JsonNode h : q.get("hideable")) hideable |= h.asInt() == k;
                options.add(map("id", id * 10 + k + 1, "option", q.get("options").get(k).asText(),
                        "is_correct", k == q.get("correct").asInt(), "hideable", hideable,
                        "players_opinion", q.get("players_opinion").get(k).asInt()));
            }
            game.correctOption.put(id, id * 10 + q.get("correct").asInt() + 1);
            game.bonusQuestion = id; // the last one drawn
            drawn.add(map("id", id, "question", q.get("question").asText(), "level", level, "category_id", category,
                    "answer_options", options));
        }
        List<Object> boosts = new ArrayList<>();
        user.boosts.forEach((type, id) -> boosts.add(map("id", id, "type", type)));
        games.put(game.id, game);
        return map("game", map("game_id", game.id, "user_id", user.id, "level", level,
                "started", ISO.format(OffsetDateTime.now(ZoneOffset.UTC)), "questions", drawn.subList(0, 4),
                "bonus_questions", drawn.subList(4, 5), "boosts", boosts));
    }

    /** Scores answers[i][...] against the game (see the rules at the top of this file). */
    private void finish(User user, Game game, Map<String, String> form) {
        Map<Integer, Map<String, String>> answers = new TreeMap<>();
        form.forEach((key, value) -> {
            Matcher m = ANSWER_KEY.matcher(key);
            if (m.matches()) {
                answers.computeIfAbsent(Integer.valueOf(m.group(1)), i -> new HashMap<>())
                        .put(m.group(2) + (m.group(3) == null ? "" : m.group(3)), value);
            }
        });
        int correct = 0, missed = 0, earned = 0;
        boolean quick = false;
        Set<Integer> seen = new HashSet<>();
        for (Map<String, String> answer : answers.values()) {
            answer.forEach((key, value) -> {
                if (key.startsWith("used-boost-reference") && game.boosts.contains(parseInt(value, 0))) {
                    user.boosts.values().remove(parseInt(value, 0));
                }
            });
            int question = parseInt(answer.get("question-reference"), 0);
            if (!"1".equals(answer.get("is-served")) || !game.correctOption.containsKey(question) || !seen.add(question)) {
                continue;
            }
            user.questionsServed++;
            if ("1".equals(answer.get("is-skipped"))) continue;
            if (game.correctOption.get(question) == parseInt(answer.get("option-reference"), 0)) {
                correct++;
                earned += 10 * game.level * (question == game.bonusQuestion ? 2 : 1);
                quick |= parseInt(answer.get("response-time"), Integer.MAX_VALUE) <= 5;
            } else {
                missed++;
            }
        }
        user.points += earned;
        user.experience += earned;
        if (correct >= 2) user.cleared[game.category] = Math.max(user.cleared[game.category], game.level);
        award(user, "first_round", true);
        award(user, "perfect_round", correct >= 3 && missed == 0);
        award(user, "quick_thinker", quick);
        award(user, "level_5", Arrays.stream(user.cleared).max().getAsInt() >= 5);
        award(user, "all_pillars", Arrays.stream(user.cleared, 1, 6).min().getAsInt() >= 1);
        if (++user.gamesFinished % 3 == 0 && user.boosts.size() < BOOSTS.length) {
            rechargeBoosts(user);
            user.boostRechargedGame = game.id;
        }
        game.finished = true;
    }

    private void rechargeBoosts(User user) {
        for (String type : BOOSTS) user.boosts.put(type, nextId());
    }

    private Object statistics(User user) {
        List<Object> badges = new ArrayList<>();
        for (String[] badge : BADGES) badges.add(badgeJson(user, badge[0]));
        List<Object> progress = new ArrayList<>();
        for (int c = 1; c <= 5; c++) {
            progress.add(map("category", c, "percentage", user.cleared[c] * 100 / MAX_LEVEL, "progress", user.cleared[c]));
        }
        return map("level", 1 + user.experience / 100, "experience_points", user.experience,
                "total_points", user.points, "total_questions", user.questionsServed, "badges", badges, "progress", progress);
    }

    private static void award(User user, String slug, boolean earned) {
        if (earned && user.badges.add(slug)) user.popups.add(slug);
    }

    private static Map<String, Object> badgeJson(User user, String slug) {
        for (int i = 0; i < BADGES.length; i++) {
            String[] b = BADGES[i];
            if (b[0].equals(slug)) {
                return map("id", i + 1, "name", b[1], "slug", slug, "description", b[2], "message", b[3], "url", null,
                        "awarded", user.badges.contains(slug) ? 1 : 0);
            }
        }
        throw new IllegalArgumentException(slug);
    }

    // ---- helpers

    private int nextId() {
        return ++lastId;
    }

    private String newSecret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** A map that keeps its order and allows null values: map(k1, v1, k2, v2, ...). */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Reply validation(String field, String message) {
        return new Reply(422, "ValidationException", field, message);
    }

    private static String required(Map<String, String> form, String key) {
        String value = form.get(key);
        if (value == null || value.isBlank()) throw validation(key, "The " + key + " field is required.");
        return value;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static Map<String, String> parseForm(byte[] body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    private static byte[] multipartPart(String contentType, byte[] body, String name) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) return null;
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        for (String part : text.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).matches("(?s).*[;\\s]name=\"" + Pattern.quote(name) + "\".*")) continue;
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static String imageType(byte[] bytes) {
        String head = new String(bytes, 0, Math.min(bytes.length, 12), StandardCharsets.ISO_8859_1);
        return head.startsWith("\u0089PNG") ? "image/png" : head.startsWith("GIF8") ? "image/gif"
                : head.startsWith("RIFF") && head.endsWith("WEBP") ? "image/webp" : "image/jpeg";
    }
}
