/*
 * Declares the auth server endpoints for Retrofit, which turns each method into an HTTP call
 * against the configured base URL. The manager builds it with scalar, plain JSON, JSON:API and
 * Gson converters plus an RxJava 2 adapter. Most methods therefore return Observables that run on
 * subscribe. Token refresh returns a Call, which the manager executes synchronously on its refresh
 * path.
 */
package com.evberen.androidsdk.api.authentication;

import com.evberen.androidsdk.api.model.EnterpriseGroup;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface OAuthService {

    /**
     * A compile-time constant prefixed to every path below, relative to the base URL.
     */
    String API_VERSION = "/api/v2.1";

    @POST(API_VERSION + "/users.json")
    Observable<AccessToken> signUp(@Body JSONObject data);

    @POST(API_VERSION + "/users/sign_in.json")
    Observable<AccessToken> signIn(@Body JSONObject data);

    @FormUrlEncoded
    @POST(API_VERSION + "/users/enterprise_sign_in.json")
    Observable<AccessToken> enterpriseSignIn(@Field("code") String code, @Field("app_id") String appId, @Field("provider") String verification);

    @FormUrlEncoded
    @PUT(API_VERSION + "/enterprise_people/email_passcode.json")
    Observable<Response<Void>> verifyEmailAndGetPassCode(@Field("app_id") String appId, @Field("email") String email, @Field("external_id") String externalId, @Field("relationship_to_group") String relationshipToGroup);

    @FormUrlEncoded
    @POST(API_VERSION + "/enterprise_people/verify.json")
    Observable<JSONObject> verifyEnterpriseEmailWithPasscode(@Field("app_id") String appId, @Field("email") String email, @Field("external_id") String externalId, @Field("relationship_to_group") String relationshipToGroup, @Field("passcode") String passcode, @Field("src") String src);

    @FormUrlEncoded
    @POST(API_VERSION + "/enterprise_people.json")
    Observable<Response<Void>> verifyActivationCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(API_VERSION + "/users/forgot_password.json")
    Observable<Response<Void>> forgotPassword(@Field("app_id") String appId, @Field("email") String email);

    @FormUrlEncoded
    @POST(API_VERSION + "/users/reset_password.json")
    Observable<AccessToken> resetPassword(@Field("app_id") String appId, @Field("reset_password_token") String token, @Field("password") String password);

    /**
     * The token is passed as an explicit header because the client built for this service adds
     * only the network request interceptor, not the manager's bearer interceptor.
     */
    @DELETE(API_VERSION + "/users/sign_out.json")
    Observable<Response<Void>> signOut(@Header("Authorization") String token);

    /**
     * Retrofit repeats the array query parameter once per element and leaves it out when the array
     * is null, as in the lookups by name.
     */
    @GET(API_VERSION + "/enterprise_groups.json")
    Observable<List<EnterpriseGroup>> getEnterpriseGroup(@QueryMap Map<String, String> params, @Query("employee_verification_methods[]") String[] emailProperty);

    /**
     * A Call rather than an Observable, so the interceptor and authenticator can block on execute
     * while the HTTP request they hold waits.
     */
    @POST(API_VERSION + "/oauth/token.json")
    Call<AccessToken> refreshAccessToken(@Body JSONObject data);

    @GET(API_VERSION + "/user_terms.json")
    Observable getEnterprises(String appId, boolean isPartnerCall, boolean isEnterpriseSideTypeAheadSearch, int page, int size);

    /**
     * Empty arguments reach here as null from the manager, so those fields are left out of the
     * form body.
     */
    @FormUrlEncoded
    @POST(API_VERSION + "/users/send_magic_link.json")
    Observable<Response<Void>> sendMagicLink(@Field("app_id") String appId,
                                  @Field("email") String email,
                                  @Field("user_guid") String userGuid,
                                  @Field("redirect_uri") String redirectUri,
                                  @Field("expired_token") String expiredToken);
}
