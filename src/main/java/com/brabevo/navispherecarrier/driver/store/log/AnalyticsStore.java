/*
 * Routes analytics payloads attached to dispatcher events to the SDKs: Crashlytics log lines,
 * Firebase Analytics events, screens and user properties, Adobe actions, states and visitor id,
 * and Answers events recast as Firebase events. One subscriber on a published view of the
 * dispatcher stream hands every event to each handler; a handler returns early when the event
 * carries no payload of its kind, so one event can feed several SDKs. Answers payloads become
 * Firebase bundles, with spaces in names and values turned into underscores for content-view and
 * custom events. dispose ends the subscription.
 */
package com.brabevo.navispherecarrier.driver.store.log;

import android.content.Context;
import android.os.Bundle;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.MobileCore;
import com.brabevo.android.flux.dispatcher.IDispatcher;
import com.brabevo.java.core.interfaces.IDisposable;
import com.brabevo.java.core.interfaces.ILogger;
import com.brabevo.navispherecarrier.driver.action.DriverEventBase;
import com.brabevo.navispherecarrier.driver.action.analytics.CrashlyticsLog;
import com.brabevo.navispherecarrier.driver.action.analytics.FirebaseLog;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeActionEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeBaseEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeSetUserIdRequest;
import com.brabevo.navispherecarrier.driver.action.analytics.adobe.AdobeStateEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersBaseEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersContentView;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersCustomEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersLogin;
import com.brabevo.navispherecarrier.driver.action.analytics.answers.AnswersSignupEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseScreenEvent;
import com.brabevo.navispherecarrier.driver.action.analytics.firebase.FirebaseUserIdEvent;
import com.brabevo.navispherecarrier.driver.action.system.SystemActionCreator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.processors.PublishProcessor;

public class AnalyticsStore implements IDisposable {

    private ConnectableFlowable<DriverEventBase> submitEmitter;
    private CompositeDisposable disposables = new CompositeDisposable();
    private IDispatcher<DriverEventBase> dispatcher;
    /**
     * Context used for every FirebaseAnalytics.getInstance lookup below.
     */
    private Context context;
    private ILogger logger;
    private SystemActionCreator systemActionCreator;

    private PublishProcessor<FirebaseLog> firebaseLogPublishProcessor = PublishProcessor.create();
    private PublishProcessor<CrashlyticsLog> crashlyticsLogPublishProcessor = PublishProcessor.create();
    private PublishProcessor<AdobeBaseEvent> adobeLogPublishProcessor = PublishProcessor.create();

    public AnalyticsStore(IDispatcher<DriverEventBase> dispatcher, SystemActionCreator systemActionCreator, Context context, ILogger logger) {
        this.dispatcher = dispatcher;
        this.systemActionCreator = systemActionCreator;
        this.context = context;
        this.logger = logger;
        init();
    }

    public PublishProcessor<FirebaseLog> getFirebaseLogPublishProcessor() {
        return firebaseLogPublishProcessor;
    }

    public PublishProcessor<CrashlyticsLog> getCrashlyticsLogPublishProcessor() {
        return crashlyticsLogPublishProcessor;
    }

    public PublishProcessor<AdobeBaseEvent> getAdobeLogPublishProcessor() {
        return adobeLogPublishProcessor;
    }

    private void init() {
        // publish() lets the subscriber below be attached before connect starts events flowing.
        submitEmitter = dispatcher.asFlowable().publish();
        subscribeToEvents();
    }

    private void subscribeToEvents() {
        // Each event is offered to all handlers in this order. An exception thrown by any handler
        // ends the subscription under RxJava's rules, stopping all later analytics.
        disposables.add(submitEmitter.subscribe(base -> {
            addCrashlyticsHandler(base);
            addFirebaseHandler(base);
            addFirebaseScreenHandler(base);
            addAdobeHandler(base);
            addAnswersHandler(base);
        }));
        // connect comes after subscribe so no early event is missed; keeping its Disposable lets
        // dispose stop the upstream.
        disposables.add(submitEmitter.connect());
    }

    private void addAnswersHandler(DriverEventBase base) {
        // Events without an Answers payload are skipped; otherwise the payload goes to all four
        // handlers, and whichever matches its concrete type logs it.
        if (base.getAnswersEvent() == null){
            return;
        }

        AnswersBaseEvent log = base.getAnswersEvent();

        addAnswersLoginEvent(log);
        addAnswersContentViewEvent(log);
        addAnswersCustomEvent(log);
        addAnswersSignupEvent(log);
    }

    private void addCrashlyticsHandler(DriverEventBase base) {
        // Skips events without a Crashlytics log; a present one is written as a custom Crashlytics
        // log message.
        if (base.getCrashlyticsLog() == null){
            return;
        }

        CrashlyticsLog log = base.getCrashlyticsLog();
        FirebaseCrashlytics.getInstance().log("name: ${log.getEventName()} description: ${log.getEventDescription()}");
    }

    private void addFirebaseHandler(DriverEventBase base) {
        if (base.getFirebaseLog() == null) {
            return;
        }

        // Screen and user-id payloads get dedicated handlers; any other FirebaseLog is logged as
        // an event named by getFirebaseEvent, with its bundle as parameters.
        if (base.getFirebaseLog() instanceof FirebaseScreenEvent) {
            addFirebaseScreenHandler(base);
        } else if (base.getFirebaseLog() instanceof FirebaseUserIdEvent) {
            addFirebaseUserIdHandler(base);
        }else {
            FirebaseLog firebaseLog = base.getFirebaseLog();
            FirebaseAnalytics.getInstance(context).logEvent(firebaseLog.getFirebaseEvent(),firebaseLog.getBundle());
        }
    }

    private void addFirebaseScreenHandler(DriverEventBase base) {
        if (!(base.getFirebaseLog() instanceof FirebaseScreenEvent)){
            return;
        }

        FirebaseScreenEvent firebaseLog = (FirebaseScreenEvent) base.getFirebaseLog();
        // The activity and the screen-name string are passed with no screen class override.
        FirebaseAnalytics.getInstance(context).setCurrentScreen(firebaseLog.getActivity(), firebaseLog.getScreenName().getScreenName(), null);
    }

    private void addFirebaseUserIdHandler(DriverEventBase base) {
        if (!(base.getFirebaseLog() instanceof FirebaseUserIdEvent)){
            return;
        }

        FirebaseUserIdEvent firebaseLog = (FirebaseUserIdEvent) base.getFirebaseLog();

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The same prefixed id serves as the Firebase user id and as the chr_user_id property; for
        // example user id 1234 becomes OAuth-1234. A null driver user throws here.
        String userId = "OAuth-" + firebaseLog.getDriverUser().getUserId();
        firebaseAnalytics.setUserId(userId);
        firebaseAnalytics.setUserProperty("has_used_android", "true");
        firebaseAnalytics.setUserProperty("last_used_os", "Android");
        firebaseAnalytics.setUserProperty("chr_user_id", userId);
        // CarrierCode is only set when a current load is attached to the event.
        if(firebaseLog.getCurrentLoad() != null){
            FirebaseAnalytics.getInstance(context).setUserProperty("CarrierCode",firebaseLog.getCurrentLoad().getCarrierCode());
        }
    }

    private void addAdobeHandler(DriverEventBase base) {
        // Adobe payloads go to all three handlers; only those matching the concrete type call the
        // Adobe SDK.
        if (base.getAdobeLog() == null) {
            return;
        }

        AdobeBaseEvent log = base.getAdobeLog();
        addAdobeAction(log);
        addAdobeState(log);
        addAdobeUserId(log);
    }

    private void addAdobeAction(AdobeBaseEvent log) {
        if (!(log instanceof AdobeActionEvent)){
            return;
        }

        AdobeActionEvent event = (AdobeActionEvent) log;
        // The state name serves as the action name for trackAction, with the map as context data.
        MobileCore.trackAction(event.getStateName(), event.getMap());
    }

    private void addAdobeState(AdobeBaseEvent log) {
        if (!(log instanceof AdobeStateEvent)){
            return;
        }

        AdobeStateEvent event = (AdobeStateEvent) log;
        MobileCore.trackState(event.getStateName(), event.getMap());
    }

    private void addAdobeUserId(AdobeBaseEvent log) {
        if (!(log instanceof AdobeSetUserIdRequest)){
            return;
        }

        AdobeSetUserIdRequest event = (AdobeSetUserIdRequest) log;
        // Sets the Adobe Analytics visitor identifier from the request's user id.
        Analytics.setVisitorIdentifier(event.getUserId());
    }

    private void addAnswersLoginEvent(AnswersBaseEvent answersEvent) {
        // Login results go to Firebase's predefined LOGIN event; BranchUser is stored as an int, 1
        // for true and 0 for false.
        if (!(answersEvent instanceof AnswersLogin)) {
            return;
        }

        AnswersLogin event = (AnswersLogin) answersEvent;
        Bundle bundle = new Bundle();
        bundle.putString("method", event.getMethod());
        bundle.putBoolean("success", event.isSuccess());
        bundle.putInt("BranchUser", event.isBranchUser() ? 1 : 0);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    /**
     * Replaces every space with an underscore, for example Load Details becomes Load_Details;
     * other characters are untouched and a null value throws NullPointerException.
     */
    private String noSpace(String val){
        return val.replace(' ', '_');
    }

    private void addAnswersContentViewEvent(AnswersBaseEvent answersEvent) {
        if (!(answersEvent instanceof AnswersContentView)) {
            return;
        }

        AnswersContentView event = (AnswersContentView) answersEvent;

        Bundle bundle = new Bundle();
        // Id, name and type all pass through noSpace, so a null in any of them throws before
        // VIEW_ITEM is logged.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, noSpace(event.getContentId()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, noSpace(event.getName()));
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, noSpace(event.getContentType()));
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    private void addAnswersCustomEvent(AnswersBaseEvent answersEvent) {
        if (!(answersEvent instanceof AnswersCustomEvent)) {
            return;
        }

        AnswersCustomEvent event = (AnswersCustomEvent) answersEvent;

        Bundle bundle = new Bundle();
        // A custom event becomes a Firebase event named after its category with one parameter; for
        // example category Load Tab, name Tab Name and value My Loads log event Load_Tab with
        // Tab_Name=My_Loads.
        bundle.putString(noSpace(event.getName()), noSpace(event.getValue()));
        FirebaseAnalytics.getInstance(context).logEvent(noSpace(event.getCategory()), bundle);
    }

    private void addAnswersSignupEvent(AnswersBaseEvent answersEvent) {
        if (!(answersEvent instanceof AnswersSignupEvent)) {
            return;
        }

        AnswersSignupEvent event = (AnswersSignupEvent) answersEvent;
        // Same bundle layout as the login event but logged as SIGN_UP; method and success are not
        // passed through noSpace.
        Bundle bundle = new Bundle();
        bundle.putString("method", event.getMethod());
        bundle.putBoolean("success", event.isSuccess());
        bundle.putInt("BranchUser", event.isBranchUser() ? 1 : 0);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }

    @Override
    public void dispose() {
        // Ends the subscription and the dispatcher connection; the SDK instances are left as they
        // are.
        disposables.dispose();
    }
}
