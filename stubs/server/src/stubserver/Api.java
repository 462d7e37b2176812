/*
 * Every route lambda reads the request's path ids, params or JSON body, answers from or changes
 * records in the shared Store (db), and many writes then send Pusher events to the people involved
 * through s.pusher. register hands s.auth its routes first and then adds each group of routes in
 * turn. The /_stub routes seed resources, queue or cancel consults, publish MQTT room messages and
 * expose the outbox of verification mails. Lists go through list and page, which cut by
 * page[number]/page[size] or page/per_page and put total and total_count in meta. Writes read
 * their fields through body, which takes JSON:API data.attributes, a single wrapper object, or
 * bracketed form keys nested into objects.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

/**
 * Stand-in for the vendor's REST API (/api/v2.1): the endpoints the app's jobs call, each computed
 * from the request and the Store. JSON:API documents where the app reads them through its JSON:API
 * converter (model types), plain JSON where it reads a JSONObject.
 */
final class Api {

    /** Query/body keys that steer a request rather than carry data. */
    private static final Set<String> CONTROL = new HashSet<>(Arrays.asList(
            "include", "app_id", "page", "per_page", "page[number]", "page[size]", "sort", "fields",
            "username", "password", "access_token", "client_id", "client_secret", "longitude", "latitude", "device_lang"));
    private static final String[] PEOPLE = {"Expert", "Provider", "Person"};

    private final StubServer s;
    private final Store db;

    Api(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        s.auth.register();
        account();
        reference();
        realtime();
        consults();
        calendar();
        patients();
        questions();
        misc();
        deviceTests();
        more();
        chart();
        careStore();
        controls();
    }

    // ================================================================== launch and account

    private void account() {
        // Enterprise group lookup before sign-in: JSON:API EnterpriseGroup list by name.
        s.open("GET", "/enterprise_groups.json", r -> list(r, db.where("EnterpriseGroup", g -> {
            String name = r.str("name");
            String q = r.str("q");
            return (name == null || name.equalsIgnoreCase(Store.attr(g, "name")) || name.equalsIgnoreCase(Store.attr(g, "external_id")))
                    && (q == null || contains(Store.attr(g, "name"), q));
        })));

        // Newest first, for the platform ("Android") and application type ("provider") asked for.
        s.open("GET", "/version_references.json", r -> list(r, sorted(db.where("VersionReference",
                v -> matches(r.str("platform"), Store.attr(v, "platform"))
                        && matches(r.str("application_type"), Store.attr(v, "application_type"))), "created_at")));

        s.on("GET", "/users/me.json", r -> {
            JsonObject person = person(r.me());
            JsonObject data = new JsonObject();
            data.addProperty("id", r.me());
            data.addProperty("type", person.get("type").getAsString());
            for (Map.Entry<String, JsonElement> e : Store.attrs(person).entrySet()) data.add(e.getKey(), e.getValue());
            data.addProperty("email", r.me.get("email").getAsString());
            data.addProperty("guid", r.me.get("guid").getAsString());
            data.addProperty("chat_user_username", r.me.get("chat_user_username").getAsString());
            data.addProperty("chat_user_password", r.me.get("chat_user_password").getAsString());
            data.addProperty("personal_channel_name", PusherService.personalChannel(r.me()));
            data.addProperty("push_channel_name", "push-" + r.me.get("guid").getAsString());
            if (!data.has("paas_eligible")) data.addProperty("paas_eligible", true);
            JsonObject out = new JsonObject();
            out.add("data", data);
            return Resp.json(out);
        });

        s.on("GET", "/users/{user_id}/clinical_services.json", r -> {
            String id = r.pathId("user_id");
            return list(r, db.where("ClinicalService", c -> id.equals(Store.owner(c)) || Store.owner(c) == null));
        });
        s.on("GET", "/clinical_services/{id}.json", r -> one(r, db.get("ClinicalService", r.path.get("id"))));

        // Configurations: the account's own copy, narrowed to fields[configurations] when given.
        s.on("GET", "/configurations.json", r -> {
            JsonObject all = configurations(r.me);
            JsonObject data = new JsonObject();
            List<String> fields = r.list("fields[configurations]");
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                if (fields.isEmpty() || fields.contains(e.getKey())) data.add(e.getKey(), e.getValue());
            }
            JsonObject out = new JsonObject();
            out.add("data", data);
            return Resp.json(out);
        });
        s.on("GET", "/permissions.json", r -> Resp.json(wrap(plain("permissions"))));

        // Terms: each accepted/rejected policy_type flips the matching terms entry of the account.
        s.on("PUT", "/users/me/accept_terms.json", r -> {
            JsonObject terms = configurations(r.me).getAsJsonObject("terms");
            String[][] map = {{"tos_consent", "tos"}, {"cookie_consent", "cookies"}, {"privacy_consent", "privacy"},
                    {"consult_notice_consent", "consult_notice"}};
            for (String key : new String[]{"accepted", "rejected"}) {
                JsonElement arr = r.params.get(key);
                if (arr == null || !arr.isJsonArray()) continue;
                for (JsonElement p : arr.getAsJsonArray()) {
                    String type = p.isJsonObject() ? p.getAsJsonObject().get("policy_type").getAsString() : p.getAsString();
                    for (String[] m : map) {
                        if (m[0].equals(type) || m[1].equals(type)) {
                            if (!terms.has(m[1])) terms.add(m[1], new JsonObject());
                            terms.getAsJsonObject(m[1]).addProperty("accepted", key.equals("accepted"));
                        }
                    }
                }
            }
            return Resp.noContent();
        });

        // Email validation: POST makes an item with a code (sent to the outbox), PUT/verify checks it.
        s.on("POST", "/validated_item.json", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("item_type", r.str("item_type"));
            a.addProperty("item_value", r.str("item_value"));
            a.addProperty("validated", false);
            String code = String.valueOf(100000 + (System.nanoTime() % 900000));
            JsonObject item = db.create("ValidatedItem", a, r.me());
            item.addProperty("_code", code);
            JsonObject mail = new JsonObject();
            mail.addProperty("to", r.str("item_value"));
            mail.addProperty("subject", "Verify your " + r.str("item_type"));
            mail.addProperty("code", code);
            mail.addProperty("link", "https://" + StubServer.AUTH_HOST + "/internal/validate-email?validated_item_id="
                    + item.get("id").getAsString() + "&validation_code=" + code);
            db.outbox.add(mail);
            return Resp.json(db.document(item, null, null));
        });
        s.on("GET", "/validated_item/{id}.json", r -> one(r, db.get("ValidatedItem", r.path.get("id"))));
        Handler validate = r -> {
            JsonObject item = db.get("ValidatedItem", r.str("validated_item_id", r.path.get("id")));
            String code = r.str("validation_code", r.str("code", r.str("otp")));
            if (item == null) item = latestItem(r.me(), r.str("item_value"));
            if (item == null || code == null || !code.equals(item.get("_code").getAsString())) {
                return Resp.error(422, "invalid_code", "The verification code is not valid.", null);
            }
            Store.attrs(item).addProperty("validated", true);
            if ("email".equals(Store.attr(item, "item_type"))) {
                configurations(r.me).getAsJsonObject("account_security").addProperty("email_verify_required", false);
            } else if ("cell_phone".equals(Store.attr(item, "item_type"))) {
                JsonObject p = person(r.me());
                if (!Store.attrs(p).has("contact_information")) Store.attrs(p).add("contact_information", new JsonObject());
                Store.attrs(p).getAsJsonObject("contact_information").addProperty("mobile_phone", Store.attr(item, "item_value"));
                JsonObject c = contact(r.me());
                if (c != null && Store.attrs(c).has("phone_numbers")) {
                    JsonObject pending = null;
                    for (JsonElement e : Store.attrs(c).getAsJsonArray("phone_numbers")) {
                        if ("pending".equals(str(e.getAsJsonObject(), "use"))) pending = e.getAsJsonObject();
                    }
                    if (pending != null) {
                        Store.attrs(c).getAsJsonArray("phone_numbers").remove(pending);
                        setNumber(c, "mobile", str(pending, "country_code"), str(pending, "phone"), true);
                    }
                }
            }
            return Resp.json(db.document(item, null, null));
        };
        s.on("PUT", "/validated_item/{id}.json", validate);
        s.on("POST", "/validated_item/verify.json", validate);

        s.on("PUT", "/users/me/password.json", r -> {
            String old = r.str("old_password", r.str("current_password"));
            String pw = r.str("new_password", r.str("password"));
            if (old != null && !old.equals(r.me.get("password").getAsString())) {
                return Resp.error(422, "invalid_password", "The current password is not correct.", null);
            }
            if (pw == null || pw.length() < 8) return Resp.error(422, "invalid_password", "Password must have at least 8 characters.", null);
            r.me.addProperty("password", pw);
            return Resp.noContent();
        });
        s.on("PUT", "/users/me/email.json", r -> {
            String email = r.str("new_email", r.str("email"));
            if (r.str("password") != null && !r.str("password").equals(r.me.get("password").getAsString())) {
                return Resp.error(422, "invalid_password", "The current password is not correct.", null);
            }
            if (email == null || !email.contains("@")) return Resp.error(422, "invalid_email", "Email is not valid.", null);
            if (s.auth.account(email) != null && s.auth.account(email) != r.me) {
                return Resp.error(422, "taken", "Email is already taken.", null);
            }
            r.me.addProperty("email", email);
            configurations(r.me).getAsJsonObject("account_security").addProperty("email_verify_required", true);
            return Resp.noContent();
        });
        s.on("GET", "/users/me/feature_state.json", r -> {
            JsonObject out = new JsonObject();
            out.add("data", featureState(r.me));
            return Resp.json(out);
        });
        s.on("POST", "/users/me/set_feature_state.json", r -> {
            JsonObject fs = featureState(r.me);
            // The app sends {"feature_state": {...}}; its flags are kept as booleans ("1" for a ticked one).
            JsonElement sent = r.params.get("feature_state");
            Set<Map.Entry<String, JsonElement>> flags = sent != null && sent.isJsonObject() ? sent.getAsJsonObject().entrySet() : r.params.entrySet();
            for (Map.Entry<String, JsonElement> e : flags) {
                String value = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
                if (CONTROL.contains(e.getKey())) continue;
                fs.add(e.getKey(), value.matches("1|0|true|false") ? new com.google.gson.JsonPrimitive(value.matches("1|true")) : e.getValue());
            }
            return Resp.noContent();
        });
        s.on("PUT", "/users/me/settings.json", r -> {
            JsonObject person = person(r.me());
            String tz = r.str("time_zone", r.str("timezone"));
            if (tz != null) Store.attrs(person).addProperty("time_zone", tz);
            return Resp.noContent();
        });
    }

    // ================================================================== reference lists

    private void reference() {
        s.on("GET", "/locations/all_countries.json", r -> Resp.json(wrap(plain("all_countries"))));
        s.on("GET", "/locations/all_states.json", r -> {
            JsonObject states = plain("all_states").getAsJsonObject();
            String country = r.str("country", "US");
            JsonElement list = states.has(country) ? states.get(country) : new JsonArray();
            return Resp.json(wrap(list));
        });
        s.on("GET", "/languages.json", r -> list(r, db.all("Language")));
        s.on("GET", "/specialties.json", r -> list(r, filterQ(r, db.all("Specialty"), "name")));
        s.on("GET", "/experts/specialties.json", r -> Resp.json(wrap(plain("expert_specialties"))));
        s.on("GET", "/care_pathway_metrics/reference_data.json", r -> list(r, db.all("CarePathwayMetric")));
        s.on("GET", "/care_pathways/prescription_reference_data.json", r -> Resp.json(wrap(plain("prescription_reference_data"))));
        s.on("GET", "/users/me/reference_data.json", r -> Resp.json(wrap(plain("reference_data"))));
        s.on("GET", "/schedule_entries/timezones.json", r -> Resp.json(wrap(plain("timezones"))));
        // Each type with the unit the signed-in user last chose for it.
        s.on("GET", "/health_metric_types.json", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : db.all("HealthMetricType")) {
                JsonObject c = t.deepCopy();
                if (t.has("_units") && t.getAsJsonObject("_units").has(r.me())) Store.attrs(c).add("default_unit", t.getAsJsonObject("_units").get(r.me()));
                out.add(c);
            }
            return list(r, out);
        });
        s.on("GET", "/medical_schools.json", r -> list(r, filterQ(r, db.all("Autocomplete::MedicalSchool"), "name")));
        // The publications index the title search looks in: publications no expert owns.
        s.on("GET", "/experts/me/publications/autocomplete.json", r -> list(r, filterQ(r, db.where("Expert::Publication", x -> Store.owner(x) == null), "title")));
        s.on("GET", "/insurances/payers.json", r -> list(r, filterQ(r, db.all("Payer"), "name")));
    }

    // ================================================================== realtime

    private void realtime() {
        s.on("GET", "/chat_rooms/configurations.json", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("mqtt_server_tcp_url", StubServer.MQTT_HOST);
            o.addProperty("mqtt_server_tcp_port", StubServer.MQTT_PORT);
            o.addProperty("mqtt_server_ws_url", "wss://" + StubServer.MQTT_HOST + "/mqtt");
            o.addProperty("app_id", r.str("app_id", ""));
            s.video.addConfiguration(o);
            return Resp.json(o);
        });
        // Pusher channel authorization: only the caller's own personal channel is signed.
        s.on("POST", "/users/me/auth_pusher.json", r -> {
            String channel = r.str("channel_name");
            String socket = r.str("socket_id");
            if (channel == null || socket == null) return Resp.error(422, "invalid", "channel_name and socket_id are required", null);
            if (!channel.equals(PusherService.personalChannel(r.me()))) {
                return Resp.error(403, "forbidden", "Not allowed to subscribe to " + channel, null);
            }
            return Resp.json(PusherService.authorize(socket, channel));
        });
        s.on("GET", "/chat_users/me.json", r -> one(r, chatUser(r.me)));
        s.on("PUT", "/chat_users/me.json", r -> {
            JsonObject cu = chatUser(r.me);
            String status = r.str("status", r.str("availability"));
            if (status != null) {
                Store.attrs(cu).addProperty("availability", status);
                Store.attrs(cu).addProperty("status", status);
                Store.attrs(cu).addProperty("online", !"offline".equals(status));
                JsonObject p = new JsonObject();
                p.addProperty("availability", status);
                s.pusher.toPerson(r.me(), "availability_changed", p);
            }
            return Resp.noContent();
        });
        s.on("GET", "/users/me/chat_rooms.json", this::chatRooms);
        s.on("GET", "/users/{id}/chat_rooms.json", this::chatRooms);
        s.on("GET", "/chat_rooms/{id}.json", r -> one(r, db.get("ChatRoom", r.path.get("id"))));
        s.on("PUT", "/chat_rooms/{id}.json", r -> update(r, db.get("ChatRoom", r.path.get("id"))));
        s.on("GET", "/chat_rooms/{room_id}/chat_users.json", r -> {
            JsonObject room = db.get("ChatRoom", r.path.get("room_id"));
            return room == null ? notFound() : list(r, related(room, "chat_users"));
        });
        s.on("GET", "/chat_rooms/{room_id}/history.json", r -> {
            String room = r.path.get("room_id");
            List<JsonObject> msgs = db.where("ChatMessage", m -> room.equals(m.has("_room") ? m.get("_room").getAsString() : null));
            msgs.sort((a, b) -> Long.compare(b.get("_at").getAsLong(), a.get("_at").getAsLong()));
            JsonArray arr = new JsonArray();
            for (JsonObject m : page(r, msgs)) arr.add(Store.attrs(m));
            JsonObject out = new JsonObject();
            out.add("data", arr);
            return Resp.json(out);
        });
        s.on("POST", "/users/me/initiate_single_chat.json", r -> {
            String other = r.str("person_id", r.str("user_id", r.str("expert_id")));
            for (JsonObject room : db.all("ChatRoom")) {
                if (member(room, other) && member(room, r.me()) && related(room, "chat_users").size() == 2) return one(r, room);
            }
            JsonObject a = new JsonObject();
            a.addProperty("status", "open");
            a.addProperty("unread_count", 0);
            a.addProperty("updated_at", System.currentTimeMillis() / 1000);
            JsonObject room = db.create("ChatRoom", a, null);
            Store.addToRel(room, "chat_users", "ChatUser", chatUser(r.me).get("id").getAsString());
            JsonObject otherAccount = s.auth.accountByPerson(other);
            if (otherAccount != null) Store.addToRel(room, "chat_users", "ChatUser", chatUser(otherAccount).get("id").getAsString());
            s.pusher.toPerson(other, "new_chat_room", idPayload("chat_room_id", room));
            return one(r, room);
        });
    }

    // ================================================================== consults, queue, visits

    private void consults() {
        s.on("GET", "/users/{user_id}/clinical_queue_items.json", r -> {
            String id = r.pathId("user_id");
            List<String> states = r.list("clinical_status");
            return list(r, db.where("ClinicalQueueItem", q -> id.equals(Store.relId(q, "invitee"))
                    && (states.isEmpty() || states.contains(Store.attr(q, "clinical_status")))));
        });
        s.on("GET", "/chat_sessions/{id}.json", r -> one(r, db.get("ChatSession", r.path.get("id"))));
        s.on("GET", "/users/me/chat_sessions.json", r -> list(r, sessions(r)));
        s.on("GET", "/experts/{id}/chat_sessions.json", r -> list(r, sessions(r)));
        s.on("GET", "/experts/me/missed_consults.json", r -> {
            List<JsonObject> missed = db.where("ChatSession",
                    cs -> "missed".equals(Store.attr(cs, "state")) && mine(cs, r.me()) && Store.attr(cs, "missed_reason") == null);
            missed.forEach(this::serviceName);
            return list(r, missed);
        });
        s.on("POST", "/chat_sessions/{session_id}/missed_reason.json", r -> {
            JsonObject cs = db.get("ChatSession", r.path.get("session_id"));
            if (cs == null) return notFound();
            Store.attrs(cs).addProperty("missed_reason", r.str("reason", r.str("missed_reason", "")));
            Store.attrs(cs).addProperty("missed_reason_text", r.str("text", ""));
            return Resp.noContent();
        });
        s.on("GET", "/chat_sessions/{session_id}/chat_users.json", r -> {
            JsonObject cs = db.get("ChatSession", r.path.get("session_id"));
            if (cs == null) return notFound();
            JsonObject room = db.get("ChatRoom", Store.relId(cs, "chat_room"));
            List<JsonObject> users = new ArrayList<>();
            // A user with a client live in the visit's video room is "in" the visit.
            for (JsonObject u : room == null ? new ArrayList<JsonObject>() : related(room, "chat_users")) {
                JsonObject copy = u.deepCopy();
                if (s.video.isLive(room.get("id").getAsString(), Store.attr(u, "username"))) Store.attrs(copy).addProperty("status", "in");
                users.add(copy);
            }
            return list(r, users);
        });
        s.on("POST", "/chat_sessions/{id}/pickup.json", r -> {
            JsonObject cs = db.get("ChatSession", r.path.get("id"));
            if (cs == null) return notFound();
            String state = Store.attr(cs, "state");
            if (!"initiated".equals(state) && !"connecting".equals(state)) {
                return Resp.error(422, "invalid_state", "This consult can no longer be picked up (" + state + ").", null);
            }
            Store.attrs(cs).addProperty("state", "in_progress");
            Store.attrs(cs).addProperty("picked_up_time", System.currentTimeMillis() / 1000);
            Store.setRel(cs, "expert", "Expert", r.me());
            Store.setRel(cs, "assigned_expert", "Expert", r.me());
            queueStatus(cs, r.me(), "accepted");
            sessionChanged(cs);
            return one(r, cs);
        });
        s.on("POST", "/chat_sessions/{id}/reject.json", r -> {
            JsonObject cs = db.get("ChatSession", r.path.get("id"));
            if (cs == null) return notFound();
            queueStatus(cs, r.me(), "rejected");
            return Resp.noContent();
        });
        s.on("POST", "/chat_sessions/{id}/end.json", r -> {
            JsonObject cs = db.get("ChatSession", r.path.get("id"));
            if (cs == null) return notFound();
            Store.attrs(cs).addProperty("state", "ended");
            Store.attrs(cs).addProperty("end_time", System.currentTimeMillis() / 1000);
            if (Store.attr(cs, "soap_note_status") == null) Store.attrs(cs).addProperty("soap_note_status", "draft");
            sessionChanged(cs);
            return Resp.noContent();
        });
        s.on("POST", "/chat_sessions/{id}/join.json", r -> one(r, db.get("ChatSession", r.path.get("id"))));
        // Rating a visit: the reasons offered for each star count, then the rating, its reasons and comment kept on the visit.
        s.on("GET", "/chat_sessions/{id}/rating_reasons.json", r -> {
            if (db.get("ChatSession", r.path.get("id")) == null) return notFound();
            return Resp.json(wrap(plain("rating_reasons")));
        });
        s.on("POST", "/chat_sessions/{id}/rate.json", r -> {
            JsonObject cs = db.get("ChatSession", r.path.get("id"));
            if (cs == null) return notFound();
            String rating = r.str("rating");
            if (rating == null || !rating.matches("[1-5]")) {
                return Resp.error(422, "invalid_rating", "Pick a rating from 1 to 5 stars.", null);
            }
            Store.attrs(cs).addProperty("rating", Integer.parseInt(rating));
            Store.attrs(cs).add("rating_reasons", r.json != null && r.json.has("rating_reasons") ? r.json.get("rating_reasons") : new JsonObject());
            Store.attrs(cs).addProperty("rating_comment", r.str("rating_comment"));
            return Resp.noContent();
        });
        // Waited past the warning threshold: the visit is marked as a long wait.
        s.on("PUT", "/chat_sessions/{id}/mark_long_wait.json", r -> {
            JsonObject cs = db.get("ChatSession", r.path.get("id"));
            if (cs == null) return notFound();
            Store.attrs(cs).addProperty("long_wait", true);
            return Resp.noContent();
        });
        // A second opinion or intro visit becomes a regular visit (documented with a SOAP note).
        s.on("PUT", "/chat_sessions/{id}/migrate_to_regular.json", r -> {
            JsonObject cs = db.get("ChatSession", r.path.get("id"));
            if (cs == null) return notFound();
            if (!"true".equals(Store.attr(cs, "second_opinion")) && !"true".equals(Store.attr(cs, "intro_consult"))) {
                return Resp.error(422, "invalid_state", "This visit is already a regular visit.", null);
            }
            Store.attrs(cs).addProperty("second_opinion", false);
            Store.attrs(cs).addProperty("intro_consult", false);
            sessionChanged(cs);
            return Resp.noContent();
        });
        // Start a visit: from an appointment (appointment_id) or for a patient (person_id).
        s.on("POST", "/chat_sessions.json", r -> {
            JsonObject appt = db.get("Appointment", r.str("appointment_id"));
            String patient = appt != null ? Store.relId(appt, "person") : r.str("person_id", r.str("patient_id"));
            if (patient == null || db.find(patient, PEOPLE) == null) return Resp.error(422, "invalid", "Unknown patient.", null);
            if (appt != null) {
                for (JsonObject cs : db.all("ChatSession")) {
                    if (appt.get("id").getAsString().equals(Store.relId(cs, "appointment")) && !"ended".equals(Store.attr(cs, "state"))) {
                        return one(r, cs);
                    }
                }
            }
            JsonObject cs = newSession(patient, r.me(), "in_progress", appt != null ? Store.attr(appt, "reason_for_visit") : r.str("reason_for_visit"));
            if (appt != null) {
                Store.setRel(cs, "appointment", "Appointment", appt.get("id").getAsString());
                Store.attrs(cs).addProperty("appointment_id", appt.get("id").getAsString());
                Store.attrs(cs).addProperty("scheduled", true);
                Store.attrs(cs).add("appointment_slot_id", Store.attrs(appt).get("slot_id"));
                Store.attrs(cs).addProperty("live_consult_duration", Store.attrs(appt).get("duration").getAsLong() / 60 + "_min");
                Store.attrs(appt).addProperty("status", "started");
                Store.setRel(appt, "chat_session", "ChatSession", cs.get("id").getAsString());
            }
            sessionChanged(cs);
            return one(r, cs);
        });
        // SOAP note: one per visit; PUT with status final signs it.
        s.on("GET", "/chat_sessions/{session_id}/soap_note.json", r -> {
            JsonObject note = soap(r.path.get("session_id"));
            return note == null ? notFound() : one(r, note);
        });
        Handler soapWrite = r -> {
            String sid = r.path.get("session_id");
            JsonObject cs = db.get("ChatSession", sid);
            if (cs == null) return notFound();
            JsonObject note = soap(sid);
            if (note == null) {
                note = db.create("SoapNote", new JsonObject(), r.me());
                note.addProperty("_session", sid);
                Store.setRel(note, "chat_session", "ChatSession", sid);
            }
            JsonObject in = body(r);
            boolean fresh = Store.relId(note, "plan") == null;
            soapSections(note, in);
            if (fresh) {
                // A new note gets the visit's own (private) care plan that the plan actions go to.
                JsonObject guide = new JsonObject();
                guide.addProperty("name", "Visit plan");
                guide.addProperty("private", true);
                String gid = db.create("CarePathway", guide, r.me()).get("id").getAsString();
                JsonObject plan = db.get("SoapNotePlan", Store.relId(note, "plan"));
                if (plan == null) {
                    plan = db.create("SoapNotePlan", new JsonObject(), r.me());
                    Store.setRel(note, "plan", "SoapNotePlan", plan.get("id").getAsString());
                }
                Store.addToRel(plan, "care_guides", "CarePathway", gid);
                Store.addToRel(note, "plans", "CarePathway", gid);
            }
            for (Map.Entry<String, JsonElement> e : in.entrySet()) Store.attrs(note).add(e.getKey(), e.getValue());
            // Signing: "final": true (SoapNote) or "status": "final".
            boolean signed = "final".equals(Store.attr(note, "status")) || "true".equals(Store.attr(note, "final"));
            Store.attrs(note).addProperty("final", signed);
            Store.attrs(note).addProperty("chat_session_id", sid);
            Store.attrs(cs).addProperty("soap_note_status", signed ? "final" : "draft");
            if (signed) {
                Store.attrs(note).addProperty("signed_at", System.currentTimeMillis() / 1000);
                Store.attrs(cs).addProperty("soap_signed_at", System.currentTimeMillis() / 1000);
                for (JsonObject t : db.where("Task", t -> sid.equals(Store.relId(t, "item")))) {
                    Store.attrs(t).addProperty("status", "completed");
                }
                s.pusher.toPerson(r.me(), "soap_note_completed", idPayload("chat_session_id", cs));
            }
            return "POST".equals(r.method) ? one(r, note) : Resp.noContent();
        };
        s.on("POST", "/chat_sessions/{session_id}/soap_note.json", soapWrite);
        s.on("PUT", "/chat_sessions/{session_id}/soap_note.json", soapWrite);
        s.on("POST", "/chat_sessions/{session_id}/report_visit.json", r -> {
            Resp res = addToSession(r, "reports");
            JsonObject cs = db.get("ChatSession", r.path.get("session_id"));
            // A reported visit is flagged: the reason and explanation come back on the session.
            if (cs != null) {
                Store.attrs(cs).addProperty("premature_end_reason", r.str("reason", "other"));
                Store.attrs(cs).addProperty("premature_end_explanation", r.str("explanation", ""));
            }
            return res;
        });
        s.on("POST", "/chat_sessions/{id}/addendum_note.json", r -> {
            Resp res = addToSession(r, "addendum_notes");
            // The app reads addenda back as the visit's SOAP note's addendum_notes.
            JsonObject note = soap(r.path.get("id"));
            if (note != null) {
                JsonObject a = new JsonObject();
                a.addProperty("text", r.str("text", ""));
                JsonObject addendum = db.create("AddendumNote", a, r.me());
                for (String upload : r.list("upload_ids")) Store.addToRel(addendum, "file_attachments", "File", upload);
                Store.addToRel(note, "addendum_notes", "AddendumNote", addendum.get("id").getAsString());
            }
            return res;
        });
        s.on("POST", "/chat_sessions/{session_id}/public_health_report.json", r -> {
            Resp res = addToSession(r, "public_health_reports");
            // The signed note shows the report as submitted from then on.
            JsonObject note = soap(r.path.get("session_id"));
            if (note != null) {
                JsonObject a = new JsonObject();
                a.addProperty("status", "submitted");
                Store.setRel(note, "public_health_report", "PublicHealthReport", db.create("PublicHealthReport", a, r.me()).get("id").getAsString());
            }
            s.pusher.toPerson(r.me(), "public_health_report_generated", new JsonObject());
            return res;
        });
        s.on("POST", "/chat_sessions/{session_id}/doctor_notes.json", r -> {
            JsonObject note = db.create("DoctorNote", body(r), r.me());
            note.addProperty("_session", r.path.get("session_id"));
            // Read back as the note's editable text, its type and when it was written.
            Store.attrs(note).addProperty("editable_text", r.str("text", ""));
            Store.attrs(note).addProperty("note_type", r.str("type", "custom"));
            Store.attrs(note).addProperty("last_updated_at", System.currentTimeMillis() / 1000);
            // The app reads a visit's doctor notes back through its SOAP note.
            JsonObject soapNote = soap(r.path.get("session_id"));
            if (soapNote != null) Store.addToRel(soapNote, "doctor_notes", "DoctorNote", note.get("id").getAsString());
            s.pusher.toPerson(r.me(), "doctor_note_generated", idPayload("doctor_note_id", note));
            return one(r, note);
        });
        // The visit's prescription (its fax status), and resending a fax that failed.
        s.on("GET", "/consult_prescriptions/{id}.json", r -> one(r, db.get("ConsultPrescription", r.path.get("id"))));
        s.on("PUT", "/consult_prescriptions/{id}/resend.json", r -> {
            JsonObject cp = db.get("ConsultPrescription", r.path.get("id"));
            if (cp == null) return notFound();
            Store.attrs(cp).addProperty("status", "fax pending");
            Store.attrs(cp).addProperty("resent_at", System.currentTimeMillis() / 1000);
            return Resp.noContent();
        });
        s.on("GET", "/users/me/appointments.json", r -> list(r, db.where("Appointment", a -> mine(a, r.me())
                && (r.str("person_id") == null || r.str("person_id").equals(Store.relId(a, "person")))
                && (r.list("status").isEmpty() || r.list("status").contains(Store.attr(a, "status"))))));
        s.on("GET", "/appointments/{id}.json", r -> one(r, db.get("Appointment", r.path.get("id"))));
        s.on("PUT", "/appointments/{id}/cancel.json", r -> {
            JsonObject a = db.get("Appointment", r.path.get("id"));
            if (a == null) return notFound();
            Store.attrs(a).addProperty("status", "cancelled");
            Store.attrs(a).addProperty("cancel_reason", r.str("cancel_reason", r.str("reason", "")));
            for (JsonObject t : db.where("Task", t -> a.get("id").getAsString().equals(Store.relId(t, "item")))) {
                Store.attrs(t).addProperty("status", "canceled");
                s.pusher.toPerson(r.me(), "task_status_changed", idPayload("task_id", t));
            }
            s.pusher.toPerson(r.me(), "appointment_status_changed", idPayload("appointment_id", a));
            return Resp.noContent();
        });
        s.on("PUT", "/appointments/{id}/update_prewait_status.json", r -> update(r, db.get("Appointment", r.path.get("id"))));
    }

    // ================================================================== tasks and calendar

    private void calendar() {
        s.on("GET", "/users/me/tasks.json", r -> {
            List<String> subtypes = r.list("subtype");
            String inCal = r.str("in_calendar");
            Long start = num(r.str("start_ts"));
            Long end = num(r.str("end_ts"));
            List<String> statuses = r.list("status");
            List<JsonObject> out = new ArrayList<>(db.where("Task", t -> r.me().equals(Store.owner(t))
                    && (subtypes.isEmpty() || subtypes.contains(Store.attr(t, "subtype")))
                    && (statuses.isEmpty() || statuses.contains(Store.attr(t, "status")))
                    && (inCal == null || inCal.equals(String.valueOf(Store.attrs(t).get("in_calendar").getAsBoolean())))
                    && (start == null || end == null || overlaps(t, start, end))));
            sortBy(out, "start_time");
            if ("true".equals(r.str("include_schedule_entries"))) {
                for (JsonObject e : db.where("ScheduleEntry", e -> r.me().equals(Store.owner(e)))) {
                    out.add(withOccurrences(e, start, end));
                }
            }
            // meta.total_records_category: the caller's pending tasks off the calendar, per subtype (the dashboard's tab counts).
            JsonObject perSubtype = new JsonObject();
            for (JsonObject t : db.where("Task", t -> r.me().equals(Store.owner(t)) && "pending".equals(Store.attr(t, "status"))
                    && !Store.attrs(t).get("in_calendar").getAsBoolean())) {
                String st = Store.attr(t, "subtype");
                perSubtype.addProperty(st, (perSubtype.has(st) ? perSubtype.get(st).getAsInt() : 0) + 1);
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("total", out.size());
            meta.addProperty("total_count", out.size());
            meta.add("total_records_category", perSubtype);
            return Resp.json(db.document(page(r, out), r.str("include"), meta));
        });
        s.on("GET", "/tasks/{id}.json", r -> one(r, db.get("Task", r.path.get("id"))));
        s.on("PUT", "/tasks/{id}.json", r -> {
            JsonObject t = db.get("Task", r.path.get("id"));
            if (t == null) return notFound();
            // Dropping a task on the calendar: in_calendar, start_time (epoch seconds), duration.
            if (r.str("in_calendar") != null) Store.attrs(t).addProperty("in_calendar", Boolean.parseBoolean(r.str("in_calendar")));
            Long start = num(r.str("start_time"));
            Long duration = num(r.str("duration"));
            if (start != null) Store.attrs(t).addProperty("start_time", start);
            if (duration != null) Store.attrs(t).addProperty("duration", duration);
            if (r.str("status") != null) Store.attrs(t).addProperty("status", r.str("status"));
            s.pusher.toPerson(r.me(), "task_status_changed", idPayload("task_id", t));
            return Resp.noContent();
        });

        s.on("GET", "/schedule_entries/{id}.json", r -> one(r, db.get("ScheduleEntry", r.path.get("id"))));
        s.on("GET", "/experts/{id}/schedule_entries.json", r -> {
            String id = r.pathId("id");
            List<JsonObject> out = new ArrayList<>();
            List<String> subtypes = r.list("filter[subtype]");
            for (JsonObject e : db.where("ScheduleEntry", e -> id.equals(Store.owner(e))
                    && (subtypes.isEmpty() || subtypes.contains(Store.attr(e, "subtype"))))) {
                out.add(withOccurrences(e, num(r.str("start_ts")), num(r.str("end_ts"))));
            }
            return list(r, out);
        });
        s.on("POST", "/schedule_entries.json", r -> {
            JsonObject a = body(r);
            if (!a.has("title") || !a.has("start_date") || !a.has("start_time")) {
                return Resp.error(422, "invalid", "title, start_date and start_time are required", null);
            }
            normalizeEntry(a);
            JsonObject e = db.create("ScheduleEntry", a, r.me());
            s.pusher.toPerson(r.me(), "schedule_entry_changed", idPayload("schedule_entry_id", e));
            return one(r, e);
        });
        s.on("PUT", "/schedule_entries/{id}.json", r -> {
            JsonObject e = db.get("ScheduleEntry", r.path.get("id"));
            if (e == null) return notFound();
            JsonObject a = body(r);
            if (a.has("start")) a.add("start_time", a.remove("start"));
            if (a.has("selected_date")) a.add("start_date", a.remove("selected_date"));
            for (Map.Entry<String, JsonElement> x : a.entrySet()) Store.attrs(e).add(x.getKey(), x.getValue());
            normalizeEntry(Store.attrs(e));
            s.pusher.toPerson(r.me(), "schedule_entry_changed", idPayload("schedule_entry_id", e));
            return one(r, e);
        });
        s.on("DELETE", "/schedule_entries/{id}.json", r -> {
            JsonObject e = db.get("ScheduleEntry", r.path.get("id"));
            if (e == null) return notFound();
            List<String> only = r.list("occurrences");
            if (only.isEmpty()) {
                db.remove("ScheduleEntry", r.path.get("id"));
            } else {
                // Removes single occurrences (by start_ts) of a repeating entry.
                JsonArray ex = e.has("_excluded") ? e.getAsJsonArray("_excluded") : new JsonArray();
                for (String o : only) ex.add(num(o));
                e.add("_excluded", ex);
            }
            JsonObject p = new JsonObject();
            p.addProperty("schedule_entry_id", r.path.get("id"));
            s.pusher.toPerson(r.me(), "schedule_entry_changed", p);
            return Resp.noContent();
        });
        s.on("GET", "/experts/{id}/schedule.json", r -> one(r, db.find(r.pathId("id"), "Schedule")));
    }

    // ================================================================== patients and profiles

    private void patients() {
        s.on("GET", "/experts/me/patients.json", r -> list(r, filterQ(r, db.where("Person",
                p -> r.me().equals(Store.owner(p))), "name")));
        s.on("POST", "/experts/me/add_new_patient.json", r -> {
            JsonObject in = body(r);
            JsonObject a = new JsonObject();
            String first = str(in, "first_name", "given_name");
            String last = str(in, "last_name", "family_name");
            if (first == null || last == null) return Resp.error(422, "invalid", "First and last name are required.", null);
            a.add("name", name(first, last));
            for (Map.Entry<String, JsonElement> e : in.entrySet()) {
                if (!e.getKey().contains("name")) a.add(e.getKey(), e.getValue());
            }
            return one(r, db.create("Person", a, r.me()));
        });
        Handler basicProfile = r -> {
            JsonObject p = db.find(r.pathId("id"), PEOPLE);
            if (p == null) return notFound();
            // fields[BasicProfile] asks for the BasicProfile shape (flat name parts, languages_spoken).
            return r.str("fields[BasicProfile]") != null ? one(r, basicProfileView(p)) : one(r, p);
        };
        s.on("GET", "/users/{id}/basic_profile.json", basicProfile);
        s.on("GET", "/experts/{id}/basic_profile.json", r -> {
            JsonObject p = db.find(r.pathId("id"), "Expert", "Provider");
            return p == null ? notFound() : one(r, expertBasicProfile(p, contact(p.get("id").getAsString())));
        });
        s.on("GET", "/experts/{id}/profile.json", basicProfile);
        Handler updateProfile = r -> {
            JsonObject p = db.find(r.pathId(r.path.containsKey("patient_id") ? "patient_id" : "id"), PEOPLE);
            if (p == null) p = person(r.me());
            JsonObject in = body(r);
            String first = str(in, "first_name", "given_name");
            String last = str(in, "last_name", "family_name");
            if (first != null || last != null) {
                JsonObject old = Store.attrs(p).has("name") ? Store.attrs(p).getAsJsonObject("name") : new JsonObject();
                in.add("name", name(first != null ? first : str(old, "given_name"), last != null ? last : str(old, "family_name")));
            }
            if (in.has("avatar.filename")) {
                // A photo sent as a multipart part: the person's avatar becomes its address.
                JsonObject avatar = new JsonObject();
                avatar.addProperty("url", "https://api.evberen.com/avatars/" + p.get("id").getAsString() + "/" + in.remove("avatar.filename").getAsString());
                in.add("avatar", avatar);
            }
            // Language ids become the person's relationships to Language, where the chart reads them.
            for (String rel : new String[]{"languages_speak", "languages_read_write"}) {
                if (!in.has(rel) || !in.get(rel).isJsonArray()) continue;
                JsonArray refs = new JsonArray();
                for (JsonElement id : in.remove(rel).getAsJsonArray()) refs.add(Store.ref("Language", id.getAsString()));
                JsonObject data = new JsonObject();
                data.add("data", refs);
                p.getAsJsonObject("relationships").add(rel, data);
            }
            for (Map.Entry<String, JsonElement> e : in.entrySet()) Store.attrs(p).add(e.getKey(), e.getValue());
            contactNumbers(r, p, in);
            return Resp.noContent();
        };
        s.on("PUT", "/users/me/basic_profile.json", updateProfile);
        s.on("PUT", "/users/{patient_id}/basic_profile.json", updateProfile);
        s.on("PUT", "/experts/me/basic_profile.json", updateProfile);
        s.on("PUT", "/experts/me/update_profile.json", updateProfile);
        s.on("PUT", "/users/{patient_id}.json", updateProfile);
        // The signed-in account's own contact information carries its login email.
        s.on("GET", "/users/me/contact_information.json", r -> {
            JsonObject c = contact(r.me());
            if (c == null) return notFound();
            c = c.deepCopy();
            Store.attrs(c).addProperty("email", r.me.get("email").getAsString());
            return one(r, c);
        });
        s.on("GET", "/users/{id}/contact_information.json", r -> one(r, contact(r.pathId("id"))));
        s.on("PUT", "/users/me/contact_information.json", r -> update(r, contact(r.me())));
        s.on("GET", "/users/{patient_id}/health_profile.json", r -> {
            String pid = r.pathId("patient_id");
            JsonObject hp = db.get("HealthProfile", pid);
            if (hp == null && db.find(pid, PEOPLE) != null) hp = healthProfile(pid);
            return hp == null ? notFound() : one(r, hp);
        });
        s.on("PUT", "/users/{patient_id}/health_profile.json", r -> {
            JsonObject hp = db.get("HealthProfile", r.pathId("patient_id"));
            if (hp == null) hp = healthProfile(r.pathId("patient_id"));
            // The app sends the whole profile: its lists become the chart's items (picked
            // Autocomplete::X become HealthProfile::X entries the patient's chart owns).
            JsonObject in = body(r);
            synchronized (db) {
                for (String list : new String[]{"current_medications", "past_medications", "current_allergies", "past_allergies",
                        "current_conditions", "past_conditions", "current_symptoms", "past_symptoms", "treatments", "vaccinations"}) {
                    if (!in.has(list) || !in.get(list).isJsonArray()) continue;
                    JsonArray refs = new JsonArray();
                    for (JsonElement e : in.remove(list).getAsJsonArray()) {
                        JsonObject a = e.getAsJsonObject().deepCopy();
                        String type = str(a, "type").replace("Autocomplete::Procedure", "HealthProfile::Treatment").replace("Autocomplete::", "HealthProfile::");
                        JsonObject item = type.equals(str(a, "type")) ? db.get(type, str(a, "id")) : null;
                        a.remove("type");
                        a.remove("id");
                        if (!a.has("ht_source")) a.addProperty("ht_source", "self-entered");
                        if (item == null) item = db.create(type, a, r.pathId("patient_id"));
                        else for (Map.Entry<String, JsonElement> f : a.entrySet()) Store.attrs(item).add(f.getKey(), f.getValue());
                        refs.add(Store.ref(type, item.get("id").getAsString()));
                    }
                    JsonObject rel = new JsonObject();
                    rel.add("data", refs);
                    hp.getAsJsonObject("relationships").add(list, rel);
                }
                // The preferred pharmacies are relationships, set and removed by /pharmacy.json only.
                in.remove("pharmacy_details");
                in.remove("mail_order_pharmacy");
                for (Map.Entry<String, JsonElement> e : in.entrySet()) Store.attrs(hp).add(e.getKey(), e.getValue());
            }
            return Resp.noContent();
        });
        s.on("GET", "/users/{id}/files.json", r -> {
            List<String> types = r.list("health_file_type_ids");
            return list(r, db.where("File", f -> r.pathId("id").equals(Store.owner(f))
                    && (types.isEmpty() || types.contains(Store.attr(f, "health_file_type_id")))));
        });
        s.on("POST", "/files.json", r -> {
            JsonObject a = new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
                if (!CONTROL.contains(e.getKey())) a.add(e.getKey().replace(".filename", "_name"), e.getValue());
            }
            String owner = r.str("person_id", r.str("user_id", r.me()));
            return one(r, healthFile(db.create("File", a, owner), r));
        });
        s.on("PUT", "/files/{id}.json", r -> {
            JsonObject f = db.get("File", r.path.get("id"));
            Resp out = update(r, f);
            if (f != null) healthFile(f, r);
            return out;
        });
        s.on("DELETE", "/files/{id}.json", r -> db.remove("File", r.path.get("id")) ? Resp.noContent() : notFound());
        // "current": no end date, or one not yet past; the rest are past.
        s.on("GET", "/users/{person_id}/prescriptions.json", r -> list(r, db.where("Prescription", p -> r.pathId("person_id").equals(Store.owner(p))
                && (r.str("current") == null || Boolean.parseBoolean(r.str("current")) == !ended(Store.attrs(p).get("end_date"))))));
        s.on("GET", "/users/{patient_id}/insurances.json", r -> list(r, db.where("Insurance", p -> r.pathId("patient_id").equals(Store.owner(p)))));
        // A type's readings newest first; without a type, the latest reading of each type.
        s.on("GET", "/users/{patient_id}/health_metrics.json", r -> {
            String type = r.str("health_metric_type_id");
            List<JsonObject> out = db.where("HealthMetric", p -> r.pathId("patient_id").equals(Store.owner(p))
                    && (type == null || type.equals(Store.attr(p, "health_metric_type_id"))));
            java.util.function.ToLongFunction<JsonObject> at = p -> num(Store.attr(p, "recorded_at")) == null ? 0 : num(Store.attr(p, "recorded_at"));
            out.sort((a, b) -> Long.compare(at.applyAsLong(b), at.applyAsLong(a)));
            Set<String> seen = new HashSet<>();
            if (type == null) out.removeIf(p -> !seen.add(Store.attr(p, "health_metric_type_id")));
            return list(r, out);
        });
        // {"weight": {details, unit_identifier, recorded_at, measurement_type}}: a reading under its type's key.
        s.on("POST", "/users/{patient_id}/health_metrics.json", r -> {
            for (JsonObject t : db.all("HealthMetricType")) {
                if (r.json == null || !r.json.has(Store.attr(t, "key"))) continue;
                JsonObject in = r.json.getAsJsonObject(Store.attr(t, "key"));
                JsonObject a = reading(t, in);
                a.add("recorded_at", in.get("recorded_at"));
                a.addProperty("source", "manual");
                a.addProperty("editable", true);
                db.create("HealthMetric", a, r.pathId("patient_id"));
            }
            return Resp.noContent();
        });
        s.on("PUT", "/users/me/health_metrics/{type_id}/default_unit.json", r -> {
            JsonObject t = db.get("HealthMetricType", r.path.get("type_id"));
            if (t == null || r.str("unit") == null) return notFound();
            if (!t.has("_units")) t.add("_units", new JsonObject());
            t.getAsJsonObject("_units").addProperty(r.me(), r.str("unit"));
            JsonObject o = new JsonObject();
            o.addProperty("default_unit", r.str("unit"));
            return Resp.json(o);
        });
    }

    // ================================================================== Learn & Teach questions

    private void questions() {
        Handler feed = r -> list(r, sorted(db.where("UserQuestion", q -> !hidden(q, r.me())), "created_at"));
        s.on("GET", "/experts/me/questions.json", feed);
        s.on("GET", "/experts/me/feed.json", feed);
        s.on("GET", "/questions.json", feed);
        s.on("GET", "/questions/{question_id}", r -> one(r, db.get("UserQuestion", r.path.get("question_id").replace(".json", ""))));
        s.on("GET", "/questions/{id}/answers.json", r -> {
            JsonObject q = db.get("UserQuestion", r.path.get("id"));
            return q == null ? notFound() : list(r, related(q, "answers"));
        });
        s.on("POST", "/questions/{id}/answers.json", r -> {
            JsonObject q = db.get("UserQuestion", r.path.get("id"));
            if (q == null) return notFound();
            JsonObject in = body(r);
            String text = str(in, "long_text", "text", "answer", "content");
            if (text == null || text.trim().isEmpty()) return Resp.error(422, "invalid", "The answer is empty.", null);
            JsonObject a = new JsonObject();
            a.addProperty("text", text);
            a.addProperty("long_answer", text);
            JsonObject ans = db.create("UserAnswer", a, r.me());
            Store.setRel(ans, "expert", "Expert", r.me());
            Store.setRel(ans, "author", "Expert", r.me());
            Store.setRel(ans, "top_expert", "Expert", r.me());
            // tags: a JSON array string of UserAnswer::Tag ids, e.g. ["12","40"]
            ans.getAsJsonObject("relationships").add("tags", new JsonObject());
            ans.getAsJsonObject("relationships").getAsJsonObject("tags").add("data", new JsonArray());
            String tags = str(in, "tags");
            if (tags != null && tags.startsWith("[")) {
                for (JsonElement t : com.google.gson.JsonParser.parseString(tags).getAsJsonArray()) {
                    Store.addToRel(ans, "tags", "UserAnswer::Tag", t.getAsString());
                }
            }
            Store.setRel(ans, "question", "UserQuestion", q.get("id").getAsString());
            Store.addToRel(q, "answers", "UserAnswer", ans.get("id").getAsString());
            Store.setRel(q, "top_answer", "UserAnswer", ans.get("id").getAsString());
            JsonObject qa = Store.attrs(q);
            qa.addProperty("answer_count", (qa.has("answer_count") ? qa.get("answer_count").getAsInt() : 0) + 1);
            qa.addProperty("num_experts_answered", (qa.has("num_experts_answered") ? qa.get("num_experts_answered").getAsInt() : 0) + 1);
            return Resp.noContent();
        });
        // Feed items a provider hides: questions, peer_reviews, train_dr_ai/<kind> (FEED_TYPES).
        Handler hide = r -> {
            JsonObject q = db.get(FEED_TYPES.get(r.path.getOrDefault("kind", r.path.get("type"))), r.path.get("id"));
            if (q == null) return notFound();
            JsonArray hiddenBy = q.has("_hidden_by") ? q.getAsJsonArray("_hidden_by") : new JsonArray();
            hiddenBy.add(r.me());
            q.add("_hidden_by", hiddenBy);
            return Resp.noContent();
        };
        s.on("DELETE", "/experts/me/{type}/{id}/hide.json", hide);
        s.on("DELETE", "/experts/me/train_dr_ai/{kind}/{id}/hide.json", hide);
        // A vote: value is the option's number; the item keeps each provider's vote and the average.
        s.on("POST", "/experts/me/train_dr_ai/{kind}/{id}/vote.json", r -> {
            String type = FEED_TYPES.get(r.path.get("kind"));
            JsonObject item = db.get(type, r.path.get("id"));
            Long value = num(r.str("value"));
            if (item == null) return notFound();
            if (value == null || value < 1) return Resp.error(422, "invalid", "Pick an option.", null);
            JsonObject votes = item.has("_votes") ? item.getAsJsonObject("_votes") : new JsonObject();
            votes.addProperty(r.me(), value);
            item.add("_votes", votes);
            double avg = votes.entrySet().stream().mapToLong(e -> e.getValue().getAsLong()).average().orElse(0);
            Store.attrs(item).addProperty("average_rating", String.format(Locale.US, "%.1f", avg));
            Store.attrs(item).addProperty("average_rating_text", String.format(Locale.US, "Average %.1f from %d vote%s",
                    avg, votes.size(), votes.size() == 1 ? "" : "s"));
            JsonObject v = new JsonObject();
            v.addProperty("weight", value);
            JsonArray ack = new JsonArray();
            ack.add("Thanks for training Dr. AI.");
            ack.add(Store.attrs(item).get("average_rating_text"));
            v.add("ack", ack);
            JsonObject vote = db.create(type + "::Vote", v, r.me());
            Store.setRel(vote, "voteable", type, r.path.get("id"));
            return one(r, vote);
        });
    }

    private static final Map<String, String> FEED_TYPES = Map.of("questions", "UserQuestion", "peer_reviews", "PeerReview",
            "treatments", "TrainDrAiItem::Treatment", "triage_suggestions", "TrainDrAiItem::TriageSuggestion",
            "case_reviews", "TrainDrAiItem::CaseReview", "symptoms", "TrainDrAiItem::Symptom", "risk_factors", "TrainDrAiItem::RiskFactor");

    // ================================================================== notifications and the rest

    private void misc() {
        s.on("GET", "/users/me/notifications.json", r -> {
            Long before = num(r.str("before"));
            Long since = num(r.str("since"));
            List<JsonObject> mine = sorted(db.where("Notification", n -> r.me().equals(Store.owner(n))
                    && (before == null || longAttr(n, "created_at") < before)
                    && (since == null || longAttr(n, "created_at") > since)), "created_at");
            JsonObject meta = new JsonObject();
            meta.addProperty("unread_count", mine.stream().filter(n -> Store.attrs(n).get("unread").getAsBoolean()).count());
            meta.addProperty("total", mine.size());
            Resp res = Resp.json(db.document(page(r, mine), r.str("include"), meta));
            if ("1".equals(r.str("mark_read"))) for (JsonObject n : mine) Store.attrs(n).addProperty("unread", false);
            return res;
        });
        s.on("GET", "/notifications/{id}.json", r -> one(r, db.get("Notification", r.path.get("id"))));
        s.on("PUT", "/notifications/mark_read.json", r -> {
            List<String> ids = r.list("ids");
            for (JsonObject n : db.where("Notification", n -> r.me().equals(Store.owner(n)))) {
                if (ids.isEmpty() || ids.contains(n.get("id").getAsString())) Store.attrs(n).addProperty("unread", false);
            }
            JsonObject p = new JsonObject();
            p.addProperty("unread_notif", db.where("Notification", n -> r.me().equals(Store.owner(n))
                    && Store.attrs(n).get("unread").getAsBoolean()).size());
            s.pusher.toPerson(r.me(), "unread_notif_changed", p);
            return Resp.noContent();
        });
        s.on("GET", "/experts/me/stats.json", r -> {
            JsonObject st = new JsonObject();
            st.addProperty("consults", db.where("ChatSession", cs -> mine(cs, r.me())).size());
            st.addProperty("answers", db.where("UserAnswer", a -> r.me().equals(Store.owner(a))).size());
            st.addProperty("patients", db.where("Person", p -> r.me().equals(Store.owner(p))).size());
            return Resp.json(wrap(st));
        });
        // LogService: analytics events and log lines are accepted and dropped (analytics stand-in).
        s.open("POST", "/analytics_events.json", r -> Resp.noContent());
        s.open("POST", "/logging.json", r -> Resp.noContent());
    }

    // ================================================================== device test

    private void deviceTests() {
        // A device check session lists the checks to run; results fill it; completion stamps it.
        s.on("POST", "/chat_sessions/initiate_device_check.json", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("context", r.str("context", r.str("type", "troubleshoot")));
            JsonArray reasons = new JsonArray();
            for (JsonElement t : plain("device_test_checks").getAsJsonArray()) {
                JsonObject reason = new JsonObject();
                reason.addProperty("type", t.getAsString());
                reason.addProperty("result", "pending");
                reason.addProperty("message", "");
                reason.addProperty("action", "");
                reasons.add(reason);
            }
            a.add("reasons", reasons);
            JsonObject test = db.create("DeviceCheck", a, r.me());
            return Resp.json(deviceTestJson(test));
        });
        s.on("POST", "/device_tests.json", r -> {
            JsonObject test = latest("DeviceCheck", r.me());
            if (test == null) return Resp.error(422, "invalid", "No device check was started.", null);
            // Each step sends its check's results as "<check>_results": the step's words, or the bandwidth run.
            JsonObject in = r.json == null ? new JsonObject() : r.json;
            JsonObject out = deviceTestJson(test);
            for (JsonElement e : Store.attrs(test).getAsJsonArray("reasons")) {
                JsonObject reason = e.getAsJsonObject();
                JsonElement results = in.get(reason.get("type").getAsString() + "_results");
                if (results == null) continue;
                boolean passed;
                if (results.isJsonObject()) {
                    String shortfall = bandwidthShortfall(results.getAsJsonObject());
                    JsonArray ice = in.has("ice_candidate_results") ? in.getAsJsonArray("ice_candidate_results") : new JsonArray();
                    out.getAsJsonObject("data").add("bandwidth_result", verdict(shortfall));
                    out.getAsJsonObject("data").add("ice_result", verdict(ice.size() > 0 ? null : "No network route for video was found."));
                    passed = shortfall == null && ice.size() > 0;
                } else {
                    passed = results.getAsJsonArray().toString().contains("\"succeeded\"");
                }
                reason.addProperty("result", passed ? "passed" : "failed");
                reason.add("details", results);
            }
            return Resp.json(out);
        });
        s.on("POST", "/chat_sessions/complete_device_check.json", r -> {
            JsonObject test = db.get("DeviceCheck", r.str("id", r.str("device_check_id")));
            if (test == null) test = latest("DeviceCheck", r.me());
            if (test == null) return notFound();
            Store.attrs(test).addProperty("tested_at", System.currentTimeMillis() / 1000);
            Store.attrs(test).addProperty("completed", true);
            return Resp.json(deviceTestJson(test));
        });
        s.on("GET", "/users/me/device_tests.json", r -> {
            JsonObject last = null;
            for (JsonObject t : db.where("DeviceCheck", t -> r.me().equals(Store.owner(t)) && Store.attrs(t).has("tested_at"))) last = t;
            return last == null ? notFound() : Resp.json(deviceTestJson(last));
        });
        s.on("GET", "/device_tests/configuration.json", r -> Resp.json(wrap(plain("speed_test"))));
        s.on("GET", "/device_tests/ping.json", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("server_time", System.currentTimeMillis());
            return Resp.json(wrap(o));
        });
        s.on("GET", "/device_tests/download", r -> {
            int size = (int) Math.min(5_000_000, num(r.str("size", plain("speed_test").getAsJsonObject().get("bandwidth_file_size").getAsString())));
            StringBuilder sb = new StringBuilder(size);
            for (int i = 0; i < size; i++) sb.append('0');
            Resp res = new Resp(200, sb.toString());
            res.contentType = "application/octet-stream";
            return res;
        });
        s.on("POST", "/device_tests/upload.json", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("received_bytes", r.rawBody.length());
            return Resp.json(wrap(o));
        });
        s.on("GET", "/locations/details.json", r -> Resp.json(wrap(plain("location"))));
        Handler liveCallCheck = r -> {
            JsonObject o = new JsonObject();
            JsonObject last = null;
            for (JsonObject t : db.where("DeviceCheck", t -> r.me().equals(Store.owner(t)) && Store.attrs(t).has("tested_at"))) last = t;
            o.addProperty("device_test_required", last == null);
            o.addProperty("eligible", true);
            return Resp.json(wrap(o));
        };
        s.on("GET", "/chat_sessions/live_call_check.json", liveCallCheck);
        s.on("POST", "/chat_sessions/live_call_check.json", liveCallCheck);
    }

    /** Why a bandwidth run falls short of the speed test's limits, or null when it passes (kbit/s = bits per ms). */
    private String bandwidthShortfall(JsonObject run) {
        JsonObject limits = plain("speed_test").getAsJsonObject();
        for (String leg : new String[] {"download", "upload"}) {
            JsonArray items = run.has(leg + "_results") ? run.getAsJsonArray(leg + "_results") : new JsonArray();
            long bits = 0, ms = 0;
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                bits += item.get("file_size").getAsLong() * 8;
                ms += Math.max(1, item.get("end_ts").getAsLong() - item.get("start_ts").getAsLong());
            }
            if (items.size() == 0 || bits / ms < limits.get("min_" + leg + "_kbps").getAsLong()) return "The " + leg + " speed is too low for video visits.";
        }
        List<Long> pings = new ArrayList<>();
        if (run.has("ping_results")) for (JsonElement e : run.getAsJsonArray("ping_results")) pings.add(e.getAsLong());
        pings.sort(null);
        if (pings.isEmpty() || pings.get(pings.size() / 2) > limits.get("max_latency_ms").getAsLong()) return "The connection answers too slowly for video visits.";
        return null;
    }

    private static JsonObject verdict(String shortfall) {
        JsonObject o = new JsonObject();
        o.addProperty("result", shortfall == null);
        o.addProperty("message", shortfall);
        return o;
    }

    private static JsonObject deviceTestJson(JsonObject test) {
        JsonObject data = Store.attrs(test).deepCopy();
        data.addProperty("id", test.get("id").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("id", test.get("id").getAsString());
        out.add("data", data);
        return out;
    }

    // ================================================================== visits' extras, messages, profile, settings

    private void more() {
        s.on("GET", "/chat_sessions/{session_id}/history.json", r -> {
            JsonObject cs = db.get("ChatSession", r.path.get("session_id"));
            if (cs == null) return notFound();
            String room = Store.relId(cs, "chat_room");
            List<JsonObject> msgs = db.where("ChatMessage", m -> room != null && m.has("_room") && room.equals(m.get("_room").getAsString()));
            msgs.sort((a, b) -> Long.compare(a.get("_at").getAsLong(), b.get("_at").getAsLong()));
            JsonArray arr = new JsonArray();
            for (JsonObject m : page(r, msgs)) arr.add(Store.attrs(m));
            return Resp.json(wrap(arr));
        });
        s.on("POST", "/chat_rooms/{chat_room_id}/flag_requests.json", r -> {
            JsonObject room = db.get("ChatRoom", r.path.get("chat_room_id"));
            if (room == null) return notFound();
            JsonObject f = db.create("FlagRequest", body(r), r.me());
            Store.setRel(f, "chat_room", "ChatRoom", room.get("id").getAsString());
            Store.attrs(room).addProperty("flagged", true);
            return Resp.noContent();
        });
        s.on("GET", "/symptom_checker_sessions/{id}.json", r -> one(r, db.get("SymptomCheckerSession", r.path.get("id"))));
        s.on("GET", "/chat_sessions/{id}/practice_location.json", r -> {
            List<JsonObject> locs = db.where("PracticeLocation", l -> r.me().equals(Store.owner(l)));
            return locs.isEmpty() ? notFound() : one(r, locs.get(0));
        });
        s.on("GET", "/experts/{id}/practice_locations.json", r -> list(r, db.where("PracticeLocation", l -> r.pathId("id").equals(Store.owner(l)))));
        s.on("POST", "/experts/me/practice_locations.json", r -> one(r, db.create("PracticeLocation", body(r), r.me())));
        s.on("PUT", "/experts/me/practice_locations/{id}.json", r -> update(r, db.get("PracticeLocation", r.path.get("id"))));
        s.on("DELETE", "/experts/me/practice_locations/{id}.json", r -> db.remove("PracticeLocation", r.path.get("id")) ? Resp.noContent() : notFound());
        // Profile sections: GET lists the expert's entries, PUT replaces them with the request's list.
        String[][] sections = {{"education", "Expert::Education"}, {"awards", "Expert::Award"}, {"affiliations", "Expert::Affiliation"},
                {"publications", "Expert::Publication"}, {"links", "Expert::Link"}};
        for (String[] sec : sections) {
            s.on("GET", "/experts/{id}/" + sec[0] + ".json", r -> list(r, db.where(sec[1], x -> r.pathId("id").equals(Store.owner(x)))));
            s.on("PUT", "/experts/me/" + sec[0] + ".json", r -> {
                for (JsonObject old : db.where(sec[1], x -> r.me().equals(Store.owner(x)))) db.remove(sec[1], old.get("id").getAsString());
                JsonElement items = r.params.get(sec[0]);
                if (items == null && r.json != null && r.json.has("data")) items = r.json.get("data");
                if (items != null && items.isJsonArray()) {
                    for (JsonElement it : items.getAsJsonArray()) {
                        if (it.isJsonObject()) {
                            JsonObject o = it.getAsJsonObject();
                            db.create(sec[1], o.has("attributes") ? o.getAsJsonObject("attributes") : o, r.me());
                        }
                    }
                }
                return list(r, db.where(sec[1], x -> r.me().equals(Store.owner(x))));
            });
        }
        s.on("GET", "/experts/{id}/licenses.json", r -> list(r, db.where("License", x -> r.pathId("id").equals(Store.owner(x)))));
        // {"data":[{"attributes":{...}}]}: one new license a data entry, pending until it is checked.
        s.on("POST", "/experts/me/licenses.json", r -> {
            JsonElement data = r.json == null ? null : r.json.get("data");
            for (JsonElement e : data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray()) {
                JsonObject a = e.getAsJsonObject().getAsJsonObject("attributes").deepCopy();
                a.addProperty("status", "Pending");
                db.create("License", a, r.me());
            }
            return Resp.noContent();
        });
        s.on("DELETE", "/experts/me/licenses/{id}.json", r -> db.remove("License", r.path.get("id")) ? Resp.noContent() : notFound());
        s.on("GET", "/notification_settings/categories.json", r -> list(r, db.all("NotificationSettingCategory")));
        // meta.channels: the delivery channels the settings use.
        s.on("GET", "/notification_settings.json", r -> {
            List<JsonObject> all = db.all("NotificationSetting");
            JsonArray channels = new JsonArray();
            for (JsonObject n : all) {
                JsonElement channel = Store.attrs(n).get("channel");
                if (channel != null && !channels.contains(channel)) channels.add(channel);
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("total", all.size());
            meta.add("channels", channels);
            return Resp.json(db.document(page(r, all), r.str("include"), meta));
        });
        s.on("PUT", "/notification_settings/{id}.json", r -> {
            JsonObject item = db.find(r.path.get("id"), "NotificationSettingItem", "NotificationSetting");
            if (item == null) return notFound();
            String v = r.str("value", r.str("enabled"));
            if (v != null) Store.attrs(item).addProperty("value", Boolean.parseBoolean(v));
            return Resp.noContent();
        });
        // Newest first within start_date..end_date (yyyy-MM-dd, whole days, server zone); meta holds the
        // earnings summary over all of the account's transactions.
        s.on("GET", "/users/{id}/transactions.json", r -> {
            List<JsonObject> all = sorted(db.where("Credits::Transaction", x -> r.pathId("id").equals(Store.owner(x))), "created_at");
            long from = day(r.str("start_date"), 0), to = day(r.str("end_date"), 1);
            long yearStart = java.time.LocalDate.now().withDayOfYear(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            long earned = 0, unclaimed = 0, total = 0, live = 0, inbox = 0;
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject x : all) {
                long at = num(Store.attr(x, "created_at")) == null ? 0 : num(Store.attr(x, "created_at"));
                long cents = num(Store.attr(x, "amount_cents")) == null ? 0 : num(Store.attr(x, "amount_cents"));
                String type = String.valueOf(Store.attr(x, "credit_type"));
                if (Boolean.parseBoolean(Store.attr(x, "is_credit"))) {
                    earned += cents;
                    if (!(x.has("_disbursed") && x.get("_disbursed").getAsBoolean())) unclaimed += cents;
                }
                if (at >= yearStart && type.endsWith("_consult")) {
                    total++;
                    if (type.equals("live_consult")) live++;
                    if (type.equals("inbox_consult")) inbox++;
                }
                if ((from == 0 || at >= from) && (to == 0 || at < to)) shown.add(x);
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("total", shown.size());
            meta.addProperty("total_count", shown.size());
            meta.addProperty("lifetime_earned_cents", earned);
            meta.addProperty("unclaimed_balance_cents", unclaimed);
            meta.addProperty("year_to_date_consults", total);
            meta.addProperty("year_to_date_live_consults", live);
            meta.addProperty("year_to_date_inbox_consults", inbox);
            return Resp.json(db.document(page(r, shown), r.str("include"), meta));
        });
        s.on("GET", "/experts/me/payouts/payoneer_status.json", r -> {
            JsonObject p = db.get("PayoneerStatus", r.me());
            if (p == null) {
                JsonObject a = new JsonObject();
                a.addProperty("status", "not_registered");
                p = db.put(Store.expand(idRes("PayoneerStatus", r.me())));
                Store.attrs(p).add("status", a.get("status"));
            }
            // Where the provider registers (or, once active, manages) the payout account.
            Store.attrs(p).addProperty("url", "https://provider.example/provider/payouts/payoneer?status=" + Store.attr(p, "status"));
            return one(r, p);
        });
        // Recommendations of a provider (voteable_id, or expert_id; relationship "expert") or, for voteable_type
        // UserAnswer, votes on answers ("voteable"); voter_id narrows to one voter. Newest first, meta.total_records.
        s.on("GET", "/votes.json", r -> {
            String on = "UserAnswer".equals(r.str("voteable_type")) ? "voteable" : "expert";
            String target = r.str("voteable_id", r.str("expert_id")), voter = r.str("voter_id");
            List<JsonObject> votes = sorted(db.where("Vote", v -> Store.relId(v, on) != null
                    && matches("me".equals(target) ? r.me() : target, Store.relId(v, on))
                    && matches("me".equals(voter) ? r.me() : voter, Store.relId(v, "voter"))), "created_at");
            JsonObject meta = new JsonObject();
            meta.addProperty("total_records", votes.size());
            return Resp.json(db.document(page(r, votes), r.str("include"), meta));
        });
        s.on("POST", "/votes.json", r -> {
            JsonObject v = db.create("Vote", body(r), r.me());
            String expert = r.str("voteable_id", r.str("expert_id"));
            if (expert != null) Store.setRel(v, "expert", "Expert", expert);
            Store.setRel(v, "voter", "Expert", r.me());
            return one(r, v);
        });
        s.on("DELETE", "/votes/{id}.json", r -> db.remove("Vote", r.path.get("id")) ? Resp.noContent() : notFound());
        s.on("GET", "/experts/{id}/thanks.json", r -> list(r, db.where("Thank", t -> r.pathId("id").equals(Store.owner(t)))));
        s.on("GET", "/experts/{id}/answers.json", r -> {
            List<JsonObject> answers = sorted(db.where("UserAnswer", a -> r.pathId("id").equals(Store.owner(a))), "created_at");
            JsonObject meta = new JsonObject();
            meta.addProperty("total_records", answers.size());
            return Resp.json(db.document(page(r, answers), r.str("include"), meta));
        });
        // The provider's Q&A activity, newest first: an "answer" per own answer, a "comment" per comment written,
        // an "agree" per answer agreed with (item: the answer), a "treatment_review" per treatment vote, narrowed by
        // filter[activity_type][] and by q (answer or question text).
        s.on("GET", "/experts/{id}/activities.json", r -> {
            List<String> types = r.list("filter[activity_type]");
            String q = r.str("q");
            List<JsonObject> out = new ArrayList<>();
            for (String[] kind : new String[][]{{"answer", "UserAnswer"}, {"comment", "UserAnswer::Comment"}, {"agree", "UserAnswer::Agree"}}) {
                if (!types.isEmpty() && !types.contains(kind[0])) continue;
                for (JsonObject x : db.where(kind[1], a -> r.pathId("id").equals(Store.owner(a)))) {
                    String answerId = kind[0].equals("answer") ? x.get("id").getAsString() : Store.relId(x, "answer");
                    JsonObject answer = db.get("UserAnswer", answerId);
                    JsonObject question = answer == null ? null : db.get("UserQuestion", Store.relId(answer, "question"));
                    if (answer == null || q != null && !q.isEmpty() && !contains(Store.attr(answer, "short_answer") + " "
                            + Store.attr(answer, "long_answer") + " " + (question == null ? "" : Store.attr(question, "text")), q)) continue;
                    JsonObject activity = Store.expand(idRes("ExpertActivity", kind[0] + "-" + x.get("id").getAsString()));
                    Store.attrs(activity).addProperty("activity_type", kind[0]);
                    Store.attrs(activity).add("created_at", Store.attrs(x).get("created_at"));
                    Store.setRel(activity, "item", "UserAnswer", answerId);
                    out.add(activity);
                }
            }
            // A "treatment_review" per treatment vote of mine (item: the vote, its voteable the treatment); q finds none.
            if ((types.isEmpty() || types.contains("treatment_review")) && (q == null || q.isEmpty())) {
                for (JsonObject v : db.where("TrainDrAiItem::Treatment::Vote", x -> r.pathId("id").equals(Store.owner(x)))) {
                    JsonObject activity = Store.expand(idRes("ExpertActivity", "treatment_review-" + v.get("id").getAsString()));
                    Store.attrs(activity).addProperty("activity_type", "treatment_review");
                    Store.attrs(activity).add("created_at", Store.attrs(v).get("created_at"));
                    Store.setRel(activity, "item", "TrainDrAiItem::Treatment::Vote", v.get("id").getAsString());
                    out.add(activity);
                }
            }
            return list(r, sorted(out, "created_at"));
        });
        s.on("GET", "/answers/{id}/comments.json", r -> list(r, db.where("UserAnswer::Comment", c -> matches(r.path.get("id"), Store.relId(c, "answer")))));
        s.on("POST", "/answers/{answer_id}/comments.json", r -> {
            JsonObject answer = db.get("UserAnswer", r.path.get("answer_id"));
            if (answer == null) return notFound();
            JsonObject c = db.create("UserAnswer::Comment", body(r), r.me());
            Store.setRel(c, "answer", "UserAnswer", answer.get("id").getAsString());
            Store.setRel(c, "person", "Expert", r.me());
            bump(answer, "comment_count", 1);
            return one(r, c);
        });
        Handler agree = r -> {
            JsonObject answer = db.get("UserAnswer", r.path.get("answer_id"));
            if (answer == null) return notFound();
            if (!Store.attrs(answer).has("agreed") || !Store.attrs(answer).get("agreed").getAsBoolean()) {
                bump(answer, "agrees_count", 1);
                Store.addToRel(answer, "agreers", "Expert", r.me());
                Store.setRel(db.create("UserAnswer::Agree", null, r.me()), "answer", "UserAnswer", answer.get("id").getAsString());
            }
            Store.attrs(answer).addProperty("agreed", true);
            return Resp.noContent();
        };
        s.on("PUT", "/questions/{question_id}/answers/{answer_id}/agree.json", agree);
        s.on("PUT", "/questions/{question_id}/answers/{answer_id}/disagree.json", r -> {
            JsonObject answer = db.get("UserAnswer", r.path.get("answer_id"));
            if (answer == null) return notFound();
            if (Store.attrs(answer).has("agreed") && Store.attrs(answer).get("agreed").getAsBoolean()) {
                bump(answer, "agrees_count", -1);
                agreers(answer).remove(Store.ref("Expert", r.me()));
                for (JsonObject a : db.where("UserAnswer::Agree", x -> r.me().equals(Store.owner(x)) && answer.get("id").getAsString().equals(Store.relId(x, "answer")))) {
                    db.remove("UserAnswer::Agree", a.get("id").getAsString());
                }
            }
            Store.attrs(answer).addProperty("agreed", false);
            return Resp.noContent();
        });
        // The providers who agree with the answer, as agree and disagree keep them.
        s.on("GET", "/answers/{id}/agreers.json", r -> {
            JsonObject answer = db.get("UserAnswer", r.path.get("id"));
            if (answer == null) return notFound();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : agreers(answer)) {
                JsonObject expert = db.get("Expert", e.getAsJsonObject().get("id").getAsString());
                if (expert != null) out.add(expert);
            }
            return list(r, out);
        });
        s.on("PUT", "/answers/{id}.json", r -> {
            JsonObject answer = db.get("UserAnswer", r.path.get("id"));
            if (answer == null) return notFound();
            // The edited answer comes as long_text, the whole answer as the editor showed it ("short: long" when it had
            // both): it becomes the long answer and no short answer is left beside it.
            if (r.str("long_text") != null) {
                Store.attrs(answer).addProperty("long_answer", r.str("long_text"));
                Store.attrs(answer).addProperty("short_answer", "");
            }
            // tags: the names of the tags the answer keeps (none sent: none kept).
            JsonObject kept = new JsonObject();
            kept.add("data", new JsonArray());
            answer.getAsJsonObject("relationships").add("tags", kept);
            for (String name : r.list("tags")) {
                for (JsonObject tag : db.where("UserAnswer::Tag", t -> name.equals(Store.attr(t, "name")))) {
                    Store.addToRel(answer, "tags", "UserAnswer::Tag", tag.get("id").getAsString());
                }
            }
            return Resp.noContent();
        });
        s.on("PUT", "/answers/{id}/thank.json", r -> thank(r, true));
        s.on("PUT", "/answers/{id}/unthank.json", r -> thank(r, false));
        s.on("POST", "/users/me/report_item.json", r -> {
            db.create("Report", body(r), r.me());
            return Resp.noContent();
        });
        s.on("POST", "/questions/{id}/refer_to_colleague.json", r -> {
            JsonObject q = db.get("UserQuestion", r.path.get("id"));
            if (q == null) return notFound();
            String to = r.str("expert_id", r.str("colleague_id"));
            String specialty = r.str("specialty");
            if (to == null && specialty == null) return Resp.error(422, "invalid", "Pick a colleague or a specialty.", null);
            // A colleague, or every other provider of the specialty, hears of it (with the message when one was written).
            for (JsonObject e : db.where("Expert", e -> to != null ? to.equals(e.get("id").getAsString())
                    : !r.me().equals(e.get("id").getAsString()) && Store.attrs(e).toString().contains("\"" + specialty + "\""))) {
                db.create("Notification", notification("Question referral", r.str("message", "A colleague referred a question to you"),
                        "htinternal:///internal/learn-teach/question/" + q.get("id").getAsString()), e.get("id").getAsString());
            }
            return Resp.noContent();
        });
        s.on("GET", "/autocomplete.json", this::search);
        s.on("GET", "/search.json", this::search);
        s.on("GET", "/drugs/{id}.json", r -> one(r, db.get("Drug", r.path.get("id"))));
        s.on("GET", "/questions/{id}/tags.json", r -> list(r, db.all("UserAnswer::Tag")));
        s.on("GET", "/questions/{id}/similar_answers.json", r -> list(r, db.where("UserAnswer", a -> r.me().equals(Store.owner(a))
                && contains(Store.attr(a, "short_answer") + " " + Store.attr(a, "long_answer"), r.str("q", "")))));
    }

    /**
     * /autocomplete.json and /search.json: resources of the seed tagged "_category" (symptoms,
     * conditions, diagnoses_codes, drugs, lab_orders, pharmacy, ...) or experts for "expert",
     * matched by q against any text attribute.
     */
    private Resp search(Req r) {
        List<String> cats = new ArrayList<>(r.list("filter[category]"));
        cats.addAll(r.list("category"));
        String q = r.str("q", "");
        List<JsonObject> out = new ArrayList<>();
        for (String c : cats) {
            List<JsonObject> pool = c.equals("expert") || c.equals("experts") ? db.all("Expert")
                    : db.where(null, x -> c.equals(x.has("_category") ? x.get("_category").getAsString() : null));
            for (JsonObject x : pool) if (q.isEmpty() || contains(Store.attrs(x).toString(), q)) out.add(x);
        }
        return list(r, out);
    }

    private Resp thank(Req r, boolean on) {
        JsonObject answer = db.get("UserAnswer", r.path.get("id"));
        if (answer == null) return notFound();
        boolean was = Store.attrs(answer).has("thanked") && Store.attrs(answer).get("thanked").getAsBoolean();
        if (on != was) bump(answer, "thanks_count", on ? 1 : -1);
        Store.attrs(answer).addProperty("thanked", on);
        return Resp.noContent();
    }

    private static void bump(JsonObject res, String attr, int by) {
        JsonObject a = Store.attrs(res);
        a.addProperty(attr, Math.max(0, (a.has(attr) ? a.get(attr).getAsInt() : 0) + by));
    }

    private JsonObject latest(String type, String owner) {
        List<JsonObject> all = db.where(type, x -> owner.equals(Store.owner(x)));
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Notification attributes as the model reads them: subject/body templates, button payload. */
    private static JsonObject notification(String title, String text, String mobileUrl) {
        JsonObject a = new JsonObject();
        JsonObject subject = new JsonObject();
        subject.addProperty("text", title);
        subject.add("params", new JsonArray());
        JsonObject body = new JsonObject();
        body.addProperty("text", text);
        body.add("params", new JsonArray());
        a.add("subject", subject);
        a.add("body", body);
        a.addProperty("unread", true);
        JsonObject button = new JsonObject();
        button.addProperty("title", "Open");
        // No web url: the app opens an action's url when it has one, else its mobile_url.
        button.addProperty("mobile_url", mobileUrl);
        JsonArray buttons = new JsonArray();
        buttons.add(button);
        JsonObject payload = new JsonObject();
        payload.addProperty("template_type", "button");
        payload.add("buttons", buttons);
        a.add("payload", payload);
        return a;
    }

    /** The Expert::BasicProfile view of an expert. */
    /** A person as the "BasicProfile" resource: name parts flat, spoken languages as languages_spoken. */
    private static JsonObject basicProfileView(JsonObject person) {
        JsonObject e = Store.attrs(person);
        JsonObject a = new JsonObject();
        JsonObject n = e.has("name") ? e.getAsJsonObject("name") : new JsonObject();
        for (String k : new String[]{"given_name", "family_name", "full_name"}) if (n.has(k)) a.add(k, n.get(k));
        for (String k : new String[]{"avatar", "gender", "dob"}) if (e.has(k)) a.add(k, e.get(k));
        JsonObject r = new JsonObject();
        r.addProperty("type", "BasicProfile");
        r.addProperty("id", person.get("id").getAsString());
        r.add("attributes", a);
        r.add("relationships", new JsonObject());
        JsonObject langs = person.getAsJsonObject("relationships").getAsJsonObject("languages_speak");
        if (langs != null && langs.has("data") && langs.get("data").isJsonArray()) {
            for (JsonElement l : langs.getAsJsonArray("data")) {
                Store.addToRel(r, "languages_spoken", "Language", l.getAsJsonObject().get("id").getAsString());
            }
        }
        return r;
    }

    /** The expert's basic profile; city, state and country come from the public address the person saved. */
    private static JsonObject expertBasicProfile(JsonObject expert, JsonObject contact) {
        JsonObject e = Store.attrs(expert);
        JsonObject a = new JsonObject();
        a.add("graduation_year", e.has("graduation_year") ? e.get("graduation_year") : new com.google.gson.JsonPrimitive(0));
        if (e.has("practicing_since_year") && !e.get("practicing_since_year").getAsString().isEmpty()) {
            // Years in practice count from the year practice started up to this year.
            int since = Integer.parseInt(e.get("practicing_since_year").getAsString());
            a.addProperty("practicing_since_year", String.valueOf(since));
            a.addProperty("years_in_practice", String.valueOf(java.time.Year.now().getValue() - since));
        } else if (e.has("years_in_practice")) a.addProperty("years_in_practice", e.get("years_in_practice").getAsString());
        if (e.has("bio_summary")) a.add("bio_summary", e.get("bio_summary"));
        if (e.has("custom_url")) a.add("vanity_url", e.get("custom_url"));
        a.addProperty("doc_score", e.has("doc_score") ? e.get("doc_score").getAsInt() : 0);
        JsonArray specs = new JsonArray();
        if (e.has("specialties")) {
            for (JsonElement x : e.getAsJsonArray("specialties")) {
                JsonObject sp = new JsonObject();
                sp.addProperty("name", x.getAsString());
                specs.add(sp);
            }
        }
        a.add("specialties", specs);
        for (String k : new String[]{"city", "state", "country", "npi", "degree"}) if (e.has(k)) a.add(k, e.get(k));
        JsonArray addresses = contact == null ? null : Store.attrs(contact).getAsJsonArray("addresses");
        for (int i = 0; addresses != null && i < addresses.size(); i++) {
            JsonObject address = addresses.get(i).getAsJsonObject();
            if (!address.has("use") || "public".equals(address.get("use").getAsString())) {
                for (String k : new String[]{"city", "state", "country"}) if (address.has(k)) a.add(k, address.get(k));
            }
        }
        if (e.has("avatar")) a.add("headshot", e.get("avatar"));
        JsonObject r = new JsonObject();
        r.addProperty("type", "Expert::BasicProfile");
        r.addProperty("id", expert.get("id").getAsString());
        r.add("attributes", a);
        r.add("relationships", new JsonObject());
        return r;
    }

    // ================================================================== chart, care plan and appointment writes

    private void chart() {
        // Appointments the provider books: the patient (member_id) and expert become relationships.
        s.on("POST", "/appointments.json", r -> {
            JsonObject in = body(r);
            String member = str(in, "member_id", "person_id");
            if (member == null || db.find(member, PEOPLE) == null) return Resp.error(422, "invalid", "Choose a patient.", null);
            in.remove("member_id");
            in.addProperty("status", "appointed");
            JsonObject a = db.create("Appointment", in, r.me());
            Store.setRel(a, "person", "Person", member);
            Store.setRel(a, "expert", "Expert", str(in, "provider_id") == null ? r.me() : str(in, "provider_id"));
            if (str(in, "clinical_service_id") != null) Store.setRel(a, "clinical_service", "ClinicalService", str(in, "clinical_service_id"));
            JsonObject ta = new JsonObject();
            ta.addProperty("status", "pending");
            ta.addProperty("subtype", "appointment");
            ta.addProperty("in_calendar", true);
            // The appointment's slot_id is its start (epoch seconds), its duration in seconds.
            ta.add("start_time", in.has("slot_id") ? in.get("slot_id") : new com.google.gson.JsonPrimitive(System.currentTimeMillis() / 1000 + 3600));
            ta.addProperty("duration", in.has("duration") ? in.get("duration").getAsLong() : 1800);
            JsonObject t = db.create("Task", ta, r.me());
            Store.setRel(t, "person", "Person", member);
            Store.setRel(t, "item", "Appointment", a.get("id").getAsString());
            s.pusher.toPerson(r.me(), "task_status_changed", idPayload("task_id", t));
            return one(r, a);
        });
        s.on("PUT", "/appointments/{id}.json", r -> {
            JsonObject a = db.get("Appointment", r.path.get("id"));
            if (a == null) return notFound();
            update(r, a);
            // resource_ids[] names the visit's rooms and equipment (one empty id when it has none).
            JsonArray rooms = new JsonArray();
            for (JsonElement x : Store.attrs(a).remove("resource_ids").getAsJsonArray()) {
                if (!x.getAsString().isEmpty()) rooms.add(Store.ref("PhysicalResource", x.getAsString()));
            }
            JsonObject held = new JsonObject();
            held.add("data", rooms);
            a.getAsJsonObject("relationships").add("resources", held);
            // The visit's calendar task moves with its new start and length.
            for (JsonObject t : db.where("Task", t -> a.get("id").getAsString().equals(Store.relId(t, "item")))) {
                Store.attrs(t).addProperty("start_time", Long.parseLong(Store.attr(a, "slot_id")));
                Store.attrs(t).addProperty("duration", Long.parseLong(Store.attr(a, "duration")));
                s.pusher.toPerson(r.me(), "task_status_changed", idPayload("task_id", t));
            }
            return one(r, a);
        });
        s.on("PUT", "/appointments/{id}/reschedule.json", r -> update(r, db.get("Appointment", r.path.get("id"))));
        // Care plan actions (SOAP plan: prescriptions, referrals, follow-ups, reminders).
        s.on("GET", "/care_pathways/{id}/care_pathway_actions.json", r -> list(r, db.where("CarePathwayAction",
                x -> r.path.get("id").equals(Store.relId(x, "care_pathway")))));
        s.on("POST", "/care_pathways/{id}/care_pathway_actions.json", r -> {
            JsonObject x = db.create("CarePathwayAction", body(r), r.me());
            Store.setRel(x, "care_pathway", "CarePathway", r.path.get("id"));
            JsonObject guide = db.get("CarePathway", r.path.get("id"));
            if (guide != null) Store.addToRel(guide, "care_pathway_actions", "CarePathwayAction", x.get("id").getAsString());
            displayNames(x);
            return one(r, x);
        });
        s.on("GET", "/care_pathway_actions/{id}.json", r -> one(r, db.get("CarePathwayAction", r.path.get("id"))));
        s.on("PUT", "/care_pathway_actions/{id}.json", r -> {
            JsonObject x = db.get("CarePathwayAction", r.path.get("id"));
            if (x == null) return notFound();
            update(r, x);
            displayNames(x);
            return one(r, x);
        });
        s.on("DELETE", "/care_pathway_actions/{id}.json", r -> {
            JsonObject x = db.get("CarePathwayAction", r.path.get("id"));
            JsonObject guide = x == null ? null : db.get("CarePathway", Store.relId(x, "care_pathway"));
            if (guide != null && guide.getAsJsonObject("relationships").has("care_pathway_actions")) {
                guide.getAsJsonObject("relationships").getAsJsonObject("care_pathway_actions").getAsJsonArray("data")
                        .remove(Store.ref("CarePathwayAction", r.path.get("id")));
            }
            return db.remove("CarePathwayAction", r.path.get("id")) ? new Resp(200, "\"deleted\"") : notFound();
        });
        s.on("POST", "/care_pathways.json", r -> one(r, db.create("CarePathway", body(r), r.me())));
        s.on("PUT", "/care_pathways/{id}.json", r -> {
            JsonObject x = db.get("CarePathway", r.path.get("id"));
            if (x == null) return notFound();
            update(r, x);
            return one(r, x);
        });
        // The suggested sig for a dose: the reference data's words, and how many units the days of supply take.
        s.on("POST", "/additional_signatures.json", r -> {
            JsonObject ref = plain("prescription_reference_data").getAsJsonObject();
            String frequency = r.str("frequency", "");
            String dose = r.str("dosage_number", ""), form = refDisplay(ref, "form_prescription", r.str("dosage_form", "")).toLowerCase();
            // More than one of the dose form reads in the plural: "Take 1 tablet", "Take 2 tablets".
            if (dose.matches("\\d*\\.?\\d+") && Double.parseDouble(dose) > 1) form += "s";
            String sig = "Take " + dose + " " + form
                    + " " + refDisplay(ref, "route_prescription", r.str("route", "")).toLowerCase()
                    + " " + refDisplay(ref, "frequency_prescription", frequency).toLowerCase()
                    + ("true".equals(r.str("prn", "")) ? " as needed" : "");
            int perDay = "bid".equals(frequency) ? 2 : "tid".equals(frequency) ? 3 : "qid".equals(frequency) ? 4 : 1;
            double units = 0;
            try {
                units = Double.parseDouble(r.str("dosage_number", "0")) * perDay * Integer.parseInt(r.str("supply_time", "0"));
            } catch (NumberFormatException e) {
                // no quantity for a dose that isn't a number
            }
            JsonObject a = new JsonObject();
            a.addProperty("value", sig);
            a.addProperty("dispense_quantity", (int) Math.ceil(units));
            return one(r, db.create("AdditionalSignature", a, r.me()));
        });
        s.on("POST", "/chat_sessions/{session_id}/lab_tests.json", r -> {
            JsonObject lt = db.create("ConsultLabTest", body(r), r.me());
            Store.setRel(lt, "chat_session", "ChatSession", r.path.get("session_id"));
            JsonObject cs = db.get("ChatSession", r.path.get("session_id"));
            if (cs != null && Store.relId(cs, "patient") != null) lt.addProperty("_patient", Store.relId(cs, "patient"));
            // Each ordered test joins the visit's own care plan as a get_lab_test action.
            JsonObject note = soap(r.path.get("session_id"));
            JsonElement tests = body(r).get("lab_tests");
            if (note != null && tests != null && tests.isJsonArray() && Store.relId(note, "plan") != null) {
                JsonObject plan = db.get("SoapNotePlan", Store.relId(note, "plan"));
                JsonObject guides = plan == null ? null : plan.getAsJsonObject("relationships").getAsJsonObject("care_guides");
                JsonObject guide = null;
                if (guides != null && guides.get("data").isJsonArray()) for (JsonElement g : guides.getAsJsonArray("data")) {
                    JsonObject c = db.get("CarePathway", g.getAsJsonObject().get("id").getAsString());
                    if (guide == null && c != null && "true".equals(Store.attr(c, "private"))) guide = c;
                }
                for (JsonElement t : tests.getAsJsonArray()) {
                    JsonObject test = t.getAsJsonObject();
                    JsonObject order = db.get("LabOrder", str(test, "lab_order_id"));
                    JsonObject info = new JsonObject();
                    info.addProperty("type", "lab_order");
                    info.addProperty("value", str(test, "lab_order_id"));
                    if (order != null) info.addProperty("display_value", Store.attr(order, "order_code_description"));
                    info.addProperty("diagnostic_code", str(test, "diagnostic_code"));
                    info.addProperty("diagnostic_code_description", str(test, "diagnostic_code_description"));
                    info.addProperty("patient_zip_code", str(test, "patient_postcode"));
                    JsonObject a = new JsonObject();
                    a.addProperty("action_type", "get_lab_test");
                    a.addProperty("description", str(test, "description"));
                    if (test.has("start_information")) a.add("start_information", test.get("start_information"));
                    a.add("lab_order_information", info);
                    JsonObject x = db.create("CarePathwayAction", a, r.me());
                    displayNames(x);
                    if (guide != null) {
                        Store.setRel(x, "care_pathway", "CarePathway", guide.get("id").getAsString());
                        Store.addToRel(guide, "care_pathway_actions", "CarePathwayAction", x.get("id").getAsString());
                    }
                }
            }
            return Resp.noContent();
        });
        s.on("GET", "/users/{patient_id}/lab_tests.json", r -> list(r, db.where("LabTest", x -> r.pathId("patient_id").equals(Store.owner(x)))));
        s.on("PUT", "/consult_lab_tests/{consult_lab_test_id}/consult_lab_test_results/{id}.json",
                r -> update(r, db.get("ConsultLabTestResult", r.path.get("id"))));
        s.on("POST", "/chat_sessions/{session_id}/snapshots.json", r -> {
            JsonObject a = new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.params.entrySet()) a.add(e.getKey(), e.getValue());
            JsonObject f = db.create("File", a, r.me());
            f.addProperty("_session", r.path.get("session_id"));
            return Resp.noContent();
        });
        s.on("GET", "/chat_sessions/{session_id}/consult_phone_call.json", r -> {
            JsonObject cs = db.get("ChatSession", r.path.get("session_id"));
            if (cs == null) return notFound();
            // The visit's phone bridge: dial-in number and the visit's passcode (made once per visit).
            if (!cs.has("_phone_pin")) cs.addProperty("_phone_pin", String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            JsonObject a = new JsonObject();
            a.addProperty("phone_country_code", "+1");
            a.addProperty("phone", "2025550143");
            a.addProperty("pin", cs.get("_phone_pin").getAsString());
            JsonObject call = db.put(Store.expand(idRes("ConsultPhoneCall", cs.get("id").getAsString())));
            for (Map.Entry<String, JsonElement> e : a.entrySet()) Store.attrs(call).add(e.getKey(), e.getValue());
            return one(r, call);
        });
        // Chart writes: insurance, pharmacy, lifestyle, pregnancy, metrics.
        s.on("POST", "/users/{patient_id}/insurances.json", r -> {
            // payer_id names the Payer by its id (or its payer_id code); the insurance points at it.
            JsonObject a = body(r);
            String pid = a.has("payer_id") ? a.remove("payer_id").getAsString() : null;
            JsonObject payer = db.get("Payer", pid);
            for (JsonObject p : db.where("Payer", x -> pid != null && pid.equals(Store.attr(x, "payer_id")))) payer = p;
            if (payer == null) return Resp.error(422, "invalid", "Choose an insurance plan.", null);
            JsonObject ins = db.create("Insurance", a, r.pathId("patient_id"));
            Store.setRel(ins, "payer", "Payer", payer.get("id").getAsString());
            return one(r, ins);
        });
        s.on("DELETE", "/users/{patient_id}/insurances/{id}.json", r -> db.remove("Insurance", r.path.get("id")) ? Resp.noContent() : notFound());
        s.on("PUT", "/users/{patient_id}/pharmacy.json", r -> {
            JsonObject ph = db.get("Autocomplete::Pharmacy", r.str("pharmacy_id"));
            if (ph == null) return Resp.error(422, "invalid", "Unknown pharmacy.", null);
            // The chart reads the preferred pharmacy as the profile's pharmacy_details (a Pharmacy).
            JsonObject chosen = idRes("Pharmacy", ph.get("id").getAsString());
            chosen.add("attributes", Store.attrs(ph).deepCopy());
            db.put(Store.expand(chosen));
            Store.setRel(healthProfile(r.pathId("patient_id")), "pharmacy_details", "Pharmacy", ph.get("id").getAsString());
            return Resp.noContent();
        });
        s.on("DELETE", "/users/{patient_id}/pharmacy.json", r -> {
            Store.setRel(healthProfile(r.pathId("patient_id")), "pharmacy_details", null, null);
            return Resp.noContent();
        });
        // Lifestyle and pregnancy answers, kept in the profile's life_style and pregnancy objects.
        Handler profileFields = r -> {
            JsonObject hp = healthProfile(r.pathId("patient_id"));
            String key = r.url.contains("pregnancy") ? "pregnancy" : "life_style";
            JsonObject part = Store.attrs(hp).has(key) && Store.attrs(hp).get(key).isJsonObject() ? Store.attrs(hp).getAsJsonObject(key) : new JsonObject();
            for (Map.Entry<String, JsonElement> e : body(r).entrySet()) {
                part.add(e.getKey().replace("dietary_restrictions", "dietary_restriction").replace("recreational_drugs", "recreational_drug"), e.getValue());
            }
            Store.attrs(hp).add(key, part);
            return r.url.endsWith("/lifestyle.json") ? Resp.json(wrap(part)) : Resp.noContent();
        };
        s.on("PUT", "/users/{patient_id}/lifestyle.json", profileFields);
        s.on("POST", "/users/{patient_id}/lifestyle_list.json", profileFields);
        s.on("PUT", "/users/{patient_id}/set_pregnancy_status.json", profileFields);
        s.on("PUT", "/users/{patient_id}/health_metrics/{metric_id}.json", r -> {
            JsonObject m = db.get("HealthMetric", r.path.get("metric_id"));
            if (m == null || r.json == null) return notFound();
            JsonObject a = reading(db.get("HealthMetricType", Store.attr(m, "health_metric_type_id")), r.json);
            for (Map.Entry<String, JsonElement> e : a.entrySet()) Store.attrs(m).add(e.getKey(), e.getValue());
            return Resp.noContent();
        });
        s.on("DELETE", "/users/{patient_id}/health_metrics/{metric_id}.json", r -> db.remove("HealthMetric", r.path.get("metric_id")) ? Resp.noContent() : notFound());
        s.on("GET", "/users/{id}/subscriptions.json", r -> list(r, db.where("Subscription", x -> r.pathId("id").equals(Store.owner(x)))));
        // Eligible when the patient's insurance on file is with the payer and policyholder asked about; the estimate is its copay.
        s.on("GET", "/users/insurance_check.json", r -> {
            List<JsonObject> plans = db.where("HealthProfile::Insurance", x -> matches(r.str("person_id"), Store.owner(x))
                    && matches(r.str("payer_id"), Store.attr(x, "payer_id")) && matches(r.str("policyholder_id"), Store.attr(x, "policyholder_id")));
            JsonObject o = new JsonObject();
            o.addProperty("eligible", !plans.isEmpty());
            if (!plans.isEmpty()) o.add("cost_estimate", Store.attrs(plans.get(0)).get("copay"));
            JsonObject answer = new JsonObject();
            answer.add("meta", o);
            return Resp.json(answer);
        });
        s.on("GET", "/expert_team_members.json", r -> list(r, db.where("ExpertTeamMember", x -> r.me().equals(Store.owner(x)))));
        s.on("PUT", "/experts/me/claim_url.json", r -> {
            String url = r.str("custom_url", r.str("url"));
            if (url == null || url.isEmpty()) return Resp.error(422, "invalid", "Choose an address.", null);
            for (JsonObject e : db.all("Expert")) {
                if (url.equals(Store.attr(e, "custom_url")) && !e.get("id").getAsString().equals(r.me())) {
                    return Resp.error(422, "taken", "This address is taken.", null);
                }
            }
            Store.attrs(person(r.me())).addProperty("custom_url", url);
            return Resp.noContent();
        });
        s.on("GET", "/experts/me/number_of_people_helped.json", r -> {
            JsonObject o = new JsonObject();
            o.add("people_helped", Store.attrs(person(r.me())).get("people_helped"));
            return Resp.json(wrap(o));
        });
        s.on("GET", "/experts/me/peer_reviews.json", r -> list(r, db.where("PeerReview", x -> !hidden(x, r.me()))));
        // filter_types[] names item kinds ("Treatment" for TrainDrAiItem::Treatment); votes are not feed items.
        // An item I voted on says in its meta which option I picked (my_rating).
        s.on("GET", "/experts/me/train_dr_ai/feed.json", r -> {
            List<String> kinds = r.list("filter_types[]");
            Resp feed = list(r, db.where(null, x -> {
                String[] t = x.get("type").getAsString().split("::");
                return t[0].equals("TrainDrAiItem") && t.length == 2 && !hidden(x, r.me()) && (kinds.isEmpty() || kinds.contains(t[1]));
            }));
            JsonObject doc = com.google.gson.JsonParser.parseString(feed.body).getAsJsonObject();
            for (JsonElement e : doc.getAsJsonArray("data")) {
                JsonObject item = db.get(e.getAsJsonObject().get("type").getAsString(), e.getAsJsonObject().get("id").getAsString());
                if (item.has("_votes") && item.getAsJsonObject("_votes").has(r.me())) {
                    JsonObject mine = new JsonObject();
                    mine.add("my_rating", item.getAsJsonObject("_votes").get(r.me()));
                    e.getAsJsonObject().add("meta", mine);
                }
            }
            return Resp.json(doc);
        });
        s.on("GET", "/users/{person_id}/prescriptions/{prescription_id}.json", r -> one(r, db.get("Prescription", r.path.get("prescription_id"))));
        s.on("PUT", "/users/{person_id}/prescriptions/{prescription_id}.json", r -> {
            JsonObject rx = db.get("Prescription", r.path.get("prescription_id"));
            if (rx == null) return notFound();
            Store.attrs(rx).add("end_date", r.params.has("end_date") ? r.params.get("end_date") : com.google.gson.JsonNull.INSTANCE);
            return Resp.noContent();
        });
        s.on("GET", "/consult_prescriptions/{id}.json", r -> one(r, db.get("ConsultPrescription", r.path.get("id"))));
        s.on("PUT", "/consult_prescriptions/{id}/resend.json", r -> {
            JsonObject cp = db.get("ConsultPrescription", r.path.get("id"));
            if (cp == null) return notFound();
            Store.attrs(cp).addProperty("status", "resent");
            s.pusher.toPerson(r.me(), "consult_prescription_status_changed", idPayload("consult_prescription_id", cp));
            return Resp.noContent();
        });
    }

    private JsonObject healthProfile(String personId) {
        JsonObject hp = db.get("HealthProfile", personId);
        if (hp != null) return hp;
        // A new chart: the patient and empty lists, as the server answers for a patient with no history.
        JsonObject res = idRes("HealthProfile", personId);
        JsonObject rel = new JsonObject();
        rel.addProperty("person", "Person:" + personId);
        for (String list : new String[]{"current_medications", "past_medications", "current_allergies", "past_allergies",
                "current_conditions", "past_conditions", "current_symptoms", "past_symptoms", "treatments", "vaccinations", "family_history"}) {
            rel.add(list, new JsonArray());
        }
        for (JsonObject i : db.where("HealthProfile::Insurance", i -> personId.equals(Store.owner(i)))) {
            rel.addProperty("insurance_details", "HealthProfile::Insurance:" + i.get("id").getAsString());
        }
        res.add("relationships", rel);
        JsonObject lifeStyle = new JsonObject();
        lifeStyle.add("dietary_restriction", new JsonArray());
        lifeStyle.add("recreational_drug", new JsonArray());
        JsonObject a = new JsonObject();
        a.add("life_style", lifeStyle);
        res.add("attributes", a);
        return db.put(Store.expand(res));
    }

    // ================================================================== test controls (not vendor API)

    private void controls() {
        s.open("GET", "/_stub/outbox", r -> Resp.json(db.outbox));
        // Puts (adds or replaces) a resource given in the seed's form, e.g. a newer VersionReference.
        s.open("POST", "/_stub/resources", r -> Resp.json(db.document(db.put(Store.expand((JsonObject) Store.relative(r.json))), null, null)));
        // A patient asks for an on-demand consult: queued for the provider, who hears it through Pusher.
        s.open("POST", "/_stub/queue_consult", r -> {
            String patient = r.str("patient_id", "2001");
            String expert = r.str("expert_id", "1001");
            JsonObject cs = newSession(patient, null, "initiated", r.str("reason_for_visit", "Sore throat"));
            Store.attrs(cs).addProperty("live_consult_type", r.str("live_consult_type", "video"));
            Store.setRel(cs, "requested_expert", "Expert", expert);
            JsonObject qa = new JsonObject();
            qa.addProperty("invite_type", "on_demand");
            qa.addProperty("clinical_status", "new");
            JsonObject q = db.create("ClinicalQueueItem", qa, expert);
            Store.setRel(q, "chat_session", "ChatSession", cs.get("id").getAsString());
            Store.setRel(q, "invitee", "Expert", expert);
            Store.setRel(q, "inviter", "Person", patient);
            String cls = r.str("clinical_service_id", firstClinicalService(expert));
            if (cls != null) {
                Store.setRel(q, "clinical_service", "ClinicalService", cls);
                Store.setRel(cs, "clinical_service", "ClinicalService", cls);
                serviceName(cs);
            }
            JsonObject p = idPayload("chat_session_id", cs);
            p.addProperty("clinical_queue_item_id", q.get("id").getAsString());
            p.addProperty("clinical_status", "new");
            s.pusher.toPerson(expert, "clinical_queue_status_changed", p);
            return Resp.json(db.document(q, null, null));
        });
        // The patient withdraws a consult request before it is answered: its queue items are
        // cancelled and the session ends (Pusher tells the provider of both).
        s.open("POST", "/_stub/cancel_consult", r -> {
            JsonObject cs = db.get("ChatSession", r.str("chat_session_id"));
            if (cs == null) return notFound();
            Store.attrs(cs).addProperty("state", "cancelled");
            Store.attrs(cs).addProperty("display_state", "cancelled");
            queueStatus(cs, null, "cancelled");
            sessionChanged(cs);
            return Resp.json(db.document(cs, null, null));
        });
        // A patient writes in a room: the server publishes it on MQTT rooms/{id}, in the wire form
        // MqttMessageClient reads (BaseMessage fields around "message": {type, payload}).
        s.open("POST", "/_stub/room_message", r -> {
            String room = r.str("room_id");
            JsonObject m = new JsonObject();
            m.addProperty("id", java.util.UUID.randomUUID().toString());
            JsonObject sender = new JsonObject();
            sender.addProperty("type", "user");
            JsonObject sd = new JsonObject();
            sd.addProperty("username", r.str("sender", "cu2001"));
            sender.add("data", sd);
            m.add("sender", sender);
            JsonObject recipient = new JsonObject();
            recipient.addProperty("type", "room");
            JsonObject rd = new JsonObject();
            rd.addProperty("id", room);
            recipient.add("data", rd);
            m.add("recipient", recipient);
            m.addProperty("created_at", System.currentTimeMillis() / 1000d);
            JsonObject body = new JsonObject();
            body.addProperty("type", "text");
            JsonObject payload = new JsonObject();
            payload.addProperty("text", r.str("text", ""));
            body.add("payload", payload);
            m.add("message", body);
            s.mqtt.publish("rooms/" + room, m.toString());
            return Resp.json(m);
        });
        s.open("POST", "/_stub/notify", r -> {
            String person = r.str("person_id", "1001");
            JsonObject n = db.create("Notification", notification(r.str("title", "Notice"), r.str("text", "You have a new message"),
                    r.str("mobile_url", "/internal/notifications")), person);
            JsonObject p = idPayload("notification_id", n);
            p.addProperty("unread_notif", db.where("Notification", x -> person.equals(Store.owner(x))
                    && Store.attrs(x).get("unread").getAsBoolean()).size());
            s.pusher.toPerson(person, "person_notification", p);
            return Resp.json(db.document(n, null, null));
        });
        s.open("POST", "/_stub/pusher_event", r -> {
            JsonObject payload = r.json != null && r.json.has("payload") ? r.json.getAsJsonObject("payload") : new JsonObject();
            s.pusher.trigger(r.str("channel"), r.str("ht_event"), payload);
            return Resp.ok();
        });
    }

    // ================================================================== care store

    /**
     * The care store: categories, each category's feed (by goal for most, the patient's own for
     * "personalized_for_you"), goal buckets, a pathway's detail and its check against a patient.
     * Eligibility is computed from each cohort's rule (_min_age, _condition) against the patient's
     * age and chart conditions; a pathway with medication or lab test actions is not editable from
     * the store.
     */
    private void careStore() {
        s.on("GET", "/care_pathway_feed_categories.json", r -> list(r, db.all("CarePathwayFeedCategory")));
        s.on("GET", "/care_pathway_feed_items.json", r -> {
            JsonObject cs = db.get("ChatSession", r.str("chat_session_id"));
            String patient = cs == null ? null : Store.relId(cs, "patient");
            List<JsonObject> items = carePathways(r.str("care_pathway_feed_category_id"),
                    r.str("goal_id", r.str("kb_attribute_id")), patient);
            JsonObject meta = new JsonObject();
            meta.addProperty("total", items.size());
            meta.addProperty("care_guides_counter", items.size());
            return careFeed(r, page(r, items), patient, meta);
        });
        // The store's goals of a category (health goals), only those with pathways when asked.
        s.on("GET", "/goals.json", r -> {
            List<JsonObject> goals = new ArrayList<>();
            for (JsonObject g : db.where("Autocomplete::HealthGoal", g -> matches(r.str("category_id"), str(g, "_store_category")))) {
                int count = carePathways(null, g.get("id").getAsString(), null).size();
                if (count == 0 && "true".equals(r.str("having_care_guides"))) continue;
                JsonObject goal = Store.expand(idRes("Goal", g.get("id").getAsString()));
                Store.attrs(goal).addProperty("name", Store.attr(g, "name"));
                Store.attrs(goal).addProperty("value", Store.attr(g, "name"));
                Store.attrs(goal).addProperty("checklists_count", count);
                goals.add(goal);
            }
            return list(r, goals);
        });
        // One bucket per query, in the order asked: {"queries":{"goal_id":[{"goal_id":..,"page":..,"per_page":..}]}}.
        s.on("POST", "/care_pathway_feed_items/multi_search.json", r -> {
            List<JsonObject> buckets = new ArrayList<>();
            JsonElement queries = r.params.get("queries");
            if (queries != null && queries.isJsonObject()) for (Map.Entry<String, JsonElement> q : queries.getAsJsonObject().entrySet()) {
                for (JsonElement e : q.getValue().getAsJsonArray()) {
                    JsonObject query = e.getAsJsonObject();
                    String value = str(query, q.getKey());
                    List<JsonObject> items = carePathways(null, value, null);
                    long size = query.has("per_page") ? query.get("per_page").getAsLong() : items.size();
                    long from = Math.min(items.size(), (query.has("page") ? query.get("page").getAsLong() - 1 : 0) * size);
                    JsonObject bucket = Store.expand(idRes("CarePathwayFeedItemBucket", q.getKey() + "-" + value));
                    for (JsonObject x : items.subList((int) from, (int) Math.min(items.size(), from + size))) {
                        Store.addToRel(bucket, "care_pathway_feed_items", "CarePathwayFeedItem", x.get("id").getAsString());
                    }
                    if (!bucket.getAsJsonObject("relationships").has("care_pathway_feed_items")) {
                        bucket.getAsJsonObject("relationships").add("care_pathway_feed_items", wrap(new JsonArray()));
                    }
                    buckets.add(bucket);
                }
            }
            return careFeed(r, buckets, null, null);
        });
        // The detail, checked against member_id when given (the visit's patient).
        s.on("GET", "/care_pathway_feed_items/{id}.json", r -> {
            JsonObject item = db.get("CarePathwayFeedItem", r.path.get("id"));
            return item == null ? notFound() : careFeed(r, item, r.str("member_id"), null);
        });
    }

    /** The pathways of a category or of a goal; "personalized_for_you" holds those the patient qualifies for (the editors' picks without one). */
    private List<JsonObject> carePathways(String category, String goal, String patient) {
        return db.where("CarePathwayFeedItem", x -> {
            if (goal != null && !goal.equals(str(x, "_goal"))) return false;
            if (category == null) return true;
            if ("personalized_for_you".equals(category)) {
                return patient == null ? "true".equals(Store.attr(x, "editors_pick")) : unmetCohorts(x, patient).isEmpty();
            }
            JsonObject g = db.get("Autocomplete::HealthGoal", str(x, "_goal"));
            return g != null && category.equals(str(g, "_store_category"));
        });
    }

    /** The ids of the pathway's cohorts whose rule the patient does not meet. */
    private Set<String> unmetCohorts(JsonObject item, String patientId) {
        Set<String> unmet = new HashSet<>();
        JsonObject person = db.find(patientId, PEOPLE);
        JsonObject profile = db.get("HealthProfile", patientId);
        List<String> conditions = new ArrayList<>();
        if (profile != null) for (JsonObject c : related(profile, "current_conditions")) conditions.add(String.valueOf(Store.attr(c, "name")).toLowerCase(Locale.ROOT));
        String dob = person == null ? null : Store.attr(person, "dob");
        int age = dob == null ? -1 : java.time.Period.between(java.time.LocalDate.parse(dob), java.time.LocalDate.now()).getYears();
        for (JsonObject c : related(item, "care_pathway_feed_item_cohorts")) {
            String min = str(c, "_min_age"), condition = str(c, "_condition");
            boolean ok = (min == null || age >= Integer.parseInt(min))
                    && (condition == null || conditions.contains(condition.toLowerCase(Locale.ROOT)));
            if (!ok) unmet.add(c.get("id").getAsString());
        }
        return unmet;
    }

    /**
     * A care store document: each pathway with what is computed for it (editable, its enrolments,
     * and with a patient its eligibility and each cohort's), its author as the Provider the app
     * reads.
     */
    private Resp careFeed(Req r, Object data, String patient, JsonObject meta) {
        JsonObject doc = db.document(data, r.str("include"), meta);
        List<JsonObject> all = new ArrayList<>();
        if (doc.get("data").isJsonArray()) for (JsonElement e : doc.getAsJsonArray("data")) all.add(e.getAsJsonObject());
        else all.add(doc.getAsJsonObject("data"));
        JsonArray included = doc.has("included") ? doc.getAsJsonArray("included") : new JsonArray();
        for (JsonElement e : included) all.add(e.getAsJsonObject());
        Set<String> unmet = new HashSet<>();
        Set<String> authors = new HashSet<>();
        for (JsonObject x : all) {
            if (!"CarePathwayFeedItem".equals(str(x, "type"))) continue;
            JsonObject item = db.get("CarePathwayFeedItem", x.get("id").getAsString());
            boolean editable = true;
            for (JsonObject a : related(item, "care_pathway_feed_item_actions")) {
                editable &= !"take_medications".equals(str(a, "_action_type")) && !"get_lab_test".equals(str(a, "_action_type"));
            }
            JsonObject a = Store.attrs(x);
            a.addProperty("editable", editable);
            a.addProperty("enrolled_count", db.where("CarePathway", c -> x.get("id").getAsString().equals(str(c, "_feed_item"))
                    && "true".equals(Store.attr(c, "selected"))).size());
            if (patient != null) {
                Set<String> mine = unmetCohorts(item, patient);
                unmet.addAll(mine);
                a.addProperty("eligible", mine.isEmpty());
            }
            String author = Store.relId(item, "author");
            JsonObject expert = author == null ? null : db.get("Expert", author);
            if (expert != null && authors.add(author)) {
                JsonObject provider = Store.publicCopy(expert);
                provider.addProperty("type", "Provider");
                included.add(provider);
            }
        }
        for (JsonObject x : all) {
            if (patient != null && "CarePathwayFeedItemCohort".equals(str(x, "type"))) {
                Store.attrs(x).addProperty("eligible", !unmet.contains(x.get("id").getAsString()));
            }
        }
        doc.add("included", included);
        return Resp.json(doc);
    }

    /**
     * A store pathway put in a visit's note (the app sends it under the pathway's id): the visit
     * keeps its own copy, made on the first save, with the selection the app sends.
     */
    private JsonObject noteCarePathway(JsonObject note, String id, JsonObject fields) {
        String session = str(note, "_session");
        List<JsonObject> copies = db.where("CarePathway", c -> id.equals(str(c, "_feed_item")) && session != null && session.equals(str(c, "_session")));
        JsonObject copy = copies.isEmpty() ? db.create("CarePathway", new JsonObject(), Store.owner(note)) : copies.get(0);
        copy.addProperty("_feed_item", id);
        copy.addProperty("_session", session);
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) Store.attrs(copy).add(f.getKey(), f.getValue());
        return copy;
    }

    // ================================================================== helpers

    private Resp list(Req r, List<JsonObject> items) {
        JsonObject meta = new JsonObject();
        meta.addProperty("total", items.size());
        meta.addProperty("total_count", items.size());
        return Resp.json(db.document(page(r, items), r.str("include"), meta));
    }

    private static List<JsonObject> page(Req r, List<JsonObject> items) {
        Long number = num(r.str("page[number]", r.str("page")));
        Long size = num(r.str("page[size]", r.str("per_page")));
        if (size == null) return items;
        long from = Math.max(0, ((number == null ? 1 : number) - 1) * size);
        if (from >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList((int) from, (int) Math.min(items.size(), from + size)));
    }

    private Resp one(Req r, JsonObject res) {
        return res == null ? notFound() : Resp.json(db.document(res, r.str("include"), null));
    }

    private static Resp notFound() {
        return Resp.error(404, "not_found", "Record not found", null);
    }

    /** Merges the request's data fields into the resource's attributes. */
    private Resp update(Req r, JsonObject res) {
        if (res == null) return notFound();
        synchronized (db) {
            for (Map.Entry<String, JsonElement> e : body(r).entrySet()) Store.attrs(res).add(e.getKey(), e.getValue());
        }
        return Resp.noContent();
    }

    /**
     * The data fields of a request: JSON:API data.attributes, or a single wrapper object
     * ({"schedule_entry":{...}}), or the flat fields with "a[b]" form keys nested.
     */
    private static JsonObject body(Req r) {
        if (r.json != null && r.json.has("data") && r.json.get("data").isJsonObject()
                && r.json.getAsJsonObject("data").has("attributes")) {
            return r.json.getAsJsonObject("data").getAsJsonObject("attributes").deepCopy();
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.params.entrySet()) {
            String k = e.getKey();
            if (CONTROL.contains(k) || k.startsWith("fields[") || k.startsWith("page[")) continue;
            if (k.endsWith("[]") && r.params.has(k.substring(0, k.length() - 2))) continue;
            nest(out, k, e.getValue());
        }
        if (out.size() == 1) {
            Map.Entry<String, JsonElement> only = out.entrySet().iterator().next();
            // A person's own contact_information is a field of the person, not a wrapper.
            if (only.getValue().isJsonObject() && !only.getKey().equals("name") && !only.getKey().equals("rule")
                    && !only.getKey().equals("contact_information")) {
                return only.getValue().getAsJsonObject().deepCopy();
            }
        }
        return out;
    }

    private static void nest(JsonObject into, String key, JsonElement v) {
        int b = key.indexOf('[');
        if (b <= 0) {
            into.add(key, v);
            return;
        }
        String head = key.substring(0, b);
        int e = key.indexOf(']', b);
        String inner = key.substring(b + 1, e);
        String rest = key.substring(e + 1);
        if (!into.has(head) || !into.get(head).isJsonObject()) into.add(head, new JsonObject());
        JsonObject child = into.getAsJsonObject(head);
        if (rest.equals("[]") || inner.isEmpty()) {
            child.add(inner, v.isJsonArray() ? v : single(v));
        } else {
            nest(child, inner + rest, v);
        }
    }

    private static JsonArray single(JsonElement v) {
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }

    private JsonElement plain(String name) {
        JsonElement e = db.plain.get(name);
        return e == null ? new JsonObject() : e.deepCopy();
    }

    private static JsonObject wrap(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    private JsonObject configurations(JsonObject account) {
        synchronized (account) {
            if (!account.has("_configurations")) account.add("_configurations", plain("configurations"));
            return account.getAsJsonObject("_configurations");
        }
    }

    private static JsonObject featureState(JsonObject account) {
        synchronized (account) {
            if (!account.has("_feature_state")) account.add("_feature_state", new JsonObject());
            return account.getAsJsonObject("_feature_state");
        }
    }

    private JsonObject person(String id) {
        return db.find(id, PEOPLE);
    }

    private JsonObject chatUser(JsonObject account) {
        String id = account.get("chat_user_username").getAsString();
        JsonObject cu = db.get("ChatUser", id);
        if (cu == null) {
            JsonObject a = new JsonObject();
            a.addProperty("username", id);
            a.addProperty("availability", "offline");
            a.addProperty("status", "offline");
            a.addProperty("online", false);
            cu = db.put(Store.expand(idRes("ChatUser", id)));
            for (Map.Entry<String, JsonElement> e : a.entrySet()) Store.attrs(cu).add(e.getKey(), e.getValue());
            Store.setRel(cu, "person", person(account.get("person_id").getAsString()).get("type").getAsString(),
                    account.get("person_id").getAsString());
        }
        return cu;
    }

    /**
     * Phone and fax numbers sent to update_profile go into the contact information: a work number
     * at once, a mobile number as "pending" with a code sent for it (OTP), a fax also on the profile.
     */
    private void contactNumbers(Req r, JsonObject person, JsonObject in) {
        JsonObject c = contact(person.get("id").getAsString());
        if (c == null) return;
        String type = str(in, "phone_type");
        if (in.has("fax")) {
            setNumber(c, "fax", str(in, "fax_country_code"), str(in, "fax"), true);
            if (!Store.attrs(person).has("contact_information")) Store.attrs(person).add("contact_information", new JsonObject());
            Store.attrs(person).getAsJsonObject("contact_information").add("fax", in.get("fax"));
            if (in.has("fax_country_code")) Store.attrs(person).getAsJsonObject("contact_information").add("fax_country_code", in.get("fax_country_code"));
        } else if ("work_phone".equals(type)) {
            setNumber(c, "work", str(in, "phone_country_code"), str(in, "phone"), true);
        } else if ("mobile_phone".equals(type)) {
            String code = str(in, "phone_country_code");
            setNumber(c, "pending", code, str(in, "phone"), false);
            JsonObject a = new JsonObject();
            a.addProperty("item_type", "cell_phone");
            a.addProperty("item_value", (code == null ? "" : code) + str(in, "phone"));
            a.addProperty("validated", false);
            JsonObject item = db.create("ValidatedItem", a, r.me());
            String otp = String.valueOf(100000 + (System.nanoTime() % 900000));
            item.addProperty("_code", otp);
            JsonObject mail = new JsonObject();
            mail.addProperty("to", Store.attr(item, "item_value"));
            mail.addProperty("subject", "Verify your cell_phone");
            mail.addProperty("code", otp);
            db.outbox.add(mail);
        }
    }

    private static void setNumber(JsonObject contact, String use, String countryCode, String phone, boolean verified) {
        synchronized (contact) {
            JsonArray numbers = Store.attrs(contact).has("phone_numbers") && Store.attrs(contact).get("phone_numbers").isJsonArray()
                    ? Store.attrs(contact).getAsJsonArray("phone_numbers") : new JsonArray();
            JsonArray out = new JsonArray();
            for (JsonElement e : numbers) if (!use.equals(str(e.getAsJsonObject(), "use"))) out.add(e);
            JsonObject n = new JsonObject();
            n.addProperty("use", use);
            n.addProperty("country_code", countryCode);
            n.addProperty("phone", phone);
            n.addProperty("verified", verified);
            out.add(n);
            Store.attrs(contact).add("phone_numbers", out);
        }
    }

    private JsonObject contact(String personId) {
        JsonObject c = db.get("PersonContact", personId);
        if (c == null && db.find(personId, PEOPLE) != null) c = db.put(Store.expand(idRes("PersonContact", personId)));
        return c;
    }

    private static JsonObject idRes(String type, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("id", id);
        return o;
    }

    private List<JsonObject> related(JsonObject res, String rel) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject r = res.getAsJsonObject("relationships").getAsJsonObject(rel);
        if (r == null || !r.has("data") || !r.get("data").isJsonArray()) return out;
        for (JsonElement e : r.getAsJsonArray("data")) {
            JsonObject t = db.get(e.getAsJsonObject().get("type").getAsString(), e.getAsJsonObject().get("id").getAsString());
            if (t != null) out.add(t);
        }
        return out;
    }

    /**
     * The caller's rooms (or those shared with /users/{id}), newest first, filtered by type
     * ("pcp" patient threads, "network" doctor threads), filter[acknowledged], filter[status][]
     * and q (a member's name); meta.unacknowledged_category counts unanswered rooms per type.
     */
    private Resp chatRooms(Req r) {
        String other = r.path.containsKey("id") ? r.pathId("id") : r.me();
        String type = r.str("type");
        String ack = r.str("filter[acknowledged]");
        List<String> statuses = r.list("filter[status]");
        String q = r.str("q");
        List<JsonObject> mine = db.where("ChatRoom", c -> member(c, r.me()) && member(c, other));
        List<JsonObject> out = new ArrayList<>();
        JsonObject unack = new JsonObject();
        for (JsonObject c : mine) {
            String t = roomType(c);
            boolean acknowledged = !Store.attrs(c).has("acknowledged") || Store.attrs(c).get("acknowledged").getAsBoolean();
            if (!acknowledged) unack.addProperty(t, (unack.has(t) ? unack.get(t).getAsInt() : 0) + 1);
            if (type != null && !type.equals(t)) continue;
            if (ack != null && acknowledged != "1".equals(ack)) continue;
            if (!statuses.isEmpty() && !statuses.contains(Store.attr(c, "status"))) continue;
            if (q != null && !q.isEmpty() && !memberNameContains(c, q, r.me())) continue;
            out.add(c);
        }
        for (String t : new String[]{"pcp", "network"}) if (!unack.has(t)) unack.addProperty(t, 0);
        sorted(out, "updated_at");
        JsonObject meta = new JsonObject();
        meta.addProperty("total", out.size());
        meta.add("unacknowledged_category", unack);
        return Resp.json(db.document(page(r, out), r.str("include"), meta));
    }

    /** "network" when every member is a provider, else "pcp" (a patient thread). */
    private String roomType(JsonObject room) {
        if (Store.attr(room, "type") != null) return Store.attr(room, "type");
        for (JsonObject cu : related(room, "chat_users")) {
            JsonObject rel = cu.getAsJsonObject("relationships").getAsJsonObject("person");
            if (rel != null && rel.get("data").isJsonObject() && "Person".equals(rel.getAsJsonObject("data").get("type").getAsString())) return "pcp";
        }
        return "network";
    }

    private boolean memberNameContains(JsonObject room, String q, String except) {
        for (JsonObject cu : related(room, "chat_users")) {
            String pid = Store.relId(cu, "person");
            if (pid == null || pid.equals(except)) continue;
            JsonObject p = db.find(pid, PEOPLE);
            if (p != null && Store.attrs(p).has("name") && contains(Store.attrs(p).get("name").toString(), q)) return true;
        }
        return false;
    }

    /** Is the person one of the room's chat users? */
    private boolean member(JsonObject room, String personId) {
        if (personId == null) return false;
        for (JsonObject cu : related(room, "chat_users")) {
            if (personId.equals(Store.relId(cu, "person"))) return true;
        }
        return false;
    }

    private static boolean mine(JsonObject res, String personId) {
        return personId.equals(Store.owner(res)) || personId.equals(Store.relId(res, "expert"))
                || personId.equals(Store.relId(res, "assigned_expert"));
    }

    private List<JsonObject> sessions(Req r) {
        List<String> states = r.list("state");
        String person = r.str("person_id");
        String sf = r.str("soap_note_status");
        List<JsonObject> out = db.where("ChatSession", cs -> mine(cs, r.me())
                && (states.isEmpty() || states.contains(Store.attr(cs, "state")))
                && (person == null || person.equals(Store.relId(cs, "patient")))
                && (sf == null || sf.equals(Store.attr(cs, "soap_note_status"))));
        return sorted(out, "start_time");
    }

    private JsonObject newSession(String patient, String expert, String state, String reason) {
        JsonObject a = new JsonObject();
        long now = System.currentTimeMillis() / 1000;
        a.addProperty("state", state);
        a.addProperty("display_state", state);
        a.addProperty("start_time", now);
        a.addProperty("reason_for_visit", reason == null ? "" : reason);
        a.addProperty("consult_type", "video");
        // A live call unless the caller says otherwise; no SOAP note yet (the app creates it).
        a.addProperty("live_consult_type", "video");
        a.addProperty("live_consult_duration", "15_min");
        a.addProperty("soap_note_status", "none");
        a.addProperty("patient_id", patient);
        JsonObject cs = db.create("ChatSession", a, expert);
        Store.setRel(cs, "patient", "Person", patient);
        if (expert != null) {
            Store.setRel(cs, "expert", "Expert", expert);
            Store.setRel(cs, "assigned_expert", "Expert", expert);
        }
        // Each visit gets a chat room with the patient's and the expert's chat users.
        JsonObject ra = new JsonObject();
        ra.addProperty("status", "open");
        ra.addProperty("unread_count", 0);
        ra.addProperty("updated_at", now);
        ra.addProperty("video_enabled", true);
        ra.addProperty("audio_enabled", true);
        JsonObject room = db.create("ChatRoom", ra, null);
        JsonObject pa = s.auth.accountByPerson(patient);
        if (pa != null) Store.addToRel(room, "chat_users", "ChatUser", chatUser(pa).get("id").getAsString());
        JsonObject ea = expert == null ? null : s.auth.accountByPerson(expert);
        if (ea != null) Store.addToRel(room, "chat_users", "ChatUser", chatUser(ea).get("id").getAsString());
        Store.setRel(cs, "chat_room", "ChatRoom", room.get("id").getAsString());
        Store.attrs(cs).addProperty("chat_room_id", room.get("id").getAsString());
        return cs;
    }

    private void queueStatus(JsonObject cs, String expert, String status) {
        for (JsonObject q : db.where("ClinicalQueueItem", q -> cs.get("id").getAsString().equals(Store.relId(q, "chat_session")))) {
            Store.attrs(q).addProperty("clinical_status", status);
            JsonObject p = idPayload("chat_session_id", cs);
            p.addProperty("clinical_queue_item_id", q.get("id").getAsString());
            p.addProperty("clinical_status", status);
            s.pusher.toPerson(Store.relId(q, "invitee"), "clinical_queue_status_changed", p);
        }
        if ("accepted".equals(status)) {
            JsonObject room = db.get("ChatRoom", Store.relId(cs, "chat_room"));
            JsonObject ea = s.auth.accountByPerson(expert);
            if (room != null && ea != null && !member(room, expert)) {
                Store.addToRel(room, "chat_users", "ChatUser", chatUser(ea).get("id").getAsString());
            }
        }
    }

    private void sessionChanged(JsonObject cs) {
        JsonObject p = idPayload("chat_session_id", cs);
        p.addProperty("state", Store.attr(cs, "state"));
        for (String rel : new String[]{"expert", "patient"}) {
            String id = Store.relId(cs, rel);
            s.pusher.toPerson(id, "chat_session_state_changed", p);
        }
    }

    /** Item types of the sections' lists, as the app reads them back. */
    private static final Map<String, String> SOAP_LIST_TYPES = Map.of(
            "conditions", "Autocomplete::Condition", "suggested_conditions", "Autocomplete::Condition",
            "symptoms", "Autocomplete::Symptom", "medications", "Autocomplete::Medication",
            "allergies", "Autocomplete::Allergy", "diagnoses_codes", "DiagnosesCode", "care_guides", "CarePathway");

    /**
     * The app sends a note's four sections as nested objects and reads them back as related
     * resources (SoapNoteSubjective...), their lists as related resources too: takes them out of
     * the request body and keeps them that way.
     */
    private void soapSections(JsonObject note, JsonObject in) {
        for (String sec : new String[]{"subjective", "objective", "assessment", "plan"}) {
            if (!in.has(sec) || !in.get(sec).isJsonObject()) continue;
            JsonObject part = in.remove(sec).getAsJsonObject();
            String type = "SoapNote" + Character.toUpperCase(sec.charAt(0)) + sec.substring(1);
            JsonObject res = db.get(type, Store.relId(note, sec));
            if (res == null) {
                res = db.create(type, new JsonObject(), Store.owner(note));
                Store.setRel(note, sec, type, res.get("id").getAsString());
            }
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                String itemType = SOAP_LIST_TYPES.get(e.getKey());
                if (itemType == null || !e.getValue().isJsonArray()) {
                    Store.attrs(res).add(e.getKey(), e.getValue());
                    continue;
                }
                JsonObject rel = new JsonObject();
                rel.add("data", new JsonArray());
                res.getAsJsonObject("relationships").add(e.getKey(), rel);
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    if (!item.isJsonObject()) continue;
                    JsonObject fields = item.getAsJsonObject().deepCopy();
                    String id = fields.has("id") && !fields.get("id").isJsonNull() ? fields.remove("id").getAsString() : null;
                    fields.remove("type");
                    JsonObject target = id == null ? null : db.get(itemType, id);
                    if (target == null && id != null && db.get("CarePathwayFeedItem", id) != null) target = noteCarePathway(note, id, fields);
                    if (target == null) target = db.create(itemType, fields, Store.owner(note));
                    Store.addToRel(res, e.getKey(), itemType, target.get("id").getAsString());
                }
            }
        }
    }

    private static String refDisplay(JsonObject ref, String list, String value) {
        if (ref.has(list)) for (JsonElement e : ref.getAsJsonArray(list)) {
            if (value.equals(str(e.getAsJsonObject(), "value"))) return str(e.getAsJsonObject(), "display");
        }
        return value;
    }

    /** An action's texts as shown: display_name from its name, when it starts, a referral's specialty from its code, a prescription's drug, packaging unit and written date. */
    private void displayNames(JsonObject action) {
        JsonElement med = Store.attrs(action).get("medication_information");
        JsonObject drug = med != null && med.isJsonObject() ? db.get("Drug", str(med.getAsJsonObject(), "drug_id")) : null;
        if (drug != null) {
            JsonObject rel = new JsonObject();
            JsonArray data = new JsonArray();
            data.add(Store.ref("Drug", drug.get("id").getAsString()));
            rel.add("data", data);
            action.getAsJsonObject("relationships").add("drugs", rel);
            JsonElement packs = Store.attrs(drug).get("packaging");
            String packId = str(med.getAsJsonObject(), "drug_packaging_id");
            // The plan row prints the dispensed count and then this name: the unit counted, in the dose form chosen ("16 tablets").
            String form = str(med.getAsJsonObject(), "dosage_form");
            String unit = refDisplay(plain("prescription_reference_data").getAsJsonObject(), "form_prescription",
                    form != null ? form : Store.attr(drug, "dosage_form")).toLowerCase();
            JsonElement count = med.getAsJsonObject().get("dispense_number");
            if (packs != null && packs.isJsonArray()) for (JsonElement p : packs.getAsJsonArray()) {
                if (p.getAsJsonObject().get("id").getAsString().equals(packId)) {
                    med.getAsJsonObject().addProperty("drug_packaging_name", unit + (count != null && count.getAsInt() == 1 ? "" : "s"));
                }
            }
            // A prescription is dated when it is written (epoch seconds; the app sends 0 for none).
            JsonElement written = med.getAsJsonObject().get("written_date");
            if (written == null || written.isJsonNull() || written.getAsLong() == 0) med.getAsJsonObject().addProperty("written_date", System.currentTimeMillis() / 1000);
        }
        if (Store.attr(action, "name") != null) Store.attrs(action).addProperty("display_name", Store.attr(action, "name"));
        JsonElement start = Store.attrs(action).get("start_information");
        String direction = start != null && start.isJsonObject() ? str(start.getAsJsonObject(), "direction") : null;
        if ("in".equals(direction) || "within".equals(direction)) {
            String value = str(start.getAsJsonObject(), "value"), unit = String.valueOf(str(start.getAsJsonObject(), "unit"));
            // One of a unit is named in the singular: "In 1 day", "Within 2 weeks".
            if ("1".equals(value) && unit.endsWith("s")) unit = unit.substring(0, unit.length() - 1);
            Store.attrs(action).addProperty("start_display_value", ("in".equals(direction) ? "In " : "Within ") + value + " " + unit);
        }
        JsonElement info = Store.attrs(action).get("doctor_information");
        if (info == null || !info.isJsonObject() || !"specialty_code".equals(str(info.getAsJsonObject(), "unit"))) return;
        JsonObject specialty = db.get("Specialty", str(info.getAsJsonObject(), "value"));
        if (specialty != null) info.getAsJsonObject().addProperty("display_value", Store.attr(specialty, "display_name"));
    }

    private JsonObject soap(String sessionId) {
        List<JsonObject> notes = db.where("SoapNote", n -> n.has("_session") && sessionId.equals(n.get("_session").getAsString()));
        return notes.isEmpty() ? null : notes.get(0);
    }

    private Resp addToSession(Req r, String attr) {
        String sid = r.path.containsKey("session_id") ? r.path.get("session_id") : r.path.get("id");
        JsonObject cs = db.get("ChatSession", sid);
        if (cs == null) return notFound();
        synchronized (db) {
            JsonArray arr = Store.attrs(cs).has(attr) ? Store.attrs(cs).getAsJsonArray(attr) : new JsonArray();
            JsonObject entry = body(r);
            entry.addProperty("created_at", System.currentTimeMillis() / 1000);
            arr.add(entry);
            Store.attrs(cs).add(attr, arr);
        }
        return Resp.noContent();
    }

    private JsonObject latestItem(String personId, String value) {
        List<JsonObject> items = db.where("ValidatedItem", i -> personId.equals(Store.owner(i)) && matches(value, Store.attr(i, "item_value")));
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    /** A visit carries its clinical service's name (clinical_service_name) beside the relationship. */
    private JsonObject serviceName(JsonObject cs) {
        JsonObject svc = db.get("ClinicalService", Store.relId(cs, "clinical_service"));
        if (svc != null) Store.attrs(cs).addProperty("clinical_service_name", Store.attr(svc, "name"));
        return cs;
    }

    /** A stored file as the chart lists it: the name it shows (the upload's, or the one it is renamed to), its type, link and editor. */
    private JsonObject healthFile(JsonObject f, Req r) {
        JsonObject a = Store.attrs(f);
        String name = r.str("file_name", r.str("file.filename"));
        if (name != null) {
            a.addProperty("name", name);
            if (r.str("title") == null) a.addProperty("title", name);
            if (!a.has("content_type")) a.addProperty("content_type", java.net.URLConnection.guessContentTypeFromName(name));
            if (!a.has("url")) a.addProperty("url", "https://provider.example/files/" + f.get("id").getAsString() + "/" + name);
        }
        if (a.has("health_file_type_id")) {
            JsonObject type = new JsonObject();
            type.addProperty("id", a.get("health_file_type_id").getAsInt());
            a.add("health_file_type", type);
        }
        a.addProperty("editable", true);
        JsonObject editor = person(r.me());
        if (editor != null && Store.attrs(editor).has("name")) a.add("editor_name", Store.attrs(editor).getAsJsonObject("name").get("full_name"));
        a.addProperty("updated_at", System.currentTimeMillis() / 1000);
        return f;
    }

    private String firstClinicalService(String expert) {
        for (JsonObject c : db.all("ClinicalService")) if (expert.equals(Store.owner(c))) return c.get("id").getAsString();
        return null;
    }

    private static boolean hidden(JsonObject q, String me) {
        if (!q.has("_hidden_by")) return false;
        for (JsonElement e : q.getAsJsonArray("_hidden_by")) if (e.getAsString().equals(me)) return true;
        return false;
    }

    private static boolean overlaps(JsonObject task, long from, long to) {
        // The calendar sends its window in seconds, other callers in millis.
        long startMs = from < 100_000_000_000L ? from * 1000 : from;
        long endMs = to < 100_000_000_000L ? to * 1000 : to;
        JsonElement st = Store.attrs(task).get("start_time");
        if (st == null || st.isJsonNull()) return false;
        long start = st.getAsLong() * 1000;
        long dur = Store.attrs(task).has("duration") ? Store.attrs(task).get("duration").getAsLong() * 1000 : 0;
        return start < endMs && start + dur >= startMs;
    }

    /**
     * A copy of the entry with its occurrences (start_ts/end_ts, epoch seconds) inside the window,
     * expanded from start_date/start_time/duration (minutes) and the rule (weekly days, or once)
     * in the entry's time zone. Window bounds may come in seconds or millis; none means 8 weeks.
     */
    private static JsonObject withOccurrences(JsonObject entry, Long from, Long to) {
        JsonObject copy = entry.deepCopy();
        JsonObject a = Store.attrs(copy);
        long nowS = System.currentTimeMillis() / 1000;
        long winFrom = from == null ? nowS - 28 * 86400L : (from > 100_000_000_000L ? from / 1000 : from);
        long winTo = to == null ? nowS + 28 * 86400L : (to > 100_000_000_000L ? to / 1000 : to);
        JsonArray occ = new JsonArray();
        try {
            java.time.ZoneId zone = java.time.ZoneId.of(a.has("timezone") ? a.get("timezone").getAsString() : "UTC");
            java.time.LocalDate day = java.time.LocalDate.parse(a.get("start_date").getAsString());
            java.time.LocalTime time = java.time.LocalTime.parse(a.get("start_time").getAsString());
            java.time.LocalDate last = a.has("end_date") && !a.get("end_date").isJsonNull()
                    ? java.time.LocalDate.parse(a.get("end_date").getAsString()) : null;
            long minutes = a.has("duration") ? a.get("duration").getAsLong() : 30;
            JsonObject rule = a.has("rule") && a.get("rule").isJsonObject() ? a.getAsJsonObject("rule") : new JsonObject();
            boolean weekly = rule.has("rule_type") && "weekly".equals(rule.get("rule_type").getAsString());
            Set<Long> excluded = new HashSet<>();
            if (entry.has("_excluded")) for (JsonElement x : entry.getAsJsonArray("_excluded")) excluded.add(x.getAsLong());
            Set<String> days = new HashSet<>();
            if (rule.has("days") && rule.get("days").isJsonArray()) {
                for (JsonElement d : rule.getAsJsonArray("days")) days.add(d.getAsString().toLowerCase(Locale.ROOT));
            }
            for (int i = 0; i < 400; i++) {
                java.time.LocalDate d = day.plusDays(i);
                if (last != null && d.isAfter(last)) break;
                if (!weekly && i > 0) break;
                long start = java.time.ZonedDateTime.of(d, time, zone).toEpochSecond();
                if (start > winTo) break;
                boolean onDay = !weekly || days.isEmpty() || days.contains(d.getDayOfWeek().name().toLowerCase(Locale.ROOT));
                if (onDay && start + minutes * 60 >= winFrom && !excluded.contains(start) && !excluded.contains(start * 1000)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("start_ts", start);
                    o.addProperty("end_ts", start + minutes * 60);
                    occ.add(o);
                }
            }
        } catch (RuntimeException e) {
            // an entry without a parseable date keeps no occurrences
        }
        a.add("occurrences", occ);
        return copy;
    }

    /** A schedule entry as ScheduleEntry parses it: duration an int, rule an object. */
    private static void normalizeEntry(JsonObject a) {
        if (a.has("duration") && a.get("duration").isJsonPrimitive()) {
            a.addProperty("duration", (int) Double.parseDouble(a.get("duration").getAsString()));
        }
        if (a.has("in_calendar")) a.addProperty("in_calendar", Boolean.parseBoolean(a.get("in_calendar").getAsString()));
        if (a.has("rule") && a.get("rule").isJsonObject()) {
            JsonObject rule = a.getAsJsonObject("rule");
            if (rule.has("days") && rule.get("days").isJsonArray()) {
                JsonArray days = new JsonArray();
                for (JsonElement d : rule.getAsJsonArray("days")) {
                    for (String x : d.getAsString().split(",")) if (!x.trim().isEmpty()) days.add(x.trim().toLowerCase(Locale.ROOT));
                }
                rule.add("days", days);
            }
            if (!rule.has("interval")) rule.addProperty("interval", 1);
        }
    }

    private static JsonArray agreers(JsonObject answer) {
        JsonObject rel = answer.getAsJsonObject("relationships").getAsJsonObject("agreers");
        return rel != null && rel.get("data").isJsonArray() ? rel.getAsJsonArray("data") : new JsonArray();
    }

    private List<JsonObject> filterQ(Req r, List<JsonObject> items, String attr) {
        String q = r.str("q", r.str("query"));
        if (q == null || q.isEmpty()) return items;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : items) if (contains(Store.attr(i, attr), q)) out.add(i);
        return out;
    }

    /** A filter value matches when either side is absent or both are equal ignoring case. */
    private static boolean matches(String wanted, String actual) {
        return wanted == null || actual == null || wanted.equalsIgnoreCase(actual);
    }

    private static boolean contains(String hay, String needle) {
        return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    private static List<JsonObject> sorted(List<JsonObject> items, String attr) {
        sortBy(items, attr);
        java.util.Collections.reverse(items);
        return items;
    }

    private static void sortBy(List<JsonObject> items, String attr) {
        items.sort((a, b) -> Long.compare(longAttr(a, attr), longAttr(b, attr)));
    }

    private static long longAttr(JsonObject r, String attr) {
        JsonElement e = Store.attrs(r).get(attr);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    /** Epoch seconds of the start of a yyyy-MM-dd day (plus days), or 0 when absent or unreadable. */
    private static long day(String s, int plusDays) {
        try {
            return s == null ? 0 : java.time.LocalDate.parse(s).plusDays(plusDays).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        } catch (java.time.format.DateTimeParseException e) {
            return 0;
        }
    }

    /**
     * A reading's attributes from the values sent in one unit (details by index): its value in the
     * type's own unit and its conversions into each supported unit, rounded to that unit's precision.
     */
    private static JsonObject reading(JsonObject type, JsonObject in) {
        JsonObject factors = type.has("_factors") ? type.getAsJsonObject("_factors") : new JsonObject();
        String sent = in.has("unit_identifier") ? in.get("unit_identifier").getAsString() : "";
        Map<Integer, Double> base = new java.util.TreeMap<>();
        for (JsonElement d : in.getAsJsonArray("details")) {
            JsonObject o = d.getAsJsonObject();
            base.put(o.get("index").getAsInt(), o.get("value").getAsDouble() / (factors.has(sent) ? factors.get(sent).getAsDouble() : 1));
        }
        JsonObject a = new JsonObject();
        a.addProperty("name", Store.attr(type, "name"));
        a.addProperty("health_metric_type_id", type.get("id").getAsString());
        a.addProperty("value", base.get(0));
        if (in.has("measurement_type")) a.add("measurement_type", in.get("measurement_type"));
        JsonArray conversions = new JsonArray();
        for (JsonElement su : Store.attrs(type).getAsJsonArray("supported_units_details")) {
            String unit = su.getAsJsonObject().get("unit_identifier").getAsString();
            JsonArray details = new JsonArray();
            for (JsonElement cd : su.getAsJsonObject().getAsJsonArray("conversion_details")) {
                JsonObject c = cd.getAsJsonObject();
                Double v = base.get(c.get("index").getAsInt());
                if (v == null) continue;
                double precision = c.get("precision").getAsDouble();
                int scale = precision > 0 && precision < 1 ? (int) Math.round(-Math.log10(precision)) : 0;
                JsonObject d = new JsonObject();
                for (String k : new String[]{"index", "unit", "display_string"}) d.add(k, c.get(k));
                d.addProperty("value", java.math.BigDecimal.valueOf(v * (factors.has(unit) ? factors.get(unit).getAsDouble() : 1))
                        .setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString());
                details.add(d);
            }
            JsonObject conversion = new JsonObject();
            conversion.addProperty("unit_identifier", unit);
            conversion.add("details", details);
            conversions.add(conversion);
        }
        a.add("conversions", conversions);
        return a;
    }

    /** Whether an end date {year, month, day} (month and day optional) lies before today. */
    private static boolean ended(JsonElement end) {
        JsonObject o = end != null && end.isJsonObject() ? end.getAsJsonObject() : new JsonObject();
        Long y = num(part(o, "year")), m = num(part(o, "month")), d = num(part(o, "day"));
        if (y == null) return false;
        java.time.LocalDate last = java.time.LocalDate.of(y.intValue(), m == null ? 12 : m.intValue(), 1);
        last = d == null ? last.withDayOfMonth(last.lengthOfMonth()) : last.withDayOfMonth(d.intValue());
        return last.isBefore(java.time.LocalDate.now());
    }

    private static String part(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Long num(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && !e.isJsonNull()) return e.getAsString();
        }
        return null;
    }

    private static JsonObject name(String first, String last) {
        first = first == null ? "" : first;
        last = last == null ? "" : last;
        JsonObject n = new JsonObject();
        n.addProperty("given_name", first);
        n.addProperty("family_name", last);
        n.addProperty("full_name", (first + " " + last).trim());
        n.addProperty("short_name", first);
        n.addProperty("abbreviate_name", (first.isEmpty() ? "" : first.charAt(0) + ". ") + last);
        return n;
    }

    private static JsonObject idPayload(String key, JsonObject res) {
        JsonObject p = new JsonObject();
        p.addProperty(key, res.get("id").getAsString());
        return p;
    }
}
