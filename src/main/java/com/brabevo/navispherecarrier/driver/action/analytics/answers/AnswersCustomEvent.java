package com.brabevo.navispherecarrier.driver.action.analytics.answers;

/**
 * Custom event: a category, an event name and its value. AnalyticsStore logs it to Firebase with
 * the category as the event name and the name as the parameter key.
 */
public class AnswersCustomEvent extends AnswersBaseEvent {

    private String category;
    private String name;
    private String value;

    public AnswersCustomEvent(String category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
