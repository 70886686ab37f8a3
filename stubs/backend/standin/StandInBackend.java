/*
 * Serves the app's REST calls and a Phoenix-style channel socket from an OkHttp MockWebServer
 * bound to the loopback address. Every request goes through route, which picks a handler by method
 * and path, and the dispatcher turns any IOException or RuntimeException into a 400. Users,
 * sessions, orders and push tokens live only in this object, so they are gone once it is. Order
 * events reach only sockets that joined "order:<id>" with a token belonging to the order's owner.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's backend, which can't be had here: the REST API under /api/ and the
 * channels websocket at /socket/websocket, written from the app's calls. Users, sessions, orders
 * and chats live in memory; restaurants, their menus and the places come from the data files in
 * stubs/backend/data. The SMS codes are written to its log, which stands in for the SMS too.
 * The operator and deliverer side is the /operator/ endpoints (and the methods behind them):
 * move an order to its next status, send a deliverer location, write in an order's chat.
 *
 * Run alone: java standin.StandInBackend [port] (or -Dstandin.port=port), then start the app with
 * -Duserarre.endpoint=127.0.0.1:port.
 */
public class StandInBackend {
  static final ObjectMapper JSON = new ObjectMapper();
  private static final String[] STATUS_EVENTS = {null, "current_order_status_created",
      "current_order_status_proccessing", "current_order_status_accepted",
      "current_order_status_working", "assign_deliver", "deliver_route_to_place_order",
      "deliver_route_to_place_endpoint", "end_deliver"};
  private static final int ENDING = 8;

  private final MockWebServer server = new MockWebServer();
  private final SecureRandom random = new SecureRandom();
  private final ArrayNode restaurants;
  private final ArrayNode places;
  private final List<String> log = Collections.synchronizedList(new ArrayList<>());
  private final Map<Long, User> users = new LinkedHashMap<>();
  private final Map<String, User> sessions = new HashMap<>();
  private final Map<Long, Order> orders = new LinkedHashMap<>();
  private final Map<String, Set<WebSocket>> topics = new HashMap<>();
  private final List<String> pushTokens = new ArrayList<>();
  private long nextId = 1;

  static final class User {
    long id;
    String email;
    String telephone;
    String password;
    String name;
    String facebookToken;
    String requestId;
    String code;
    boolean validated;
  }

  static final class Order {
    long userId;
    ObjectNode json;
    final ArrayNode products = JSON.createArrayNode();
    final ArrayNode chat = JSON.createArrayNode();
  }

  public StandInBackend(File dataDir) throws IOException {
    restaurants = (ArrayNode) JSON.readTree(new File(dataDir, "restaurants.json"));
    places = (ArrayNode) JSON.readTree(new File(dataDir, "places.json"));
  }

  /** Starts on a free loopback port and returns its host:port, the app's userarre.endpoint. */
  public String start() throws IOException {
    return start(0);
  }

  public String start(int port) throws IOException {
    server.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        try {
          return route(request);
        } catch (IOException | RuntimeException e) {
          log("error " + request.getPath() + ": " + e);
          return json(400, JSON.createObjectNode().put("message", "Bad request"));
        }
      }
    });
    server.start(InetAddress.getLoopbackAddress(), port);
    return endpoint();
  }

  public String endpoint() {
    return server.getHostName() + ":" + server.getPort();
  }

  public void shutdown() throws IOException {
    server.shutdown();
  }

  /** What the stand-in has written to its log, the SMS codes among it. */
  public List<String> log() {
    synchronized (log) {
      return new ArrayList<>(log);
    }
  }

  private void log(String line) {
    log.add(line);
    System.out.println("[backend] " + line);
  }

  // ---------------------------------------------------------------- routing

  private MockResponse route(RecordedRequest request) throws IOException {
    String[] target = request.getPath().split("\\?", 2);
    String path = target[0];
    String query = target.length > 1 ? target[1] : "";
    String body = request.getBody().readUtf8();
    JsonNode in = body.isEmpty() ? JSON.createObjectNode() : JSON.readTree(body);
    String call = request.getMethod() + " " + path;
    Matcher m;
    if (path.equals("/socket/websocket")) {
      return new MockResponse().withWebSocketUpgrade(new SocketSession(param(query, "bearer")));
    }
    if ((m = match("POST /operator/orders/(\\d+)/(advance|location|chat)", call)) != null) {
      long id = Long.parseLong(m.group(1));
      switch (m.group(2)) {
        case "advance":
          return json(200, advance(id));
        case "location":
          deliverLocation(id, Double.parseDouble(param(query, "lat")), Double.parseDouble(param(query, "lng")));
          return json(200, JSON.createObjectNode().put("message", "ok"));
        default:
          say(id, in.path("from").asText("Soporte"), in.path("message").asText());
          return json(200, JSON.createObjectNode().put("message", "ok"));
      }
    }
    if (!path.startsWith("/api/")) {
      return json(404, JSON.createObjectNode().put("message", "Not found"));
    }
    call = request.getMethod() + " " + path.substring("/api/".length());
    User user = authorised(request.getHeader("Authorization"));
    synchronized (this) {
      switch (call) {
        case "POST v1/client/registrer":
          return json(200, registrer(in.path("user").path("email").asText(""), in.path("user").path("telephone").asText(""),
              in.path("user").path("password").asText(""), in.path("user_detail").path("name").asText(""), null));
        case "POST v1/client/registrer/fb":
          return json(200, registrer(null, in.path("telephone").asText(""), null, null, in.path("auth_token").asText("")));
        case "POST v1/client/new_code_sms":
          return json(200, newCode(in.path("telephone").asText("")));
        case "POST v1/client/registrer/check":
          return json(200, validate(in.path("user_id").asLong(), in.path("code").asText(""), in.path("request_id").asText("")));
        case "POST v1/client/login":
          return login(findUser(in.path("data").asText("")), in.path("password").asText(""), false);
        case "POST v1/client/login/fb":
          return login(findFacebookUser(in.path("auth_token").asText("")), null, true);
        case "POST v1/generic/push/registrer":
          return registrerPush(in, null);
        case "GET v1/restaurants/all":
          return json(200, data(restaurantsList()));
        default:
      }
      if ((m = match("GET v1\\.1/restaurants/(\\d+)/products", call)) != null) {
        ObjectNode restaurant = restaurant(Long.parseLong(m.group(1)));
        return restaurant == null ? json(404, JSON.createObjectNode().put("message", "Not found"))
            : json(200, data(restaurant.path("products")));
      }
      if ((m = match("GET v1\\.1/restaurants/search/(.*)", call)) != null) {
        return json(200, data(search(URLDecoder.decode(m.group(1), "UTF-8").trim())));
      }
      if (user == null) {
        return json(401, JSON.createObjectNode().put("message", "Unauthorized"));
      }
      switch (call) {
        case "GET v1/client/check":
          return json(200, data(session(user, request.getHeader("Authorization").substring("Bearer ".length()))));
        case "POST v1/client/push/registrer":
          return registrerPush(in, user);
        case "GET v1/order/check":
          Order open = openOrder(user);
          return json(200, data(open != null ? open.json : noOrder()));
        case "POST v1/client/new_order":
          return json(200, data(createOrder(user, in)));
        case "POST v1/client/new_restaurant_order":
          ObjectNode order = createRestaurantOrder(user, in);
          return order == null ? json(404, JSON.createObjectNode().put("message", "Not found")) : json(200, data(order));
        case "POST v1/client/add_order_products":
          return addProducts(user, in.path("open_order_products"));
        case "POST v1/place/find":
          return json(200, data(findPlaces(in.path("query").asText(""))));
        default:
      }
      if ((m = match("GET v1/place/find/(.+)", call)) != null) {
        for (JsonNode place : places) {
          if (place.path("place_id").asText().equals(URLDecoder.decode(m.group(1), "UTF-8"))) {
            return json(200, JSON.createObjectNode().put("lat", place.path("lat").asDouble()).put("lng", place.path("lng").asDouble()));
          }
        }
        return json(404, JSON.createObjectNode().put("message", "Not found"));
      }
      if ((m = match("GET v1/chat/current_chat_history/(\\d+)", call)) != null) {
        Order order = orders.get(Long.parseLong(m.group(1)));
        if (order == null || order.userId != user.id) {
          return json(404, JSON.createObjectNode().put("message", "Not found"));
        }
        return json(200, data(order.chat));
      }
    }
    return json(404, JSON.createObjectNode().put("message", "Not found"));
  }

  private static Matcher match(String regex, String call) {
    Matcher m = Pattern.compile(regex).matcher(call);
    return m.matches() ? m : null;
  }

  private static String param(String query, String name) throws IOException {
    for (String pair : query.split("&")) {
      String[] kv = pair.split("=", 2);
      if (kv[0].equals(name) && kv.length == 2) {
        return URLDecoder.decode(kv[1], "UTF-8");
      }
    }
    return "";
  }

  private static MockResponse json(int code, JsonNode body) {
    return new MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
  }

  private static ObjectNode data(JsonNode data) {
    ObjectNode node = JSON.createObjectNode();
    node.set("data", data);
    return node;
  }

  private synchronized User authorised(String header) {
    if (header == null || !header.startsWith("Bearer ")) {
      return null;
    }
    return sessions.get(header.substring("Bearer ".length()));
  }

  // ---------------------------------------------------------------- users

  private User findUser(String telephoneOrEmail) {
    for (User user : users.values()) {
      if (telephoneOrEmail.equals(user.telephone) || telephoneOrEmail.equalsIgnoreCase(user.email)) {
        return user;
      }
    }
    return null;
  }

  private User findFacebookUser(String token) {
    for (User user : users.values()) {
      if (!token.isEmpty() && token.equals(user.facebookToken)) {
        return user;
      }
    }
    return null;
  }

  private ObjectNode registrerAnswer(long id, String email, String message, String requestId) {
    ObjectNode answer = JSON.createObjectNode().put("id", id).put("email", email)
        .put("message", message).put("request_id", requestId);
    return answer.put("status", requestId.startsWith("-") ? "error" : "ok");
  }

  /** Sign-up by e-mail and password, or by Facebook token when facebookToken is given. */
  private ObjectNode registrer(String email, String telephone, String password, String name, String facebookToken) {
    boolean facebook = facebookToken != null;
    if (telephone.isEmpty() || (facebook ? facebookToken.isEmpty()
        : email.isEmpty() || password.isEmpty() || name.isEmpty())) {
      return registrerAnswer(0, email, "Faltan datos para el registro", "-1");
    }
    User same = findUser(telephone);
    if (same != null && same.validated) {
      return registrerAnswer(0, email, "El teléfono ya está registrado", "-1");
    }
    if (same != null) {
      return registrerAnswer(same.id, same.email, "El teléfono ya está registrado, falta validarlo", "-2");
    }
    if (!facebook && findUser(email) != null) {
      return registrerAnswer(0, email, "El correo ya está registrado", "-1");
    }
    User user = new User();
    user.id = nextId++;
    user.email = email;
    user.telephone = telephone;
    user.password = password;
    user.name = facebook ? telephone : name;
    user.facebookToken = facebookToken;
    user.requestId = UUID.randomUUID().toString();
    users.put(user.id, user);
    sendCode(user);
    return registrerAnswer(user.id, email, "Te enviamos un código por SMS", user.requestId);
  }

  private void sendCode(User user) {
    user.code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
    log("SMS to " + user.telephone + ": tu código es " + user.code);
  }

  private ObjectNode newCode(String telephone) {
    User user = findUser(telephone);
    if (user == null) {
      return registrerAnswer(0, null, "El teléfono no está registrado", "-1");
    }
    if (user.validated) {
      return registrerAnswer(user.id, user.email, "El teléfono ya fue validado", "-2");
    }
    sendCode(user);
    return registrerAnswer(user.id, user.email, "Te enviamos un nuevo código", user.requestId);
  }

  private ObjectNode validate(long userId, String code, String requestId) {
    User user = users.get(userId);
    ObjectNode answer = JSON.createObjectNode().put("id", userId).put("request_id", requestId);
    if (user == null || !requestId.equals(user.requestId)) {
      return answer.put("message", "La solicitud no existe").put("status", "10");
    }
    if (user.validated) {
      return answer.put("message", "La cuenta ya fue validada").put("status", "16");
    }
    if (!code.equals(user.code)) {
      return answer.put("message", "El código no es correcto").put("status", "6");
    }
    user.validated = true;
    return answer.put("message", "Cuenta validada").put("status", "0");
  }

  private MockResponse login(User user, String password, boolean facebook) {
    if (user == null || (!facebook && !password.equals(user.password))) {
      return json(403, JSON.createObjectNode().put("message", "Forbidden"));
    }
    if (!user.validated) {
      return json(401, JSON.createObjectNode().put("message", "Not validated"));
    }
    String token = UUID.randomUUID().toString();
    sessions.put(token, user);
    return json(200, data(session(user, token)));
  }

  private static ObjectNode session(User user, String token) {
    ObjectNode session = JSON.createObjectNode();
    session.putObject("user").put("id", user.id).put("email", user.email == null ? "" : user.email)
        .put("telephone", user.telephone).put("display_name", user.name);
    return session.put("token", token);
  }

  private MockResponse registrerPush(JsonNode in, User user) {
    String token = in.path("android_push").path("token").asText("");
    if (token.isEmpty()) {
      return json(400, JSON.createObjectNode().put("errors", "token").put("message", "Falta el token"));
    }
    pushTokens.add((user == null ? "generic" : "user " + user.id) + " " + token);
    return json(200, JSON.createObjectNode().putNull("errors").put("message", "ok"));
  }

  /** The push tokens registered so far, each as "generic TOKEN" or "user ID TOKEN". */
  public synchronized List<String> pushTokens() {
    return new ArrayList<>(pushTokens);
  }

  // ---------------------------------------------------------------- restaurants and places

  private ObjectNode restaurant(long id) {
    for (JsonNode restaurant : restaurants) {
      if (restaurant.path("restaurant_id").asLong() == id) {
        return (ObjectNode) restaurant;
      }
    }
    return null;
  }

  private ArrayNode restaurantsList() {
    ArrayNode list = JSON.createArrayNode();
    for (JsonNode restaurant : restaurants) {
      list.add(((ObjectNode) restaurant.deepCopy()).without(java.util.Arrays.asList("products", "address")));
    }
    return list;
  }

  private static boolean contains(JsonNode node, String field, String text) {
    return node.path(field).asText("").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
  }

  private ObjectNode search(String text) {
    log("search " + text);
    ObjectNode found = JSON.createObjectNode();
    ArrayNode restaurantRows = found.putArray("restaurants");
    ArrayNode dishRows = found.putArray("dishes");
    for (JsonNode restaurant : restaurants) {
      ObjectNode row = JSON.createObjectNode();
      for (String field : new String[] {"restaurant_id", "restaurant_name", "restaurant_description",
          "restaurant_image", "restaurant_latitude", "restaurant_longitude"}) {
        row.set(field, restaurant.path(field));
      }
      if (contains(restaurant, "restaurant_name", text) || contains(restaurant, "restaurant_description", text)) {
        restaurantRows.add(row);
      }
      Iterator<JsonNode> categories = restaurant.path("products").elements();
      while (categories.hasNext()) {
        for (JsonNode product : categories.next()) {
          if (contains(product, "name", text)) {
            ObjectNode dish = row.deepCopy();
            for (String field : new String[] {"id", "name", "description", "image", "cost", "availables",
                "restaurants_products_categories_catalog_id", "restaurants_products_categories_catalog_name"}) {
              dish.set(field, product.path(field));
            }
            dishRows.add(dish);
          }
        }
      }
    }
    return found;
  }

  /** Predictions only: the app asks for a place's coordinates by its id. */
  private ArrayNode findPlaces(String text) {
    ArrayNode found = JSON.createArrayNode();
    for (JsonNode place : places) {
      if (contains(place, "name", text) || contains(place, "description", text)) {
        found.addObject().put("place_id", place.path("place_id").asText()).put("name", place.path("name").asText())
            .put("description", place.path("description").asText()).put("lat", 0.0).put("lng", 0.0);
      }
    }
    return found;
  }

  // ---------------------------------------------------------------- orders

  private static String time(long millis) {
    return new SimpleDateFormat("d-M-yyyy HH:mm", Locale.ROOT).format(new Date(millis));
  }

  private ObjectNode newOrder(User user, int type) {
    Order order = new Order();
    order.userId = user.id;
    order.json = JSON.createObjectNode().put("id", nextId++).put("start_time", time(System.currentTimeMillis()))
        .put("end_time", "").put("order_status_id", 1).put("order_type_id", type).put("time_to_pickup", "")
        .put("status", "open");
    orders.put(order.json.get("id").asLong(), order);
    return order.json;
  }

  private ObjectNode createOrder(User user, JsonNode in) {
    ObjectNode order = newOrder(user, in.path("order_type_id").asInt());
    int deliveryCost = in.path("service_cost").asInt();
    order.put("pick_up_name", in.path("pickup_name").asText()).put("pick_up_address", in.path("pickup_address").asText())
        .put("pick_up_latitude", in.path("pickup_latitude").asText()).put("pick_up_longitude", in.path("pickup_longitude").asText())
        .put("optional_data", in.path("optional_data").asText()).put("aditional_data", in.path("aditional_data").asText())
        .put("cost_commerce", 0.0).put("delivery_cost", deliveryCost).put("total", (double) deliveryCost);
    return destination(order, in);
  }

  private ObjectNode createRestaurantOrder(User user, JsonNode in) {
    ObjectNode restaurant = restaurant(in.path("restaurant_id").asLong());
    if (restaurant == null) {
      return null;
    }
    ObjectNode order = newOrder(user, in.path("order_type_id").asInt());
    int deliveryCost = in.path("service_cost").asInt();
    double products = in.path("total").asDouble();
    order.put("pick_up_name", restaurant.path("restaurant_name").asText())
        .put("pick_up_address", restaurant.path("address").asText())
        .put("pick_up_latitude", restaurant.path("restaurant_latitude").asText())
        .put("pick_up_longitude", restaurant.path("restaurant_longitude").asText())
        .put("optional_data", restaurant.path("restaurant_name").asText()).put("aditional_data", "")
        .put("cost_commerce", products).put("delivery_cost", deliveryCost).put("total", products + deliveryCost);
    return destination(order, in);
  }

  private ObjectNode destination(ObjectNode order, JsonNode in) {
    order.put("destination_name", in.path("destination_name").asText())
        .put("destination_address", in.path("destination_address").asText())
        .put("destination_latitude", in.path("destination_latitude").asText())
        .put("destination_longitude", in.path("destination_longitude").asText());
    log("order " + order.get("id") + " created");
    broadcast("order:" + order.get("id"), STATUS_EVENTS[1], data(order));
    return order;
  }

  private Order openOrder(User user) {
    Order open = null;
    for (Order order : orders.values()) {
      if (order.userId == user.id && order.json.get("order_status_id").asInt() < ENDING) {
        open = order;
      }
    }
    return open;
  }

  private static ObjectNode noOrder() {
    ObjectNode none = JSON.createObjectNode().put("id", 0).put("total", 0.0).put("start_time", "")
        .put("end_time", "").put("order_status_id", 0).put("order_type_id", 0).put("time_to_pickup", "")
        .put("cost_commerce", 0.0).put("delivery_cost", 0).put("optional_data", "").put("aditional_data", "");
    for (String end : new String[] {"pick_up", "destination"}) {
      none.put(end + "_name", "").put(end + "_address", "").put(end + "_latitude", "0").put(end + "_longitude", "0");
    }
    return none.put("status", "ok");
  }

  private MockResponse addProducts(User user, JsonNode lines) {
    for (JsonNode line : lines) {
      Order order = orders.get(line.path("open_orders_id").asLong());
      if (order == null || order.userId != user.id) {
        return json(404, JSON.createObjectNode().put("message", "Not found").put("errors", "open_orders_id"));
      }
      order.products.add(line);
    }
    return json(200, JSON.createObjectNode().put("message", "ok").putNull("errors"));
  }

  /** The product lines added to an order. */
  public synchronized ArrayNode orderProducts(long orderId) {
    return orders.get(orderId).products.deepCopy();
  }

  // ---------------------------------------------------------------- operator and deliverer side

  /** Moves the order to its next status and sends the matching event with the order. */
  public synchronized ObjectNode advance(long orderId) {
    ObjectNode order = orders.get(orderId).json;
    int status = Math.min(order.get("order_status_id").asInt() + 1, ENDING);
    order.put("order_status_id", status);
    if (status == 3) {
      order.put("time_to_pickup", time(System.currentTimeMillis() + 20 * 60 * 1000));
    }
    if (status == ENDING) {
      order.put("end_time", time(System.currentTimeMillis())).put("status", "closed");
    }
    log("order " + orderId + " now " + STATUS_EVENTS[status]);
    broadcast("order:" + orderId, STATUS_EVENTS[status], data(order));
    return order.deepCopy();
  }

  public void deliverLocation(long orderId, double lat, double lng) {
    broadcast("order:" + orderId, "delivery_location_update", JSON.createObjectNode().put("lat", lat).put("lng", lng));
  }

  /** Writes in the order's chat, as the operator or the app does, and sends it to the order's topic. */
  public void say(long orderId, String from, String message) {
    ObjectNode line = JSON.createObjectNode().put("time", new SimpleDateFormat("HH:mm", Locale.ROOT).format(new Date()))
        .put("message", message).put("from", from);
    synchronized (this) {
      orders.get(orderId).chat.add(line);
    }
    broadcast("order:" + orderId, "chat_message", line.deepCopy().put("order_id", orderId));
  }

  // ---------------------------------------------------------------- websocket

  private void broadcast(String topic, String event, JsonNode payload) {
    List<WebSocket> sockets;
    synchronized (this) {
      sockets = new ArrayList<>(topics.getOrDefault(topic, Collections.emptySet()));
    }
    for (WebSocket socket : sockets) {
      send(socket, topic, event, payload, null);
    }
  }

  private static void send(WebSocket socket, String topic, String event, JsonNode payload, String ref) {
    ObjectNode frame = JSON.createObjectNode().put("topic", topic).put("event", event).put("ref", ref);
    socket.send(frame.set("payload", payload).toString());
  }

  /**
   * Puts the reason beside the status and leaves response empty, whereas Phoenix nests it as
   * {"status":"error","response":{"reason":...}}; a client reading response.reason finds nothing
   * here.
   */
  private static void reply(WebSocket socket, JsonNode frame, String status, String reason) {
    ObjectNode payload = JSON.createObjectNode().put("status", status);
    payload.putObject("response");
    if (reason != null) {
      payload.put("reason", reason);
    }
    send(socket, frame.path("topic").asText(), "phx_reply", payload, frame.path("ref").asText(null));
  }

  /** One client connection; its bearer token decides which order topics it may join. */
  private final class SocketSession extends WebSocketListener {
    private final String token;
    private final Set<String> joined = new HashSet<>();

    SocketSession(String token) {
      this.token = token;
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
      try {
        JsonNode frame = JSON.readTree(text);
        String topic = frame.path("topic").asText();
        String event = frame.path("event").asText();
        if (topic.equals("phoenix") && event.equals("heartbeat")) {
          reply(socket, frame, "ok", null);
        } else if (event.equals("phx_join")) {
          join(socket, frame, topic);
        } else if (event.equals("phx_leave")) {
          leave(socket, topic);
          reply(socket, frame, "ok", null);
        } else if (event.equals("chat_message") && joined.contains(topic)) {
          reply(socket, frame, "ok", null);
          say(Long.parseLong(topic.substring("order:".length())), frame.path("payload").path("from").asText(),
              frame.path("payload").path("message").asText());
        } else {
          reply(socket, frame, "error", "unmatched topic");
        }
      } catch (IOException | RuntimeException e) {
        log("socket error: " + e);
      }
    }

    private void join(WebSocket socket, JsonNode frame, String topic) {
      synchronized (StandInBackend.this) {
        User user = sessions.get(token);
        Order order = topic.startsWith("order:") && topic.substring(6).matches("\\d+")
            ? orders.get(Long.parseLong(topic.substring(6))) : null;
        if (user == null || order == null || order.userId != user.id) {
          reply(socket, frame, "error", "unauthorized");
          return;
        }
        joined.add(topic);
        topics.computeIfAbsent(topic, t -> new HashSet<>()).add(socket);
      }
      log("joined " + topic);
      reply(socket, frame, "ok", null);
    }

    private void leave(WebSocket socket, String topic) {
      synchronized (StandInBackend.this) {
        joined.remove(topic);
        topics.getOrDefault(topic, Collections.emptySet()).remove(socket);
      }
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
      socket.close(code, null);
      onClosed(socket, code, reason);
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
      for (String topic : new ArrayList<>(joined)) {
        leave(socket, topic);
      }
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, Response response) {
      onClosed(socket, 0, null);
    }
  }

  public static void main(String[] args) throws Exception {
    StandInBackend backend = new StandInBackend(new File(args.length > 1 ? args[1] : "stubs/backend/data"));
    String endpoint = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 0));
    System.out.println("Stand-in backend on " + endpoint + ": start the app with -Duserarre.endpoint=" + endpoint);
    Thread.currentThread().join();
  }
}
