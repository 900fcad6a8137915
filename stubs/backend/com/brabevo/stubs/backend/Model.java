// Stub backend: the records the local carrier backend holds, read from seed.json and written as the app's JSON.
// Field names are the wire names (Gson default naming); fields marked @ServerOnly are kept but never sent.
package com.brabevo.stubs.backend;

import com.google.gson.JsonElement;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.List;

public final class Model {
    private Model() {
    }

    /** Held by the server but left out of every answer (see Store.GSON). */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface ServerOnly {
    }

    public static class DriverPhone {
        public String number;
        public String dialingCode;
        public int type = 1;
        public int status = 1;
    }

    public static class Email {
        public String emailAddress;
    }

    /** A driver account; userName is "<dialingCode>.<national number>". */
    public static class DriverUser {
        public int userId;
        public String userName;
        public String givenName;
        public String surname;
        public List<DriverPhone> phones = new ArrayList<>();
        public List<Email> emails = new ArrayList<>();
        public String authToken;
        public String oAuthToken;
        public String hCaptchaToken;
        @ServerOnly public String carrierCode;
    }

    public static class Carrier {
        public String carrierCode;
        public String name;
    }

    public static class Installation {
        public int id;
        public JsonElement device;
        public String firebaseToken;
        public int userId;
        public boolean isDeleted;
        public String updateDate;
        public String versionNumber;
    }

    public static class InstallationSetting {
        public Integer id;
        public int installationId;
        public String settingsType;
        public String settingValue;
    }

    /** legalType: 1 TERMS, 2 COMMUNICATION, 3 CONSENT; legalReferenceNumber is a load number for CONSENT. */
    public static class LegalAgreement {
        public int legalID;
        public int legalUserID;
        public int legalType;
        public String legalVersion;
        public Integer legalReferenceNumber;
    }

    public static class Geolocation {
        public Double latitude;
        public Double longitude;
    }

    public static class Address {
        public String line1;
        public String line2;
        public String city;
        public String state;
        public String postalCode;
        public String countryCode;
    }

    public static class Phone {
        public String dialingCode;
        public String number;
    }

    public static class Warehouse {
        public String warehouseCode;
        public String openTime;
        public String closeTime;
        public Address address;
        public Geolocation geolocation;
        public Phone phone;
    }

    public static class Branch {
        public String name;
    }

    public static class Contact {
        public String firstName;
        public String lastName;
        public String email;
        public Phone phone;
        public Branch branch;
    }

    /** A stop of a load; dates are "yyyy-MM-dd'T'HH:mm:ss" UTC. */
    public static class Stop {
        public int number;
        public int sequenceNumber;
        public String stopType;
        public String locationName;
        public String refNumber;
        public String specialInstructionText;
        public Boolean hasWork;
        public String appointmentStart;
        public String appointmentEnd;
        public String warehouseHoursStart;
        public String warehouseHoursEnd;
        public String arrived;
        public String departed;
        public String bolNumber;
        public String podNumber;
        public JsonElement recordedTemperature;
        public JsonElement commodities;
        public Warehouse warehouse;
    }

    /** A load (one book of it); status, loadStatus, currentStop and the stop summaries are computed by Store. */
    public static class Load {
        public int number;
        public int bookSequenceNumber;
        public String carrierCode;
        public Integer trackingId;
        public Integer currentStopNumber;
        public boolean readyForPickup;
        public String regionCode;
        public String measurementType;
        public List<String> mode = new ArrayList<>();
        public Integer weight;
        public Integer distance;
        public Integer equipmentLength;
        public Integer equipmentLengthMetric;
        public Integer checkCallFrequency;
        public String proNumber;
        public String tractorNumber;
        public String trailerNumber;
        public List<Contact> contacts = new ArrayList<>();
        public List<Stop> stopDetails = new ArrayList<>();
        @ServerOnly public String driver;
    }

    /** The tracking object of a load book; trackingKey, status and consent are computed by Store. */
    public static class Tracking {
        public int trackingID;
        public int loadNumber;
        public int bookSequenceNumber;
        public boolean hasUserInitiatedTracking;
        public Double latitude;
        public Double longitude;
    }

    public static class DocumentType {
        public int documentTypeId;
        public String name;
        public int category;
        @ServerOnly public List<String> regions = new ArrayList<>();
    }

    /** An uploaded document; the bytes and the upload's JSON part are kept beside the summary fields. */
    public static class Document {
        public int documentId;
        public int type;
        public String createdDate;
        public String status;
        public String fileExtension;
        @ServerOnly public int loadNumber;
        @ServerOnly public int bookSequenceNumber;
        @ServerOnly public String fileName;
        @ServerOnly public JsonElement documentJson;
        public transient byte[] bytes;
    }

    /** An account deletion request (U13/U14). */
    public static class Deletion {
        public int userId;
        public String userName;
        public String reasonKey;
        public String otherReason;
        public String date;
    }
}
