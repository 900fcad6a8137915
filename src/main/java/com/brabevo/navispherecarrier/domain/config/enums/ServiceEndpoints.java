package com.brabevo.navispherecarrier.domain.config.enums;

/**
 * The backend services whose URLs the app configuration lists, each under its constant's name.
 */
public enum ServiceEndpoints {
    Login,
    User,
    CheckCallList,
    CheckCallPost,
    MyLoadsRetro,
    MyLoadDetail,
    UpdateLoad,
    UpdateStop,
    Documents,
    RetroDocuments,
    Notifications
}
