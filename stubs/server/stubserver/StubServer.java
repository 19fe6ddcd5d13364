/*
 * Stand-in for the two outside services the app calls, which can't be had here: the cricket data
 * API (https://cricket.sportmonks.com/api/v2.0/...) and the rankings API
 * (http://rankings.example/... and http://ranking-api.example/...). A small local server that
 * computes every answer from the data file stubs/data/cricket.json: it filters, looks up, includes
 * the relations asked for and ranks. Fixtures are dated relative to the day the server starts.
 *
 * Run: java -cp <test class path> stubserver.StubServer <data file> <PKCS12 key store> <password>
 * It serves HTTPS on 127.0.0.1:443 and HTTP on 127.0.0.1:80; the build's host-name file points the
 * app's host names at 127.0.0.1 and its trust store holds the server's certificate.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Answers cricket-data and ranking requests from one parsed JSON document held in memory, dating
 * each fixture as the server's start day plus the fixture's stored day offset. main reads the data
 * file, loads the key store into a TLS context, and starts one HTTPS and one HTTP listener that
 * both send every path to handle. handle decodes the query string into a map, asks answer for the
 * body and picks the status: a null body gives 404, a SecurityException from a missing or empty
 * api_token gives 401, and any other RuntimeException gives 400. answer dispatches on the first
 * path segment after the API prefix. fixture, team, player, venue, leagues and ranking build new
 * objects or deep copies before adding resource, image_path, rank or the relations that the
 * include list names, so no request alters the loaded data.
 */
public class StubServer {
    private static final String IMAGES = "https://cdn.sportmonks.com/images/cricket/";

    private final JsonObject data;
    private final LocalDate today;

    public StubServer(JsonObject data, LocalDate today) {
        this.data = data;
        this.today = today;
    }

    public static void main(String[] args) throws Exception {
        JsonObject data;
        try (FileReader reader = new FileReader(args[0], StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        StubServer stub = new StubServer(data, LocalDate.now());

        char[] password = args[2].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", stub::handle);
        https.start();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", stub::handle);
        http.start();
        System.out.println("stub server ready");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        int status = 200;
        JsonElement body;
        try {
            body = answer(exchange.getRequestURI().getPath(), query);
            if (body == null) {
                status = 404;
                body = error("Not found");
            }
        } catch (SecurityException e) {
            status = 401;
            body = error(e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            body = error(String.valueOf(e));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        return error;
    }

    /** The reply to one request, or null where nothing matches (404). */
    public JsonElement answer(String path, Map<String, String> query) {
        if (path.startsWith("/cricketranking/")) {
            return ranking(path.substring("/cricketranking/".length()), query);
        }
        if (!path.startsWith("/api/v2.0/")) return null;
        if (!query.containsKey("api_token") || query.get("api_token").isEmpty()) {
            throw new SecurityException("Unauthenticated: an api_token is required.");
        }
        String[] parts = path.substring("/api/v2.0/".length()).split("/");
        Set<String> include = new HashSet<>(Arrays.asList(query.getOrDefault("include", "").split(",")));
        JsonElement result;
        switch (parts[0]) {
            case "leagues":
                result = leagues(include);
                break;
            case "fixtures":
                result = parts.length > 1 ? fixture(find("fixtures", parts[1]), include) : fixtures(query, include);
                break;
            case "livescores":
                JsonObject live = parts.length > 1 ? find("fixtures", parts[1]) : null;
                result = live != null && live.get("live").getAsBoolean() ? fixture(live, include) : null;
                break;
            case "teams":
                result = parts.length == 4 && parts[2].equals("squad")
                        ? team(find("teams", parts[1]), Integer.parseInt(parts[3]))
                        : team(find("teams", parts[1]), include.contains("squad") ? -1 : 0);
                break;
            case "players":
                result = player(find("players", parts[1]), include.contains("career"));
                break;
            default:
                result = null;
        }
        if (result == null) return null;
        JsonObject reply = new JsonObject();
        reply.add("data", result);
        return reply;
    }

    private JsonObject find(String table, String id) {
        for (JsonElement row : data.getAsJsonArray(table)) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) return row.getAsJsonObject();
        }
        return null;
    }

    private JsonArray leagues(Set<String> include) {
        JsonArray leagues = new JsonArray();
        for (JsonElement row : data.getAsJsonArray("leagues")) {
            JsonObject league = row.getAsJsonObject().deepCopy();
            league.addProperty("resource", "leagues");
            league.addProperty("image_path", IMAGES + "leagues/" + league.get("id").getAsInt() + ".png");
            if (include.contains("season")) {
                league.add("season", find("seasons", league.get("season_id").getAsString()));
            }
            leagues.add(league);
        }
        return leagues;
    }

    /** The fixtures of one status, or those starting on day A up to (not on) day B. */
    private JsonArray fixtures(Map<String, String> query, Set<String> include) {
        String status = query.get("filter[status]");
        LocalDate from = null, to = null;
        if (query.containsKey("filter[starts_between]")) {
            String[] days = query.get("filter[starts_between]").split(",");
            from = day(days[0]);
            to = day(days[1]);
        }
        JsonArray fixtures = new JsonArray();
        for (JsonElement row : data.getAsJsonArray("fixtures")) {
            JsonObject fixture = row.getAsJsonObject();
            LocalDate starts = today.plusDays(fixture.get("day").getAsInt());
            if (status != null && !status.equals(fixture.get("status").getAsString())) continue;
            if (from != null && (starts.isBefore(from) || !starts.isBefore(to))) continue;
            fixtures.add(fixture(fixture, include));
        }
        return fixtures;
    }

    /** "2026-3-5" as well as "2026-03-05". */
    private static LocalDate day(String text) {
        String[] ymd = text.trim().split("-");
        return LocalDate.of(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
    }

    private static final List<String> RELATIONS = Arrays.asList("runs", "scoreboards", "batting", "bowling", "balls");

    private JsonObject fixture(JsonObject stored, Set<String> include) {
        if (stored == null) return null;
        JsonObject fixture = new JsonObject();
        for (Map.Entry<String, JsonElement> field : stored.entrySet()) {
            if (!RELATIONS.contains(field.getKey()) && !field.getKey().equals("day") && !field.getKey().equals("time")) {
                fixture.add(field.getKey(), field.getValue());
            }
        }
        fixture.addProperty("resource", "fixtures");
        fixture.addProperty("starting_at", today.plusDays(stored.get("day").getAsInt()) + "T" + stored.get("time").getAsString() + "Z");
        if (include.contains("localteam")) fixture.add("localteam", team(find("teams", stored.get("localteam_id").getAsString()), 0));
        if (include.contains("visitorteam")) fixture.add("visitorteam", team(find("teams", stored.get("visitorteam_id").getAsString()), 0));
        if (include.contains("venue")) fixture.add("venue", venue(stored.get("venue_id").getAsString()));
        if (include.contains("league")) fixture.add("league", find("leagues", stored.get("league_id").getAsString()));
        for (String relation : RELATIONS) {
            boolean withPlayer = include.contains(relation + ".batsman") || include.contains(relation + ".bowler");
            if (!include.contains(relation) && !withPlayer) continue;
            JsonArray rows = new JsonArray();
            if (stored.has(relation)) {
                for (JsonElement row : stored.getAsJsonArray(relation)) {
                    JsonObject copy = row.getAsJsonObject().deepCopy();
                    copy.addProperty("fixture_id", stored.get("id").getAsInt());
                    if (withPlayer) {
                        copy.add(relation.equals("batting") ? "batsman" : "bowler", player(find("players", copy.get("player_id").getAsString()), false));
                    }
                    rows.add(copy);
                }
            }
            fixture.add(relation, rows);
        }
        return fixture;
    }

    private JsonObject venue(String id) {
        JsonObject venue = find("venues", id);
        if (venue == null) return null;
        venue = venue.deepCopy();
        venue.addProperty("image_path", IMAGES + "venues/" + id + ".png");
        return venue;
    }

    /**
     * A team; with its squad of one season when season is above 0, or of its latest season when
     * season is -1.
     */
    private JsonObject team(JsonObject stored, int season) {
        if (stored == null) return null;
        JsonObject team = stored.deepCopy();
        team.addProperty("resource", "teams");
        team.addProperty("image_path", IMAGES + "teams/" + team.get("id").getAsInt() + ".png");
        if (season == 0) return team;
        JsonObject squad = null;
        for (JsonElement row : data.getAsJsonArray("squads")) {
            JsonObject candidate = row.getAsJsonObject();
            if (candidate.get("team_id").getAsInt() != team.get("id").getAsInt()) continue;
            int candidateSeason = candidate.get("season_id").getAsInt();
            if (season > 0 ? candidateSeason == season
                    : squad == null || candidateSeason > squad.get("season_id").getAsInt()) {
                squad = candidate;
            }
        }
        if (squad == null && season > 0) return null;
        JsonArray players = new JsonArray();
        if (squad != null) {
            for (JsonElement id : squad.getAsJsonArray("player_ids")) {
                players.add(player(find("players", id.getAsString()), false));
            }
        }
        team.add("squad", players);
        return team;
    }

    private JsonObject player(JsonObject stored, boolean withCareer) {
        if (stored == null) return null;
        JsonObject player = stored.deepCopy();
        player.remove("career");
        player.remove("position_id");
        player.addProperty("resource", "players");
        player.addProperty("image_path", IMAGES + "players/" + stored.get("id").getAsInt() + ".png");
        if (stored.has("position_id")) {
            player.add("position", find("positions", stored.get("position_id").getAsString()));
        }
        if (withCareer) {
            player.add("career", stored.has("career") ? stored.get("career") : new JsonArray());
        }
        return player;
    }

    /**
     * teamrankings?gender=&top=&mode= and playerrankings?gender=&top=&mode=&val=: the rows of
     * that gender, format and player type ranked by rating, the first `top` of them.
     */
    private JsonArray ranking(String which, Map<String, String> query) {
        JsonObject byGender;
        if (which.equals("teamrankings")) {
            byGender = data.getAsJsonObject("team_rankings");
        } else if (which.equals("playerrankings")) {
            byGender = data.getAsJsonObject("player_rankings");
        } else {
            return null;
        }
        JsonObject byMode = byGender.getAsJsonObject(query.get("gender"));
        if (byMode != null && which.equals("playerrankings")) byMode = byMode.getAsJsonObject(query.get("val"));
        List<JsonObject> rows = new ArrayList<>();
        if (byMode != null && byMode.has(query.get("mode"))) {
            for (JsonElement row : byMode.getAsJsonArray(query.get("mode"))) rows.add(row.getAsJsonObject().deepCopy());
        }
        rows.sort(Comparator.comparingDouble((JsonObject row) -> row.get("rating").getAsDouble()).reversed());
        int top = query.containsKey("top") ? Integer.parseInt(query.get("top")) : rows.size();
        JsonArray ranked = new JsonArray();
        for (int i = 0; i < rows.size() && i < top; i++) {
            rows.get(i).addProperty("rank", i + 1);
            ranked.add(rows.get(i));
        }
        return ranked;
    }
}
