package com.evberen.androidsdk.common.auth;

import com.evberen.androidsdk.api.authentication.AccessToken;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface for exchanging an authorization code for an access token.
 */
public interface AuthService {

    @GET
    Call<AccessToken> exchangeAccessToken(@Url String url, @Query("code") String code,
                                              @Query("redirect_uri") String redirectUri);

}
