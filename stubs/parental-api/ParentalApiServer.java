// Stand-in for the parental API server, which can't be had here: a small HTTP server on a local
// port that answers what the app's ParentalApi calls under parental/ (request, verify, token),
// from its own data file of parents, players and clubs (parents.json beside this file). It makes
// 6-digit codes and seeds and checks them, and "mails" a code by appending it to an outbox file.
//
// On its own:  java -cp <gson jar> stubs/parental-api/ParentalApiServer.java [port] [data] [outbox]
package parental;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ParentalApiServer {
  public static final String PARTNER = "player2_4android";

  private final Gson gson = new Gson();
  private final SecureRandom random = new SecureRandom();
  private final JsonArray parents;
  private final Path outbox;
  private final HttpServer server;
  private final Map<String, String> codes = new ConcurrentHashMap<>();
  private final Map<String, String> seeds = new ConcurrentHashMap<>();
  private final Map<String, String> tokens = new ConcurrentHashMap<>();

  private ParentalApiServer(int port, Path data, Path outbox) throws IOException {
    this.parents = gson.fromJson(Files.readString(data), JsonObject.class).getAsJsonArray("parents");
    this.outbox = outbox;
    this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/parental/", this::handle);
    server.start();
  }

  /** Starts a server on port (0 picks a free one) and returns it running. */
  public static ParentalApiServer start(int port, Path data, Path outbox) throws IOException {
    return new ParentalApiServer(port, data, outbox);
  }

  /** The base url the app's Retrofit takes. */
  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/parental/";
  }

  /** The token last sent for seed, or null. */
  public String token(String seed) {
    return tokens.get(seed);
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    try {
      String query = String.valueOf(exchange.getRequestURI().getQuery());
      if (!query.contains("partner=" + PARTNER)) {
        send(exchange, 403, error("Unknown partner"));
        return;
      }
      if (!"POST".equals(exchange.getRequestMethod())) {
        send(exchange, 405, error("POST only"));
        return;
      }
      JsonObject body = gson.fromJson(
          new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
      String path = exchange.getRequestURI().getPath().substring("/parental/".length());
      switch (path) {
        case "request":
          send(exchange, 200, request(text(body, "email")));
          break;
        case "verify":
          send(exchange, 200, body != null && body.has("seed")
              ? verifyBySeed(text(body, "seed")) : verifyByPin(text(body, "email"), text(body, "pin")));
          break;
        case "token":
          send(exchange, 200, token(text(body, "seed"), text(body, "token")));
          break;
        default:
          send(exchange, 404, error("No such endpoint"));
      }
    } catch (RuntimeException e) {
      send(exchange, 400, error("Bad request"));
    }
  }

  private JsonObject request(String email) throws IOException {
    JsonObject answer = new JsonObject();
    if (parent(email) == null) {
      answer.addProperty("status", "error");
      answer.addProperty("errorMessage", "Unknown email");
      return answer;
    }
    String code = String.format("%06d", random.nextInt(1_000_000));
    codes.put(email, code);
    String mail = "To: " + email + "\nYour verification code: " + code + "\n\n";
    if (outbox == null) {
      System.out.print(mail);
    } else {
      Files.writeString(outbox, mail, StandardCharsets.UTF_8,
          StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
    answer.addProperty("status", "success");
    return answer;
  }

  private JsonElement verifyByPin(String email, String pin) {
    if (pin == null || !pin.equals(codes.get(email))) {
      return error("Wrong code");
    }
    codes.remove(email);
    String seed = seeds.entrySet().stream().filter(e -> e.getValue().equals(email))
        .map(Map.Entry::getKey).findFirst().orElse(null);
    if (seed == null) {
      byte[] bytes = new byte[16];
      random.nextBytes(bytes);
      seed = HexFormat.of().formatHex(bytes);
      seeds.put(seed, email);
    }
    return players(parent(email), seed);
  }

  private JsonElement verifyBySeed(String seed) {
    String email = seed == null ? null : seeds.get(seed);
    return email == null ? error("Unknown seed") : players(parent(email), seed);
  }

  private JsonObject token(String seed, String token) {
    if (seed == null || !seeds.containsKey(seed) || token == null) {
      return error("Unknown seed");
    }
    tokens.put(seed, token);
    return new JsonObject();
  }

  private JsonArray players(JsonObject parent, String seed) {
    JsonArray players = new JsonArray();
    for (JsonElement player : parent.getAsJsonArray("players")) {
      JsonObject copy = player.getAsJsonObject().deepCopy();
      copy.addProperty("seed", seed);
      players.add(copy);
    }
    return players;
  }

  private JsonObject parent(String email) {
    for (JsonElement parent : parents) {
      if (parent.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(String.valueOf(email))) {
        return parent.getAsJsonObject();
      }
    }
    return null;
  }

  private static String text(JsonObject body, String key) {
    return body == null || !body.has(key) || body.get(key).isJsonNull() ? null : body.get(key).getAsString();
  }

  private static JsonObject error(String message) {
    JsonObject error = new JsonObject();
    error.addProperty("status", "error");
    error.addProperty("error", message);
    return error;
  }

  private void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
    byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  public static void main(String[] args) throws IOException {
    Path here = Paths.get("stubs", "parental-api");
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
    Path data = args.length > 1 ? Paths.get(args[1]) : here.resolve("parents.json");
    Path outbox = args.length > 2 ? Paths.get(args[2]) : null;
    ParentalApiServer server = start(port, data, outbox);
    System.out.println("Parental API stand-in at " + server.baseUrl() + " (codes go to "
        + (outbox == null ? "this console" : outbox) + ")");
  }
}
