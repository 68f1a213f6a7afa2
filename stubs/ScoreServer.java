// Stand-in for the game's score server, which is not part of the app: keeps the players in memory
// and answers the three URLs of Songs on localhost port 8080. Run it with: java stubs/ScoreServer.java
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {

    // player_id n is at index n - 1
    final List<String> names = new ArrayList<>();
    final List<Integer> scores = new ArrayList<>();

    /** Starts an empty server on localhost at the given port. */
    public static HttpServer start(int port) throws IOException {
        ScoreServer scoreServer = new ScoreServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/addNewPlayer", scoreServer::addNewPlayer);
        server.createContext("/fetchAllScores", scoreServer::fetchAllScores);
        server.createContext("/updateScore", scoreServer::updateScore);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(8080);
        System.out.println("Score server on http://localhost:8080/");
    }

    void addNewPlayer(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        names.add(form.getOrDefault("player_name", ""));
        scores.add(Integer.parseInt(form.getOrDefault("score", "0")));
        answer(exchange, 200, "{\"player_id\":" + names.size() + "}");
    }

    void fetchAllScores(HttpExchange exchange) throws IOException {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = 0; i < names.size(); i++) {
            String name = names.get(i).replace("\\", "\\\\").replace("\"", "\\\"");
            json.append(i > 0 ? "," : "").append("{\"player_id\":").append(i + 1)
                    .append(",\"player_name\":\"").append(name).append("\",\"score\":").append(scores.get(i)).append('}');
        }
        answer(exchange, 200, json.append("]}").toString());
    }

    void updateScore(HttpExchange exchange) throws IOException {
        Map<String, String> form = form(exchange);
        int id = Integer.parseInt(form.getOrDefault("player_id", "0"));
        if (id < 1 || id > names.size()) {
            answer(exchange, 404, "{\"error\":\"unknown player_id\"}");
            return;
        }
        names.set(id - 1, form.getOrDefault("player_name", ""));
        scores.set(id - 1, Integer.parseInt(form.getOrDefault("score", "0")));
        answer(exchange, 200, "{\"player_id\":" + id + "}");
    }

    static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
