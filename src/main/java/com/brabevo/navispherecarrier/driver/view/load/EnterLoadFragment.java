/*
 * Shows a screen where a signed-in driver types a load number and submits it. Dependencies are
 * injected in onAttach. For a non-anonymous user, onCreateView then binds the Views holder,
 * attaches the text watcher and click handlers, and fills the number field. Every edit of the
 * field is forwarded to changeLoadField, and the enter button checks the text, submits it through
 * submitLoadNumber and clears the field. The views field is the state the callbacks share: it is
 * null unless the layout was bound, and onSaveInstanceState relies on that.
 */
package com.brabevo.navispherecarrier.driver.view.load;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.brabevo.java.core.lang.NumUtils;
import com.brabevo.java.core.lang.StringUtils;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.analytics.AnalyticsActionCreator;
import com.brabevo.navispherecarrier.driver.action.creatorrequests.StringRequest;
import com.brabevo.navispherecarrier.driver.action.load.LoadActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.brabevo.navispherecarrier.driver.action.system.ui.NotMyNumberLinkClick;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.enums.ScreenName;
import com.brabevo.navispherecarrier.driver.store.load.LoadStore;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.BaseViews;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

/**
 * A fragment for entering a load number
 */
public class EnterLoadFragment extends Fragment {
    // Attribute that holds the load number being typed.
    private static final String ARG_LOAD_NUMBER =
            "com.brabevo.navispherecarrier.driverBUILD NUMBER BEING ENTERED";

    @Inject
    LoadStore loadStore;

    @Inject
    UserLoginActionCreator userLoginActionCreator;

    @Inject
    LoadActionCreator loadActionCreator;

    @Inject
    UserLoginStore userLoginStore;

    @Inject
    SystemActionCreator systemActionCreator;

    @Inject
    AnalyticsActionCreator analyticsActionCreator;

    @Inject
    IDriverUser driverUser;

    public static class Views extends BaseViews {
        @BindView(R.id.enter_load_not_my_number)
        TextView notMyNumber;

        @BindView(R.id.enter_load_current_phone_number)
        TextView currentPhoneNumber;

        @BindView(R.id.enter_load_enter_button)
        View enterButton;

        @BindView(R.id.enter_load_load_number)
        EditText enterLoadNumber;

        @BindView(R.id.enter_load_where_to_find_number)
        TextView whereToFind;

        protected Views(View root) {
            super(root);
        }
    }

    private Views views;

    /**
     * Initializes the fragment with null for the load number
     * @return fragment
     */
    public static EnterLoadFragment newInstance() {
        // Leaves the arguments bundle without a load number, so onCreateView falls back to the
        // store's current load number.
        return createFragment(null);
    }

    /**
     * Initializes the fragment with the load number below
     * @param loadNumber Load number being typed
     * @return fragment
     */
    public static EnterLoadFragment newInstance(int loadNumber) {
        return createFragment(loadNumber);
    }

    /**
     * A null loadNumber writes no key. Any int, including 0, is stored and later shown as its
     * decimal text, so newInstance(7) starts the field at "7".
     */
    private static EnterLoadFragment createFragment(Integer loadNumber) {
        final EnterLoadFragment  fragment = new EnterLoadFragment();
        final Bundle args = new Bundle();

        if (loadNumber != null) {
            args.putInt(ARG_LOAD_NUMBER, loadNumber);
        }

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to finish here, before onStart and onCreateView read driverUser and the
        // other injected fields.
        NavDriverApp.Companion.injector(context).getViewComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // views is also null for an anonymous user, whose layout is never bound, and after
        // onDestroyView.
        if (views == null) {
            // Views were never created
            return;
        } else if (views.enterLoadNumber != null && !StringUtils.isNullOrWhitespace(views.enterLoadNumber.getText().toString())) {
            int loadNumVal = NumUtils.tryParseInt(views.enterLoadNumber.getText().toString(), 0);
            // Saved under the same key the arguments use. onCreateView reads the saved bundle
            // before the arguments, so a saved number wins over the one passed at creation.
            outState.putInt(ARG_LOAD_NUMBER, loadNumVal);
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Analytics are sent only for non-anonymous users, the same users for whom onCreateView
        // binds the screen.
        if (!driverUser.isAnonymous()) {
            analyticsActionCreator.sendUserIdUpdate(ActionLocation.ENTER_LOAD_NUMBER, driverUser, null);
            analyticsActionCreator.sendScreenUpdate(ActionLocation.ENTER_LOAD_NUMBER, ScreenName.ENTER_LOAD, getActivity(), null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View fragView = inflater.inflate(R.layout.fragment_enter_load, container, false);

        // An anonymous user gets the bare layout with views left null. No listener is attached and
        // the field is never filled.
        if (driverUser.isAnonymous()){
            return fragView;
        }

        this.views = new Views(fragView);

        views.enterLoadNumber.addTextChangedListener(loadFieldTextChange);

        views.notMyNumber.setOnClickListener(v -> {
            userLoginActionCreator.notMyNumber(ActionLocation.ENTER_LOAD_NUMBER);
            systemActionCreator.sendUiEvent(new NotMyNumberLinkClick(ActionLocation.ENTER_LOAD_NUMBER));
        });

        views.whereToFind.setOnClickListener(v -> {
            userLoginActionCreator.findMyLoadNumber(ActionLocation.ENTER_LOAD_NUMBER);
        });

        views.enterButton.setOnClickListener(v ->
        {
            try {
                String data = views.enterLoadNumber.getText().toString();
                // Blank input and anything over 10 characters get a toast instead of a submit. The
                // length is counted before trimming, so " 42 " (4 characters) passes and parses as
                // 42.
                if (!StringUtils.isNotNullOrWhitespace(data) || data.length() > 10) {
                    systemActionCreator.sendSystemToast(ActionLocation.ENTER_LOAD_NUMBER, getString(R.string.enter_load_missing));
                }else{
                    // Ten digits can still overflow an int. "9999999999" passes the length check,
                    // but parseInt throws NumberFormatException, which is recorded and answered
                    // with the same toast.
                    int loadNumber = Integer.parseInt(views.enterLoadNumber.getText().toString().trim());
                    loadActionCreator.submitLoadNumber(ActionLocation.ENTER_LOAD_NUMBER, loadNumber, 0);
                }
            }catch(NumberFormatException ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
                systemActionCreator.sendSystemToast(ActionLocation.ENTER_LOAD_NUMBER, getString(R.string.enter_load_missing));
            }catch(Exception ex){
                FirebaseCrashlytics.getInstance().recordException(ex);
                systemActionCreator.sendSystemToast(ActionLocation.ENTER_LOAD_NUMBER, getString(R.string.enter_load_missing));
            }
            // Runs after every outcome, success or failure. Through the attached watcher it also
            // sends an empty string to changeLoadField.
            views.enterLoadNumber.setText("");
        });

        views.currentPhoneNumber.setText(userLoginStore.getPhoneString());
        // The watcher is already attached, so restoring the number also dispatches
        // changeLoadField with it.
        final Bundle args = getArguments();
        // The initial number comes from the saved state first. Next come the creation arguments,
        // used only when savedInstanceState is null. Last is loadStore's current load number.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_LOAD_NUMBER)) {
            views.enterLoadNumber.setText(String.valueOf(savedInstanceState.getInt(ARG_LOAD_NUMBER)));
        } else if (savedInstanceState == null && args != null && args.containsKey(ARG_LOAD_NUMBER)) {
            views.enterLoadNumber.setText(String.valueOf(args.getInt(ARG_LOAD_NUMBER)));
        } else {
            views.enterLoadNumber.setText(loadStore.getCurrentLoadNumber());
        }

        return fragView;
    }
    
    @Override
    public void onResume() {
        super.onResume();
    }
    
    /**
     * Once views is null, a later onSaveInstanceState returns early instead of reading the
     * destroyed widgets.
     */
    @Override
    public void onDestroyView() {
        // Destroy views reference
        views = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Forwards the field's whole text after every change, unfiltered, so blank or non-numeric text
     * also reaches changeLoadField.
     */
    private TextWatcher loadFieldTextChange = new TextWatcher() {

        private boolean ignore = false;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (ignore) {
                return;
            }
            ignore = false;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (ignore) {
                return;
            }
            ignore = false;
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (ignore) {
                return;
            }
            // ignore is raised only while changeLoadField runs. Any afterTextChanged arriving
            // during that dispatch returns early instead of dispatching again.
            ignore = true;
            loadActionCreator.changeLoadField(new StringRequest(ActionLocation.ENTER_LOAD_NUMBER, s.toString()));
            ignore = false;
        }
    };
}
