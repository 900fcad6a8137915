/*
 * Checked exception carrying a Branch link error. Its message is copied from the BranchError, and
 * the original stays available through getBranchError.
 */
package com.brabevo.navispherecarrier.driver.view;

import io.branch.referral.BranchError;

public class BranchLinkException extends Exception {

    private BranchError branchError;

    public BranchLinkException(BranchError branchError) {
        // branchError must be non-null, since getMessage is called on it.
        super(branchError.getMessage());
        this.branchError = branchError;
    }

    public BranchError getBranchError() {
        return branchError;
    }
}
