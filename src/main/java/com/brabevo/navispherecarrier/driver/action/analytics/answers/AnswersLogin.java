/*
 * Records one login attempt for analytics: the method string, whether it succeeded and whether the
 * user is a branch user. All three are fixed at construction and exposed only through getters.
 */
package com.brabevo.navispherecarrier.driver.action.analytics.answers;

public class AnswersLogin extends AnswersBaseEvent {

    private String method;
    private boolean success;
    private boolean branchUser;

    public AnswersLogin(String method, boolean success, boolean branchUser) {
        this.method = method;
        this.success = success;
        this.branchUser = branchUser;
    }

    public String getMethod() {
        return method;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isBranchUser() {
        return branchUser;
    }

}
