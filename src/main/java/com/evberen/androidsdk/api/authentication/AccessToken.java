/*
 * Holds one token response from the auth server. Gson fills the fields from the JSON keys named in
 * the annotations, and the Parcelable methods copy the same six fields so a token can pass between
 * Android components. The manager multiplies getExpiresAt by 1000 and compares it with the current
 * epoch milliseconds, so both time fields count seconds.
 */
package com.evberen.androidsdk.api.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AccessToken implements Parcelable {

    /**
     * Package-private so the annotations below and other code in this package share one spelling
     * of each JSON key.
     */
    static final String KEY_ACCESS_TOKEN = "access_token";
    static final String KEY_EXPIRES_IN = "expires_in";
    static final String KEY_REFRESH_TOKEN = "refresh_token";
    static final String KEY_CREATED_AT = "created_at";

    @SerializedName(KEY_ACCESS_TOKEN)
    private String accessToken;
    @SerializedName(KEY_EXPIRES_IN)
    private int expiresIn;
    @SerializedName(KEY_REFRESH_TOKEN)
    private String refreshToken;
    @SerializedName(KEY_CREATED_AT)
    private int createdAt;
    @SerializedName("scope")
    private String scope;
    @SerializedName("guid")
    private String guid;

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value into the wrong field.
     */
    protected AccessToken(Parcel in) {
        accessToken = in.readString();
        expiresIn = in.readInt();
        refreshToken = in.readString();
        createdAt = in.readInt();
        scope = in.readString();
        guid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeInt(expiresIn);
        dest.writeString(refreshToken);
        dest.writeInt(createdAt);
        dest.writeString(scope);
        dest.writeString(guid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AccessToken> CREATOR = new Creator<AccessToken>() {
        @Override
        public AccessToken createFromParcel(Parcel in) {
            return new AccessToken(in);
        }

        @Override
        public AccessToken[] newArray(int size) {
            return new AccessToken[size];
        }
    };

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    /**
     * For example, createdAt 1000 and expiresIn 3600 give 4600, the epoch second after which the
     * manager treats the token as expired.
     */
    public int getExpiresAt() {
        return createdAt + expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getScope() {
        return scope;
    }

    public String getGuid() {
        return guid;
    }
}
