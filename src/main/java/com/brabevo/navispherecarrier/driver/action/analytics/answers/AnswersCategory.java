/*
 * Lists analytics category groups, each bound to the display label returned by getName(). Most
 * labels are title case; DOCUMENT_ACTION uses lowercase "document action".
 */
package com.brabevo.navispherecarrier.driver.action.analytics.answers;

public enum AnswersCategory {
    APPLICATION("Application"),
    ON_BOARDING("Onboarding Event"),
    LOAD_ACTION("Load Action Event"),
    PERMISSION_EVENT("Permission Event"),
    AUTOMATIC_LOAD_ACTION("Automatic Load Action"),
    LOAD_DETAIL("Load Detail Event"),
    DOCUMENT_ACTION("document action");

    private String name;

    AnswersCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
