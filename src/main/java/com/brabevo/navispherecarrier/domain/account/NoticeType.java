package com.brabevo.navispherecarrier.domain.account;

/**
 * The legal notices the app can show. Screens pass a notice by its ordinal, so the order of the
 * constants is part of the contract between them.
 */
public enum NoticeType {
    ToS("-TermsOfUse.html"),
    PrivacyPolicy("-PrivacyPolicy.html"),
    Communications("-Communications.html"),
    CCPA("-CCPA.html"),
    RoutingNotice("-RoutingNotice.html"),
    About("-About.html"),
    Unknown("");

    private final String nonprefixedFileName;

    NoticeType(String nonprefixedFileName) {
        this.nonprefixedFileName = nonprefixedFileName;
    }

    /**
     * The asset file name without the language/region/theme prefix the asset service puts in
     * front of it, e.g. "EN-US-Light" + "-TermsOfUse.html".
     */
    public String getNonprefixedFileName() {
        return nonprefixedFileName;
    }
}
