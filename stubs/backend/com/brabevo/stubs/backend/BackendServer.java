// Stub backend: the local replacement of the carrier backend (JDK HttpServer + Gson), on 127.0.0.1.
// In-process: String configUrl = BackendServer.start();  (port from -Dbackend.port, default 8080; start(0) = any free port)
// Standalone (from the repository root; PORT optional, default 8080):
//   G=~/.m2/repository/com/google/code/gson/gson/2.10.1/gson-2.10.1.jar
//   javac -cp $G -d target/stub-backend $(find stubs/backend -name '*.java') && java -cp target/stub-backend:$G com.brabevo.stubs.backend.BackendServer PORT
// State is in memory (Store), seeded from stubs/backend/seed.json (-Dbackend.seed=FILE). Security codes ("SMS") go to the
// console, to BackendServer.lastCode(phone) and to a properties file (-Dbackend.codes=FILE, default <tmp>/stub-backend-<port>-codes.properties).
//
// PATH TABLE (shared with the app's Retrofit interfaces; paths from shared/inventory/API.md).
// R.string.app_config_url = http://127.0.0.1:<port>/api/ ; the config answer points every ServiceEndpoints key at this server:
//   User=/api/user/  MyLoadsRetro=/api/  RetroDocuments=/api/documents/  Notifications=/api/notifications/  Login=/api/login
//   CheckCallList=CheckCallPost=/api/loads/{loadNumber}/checkcalls   MyLoadDetail=UpdateLoad=/api/myloads/{loadNumber}
//   UpdateStop=/api/myloads/{loadNumber}/books/{bookSeq}/stops/{stopSeq}
//   Documents=/api/documents/loads/{loadNumber}/documents/{documentId}/image   (Login and Notifications: listed, not served; no caller)
// Auth: routes marked * need "Authorization: Bearer <authToken from U5>"; a {user} in the path must be the token's user.
//   Missing/unknown token or another user -> 401. Errors carry {"type":1,"errors":[{"message":...}]}.
//
//  #    method  path (below the base of its key)                          answer
//  C1   GET     config?versionName=2.1.0            (app_config_url)      AppConfig {minimumVersion, services:[{name,url}], settings:{launchDarklyKey}};
//                                                                          unknown version -> 426 {"type":2,"errors":[{"message"}]}
//  --- ServiceEndpoints.User (/api/user/) ---
//  U1   HEAD    users/{user}                        user "1.4025550142"   200 known, 404 unknown
//  U15  GET     users/{user}                                              DriverUser (no token) | 404
//  U2   POST    users                               DriverUser + hCaptchaToken   201 DriverUser; sends a code | 400 no captcha | 409 exists
//  U3   POST    users/{user}/reset                  {hCaptchaResponse}    204, sends a new code | 400 no captcha | 404
//  U4   POST    users/{user}/token                  {passwordText,resetCode}     204 code matches | 401 | 404
//  U5   POST    users/{user}/login                  {username,password=code}     200 DriverUser with a new authToken (28 chars) | 401 | 404
//  U12  GET     users/deletereasons                                       DeleteReason {8 keys -> labels}
//  U6 * GET     users/{user}/installations?deleted=false                  [Installation]
//  U7 * POST    users/{user}/installations          {userId,firebaseToken,versionNumber,device}  201 Installation
//  U8 * PUT     users/{user}/installations/{id}     same fields           Installation | 404 not the user's (e.g. id 0)
//  U17* DELETE  users/{user}/installations/{id}                           204 | 404
//  U9 * GET     users/{user}/installations/{id}/settings?type=LOCATION    [UserInstallationSetting] (may be empty) | 404 installation
//  U10* POST    users/{user}/installations/{id}/settings                  201 UserInstallationSetting | 404
//  U11* PUT     users/{user}/installations/{id}/settings/{settingId}      UserInstallationSetting | 404
//  U13* POST|DELETE users/{user}/deletion           {userId,reasonKey[,otherReason]}  204, account removed | 400 unknown reasonKey
//  L1 * GET     users/{user}/legalagreements                              [LegalAgreement] without reference | 404 none
//  L2 * GET     users/{user}/legalagreements?referenceNumber={load}       [LegalAgreement] for the load | 404 none
//  L3 * POST    users/{user}/legalagreements        PostLegalAgreement    201 LegalAgreement (legalID, legalUserID set)
//  L4 * PUT     users/{user}/legalagreements/{legalId}  PutLegalAgreement LegalAgreement | 404
//  --- ServiceEndpoints.MyLoadsRetro (/api/) ---
//  M1 * GET     myloads?isTrackable=true                                  [MyLoadSummary] of the driver (isTrackable=true: loads with a tracking)
//  M2 * GET     myloads/{load}                                            MyLoadDetail | 401 | 403 another driver's load | 404 no load
//  M3 * PUT     myloads/{load}                      MyLoadDetail (readyForPickup=true = check-in)   MyLoadDetail | 403 | 404
//  M4 * PUT     myloads/{load}/books/{book}/stops/{stopSeq}  StopDetail (arrived/departed...)   204; current stop moves on after depart | 400 bad date | 404
//  T1 * GET     myloads/{load}/books/{book}/tracking                      Tracking | 404 none
//  T5 * POST    myloads/{load}/books/{book}/tracking                      201 Tracking (the existing one if any)
//  T2 * PUT     myloads/{load}/books/{book}/tracking/{trackingId}  {hasUserInitiatedTracking}   204 | 404
//  T3 * POST    myloads/{load}/books/{book}/tracking/{trackingId}/locations  TrackingLocation   201 TrackingLocation | 404
//  T4   POST    tracking/errors                     TrackingError         201 TrackingError (no token needed)
//  --- ServiceEndpoints.RetroDocuments (/api/documents/) ---
//  D1 * GET     loads/{load}/documenttypes                                [documentTypeId] the load's region accepts, e.g. [1,2,3]
//  D2 * GET     loads/{load}/books/{book}/documents?category=1&category=... DocumentList {documents:[DocumentSummary]}
//     * GET     loads/{load}/documents?category=...                       DocumentList of all books
//  D3 * POST    loads/{load}/books/{book}/documents multipart: DocumentJson (text, {FileType,...}) + userfile (filename, bytes)
//                                                                          201 DocumentSummary | 400 parts missing
//     * POST    loads/{load}/documents              same, book from BookSequenceNumber in the JSON or the load's
//  D4 * GET     loads/{load}/documents/{documentId}/image   (Documents template)   the uploaded bytes | 404
//  --- CheckCallList / CheckCallPost templates (/api/loads/{loadNumber}/checkcalls) ---
//  K1 * POST    /api/loads/{load}/checkcalls        CheckCall             201 CheckCall
//  K2 * GET     /api/loads/{load}/checkcalls                              [CheckCall]
//
// JSON forms (Gson default names): dates "yyyy-MM-dd'T'HH:mm:ss" UTC (installation updateDate "yyyy-MM-dd'T'HH:mm:ss.SSS");
// legalType 1 TERMS, 2 COMMUNICATION, 3 CONSENT; loadStatus 30 assigned | 50 in transit | 90 delivered (a number);
// stopType Pick|Drop; regionCode NA|EU; tracking currentStatus {"trackingStatus": ACTIVE|INACTIVE}, consentRequired;
// document type ids as in seed.json (BOL 1 ... AWB 16), category 1 = GENERAL. Examples: see seed.json and Store.
package com.brabevo.stubs.backend;

import com.brabevo.stubs.backend.Model.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    /** The ServiceEndpoints keys and where each one points, below http://127.0.0.1:<port>. */
    static final Map<String, String> SERVICES = new LinkedHashMap<>();

    static {
        SERVICES.put("User", "/api/user/");
        SERVICES.put("MyLoadsRetro", "/api/");
        SERVICES.put("RetroDocuments", "/api/documents/");
        SERVICES.put("Notifications", "/api/notifications/");
        SERVICES.put("Login", "/api/login");
        SERVICES.put("CheckCallList", "/api/loads/{loadNumber}/checkcalls");
        SERVICES.put("CheckCallPost", "/api/loads/{loadNumber}/checkcalls");
        SERVICES.put("MyLoadDetail", "/api/myloads/{loadNumber}");
        SERVICES.put("UpdateLoad", "/api/myloads/{loadNumber}");
        SERVICES.put("UpdateStop", "/api/myloads/{loadNumber}/books/{bookSeq}/stops/{stopSeq}");
        SERVICES.put("Documents", "/api/documents/loads/{loadNumber}/documents/{documentId}/image");
    }

    private static BackendServer running;

    private final HttpServer server;
    private final String root;
    private final Path seedFile;
    private final Path codeFile;
    private Store store;
    private final List<Route> routes = new ArrayList<>();

    // region start / stop

    /** Starts the server once per JVM (port -Dbackend.port, default 8080) and returns the app's config URL. */
    public static synchronized String start() {
        return start(Integer.getInteger("backend.port", 8080));
    }

    /** Starts the server on the port (0 = any free one), or returns the running one's config URL. */
    public static synchronized String start(int port) {
        if (running == null) {
            try {
                running = new BackendServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stub backend cannot listen on 127.0.0.1:" + port, e);
            }
        }
        return running.configUrl();
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    /** Puts the running server's state back to the seed. */
    public static synchronized void reset() {
        running.store = new Store(running.seedFile, running.codeFile);
    }

    /** The running server's state, for tests. */
    public static Store store() {
        return running.store;
    }

    /** The last security code sent to a phone (user name "1.4025550142", "+14025550142" or "4025550142"). */
    public static String lastCode(String phone) {
        Store s = running.store;
        synchronized (s) {
            return s.lastCode(phone);
        }
    }

    public static Path codeFile() {
        return running.codeFile;
    }

    public static void main(String[] args) throws InterruptedException {
        String configUrl = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8080));
        System.out.println("[backend] app_config_url = " + configUrl);
        System.out.println("[backend] security codes also go to " + codeFile().toAbsolutePath());
        Thread.currentThread().join();
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        root = "http://127.0.0.1:" + server.getAddress().getPort();
        seedFile = Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        codeFile = Path.of(System.getProperty("backend.codes",
                System.getProperty("java.io.tmpdir") + "/stub-backend-" + server.getAddress().getPort() + "-codes.properties"));
        store = new Store(seedFile, codeFile);
        routes();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public String configUrl() {
        return root + "/api/";
    }

    // endregion
    // region routing

    interface Handler {
        Reply handle(Req r) throws IOException;
    }

    record Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {
    }

    /** A request: path parameters, query, body and the authenticated user. */
    static final class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final HttpExchange exchange;
        final byte[] body;
        DriverUser user;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.body = exchange.getRequestBody().readAllBytes();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                query.computeIfAbsent(decode(kv[0]), k -> new ArrayList<>()).add(kv.length > 1 ? decode(kv[1]) : "");
            }
        }

        String query(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            return query.getOrDefault(name, List.of());
        }

        int intParam(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new HttpError(404, "Not a number: " + params.get(name));
            }
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new HttpError(400, "Body is not a JSON object: " + e.getMessage());
            }
        }

        <T> T as(Class<T> type) {
            try {
                T value = Store.GSON.fromJson(new String(body, StandardCharsets.UTF_8), type);
                if (value == null) throw new HttpError(400, "Body missing");
                return value;
            } catch (JsonParseException e) {
                throw new HttpError(400, "Body is not a " + type.getSimpleName() + ": " + e.getMessage());
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    record Reply(int status, String contentType, byte[] body) {
        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", Store.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Reply noContent() {
            return new Reply(204, null, new byte[0]);
        }
    }

    /** Ends a request with an error status and an APIErrorResponse body. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static Reply error(int status, int type, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.add("errors", errors);
        return Reply.json(status, body);
    }

    private void route(String method, String path, boolean auth, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "(?<" + m.group(1) + ">[^/]+)");
        }
        m.appendTail(regex);
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, handler));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        Reply reply;
        try {
            Req req = new Req(exchange);
            synchronized (store) {
                reply = dispatch(method, exchange.getRequestURI().getRawPath(), req);
            }
        } catch (HttpError e) {
            reply = error(e.status, 1, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, 1, String.valueOf(e));
        }
        System.out.println("[backend] " + method + " " + exchange.getRequestURI() + " -> " + reply.status());
        if (reply.contentType() != null) exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        boolean empty = method.equals("HEAD") || reply.status() == 204 || reply.body().length == 0;
        exchange.sendResponseHeaders(reply.status(), empty ? -1 : reply.body().length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body());
            }
        }
        exchange.close();
    }

    private Reply dispatch(String method, String path, Req req) throws IOException {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(method)) continue;
            for (String name : route.names()) req.params.put(name, URLDecoder.decode(m.group(name), StandardCharsets.UTF_8));
            if (route.auth()) {
                req.user = store.userForAuthorization(req.exchange.getRequestHeaders().getFirst("Authorization"));
                if (req.user == null) throw new HttpError(401, "Not signed in");
                String user = req.params.get("user");
                if (user != null && !user.equals(req.user.userName)) throw new HttpError(401, "Token is not for " + user);
            }
            return route.handler().handle(req);
        }
        throw new HttpError(pathKnown ? 405 : 404, "No " + method + " " + path);
    }

    private void routes() {
        route("GET", "/api/config", false, this::config);
        // ServiceEndpoints.User
        String users = "/api/user/users";
        route("GET", users + "/deletereasons", false, r -> Reply.json(200, store.deleteReasons));
        route("HEAD", users + "/{user}", false, this::getUser);
        route("GET", users + "/{user}", false, this::getUser);
        route("POST", users, false, this::createUser);
        route("POST", users + "/{user}/reset", false, this::resetUser);
        route("POST", users + "/{user}/token", false, this::submitToken);
        route("POST", users + "/{user}/login", false, this::login);
        route("GET", users + "/{user}/installations", true, this::installations);
        route("POST", users + "/{user}/installations", true, this::createInstallation);
        route("PUT", users + "/{user}/installations/{id}", true, this::updateInstallation);
        route("DELETE", users + "/{user}/installations/{id}", true, this::deleteInstallation);
        route("GET", users + "/{user}/installations/{id}/settings", true, this::settings);
        route("POST", users + "/{user}/installations/{id}/settings", true, this::createSetting);
        route("PUT", users + "/{user}/installations/{id}/settings/{setting}", true, this::updateSetting);
        route("POST", users + "/{user}/deletion", true, this::deleteUser);
        route("DELETE", users + "/{user}/deletion", true, this::deleteUser);
        route("GET", users + "/{user}/legalagreements", true, this::legalAgreements);
        route("POST", users + "/{user}/legalagreements", true, this::createLegalAgreement);
        route("PUT", users + "/{user}/legalagreements/{legal}", true, this::updateLegalAgreement);
        // ServiceEndpoints.MyLoadsRetro (and the MyLoadDetail / UpdateLoad / UpdateStop templates)
        String load = "/api/myloads/{load}", book = load + "/books/{book}";
        route("GET", "/api/myloads", true, this::myLoads);
        route("GET", load, true, r -> Reply.json(200, store.detail(ownLoad(r))));
        route("PUT", load, true, this::updateLoad);
        route("PUT", book + "/stops/{stop}", true, this::updateStop);
        route("GET", book + "/tracking", true, this::tracking);
        route("POST", book + "/tracking", true, this::createTracking);
        route("PUT", book + "/tracking/{tracking}", true, this::updateTracking);
        route("POST", book + "/tracking/{tracking}/locations", true, this::postLocation);
        route("POST", "/api/tracking/errors", false, this::postError);
        // ServiceEndpoints.RetroDocuments (and the Documents template)
        String docs = "/api/documents/loads/{load}";
        route("GET", docs + "/documenttypes", true, this::documentTypes);
        route("GET", docs + "/books/{book}/documents", true, this::documents);
        route("GET", docs + "/documents", true, this::documents);
        route("POST", docs + "/books/{book}/documents", true, this::upload);
        route("POST", docs + "/documents", true, this::upload);
        route("GET", docs + "/documents/{document}/image", true, this::documentImage);
        // CheckCallList / CheckCallPost templates
        route("GET", "/api/loads/{load}/checkcalls", true, this::checkCalls);
        route("POST", "/api/loads/{load}/checkcalls", true, this::postCheckCall);
    }

    // endregion
    // region config and users

    private Reply config(Req r) {
        String version = r.query("versionName");
        if (!store.supportedVersions.contains(version)) {
            return error(426, 2, "Version " + version + " of the app is no longer supported. Please update the app.");
        }
        JsonArray services = new JsonArray();
        SERVICES.forEach((name, path) -> {
            JsonObject service = new JsonObject();
            service.addProperty("name", name);
            service.addProperty("url", root + path);
            services.add(service);
        });
        JsonObject settings = new JsonObject();
        settings.addProperty("launchDarklyKey", store.launchDarklyKey);
        JsonObject config = new JsonObject();
        config.addProperty("minimumVersion", store.minimumVersion);
        config.add("services", services);
        config.add("settings", settings);
        return Reply.json(200, config);
    }

    private DriverUser knownUser(Req r) {
        DriverUser user = store.users.get(r.params.get("user"));
        if (user == null) throw new HttpError(404, "No user " + r.params.get("user"));
        return user;
    }

    private Reply getUser(Req r) {
        return Reply.json(200, Store.userJson(knownUser(r), null));
    }

    private Reply createUser(Req r) {
        DriverUser body = r.as(DriverUser.class);
        if (isBlank(body.hCaptchaToken)) throw new HttpError(400, "hCaptcha token missing");
        if (body.phones == null || body.phones.isEmpty()) throw new HttpError(400, "Phone missing");
        String userName = Store.userName(body.phones.get(0));
        if (store.users.containsKey(userName)) throw new HttpError(409, "User " + userName + " exists");
        DriverUser user = new DriverUser();
        user.userId = store.nextId();
        user.userName = userName;
        user.givenName = body.givenName;
        user.surname = body.surname;
        user.phones = body.phones;
        if (body.emails != null) user.emails = body.emails;
        store.users.put(userName, user);
        store.sendCode(userName);
        return Reply.json(201, Store.userJson(user, null));
    }

    private Reply resetUser(Req r) {
        DriverUser user = knownUser(r);
        JsonObject body = r.json();
        if (isBlank(string(body, "hCaptchaResponse"))) throw new HttpError(400, "hCaptcha response missing");
        store.sendCode(user.userName);
        return Reply.noContent();
    }

    private Reply submitToken(Req r) {
        DriverUser user = knownUser(r);
        String code = store.codes.get(user.userName);
        if (code == null || !code.equals(string(r.json(), "resetCode"))) throw new HttpError(401, "Wrong security code");
        return Reply.noContent();
    }

    private Reply login(Req r) {
        DriverUser user = knownUser(r);
        String code = store.codes.get(user.userName);
        if (code == null || !code.equals(string(r.json(), "password"))) throw new HttpError(401, "Wrong security code");
        return Reply.json(200, Store.userJson(user, store.issueToken(user.userName)));
    }

    private Reply deleteUser(Req r) {
        JsonObject body = r.json();
        String reasonKey = string(body, "reasonKey");
        if (reasonKey == null || !store.deleteReasons.has(reasonKey)) throw new HttpError(400, "Unknown reason " + reasonKey);
        Deletion deletion = new Deletion();
        deletion.userId = r.user.userId;
        deletion.userName = r.user.userName;
        deletion.reasonKey = reasonKey;
        deletion.otherReason = string(body, "otherReason");
        deletion.date = Store.now();
        store.deletions.add(deletion);
        store.deleteUser(r.user);
        return Reply.noContent();
    }

    // endregion
    // region installations and their settings

    private Installation installation(Req r) {
        int id = r.intParam("id");
        return store.installations.stream().filter(i -> i.id == id && i.userId == r.user.userId && !i.isDeleted)
                .findFirst().orElseThrow(() -> new HttpError(404, "No installation " + id));
    }

    private Reply installations(Req r) {
        String deleted = r.query("deleted");
        JsonArray list = new JsonArray();
        store.installations.stream()
                .filter(i -> i.userId == r.user.userId && (deleted == null || i.isDeleted == Boolean.parseBoolean(deleted)))
                .forEach(i -> list.add(Store.GSON.toJsonTree(i)));
        return Reply.json(200, list);
    }

    private Reply createInstallation(Req r) {
        Installation installation = new Installation();
        installation.id = store.nextId();
        installation.userId = r.user.userId;
        store.installations.add(installation);
        return Reply.json(201, Store.GSON.toJsonTree(applyInstallation(installation, r.json())));
    }

    private Reply updateInstallation(Req r) {
        return Reply.json(200, Store.GSON.toJsonTree(applyInstallation(installation(r), r.json())));
    }

    private static Installation applyInstallation(Installation installation, JsonObject body) {
        if (body.has("firebaseToken")) installation.firebaseToken = string(body, "firebaseToken");
        if (body.has("versionNumber")) installation.versionNumber = string(body, "versionNumber");
        if (body.has("device")) installation.device = body.get("device");
        installation.updateDate = LocalDateTime.now(ZoneOffset.UTC).format(Store.INSTALLATION_DATE);
        return installation;
    }

    private Reply deleteInstallation(Req r) {
        installation(r).isDeleted = true;
        return Reply.noContent();
    }

    private Reply settings(Req r) {
        Installation installation = installation(r);
        String type = r.query("type");
        JsonArray list = new JsonArray();
        store.settings.stream()
                .filter(s -> s.installationId == installation.id && (type == null || type.equalsIgnoreCase(s.settingsType)))
                .forEach(s -> list.add(Store.GSON.toJsonTree(s)));
        return Reply.json(200, list);
    }

    private Reply createSetting(Req r) {
        Installation installation = installation(r);
        InstallationSetting setting = r.as(InstallationSetting.class);
        setting.id = store.nextId();
        setting.installationId = installation.id;
        store.settings.add(setting);
        return Reply.json(201, Store.GSON.toJsonTree(setting));
    }

    private Reply updateSetting(Req r) {
        Installation installation = installation(r);
        int id = r.intParam("setting");
        InstallationSetting setting = store.settings.stream()
                .filter(s -> Objects.equals(s.id, id) && s.installationId == installation.id)
                .findFirst().orElseThrow(() -> new HttpError(404, "No setting " + id));
        InstallationSetting body = r.as(InstallationSetting.class);
        if (body.settingsType != null) setting.settingsType = body.settingsType;
        if (body.settingValue != null) setting.settingValue = body.settingValue;
        return Reply.json(200, Store.GSON.toJsonTree(setting));
    }

    // endregion
    // region legal agreements

    private Reply legalAgreements(Req r) {
        String reference = r.query("referenceNumber");
        Integer referenceNumber = reference == null ? null : Integer.valueOf(reference);
        JsonArray list = new JsonArray();
        store.legalAgreements.stream()
                .filter(a -> a.legalUserID == r.user.userId && Objects.equals(a.legalReferenceNumber, referenceNumber))
                .forEach(a -> list.add(Store.GSON.toJsonTree(a)));
        if (list.isEmpty()) throw new HttpError(404, "No legal agreements");
        return Reply.json(200, list);
    }

    private Reply createLegalAgreement(Req r) {
        LegalAgreement agreement = r.as(LegalAgreement.class);
        agreement.legalID = store.nextId();
        agreement.legalUserID = r.user.userId;
        store.legalAgreements.add(agreement);
        return Reply.json(201, Store.GSON.toJsonTree(agreement));
    }

    private Reply updateLegalAgreement(Req r) {
        int id = r.intParam("legal");
        LegalAgreement agreement = store.legalAgreements.stream()
                .filter(a -> a.legalID == id && a.legalUserID == r.user.userId)
                .findFirst().orElseThrow(() -> new HttpError(404, "No legal agreement " + id));
        LegalAgreement body = r.as(LegalAgreement.class);
        agreement.legalType = body.legalType;
        agreement.legalVersion = body.legalVersion;
        return Reply.json(200, Store.GSON.toJsonTree(agreement));
    }

    // endregion
    // region loads, stops, tracking

    /** The load in the path: 404 when there is none, 403 when it is another driver's. */
    private Load ownLoad(Req r) {
        Load load = store.loads.get(r.intParam("load"));
        if (load == null) throw new HttpError(404, "No load " + r.params.get("load"));
        if (!r.user.userName.equals(load.driver)) throw new HttpError(403, "Load " + load.number + " is not assigned to you");
        return load;
    }

    /** The book in the path must be the load's. */
    private int book(Req r, Load load) {
        int book = r.intParam("book");
        if (book != load.bookSequenceNumber) throw new HttpError(404, "No book " + book + " on load " + load.number);
        return book;
    }

    private Reply myLoads(Req r) {
        boolean trackableOnly = Boolean.parseBoolean(r.query("isTrackable"));
        JsonArray list = new JsonArray();
        for (Load load : store.loads.values()) {
            if (r.user.userName.equals(load.driver)
                    && (!trackableOnly || store.tracking(load.number, load.bookSequenceNumber) != null)) {
                list.add(store.summary(load));
            }
        }
        return Reply.json(200, list);
    }

    private Reply updateLoad(Req r) {
        Load load = ownLoad(r);
        JsonObject body = r.json();
        for (String name : new String[]{"readyForPickup", "isReadyForPickup"}) {
            if (body.has(name) && !body.get(name).isJsonNull()) load.readyForPickup = body.get(name).getAsBoolean();
        }
        return Reply.json(200, store.detail(load));
    }

    private Reply updateStop(Req r) {
        Load load = ownLoad(r);
        book(r, load);
        int sequence = r.intParam("stop");
        Stop stop = load.stopDetails.stream().filter(s -> s.sequenceNumber == sequence).findFirst()
                .orElseThrow(() -> new HttpError(404, "No stop " + sequence + " on load " + load.number));
        // Only what a driver records at a stop is taken from the sent StopDetail.
        JsonObject body = r.json();
        if (present(body, "arrived")) stop.arrived = date(body, "arrived");
        if (present(body, "departed")) stop.departed = date(body, "departed");
        if (present(body, "bolNumber")) stop.bolNumber = string(body, "bolNumber");
        if (present(body, "podNumber")) stop.podNumber = string(body, "podNumber");
        if (present(body, "recordedTemperature")) stop.recordedTemperature = body.get("recordedTemperature");
        if (present(body, "commodities")) stop.commodities = body.get("commodities");
        store.advanceCurrentStop(load);
        return Reply.noContent();
    }

    private Tracking bookTracking(Req r) {
        Load load = ownLoad(r);
        Tracking tracking = store.tracking(load.number, book(r, load));
        if (tracking == null) throw new HttpError(404, "No tracking for load " + load.number);
        if (r.params.containsKey("tracking") && tracking.trackingID != r.intParam("tracking")) {
            throw new HttpError(404, "No tracking " + r.params.get("tracking"));
        }
        return tracking;
    }

    private Reply tracking(Req r) {
        return Reply.json(200, store.trackingJson(bookTracking(r)));
    }

    private Reply createTracking(Req r) {
        Load load = ownLoad(r);
        Tracking tracking = store.tracking(load.number, book(r, load));
        if (tracking == null) {
            tracking = new Tracking();
            tracking.trackingID = store.nextId();
            tracking.loadNumber = load.number;
            tracking.bookSequenceNumber = load.bookSequenceNumber;
            load.trackingId = tracking.trackingID;
            store.trackings.add(tracking);
        }
        return Reply.json(201, store.trackingJson(tracking));
    }

    private Reply updateTracking(Req r) {
        Tracking tracking = bookTracking(r);
        JsonObject body = r.json();
        if (body.has("hasUserInitiatedTracking")) tracking.hasUserInitiatedTracking = body.get("hasUserInitiatedTracking").getAsBoolean();
        return Reply.noContent();
    }

    private Reply postLocation(Req r) {
        Tracking tracking = bookTracking(r);
        JsonObject location = r.json();
        if (location.has("latitude")) tracking.latitude = location.get("latitude").getAsDouble();
        if (location.has("longitude")) tracking.longitude = location.get("longitude").getAsDouble();
        store.trackingLocations.add(location);
        return Reply.json(201, location);
    }

    private Reply postError(Req r) {
        JsonObject error = r.json();
        store.trackingErrors.add(error);
        return Reply.json(201, error);
    }

    // endregion
    // region documents and check calls

    private Reply documentTypes(Req r) {
        Load load = ownLoad(r);
        JsonArray list = new JsonArray();
        store.documentTypes.stream().filter(t -> t.regions.isEmpty() || t.regions.contains(load.regionCode))
                .forEach(t -> list.add(t.documentTypeId));
        return Reply.json(200, list);
    }

    private Reply documents(Req r) {
        Load load = ownLoad(r);
        Integer book = r.params.containsKey("book") ? book(r, load) : null;
        return Reply.json(200, store.documentList(load.number, book, r.queryAll("category")));
    }

    private Reply upload(Req r) {
        Load load = ownLoad(r);
        Map<String, Multipart.Part> parts = Multipart.parse(r.exchange.getRequestHeaders().getFirst("Content-Type"), r.body);
        Multipart.Part json = parts.get("DocumentJson"), file = parts.get("userfile");
        if (json == null || file == null) throw new HttpError(400, "Parts DocumentJson and userfile are required");
        JsonObject meta;
        try {
            meta = JsonParser.parseString(json.text()).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "DocumentJson is not a JSON object");
        }
        Document document = new Document();
        document.documentId = store.nextId();
        JsonElement type = meta.has("FileType") ? meta.get("FileType") : meta.get("fileType");
        document.type = type == null || type.isJsonNull() ? 0 : type.getAsInt();
        document.createdDate = Store.now();
        document.status = "Processing";
        document.fileName = file.fileName;
        document.fileExtension = file.fileName != null && file.fileName.contains(".")
                ? file.fileName.substring(file.fileName.lastIndexOf('.') + 1) : "jpg";
        document.loadNumber = load.number;
        JsonElement book = meta.get("BookSequenceNumber");
        document.bookSequenceNumber = r.params.containsKey("book") ? book(r, load)
                : book != null && !book.isJsonNull() ? book.getAsInt() : load.bookSequenceNumber;
        document.documentJson = meta;
        document.bytes = file.bytes;
        store.documents.add(document);
        return Reply.json(201, Store.GSON.toJsonTree(document));
    }

    private Reply documentImage(Req r) {
        Load load = ownLoad(r);
        int id = r.intParam("document");
        Document document = store.documents.stream().filter(d -> d.documentId == id && d.loadNumber == load.number)
                .findFirst().orElseThrow(() -> new HttpError(404, "No document " + id));
        String type = "png".equalsIgnoreCase(document.fileExtension) ? "image/png"
                : "pdf".equalsIgnoreCase(document.fileExtension) ? "application/pdf" : "image/jpeg";
        return new Reply(200, type, document.bytes);
    }

    private Reply checkCalls(Req r) {
        JsonArray list = new JsonArray();
        store.checkCalls.getOrDefault(ownLoad(r).number, List.of()).forEach(list::add);
        return Reply.json(200, list);
    }

    private Reply postCheckCall(Req r) {
        Load load = ownLoad(r);
        JsonObject checkCall = r.json();
        store.checkCalls.computeIfAbsent(load.number, n -> new ArrayList<>()).add(checkCall);
        return Reply.json(201, checkCall);
    }

    // endregion

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean present(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull();
    }

    /** A date field, which must be "yyyy-MM-dd'T'HH:mm:ss" (UTC). */
    private static String date(JsonObject o, String name) {
        JsonElement e = o.get(name);
        try {
            return LocalDateTime.parse(e.getAsString(), Store.DATE).format(Store.DATE);
        } catch (RuntimeException ex) {
            throw new HttpError(400, name + " is not a yyyy-MM-dd'T'HH:mm:ss date: " + e);
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }
}
