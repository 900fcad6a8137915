/*
 * Exercises the app's service classes end to end against the stub backend that BackendServer runs,
 * under Robolectric. Before each test, setUp starts the stub, resets it and loads AppConfig
 * through ConfigService, and the tests build their services from the service URLs in that config.
 * Observable-based services are driven by await, which subscribes a TestSubscriber and runs the
 * main looper until the stream completes or fails. Listener-based services are driven by
 * pumpUntil, polling a flag that the callback sets. Tests that need a user call signIn first, and
 * failures are read through failure and httpStatus, which expect exactly one error and take its
 * HTTP code.
 */
package com.brabevo.navispherecarrier.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabevo.android.core.diagnostics.ApplicationInfo;
import com.brabevo.android.core.diagnostics.IApplicationInfo;
import com.brabevo.android.network.Network;
import com.brabevo.navispherecarrier.domain.account.IDriverUser;
import com.brabevo.navispherecarrier.domain.account.user.DeleteReason;
import com.brabevo.navispherecarrier.domain.account.user.IUser;
import com.brabevo.navispherecarrier.domain.account.user.User;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.ILegalAgreement;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.LegalAgreement;
import com.brabevo.navispherecarrier.domain.account.userlegalagreement.LegalAgreementType;
import com.brabevo.navispherecarrier.domain.config.AppConfig;
import com.brabevo.navispherecarrier.domain.config.enums.ServiceEndpoints;
import com.brabevo.navispherecarrier.domain.device.Installation;
import com.brabevo.navispherecarrier.domain.document.DocumentList;
import com.brabevo.navispherecarrier.domain.document.DocumentType;
import com.brabevo.navispherecarrier.domain.driverlog.CheckCall;
import com.brabevo.navispherecarrier.domain.load.MyLoadDetail;
import com.brabevo.navispherecarrier.domain.tracking.ITracking;
import com.brabevo.navispherecarrier.domain.tracking.ITrackingLocation;
import com.brabevo.navispherecarrier.domain.tracking.TrackingError;
import com.brabevo.navispherecarrier.domain.tracking.TrackingErrorType;
import com.brabevo.navispherecarrier.domain.tracking.TrackingLocation;
import com.brabevo.navispherecarrier.services.checkcall.CheckCallRequest;
import com.brabevo.navispherecarrier.services.checkcall.CheckCallVolleyService;
import com.brabevo.navispherecarrier.services.checkcall.ICheckCallVolleyService;
import com.brabevo.navispherecarrier.services.config.ConfigService;
import com.brabevo.navispherecarrier.services.documents.DocumentRetroService;
import com.brabevo.navispherecarrier.services.documents.DocumentService;
import com.brabevo.navispherecarrier.services.documents.IDocumentService;
import com.brabevo.navispherecarrier.services.documents.requests.DocumentBookListRequest;
import com.brabevo.navispherecarrier.services.documents.requests.DocumentRequest;
import com.brabevo.navispherecarrier.services.documents.models.DocumentBookPost;
import com.brabevo.navispherecarrier.services.exceptions.RetrofitException;
import com.brabevo.navispherecarrier.services.interfaces.IServiceContext;
import com.brabevo.navispherecarrier.services.myloads.MyLoadsService;
import com.brabevo.navispherecarrier.services.responses.NetworkResponse;
import com.brabevo.navispherecarrier.services.serialization.GsonFactory;
import com.brabevo.navispherecarrier.services.tracking.TrackingService;
import com.brabevo.navispherecarrier.services.user.UserService;
import com.brabevo.navispherecarrier.services.user.legal.LegalAgreementRetroService;
import com.brabevo.navispherecarrier.services.user.requests.ResetRequest;
import com.brabevo.navispherecarrier.services.user.requests.SubmitTokenRequest;
import com.brabevo.stubs.backend.BackendServer;
import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import retrofit2.HttpException;
import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * The services against the stub backend: what each maps a success to, and the error answers their
 * callers act on.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesBackendTest {

    /**
     * PAT is a user name the stub answers 200 for in searchUser, and UNKNOWN one it answers 404
     * for; the tests rely on those answers, not on the digits.
     */
    private static final String PAT = "1.4025550142";
    private static final String UNKNOWN = "1.4025550999";
    /**
     * PATS_LOAD has tracking and documents in the stub, PATS_LOAD_WITHOUT_TRACKING answers 404 for
     * tracking, and EWAS_LOAD is answered 403 when PAT asks for its detail.
     */
    private static final int PATS_LOAD = 123456;
    private static final int PATS_LOAD_WITHOUT_TRACKING = 123458;
    private static final int EWAS_LOAD = 223344;

    /**
     * Set fresh by setUp before every test; configUrl is also read by the IServiceContext that
     * serviceContext builds.
     */
    private String configUrl;
    private Gson gson;
    private AppConfig appConfig;

    @Before
    public void setUp() {
        // reset runs before every test because tests change the stub's data: one deletes PAT's
        // account, others add installations, legal agreements, documents and check calls, and
        // later tests expect the starting state (for example searchUser(PAT) answering 200).
        configUrl = BackendServer.start(0);
        BackendServer.reset();
        gson = GsonFactory.getDefault();
        // The config is fetched with version 2.1.0, which the stub accepts; if it failed, get(0)
        // would throw and every test would error in setUp.
        appConfig = await(new ConfigService(serviceContext("2.1.0"), configUrl, gson).getConfig()).getOnNextEvents().get(0);
    }

    /**
     * Static and run once after the last test, while start and reset run before each one.
     */
    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    // region config

    @Test
    public void configNamesAServiceUrlForEachEndpoint() {
        // Service URLs begin with configUrl, so every service built from them talks to the stub;
        // the check call post URL is a template still holding {loadNumber}, not a finished
        // address.
        assertTrue(appConfig.getServiceUrl(ServiceEndpoints.User).startsWith(configUrl));
        assertTrue(appConfig.getServiceUrl(ServiceEndpoints.MyLoadsRetro).startsWith(configUrl));
        assertTrue(appConfig.getServiceUrl(ServiceEndpoints.CheckCallPost).contains("{loadNumber}"));
    }

    @Test
    public void unsupportedVersionFailsWithAnErrorBodyOfTypeTwo() throws Exception {
        // Version 0.9.0 is refused by the stub. This failure surfaces as Retrofit's own
        // HttpException, whereas the other services' failures are RetrofitException, which
        // httpStatus requires, so it is checked here by hand.
        Throwable error = failure(new ConfigService(serviceContext("0.9.0"), configUrl, gson).getConfig());
        assertTrue(error instanceof HttpException);
        // The error body is read once as a string and parsed with the same Gson as the services;
        // its type field must be 2.
        String body = ((HttpException) error).response().errorBody().string();
        assertEquals(2, gson.fromJson(body, com.brabevo.navispherecarrier.services.responses.APIErrorResponse.class).getType());
    }

    // endregion
    // region user

    @Test
    public void searchUserAnswersTheStatusWithoutFailing() {
        // A service with a null user serves calls made before sign-in. searchUser puts the status
        // into an onNext value, so 404 arrives as an answer and not as an error event.
        UserService userless = userService(null);
        assertEquals(200, await(userless.searchUser(PAT)).getOnNextEvents().get(0).getStatusCode());
        assertEquals(404, await(userless.searchUser(UNKNOWN)).getOnNextEvents().get(0).getStatusCode());
    }

    @Test
    public void tokenIsAcceptedWith204AndLoginGivesAnAuthToken() {
        UserService userless = userService(null);
        // resetUser makes the stub issue a code for PAT, and lastCode reads that code back from
        // the stub, since a test has no other way to receive it.
        assertTrue(await(userless.resetUser(PAT, new ResetRequest("captcha-token"))).getOnNextEvents().get(0).isSuccessful());
        String code = BackendServer.lastCode(PAT);

        // Prefixing "0000" gives a wrong code, answered 401; the correct code is then still
        // accepted with 204, so a rejected attempt does not spend the code.
        assertEquals(401, await(userless.submitToken(PAT, new SubmitTokenRequest("0000" + code, "0000" + code)))
                .getOnNextEvents().get(0).getStatusCode());
        assertEquals(204, await(userless.submitToken(PAT, new SubmitTokenRequest(code, code)))
                .getOnNextEvents().get(0).getStatusCode());

        // Login reuses the same code. The check only needs the token to be at least 10 characters
        // long, not a particular value.
        NetworkResponse<IDriverUser> login = await(userless.login(PAT, code)).getOnNextEvents().get(0);
        assertEquals(200, login.getStatusCode());
        assertEquals(PAT, login.getResponse().get().getUserName());
        assertTrue(login.getResponse().get().getAuthToken().length() >= 10);
    }

    @Test
    public void installationsAreCreatedAndAnUnknownOneIsA404() {
        IUser pat = signIn(PAT);
        UserService users = userService(pat);
        Installation.Builder builder = new Installation.Builder();
        builder.setUserId(pat.getUserId());
        builder.setMessagingToken("fcm-token-1");
        builder.setVersionNumber("85");
        // The stub assigns the id (above 0) and stores the messaging token, which reads back as
        // getFireBaseToken.
        Installation created = await(users.createInstallation(PAT, builder.createInstallation())).getOnNextEvents().get(0);
        assertTrue(created.getId() > 0);
        assertEquals("fcm-token-1", created.getFireBaseToken());

        // The newest installation is expected last in the array, so its id must equal the one just
        // created.
        Installation[] all = await(users.getInstallations(PAT, false)).getOnNextEvents().get(0);
        assertEquals(created.getId(), all[all.length - 1].getId());

        // The builder sets no id, so the update targets an installation the stub doesn't have;
        // unlike searchUser, this 404 arrives as an error event.
        Installation.Builder withoutId = new Installation.Builder();
        withoutId.setMessagingToken("fcm-token-2");
        assertEquals(404, httpStatus(failure(users.updateInstallation(PAT, withoutId.createInstallation()))));
    }

    @Test
    public void deleteReasonsAreReadAndTheAccountIsDeletedWith204() {
        IUser pat = signIn(PAT);
        UserService users = userService(pat);
        // Delete reasons are read with a userless service, so this call needs no sign-in.
        DeleteReason reasons = await(userService(null).fetchDeleteReasons()).getOnNextEvents().get(0);
        assertNotNull(reasons.getChangedMyJob());

        // The user id goes as a string. Success is one onNext and no error, and the later
        // searchUser answering 404 shows the account is gone.
        TestSubscriber<NetworkResponse<Void>> deleted = await(users.deleteUserWithReasonReasons(
                String.valueOf(pat.getUserId()), PAT, "other", "Retiring"));
        assertTrue(deleted.getOnErrorEvents().isEmpty());
        assertEquals(1, deleted.getOnNextEvents().size());
        assertEquals(404, await(userService(null).searchUser(PAT)).getOnNextEvents().get(0).getStatusCode());
    }

    // endregion
    // region legal agreements

    @Test
    public void legalAgreementsAre404UntilOneIsCreated() {
        IUser pat = signIn(PAT);
        // The legal agreement service uses the User endpoint's URL, not a separate one.
        LegalAgreementRetroService legal = new LegalAgreementRetroService(serviceContext("2.1.0"),
                appConfig.getServiceUrl(ServiceEndpoints.User), pat, gson);
        // Before any agreement exists, both the user's list and the per-load list fail with 404
        // rather than giving an empty list.
        assertEquals(404, httpStatus(failure(legal.getLegalAgreements(PAT))));
        assertEquals(404, httpStatus(failure(legal.getLoadLegalAgreements(PAT, PATS_LOAD))));

        LegalAgreement terms = new LegalAgreement(LegalAgreementType.TERMS);
        terms.setLegalUserId(pat.getUserId());
        terms.setLegalVersion("2.1.0");
        // The stub assigns the id, and the list then holds exactly this one agreement with version
        // 2.1.0.
        ILegalAgreement created = await(legal.createLegalAgreements(PAT, terms)).getOnNextEvents().get(0);
        assertTrue(created.getLegalID() > 0);
        assertEquals(LegalAgreementType.TERMS, created.getLegalType());

        List<ILegalAgreement> agreements = await(legal.getLegalAgreements(PAT)).getOnNextEvents().get(0);
        assertEquals(1, agreements.size());
        assertEquals("2.1.0", agreements.get(0).getLegalVersion());
    }

    // endregion
    // region loads and tracking

    @Test
    public void loadDetailErrorsCarryTheStatusTheCallerActsOn() {
        // anonymous has a user name but no token or id, giving 401; signed in, PAT gets 403 for
        // EWAS_LOAD and 404 for a load number the stub lacks.
        assertEquals(401, httpStatus(failure(myLoadsService(anonymous()).getMyLoadDetail(PATS_LOAD))));
        MyLoadsService loads = myLoadsService(signIn(PAT));
        assertEquals(403, httpStatus(failure(loads.getMyLoadDetail(EWAS_LOAD))));
        assertEquals(404, httpStatus(failure(loads.getMyLoadDetail(999999))));
    }

    @Test
    public void trackingIsReadAndAMissingOneIsA404() {
        // Tracking uses the MyLoadsRetro URL. The stub's tracking for PATS_LOAD with 1 has id 900
        // and a key built from the load number and that 1, so 123456 gives 123456_1.
        TrackingService tracking = new TrackingService(serviceContext("2.1.0"),
                appConfig.getServiceUrl(ServiceEndpoints.MyLoadsRetro), signIn(PAT), gson);
        ITracking found = await(tracking.getTracking(PATS_LOAD, 1)).getOnNextEvents().get(0);
        assertEquals(900, found.getTrackingID());
        assertEquals(PATS_LOAD + "_1", found.getTrackingKey());
        assertEquals(404, httpStatus(failure(tracking.getTracking(PATS_LOAD_WITHOUT_TRACKING, 1))));
    }

    @Test
    public void trackingIsStartedByTheUserAndLocationsAndErrorsArePosted() {
        TrackingService tracking = new TrackingService(serviceContext("2.1.0"),
                appConfig.getServiceUrl(ServiceEndpoints.MyLoadsRetro), signIn(PAT), gson);
        ITracking found = await(tracking.getTracking(PATS_LOAD, 1)).getOnNextEvents().get(0);
        // updateTracking emits Void, so success shows only as the absence of an error; the flag is
        // then read back to prove the stub stored it.
        found.setHasUserTrackingInitiated(true);
        TestSubscriber<Void> updated = await(tracking.updateTracking(PATS_LOAD, 1, found.getTrackingID(), found));
        assertTrue(updated.getOnErrorEvents().isEmpty());
        assertTrue(await(tracking.getTracking(PATS_LOAD, 1)).getOnNextEvents().get(0).hasUserInitiatedTracking());

        TrackingLocation location = new TrackingLocation();
        location.setTrackingID(found.getTrackingID());
        location.setLatitude(41.25);
        location.setLongitude(-95.93);
        location.setUserInstallationID(11);
        // The stub echoes the posted location; latitude is compared within 0.0001 because it is a
        // double.
        ITrackingLocation posted = await(tracking.sendLocation(PATS_LOAD, 1, found.getTrackingID(), location)).getOnNextEvents().get(0);
        assertEquals(41.25, posted.getLatitude(), 0.0001);
        assertEquals(found.getTrackingID(), posted.getTrackingID());

        // The error type is passed as its integer value; the logged error must come back with the
        // same message.
        TrackingError error = new TrackingError(found.getTrackingID(), found.getTrackingKey(), 11, "no location",
                TrackingErrorType.UnableToAccessLocation.getValue());
        TrackingError logged = await(tracking.createErrorLog(error)).getOnNextEvents().get(0);
        assertEquals("no location", logged.getMessage());
    }

    // endregion
    // region documents and check calls

    @Test
    public void documentUploadShowsInTheBooksDocumentList() {
        // Documents go through the RetroDocuments URL, and the types listed for PATS_LOAD must
        // include BOL.
        DocumentRetroService documents = new DocumentRetroService(serviceContext("2.1.0"),
                appConfig.getServiceUrl(ServiceEndpoints.RetroDocuments), signIn(PAT), gson);
        List<DocumentType> types = await(documents.getDocumentTypes(PATS_LOAD)).getOnNextEvents().get(0);
        assertTrue(types.contains(DocumentType.BOL));

        DocumentBookPost post = new DocumentBookPost("bol.jpg", DocumentType.BOL.getDocumentTypeId(), PATS_LOAD, 1, "T100001", 1);
        NetworkResponse<Void> upload = await(documents.uploadDocument(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3}, post))
                .getOnNextEvents().get(0);
        assertTrue(upload.isSuccessful());

        // The newly uploaded document is expected last in the list, with type BOL.
        DocumentList list = await(documents.getDocuments(PATS_LOAD, 1, Collections.singletonList(1))).getOnNextEvents().get(0);
        assertEquals(DocumentType.BOL, list.getDocuments()[list.getDocuments().length - 1].getType());
    }

    @Test
    public void uploadedImageIsFetchedThroughTheDocumentsTemplate() {
        IUser pat = signIn(PAT);
        DocumentRetroService documents = new DocumentRetroService(serviceContext("2.1.0"),
                appConfig.getServiceUrl(ServiceEndpoints.RetroDocuments), pat, gson);
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 7, 7, 7};
        DocumentBookPost post = new DocumentBookPost("pod.jpg", DocumentType.POD.getDocumentTypeId(), PATS_LOAD, 1, "T100001", 2);
        // DocumentService is given a request sender, the retro service and the separate Documents
        // URL. postDocument and getDocumentList return Observables, while getDocument answers
        // through a listener.
        DocumentService documentService = new DocumentService(serviceContext("2.1.0"), Network.createRequestSender(null),
                documents, appConfig.getServiceUrl(ServiceEndpoints.Documents), gson);
        assertTrue(await(documentService.postDocument(image, post)).getOnNextEvents().get(0).isSuccessful());
        DocumentList list = await(documentService.getDocumentList(new DocumentBookListRequest(pat, PATS_LOAD, 1,
                Collections.singletonList(1)))).getOnNextEvents().get(0);
        // The id of the newest entry, the one just posted, is used to fetch the image back.
        int documentId = list.getDocuments()[list.getDocuments().length - 1].getDocumentId();

        // One-element arrays let the anonymous listener write results that the test reads after
        // pumping.
        final byte[][] fetched = new byte[1][];
        final boolean[] failed = {false};
        documentService.getDocument(new DocumentRequest(pat, PATS_LOAD, documentId, new IDocumentService.DocumentListener() {
            @Override
            public void onGetDocumentSuccess(byte[] bytes) {
                fetched[0] = bytes;
            }

            @Override
            public void onGetDocumentFailure() {
                failed[0] = true;
            }
        }));
        // Pumping stops on either callback; the test then requires success and the exact bytes
        // that were uploaded.
        pumpUntil(() -> fetched[0] != null || failed[0]);
        assertFalse(failed[0]);
        assertArrayEquals(image, fetched[0]);
    }

    @Test
    public void postedCheckCallIsListedThroughTheRequestSender() {
        IUser pat = signIn(PAT);
        // The service takes two URLs from the config: one to list check calls and the post
        // template holding {loadNumber}.
        CheckCallVolleyService checkCalls = new CheckCallVolleyService(serviceContext("2.1.0"),
                Network.createRequestSender(null), appConfig.getServiceUrl(ServiceEndpoints.CheckCallList),
                appConfig.getServiceUrl(ServiceEndpoints.CheckCallPost), gson);
        final CheckCall[] posted = new CheckCall[1];
        // A refusal throws instead of setting a flag, so this wait has only the success result to
        // stop on.
        checkCalls.submitCheckCall(new CheckCallRequest<>(MyLoadDetail.createFake(PATS_LOAD), pat,
                new ICheckCallVolleyService.SubmitCheckCallListener() {
                    @Override
                    public void onCheckCallSuccess(CheckCall checkCall) {
                        posted[0] = checkCall;
                    }

                    @Override
                    public void onCheckCallFailure(NetworkResponse<Void> networkResponse) {
                        throw new AssertionError("check call refused: " + networkResponse.getStatusCode());
                    }
                }), CheckCall.createFake());
        pumpUntil(() -> posted[0] != null);

        // The listing wait stops on success or on any failure status, since a nonzero value marks
        // failure.
        final CheckCall[][] listed = new CheckCall[1][];
        final int[] failedWith = {0};
        checkCalls.getCheckCalls(new CheckCallRequest<>(MyLoadDetail.createFake(PATS_LOAD), pat,
                new ICheckCallVolleyService.GetCheckCallListener() {
                    @Override
                    public void onCheckCallSuccess(CheckCall[] checkCalls) {
                        listed[0] = checkCalls;
                    }

                    @Override
                    public void onCheckCallFailure(NetworkResponse<Void> networkResponse) {
                        failedWith[0] = networkResponse.getStatusCode();
                    }
                }));
        pumpUntil(() -> listed[0] != null || failedWith[0] != 0);
        assertEquals(0, failedWith[0]);
        // The posted check call must appear last in the listing, matched by its display location.
        assertEquals(posted[0].getDisplayLocation(), listed[0][listed[0].length - 1].getDisplayLocation());
    }

    @Test
    public void checkCallIsPostedAndAnsweredThroughTheListener() {
        IUser pat = signIn(PAT);
        MyLoadDetail load = MyLoadDetail.createFake(PATS_LOAD);
        CheckCallVolleyService checkCalls = new CheckCallVolleyService(serviceContext("2.1.0"),
                Network.createRequestSender(null), appConfig.getServiceUrl(ServiceEndpoints.CheckCallList),
                appConfig.getServiceUrl(ServiceEndpoints.CheckCallPost), gson);
        final CheckCall[] answered = new CheckCall[1];
        final int[] failedWith = {0};
        checkCalls.submitCheckCall(new CheckCallRequest<>(load, pat, new ICheckCallVolleyService.SubmitCheckCallListener() {
            @Override
            public void onCheckCallSuccess(CheckCall checkCall) {
                answered[0] = checkCall;
            }

            @Override
            public void onCheckCallFailure(NetworkResponse<Void> networkResponse) {
                failedWith[0] = networkResponse.getStatusCode();
            }
        }), CheckCall.createFake());
        // failedWith stays 0 unless the failure callback ran, so 0 together with a non-null answer
        // means only success was reported.
        pumpUntil(() -> answered[0] != null || failedWith[0] != 0);
        assertEquals(0, failedWith[0]);
        assertNotNull(answered[0]);
    }

    // endregion
    // region helpers

    private IServiceContext serviceContext(String versionName) {
        // Only versionName changes between calls; the config check depends on it, accepting 2.1.0
        // and refusing 0.9.0.
        final IApplicationInfo appInfo = new ApplicationInfo("com.brabevo.navispherecarrier.driver", versionName, 85, false, false);
        // Each call builds a new context returning fixed values; setOktaToken discards its
        // argument, so getOktaToken never changes.
        return new IServiceContext() {
            @Override
            public String getConfigUrl() {
                return configUrl;
            }

            @Override
            public IApplicationInfo getAppInfo() {
                return appInfo;
            }

            @Override
            public String getAPISecretToken() {
                return "FILLER";
            }

            @Override
            public String getAppAuthKey() {
                return "YOUR_APP_AUTH_KEY";
            }

            @Override
            public String getOktaToken() {
                return "";
            }

            @Override
            public void setOktaToken(String oktaToken) {
            }
        };
    }

    /**
     * Pass null for calls made before sign-in, or a signed-in user from signIn.
     */
    private UserService userService(IUser user) {
        return new UserService(serviceContext("2.1.0"), appConfig.getServiceUrl(ServiceEndpoints.User), user, gson);
    }

    private MyLoadsService myLoadsService(IUser user) {
        // Built against the MyLoadsRetro URL, the same base that TrackingService uses.
        return new MyLoadsService(serviceContext("2.1.0"), appConfig.getServiceUrl(ServiceEndpoints.MyLoadsRetro), user, gson, false);
    }

    /** Runs the login flow (reset, token, login) and gives the signed-in user. */
    private IUser signIn(String userName) {
        UserService userless = userService(null);
        await(userless.resetUser(userName, new ResetRequest("captcha-token")));
        String code = BackendServer.lastCode(userName);
        await(userless.submitToken(userName, new SubmitTokenRequest(code, code)));
        IDriverUser driver = await(userless.login(userName, code)).getOnNextEvents().get(0).getResponse().get();
        // The user is rebuilt from JSON holding only userId, userName and authToken, so every
        // other User field keeps its Gson default.
        return gson.fromJson("{\"userId\":" + driver.getUserId() + ",\"userName\":\"" + userName
                + "\",\"authToken\":\"" + driver.getAuthToken() + "\"}", User.class);
    }

    private IUser anonymous() {
        // Only the user name is set, with no id or token, which the stub answers 401 for load
        // detail.
        return gson.fromJson("{\"userName\":\"" + PAT + "\"}", User.class);
    }

    private static int httpStatus(Throwable error) {
        // Fails the test with the actual error in the message when the error is not a
        // RetrofitException, rather than a cast failure.
        assertTrue("expected a RetrofitException, got " + error, error instanceof RetrofitException);
        return ((RetrofitException) error).getResponse().code();
    }

    /**
     * Requires exactly one error event; a stream that succeeds fails the assertion instead of
     * returning null.
     */
    private static Throwable failure(Observable<?> observable) {
        TestSubscriber<?> subscriber = await(observable);
        assertEquals(1, subscriber.getOnErrorEvents().size());
        return subscriber.getOnErrorEvents().get(0);
    }

    /**
     * Subscribes and runs the main looper (where the services deliver) until the observable ends.
     */
    private static <T> TestSubscriber<T> await(Observable<T> observable) {
        // The subscriber keeps all onNext values, so callers read results with getOnNextEvents
        // after this returns.
        final TestSubscriber<T> subscriber = new TestSubscriber<>();
        observable.subscribe(subscriber);
        // Services deliver on the main looper, which Robolectric does not run by itself, so the
        // looper is pumped until completion or an error.
        pumpUntil(() -> subscriber.getCompletions() > 0 || !subscriber.getOnErrorEvents().isEmpty());
        return subscriber;
    }

    private interface Condition {
        boolean met();
    }

    private static void pumpUntil(Condition condition) {
        // A 15-second deadline turns a silent stub into a failed assertion instead of a hung test.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.met()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no answer from the stub backend within 15 s");
            }
            // idle runs tasks queued on the main looper, where answers are delivered; the 5 ms
            // sleep gives other threads time to post them.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt while sleeping is rethrown as AssertionError, so the test fails
                // rather than looping on.
                throw new AssertionError(e);
            }
        }
    }

    // endregion
}
