package com.brabevo.navispherecarrier.domain.account.user;

import com.brabevo.navispherecarrier.domain.carrier.Carrier;
import com.brabevo.navispherecarrier.domain.device.Installation;

/**
 * The signed-in user as the services and screens see it (the driver app adapts its driver user to
 * this in TranslatedUser).
 */
public interface IUser {

    int getUserId();

    String getUserName();

    String getAuthToken();

    String getoAuthToken();

    String getOktaToken();

    void setOktaToken(String oktaToken);

    String getCarrierCode();

    Carrier getCarrier();

    void setCarrier(Carrier carrier);

    Installation getInstallation();

    UserPermissionSet getPermissions();

    boolean isAnonymous();
}
