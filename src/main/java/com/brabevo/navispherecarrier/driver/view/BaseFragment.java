/*
 * Base fragment for screens hosted in an activity that implements INavigator. onAttach injects
 * through the userless view component and caches the host as the navigator. Failure to cast the
 * host stops attachment with an IllegalStateException. A flag tracks whether state was saved since
 * the last resume. Back presses are declined by default.
 */
package com.brabevo.navispherecarrier.driver.view;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.view.delegates.BackButtonDelegate;

import javax.inject.Inject;

abstract public class BaseFragment extends Fragment implements BackButtonDelegate {

    private INavigator mNavigator;
    /**
     * True from onSaveInstanceState until the next onResume, and false otherwise.
     */
    private boolean mHasOnSaveInstanceStateBeenCalled = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        NavDriverApp.Companion.injector(context).getUserlessViewComponent().inject(this);

        try {
            // Wraps a failed cast in IllegalStateException with a clear message, so a wrong host
            // fails at attach rather than at the first navigation call.
            mNavigator = (INavigator) getActivity();
        } catch (ClassCastException ex) {
            throw new IllegalStateException("Hosting activity must implement INavigator", ex);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mHasOnSaveInstanceStateBeenCalled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming clears the flag, because the fragment's state can change again after this
        // point.
        mHasOnSaveInstanceStateBeenCalled = false;
    }

    /**
     * Subclasses supply a name identifying this screen.
     */
    public abstract String getScreenName();

    public boolean hasOnSaveInstanceStateBeenCalled(){
        return mHasOnSaveInstanceStateBeenCalled;
    }

    /**
     * Override in parent to handle back button press
     *
     * @return True if back button press was handled by this fragment,
     * and false if not (meaning parent handle back button press).
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    protected INavigator getNavigator() {
        return mNavigator;
    }
}
