/*
 * Shared integer constants for document image requests and location permission requests; all five
 * values differ, so one callback can tell them apart.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

public class RequestCodes {
    public static final int DOCUMENT_PICK_IMAGE = 1;
    public static final int DOCUMENT_CAPTURE_IMAGE = 2;
    public static final int DOCUUMENT_EDIT_IMAGE = 3;

    public static final int TRACKING_PERMISSIONS_FINE_LOCATION = 9004;
    public static final int BACKGROUND_LOCATION_PERMISSION = 9007;
}
