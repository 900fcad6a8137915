/*
 * Holds one app installation and cannot change once built: the constructor is private, so fields
 * are set only through Builder. To change one, Builder.set copies an existing installation,
 * individual setters overwrite chosen fields, and createInstallation produces a new object,
 * leaving the original as it was. The builder's messaging token becomes the installation's
 * fireBaseToken.
 */
package com.brabevo.navispherecarrier.domain.device;

import java.util.Date;

/**
 * One install of the app for a user: the device, the messaging (Firebase) token the backend pushes
 * to, and the app version. The backend gives it its id; 0 means not stored yet.
 */
public class Installation {

    private int id;
    private int userId;
    private String fireBaseToken;
    private String versionNumber;
    private Device device;
    private Date lastUpdated;
    private boolean deleted;

    /**
     * Private, so code outside this class gets instances from Builder.createInstallation or
     * createFake.
     */
    private Installation() {
    }

    /**
     * Builds an Android device and an installation with id 11 and user 42. lastUpdated is the
     * moment of the call, so two calls give different timestamps.
     */
    public static Installation createFake() {
        Device device = new Device();
        device.setOSType(OSType.Android);
        device.setMake("Google");
        device.setModel("Pixel");
        device.setVersion("14");

        Builder builder = new Builder();
        builder.setId(11);
        builder.setUserId(42);
        builder.setMessagingToken("demo-firebase-token");
        builder.setVersionNumber("85");
        builder.setDevice(device);
        builder.setLastUpdated(new Date());
        return builder.createInstallation();
    }

    public static Installation[] createFakeArray() {
        return new Installation[]{createFake()};
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getFireBaseToken() {
        return fireBaseToken;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public Device getDevice() {
        return device;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Builds installations. {@link #set(Installation)} copies every field of an existing one, so
     * only the fields set afterwards change.
     */
    public static class Builder {

        private int id;
        private int userId;
        /**
         * Named messagingToken here, but set and createInstallation copy it from and to
         * fireBaseToken.
         */
        private String messagingToken;
        private String versionNumber;
        private Device device;
        private Date lastUpdated;
        private boolean deleted;

        /**
         * Copies references, so the new installation shares the same Device and Date objects as
         * the source, and changing either object changes both.
         */
        public void set(Installation installation) {
            id = installation.id;
            userId = installation.userId;
            messagingToken = installation.fireBaseToken;
            versionNumber = installation.versionNumber;
            device = installation.device;
            lastUpdated = installation.lastUpdated;
            deleted = installation.deleted;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getMessagingToken() {
            return messagingToken;
        }

        public void setMessagingToken(String messagingToken) {
            this.messagingToken = messagingToken;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public void setDevice(Device device) {
            this.device = device;
        }

        public void setLastUpdated(Date lastUpdated) {
            this.lastUpdated = lastUpdated;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        /**
         * Each call makes a new Installation from the builder's current values. Fields never set
         * keep Java defaults (0, null, false), so an unset id is 0, which reads as not stored yet.
         */
        public Installation createInstallation() {
            Installation installation = new Installation();
            installation.id = id;
            installation.userId = userId;
            installation.fireBaseToken = messagingToken;
            installation.versionNumber = versionNumber;
            installation.device = device;
            installation.lastUpdated = lastUpdated;
            installation.deleted = deleted;
            return installation;
        }
    }
}
