/*
 * Holds the signed-in driver user and the device installation data, with freshness checks.
 * setInstallation and setInstallations stamp the time of the call. isInstallationIdCurrent and
 * hasValidInstallations ask DateTimeUtils.isCurrent whether that stamp lies within a fixed window.
 * Two ProcessingStates track receiving and updating the installation id.
 */
package com.brabevo.navispherecarrier.driver.store.model;

import com.brabevo.java.core.lang.DateTimeUtils;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.device.Installation;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import javax.annotation.Nullable;

public class UserState {

    /**
     * Transient together with installations, so serialization that honours the modifier drops the
     * list and its time while keeping serializableInstallation and its epoch timestamp.
     */
    private transient Date lastUpdateInstall;
    private transient List<Installation> installations;
    private Installation serializableInstallation;
    private long installationLastReceived;
    private IDriverUser driverUser;
    private TranslatedUser translatedUser;
    private ProcessingState installationIDState;
    private ProcessingState updateInstallationId;

    public UserState() {
        this.installationIDState = new ProcessingState("InstallationID", false);
        updateInstallationId = new ProcessingState("Updating InstallationID", false);
    }

    public Installation getInstallation() {
        return serializableInstallation;
    }

    public void setInstallation(@Nullable Installation installation) {
        if(installation == null) {
            this.serializableInstallation = null;
            // Clearing also zeroes the timestamp, and isInstallationIdCurrent returns false for a
            // null installation without checking the time.
            installationLastReceived = 0;
            return;
        }
        this.serializableInstallation = installation;
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        this.installationLastReceived = calendar.getTimeInMillis();
    }

    public boolean isInstallationIdCurrent() {
        if (getInstallation() == null) {
            return false;
        } else {
            return DateTimeUtils.isCurrent(installationLastReceived, DateTimeUtils.convertToMilliseconds(0, 5, 0, 0));
        }
    }

    public ProcessingState getIncomingInstallationID() {
        return installationIDState;
    }

    public ProcessingState getUpdateInstallationId() {
        return updateInstallationId;
    }

    public boolean hasValidInstallations()
    {
        // A null or empty list counts as invalid whatever its age.
        if(installations == null || installations.size() == 0) {
            return false;
        } else {
            if (DateTimeUtils.isCurrent(lastUpdateInstall, DateTimeUtils.convertToMilliseconds(0, 5, 0, 0))) {
                return true;
            } else {
                return false;
            }
        }
    }

    public List<Installation> getInstallations() {
        return installations;
    }

    public void setInstallations(List<Installation> installations) {
        this.installations = installations;
        // Stored as a Date, unlike the epoch-millisecond long kept for the single installation.
        lastUpdateInstall = Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime();
    }

    public IDriverUser getDriverUser() {
        return driverUser;
    }

    public void setDriverUser(IDriverUser driverUser) {
        this.driverUser = driverUser;
        // A new wrapper is built on each call, unlike UserLoginState, which updates one in place.
        // getTranslatedUser and getUser return null until this method runs.
        this.translatedUser = new TranslatedUser(driverUser);
    }

    public TranslatedUser getTranslatedUser() {
        return translatedUser;
    }

    public IUser getUser() {
        return this.translatedUser;
    }

}
