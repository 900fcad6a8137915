/*
 * Subclass of AnswersBaseEvent that carries no data of its own.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.answers;

public class LoginEvent extends AnswersBaseEvent {


}
