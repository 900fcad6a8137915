package com.brabevo.navispherecarrier.domain.account.user;

import com.google.gson.annotations.SerializedName;

/**
 * The reasons a driver can give for deleting their account, as display labels. The key the app
 * sends back for a reason is the name of its field (e.g. "changedMyJob").
 */
public class DeleteReason {

    @SerializedName("noLongerEmployedWithCompany")
    private String noLongerEmployedWithCompany;

    @SerializedName("companyNoLongerInBusiness")
    private String companyNoLongerInBusiness;

    @SerializedName("cantFindProperLoads")
    private String cantFindProperLoads;

    @SerializedName("dontLikeTheApp")
    private String dontLikeTheApp;

    @SerializedName("issuesWithSupport")
    private String issuesWithSupport;

    @SerializedName("changedMyJob")
    private String changedMyJob;

    @SerializedName("wantToTakeABreak")
    private String wantToTakeABreak;

    @SerializedName("other")
    private String other;

    public String getNoLongerEmployedWithCompany() {
        return noLongerEmployedWithCompany;
    }

    public String getCompanyNoLongerInBusiness() {
        return companyNoLongerInBusiness;
    }

    public String getCantFindProperLoads() {
        return cantFindProperLoads;
    }

    public String getDontLikeTheApp() {
        return dontLikeTheApp;
    }

    public String getIssuesWithSupport() {
        return issuesWithSupport;
    }

    public String getChangedMyJob() {
        return changedMyJob;
    }

    public String getWantToTakeABreak() {
        return wantToTakeABreak;
    }

    public String getOther() {
        return other;
    }
}
