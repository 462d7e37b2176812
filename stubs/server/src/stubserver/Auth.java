/*
 * Keeps sign-in sessions in memory for the stub server. issue signs a token, makes a random
 * refresh string, and files one Session under each in two concurrent maps. session, end, endAll
 * and the refresh route read and prune those maps. register adds the routes to the server. The
 * sign-in, refresh and reset routes each answer with tokenJson of a newly issued session; refresh
 * ends the old session first, so each refresh token works once. Accounts are the store's JSON
 * objects: endAll matches them by identity, and the reset routes change them in place.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the vendor's OAuth side: accounts from the seed sign in with email and password and
 * get a JWT access token (payload "iss" = this server's API URL, "scope" with "provider"), a
 * refresh token and an expiry; tokens end at sign-out, at expiry, or when refreshed.
 */
final class Auth {

    /** Lifetime of an access token in seconds (the app refreshes ahead of it). */
    static final int EXPIRES_IN = 7200;
    private static final String JWT_SECRET = "stub-jwt-secret";
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Session {
        final JsonObject account;
        final String accessToken;
        final String refreshToken;
        final long createdAt;
        long expiresAt;

        Session(JsonObject account, String accessToken, String refreshToken, long createdAt, long expiresAt) {
            this.account = account;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.createdAt = createdAt;
            this.expiresAt = expiresAt;
        }
    }

    private final StubServer server;
    private final Map<String, Session> byAccess = new ConcurrentHashMap<>();
    private final Map<String, Session> byRefresh = new ConcurrentHashMap<>();

    Auth(StubServer server) {
        this.server = server;
    }

    JsonObject account(String email) {
        if (email == null) return null;
        for (JsonObject a : server.store.accounts) {
            if (a.get("email").getAsString().equalsIgnoreCase(email.trim())) return a;
        }
        return null;
    }

    JsonObject accountByPerson(String personId) {
        for (JsonObject a : server.store.accounts) {
            if (a.get("person_id").getAsString().equals(personId)) return a;
        }
        return null;
    }

    /** The live session of an "Authorization: Bearer x" header, or null (missing, unknown, ended, expired). */
    Session session(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Session s = byAccess.get(authorization.substring(7).trim());
        if (s == null || System.currentTimeMillis() / 1000 >= s.expiresAt) return null;
        return s;
    }

    /** 401 with reason invalid_token: the app's authenticator then refreshes the token. */
    StubServer.Resp invalidToken() {
        return StubServer.Resp.error(401, "invalid_token", "The access token is invalid or has expired", null);
    }

    Session issue(JsonObject account) {
        long now = System.currentTimeMillis() / 1000;
        String access = jwt(account, now);
        String refresh = UUID.randomUUID().toString().replace("-", "");
        Session s = new Session(account, access, refresh, now, now + EXPIRES_IN);
        byAccess.put(access, s);
        byRefresh.put(refresh, s);
        return s;
    }

    /** The token JSON AccessToken parses (access_token, expires_in, refresh_token, created_at, scope, guid). */
    static JsonObject tokenJson(Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.accessToken);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", (int) (s.expiresAt - s.createdAt));
        o.addProperty("refresh_token", s.refreshToken);
        o.addProperty("created_at", s.createdAt);
        o.addProperty("scope", s.account.get("scope").getAsString());
        o.addProperty("guid", s.account.get("guid").getAsString());
        return o;
    }

    /**
     * header.payload.signature, base64url without padding. The app decodes the payload with the
     * URL-safe alphabet, some test helpers with the standard one, so a nonce is varied until the
     * payload's encoding has neither '-' nor '_' and reads the same both ways.
     */
    private String jwt(JsonObject account, long now) {
        String header = StubServer.b64url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload;
        do {
            JsonObject p = new JsonObject();
            p.addProperty("iss", StubServer.API_URL);
            p.addProperty("sub", account.get("guid").getAsString());
            p.addProperty("person_id", account.get("person_id").getAsString());
            p.addProperty("scope", account.get("scope").getAsString());
            p.addProperty("iat", now);
            p.addProperty("exp", now + EXPIRES_IN);
            p.addProperty("jti", Long.toHexString(RANDOM.nextLong()));
            payload = StubServer.b64url(p.toString().getBytes(StandardCharsets.UTF_8));
        } while (payload.indexOf('-') >= 0 || payload.indexOf('_') >= 0);
        String signature = StubServer.b64url(StubServer.hmac(JWT_SECRET, header + "." + payload));
        return header + "." + payload + "." + signature;
    }

    void end(Session s) {
        byAccess.remove(s.accessToken);
        byRefresh.remove(s.refreshToken);
    }

    /** Ends every session of an account (password changed or reset). */
    void endAll(JsonObject account) {
        byAccess.values().removeIf(s -> s.account == account);
        byRefresh.values().removeIf(s -> s.account == account);
    }

    void register() {
        server.open("POST", "/users/sign_in.json", r -> {
            String email = r.str("username", r.str("email"));
            JsonObject account = account(email);
            if (account == null || !account.get("password").getAsString().equals(r.str("password"))) {
                return StubServer.Resp.error(401, "invalid_credentials", "Invalid email or password.", "AUTH-001");
            }
            if (account.has("locked") && account.get("locked").getAsBoolean()) {
                return StubServer.Resp.error(403, "account_locked", "This account is locked.", "AUTH-003");
            }
            return StubServer.Resp.json(tokenJson(issue(account)));
        });

        server.open("POST", "/oauth/token.json", r -> {
            String grant = r.str("grant_type");
            if (!"refresh_token".equals(grant)) {
                return StubServer.Resp.error(400, "unsupported_grant_type", "Unsupported grant type: " + grant, null);
            }
            // Expired sessions are not dropped from byRefresh. Only session checks expiresAt, so a
            // refresh token still works after its access token has expired or been expired through
            // /_stub/expire_access_tokens.
            Session old = byRefresh.get(r.str("refresh_token", ""));
            if (old == null) {
                // AuthenticationManager treats AUTH-101 as an expired refresh token and logs out.
                return StubServer.Resp.error(401, "invalid_grant", "The refresh token is invalid or expired.", "AUTH-101");
            }
            end(old);
            return StubServer.Resp.json(tokenJson(issue(old.account)));
        });

        server.open("DELETE", "/users/sign_out.json", r -> {
            if (r.session == null) return invalidToken();
            end(r.session);
            return StubServer.Resp.noContent();
        });

        server.open("POST", "/users/forgot_password.json", r -> {
            JsonObject account = account(r.str("email"));
            if (account == null) {
                return StubServer.Resp.error(404, "not_found", "No account with this email address.", null);
            }
            String token = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
            account.addProperty("_reset_password_token", token);
            JsonObject mail = new JsonObject();
            mail.addProperty("to", account.get("email").getAsString());
            mail.addProperty("subject", "Reset your password");
            mail.addProperty("link", "https://" + StubServer.AUTH_HOST + "/provider/update-password?code=" + token);
            mail.addProperty("code", token);
            server.store.outbox.add(mail);
            return StubServer.Resp.noContent();
        });

        server.open("POST", "/users/reset_password.json", r -> {
            String token = r.str("reset_password_token");
            String password = r.str("password");
            for (JsonObject a : server.store.accounts) {
                if (token != null && a.has("_reset_password_token") && token.equals(a.get("_reset_password_token").getAsString())) {
                    if (password == null || password.length() < 8) {
                        return StubServer.Resp.error(422, "invalid_password", "Password must have at least 8 characters.", null);
                    }
                    a.remove("_reset_password_token");
                    a.addProperty("password", password);
                    endAll(a);
                    return StubServer.Resp.json(tokenJson(issue(a)));
                }
            }
            return StubServer.Resp.error(422, "invalid_token", "The password reset link is invalid or has expired.", null);
        });

        server.open("POST", "/users.json", r -> StubServer.Resp.error(403, "forbidden", "Sign-up is done on the web.", null));

        // Test controls (not part of the vendor API): end tokens server-side.
        server.open("POST", "/_stub/expire_access_tokens", r -> {
            long past = System.currentTimeMillis() / 1000 - 1;
            for (Session s : byAccess.values()) s.expiresAt = past;
            return StubServer.Resp.ok();
        });
        server.open("POST", "/_stub/revoke_refresh_tokens", r -> {
            byRefresh.clear();
            return StubServer.Resp.ok();
        });
    }
}
