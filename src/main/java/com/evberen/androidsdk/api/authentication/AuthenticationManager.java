package com.evberen.androidsdk.api.authentication;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;

import at.rags.morpheus.retrofit.JsonApiConverterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evberen.androidsdk.api.GsonPojoCache;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.NetworkRequestInterceptor;
import com.evberen.androidsdk.api.PlainJsonConverterFactory;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.model.EnterpriseGroup;
import com.evberen.androidsdk.api.model.local.ApiError;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Route;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Singleton that holds the current token, persists it and mirrors it into WebView cookies. As an
 * Interceptor it attaches it as a Bearer header to evberen.com requests. As an Authenticator it
 * retries once after a 401. init must run before any other call, since tokenCache and service stay
 * null until then.
 */
public class AuthenticationManager implements Interceptor, Authenticator {

    public static final String EVENT_LOGGED_OUT = "logged_out";
    private final static String ALIAS_KEY_API_TOKEN = "token_keys";
    private final static boolean logging = false;
    private static final AuthenticationManager INSTANCE = new AuthenticationManager();

    private boolean persistent = true;
    private GsonPojoCache<AccessToken> tokenCache;
    private AccessToken accessToken;
    private OAuthService service;
    private PublishSubject<String> subject;

    private AuthenticationManager() {
        subject = PublishSubject.create();
    }

    /**
     * Loads any persisted token, so isLoggedIn reflects the earlier session straight after
     * startup.
     */
    public static void init(Context context) {
        AuthenticationManager authenticationManager = INSTANCE;
        authenticationManager.tokenCache = new GsonPojoCache<>(AccessToken.class,
                context.getFileStreamPath("api_tokens").getPath(), new GsonBuilder().create(), context, AuthenticationManager.ALIAS_KEY_API_TOKEN);
        authenticationManager.accessToken = authenticationManager.tokenCache.read();
        authenticationManager.service = createService(context);

        // Before Lollipop, CookieManager needs a CookieSyncManager instance to exist before
        // setCookie is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(context);
        }
    }

    public static AuthenticationManager get() {
        return INSTANCE;
    }

    /**
     * Turning persistence off erases the stored token at once but keeps the in-memory one. Turning
     * it back on stores nothing until the next setAccessToken.
     */
    public void setPersistent(boolean persistent) {
        if (!persistent) {
            tokenCache.write(null);
        }
        this.persistent = persistent;
    }

    /**
     * Passing null clears memory and storage (when persistent) and overwrites the token cookies
     * with empty values.
     */
    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
        if (persistent) {
            tokenCache.write(this.accessToken);
        }
        setCookie(this.accessToken);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    /**
     * Empty strings become null so Retrofit leaves those form fields out entirely.
     */
    public Observable<Response<Void>> sendMagicLink(String email, String userGuid, String redirectUri, String expiredToken) {
        return service.sendMagicLink(
                HopesSdk.getConfig().appId,
                TextUtils.isEmpty(email) ? null : email,
                TextUtils.isEmpty(userGuid) ? null : userGuid,
                TextUtils.isEmpty(redirectUri) ? null : redirectUri,
                TextUtils.isEmpty(expiredToken) ? null : expiredToken
        );
    }

    /**
     * Adds app_id to the caller's map, so an unmodifiable map throws here. The token is stored in
     * doOnNext before subscribers receive it.
     */
    public Observable<AccessToken> signUp(Map<String, String> data) {
        data.put("app_id", HopesSdk.getConfig().appId);
        JSONObject jsonObject = new JSONObject(data);
        return service.signUp(jsonObject)
                .doOnNext(this::setAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Submits login details for existing users to sign in.
     *
     * @param data Map of POST request parameters
     * @return AccessToken toke object
     */
    public Observable<AccessToken> signIn(Map<String, String> data) {
        // The login event is logged before the token is stored; both happen on the io thread
        // before delivery on the main thread.
        data.put("app_id", HopesSdk.getConfig().appId);
        JSONObject jsonObject = new JSONObject(data);
        return service.signIn(jsonObject)
                .doOnNext(accessToken -> {
                    sendLoginSuccessEvent(accessToken.getGuid());
                    setAccessToken(accessToken);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Authenticate member for enterprise group
     *
     * @param email enterprise sign-in code
     * @param isPartnerVerification is call for partner verification?
     * @return AccessToken token object
     */
    public Observable<AccessToken> enterpriseSignIn(String email, boolean isPartnerVerification) {
        // A null provider is omitted from the form, so the field is sent only for partner
        // verification.
        return service.enterpriseSignIn(email, HopesSdk.getConfig().appId, isPartnerVerification ? "1" : null)
                .doOnNext(accessToken -> {
                    sendLoginSuccessEvent(accessToken.getGuid());
                    setAccessToken(accessToken);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * If the guid cannot be put, the event is still logged without it.
     */
    private void sendLoginSuccessEvent(String guid) {
        JSONObject json = new JSONObject();
        try {
            json.put("guid", guid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logging.log(new Event("login", "login_success", json));
    }

    public Observable<Response<Void>> verifyEmailAndGetPassCode(String appId, String email, String externalId, String relationship) {
        return service.verifyEmailAndGetPassCode(appId, email, externalId, relationship)
                .map(new HopesClient.DefaultVoidResponseConverter());
    }

    public Observable<JSONObject> verifyEnterpriseEmailWithPasscode(String appId, String email, String externalId, String relationship, String passcode, String partnerId) {
        return service.verifyEnterpriseEmailWithPasscode(appId, email, externalId, relationship, passcode, partnerId);
    }

    /**
     * Enterprise Users Verify
     * Verify activation code
     *
     * @param activationCode    activation code. required.
     * @param email             email
     * @param partnerId         alternative identifier for enterprise people.
     * @param externalPersonId  optional. internal identifier for enterprise user
     * @param provider signup method
     * @return Response object
     */
    public Observable<Response<Void>> verifyActivationCode(String activationCode, String email, String partnerId, String externalPersonId, String provider) {
        Map<String, String> data = new HashMap<>();
        data.put("app_id", HopesSdk.getConfig().appId);
        data.put("activation_code", activationCode);
        data.put("email", email);
        data.put("external_id", partnerId);
        // external_person_id is left out of the form when empty; the other keys are always put.
        if (!TextUtils.isEmpty(externalPersonId)) {
            data.put("external_person_id", externalPersonId);
        }
        data.put("signup_method", provider);
        return service.verifyActivationCode(data);
    }

    /**
     * Get password reset token and send to the user email
     *
     * @param email send to
     */
    public Observable<Response<Void>> forgotPassword(String email) {
        // No token results from this call; only resetPassword signs the user in.
        return service.forgotPassword(HopesSdk.getConfig().appId, email);
    }

    /**
     * Change password
     *
     * @param resetPasswordToken reset password token
     * @param password new password
     */
    public Observable<AccessToken> resetPassword(String resetPasswordToken, String password) {
        return service.resetPassword(HopesSdk.getConfig().appId, resetPasswordToken, password)
                .doOnNext(token -> {
                    sendLoginSuccessEvent(token.getGuid());
                    setAccessToken(token);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sign out and remove access token
     */
    public Observable<Response<Void>> signOut() {
        // Reports a missing token through onError rather than throwing, so callers handle it in
        // one place.
        AccessToken accessToken = getAccessToken();
        if (accessToken == null) {
            return Observable.error(new NullPointerException("Access token is null"));
        }
        return service.signOut("Bearer " + getAccessToken().getAccessToken())
                .map(new Function<Response<Void>, Response<Void>>() {
                    @Override
                    public Response<Void> apply(@io.reactivex.annotations.NonNull Response<Void> response) throws Exception {
                        /* 200 == success, 401 == access token already destroyed/signed out */
                        if (response.code() >= 400 && response.code() != 401) {
                            throw new HttpException(response);
                        }
                        return response;
                    }
                })
                .doOnNext(new Consumer<Response<Void>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Response<Void> response) throws Exception {
                        // Reached for 2xx and 401 alike, so a session the server already ended
                        // still clears locally. A network error leaves the token in place.
                        setAccessToken(null);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get enterprise group
     *
     * @param name              email
     * @param identityProvider is identity provider call?
     * @return EnterpriseGroup list
     */
    public Observable<List<EnterpriseGroup>> getEnterpriseGroup(String name, boolean identityProvider) {
        // Only this overload asks for provider_login; it fetches the first page of at most 10
        // groups.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", HopesSdk.getConfig().appId);
        params.put("name", name);
        params.put("identity_provider", String.valueOf(identityProvider));
        params.put("page[number]", "1");
        params.put("page[size]", "10");
        params.put("provider_login", "1");
        return service.getEnterpriseGroup(params, null);
    }

    /**
     * Each element of employeeVerificationMethods becomes a repeated
     * employee_verification_methods[] parameter; a null array omits it.
     */
    public Observable<List<EnterpriseGroup>> getEnterpriseGroups(String query, String[] employeeVerificationMethods, int pageNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", HopesSdk.getConfig().appId);
        params.put("q", query);
        params.put("identity_provider", String.valueOf(false));
        params.put("page[number]", String.valueOf(pageNumber));
        params.put("page[size]", "10");
        return service.getEnterpriseGroup(params, employeeVerificationMethods);
    }

    public Observable<List<EnterpriseGroup>> getEnterpriseGroup(String name) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", HopesSdk.getConfig().appId);
        params.put("name", name);
        params.put("identity_provider", String.valueOf(true));
        params.put("page[number]", String.valueOf(1));
        params.put("page[size]", "10");
        return service.getEnterpriseGroup(params, null);
    }

    /**
     * Refresh access token. One time Code flow
     */
    public Call<AccessToken> refreshAccessToken(String code, String userGuid) throws IOException {
        // Returns an unexecuted Call, and the resulting token is not stored here. The caller
        // executes it and calls setAccessToken.
        JSONObject data = new JSONObject();
        try {
            data.put("code", code);
            data.put("user_guid", userGuid);
            data.put("grant_type", "authorization_code");
            data.put("client_id", HopesSdk.getConfig().appId);
            data.put("client_secret", HopesSdk.getConfig().clientSecret);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.refreshAccessToken(data);
    }

    /**
     * Create service instance
     *
     * @param context application context
     * @return {{@link OAuthService}}
     */
    private static OAuthService createService(Context context) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(HopesSdk.getConfig().environment.getAuthServer());
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Restricts the auth client to HTTP/1.1, so HTTP/2 is never negotiated.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        builder.connectTimeout(30L, TimeUnit.SECONDS) // connect timeout
                .writeTimeout(30L, TimeUnit.SECONDS) // write timeout
                .readTimeout(30L, TimeUnit.SECONDS); // read timeout

        // This client does not register the manager itself as Interceptor or Authenticator. Token
        // and sign-out calls therefore carry no automatic Bearer header and cannot re-enter
        // refreshToken.
        builder.addInterceptor(new NetworkRequestInterceptor(context));
        retrofitBuilder.client(builder.build());
        Gson gson = new GsonBuilder().create();
        // Retrofit uses the first factory that accepts a type. Gson accepts any type, so it has to
        // stay last or it would shadow the others.
        retrofitBuilder
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(PlainJsonConverterFactory.create())
                .addConverterFactory(JsonApiConverterFactory.create(gson, EnterpriseGroup.class))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofitBuilder.build().create(OAuthService.class);
    }

    /**
     * Refresh access token. Refresh Token flow
     *
     * @param refreshToken current refresh token
     * @return new AccessToken
     * @throws IOException if response error
     */
    private Response<AccessToken> refreshAccessToken(String refreshToken) throws IOException {
        // Runs the request synchronously on the calling thread, which is an OkHttp thread when
        // reached from intercept or authenticate.
        JSONObject data = new JSONObject();
        try {
            data.put("grant_type", "refresh_token");
            data.put("refresh_token", refreshToken);
            data.put("client_id", HopesSdk.getConfig().appId);
            data.put("client_secret", HopesSdk.getConfig().clientSecret);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return service.refreshAccessToken(data).execute();
    }

    /**
     * Is user logged in
     *
     * @return true if user has signed in
     */
    public boolean isLoggedIn() {
        // A null token, or a null or empty access token string, counts as logged out.
        boolean loggedIn = false;
        AccessToken token = accessToken;
        if (token != null && token.getAccessToken() != null && !token.getAccessToken().isEmpty()) {
            loggedIn = true;
        }
        return loggedIn;
    }

    /**
     * Emits EVENT_LOGGED_OUT when a refresh returns 401 or the refresh token has expired. Being a
     * PublishSubject, it gives subscribers only events sent after they subscribe.
     */
    public Observable<String> event() {
        return subject;
    }

    @Override
    public Request authenticate(@NonNull Route route, @NonNull okhttp3.Response response) throws IOException {
        // We need to have a counter that prevents us authenticating many times in a row.
        if (responseCount(response) >= 2) {
            // If we've already retried once, give up.
            return null;
        }
        // Handles only 401s from evberen hosts. The reason is read from a peeked copy, leaving
        // the original body readable; Long.MAX_VALUE peeks all of it.
        if (response.code() == 401 && isEvbeRenOrPartnerUrl(response.request())) {
            try {
                ResponseBody body = response.peekBody(Long.MAX_VALUE);
                JSONObject json = new JSONObject(body.string());
                String reason = json.optString("reason");
                if ("invalid_token".equals(reason)) {
                    // Retries with the new header only if the refresh succeeded and left a token.
                    // Otherwise null ends the retry and the 401 reaches the caller.
                    AccessToken refreshed = refreshToken() ? accessToken : null;
                    if (refreshed != null) {
                        return newRequestWithAuthorization(response.request(), refreshed);
                    }
                } else if (isRefreshTokenExpired(json)) {
                    // AUTH-101 marks an expired refresh token. The server sign-out runs in the
                    // background while listeners are told at once.
                    signOut().subscribe(ignored -> { }, Throwable::printStackTrace);
                    subject.onNext(EVENT_LOGGED_OUT);
                }
            } catch (JSONException | IOException e) {
                // Unparseable bodies fall through to null, so the 401 is passed on unchanged.
                e.printStackTrace();
            }
        }
        return null;
    }

    private Request newRequestWithAuthorization(@NonNull Request request, @NonNull AccessToken token) {
        // The caller passes the token it checked, read once from the field. header() replaces any
        // Authorization already present.
        return request.newBuilder().header("Authorization", "Bearer " + token.getAccessToken()).build();
    }

    private boolean isRefreshTokenExpired(JSONObject json) {
        try {
            // Only the first entry of errors is inspected. A missing or empty array, or any parse
            // failure, counts as not expired.
            ApiError error = new ApiError(json.getJSONArray("errors").getJSONObject(0));
            return "AUTH-101".equalsIgnoreCase(error.getSubcode());
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        AccessToken token = accessToken;
        if (isEvbeRenOrPartnerUrl(request) && token != null) { // if not null, check for evberen auth header
            // Refreshes before sending rather than waiting for a 401. The 1000L makes the product
            // a long, so seconds to millis cannot overflow int.
            if (System.currentTimeMillis() >= token.getExpiresAt() * 1000L) { // access token expired
                if (refreshToken()) {
                    request = request.newBuilder().build(); // updated authorization header
                } else {
                    request = null;
                }
            }
        }
        // The token is checked again because a refresh answered with 401 clears it. In that case
        // the request goes out without a header.
        token = accessToken;
        if (request != null && isEvbeRenOrPartnerUrl(request) && token != null) {
            return chain.proceed(newRequestWithAuthorization(request, token));
        }
        return chain.proceed(chain.request());
    }


    /**
     * Returns the number of times a request has been attempted.
     *
     * @param response An Response instance which the count is calculated
     * @return a count of times a request was tried for the provided response
     */
    private int responseCount(okhttp3.Response response) {
        // Starts at 1 for the current response and adds one per priorResponse. A count of 2 means
        // one retry has already happened.
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }

    /**
     * Return true if it's EvbeRen server url
     *
     * @param request a Request instance which is checked
     * @return true if it's EvbeRen server url
     */
    private boolean isEvbeRenOrPartnerUrl(@NonNull Request request) {
        // Matches the bare domain or any subdomain. The leading dot in the suffix keeps a host
        // like nothealthtap.com from matching.
        String host = request.url().host();
        return host.equals("evberen.com") || host.endsWith(".evberen.com");
    }

    /**
     * synchronized so concurrent requests refresh one after another. Each reads this.accessToken
     * only once it holds the lock, so it uses the latest refresh token. Failures other than 401
     * keep the current token and return false.
     */
    private synchronized boolean refreshToken() throws IOException {
        AccessToken accessToken = this.accessToken;
        if (accessToken != null) {
            Response<AccessToken> response = refreshAccessToken(accessToken.getRefreshToken());
            if (response.isSuccessful()) {
                setAccessToken(response.body());
                return true;
            } else if (response.code() == 401) {
                setAccessToken(null);
                subject.onNext(EVENT_LOGGED_OUT);
            }
        }
        return false;
    }

    private void setCookie(AccessToken accessToken) {
        CookieManager cookieManager = CookieManager.getInstance();
        // A null token writes empty values, overwriting earlier cookies. The ".evberen.com"
        // domain covers every subdomain.
        cookieManager.setCookie(".evberen.com", "access_token=" + (accessToken == null ? "" : accessToken.getAccessToken()));
        cookieManager.setCookie(".evberen.com", "expires_at=" + (accessToken == null ? "" : accessToken.getExpiresAt()));
        cookieManager.setCookie(".evberen.com", "refresh_token=" + (accessToken == null ? "" : accessToken.getRefreshToken()));
        cookieManager.setCookie(".evberen.com", "scope=" + (accessToken == null ? "" : accessToken.getScope()));
    }
}
