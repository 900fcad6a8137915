/*
 * Represents an edit of the cell phone text field. The optional cellField value can be given at
 * construction or set later, and the Datadog line carries only the fixed name and description,
 * never the field text.
 */
package com.brabevo.navispherecarrier.driver.action.userinfo.login;

import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.logging.DatadogLogger;

public class EditCellField extends DriverEventBase {

    private static final String TAG = EditCellField.class.getSimpleName();
    /**
     * Stays null when the one-argument constructor is used, until setCellField is called.
     */
    private String cellField;

    public EditCellField(ActionLocation location) {
        super(location);
    }

    public EditCellField(ActionLocation location, String cellField) {
        super(location);
        this.cellField = cellField;
    }

    public String getCellField() {
        return cellField;
    }

    public void setCellField(String cellField) {
        this.cellField = cellField;
    }

    @Override
    public String getEventName() {
        return TAG;
    }

    @Override
    public void logDatadog() {
        DatadogLogger.INSTANCE.logInfo(getEventName() + " " + getEventDescription());
    }

    @Override
    public String getEventDescription() {
        return "Edit cell phone text field";
    }
}
