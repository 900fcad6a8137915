/*
 * Records a sign-up attempt with the same three fields as AnswersLogin: method, success flag and
 * branch-user flag. They are set once in the constructor and exposed only through getters.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.answers;

public class AnswersSignupEvent extends AnswersBaseEvent {
    private String method;
    private boolean success;
    private boolean isBranchUser;

    public AnswersSignupEvent(String method, boolean success, boolean isBranchUser) {
        this.method = method;
        this.success = success;
        this.isBranchUser = isBranchUser;
    }

    public String getMethod() {
        return method;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isBranchUser() {
        return isBranchUser;
    }
}
