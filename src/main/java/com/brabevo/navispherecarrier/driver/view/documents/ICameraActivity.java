/*
 * Contract for starting picture capture or selection for a fragment, which must also implement
 * CameraReturnListener to receive the result as a URI string.
 */
package com.brabevo.navispherecarrier.driver.view.documents;

import androidx.fragment.app.Fragment;

public interface ICameraActivity {
    interface CameraReturnListener {
        void onCameraReturn(String uri);
    }

    <F extends Fragment & ICameraActivity.CameraReturnListener> void onUserRequestTakePicture(F listener);
    <F extends Fragment & ICameraActivity.CameraReturnListener> void onUserRequestChoosePicture(F listener);
}
