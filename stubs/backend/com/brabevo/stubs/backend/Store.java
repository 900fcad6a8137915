// Stub backend: the in-memory state of the local carrier backend (seeded from seed.json) and the answers
// computed from it: security codes and auth tokens, load status, current stop, stop summaries, tracking state.
package com.brabevo.stubs.backend;

import com.brabevo.stubs.backend.Model.*;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.ExclusionStrategy;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads seed.json once in the constructor into mutable maps and lists, then derives load status,
 * current stop, summaries and tracking answers from that state on each call; the code file is
 * rewritten after each change this class makes to the code map.
 */
public class Store {
    /** Writes the wire JSON: @ServerOnly fields are left out. */
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                @Override public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(ServerOnly.class) != null;
                }
                @Override public boolean shouldSkipClass(Class<?> c) {
                    return false;
                }
            }).create();
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter INSTALLATION_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    /** legalType of a tracking consent. */
    static final int CONSENT = 3;
    static final int ASSIGNED = 30, IN_TRANSIT = 50, DELIVERED = 90;

    /** The shape of seed.json. */
    static class Seed {
        List<String> supportedVersions = new ArrayList<>();
        String minimumVersion;
        String launchDarklyKey;
        List<Carrier> carriers = new ArrayList<>();
        List<DriverUser> drivers = new ArrayList<>();
        List<LegalAgreement> legalAgreements = new ArrayList<>();
        List<Load> loads = new ArrayList<>();
        List<DocumentType> documentTypes = new ArrayList<>();
        JsonObject deleteReasons;
    }

    public final List<String> supportedVersions;
    public final String minimumVersion;
    public final String launchDarklyKey;
    public final JsonObject deleteReasons;
    public final Map<String, Carrier> carriers = new LinkedHashMap<>();
    /** Users by user name. */
    public final Map<String, DriverUser> users = new LinkedHashMap<>();
    /** The last security code sent to each user name. */
    public final Map<String, String> codes = new LinkedHashMap<>();
    /** Auth token to user name. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    public final List<Installation> installations = new ArrayList<>();
    public final List<InstallationSetting> settings = new ArrayList<>();
    public final List<LegalAgreement> legalAgreements = new ArrayList<>();
    /** Loads by load number. */
    public final Map<Integer, Load> loads = new LinkedHashMap<>();
    public final List<Tracking> trackings = new ArrayList<>();
    public final List<JsonObject> trackingLocations = new ArrayList<>();
    public final List<JsonObject> trackingErrors = new ArrayList<>();
    public final List<DocumentType> documentTypes;
    public final List<Document> documents = new ArrayList<>();
    /** Check calls by load number. */
    public final Map<Integer, List<JsonObject>> checkCalls = new LinkedHashMap<>();
    public final List<Deletion> deletions = new ArrayList<>();

    private final Path codeFile;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    public Store(Path seedFile, Path codeFile) {
        this.codeFile = codeFile;
        Seed seed;
        try {
            seed = new Gson().fromJson(Files.readString(seedFile), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        supportedVersions = seed.supportedVersions;
        minimumVersion = seed.minimumVersion;
        launchDarklyKey = seed.launchDarklyKey;
        deleteReasons = seed.deleteReasons;
        documentTypes = seed.documentTypes;
        seed.carriers.forEach(c -> carriers.put(c.carrierCode, c));
        for (DriverUser u : seed.drivers) {
            // The user name is built from the first phone only, so each seed driver needs at least
            // one phone or get(0) throws.
            u.userName = userName(u.phones.get(0));
            users.put(u.userName, u);
        }
        legalAgreements.addAll(seed.legalAgreements);
        for (Load load : seed.loads) {
            for (Stop s : load.stopDetails) {
                s.appointmentStart = seedDate(s.appointmentStart);
                s.appointmentEnd = seedDate(s.appointmentEnd);
                s.warehouseHoursStart = seedDate(s.warehouseHoursStart);
                s.warehouseHoursEnd = seedDate(s.warehouseHoursEnd);
                s.arrived = seedDate(s.arrived);
                s.departed = seedDate(s.departed);
                if (s.warehouse != null) {
                    s.warehouse.openTime = seedDate(s.warehouse.openTime);
                    s.warehouse.closeTime = seedDate(s.warehouse.closeTime);
                }
            }
            loads.put(load.number, load);
            if (load.trackingId != null) {
                Tracking t = new Tracking();
                t.trackingID = load.trackingId;
                t.loadNumber = load.number;
                t.bookSequenceNumber = load.bookSequenceNumber;
                trackings.add(t);
            }
        }
        // At start-up the code map is empty, so this replaces any earlier code file with one that
        // holds no codes.
        writeCodes();
    }

    public int nextId() {
        return ++nextId;
    }

    public static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DATE);
    }

    /** Seed dates may be relative to today (UTC): "+1T08:00" is tomorrow at 08:00, "-2T17:30" two days ago. */
    static String seedDate(String value) {
        Matcher m = value == null ? null : Pattern.compile("([+-]\\d+)T(\\d\\d):(\\d\\d)").matcher(value);
        if (m == null || !m.matches()) return value;
        return LocalDate.now(ZoneOffset.UTC).plusDays(Integer.parseInt(m.group(1)))
                .atTime(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))).format(DATE);
    }

    public static String userName(DriverPhone phone) {
        return phone.dialingCode + "." + phone.number;
    }

    // region users, codes, tokens

    /** Makes a new 4-digit security code for the user and "sends" it: console and the code file. */
    public String sendCode(String userName) {
        // nextInt(10000) gives 0 to 9999 and %04d pads it, so 7 becomes "0007".
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(userName, code);
        // The code is only printed and written to the code file; nothing else receives it here.
        System.out.println("[backend] security code for " + userName + ": " + code);
        writeCodes();
        return code;
    }

    /** The code file holds the last code of every user name (user.name=code). */
    private void writeCodes() {
        Properties p = new Properties();
        p.putAll(codes);
        try {
            Files.createDirectories(codeFile.toAbsolutePath().getParent());
            try (var out = Files.newBufferedWriter(codeFile, StandardCharsets.UTF_8)) {
                p.store(out, "stub backend: last security code per user name");
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last code sent to a user, found by user name ("1.4025550142"), full number (+14025550142) or national number. */
    public String lastCode(String phone) {
        // Example: "+1 (402) 555-0142" strips to "14025550142", which equals dialingCode plus
        // number for dialing code "1" and number "4025550142".
        String digits = phone.replaceAll("\\D", "");
        for (DriverUser u : users.values()) {
            for (DriverPhone p : u.phones) {
                if (u.userName.equals(phone) || digits.equals(p.dialingCode + p.number) || digits.equals(p.number)) {
                    return codes.get(u.userName);
                }
            }
        }
        return codes.get(phone);
    }

    public String issueToken(String userName) {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder("tok_");
        // Twelve random bytes at two hex digits each give "tok_" plus 24 hex characters; tokens
        // exist only in this in-memory map.
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), userName);
        return token.toString();
    }

    /** The user an "Authorization: Bearer <token>" header stands for, or null. */
    public DriverUser userForAuthorization(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        String userName = tokens.get(header.substring(7).trim());
        return userName == null ? null : users.get(userName);
    }

    /** Removes the account: its tokens, its code, and marks its installations deleted. */
    public void deleteUser(DriverUser user) {
        users.remove(user.userName);
        codes.remove(user.userName);
        writeCodes();
        tokens.values().removeIf(user.userName::equals);
        installations.stream().filter(i -> i.userId == user.userId).forEach(i -> i.isDeleted = true);
    }

    public static JsonObject userJson(DriverUser user, String authToken) {
        JsonObject json = GSON.toJsonTree(user).getAsJsonObject();
        json.remove("hCaptchaToken");
        json.remove("authToken");
        if (authToken != null) json.addProperty("authToken", authToken);
        return json;
    }

    // endregion
    // region loads

    public Stop currentStop(Load load) {
        for (Stop s : load.stopDetails) {
            if (load.currentStopNumber != null && s.number == load.currentStopNumber) return s;
        }
        return load.stopDetails.isEmpty() ? null : load.stopDetails.get(0);
    }

    public int statusCode(Load load) {
        // Example: with two stops, where the first has departed and the second has only arrived,
        // not all have departed but one has arrived, so the result is IN_TRANSIT (50); an empty
        // stop list is never DELIVERED.
        if (!load.stopDetails.isEmpty() && load.stopDetails.stream().allMatch(s -> s.departed != null)) return DELIVERED;
        if (load.readyForPickup || load.stopDetails.stream().anyMatch(s -> s.arrived != null)) return IN_TRANSIT;
        return ASSIGNED;
    }

    static String statusName(int code) {
        return code == DELIVERED ? "Delivered" : code == IN_TRANSIT ? "InTransit" : "Assigned";
    }

    /** Moves the current stop on to the next one once it has been departed. */
    public void advanceCurrentStop(Load load) {
        Stop current = currentStop(load);
        int index = load.stopDetails.indexOf(current);
        // When currentStopNumber matches no stop, currentStop falls back to the first stop, so
        // advancing starts from index 0.
        if (current != null && current.departed != null && index + 1 < load.stopDetails.size()) {
            load.currentStopNumber = load.stopDetails.get(index + 1).number;
        }
    }

    public Tracking tracking(int loadNumber, int bookSequenceNumber) {
        for (Tracking t : trackings) {
            if (t.loadNumber == loadNumber && t.bookSequenceNumber == bookSequenceNumber) return t;
        }
        return null;
    }

    /** EU loads need the driver's CONSENT agreement for the load before they are tracked. */
    public boolean consentRequired(Load load) {
        if (!"EU".equals(load.regionCode)) return false;
        DriverUser driver = users.get(load.driver);
        // An EU load whose driver name is missing or not a known user always reports that consent
        // is required.
        return driver == null || legalAgreements.stream().noneMatch(a -> a.legalUserID == driver.userId
                && a.legalType == CONSENT && Integer.valueOf(load.number).equals(a.legalReferenceNumber));
    }


    private String pickupDate(Load load) {
        return load.stopDetails.stream().filter(s -> "Pick".equals(s.stopType)).map(s -> s.appointmentStart)
                .findFirst().orElse(null);
    }

    private String deliverByDate(Load load) {
        String date = null;
        for (Stop s : load.stopDetails) {
            // The last Drop stop in list order decides the date.
            if ("Drop".equals(s.stopType)) date = s.appointmentEnd;
        }
        return date;
    }

    private JsonArray stopSummaries(Load load) {
        JsonArray stops = new JsonArray();
        for (Stop s : load.stopDetails) {
            JsonObject o = new JsonObject();
            Address a = s.warehouse == null ? null : s.warehouse.address;
            Geolocation g = s.warehouse == null ? null : s.warehouse.geolocation;
            o.addProperty("city", a == null ? null : a.city);
            o.addProperty("state", a == null ? null : a.state);
            o.addProperty("countryCode", a == null ? null : a.countryCode);
            o.addProperty("number", s.number);
            o.addProperty("latitude", g == null ? null : g.latitude);
            o.addProperty("longitude", g == null ? null : g.longitude);
            o.addProperty("arrived", s.arrived);
            o.addProperty("departed", s.departed);
            stops.add(o);
        }
        return stops;
    }

    /** MyLoadSummary: an element of the load list. */
    public JsonObject summary(Load load) {
        int code = statusCode(load);
        Tracking t = tracking(load.number, load.bookSequenceNumber);
        JsonObject o = new JsonObject();
        o.addProperty("number", load.number);
        o.addProperty("bookSequenceNumber", load.bookSequenceNumber);
        o.addProperty("bookSeqNumber", load.bookSequenceNumber);
        o.addProperty("trackingId", load.trackingId);
        o.addProperty("status", statusName(code));
        o.addProperty("loadStatus", statusCode(load));
        o.addProperty("pickupDate", pickupDate(load));
        o.addProperty("currentStopNumber", load.currentStopNumber);
        o.addProperty("latitude", t == null ? null : t.latitude);
        o.addProperty("longitude", t == null ? null : t.longitude);
        o.add("mode", GSON.toJsonTree(load.mode));
        o.addProperty("measurementType", load.measurementType);
        o.addProperty("checkCallFrequency", load.checkCallFrequency);
        o.addProperty("proNumber", load.proNumber);
        o.addProperty("tractorNumber", load.tractorNumber);
        o.addProperty("trailerNumber", load.trailerNumber);
        o.addProperty("distance", load.distance);
        o.addProperty("weight", load.weight);
        o.add("stops", stopSummaries(load));
        return o;
    }

    /** MyLoadDetail: the load as held, plus status, loadStatus, currentStop, stops (summaries) and dates. */
    public JsonObject detail(Load load) {
        JsonObject o = GSON.toJsonTree(load).getAsJsonObject();
        o.addProperty("status", statusName(statusCode(load)));
        o.addProperty("loadStatus", statusCode(load));
        o.add("currentStop", GSON.toJsonTree(currentStop(load)));
        o.add("stops", stopSummaries(load));
        o.addProperty("pickupDate", pickupDate(load));
        o.addProperty("deliverByDate", deliverByDate(load));
        return o;
    }

    /** Tracking: trackingKey "<load>_<bookSeq>", ACTIVE while the load is in transit, consent for EU loads. */
    public JsonObject trackingJson(Tracking t) {
        Load load = loads.get(t.loadNumber);
        JsonObject status = new JsonObject();
        status.addProperty("trackingStatus", load != null && statusCode(load) == IN_TRANSIT ? "ACTIVE" : "INACTIVE");
        JsonObject o = new JsonObject();
        o.addProperty("trackingID", t.trackingID);
        o.addProperty("trackingKey", t.loadNumber + "_" + t.bookSequenceNumber);
        o.add("currentStatus", status);
        o.addProperty("consentRequired", load != null && consentRequired(load));
        o.addProperty("hasUserInitiatedTracking", t.hasUserInitiatedTracking);
        o.addProperty("latitude", t.latitude);
        o.addProperty("longitude", t.longitude);
        return o;
    }

    // endregion
    // region documents

    public DocumentType documentType(int id) {
        return documentTypes.stream().filter(t -> t.documentTypeId == id).findFirst().orElse(null);
    }

    /** DocumentList of a load (all books when bookSequenceNumber is null), limited to the given categories if any. */
    public JsonObject documentList(int loadNumber, Integer bookSequenceNumber, List<String> categories) {
        JsonArray list = new JsonArray();
        for (Document d : documents) {
            DocumentType type = documentType(d.type);
            // Example: categories ["2"] keeps documents whose type has category 2; a document with
            // an unknown type id is kept only when no categories are given.
            boolean inCategory = categories.isEmpty()
                    || (type != null && categories.contains(String.valueOf(type.category)));
            if (d.loadNumber == loadNumber && inCategory
                    && (bookSequenceNumber == null || d.bookSequenceNumber == bookSequenceNumber)) {
                list.add(GSON.toJsonTree(d));
            }
        }
        JsonObject o = new JsonObject();
        o.add("documents", list);
        return o;
    }

    // endregion
}
