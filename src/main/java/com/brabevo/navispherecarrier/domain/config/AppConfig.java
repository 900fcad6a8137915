package com.brabevo.navispherecarrier.domain.config;

import com.brabevo.navispherecarrier.domain.config.enums.ServiceEndpoints;
import com.google.gson.annotations.SerializedName;

/**
 * The configuration the config service answers: the URL of each backend service, and settings for
 * third-party clients.
 */
public class AppConfig {

    @SerializedName("services")
    private ServiceUrl[] services;

    @SerializedName("settings")
    private Settings settings;

    /**
     * The URL listed for the endpoint, or null when the configuration does not list it.
     */
    public String getServiceUrl(ServiceEndpoints endpoint) {
        if (services == null) {
            return null;
        }
        for (ServiceUrl service : services) {
            if (endpoint.name().equals(service.name)) {
                return service.url;
            }
        }
        return null;
    }

    public Settings getSettings() {
        return settings;
    }

    /**
     * One entry of the service list: a {@link ServiceEndpoints} name and its URL.
     */
    public static class ServiceUrl {

        @SerializedName("name")
        private String name;

        @SerializedName("url")
        private String url;
    }

    /**
     * Keys for third-party clients.
     */
    public static class Settings {

        @SerializedName("launchDarklyKey")
        private String launchDarklyKey;

        public String getLaunchDarklyKey() {
            return launchDarklyKey;
        }
    }
}
