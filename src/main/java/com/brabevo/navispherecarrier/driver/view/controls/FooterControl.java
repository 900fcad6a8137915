/*
 * A footer with privacy-policy and terms-of-use links. Construction first fills the injected
 * fields, then inflates content_footer into the view and attaches click listeners. Each click asks
 * userLoginActionCreator to show the matching page, passing the current location. location starts
 * as BASE_ACTIVITY and can be changed at any time.
 */
package com.brabevo.navispherecarrier.driver.view.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brabevo.navispherecarrier.driver.NavDriverApp;
import com.brabevo.navispherecarrier.driver.R;
import com.brabevo.navispherecarrier.driver.action.ActionLocation;
import com.brabevo.navispherecarrier.driver.action.userinfo.UserLoginActionCreator;
import com.brabevo.navispherecarrier.driver.store.userinfo.UserLoginStore;
import com.brabevo.navispherecarrier.driver.view.BaseViews;

import javax.inject.Inject;

public class FooterControl extends RelativeLayout {

    @Inject
    UserLoginActionCreator userLoginActionCreator;
    @Inject
    UserLoginStore userStore;
    /**
     * The listeners read this when clicked, so calling setLocation after construction still
     * changes what later clicks pass on.
     */
    private ActionLocation location = ActionLocation.BASE_ACTIVITY;

    public ActionLocation getLocation() {
        return location;
    }

    public void setLocation(ActionLocation location) {
        this.location = location;
    }

    public FooterControl(Context context) {
        super(context);
        init(context);
    }

    public FooterControl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FooterControl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FooterControl(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void init(Context context) {
        // Injection must finish before the listeners are attached, because both listeners call
        // userLoginActionCreator when a link is clicked.
        NavDriverApp.Companion.injector(context).getViewComponent().inject(this);
        View root = inflate(context, R.layout.content_footer, this);
        // The Views holder is not kept. Only the listeners attached to its views outlive init.
        Views views = new Views(root);
        views.privacyPolicy.setOnClickListener(privacyClick);
        views.termsOfService.setOnClickListener(termsOfUserListener);
    }

    static class Views extends BaseViews {
        @BindView(R.id.privacy_policy_link) TextView privacyPolicy;
        @BindView(R.id.terms_of_use_link) TextView termsOfService;

        protected Views(View rootView) {
            super(rootView);
        }
    }

    /**
     * Field initializers run after the superclass constructor returns and before each constructor
     * calls init. Both listeners are therefore already non-null when init attaches them, even
     * though they are declared at the end of the class.
     */
    private OnClickListener privacyClick = view -> userLoginActionCreator.viewPrivacyPolicy(location);
    private OnClickListener termsOfUserListener = view -> userLoginActionCreator.viewTermsOfUse(location);
}
