/*
 * Empty common supertype of the Answers analytics event classes.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.answers;

public class AnswersBaseEvent {
}
