/*
 * Declares the client side of a versioned REST API as a Retrofit service. Each abstract method
 * stands for one HTTP request, and its annotations give the verb, the path under API_V2_1, and
 * where each argument goes: path segment, query string, form field, multipart part, header or
 * body. A Retrofit-generated implementation builds the calls, so the interface keeps no state
 * beyond the path prefix constant. Most methods return an RxJava Observable, which sends its
 * request when subscribed; the few that return Call must be executed or enqueued by the caller.
 * Methods returning Response<Void> expose only status and headers, while the rest yield a parsed
 * model, a JSONObject or a Morpheus JsonApiObject.
 */
package com.evberen.androidsdk.api;

import at.rags.morpheus.JsonApiObject;
import at.rags.morpheus.Resource;

import com.evberen.androidsdk.api.authentication.AccessToken;
import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.api.model.AddNewPatient;
import com.evberen.androidsdk.api.model.AdditionalSignature;
import com.evberen.androidsdk.api.model.Affiliation;
import com.evberen.androidsdk.api.model.AnswerComment;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.Award;
import com.evberen.androidsdk.api.model.BasicExpert;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.CancellationReferenceData;
import com.evberen.androidsdk.api.model.CarePathway;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.CarePathwayFeedCategoryModel;
import com.evberen.androidsdk.api.model.CarePathwayFeedItemBucket;
import com.evberen.androidsdk.api.model.CarePathwayFeedModel;
import com.evberen.androidsdk.api.model.CarePlanMetric;
import com.evberen.androidsdk.api.model.ChatRoom;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ChatUser;
import com.evberen.androidsdk.api.model.ChatVideoClient;
import com.evberen.androidsdk.api.model.Clinic;
import com.evberen.androidsdk.api.model.ClinicalQueueItem;
import com.evberen.androidsdk.api.model.ClinicalService;
import com.evberen.androidsdk.api.model.ConsultMetadata;
import com.evberen.androidsdk.api.model.ConsultPhoneCall;
import com.evberen.androidsdk.api.model.ConsultPrescription;
import com.evberen.androidsdk.api.model.CreditCard;
import com.evberen.androidsdk.api.model.DoctorNote;
import com.evberen.androidsdk.api.model.Drug;
import com.evberen.androidsdk.api.model.EligibilityCheck;
import com.evberen.androidsdk.api.model.EnterpriseGroup;
import com.evberen.androidsdk.api.model.EnterprisePerson;
import com.evberen.androidsdk.api.model.ExpertActivity;
import com.evberen.androidsdk.api.model.ExpertBasicProfile;
import com.evberen.androidsdk.api.model.ExpertEducation;
import com.evberen.androidsdk.api.model.ExpertTeamMember;
import com.evberen.androidsdk.api.model.FeatureShortcut;
import com.evberen.androidsdk.api.model.File;
import com.evberen.androidsdk.api.model.Goal;
import com.evberen.androidsdk.api.model.HealthMetric;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.HealthProfile;
import com.evberen.androidsdk.api.model.Insurance;
import com.evberen.androidsdk.api.model.InsuranceProvider;
import com.evberen.androidsdk.api.model.LabTest;
import com.evberen.androidsdk.api.model.Language;
import com.evberen.androidsdk.api.model.Links;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.api.model.MedicalLicense;
import com.evberen.androidsdk.api.model.MedicalSchool;
import com.evberen.androidsdk.api.model.MemberActionItem;
import com.evberen.androidsdk.api.model.Notification;
import com.evberen.androidsdk.api.model.NotificationSettingCategory;
import com.evberen.androidsdk.api.model.PaymentMethodToken;
import com.evberen.androidsdk.api.model.PayoneerStatus;
import com.evberen.androidsdk.api.model.PermissionResponseModel;
import com.evberen.androidsdk.api.model.PersonContact;
import com.evberen.androidsdk.api.model.PhysicalResource;
import com.evberen.androidsdk.api.model.PracticeLocation;
import com.evberen.androidsdk.api.model.Prescription;
import com.evberen.androidsdk.api.model.PricePlan;
import com.evberen.androidsdk.api.model.Publication;
import com.evberen.androidsdk.api.model.QuestionData;
import com.evberen.androidsdk.api.model.ReasonForVisitCategory;
import com.evberen.androidsdk.api.model.RecentActivity;
import com.evberen.androidsdk.api.model.ReviewAttributeVote;
import com.evberen.androidsdk.api.model.Schedule;
import com.evberen.androidsdk.api.model.ScheduleEntry;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.api.model.Specialty;
import com.evberen.androidsdk.api.model.Subaccount;
import com.evberen.androidsdk.api.model.Subscription;
import com.evberen.androidsdk.api.model.SymptomCheckerSession;
import com.evberen.androidsdk.api.model.Task;
import com.evberen.androidsdk.api.model.TimezoneRes;
import com.evberen.androidsdk.api.model.Topic;
import com.evberen.androidsdk.api.model.UpdateLifeStyleArray;
import com.evberen.androidsdk.api.model.UpdatePregnancy;
import com.evberen.androidsdk.api.model.UpdateProfile;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.androidsdk.api.model.VersionReference;
import com.evberen.androidsdk.api.model.VisitType;
import com.evberen.androidsdk.api.model.Vote;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

interface ApiService {
    /**
     * Interface fields are implicitly public static final, which makes this a compile-time
     * constant that annotation values may concatenate. Because the value starts with a slash,
     * Retrofit resolves every path against the host root, so any path segment in the configured
     * base URL is dropped rather than prefixed.
     */
    String API_V2_1 = "/api/v2.1";

    /**
     * The following are for login and registration
     * ------------------Start--------------------
     */
    @GET(API_V2_1 + "/validated_item/{id}.json")
    Observable<JSONObject> getValidatedItemStatus(@Path("id") String id);

    @FormUrlEncoded
    @PUT(API_V2_1 + "/validated_item/{id}.json")
    Observable<JSONObject> validateItem(
            @Path("id")       String opaqueIdentifier,
            @Field("item_type")       String itemType,
            @Field("validation_code") String validationCode,
            @Field("passcode")        String passcode);

    /**
     * Unlike validateItem, this names the item by its type and value instead of a server-issued
     * id, so it can run before any id exists. A null itemValue just drops that field rather than
     * failing locally.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/validated_item/verify.json")
    Observable<JSONObject> verifyOtp(
            @Field("item_type")       String itemType,
            @Field("item_value")      String itemValue,
            @Field("validation_code") String validationCode);

    /**
     * Every map entry becomes one form field. Retrofit throws IllegalArgumentException before any
     * request if the map itself is null, or if any key or value in it is null, so callers must
     * filter out missing values first. An empty map sends an empty form body.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/validated_item.json")
    Observable<JSONObject> submitItemValidation(
            @FieldMap HashMap<String,   String> mappy);

    /**
     * The query map has the same null rules as a field map: a null map, key or value throws before
     * sending. The result is kept as a whole JsonApiObject, so the caller reads resources and
     * included data from it instead of getting one mapped model.
     */
    @GET(API_V2_1 + "/users/login_masks.json")
    Observable<JsonApiObject> loginMasks(
            @QueryMap Map<String, String> query);

    /**
     * Response<Void> discards the body and surfaces the status and headers. The caller must check
     * isSuccessful() itself to tell a claimed login from a rejected one.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/users/claim_login.json")
    Observable<Response<Void>> claimLogin(
            @Field("login_mask_id") String loginMaskId);

    /**
     * userId fills the {id} segment; a null userId makes Retrofit throw because path values must
     * not be null.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/users/{id}/verify_email.json")
    Observable<Response<Void>> verifyEmail(
            @Path("id") String userId,
            @Field("code")  String code);

    /**
     * Parameter names differ from the wire names: companyId is sent as app_id and clientId as
     * platform_unique_identifier. Null arguments are omitted, so each filter narrows the list only
     * when given.
     */
    @GET(API_V2_1 + "/version_references.json")
    Observable<List<VersionReference>> getVersionReferences(
            @Query("app_id") String companyId,
            @Query("platform_unique_identifier") String clientId,
            @Query("application_type") String appType,
            @Query("platform") String platform);

    /**
     * The JSONObject is sent as the request body, and its serialisation depends on the converter
     * configured on the Retrofit instance. A null body makes Retrofit throw instead of sending an
     * empty PUT.
     */
    @PUT(API_V2_1 + "/users/me/accept_terms.json")
    Observable<Response<Void>> acceptTerms(@Body final JSONObject obj);

    /**
     * The room id goes into the path; the flag details travel as the JSON body. Only the status
     * code comes back.
     */
    @POST(API_V2_1 + "/chat_rooms/{chat_room_id}/flag_requests.json")
    Observable<Response<Void>> flagChatConversation(@Path("chat_room_id") String chatRoomId, @Body JSONObject json);

    /**
     * Takes no arguments, so the result depends only on whatever authentication the HTTP client
     * attaches to each request.
     */
    @GET(API_V2_1 + "/permissions.json")
    Observable<PermissionResponseModel> getPermissions();

    /**
     * All three values are form fields; any one passed as null is omitted, so the server validates
     * against the subset supplied.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/users/me/patient_invite_validation.json")
    Observable<JSONObject> validatePatientInvite(
            @Field("birthday")                String birthday,
            @Field("expert_id")               String expertId,
            @Field("concierge_invitation_id") String conciergeInvitationId);

    /**
     * reasonCode is optional in practice: null removes the query parameter entirely rather than
     * sending an empty value.
     */
    @GET(API_V2_1 + "/users/me/blocked_reason.json")
    Observable<JSONObject> getBlockedReason(@Query("reason_code") String reasonCode);
    /**
     * The following are for login and registration
     * ---------------END---------------------
     */

    /**
     * The following are for videocall
     * ---------------Start---------------------
     */

    @Headers("Content-type: application/json")
    @POST(API_V2_1 + "/chat_users.json")
    Call<String> createUser(@Header("Authorization") String userToken, @Body String user);

    @Headers("Content-type: application/json")
    @POST(API_V2_1 + "/chat_rooms.json")
    Call<String> createVideoRoom(@Body String user);

    /**
     * Cache-Control: no-cache makes any HTTP cache revalidate with the server, so the client list
     * reflects the room's current state. The client token is carried in the query string alongside
     * client_id; either one is omitted when null.
     */
    @GET(API_V2_1 + "/chat_rooms/{room_id}/clients.json")
    @Headers("Cache-Control: no-cache")
    Observable<List<ChatVideoClient>> getChatVideoClients(@Path("room_id") String id, @Query("client_id") String client,
                                                          @Query("client_token")String sensitiveData);
    /**
     * The following are for bookbut
     * ------------------Start--------------------
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/orders.json")
    Observable<Response<Void>> postOrder(
            @FieldMap Map<String,    String> params);

    /**
     * docId fills the path, and the map adds optional query keys. The map must be non-null with no
     * null keys or values.
     */
    @GET(API_V2_1 + "/users/{id}/basic_profile.json")
    Observable<JsonApiObject> userBasicProfile(@Path("id")                  String docId,
            @QueryMap   HashMap<String, String> params);
    /**
     * The argument is named apptId but it fills the schedule entry's {id}, so the caller passes a
     * schedule entry id.
     */
    @GET(API_V2_1 + "/schedule_entries/{id}.json")
    Observable<ScheduleEntry> getScheduleEntry(@Path("id") String apptId);
    /**
     * Uses the plain clinical service resource path; the availability criteria arrive only through
     * the query map. The result is a single ClinicalService rather than a list.
     */
    @GET(API_V2_1 + "/clinical_services/{id}.json")
    Observable<ClinicalService> checkClinicalServicesAvailability(@Path("id") String apptId, @QueryMap Map<String, String> map);

    /**
     * The three long values are primitives, so they are always sent; a caller that leaves a value
     * at 0 sends 0 rather than omitting the key. The window from startTs to endTs bounds the
     * returned Schedule.
     */
    @GET(API_V2_1 + "/clinical_services/{id}/schedule.json")
    Observable<Schedule> getClinicServicesHours(@Path("id") String clinicalServiceId,
                                                @Query("start_ts") long startTs,
                                                @Query("end_ts") long endTs,
                                                @Query("timezone_offset") long timezoneOffset);

    /**
     * country is the only filter; null sends no query at all.
     */
    @GET(API_V2_1 + "/schedule_entries/timezones.json")
    Observable<TimezoneRes> getScheduleTimezones(
            @Query("country")   String country);

    /**
     * Returns the raw JSON so the caller picks out whichever reference lists it needs.
     */
    @GET(API_V2_1 + "/users/me/reference_data.json")
    Observable<JSONObject> getReferenceData();

    /**
     * Paging values are Strings, so null omits them and the server's defaults apply. fileType is a
     * single value under an array-style key, so at most one file type filter can be sent through
     * this method.
     */
    @GET(API_V2_1 + "/users/{id}/files.json")
    Observable<List<File>> getFiles(
            @Path("id") String id,
            @Query("page[number]") String pageNumber,
            @Query("page[size]") String PageSize,
            @Query("health_file_type_ids[]") String fileType);

    /**
     * Same name as the overload further down, but a different resource: this one reads a consult
     * prescription by id, with include choosing the related records to embed.
     */
    @GET(API_V2_1 + "/consult_prescriptions/{id}.json")
    Observable<ConsultPrescription> getPrescriptionDetails(
            @Path("id") String prescriptionId,
            @Query("include") String include);

    /**
     * Differs from getClinicServicesHours, which returns one aggregated Schedule for a time
     * window. This returns the raw schedule entries of the service, optionally filtered by
     * subtype.
     */
    @GET(API_V2_1 + "/clinical_services/{id}/schedule_entries.json")
    Observable<List<ScheduleEntry>> getClinicalServiceHours(@Path("id")  String clinicalServiceId,
            @Query("subtype")    String subtype);

    /**
     * Each array element becomes its own repetition of the bracketed key, so {"a","b"} sends the
     * key twice, once with a and once with b. A null array adds nothing; null elements inside it
     * are skipped. The map still rejects null keys and values.
     */
    @GET(API_V2_1 + "/clinics.json")
    Observable<List<Clinic>> getClinicList(
            @QueryMap    Map<String, String> mapz,
            @Query("filter[in_person_appointment_availability_status][]")    String[] availabilitiesHash);

    /**
     * fields asks the server for a sparse field set of ClinicalService, trimming each returned
     * record to the listed attributes.
     */
    @GET(API_V2_1 + "/clinics/{id}/clinical_services.json")
    Observable<List<ClinicalService>> getClinicServices(@Path("id")  String clinicId,
            @Query("fields[ClinicalService]")  String fields);

    /**
     * Takes only the clinic id; no time window or subtype filter is offered, unlike the expert
     * variant below.
     */
    @GET(API_V2_1 + "/clinics/{id}/schedule_entries.json")
    Observable<List<ScheduleEntry>> getClinicHours(
            @Path("id")  String clinicid);

    /**
     * startTs and endTs are boxed Longs, so passing null omits the window bounds, unlike the
     * primitive longs in getClinicServicesHours.
     */
    @GET(API_V2_1 + "/experts/{id}/schedule_entries.json")
    Observable<List<ScheduleEntry>> getExpertsScheduleEntries(
            @Path("id")           String docId,
            @Query("start_ts")    Long   startTs,
            @Query("end_ts")      Long   endTs,
            @Query("filter[subtype][]")   String subtype);

    /**
     * Every schedule option, window included, is passed through the map rather than as typed
     * parameters.
     */
    @GET(API_V2_1 + "/experts/{id}/schedule.json")
    Observable<Schedule> getExpertHours(
            @Path("id")     String docId,
            @QueryMap Map<String, String> params);

    /**
     * Mixes an array field with a field map in one form body. For resourceIds {"r1","r2"} the body
     * holds resource_ids[]=r1 and resource_ids[]=r2, followed by every map entry. If the map also
     * has a resource_ids[] key, both sets are sent.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/appointments.json")
    Observable<Appointment> createAppointment(
            @Field("resource_ids[]")          String[]           resourceIds,
            @FieldMap HashMap<String, String>    params);

    /**
     * include and the map both land in the query string; include is dropped when null, while the
     * map must not be null or hold nulls.
     */
    @GET(API_V2_1 + "/appointments/{id}.json")
    Observable<Appointment> getAppointment(
            @Path("id")              String appointmentId,
            @Query("include")        String include,
            @QueryMap            Map<String, String> params);

    /**
     * The int page values are always sent, while the Long slot bounds and String filters vanish
     * when null. With status {"booked","done"} and slotAfter null, the query repeats status[]
     * twice and has no slot_after key. The HashMap adds further keys under the usual no-null rule.
     */
    @GET(API_V2_1 + "/users/me/appointments.json")
    Observable<JsonApiObject> getAppointments(
            @Query("page[number]")   int pageNum,
            @Query("page[size]")     int pageSize,
            @Query("status[]")       String[] status,
            @Query("person_id")      String personId,
            @Query("expert_id")      String expertId,
            @Query("slot_after")     Long   slotAfter,
            @Query("slot_before")    Long   slotBefore,
            @Query("include")        String include,
            @QueryMap            HashMap<String, String> optional);

    /**
     * minor_version and include are optional query values; null drops either of them.
     */
    @GET(API_V2_1 + "/users/{patient_id}/insurances.json")
    Observable<List<Insurance>> getUserInsurances(
            @Path("patient_id") String patientId,
            @Query("minor_version")   String minorVersion,
            @Query("include")         String include);

    /**
     * Mixes body and URL: the form fields come from params, while minor_version and include go in the
     * query string.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/users/{patient_id}/insurances.json")
    Observable<JsonApiObject> postUserInsurances(
            @Path("patient_id") String patient_id,
            @FieldMap HashMap<String, String>  params,
            @Query("minor_version") String minor_version,
            @Query("include") String include);

    /**
     * Both ids are path segments and must be non-null. minor_version and price_plan_id ride in the
     * query string, since a DELETE here carries no body.
     */
    @DELETE(API_V2_1 + "/users/{patient_id}/insurances/{id}.json")
    Observable<Response<Void>> deletePatientInsurances(
            @Path("patient_id") String patient_id,
            @Path("id") String id,
            @Query("minor_version") String minor_version,
            @Query("price_plan_id") String price_plan_id);

    /**
     * The whole search is driven by the map; an empty map sends the request with no query.
     */
    @GET(API_V2_1 + "/insurances/payers.json")
    Observable<List<InsuranceProvider>> getInsuranceProvider(@QueryMap    Map<String, String> params);
    /**
     * The following are for bookbut
     * ------------------END--------------------
     */

    /**
     * The following are for health_profile
     * ------------------Start--------------------
     */
    @GET(API_V2_1 + "/users/{patient_id}/health_metrics.json")
    Observable<List<HealthMetric>> getHealthMetrics(
            @Path("patient_id") String userId,
            @Query("minor_version") int version,
            @Query("person_id") String personId);

    /**
     * No parameters; returns the full list of metric types, which callers can use to label metrics
     * from getHealthMetrics.
     */
    @GET(API_V2_1 + "/health_metric_types.json")
    Observable<List<HealthMetricType>> getHealthMetricTypes();

    /**
     * Despite the get prefix, this POSTs form fields and returns the AdditionalSignature the
     * server sends back.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/additional_signatures.json")
    Observable<AdditionalSignature> getAdditionalSign(
            @FieldMap HashMap<String, String> params);

    /**
     * Maps the response straight to ExpertBasicProfile, whereas expertProfile below keeps the raw
     * JsonApiObject.
     */
    @GET(API_V2_1 + "/experts/{id}/basic_profile.json")
    Observable<ExpertBasicProfile> expertBasicProfile(@Path("id") String docId,
            @QueryMap HashMap<String, String> optional);

    /**
     * The result is a JsonApiObject, so included records come back beside the profile for the
     * caller to resolve.
     */
    @GET(API_V2_1 + "/experts/{id}/profile.json")
    Observable<JsonApiObject> expertProfile(@Path("id") String docId,
            @QueryMap Map<String, String> optional);

    /**
     * Session filters and paging all come from the map, which must have no null keys or values.
     */
    @GET(API_V2_1 + "/experts/{id}/chat_sessions.json")
    Observable<JsonApiObject> getExpertChatSessions(@Path("id") String docId,
            @QueryMap Map<String, String> optional);

    /**
     * Takes an explicit expert id and a free-form map; getChatSessionRatings further down covers
     * the signed-in expert with typed paging instead.
     */
    @GET(API_V2_1 + "/experts/{expertId}/chat_session_ratings.json")
    Observable<List<ChatSession>> chatSessionRatings(
            @Path("expertId") String expertId,
            @QueryMap Map<String, String> params);


    /**
     * include is optional; null leaves the query empty.
     */
    @GET(API_V2_1 + "/users/{patient_id}/health_profile.json")
    Observable<HealthProfile> getPatientHealthProfile(@Path("patient_id") String patient_id,  @Query("include") String include);

    /**
     * Sends the JSONObject body as given; only the status is returned, so the caller must re-read
     * the profile to see the stored result.
     */
    @PUT(API_V2_1 + "/users/{patient_id}/health_profile.json")
    Observable<Response<Void>> updatePatientHealthProfile(@Path("patient_id") String patient_id, @Body final JSONObject obj);

    /**
     * A PUT whose data travels entirely in the query string, with no body. Null arguments are
     * omitted, so only the values provided reach the server.
     */
    @PUT(API_V2_1 + "/users/{patient_id}/insurance.json")
    Observable<Response<Void>> updatePatientInsurance(
            @Path("patient_id") String patient_id,
            @Query("payer_name") String payer_name,
            @Query("policyholder_id") String policyholder_id,
            @Query("relationship_to_parent") String relationship_to_parent,
            @Query("group_id") String group_id,
            @Query("payer_id") String payer_id);

    /**
     * Singular insurance path, distinct from the plural insurances resource used by
     * deletePatientInsurances; only the patient id is needed.
     */
    @DELETE(API_V2_1 + "/users/{patient_id}/insurance.json")
    Observable<Response<Void>> deletePatientInsurance(
            @Path("patient_id") String patient_id);

    /**
     * The pharmacy id is sent as a query parameter on a PUT with no body.
     */
    @PUT(API_V2_1 + "/users/{patient_id}/pharmacy.json")
    Observable<Response<Void>> updatePatientPharmacy(
            @Path("patient_id") String patient_id,
            @Query("pharmacy_id") String pharmacy_id);

    /**
     * Removes the patient's pharmacy with nothing but the patient id in the path.
     */
    @DELETE(API_V2_1 + "/users/{patient_id}/pharmacy.json")
    Observable<Response<Void>> deletePatientPharmacy(
            @Path("patient_id") String patient_id);

    /**
     * Returns the signed-in user's record as raw JSON rather than a model.
     */
    @GET(API_V2_1 + "/users/me.json")
    Observable<JSONObject> userInfo();

    /**
     * The password is sent next to the new email in the form body; either one is omitted when
     * null.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/users/me/email.json")
    Observable<Response<Void>> updateEmail(
            @Field("new_email") String email,
            @Field("password") String password);

    /**
     * Three string fields in one form PUT; a null field is left out, so the request only carries
     * the lifestyle values supplied.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/users/{patient_id}/lifestyle.json")
    Observable<JSONObject> updatePatientLifeStyleSpinner(
            @Path("patient_id") String patient_id,
            @Field("alcohol") String alcohol,
            @Field("tobacco") String tobacco,
            @Field("sexually_active") String sexually_active);

    /**
     * The body is a typed UpdateLifeStyleArray object rather than a JSONObject; its serialisation
     * depends on the configured converter.
     */
    @POST(API_V2_1 + "/users/{patient_id}/lifestyle_list.json")
    Observable<Response<Void>> updatePatientLifeStyleArray(
            @Path("patient_id") String patient_id,
            @Body UpdateLifeStyleArray updateLifeStyleArray);

    /**
     * Takes a typed UpdatePregnancy body; Retrofit rejects a null body before sending.
     */
    @PUT(API_V2_1 + "/users/{patient_id}/set_pregnancy_status.json")
    Observable<Response<Void>> updatePatientPregnancy(
            @Path("patient_id") String patient_id,
            @Body UpdatePregnancy updatePregnancy);

    /**
     * POST on the patient's metric collection; the new metric is described by the JSON body.
     */
    @POST(API_V2_1 + "/users/{patient_id}/health_metrics.json")
    Observable<Response<Void>> addHealthMetric(@Path("patient_id") String patient_id, @Body final JSONObject obj);

    /**
     * Both ids are required path segments; the JSON body replaces the metric's fields.
     */
    @PUT(API_V2_1 + "/users/{patient_id}/health_metrics/{metric_id}.json")
    Observable<Response<Void>> updateHealthMetrics(
            @Path("patient_id") String patient_id,
            @Path("metric_id") String metric_id,
            @Body final JSONObject json);

    /**
     * Needs the patient id as well as the metric id, since the metric lives under the patient's
     * path.
     */
    @DELETE(API_V2_1 + "/users/{patient_id}/health_metrics/{metric_id}.json")
    Observable<Response<Void>> deleteHealthMetric(
            @Path("patient_id") String patient_id,
            @Path("metric_id") String metric_id);

    /**
     * Uses the me path instead of a patient id, so it targets whoever is authenticated.
     */
    @POST(API_V2_1 + "/users/me/health_metrics.json")
    Observable<Response<Void>> postHealthMetrics(@Body final JSONObject obj);

    /**
     * Sets a default unit for one metric type; the bulk variant below changes many in one body.
     */
    @PUT(API_V2_1 + "/users/me/health_metrics/{metric_id}/default_unit.json")
    Observable<JSONObject> updateHealthMetricsUnit(@Path("metric_id") String metric_id, @Body final JSONObject obj);

    /**
     * Counterpart of updateHealthMetricsUnit that takes all unit changes in a single JSON body.
     */
    @PUT(API_V2_1 + "/users/me/health_metrics/default_unit/bulk.json")
    Observable<JSONObject> updateHealthMetricsUnitBulk(@Body final JSONObject obj);

    /**
     * The query names are marked encoded, so Retrofit sends them verbatim; %5B and %5D are the
     * percent forms of the square brackets, giving the same keys as page[number] and page[size]
     * elsewhere. The int page and size are always sent, and the type id is omitted when null.
     */
    @GET(API_V2_1 + "/users/{curr_user_id}/health_metrics.json")
    Observable<List<HealthMetric>> getHealthMetricsHistory(
            @Path("curr_user_id") String curr_user_id,
            @Query("health_metric_type_id") String health_metric_type_id,
            @Query(value="page%5Bnumber%5D", encoded = true) int page,
            @Query(value = "page%5Bsize%5D", encoded = true) int size);

    /**
     * page and size are primitives and always sent; include and sort are omitted when null.
     */
    @GET(API_V2_1 + "/users/{patient_id}/lab_tests.json")
    Observable<List<LabTest>> getPatientLabTests(
            @Path("patient_id") String patient_id,
            @Query("include") String include,
            @Query("page[number]") int page,
            @Query("page[size]") int size,
            @Query("sort") String sort);

    /**
     * Two nested path ids locate the result; the comment travels as a form field.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/consult_lab_tests/{consult_lab_test_id}/consult_lab_test_results/{id}.json")
    Observable<Response<Void>> updateLabTestResultComment(
            @Path("consult_lab_test_id") String consultLabTestId,
            @Path("id") String id,
            @Field("comment") String comment);

    /**
     * The following are for health_profile
     * ---------------END---------------------
     */

    /**
     * The following are for notification
     * ------------------Start--------------------
     */
    @GET(API_V2_1 + "/users/me/notifications.json")
    Observable<JsonApiObject> getNotifications(
            @Query("before")                  Long    beforeTs,
            @Query("since")                   Long    sinceTs,
            @Query("timezone_offset")         Long    timezoneOffset,
            @Query("mark_read")               Integer markRead,
            @Query("include")                 String  include,
            @QueryMap                     HashMap<String, Integer> params);

    /**
     * A PUT with no parameters or body; Retrofit sends an empty body because PUT requires one.
     */
    @PUT(API_V2_1 + "/notifications/mark_read.json")
    Observable<Response<Void>> markNotificationsRead();

    /**
     * The id is a required path segment; the full notification comes back as a model.
     */
    @GET(API_V2_1 + "/notifications/{id}.json")
    Observable<Notification> getNotificationDetail(
            @Path("id") String id);

    /**
     * Both query values are optional and are dropped when null.
     */
    @GET(API_V2_1 + "/notification_settings/categories.json")
    Observable<List<NotificationSettingCategory>> getNotificationCategories(
            @Query("include")         String include,
            @Query("minor_version")   String version);

    /**
     * No parameters; the settings come back as a JsonApiObject.
     */
    @GET(API_V2_1 + "/notification_settings.json")
    Observable<JsonApiObject> notificationSettings();

    /**
     * The boolean is always sent, as its string form true or false; the setting key fills the {id}
     * segment.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/notification_settings/{id}.json")
    Observable<Response<Void>> updateNotificationSetting(
            @Path("id")      String settingKey,
            @Field("value")  boolean value);
    /**
     * The following are for notification
     * ---------------END---------------------
     */

    /**
     * The following are for chat operation
     * ---------------Start-------------------
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/chat_sessions/{session_id}/doctor_notes.json")
    Observable<DoctorNote> createDoctorNote(
            @Path("session_id") String sessionId,
            @Field("text")                String text,
            @Field("type")                String type,
            @Field("final")               boolean _final);

    /**
     * The following are for init chat service
     * ---------------Start-------------------
     */

    @GET(API_V2_1 + "/chat_users/me.json")
    Observable<ChatUser> getChatUser(@Query("username") String userName,
            @Header("password") String password,
            @Query("app_id") String appId);

    /**
     * Username, password, app id and availability all go in the form body; any null one is
     * omitted, so availability can be changed without resending the others only if the server
     * accepts partial input.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/chat_users/me.json")
    Observable<Response<Void>> updateChatUser(@Field("username") String userName,
            @Field("password") String password,
            @Field("app_id") String appId,
            @Field("availability") String availability);

    /**
     * Overloaded with the map-only form below; this one names the user in the path. includeGroup
     * is a primitive and always sent, while each status in the list repeats the filter[status][]
     * key.
     */
    @GET(API_V2_1 + "/users/{id}/chat_rooms.json")
    Observable<List<ChatRoom>> getChatRooms(@Path("id")  String docId,
            @Query("type") String type,
            @Query("include_group") boolean includeGroup,
            @Query("include") String include,
            @Query("filter[status][]") List<String> status,
            @QueryMap HashMap<String, String> optional);

    /**
     * The me overload of getChatRooms; every filter comes from the map and the result is a
     * JsonApiObject instead of a list.
     */
    @GET(API_V2_1 + "/users/me/chat_rooms.json")
    Observable<JsonApiObject> getChatRooms(@QueryMap Map<String, String> params);

    /**
     * The method takes a room id although the argument is named apptId. The map and include both
     * add query values; include is dropped when null.
     */
    @GET(API_V2_1 + "/chat_rooms/{id}.json")
    Observable<ChatRoom> getChatRoom(@Path("id") String apptId,
                                     @QueryMap HashMap<String, String> optional,
                                     @Query("include") String include);

    /**
     * since and before are boxed, so either bound can be left out. The password travels as a
     * request header, and a null header is omitted. Each blackList element repeats the
     * black_list[] key.
     */
    @GET(API_V2_1 + "/chat_rooms/{room_id}/history.json")
    Observable<List<BaseMessage>> getChatRoomHistory(@Path("room_id") String roomId,
            @Query("since") Long since,
            @Query("before") Long before,
            @Query("page[number]") Integer page,
            @Query("page[size]") Integer size,
            @Query("black_list[]") String[] blackList,
            @Query("sort") String sort,
            @Query("symptom_checker_session_id") String symptomCheckerSessionId,
            @Query("app_id") String appId,
            @Query("username") String username,
            @Header("password") String password);

    /**
     * Plain form that sends only the room id; the overload below adds credentials and include.
     */
    @GET(API_V2_1 + "/chat_rooms/{room_id}/chat_users.json")
    Observable<List<ChatUser>> getChatRoomUsers(@Path("room_id") String roomId);

    /**
     * Overload of the one-argument form above on the same path. Null arguments are left out of the
     * request.
     */
    @GET(API_V2_1 + "/chat_rooms/{room_id}/chat_users.json")
    Observable<List<ChatUser>> getChatRoomUsers(@Path("room_id") String roomId,
            @Query("username") String username,
            @Header("password") String password,
            @Query("app_id") String appId,
            @Query("include") String include);

    /**
     * The following are for init chat service
     * ---------------END---------------------
     */

    @DELETE(API_V2_1 + "/chat_sessions/{session_id}/doctor_notes/{doctor_id}.json")
    Observable<Response<Void>> deleteDoctorNote(
            @Path("session_id") String  apptId,
            @Path("doctor_id")          String  doctorId);

    /**
     * The text is the only form field; both ids are required path segments.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/chat_sessions/{session_id}/doctor_notes/{doctor_id}.json")
    Observable<Response<Void>> updateDoctorNote(             @Path("session_id") String  apptId,
            @Path("doctor_id")          String  doctorId,
            @Field("text")              String  text);

    /**
     * include is dropped when null; the map must not be null.
     */
    @GET(API_V2_1 + "/chat_sessions/{id}.json")
    Observable<ChatSession> getChatSession(@Path("id") String sessionId,
            @Query("include") String include,
            @QueryMap HashMap<String, String> optional);

    /**
     * Each state element repeats the state[] key after the map's entries.
     */
    @GET(API_V2_1 + "/users/me/chat_sessions.json")
    Observable<JsonApiObject> getChatSessions(@QueryMap        Map<String, String> params,
            @Query("state[]")         String[]            state);

    /**
     * The map supplies all query options; the argument named apptId fills {session_id}.
     */
    @GET(API_V2_1 + "/chat_sessions/{session_id}/chat_users.json")
    Observable<List<ChatUser>> getChatUsers(@Path("session_id")  String apptId,
            @QueryMap                 Map<String, String> params);

    /**
     * A PUT without body or result data; only the status shows whether the mark took effect.
     */
    @PUT(API_V2_1 + "/chat_sessions/{id}/mark_long_wait.json")
    Observable<Response<Void>> markChatSessionLongWait(
            @Path("id") String apptId);

    /**
     * POST with only the session id, no body.
     */
    @POST(API_V2_1 + "/chat_sessions/{id}/claim.json")
    Observable<Response<Void>> claimChatSession(
            @Path("id") String sessionId);

    /**
     * PUT with only the session id; the caller reads the outcome from the status.
     */
    @PUT(API_V2_1 + "/chat_sessions/{id}/migrate_to_regular.json")
    Observable<Response<Void>> migrateChatSession(
            @Path("id") String sessionId);

    /**
     * Unlike claimChatSession, this returns the updated ChatSession, shaped by include.
     */
    @POST(API_V2_1 + "/chat_sessions/{id}/pickup.json")
    Observable<ChatSession> pickupChatSession(
            @Path("id") String sessionId,
            @Query("include") String include);

    /**
     * POST with only the session id; the status is the whole result.
     */
    @POST(API_V2_1 + "/chat_sessions/{id}/reject.json")
    Observable<Response<Void>> rejectChatSession(
            @Path("id") String sessionId);

    /**
     * Page and size are boxed Integers, so null omits them; chatRoomId narrows the history when
     * given.
     */
    @GET(API_V2_1 + "/chat_sessions/{session_id}/history.json")
    Observable<List<BaseMessage>> getChatSessionHistory(@Path("session_id") String apptId,
                                              @Query("chat_room_id") String chatRoomId,
                                              @Query("since") Long since,
                                              @Query("before") Long before,
                                              @Query("page[number]") Integer page,
                                              @Query("page[size]") Integer size);

    /**
     * Form POST identifying the device and the test; the result is raw JSON.
     */
    @POST(API_V2_1 + "/chat_sessions/complete_device_check.json")
    @FormUrlEncoded
    Observable<JSONObject> finishDeviceTest(@Field("device_id") String deviceToken, @Field("test_id") String testId);

    /**
     * Starts a device check with the device id and call intent; a null intent is omitted.
     */
    @POST(API_V2_1 + "/chat_sessions/initiate_device_check.json")
    @FormUrlEncoded
    Observable<JSONObject> initiateDeviceTest(@Field("device_id") String deviceToken, @Field("call_intent") String callIntent);

    /**
     * The test results are posted as a JSON body.
     */
    @POST(API_V2_1 + "/device_tests.json")
    Observable<JSONObject> deviceTestResult(@Body JSONObject json);

    /**
     * deviceId is optional in the query; null sends the request with no filter.
     */
    @GET(API_V2_1 + "/users/me/device_tests.json")
    Observable<JSONObject> lastDeviceTest(@Query("device_id") String deviceId);

    /**
     * The following are video call tests
     * ---------------Start-------------------
     */
    @GET(API_V2_1 + "/device_tests/ping.json")
    @Headers("Cache-Control: no-cache")
    Call<JSONObject> speedTestPing();

    @GET(API_V2_1 + "/device_tests/download")
    @Headers({"Cache-Control: no-cache", "Accept-Encoding: identity"})
    Call<ResponseBody> speedTestDownload();

    @Headers("Cache-Control: no-cache")
    @Multipart
    @POST(API_V2_1 + "/device_tests/upload.json")
    Call<ResponseBody> speedTestUpload(@Part MultipartBody.Part file);

    /**
     * Returns a Call, so the caller must execute or enqueue it to fetch the configuration.
     */
    @GET(API_V2_1 + "/device_tests/configuration.json")
    Call<JSONObject> speedTestConfig();

    /**
     * The following are for chat call
     * ------------------Start--------------------
     */
    @GET(API_V2_1 + "/chat_sessions/{id}/eligibility_check.json")
    Observable<JSONObject> eligibilityCheck(
            @Path("id") String sessionId);

    /**
     * Only the session id is sent; the location comes back as a model.
     */
    @GET(API_V2_1 + "/chat_sessions/{id}/practice_location.json")
    Observable<PracticeLocation> chatSessionPracticeLocation(
            @Path("id") String sessionId);

    /**
     * Latitude and longitude are boxed Doubles, so a null location omits both fields. The map's
     * entries and include are appended to the same form body.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/chat_sessions.json")
    Observable<ChatSession> startSession(@Field("latitude")    Double  lat,
            @Field("longitude")   Double  lon,
            @FieldMap  HashMap<String, String>    params,
            @Field("include")     String  include);

    /**
     * Primitive doubles, so latitude and longitude are always sent, even when 0.0.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/chat_sessions/{id}/join.json")
    Observable<ChatSession> joinChatSession(@Path("id")          String sessionId,
            @Field("latitude")    double latitude,
            @Field("longitude")   double longitude,
            @FieldMap  HashMap<String, String>    params,
            @Field("include")     String  include);

    /**
     * Joining a room posts a JSON body and returns raw JSON.
     */
    @POST(API_V2_1 + "/chat_rooms/{room_id}/join.json")
    Observable<JSONObject> joinRoom(@Path("room_id") String roomId, @Body JSONObject jsonObject);

    /**
     * Mirror of joinRoom on the leave path with the same body type.
     */
    @POST(API_V2_1 + "/chat_rooms/{room_id}/leave.json")
    Observable<JSONObject> leaveRoom(@Path("room_id") String roomId, @Body JSONObject jsonObject);

    /**
     * Same path as getChatRoom but with PUT; the JSON body carries the new status and only the
     * response code returns.
     */
    @PUT(API_V2_1 + "/chat_rooms/{id}.json")
    Observable<Response<Void>> updateChatRoomStatus(@Path("id") String roomId,
                                                              @Body JSONObject jsonObject);


    /**
     * The following are for chat call
     * ---------------End-------------------
     */

    @Multipart
    @POST(API_V2_1 + "/chat_sessions/{session_id}/snapshots.json")
    Observable<Response<Void>> uploadSnapshot(@Path("session_id") String apptId,
            @Part MultipartBody.Part file,
            @Part MultipartBody.Part placeholderId);
    /**
     * The following are for search and feed
     * ---------------START---------------------
     */

    @GET(API_V2_1 + "/experts/{id}/thanks.json")
    Observable<JsonApiObject> getThanks(
            @Path("id")  String expertId,
            @QueryMap    Map<String, String> params);

    /**
     * The result is a list of Morpheus Resource objects, so entries of different types can come
     * back together and callers must check each type.
     */
    @GET(API_V2_1 + "/autocomplete.json")
    Observable<List<Resource>> autocomplete(@QueryMap    Map<String, String> params);

    /**
     * Same heterogeneous result as autocomplete, driven entirely by the query map.
     */
    @GET(API_V2_1 + "/search.json")
    Observable<List<Resource>> search(@QueryMap Map<String, String> params);

    /**
     * Each array element repeats its bracketed key; a null array adds nothing.
     */
    @GET(API_V2_1 + "/experts/search.json")
    Observable<JsonApiObject> searchExperts(@QueryMap Map<String, String> params,
            @Query("patient_preference[]") String[] patientPreference,
            @Query("expert_ids[]") String[] expertId);

    /**
     * page number and size are primitives and always sent; a null query text is omitted.
     */
    @GET(API_V2_1 + "/experts/{id}/activities.json")
    Observable<List<ExpertActivity>> getExpertActivities(
            @Path("id")  final String expertId,
            @Query("include") final String include,
            @Query("q")     String query,
            @Query("page[number]")    int pageNum,
            @Query("page[size]")      int pageSize,
            @Query("filter[activity_type][]") String[] activityType);

    /**
     * Only the expert id is sent; the affiliations come back as a list.
     */
    @GET(API_V2_1 + "/experts/{id}/affiliations.json")
    Observable<List<Affiliation>> getExpertAffiliation(
            @Path("id")  String expertId);

    /**
     * The expert id fills the path; education entries come back as a list.
     */
    @GET(API_V2_1 + "/experts/{id}/education.json")
    Observable<List<ExpertEducation>> getExpertEducation(
            @Path("id")  String expertId);

    @GET(API_V2_1 + "/experts/{id}/answers.json")
    Observable<JsonApiObject> getExpertAnswers(
            @Path("id")  String expertId,
            @QueryMap    Map<String, String> params);

    /**
     * Read counterpart of putExpertAwards, taking any expert id.
     */
    @GET(API_V2_1 + "/experts/{id}/awards.json")
    Observable<List<Award>> getExpertAwards(
            @Path("id")  String expertId);

    /**
     * Sends the whole awards list as one JSON body and returns the stored list, letting callers
     * refresh without a second request.
     */
    @PUT(API_V2_1 + "/experts/me/awards.json")
    Observable<List<Award>> putExpertAwards(
            @Body final JSONObject json);

    /**
     * Same pattern as putExpertAwards: one JSON body in, updated list out.
     */
    @PUT(API_V2_1 + "/experts/me/affiliations.json")
    Observable<List<Affiliation>> putExpertAffiliation(
            @Body final JSONObject json);

    /**
     * Replaces the signed-in expert's education from one JSON body and returns the result.
     */
    @PUT(API_V2_1 + "/experts/me/education.json")
    Observable<List<ExpertEducation>> putExpertEducation(
            @Body final JSONObject json);

    @GET(API_V2_1 + "/experts/{id}/publications.json")
    Observable<List<Publication>> getExpertPublication(
            @Path("id")  String expertId);

    /**
     * Same replace-and-return pattern for publications.
     */
    @PUT(API_V2_1 + "/experts/me/publications.json")
    Observable<List<Publication>> putExpertPublication(
            @Body final JSONObject json);

    /**
     * The map supplies the search terms; null keys or values throw before sending.
     */
    @GET(API_V2_1 + "/experts/me/publications/autocomplete.json")
    Observable<List<Publication>> getPublicationAutoComplete(
            @QueryMap Map<String, String> data);

    /**
     * Reads an expert's links by id.
     */
    @GET(API_V2_1 + "/experts/{id}/links.json")
    Observable<List<Links>> getLinks(
            @Path("id")  String expertId);

    /**
     * Replaces the signed-in expert's links and returns the stored list.
     */
    @PUT(API_V2_1 + "/experts/me/links.json")
    Observable<List<Links>> putLinks(
            @Body final JSONObject json);

    // -------------------- /experts/me/practice_locations ---------------------- //

    @GET(API_V2_1 + "/experts/{id}/practice_locations.json")
    Observable<List<PracticeLocation>> practiceLocations(@Path("id") String expertId);

    /**
     * Creates a location from the JSON body and returns it, including any fields the server fills
     * in.
     */
    @POST(API_V2_1 + "/experts/me/practice_locations.json")
    Observable<PracticeLocation> postPracticeLocations(@Body JSONObject object);

    /**
     * The location id fills the path; only the status comes back.
     */
    @PUT(API_V2_1 + "/experts/me/practice_locations/{id}.json")
    Observable<Response<Void>> putPracticeLocations(
            @Path("id") String plId,
            @Body final JSONObject json);

    /**
     * Only the location id is needed.
     */
    @DELETE(API_V2_1 + "/experts/me/practice_locations/{id}.json")
    Observable<Response<Void>> deletePracticeLocations(
            @Path("id") String plId);

    /**
     * Query options come from the map; the result is a list of Location models.
     */
    @GET(API_V2_1 + "/locations/autocomplete.json")
    Observable<List<Location>> getLocationAutoComplete(@QueryMap Map<String, String> params);

    /**
     * Returns raw JSON for a location chosen by the map's keys.
     */
    @GET(API_V2_1 + "/locations/details.json")
    Observable<JSONObject> getLocationDetails(@QueryMap Map<String, String> params);

    /**
     * No parameters; the country list comes back as raw JSON.
     */
    @GET(API_V2_1 + "/locations/all_countries.json")
    Observable<JSONObject> getAllCountries();

    /**
     * A null country omits the filter.
     */
    @GET(API_V2_1 + "/locations/all_states.json")
    Observable<JSONObject> getAllStates(@Query("country")  String country);

    /**
     * slotId and duration are primitives and always sent, so 0 goes over the wire if the caller
     * has nothing to set. Unusually, include is a form field here, not a query value. Each
     * resource id repeats the resource_ids[] field.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/appointments/{id}.json")
    Observable<Appointment> updateAppointment(
            @Path("id")          String appointmentId,
            @Field("provider_id")        String providerId,
            @Field("mode")               String mode,
            @Field("consult_type")       String consultType,
            @Field("reason_for_visit")   String reason,
            @Field("slot_id")            int    slotId,
            @Field("duration")           int    duration,
            @Field("resource_ids[]")     String[] resourceIds,
            @Field("include")      String include);

    /**
     * The following are for share note
     * ------------------start-------------------
     */
    @POST(API_V2_1 + "/care_pathways/{id}/care_pathway_actions.json")
    Observable<CarePathwayAction> addCarePathwayAction(
            @Path("id") String care_pathway_id,
            @Body CarePathwayAction carePathwayAction,
            @Query("include") String include);

    /**
     * Takes the action object as the typed body; include shapes the returned action.
     */
    @PUT(API_V2_1 + "/care_pathway_actions/{id}.json")
    Observable<CarePathwayAction> editCarePathwayAction(
            @Path("id") String care_pathway_action_id,
            @Body CarePathwayAction carePathwayAction,
            @Query("include") String include);

    /**
     * Returns the response body as a String; how it is produced depends on the converters
     * registered.
     */
    @DELETE(API_V2_1 + "/care_pathway_actions/{id}.json")
    Observable<String> deleteCarePathwayAction(
            @Path("id") String care_pathway_action_id);

    /**
     * The two overloads differ in return type: this me form maps to PersonContact, while the id
     * form below yields a JsonApiObject.
     */
    @GET(API_V2_1 + "/users/me/contact_information.json")
    Observable<PersonContact> contactInformation();

    /**
     * Reads another person's contact data as a JsonApiObject.
     */
    @GET(API_V2_1 + "/users/{id}/contact_information.json")
    Observable<JsonApiObject> contactInformation(@Path("id") String personId);

    /**
     * Writes the signed-in user's contact information from a JSON body.
     */
    @PUT(API_V2_1 + "/users/me/contact_information.json")
    Observable<Response<Void>> updateExpertAddress(
            @Body final JSONObject json);

    /** The following are for share note
     * ---------------End-------------------
     */

    /**
     * The following are for peer review
     * ---------------Start---------------
     */

    @GET(API_V2_1 + "/users/insurance_check.json")
    Observable<JSONObject> checkInsuranceEligibility(
            @Query("person_id") String personId,
            @Query("payer_id") String payerId,
            @Query("duration") int duration,
            @Query("consult_type") String consultType,
            @Query("expert_id") String expertId,
            @Query("policyholder_id") String policyholderId,
            @Query("plan_id") String planId);

    /**
     * Checks one stored insurance by id, unlike checkInsuranceEligibility, which passes payer and
     * policy details in the query.
     */
    @GET(API_V2_1 + "/users/{id}/insurances/{insurance_id}/eligibility_check.json")
    Observable<EligibilityCheck> insuranceEligibilityCheck(
            @Path("id") String userId,
            @Path("insurance_id") String insuranceId,
            @Query("expert_id") String expertId,
            @Query("include") String include);

    /**
     * Paging is primitive and always sent; include is optional.
     */
    @GET(API_V2_1 + "/experts/me/recent_activity.json")
    Observable<List<RecentActivity>> recentActivities(
            @Query("page[number]") int page,
            @Query("page[size]") int size,
            @Query("include") String include);

    @GET(API_V2_1 + "/experts/me/patients.json")
    Observable<List<BasicPerson>> getPatients(
            @Query("page[number]") int page,
            @Query("page[size]") int size,
            @Query("q") String query,
            @Query("in_enterprise") Boolean inEnterprise,
            @QueryMap() Map<String, String> params
    );

    /**
     * The new patient is sent as a typed body; the created person comes back.
     */
    @POST(API_V2_1 + "/experts/me/add_new_patient.json")
    Observable<BasicPerson> addNewPatient(
            @Body AddNewPatient addNewPatient
    );

    /**
     * Map entries come first, then each status element repeats filter[status][].
     */
    @GET(API_V2_1 + "/expert_team_members.json")
    Observable<List<ExpertTeamMember>> expertTeamMembers(
            @QueryMap HashMap<String, String> params,
            @Query("filter[status][]") String[] status
    );

    /**
     * Links a patient to an expert through two form fields.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/expert_team_members.json")
    Observable<ExpertTeamMember> chooseExpertTeamMembers(
            @Field("patient_id") String patientId,
            @Field("expert_id") String expertId
    );

    /**
     * Query options come from the map; the person id fills the path.
     */
    @GET(API_V2_1 + "/users/{person_id}/prescriptions.json")
    Observable<List<Prescription>> getAllPrescription(
            @Path("person_id") String personId,
            @QueryMap() Map<String, String> params
    );

    /**
     * included is sent under the key include; null omits it.
     */
    @GET(API_V2_1 + "/tasks/{id}.json")
    Observable<Task> getTask(@Path("id") String id, @Query("include") String included);

    /**
     * Boxed values let callers update one attribute at a time: null fields are omitted from the
     * form.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/tasks/{id}.json")
    Observable<Response<Void>> updateTask(@Path("id") String id, @Field("in_calendar") Boolean in_calendar,
            @Field("start_time") Integer start_time, @Field("duration") Integer duration);

    /**
     * Each subtype element repeats subtype[] after the map's entries.
     */
    @GET(API_V2_1 + "/users/me/tasks.json")
    Observable<JsonApiObject> getProviderTasks(@QueryMap() Map<String, String> params,
            @Query("subtype[]") String[] subtype);

    /**
     * A single form field; null would send an empty form.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/users/me/settings.json")
    Observable<Response<Void>> updateTimeZone(@Field("time_zone") String timeZone);

    /**
     * A null query omits q.
     */
    @GET(API_V2_1 + "/medical_schools.json")
    Observable<List<MedicalSchool>> getMedicalSchool(@Query("q")   String query);
    /**
     * The following are for peer review
     * ---------------End-------------------
     */

    /**
     * Tag results: the following are for tag summarize
     * ------------------Start----------------------
     */
    @GET
    Observable<List<Attribute>> phrAutoComplete(@Url String url, @Query("q") String query,
            @Query("page[number]")    int pageNum,
            @Query("page[size]")      int pageSize);

    @GET
    Observable<List<Attribute>> bodyBrowserResults(@Url String url, @Query("filter[symptom][body_part]") String filter,
            @Query("page[number]")    int pageNum,
            @Query("page[size]")      int pageSize);

    /**
     * Also uses a caller-supplied URL; the JSON body carries the attributes to add.
     */
    @POST
    Observable<Response<Void>> addAttributes(@Url String url, @Body final JSONObject json);
    /**
     * Tag results: the following are for tag summarize
     * ------------------End----------------------
     */

    @GET(API_V2_1 + "/experts/me/questions.json")
    Observable<List<Resource>> getUserQuestions(
            @Query("page[number]") int  _page,
            @Query("page[size]")   int  _pageSize,
            @Query("filter_specialty") Boolean filterSpecialty,
            @Query("q")             String q,
            @Query("filter_languages[]") String filterLanguages,
            @Query("include") String include );

    /**
     * Booleans are boxed here, so a null filterSpecialty is omitted, unlike the primitive in
     * getPeerReviewFeed.
     */
    @GET(API_V2_1 + "/experts/me/feed.json")
    Observable<List<Resource>> getExpertFeed(
            @Query("page[number]") int  _page,
            @Query("page[size]")   int  _pageSize,
            @Query("filter_specialty") Boolean filterSpecialty,
            @Query("filter_languages[]") String filterLanguages,
            @Query("q")             String q,
            @Query("include") String include );

    /**
     * filterSpecialty is a primitive boolean and is always sent; the optional map adds further
     * keys.
     */
    @GET(API_V2_1 + "/experts/me/peer_reviews.json")
    Observable<List<Resource>> getPeerReviewFeed(
            @Query("page[number]") int  _page,
            @Query("page[size]")   int  _pageSize,
            @Query("q")             String q,
            @Query("filter_specialty") boolean filterSpecialty,
            @Query("filter_languages[]") String filterLanguages,
            @Query("include") String include,
            @QueryMap HashMap<String, String> optional);

    /**
     * Each filter type repeats filter_types[]; page and size are always sent.
     */
    @GET(API_V2_1 + "/experts/me/train_dr_ai/feed.json")
    Observable<List<Resource>> getDrAiFeed(
            @Query("page[number]") int  _page,
            @Query("page[size]")   int  _pageSize,
            @Query("filter_types[]") String[]  filterTypes,
            @Query("include") String include);

    /**
     * No parameters; returns a list of experts.
     */
    @GET(API_V2_1 + "/experts/leaderboard.json")
    Observable<List<BasicExpert>> getLeaderBoard();

    /**
     * Returns one expert chosen by the server from the map's criteria.
     */
    @GET(API_V2_1 + "/experts/match.json")
    Observable<BasicExpert> getMatchingExpert(@QueryMap Map<String, String> params);

    /**
     * Paging primitives are always sent, after the map's entries.
     */
    @GET(API_V2_1 + "/care_pathway_feed_items.json")
    Observable<JsonApiObject> getCarePathways(@QueryMap HashMap<String, String> params,
            @Query("page[number]") int pageNum,
            @Query("page[size]") int pageSize);

    /**
     * slotId and duration are primitives, so 0 is sent when unset.
     */
    @GET(API_V2_1 + "/resources.json")
    Observable<List<PhysicalResource>> searchResources(
            @Query("clinical_service_id") String clinicalServiceId,
            @Query("search_string") String searchString,
            @Query("slot_id") int slotId,
            @Query("duration") int duration);

    /**
     * The question is sent as a typed body.
     */
    @POST(API_V2_1 + "/questions.json")
    Observable<JSONObject> postQuestions(
            @Body     QuestionData questionData);

    /**
     * The drug id fills the path.
     */
    @GET(API_V2_1 + "/drugs/{id}.json")
    Observable<Drug> getDrugInfo(
            @Path("id")  String drugId);

    /**
     * having_care_guides is a primitive and always sent.
     */
    @GET(API_V2_1 + "/goals.json")
    Observable<List<Goal>> getCarePathwayGoals(
            @Query("category_id") String categoryId,
            @Query("page[number]") int pageNum,
            @Query("page[size]") int pageSize,
            @Query("having_care_guides") boolean havingCareGuides);

    /**
     * A POST used for search, so complex criteria travel in the JSON body.
     */
    @POST(API_V2_1 + "/care_pathway_feed_items/multi_search.json")
    Observable<List<CarePathwayFeedItemBucket>> multiSearchCarePathwayBuckets(
            @Body JSONObject searchParams);

    /**
     * A DELETE returning raw JSON, the counterpart of enrollCarePathway.
     */
    @DELETE(API_V2_1 + "/care_pathway_feed_items/{id}/unenroll.json")
    Observable<JSONObject> unEnrollCarePathway(
            @Path("id") String id);

    /**
     * POST with only the id; returns raw JSON.
     */
    @POST(API_V2_1 + "/care_pathway_feed_items/{id}/enroll.json")
    Observable<JSONObject> enrollCarePathway(
            @Path("id") String id);

    /**
     * No parameters; returns all categories.
     */
    @GET(API_V2_1 + "/care_pathway_feed_categories.json")
    Observable<List<CarePathwayFeedCategoryModel>> getCarePathwayFeedCategories();

    /**
     * The argument named mind is sent as member_id; null omits it.
     */
    @GET(API_V2_1 + "/care_pathway_feed_items/{id}.json")
    Observable<CarePathwayFeedModel> getDetailCarePathway(@Path("id") String id,
            @Query("member_id")String mind);

    /**
     * The id fills the path and the payload is the JSON body; the updated pathway is returned.
     */
    @PUT(API_V2_1 + "/care_pathways/{id}.json")
    Observable<CarePathway> updateCarePathway(
            @Path("id") String bundleId,
            @Body     JSONObject requestUpdatePayload);

    /**
     * The type segment is marked encoded, so its value is inserted as is; a value containing
     * slashes adds path segments, whereas the id is percent-encoded.
     */
    @DELETE(API_V2_1 + "/experts/me/{type}/{id}/hide.json")
    Observable<Response<Void>> deleteFeedItem(@Path(value = "type", encoded = true) String item_type,
            @Path("id")   String id);

    /**
     * The answer's content arrives only through the field map, which must have no null keys or
     * values.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/questions/{id}/answers.json")
    Observable<Response<Void>> expertAnswerQuestion(
            @Path("id") String questionId,
            @FieldMap Map<String,    String> qparamMap);

    /**
     * The following are for answer and comments  operations
     * ------------------Start--------------------
     */

    @GET(API_V2_1 + "/questions/{id}/answers.json")
    Observable<List<UserAnswer>> getAnswers(
            @Path("id")            String questionId,
            @QueryMap                Map<String, String> qparamMap);

    /**
     * Paging primitives are always sent; q and include are omitted when null.
     */
    @GET(API_V2_1 + "/questions/{id}/similar_answers.json")
    Observable<List<UserAnswer>> getSimilarAnswer(
            @Path("id")            String questionId,
            @Query("page[number]")   int pageNum,
            @Query("page[size]")     int pageSize,
            @Query("q")              String q,
            @Query("include")        String include);

    /**
     * PUT with only the question id.
     */
    @PUT(API_V2_1 + "/questions/{question_id}/follow.json")
    Observable<Response<Void>> followQuestion(
            @Path("question_id")       String questionId);

    /**
     * Reverses followQuestion with the same shape.
     */
    @PUT(API_V2_1 + "/questions/{question_id}/unfollow.json")
    Observable<Response<Void>> unFollowQuestion(
            @Path("question_id")     String questionId);

    /**
     * Only the question id is sent.
     */
    @DELETE(API_V2_1 + "/questions/{question_id}.json")
    Observable<Response<Void>> deleteQuestion(
            @Path("question_id")     String questionId);

    /**
     * The typed QuestionData body replaces the question.
     */
    @PUT(API_V2_1 + "/questions/{question_id}.json")
    Observable<Response<Void>> updateQuestion(
            @Path("question_id") String questionId,
            @Body     QuestionData questionData);

    /**
     * This path has no .json suffix, unlike most others. The map adds query values.
     */
    @GET(API_V2_1 + "/questions/{question_id}")
    Observable<UserQuestion> questionFeed(
            @Path("question_id")       String questionId,
            @QueryMap   Map<String, String> mapz);

    /**
     * Each tag is sent as a separate field named tags; a null array omits them.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/answers/{id}.json")
    Observable<Response<Void>> editAnswer(
            @Path("id")          String answerId,
            @Field("long_text")  String text,
            @Field("tags")       String[] tags);

    /**
     * Only the question id is sent.
     */
    @GET(API_V2_1 + "/questions/{id}/related_experts.json")
    Observable<List<BasicExpert>> getRelatedExperts(
            @Path("id")              String questionId);

    /**
     * Page values are Strings here, so null omits them.
     */
    @GET(API_V2_1 + "/questions/{id}/articles.json")
    Observable<List<Resource>> researchArticle(
            @Path("id")          String questionId,
            @Query("q")          String q,
            @Query("page[number]") String page,
            @Query("page[size]") String pageSize,
            @Query("include") String include,
            @Query("fields[Expert]") String fields);

    /**
     * Same parameter shape as researchArticle, on the peer review path.
     */
    @GET(API_V2_1 + "/questions/{id}/peer_reviews.json")
    Observable<List<Resource>> peerReviewedAnswers(
            @Path("id")          String questionId,
            @Query("q")          String q,
            @Query("page[number]") String page,
            @Query("page[size]") String pageSize,
            @Query("include") String include,
            @Query("fields[Expert]") String fields);

    /**
     * Returns the tag type nested in UserAnswer.
     */
    @GET(API_V2_1 + "/questions/{id}/tags.json")
    Observable<List<UserAnswer.Tag>> getTags(
            @Path("id")      String questionId);

    /**
     * The following are for answer and comments operations
     * ---------------End-------------------
     */

    /**
     * The following are for following question operations
     * ------------------Start--------------------
     */

    @GET(API_V2_1 + "/users/me/questions.json")
    Observable<List<UserQuestion>> getUserQuestion(
            @Query("page[number]") int  page,
            @Query("page[size]")   int  pageSize,
            @QueryMap Map<String, String> qparamMap);

    /**
     * Paging primitives are always sent, before the map's entries.
     */
    @GET(API_V2_1 + "/users/me/followed_questions.json")
    Observable<List<UserQuestion>> getFollowedQuestion(
            @Query("page[number]") int  page,
            @Query("page[size]")   int  _pageSize,
            @QueryMap Map<String, String> qparamMap);

    /**
     * q is omitted when null; paging is always sent.
     */
    @GET(API_V2_1 + "/questions.json")
    Observable<List<UserQuestion>> getQuestions(
            @Query("page[number]") int  _page,
            @Query("page[size]")   int  _pageSize,
            @Query("q")            String q,
            @QueryMap Map<String, String> qparamMap);

    /**
     * fields[Topic] limits the attributes returned for each topic.
     */
    @GET(API_V2_1 + "/topics.json")
    Observable<List<Topic>> getTopics(
            @Query("page[number]") int  _page,
            @Query("page[size]")   int  _pageSize,
            @Query("q")            String q,
            @Query("fields[Topic]") String fields);

    /**
     * The map supplies paging and filters for the comments.
     */
    @GET(API_V2_1 + "/answers/{id}/comments.json")
    Observable<List<AnswerComment>> getAnswerComments(
            @Path("id")          String answerId,
            @QueryMap Map<String, String> qparamMap
    );

    /**
     * The argument is named answerId but fills the question's {id}.
     */
    @GET(API_V2_1 + "/questions/{id}/related_questions.json")
    Observable<List<Resource>> getRelatedQuestions(
            @Path("id")          String answerId,
            @QueryMap Map<String, String> qparamMap
    );

    /**
     * Options come from the map; the result is a list of experts.
     */
    @GET(API_V2_1 + "/answers/{id}/agreers.json")
    Observable<List<BasicExpert>> getAnswerAgreers(
            @Path("id")          String answerId,
            @QueryMap Map<String, String> qparamMap
    );

    /**
     * note is omitted when null.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/answers/{id}/thank.json")
    Observable<Response<Void>> answerThanks(
            @Path("id")          String answerId,
            @Field("note")       String note);

    /**
     * PUT with only the answer id; it reverses answerThanks.
     */
    @PUT(API_V2_1 + "/answers/{id}/unthank.json")
    Observable<Response<Void>> answerUnThanks(
            @Path("id")          String answerId);

    /**
     * Primitive longs are always sent as form fields.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/appointments/{id}/reschedule.json")
    Observable<Response<Void>> rescheduleAppointment(@Path("id") String appointmentId, @Field("start_ts") long startTs, @Field("end_ts") long endTs);

    /**
     * include is a form field here; any null field is omitted.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/answers/{answer_id}/comments.json")
    Observable<AnswerComment> commentAnswer(
            @Path("answer_id") String answerId,
            @Field("title")        String title,
            @Field("comment")      String comment,
            @Field("include")      String include
    );

    /**
     * Each attachment id repeats upload_ids[].
     */
    @POST(API_V2_1 + "/chat_sessions/{id}/addendum_note.json")
    @FormUrlEncoded
    Observable<Response<Void>> addAddendumNote(@Path("id") String sessionId,
            @Field("text") String text,
            @Field("upload_ids[]") String[] attachments);

    /**
     * POST with only the session id and no body.
     */
    @POST(API_V2_1 + "/chat_sessions/{session_id}/public_health_report.json")
    Observable<Response<Void>> createPublicHealthReport(@Path("session_id") String sessionId);

    /**
     * Both booleans are primitives and always sent; reason and explanation drop out when null.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/chat_sessions/{session_id}/report_visit.json")
    Observable<Response<Void>> reportVisit(@Path("session_id") String sessionId, @Field("autosign_soap") boolean autosignSoap,
            @Field("refund") boolean refund,
            @Field("reason") String reason,
            @Field("explanation") String explanation);

    /**
     * Both ids are required path segments.
     */
    @PUT(API_V2_1 + "/questions/{question_id}/answers/{answer_id}/agree.json")
    Observable<Response<Void>> agreeAnswer(
            @Path("question_id") String question_id,
            @Path("answer_id") String answer_id
    );

    /**
     * Same path shape as agreeAnswer, ending in disagree.
     */
    @PUT(API_V2_1 + "/questions/{question_id}/answers/{answer_id}/disagree.json")
    Observable<Response<Void>> cancelAgreeAnswer(
            @Path("question_id") String question_id,
            @Path("answer_id") String answer_id
    );

    /**
     * The field map holds the referral; it must have no null keys or values.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/questions/{id}/refer_to_colleague.json")
    Observable<Response<Void>> referToColleague(
            @Path("id") String question_id,
            @FieldMap() Map<String, String> body
    );
    /**
     * The following are for question
     * ------------------END----------------------
     */

    /**
     * The following are for chat vote operations
     * ------------------Start--------------------
     */

    @GET(API_V2_1 + "/votes.json")
    Observable<JsonApiObject> getVotes(
            @QueryMap Map<String, String> params);

    /**
     * Only the vote id is sent.
     */
    @DELETE(API_V2_1 + "/votes/{id}.json")
    Observable<Response<Void>> deleteVotes(
            @Path("id") String vote_id);

    /**
     * The vote goes as a JSON body; the stored Vote is returned.
     */
    @POST(API_V2_1 + "/votes.json")
    Observable<Vote> postVote(
            @Body() JSONObject vote);

    // Patient visit
    @GET(API_V2_1 + "/users/{user_id}/clinical_queue_items.json")
    Observable<List<ClinicalQueueItem>> getClinicalQueue(@Path("user_id") String userId,
                                                         @Query("clinical_service_ids[]") String[] clinicalServiceIds,
                                                         @Query("include") String include,
                                                         @Query("clinical_status[]") String[] status);

    /**
     * The state and country filters drop out when null.
     */
    @GET(API_V2_1 + "/users/{user_id}/clinical_services.json")
    Observable<JsonApiObject> getClinicalServices(@Path("user_id") String userId,
                                                  @Query("fields[ClinicalService]") String fields,
                                                  @Query("state") String state,
                                                  @Query("country") String country,
                                                  @Query("price_plan_id") String pricePlanId);

    /**
     * timezone_offset is a primitive long and always sent.
     */
    @GET(API_V2_1 + "/users/{user_id}/expected_waiting_time.json")
    Observable<JSONObject> getExpectedWaitingTimeForUC(@Path("user_id") String userId,
                                                       @Query("timezone_offset") long timezone_offset,
                                                       @Query("state") String state);

    /**
     * Only the session id is sent.
     */
    @GET(API_V2_1 + "/chat_sessions/{session_id}/expected_waiting_time.json")
    Observable<JSONObject> getExpectedWaitingTime(@Path("session_id") String sessionId);

    /**
     * A null fields value omits the sparse field set.
     */
    @GET(API_V2_1 + "/configurations.json")
    Observable<JSONObject> getConfigurations(@Query("fields[configurations]") String fields);

    /**
     * chat_session_id is optional.
     */
    @GET(API_V2_1 + "/care_pathways/{id}/care_pathway_actions.json")
    Observable<JsonApiObject> getCarePathwayActions(@Path("id") String id,
            @Query("chat_session_id") String chatSessionId);

    /**
     * The action id fills the path.
     */
    @GET(API_V2_1 + "/care_pathway_actions/{id}.json")
    Observable<CarePathwayAction> getActionDetails(@Path("id") String id);

    /**
     * The item id fills the path.
     */
    @GET(API_V2_1 + "/member_action_items/{id}.json")
    Observable<MemberActionItem> getDetailMemberAction(@Path("id") String id);

    /**
     * Returns the updated item after completion.
     */
    @POST(API_V2_1 + "/member_action_items/{id}/complete.json")
    Observable<MemberActionItem> completeOneActionStep(@Path("id") String id);

    /**
     * Every filter is boxed or a String, so any of them can be omitted with null.
     */
    @GET(API_V2_1 + "/member_action_item_groups.json")
    Observable<JsonApiObject> getMemberActionItemGroups(@Query("start_ts") Long startTs,
            @Query("end_ts") Long endTs,
            @Query("goal_id") String goalId,
            @Query("care_pathway_feed_item_id") String carePathwayFeedItemId);

    /**
     * No parameters; returns raw JSON.
     */
    @GET(API_V2_1 + "/chat_rooms/configurations.json")
    Observable<JSONObject> chatRoomConfiguration();

    /**
     * Both query values are optional.
     */
    @GET(API_V2_1 + "/users/me/consult_metadata.json")
    Observable<ConsultMetadata> consultMetaData(@Query("slot_id") String slotId,
                                                @Query("expert_id") String expertId);

    /**
     * The literal path here matches API_V2_1's value.
     */
    @GET("/api/v2.1/users/me/subaccounts.json")
    Observable<List<Subaccount>> getBasicPersonListOfSubaccounts(@Query("fields[Subaccount]") String fields);

    /**
     * The detail boolean is always sent.
     */
    @GET("/api/v2.1/users/subaccount_relationships.json")
    Observable<JSONObject> getSubAccountRelationships(@Query("detail") boolean detail);

    /**
     * The new subaccount is the JSON body; the created one is returned.
     */
    @POST("/api/v2.1/users/me/create_subaccount.json")
    Observable<Subaccount> createSubAccountForMe(@Body JSONObject subaccount);

    /**
     * The subaccount id is a required path segment.
     */
    @DELETE("/api/v2.1/users/me/subaccounts/{subaccount_id}.json")
    Observable<Response<Void>> deleteBasicPersonSubaccount(@Path("subaccount_id") String subaccountId);

    /**
     * Self Serve Urgent Care - Book Visit Flow
     */
    @GET(API_V2_1 + "/clinical_services/in_person.json")
    Observable<ClinicalService> clinicInPersonContactDetails();

    /**
     * price_plan_id is optional.
     */
    @GET(API_V2_1 + "/clinical_services/{clinical_service_id}/visit_types.json")
    Observable<List<VisitType>> findVisitTypes(@Path("clinical_service_id") String clinicalServiceId, @Query("price_plan_id") String pricePlanId);

    /**
     * Paging primitives are always sent, then the map's entries.
     */
    @GET("/api/v2.1/users/{id}/transactions.json")
    Observable<JsonApiObject> getTransactions(@Path("id") String userId,
                                              @Query("page[number]")   int  page,
                                              @Query("page[size]")   int  pageSize,
                                              @QueryMap Map<String, String> params);

    /**
     * Only the transaction id is sent.
     */
    @GET(API_V2_1 + "/transactions/{id}/receipt.json")
    Observable<JsonApiObject> getTransactionsReceipt(@Path("id") String transactionId);

    /**
     * One form field carries the new status.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/appointments/{id}/update_prewait_status.json")
    Observable<Response<Void>> updatePrewaitStatus(@Path("id") String appointmentId, @Field("prewait_status") String status);

    @Multipart
    @POST(API_V2_1 + "/files.json")
    Observable<File> uploadFile(@Part MultipartBody.Part body, @Part MultipartBody.Part description, @Part MultipartBody.Part fileType);

    /**
     * Named String parts get their names from the annotations; their encoding depends on the
     * configured converter.
     */
    @Multipart
    @POST(API_V2_1 + "/files.json")
    Observable<Response<Void>>uploadHealthFiles(@Part MultipartBody.Part body, @Part("description") String description, @Part("health_file_type_id") String fileTypeId, @Part("person_id") String personId);

    /**
     * A multipart PUT; each named part follows the same rules as in uploadHealthFiles.
     */
    @Multipart
    @PUT(API_V2_1 + "/files/{id}.json")
    Observable<Response<Void>>updateHealthFiles(@Path("id") String healthFileId, @Part MultipartBody.Part body, @Part("file_name") String fileName, @Part("description") String description, @Part("health_file_type_id") String fileTypeId, @Part("person_id") String personId);

    /**
     * Only the file id is sent.
     */
    @DELETE(API_V2_1 + "/files/{id}.json")
    Observable<Response<Void>>deleteFiles(@Path("id") String healthFileId);

    /**
     * Sends the signed-in user's profile as a JSON body.
     */
    @PUT(API_V2_1 + "/users/me/basic_profile.json")
    Observable<Response<Void>>updateUserProfile(@Body final JSONObject obj);

    /**
     * The expert profile update path, separate from updateExpertBasicProfile.
     */
    @PUT(API_V2_1 + "/experts/me/update_profile.json")
    Observable<Response<Void>>updateExpertProfile(@Body final JSONObject obj);

    /**
     * The basic profile counterpart of updateExpertProfile.
     */
    @PUT(API_V2_1 + "/experts/me/basic_profile.json")
    Observable<Response<Void>>updateExpertBasicProfile(@Body final JSONObject obj);

    /**
     * The lab test order is the JSON body.
     */
    @POST(API_V2_1 + "/chat_sessions/{session_id}/lab_tests.json")
    Observable<Response<Void>> createConsultLabTest(@Path("session_id") String sessionId, @Body final JSONObject obj);

    /**
     * A null fields value omits the filter.
     */
    @GET(API_V2_1 + "/chat_sessions/{session_id}/consult_phone_call.json")
    Observable<ConsultPhoneCall> getResumePhoneNumber(@Path("session_id") String sessionId, @Query("fields") String fields);

    /**
     * The map supplies any filters.
     */
    @GET(API_V2_1 + "/languages.json")
    Observable<List<Language>> getAllLanguages(@QueryMap Map<String, String> options);

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/specialties.json")
    Observable<List<Specialty>> getAllSpecialties();

    /**
     * Wrapping in Response exposes status and headers; body() is null when the status is not
     * successful.
     */
    @GET(API_V2_1 + "/enterprise_groups/{id}/enterprise_people/check_eligibility")
    Observable<Response<EnterpriseGroup>> checkEligibility(@Path("id") String id, @Query("activation_code") String code, @Query("external_person_id") String externalPersonId);

    /**
     * Same Response wrapper: the caller checks the status before reading body().
     */
    @GET(API_V2_1 + "/users/me/subscriptions/cancellation_reference_data.json")
    Observable<Response<CancellationReferenceData>> getCancellationRefData(@Query("include") String include, @Query("flow_type") String flowType);

    /**
     * Returns a Call that the caller must execute or enqueue.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/users/me/auth_pusher.json")
    Call<String> authPusher(@Field("channel_name") String channelName, @Field("socket_id") String socketId);

    /**
     * Only the user id is sent.
     */
    @GET(API_V2_1 + "/users/{user_id}/insurance_info.json")
    Observable<JsonApiObject> getUserInsuranceInfo(@Path("user_id") String userId);

    /**
     * Any null field is omitted from the form.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/users/me/report_item.json")
    Observable<Response<Void>> reportItem(@Field("item_id") String id, @Field("item_owner_id") String itemOwnerId,
                                          @Field("item_type") String itemType, @Field("reason_text") String reasonText,
            @Field("reason_type") String reasonType);

    /**
     * Returns the chat room for the given user.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/users/me/initiate_single_chat.json")
    Observable<ChatRoom> initiateSingleChat(@Field("user_id") String userId);

    /**
     * include is appended after the map's entries.
     */
    @GET(API_V2_1 + "/orders/new.json")
    Observable<JsonApiObject> getOrderDetails(@QueryMap Map<String, String> queryParams, @Query("include") String include);

    /**
     * The map supplies the plan lookup keys.
     */
    @GET(API_V2_1 + "/orders/price_plan.json")
    Observable<PricePlan> getUserPricePlan(@QueryMap Map<String, String> optional);

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/users/me/enterprise_programs.json")
    Observable<JsonApiObject> getEnterprisePrograms();

    /**
     * timezone_offset is a primitive int and always sent; each array element repeats its key.
     */
    @GET(API_V2_1 + "/enterprise_groups/{id}/price_plans.json")
    Observable<List<PricePlan>> getPricePlans(@Path("id") String enterpriseGroupId,
                                              @Query("timezone_offset") int timeZoneOffset,
                                              @Query("filter[price_plan_id][]") String[] pricePlanIds,
                                              @Query("filter[clinical_service][external_id][]") String[] clinicalServiceExternalIds,
                                              @Query("filter[visit_type_id][]") String[] visitTypeIds,
                                              @Query("filter[status][]") String[] status,
                                              @Query("include") String include,
                                              @QueryMap Map<String, String> options);

    /**
     * A POST with no body; all input comes from the query map.
     */
    @POST(API_V2_1 + "/users/me/payment_methods/tokens.json")
    Observable<PaymentMethodToken> getOrCreatePaymentToken(@QueryMap Map<String, String> options);

    /**
     * Three form fields; any null one is omitted.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/users/me/password.json")
    Observable<Response<Void>> updatePassword(@Field("current_password") String oldPassword,
                                              @Field("password") String newPassword,
                                              @Field("password_confirmation") String confirmPassword);

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/care_pathway_metrics/reference_data.json")
    Observable<List<CarePlanMetric>> getCarePlanMetricReference();

    /**
     * Options come from the map.
     */
    @GET(API_V2_1 + "/prescriptions/drug_discounts.json")
    Observable<JsonApiObject> getPharmacyList(@QueryMap Map<String, String> options);

    /**
     * The expert id fills the path.
     */
    @GET(API_V2_1 + "/experts/{id}/licenses.json")
    Observable<List<MedicalLicense>> getLicenses(@Path("id") String expertId);

    /**
     * The license is the JSON body.
     */
    @POST(API_V2_1 + "/experts/me/licenses.json")
    Observable<Response<Void>> addLicense(@Body JSONObject json);

    /**
     * The license id fills the path.
     */
    @DELETE(API_V2_1 + "/experts/me/licenses/{id}.json")
    Observable<Response<Void>> removeLicense(@Path("id") String id);

    /**
     * Paging is always sent; include is optional.
     */
    @GET(API_V2_1 + "/experts/me/chat_sessions_rating.json")
    Observable<List<ChatSession>> getChatSessionRatings(@Query("page[number]")   int  page,
                                                        @Query("page[size]")   int  pageSize,
                                                        @Query("include") String include);

    /**
     * include is optional.
     */
    @GET(API_V2_1 + "/experts/me/missed_consults.json")
    Observable<List<ChatSession>> getMissedConsults(@Query("include") String include);

    /**
     * Any null field is omitted.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/chat_sessions/{session_id}/missed_reason.json")
    Observable<Response<Void>> setMissedConsultReason(@Path("session_id") String id, @Field("reason") String reason, @Field("text") String text);

    /**
     * Takes a typed UpdateProfile body.
     */
    @PUT(API_V2_1 + "/users/{patient_id}/basic_profile.json")
    Observable<Response<Void>> updateUserBasicProfile(@Path("patient_id") String userId, @Body UpdateProfile json);

    /**
     * The multipart PUT carries a single pre-named part.
     */
    @Multipart
    @PUT(API_V2_1 + "/users/me/basic_profile.json")
    Observable<Response<Void>> updateUserAvatar(@Part MultipartBody.Part placeholderId);

    /**
     * Both path segments are percent-encoded, unlike the encoded type in deleteFeedItem.
     */
    @FormUrlEncoded
    @POST("/api/v2.1/experts/me/train_dr_ai/{type}/{id}/vote.json")
    Observable<ReviewAttributeVote> voteDriAiItem(
            @Path("type") String type,
            @Path("id") String id,
            @FieldMap Map<String, String> mapData);

    /**
     * The JSON body updates the user.
     */
    @PUT(API_V2_1 + "/users/{patient_id}.json")
    Observable<Response<Void>> updateUser(@Path("patient_id") String patientId, @Body final JSONObject obj);

    /**
     * Only the session id is sent.
     */
    @POST(API_V2_1 + "/chat_sessions/{id}/end.json")
    Observable<Response<Void>> endChatSession(@Path("id") String id);

    /**
     * Returns raw JSON.
     */
    @GET(API_V2_1 + "/chat_sessions/{session_id}/rating_reasons.json")
    Observable<JSONObject> getRatingReasons(@Path("session_id") String id);

    /**
     * The rating is the JSON body.
     */
    @POST(API_V2_1 + "/chat_sessions/{id}/rate.json")
    Observable<Response<Void>> rateChatSession(@Path("id") String id, @Body JSONObject obj);

    /**
     * Options come from the map.
     */
    @GET(API_V2_1 + "/users/{id}/subscriptions.json")
    Observable<List<Subscription>> getSubscriptions(@Path("id") String id,
                                                    @QueryMap Map<String, String> options);

    /**
     * Returns an AccessToken parsed from the response.
     */
    @POST("/api/v2.1/users/me/validate_passcode.json")
    Observable<AccessToken> enterpriseMemorableValidate(@Body JSONObject json);

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/experts/me/stats.json")
    Observable<JSONObject> getExpertStats();

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/experts/me/number_of_people_helped.json")
    Observable<JSONObject> numberOfPeopleHelped();

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/experts/me/payouts/payoneer_status.json")
    Observable<PayoneerStatus> getPayoneerStatus();

    /**
     * One form field.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/experts/me/claim_url.json")
    Observable<Response<Void>> updateCustomUrl(@Field("url") String url);

    /**
     * The field map must hold no null keys or values.
     */
    @POST(API_V2_1 + "/enterprise_groups/{id}/enterprise_people/transfer.json")
    @FormUrlEncoded
    Observable<EnterprisePerson> transferEnterpriseGroup(@Path("id") String id, @FieldMap Map<String, String> map);

    /**
     * This overload returns a Call with form fields; the GET overload below returns an Observable
     * with only the coordinates.
     */
    @POST(API_V2_1 + "/chat_sessions/live_call_check.json")
    @FormUrlEncoded
    Call<JSONObject> liveCallCheck(@Field("provider_id") String providerId,
                               @Field("clinical_service_id") String clinicalServiceId,
                               @Field("latitude") double latitude,
                               @Field("longitude") double longitude);

    /**
     * Coordinates are primitives and always sent.
     */
    @GET(API_V2_1 + "/chat_sessions/live_call_check.json")
    Observable<JSONObject> liveCallCheck(@Query("latitude") double latitude,
                                         @Query("longitude") double longitude);

    /**
     * Only the session id is sent.
     */
    @GET(API_V2_1 + "/chat_sessions/{session_id}/feed.json")
    Observable<JSONObject> getWaitingRoomContent(@Path("session_id") String id);

    /**
     * Only the session id is sent.
     */
    @GET(API_V2_1 + "/chat_sessions/{session_id}/live_status.json")
    Observable<JSONObject> getWaitingRoomStatus(@Path("session_id") String id);

    /**
     * reason is omitted when null.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/appointments/{id}/cancel.json")
    Observable<Response<Void>> cancelAppointment(@Path("id") String id, @Field("reason") String reason);

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/users/me/payment_methods.json")
    Observable<List<CreditCard>> getPaymentMethods();

    /**
     * The card data is the JSON body.
     */
    @POST(API_V2_1 + "/users/me/payment_methods.json")
    Observable<Response<Void>> setPaymentMethod(@Body JSONObject body);

    /**
     * The id fills the path and the body updates the method.
     */
    @PUT(API_V2_1 + "/users/me/payment_methods/{id}.json")
    Observable<Response<Void>> putPaymentMethod(@Path("id") String id, @Body JSONObject body);

    /**
     * The argument is named token but fills the {id} segment.
     */
    @DELETE(API_V2_1 + "/users/me/payment_methods/{id}.json")
    Observable<Response<Void>> deletePaymentMethod(@Path("id") String token);

    /**
     * Returns raw JSON.
     */
    @POST(API_V2_1 + "/users/me/subscriptions.json")
    Observable<JSONObject> setSubscriptionPlan(@Body JSONObject body);

    @FormUrlEncoded
    @PUT(API_V2_1 + "/users/me/deactivate.json ")
    Observable<Response<Void>> deactivateAccount(@Field("reason") String info);

    /**
     * Options come from the map.
     */
    @GET(API_V2_1 + "/experts/suc_schedule.json")
    Observable<Schedule> getSucSchedule(@QueryMap Map<String, String> map);

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/experts/specialties.json")
    Observable<JSONObject> getSpecialties();

    /**
     * Both booleans and the paging values are always sent.
     */
    @GET(API_V2_1 + "/users/me/providers.json")
    Observable<List<BasicProvider>> searchProviders(@Query("page[number]") int page, @Query("page[size]") int pageSize,
                                                    @Query("q") String searchTerm, @Query("in_network") boolean inNetwork,
                                                    @Query("is_staff") boolean isStaffMe);

    /**
     * The reasons are the JSON body.
     */
    @POST(API_V2_1 + "/users/me/subscriptions/support.json")
    Observable<JSONObject> postCancellationReasons(@Body JSONObject body);

    @HTTP(method = "DELETE", path = API_V2_1 + "/users/me/subscriptions/{id}.json", hasBody = true)
    Observable<Response<Void>> deleteSubscription(@Path("id") String userId, @Body JSONObject body);

    /**
     * The prescriptions are the JSON body.
     */
    @POST(API_V2_1 + "/prescriptions/send_to_pharmacy.json")
    Observable<Response<Void>> sendPrescriptionsToPharmacy(@Body JSONObject body);

    /**
     * Takes a typed CarePathway body and returns the stored one.
     */
    @POST(API_V2_1 + "/care_pathways.json")
    Observable<CarePathway> createCarePathway(@Body CarePathway carePathway);

    /**
     * This overload reads a person's prescription via two path ids and a query map.
     */
    @GET(API_V2_1 + "/users/{person_id}/prescriptions/{prescription_id}.json")
    Observable<Prescription> getPrescriptionDetails(
            @Path("person_id") String personId,
            @Path("prescription_id") String prescriptionId,
            @QueryMap Map<String, String> params
    );

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/care_pathways/prescription_reference_data.json")
    Observable<JSONObject> getPrescriptionReferenceData();

    /**
     * A null id omits the filter.
     */
    @GET(API_V2_1 + "/users/me/reason_for_visit_categories.json")
    Observable<List<ReasonForVisitCategory>> getReasonForVisitCategories(@Query("clinical_service_id") String clinicalServiceId);

    /**
     * Only the prescription id is sent.
     */
    @PUT(API_V2_1 + "/consult_prescriptions/{id}/resend.json")
    Observable<Response<Void>> resendPrescription(@Path("id") String consultPrescriptionId);

    /**
     * All paging values and booleans are always sent.
     */
    @GET(API_V2_1 + "/users/me/prescriptions.json")
    Observable<List<Prescription>> getPrescriptions(@Query("page[number]")   int  page,
                                                    @Query("page[size]")   int  pageSize,
                                                    @Query("include_subaccount") boolean include_subaccount,
                                                    @Query("select_pharmacy") boolean select_pharmacy,
                                                    @Query("include") String include);

    /**
     * Both ids are required path segments.
     */
    @PUT("/api/v2.1/users/{person_id}/prescriptions/{prescription_id}.json")
    Observable<Response<Void>> updatePrescriptionEndDate(@Path("person_id") String userId,
                                                         @Path("prescription_id") String prescriptionId,
                                                         @Body JSONObject prescription);

    /**
     * Each primitive long repeats occurrences[].
     */
    @DELETE(API_V2_1 + "/schedule_entries/{id}.json")
    Observable<Response<Void>> deleteScheduleEntry(@Path("id") String scheduleEntityId, @Query("occurrences[]") long[] scheduleOccurencels);

    /**
     * The field map must hold no null keys or values.
     */
    @FormUrlEncoded
    @POST(API_V2_1 + "/schedule_entries.json")
    Observable<ScheduleEntry> addScheduleEntry(@FieldMap Map<String, String> options);

    /**
     * Any null field is omitted.
     */
    @FormUrlEncoded
    @PUT(API_V2_1 + "/schedule_entries/{id}.json")
    Observable<ScheduleEntry> updateScheduleEntry(@Path("id") String scheduleEntityId,
                                                  @Field("start_date") String startDate,
                                                  @Field("start_time") String startTime,
                                                  @Field("end_date") String endDate,
                                                  @Field("duration") String duration,
                                                  @Field("timezone") String timezone);

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/users/me/feature_shortcuts.json")
    Observable<List<FeatureShortcut>> getFeatureShortcuts();

    /**
     * Options come from the map.
     */
    @GET(API_V2_1 + "/users/me/product_categories.json")
    Observable<JsonApiObject> getProductCategories(
            @QueryMap HashMap<String, String> queryParams
    );

    /**
     * Options come from the map.
     */
    @GET(API_V2_1 + "/chat_sessions/{session_id}/soap_note.json")
    Observable<SoapNote> getSoapNote(
            @Path("session_id") String sessionId,
            @QueryMap Map<String, String> queryParams
    );

    /**
     * Takes a typed SoapNote body.
     */
    @PUT(API_V2_1 + "/chat_sessions/{session_id}/soap_note.json")
    Observable<Response<Void>> updateSoapNote(
            @Path("session_id") String sessionId,
            @Body SoapNote soapNote
    );

    /**
     * A POST with only the session id; the created note is returned.
     */
    @POST(API_V2_1 + "/chat_sessions/{session_id}/soap_note.json")
    Observable<SoapNote> createSoapNote(
            @Path("session_id") String sessionId
    );

    /**
     * Only the session id is sent.
     */
    @GET(API_V2_1 + "/symptom_checker_sessions/{id}.json")
    Observable<SymptomCheckerSession> getSymptomAssessmentSessionSummary(@Path("id") String sessionId);

    /**
     * No parameters.
     */
    @GET(API_V2_1 + "/users/me/feature_state.json")
    Observable<JSONObject> getFeatureState();

    /**
     * The state is the JSON body.
     */
    @POST(API_V2_1 + "/users/me/set_feature_state.json")
    Observable<Response<Void>> updateFeatureState(@Body JSONObject body);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFile(@Url String url);
}
