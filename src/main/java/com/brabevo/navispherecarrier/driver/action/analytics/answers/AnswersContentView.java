/*
 * Value holder for a content-view analytics event: a name, a content type and a content id. All
 * are strings set once in the constructor and only read back afterwards.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.answers;

public class AnswersContentView extends AnswersBaseEvent {

    private String name;
    private String contentType;
    private String contentId;

    public AnswersContentView(String name, String contentType, String contentId) {
        this.name = name;
        this.contentType = contentType;
        this.contentId = contentId;
    }

    public String getName() {
        return name;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContentId() {
        return contentId;
    }
}
