/*
 * Wraps a remote REST and JSON:API backend behind one process-wide client. initialize(Context)
 * must run once before any other call, because it fills the device id, the cache directory, the
 * three caches and the two Retrofit services that nearly all methods use. Each public method turns
 * its arguments into query maps, multipart parts or org.json bodies and calls the short-timeout
 * service, or the long-timeout one for uploads. Most pass the resulting RxJava Observable through
 * deliverUiThread, so the request runs on the IO scheduler, is retried on I/O failure and is
 * delivered on the Android main thread. On the way, many results are cast into typed lists, and
 * Void responses with an error status become HttpException. Some calls also write into the shared
 * ApiModel singleton, a person, expert or patient cache, or the authentication manager, and the
 * class answers Pusher channel authorization with a blocking call.
 */
package com.evberen.androidsdk.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import at.rags.morpheus.JsonApiObject;
import at.rags.morpheus.Resource;
import at.rags.morpheus.retrofit.JsonApiConverterFactory;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.evberen.androidsdk.api.authentication.AccessToken;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.api.message.MessageConverterFactory;
import com.evberen.androidsdk.api.message.MessageGsonAdapter;
import com.evberen.androidsdk.api.message.MqttMessageClient;
import com.evberen.androidsdk.api.model.AccountCredit;
import com.evberen.androidsdk.api.model.AddNewPatient;
import com.evberen.androidsdk.api.model.AddendumNote;
import com.evberen.androidsdk.api.model.AdditionalSignature;
import com.evberen.androidsdk.api.model.Affiliation;
import com.evberen.androidsdk.api.model.AfterVisitSummary;
import com.evberen.androidsdk.api.model.AnswerComment;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.Attribute;
import com.evberen.androidsdk.api.model.AutocompleteAllergy;
import com.evberen.androidsdk.api.model.AutocompleteCondition;
import com.evberen.androidsdk.api.model.AutocompleteHealthGoal;
import com.evberen.androidsdk.api.model.AutocompleteMedication;
import com.evberen.androidsdk.api.model.AutocompletePharmacy;
import com.evberen.androidsdk.api.model.AutocompleteProcedure;
import com.evberen.androidsdk.api.model.AutocompleteSymptom;
import com.evberen.androidsdk.api.model.AutocompleteVaccination;
import com.evberen.androidsdk.api.model.Award;
import com.evberen.androidsdk.api.model.BasicExpert;
import com.evberen.androidsdk.api.model.BasicGreeter;
import com.evberen.androidsdk.api.model.BasicNurse;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProfessional;
import com.evberen.androidsdk.api.model.BasicProfile;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.BodyMetric;
import com.evberen.androidsdk.api.model.CancelationFee;
import com.evberen.androidsdk.api.model.CancellationReason;
import com.evberen.androidsdk.api.model.CancellationReferenceData;
import com.evberen.androidsdk.api.model.CarePathway;
import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.CarePathwayFeedCategoryModel;
import com.evberen.androidsdk.api.model.CarePathwayFeedItemAction;
import com.evberen.androidsdk.api.model.CarePathwayFeedItemBucket;
import com.evberen.androidsdk.api.model.CarePathwayFeedItemCohort;
import com.evberen.androidsdk.api.model.CarePathwayFeedModel;
import com.evberen.androidsdk.api.model.CarePlanMetric;
import com.evberen.androidsdk.api.model.ChatRoom;
import com.evberen.androidsdk.api.model.ChatRoomUsers;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ChatUser;
import com.evberen.androidsdk.api.model.ChatVideoClient;
import com.evberen.androidsdk.api.model.Claim;
import com.evberen.androidsdk.api.model.Clinic;
import com.evberen.androidsdk.api.model.ClinicalQueueItem;
import com.evberen.androidsdk.api.model.ClinicalService;
import com.evberen.androidsdk.api.model.ConsultLabTest;
import com.evberen.androidsdk.api.model.ConsultLabTestResult;
import com.evberen.androidsdk.api.model.ConsultMetadata;
import com.evberen.androidsdk.api.model.ConsultPhoneCall;
import com.evberen.androidsdk.api.model.ConsultPrescription;
import com.evberen.androidsdk.api.model.CreditCard;
import com.evberen.androidsdk.api.model.DiagnosisCode;
import com.evberen.androidsdk.api.model.DoctorNote;
import com.evberen.androidsdk.api.model.Drug;
import com.evberen.androidsdk.api.model.DrugPrice;
import com.evberen.androidsdk.api.model.EligibilityCheck;
import com.evberen.androidsdk.api.model.EnterpriseGroup;
import com.evberen.androidsdk.api.model.EnterprisePerson;
import com.evberen.androidsdk.api.model.EnterpriseProgram;
import com.evberen.androidsdk.api.model.ExpertActivity;
import com.evberen.androidsdk.api.model.ExpertBasicProfile;
import com.evberen.androidsdk.api.model.ExpertEducation;
import com.evberen.androidsdk.api.model.ExpertTeamMember;
import com.evberen.androidsdk.api.model.ExternalResource;
import com.evberen.androidsdk.api.model.FeatureService;
import com.evberen.androidsdk.api.model.FeatureShortcut;
import com.evberen.androidsdk.api.model.File;
import com.evberen.androidsdk.api.model.GenericDrug;
import com.evberen.androidsdk.api.model.Goal;
import com.evberen.androidsdk.api.model.GroupedDrugDiscount;
import com.evberen.androidsdk.api.model.HealthGoal;
import com.evberen.androidsdk.api.model.HealthMetric;
import com.evberen.androidsdk.api.model.HealthMetricType;
import com.evberen.androidsdk.api.model.HealthProfile;
import com.evberen.androidsdk.api.model.HealthProfileAllergy;
import com.evberen.androidsdk.api.model.HealthProfileCondition;
import com.evberen.androidsdk.api.model.HealthProfileFamilyMember;
import com.evberen.androidsdk.api.model.HealthProfileInsurance;
import com.evberen.androidsdk.api.model.HealthProfileMedication;
import com.evberen.androidsdk.api.model.HealthProfileSymptom;
import com.evberen.androidsdk.api.model.HealthProfileTreatment;
import com.evberen.androidsdk.api.model.HealthProfileVaccination;
import com.evberen.androidsdk.api.model.HeldSlot;
import com.evberen.androidsdk.api.model.Insurance;
import com.evberen.androidsdk.api.model.InsuranceProvider;
import com.evberen.androidsdk.api.model.LabOrder;
import com.evberen.androidsdk.api.model.LabTest;
import com.evberen.androidsdk.api.model.Language;
import com.evberen.androidsdk.api.model.Links;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.api.model.MeasurableTarget;
import com.evberen.androidsdk.api.model.MedicalLicense;
import com.evberen.androidsdk.api.model.MedicalSchool;
import com.evberen.androidsdk.api.model.MemberActionItem;
import com.evberen.androidsdk.api.model.MemberActionItemGroup;
import com.evberen.androidsdk.api.model.Notification;
import com.evberen.androidsdk.api.model.NotificationSetting;
import com.evberen.androidsdk.api.model.NotificationSettingCategory;
import com.evberen.androidsdk.api.model.NotificationSettingItem;
import com.evberen.androidsdk.api.model.Order;
import com.evberen.androidsdk.api.model.Partner;
import com.evberen.androidsdk.api.model.PaymentBenefit;
import com.evberen.androidsdk.api.model.PaymentMethodToken;
import com.evberen.androidsdk.api.model.PayoneerStatus;
import com.evberen.androidsdk.api.model.PeerReview;
import com.evberen.androidsdk.api.model.PermissionResponseModel;
import com.evberen.androidsdk.api.model.PersonContact;
import com.evberen.androidsdk.api.model.Pharmacy;
import com.evberen.androidsdk.api.model.PhysicalResource;
import com.evberen.androidsdk.api.model.PracticeLocation;
import com.evberen.androidsdk.api.model.Prescription;
import com.evberen.androidsdk.api.model.PricePlan;
import com.evberen.androidsdk.api.model.PricePlanAttribute;
import com.evberen.androidsdk.api.model.Product;
import com.evberen.androidsdk.api.model.ProductCategory;
import com.evberen.androidsdk.api.model.ProductPricePlanAttribute;
import com.evberen.androidsdk.api.model.PromoCode;
import com.evberen.androidsdk.api.model.PublicHealthReport;
import com.evberen.androidsdk.api.model.Publication;
import com.evberen.androidsdk.api.model.QuestionArticle;
import com.evberen.androidsdk.api.model.QuestionData;
import com.evberen.androidsdk.api.model.ReasonForVisitCategory;
import com.evberen.androidsdk.api.model.RecentActivity;
import com.evberen.androidsdk.api.model.ReferenceData;
import com.evberen.androidsdk.api.model.RelationshipDetails;
import com.evberen.androidsdk.api.model.ReviewAttributeVote;
import com.evberen.androidsdk.api.model.ReviewCaseItem;
import com.evberen.androidsdk.api.model.ReviewCaseVote;
import com.evberen.androidsdk.api.model.ReviewRiskFactorItem;
import com.evberen.androidsdk.api.model.ReviewRiskFactorVote;
import com.evberen.androidsdk.api.model.ReviewSymptomItem;
import com.evberen.androidsdk.api.model.ReviewSymptomVote;
import com.evberen.androidsdk.api.model.ReviewTreatmentItem;
import com.evberen.androidsdk.api.model.ReviewTreatmentVote;
import com.evberen.androidsdk.api.model.ReviewTriageItem;
import com.evberen.androidsdk.api.model.ReviewTriageSuggestionVote;
import com.evberen.androidsdk.api.model.Schedule;
import com.evberen.androidsdk.api.model.ScheduleEntry;
import com.evberen.androidsdk.api.model.SoapAssessment;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.api.model.SoapObjective;
import com.evberen.androidsdk.api.model.SoapPlan;
import com.evberen.androidsdk.api.model.SoapSubjective;
import com.evberen.androidsdk.api.model.Specialty;
import com.evberen.androidsdk.api.model.Subaccount;
import com.evberen.androidsdk.api.model.Subscription;
import com.evberen.androidsdk.api.model.SymptomCheckerSession;
import com.evberen.androidsdk.api.model.Task;
import com.evberen.androidsdk.api.model.Thank;
import com.evberen.androidsdk.api.model.TimezoneRes;
import com.evberen.androidsdk.api.model.Topic;
import com.evberen.androidsdk.api.model.Transaction;
import com.evberen.androidsdk.api.model.TrialPeriodPricePlanAttribute;
import com.evberen.androidsdk.api.model.UpdateLifeStyleArray;
import com.evberen.androidsdk.api.model.UpdatePregnancy;
import com.evberen.androidsdk.api.model.UpdateProfile;
import com.evberen.androidsdk.api.model.UserAnswer;
import com.evberen.androidsdk.api.model.UserQuestion;
import com.evberen.androidsdk.api.model.VersionReference;
import com.evberen.androidsdk.api.model.VisitType;
import com.evberen.androidsdk.api.model.Vote;
import com.evberen.androidsdk.api.util.FileUtil;
import com.pusher.client.AuthorizationFailureException;
import com.pusher.client.Authorizer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;

import org.json.JSONArray;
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
 * This is the client for making HOPES API calls.
 */
public class HopesClient implements Authorizer {
	/**
	 * Model classes handed to the JSON:API converter factory in createApiService. That converter
	 * uses this list to map the resources in a response onto typed objects. A new model that
	 * should come back as a typed resource, rather than being read by the plain Gson converter,
	 * has to be added here.
	 */
	public final static Class[] JSONAPI_TYPES = {
			BasicPerson.class,
			BasicProvider.class,
			BasicExpert.class,
			BasicProfessional.class,
			BasicGreeter.class,
			BasicNurse.class,
			Appointment.class,
			Notification.class,
			NotificationSetting.class,
			ChatSession.class,
			ChatRoom.class,
			ChatRoomUsers.class,
			ClinicalQueueItem.class,
			ClinicalService.class,
			ChatUser.class,
			ChatVideoClient.class,
			File.class,
			EnterpriseGroup.class,
			Task.class,
			ScheduleEntry.class,
			UserQuestion.class,
			UserAnswer.class,
			PeerReview.class,
			UserAnswer.Tag.class,
			AnswerComment.class,
			Claim.class,
			ConsultLabTest.class,
			LabTest.class,
			ConsultLabTestResult.class,
			ConsultPrescription.class,
			Prescription.class,
			Attribute.class,
			CarePathwayFeedModel.class,
			CarePathwayFeedCategoryModel.class,
			Goal.class,
			CarePathwayFeedItemBucket.class,
			CarePathwayFeedItemAction.class,
			CarePathwayFeedItemCohort.class,
			MemberActionItem.class,
			MemberActionItemGroup.class,
			CarePlanMetric.class,
			CarePathway.class,
			CarePathwayAction.class,
			MeasurableTarget.class,
			SoapNote.class,
			SoapSubjective.class,
			SoapObjective.class,
			SoapAssessment.class,
			SoapPlan.class,
			Subaccount.class,
			AutocompleteCondition.class,
			AutocompleteMedication.class,
			AutocompleteAllergy.class,
			AutocompleteVaccination.class,
			AutocompleteSymptom.class,
			AutocompleteProcedure.class,
			AutocompleteHealthGoal.class,
			HealthProfile.class,
			HealthProfileAllergy.class,
			HealthProfileCondition.class,
			HealthProfileFamilyMember.class,
			HealthProfileInsurance.class,
			HealthProfileMedication.class,
			Pharmacy.class,
			HealthProfileSymptom.class,
			HealthProfileTreatment.class,
			HealthProfileVaccination.class,
			VisitType.class,
			PhysicalResource.class,
			DiagnosisCode.class,
			Drug.class,
			LabOrder.class,
			Specialty.class,
			InsuranceProvider.class,
			RelationshipDetails.class,
			AutocompletePharmacy.class,
			LabTest.class,
			Language.class,
			SymptomCheckerSession.class,
			ReferenceData.class,
			ReviewTreatmentItem.class,
			ReviewSymptomItem.class,
			ReviewRiskFactorItem.class,
			ReviewTriageItem.class,
			ReviewTriageSuggestionVote.class,
			ReviewTreatmentVote.class,
			ReviewSymptomVote.class,
			ReviewRiskFactorVote.class,
			ReviewCaseItem.class,
			ReviewCaseItem.Condition.class,
			ReviewCaseVote.class,
			ExternalResource.class,
			ConsultPhoneCall.class,
			HealthGoal.class,
			Topic.class,
			RecentActivity.class,
			HealthMetric.class,
			HealthMetricType.class,
			VersionReference.class,
			AddendumNote.class,
			FeatureShortcut.class,
			EnterpriseProgram.class,
			QuestionArticle.class,
			CreditCard.class,
			Subscription.class,
			Partner.class,
			PricePlan.class,
			CancelationFee.class,
			PricePlanAttribute.class,
			TrialPeriodPricePlanAttribute.class,
			PaymentBenefit.class,
			AccountCredit.class,
			MedicalLicense.class,
			Location.class,
			Order.class,
			AdditionalSignature.class,
			PromoCode.class,
			Clinic.class,
			Schedule.class,
			Transaction.class,
			Insurance.class,
			EligibilityCheck.class,
			CancellationReferenceData.class,
			CancellationReason.class,
			EnterprisePerson.class,
			ReasonForVisitCategory.class,
			DoctorNote.class,
			AfterVisitSummary.class,
			PaymentMethodToken.class,
			NotificationSettingCategory.class,
			NotificationSettingItem.class,
			NotificationSetting.class,
			ExpertBasicProfile.class,
			ExpertActivity.class,
			PracticeLocation.class,
			BasicProfile.class,
			Links.class,
			ExpertEducation.class,
			Award.class,
			Affiliation.class,
			Publication.class,
			ProductCategory.class,
			Product.class,
			ProductPricePlanAttribute.class,
			FeatureService.class,
			PersonContact.class,
			Vote.class,
			Thank.class,
			MedicalSchool.class,
			GroupedDrugDiscount.class,
			DrugPrice.class,
			GenericDrug.class,
			ExpertTeamMember.class,
			PublicHealthReport.class,
			PayoneerStatus.class,
			ConsultMetadata.class,
			HeldSlot.class,
	};

	/**
	 * Log tag for this class's error logging, including the global RxJava error handler installed
	 * in initialize.
	 */
	static final String TAG = "HOPESClient";
	static final boolean DEBUG = false;

	/**
	 * Created eagerly when the class loads, but every field stays null until initialize(Context)
	 * has run. Calling an endpoint method earlier fails on the null service.
	 */
	private final static HopesClient INSTANCE = new HopesClient();

	/**
	 * Returns the single shared instance; it is the only way to reach the client, since the
	 * constructor is private.
	 */
	public static HopesClient get() {
		return INSTANCE;
	}

	/**
	 * Service whose OkHttp client uses 30-second connect, write and read timeouts. It carries
	 * nearly all requests, including the blocking Pusher authorization.
	 */
	private ApiService service;
	/**
	 * Same API as service, but with 300-second timeouts. The file, snapshot and avatar uploads use
	 * it so that large multipart bodies are not cut off by the short timeout.
	 */
	private ApiService longTaskService;
	/**
	 * Holds the last non-empty patient list fetched by getPatients(boolean). It is read back only
	 * when the caller asks for cached data and an entry is present.
	 */
	private GsonPojoCache<BasicPerson[]> patientsCache;
	/**
	 * Filled by getExpertProfile each time the signed-in expert's profile is fetched, and exposed
	 * through getExpertCache.
	 */
	private ExpertCache expertCache;
	/**
	 * Written by syncUserBasicProfile only when the profile requested is "me", so it always
	 * reflects the signed-in person rather than another user.
	 */
	private PersonCache personCache;
	/**
	 * Path of the app cache directory. It is the parent of both HTTP caches and is handed to
	 * SpeedTestThread.
	 */
	private String cacheDir;

	/**
	 * Android secure ID read once in initialize. It is sent as the device identifier by
	 * lastDeviceTest, initiateDeviceTest, finishDeviceTest and sendDeviceTestResult.
	 */
	private String deviceId;

	/**
	 * Private so that INSTANCE is the only client; all setup happens in initialize instead.
	 */
	private HopesClient() {}

	/**
	 * Reading ANDROID_ID triggers the HardwareIds lint warning, which is suppressed here.
	 */
	@SuppressLint("HardwareIds")
	public static void initialize(Context context) {
		HopesClient hopesClient = INSTANCE;
		// Must be set before the services are built below, because createApiService places each
		// HTTP cache under this directory.
		hopesClient.cacheDir = context.getCacheDir().getPath();
		hopesClient.deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

		// init must come before AuthenticationManager.get() further down. The manager returned
		// there is installed into both OkHttp clients as interceptor and authenticator.
		AuthenticationManager.init(context);
		hopesClient.personCache = new PersonCache(context);
		hopesClient.expertCache = new ExpertCache(context);
		// The patient cache lives in its own file under the app cache directory, separate from the
		// two HTTP caches.
		hopesClient.patientsCache = new GsonPojoCache<>(BasicPerson[].class, context.getCacheDir() + "/patientsCache");
		// 60 * 60 * 2 = 7200. The unit is whatever GsonPojoCache.setTtl counts in; an entry older
		// than that is no longer returned by read().
		hopesClient.patientsCache.setTtl(60 * 60 * 2l);

		// Replaces RxJava's default handling of errors that cannot be delivered, for example an
		// error arriving after a subscriber disposed. By default those reach the thread's
		// uncaught-exception handler; here they are only logged under TAG.
		RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
			@Override
			public void accept(Throwable e) throws Exception {
				Log.e(TAG, "Default handler", e);
			}
		});

		// The base URL comes from the SDK configuration's environment, so HopesSdk must be
		// configured before initialize runs.
		String url = HopesSdk.getConfig().environment.getApiServer();
		AuthenticationManager authenticationManager = AuthenticationManager.get();
		// Both services share the URL and authentication manager and differ only in timeout. The
		// timeout is also part of the cache directory name, so they get separate caches,
		// "http-cache-30" and "http-cache-300".
		hopesClient.service = createApiService(context, url, authenticationManager, hopesClient.cacheDir, 30);
		hopesClient.longTaskService = createApiService(context, url, authenticationManager, hopesClient.cacheDir, 300);
	}

	/**
	 * Builds one Retrofit proxy of ApiService. The OkHttp client, the Gson instance and the
	 * converter chain are assembled here; the caller only picks the timeout, which also names the
	 * cache directory.
	 */
	private static ApiService createApiService(Context context, String url, AuthenticationManager am, String cacheDir, int timeOutSecs) {
		Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
		OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
		GsonBuilder gsonBuilder = new GsonBuilder();

		// Retrofit requires a base URL whose path ends with "/" when relative endpoint paths are
		// resolved against it; the configured server value is used unchanged.
		retrofitBuilder.baseUrl(url);
		// HTTP/2 is excluded, so every connection uses HTTP/1.1. The same timeout value applies
		// separately to connecting, writing and reading.
		okhttpBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1))
				.connectTimeout(timeOutSecs, TimeUnit.SECONDS)
				.writeTimeout(timeOutSecs, TimeUnit.SECONDS)
				.readTimeout(timeOutSecs, TimeUnit.SECONDS)
					.cache(new Cache(new java.io.File(cacheDir, "http-cache-" + timeOutSecs), 10*1024*1024))
					.addInterceptor(new NetworkRequestInterceptor(context))
					.addInterceptor(am).authenticator(am);

		// The client is attached before build(), so every call made through the resulting proxy
		// uses these timeouts, cache and interceptors.
		retrofitBuilder.client(okhttpBuilder.build());
		// This one Gson is shared by the JSON:API and plain Gson converters. The SOAP note parts,
		// body metrics, notification actions and polymorphic chat messages therefore go through
		// their custom adapters in both paths.
		Gson gson = gsonBuilder
				.registerTypeAdapter(SoapNote.class, SoapNote.SERIALIZER)
				.registerTypeAdapter(SoapSubjective.class, SoapSubjective.SERIALIZER)
				.registerTypeAdapter(SoapObjective.class, SoapObjective.SERIALIZER)
				.registerTypeAdapter(SoapAssessment.class, SoapAssessment.SERIALIZER)
				.registerTypeAdapter(SoapPlan.class, SoapPlan.SERIALIZER)
				.registerTypeAdapter(BodyMetric.class, BodyMetric.SERIALIZER)
				.registerTypeAdapter(Notification.Action[].class, new Notification.ActionsAdapter())
				.registerTypeAdapter(BaseMessage.class, new MessageGsonAdapter())
				.create();

		// Retrofit asks converter factories in the order they are added and uses the first that
		// accepts the type. Scalars handles String and primitives first, then plain JSON, chat
		// messages and JSON:API models. GsonConverterFactory accepts any type, so it must stay
		// last or it would take over every type registered after it.
		return retrofitBuilder
				.addConverterFactory(ScalarsConverterFactory.create())
				.addConverterFactory(PlainJsonConverterFactory.create())
				.addConverterFactory(MessageConverterFactory.create())
				.addConverterFactory(JsonApiConverterFactory.create(gson, JSONAPI_TYPES))
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build().create(ApiService.class);
	}

	/**
	 * Pusher channel authorization. The request runs synchronously on the calling thread, so this
	 * must not be called from the main thread. A network error, a runtime error and a non-2xx
	 * status all throw AuthorizationFailureException.
	 */
	@Override
	public String authorize(String channelName, String socketId) throws AuthorizationFailureException {
		try {
			// execute() blocks the current thread until the response arrives, unlike the enqueue
			// calls used elsewhere.
			Response<String> response = service.authPusher(channelName, socketId).execute();
			if (response.isSuccessful()) return response.body();
		} catch (IOException e) {
			e.printStackTrace();
			throw new AuthorizationFailureException(e);
		} catch (RuntimeException e) {
			e.printStackTrace();
			throw new AuthorizationFailureException(e);
		}
		// Reached only when the request completed but with a status outside 200–299; the body of
		// such a response is never returned as an authorization string.
		throw new AuthorizationFailureException("Channel authorization failed: " + channelName);
	}

	/**
	 * Default wrapper used by almost every endpoint method: up to two retries, so at most three
	 * attempts for one subscription.
	 */
	private static <T> Observable<T> deliverUiThread(Observable<T> observable) {
		return deliverUiThread(observable, 2);
	}

	/**
	 * Subscribes on the IO scheduler, so the synchronous Retrofit call never runs on the caller's
	 * thread. Only IOException triggers a retry, which re-subscribes the whole upstream and sends
	 * the request again, including POST bodies. An HttpException or JSON error is not retried.
	 * observeOn comes after retry, so the retries happen on IO threads and only the final item or
	 * error reaches the main thread.
	 */
	private static <T> Observable<T> deliverUiThread(Observable<T> observable, int retryCounts) {
		return observable.subscribeOn(Schedulers.io())
				.retry(retryCounts, throwable -> throwable instanceof IOException)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
					}
				});
	}

	/**
	 * Uses the callback style: enqueue runs the request on OkHttp's thread pool, and Retrofit on
	 * Android posts the result to the main thread through DefaultCallback. deliverUiThread is not
	 * used, so there is no retry. The token is sent as a Bearer authorization header for this call
	 * only.
	 */
	public void generateUser(String email, String password, String token, @NonNull ResponseListener<String> responseListener) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("username", email);
			obj.put("password", password);
		} catch (JSONException e) {
			Log.e(TAG, "Error creating user.", e);
		}
		// If building the JSON failed above, the partially filled object is still sent.
		service.createUser("Bearer " + token, obj.toString()).enqueue(new DefaultCallback<>(responseListener));
	}


	/**
	 * Creates a video room with the callback style rather than an Observable, so the listener is
	 * the only way to see the outcome.
	 */
	public void createChatRoom(String username, String password, String pin, boolean audio, @NonNull ResponseListener<String> responseListener) {

		JSONObject obj = new JSONObject();
		try {
			// A null or empty pin is stored as null, and org.json's put removes the key for a null
			// value, so the request body then has no "pin" entry at all.
			obj.put("pin", pin == null || pin.isEmpty() ? null : pin);
			obj.put("app_id", HopesSdk.getConfig().appId);
			obj.put("username", username);
			obj.put("password", password);
			obj.put("audio_only", audio);
		} catch (JSONException e) {
			Log.e(TAG, "Error creating video room.", e);
		}

		// The body is sent as a JSON string, which the scalars converter writes unchanged.
		service.createVideoRoom(obj.toString()).enqueue(new DefaultCallback<>(responseListener));
	}

	/**
	 * Returned through deliverUiThread, so the configuration arrives on the main thread after up
	 * to two I/O retries.
	 */
	public Observable<JSONObject> chatRoomConfiguration() {
		return deliverUiThread(service.chatRoomConfiguration());
	}


	/**
	 * Joins a room with chat credentials and a display name. The other overload joins the same
	 * endpoint with a client id and token instead. Here the pin is stored as given, so a null pin
	 * drops the key.
	 */
	public Observable<JSONObject> connectToRoom(String videoRoomId, String pin, String username, String password, String display_name) {

		JSONObject obj = new JSONObject();
		try {
			obj.put("pin", pin);
			obj.put("app_id", HopesSdk.getConfig().appId);
			obj.put("username", username);
			obj.put("password", password);
			obj.put("display_name", display_name);
		} catch (JSONException e) {
			Log.e(TAG, "Error creating video room.", e);
		}
		// The JSONObject itself is passed to the service, and the plain JSON converter registered
		// in createApiService writes it as the body.
		return deliverUiThread(service.joinRoom(videoRoomId, obj));
	}

	public Observable<ChatRoom> getChatRoom(String roomId, HashMap<String, String> opts, String include) {
		return deliverUiThread(service.getChatRoom(roomId, opts, include));
	}

	/**
	 * Same join request as the credential overload, but it identifies the participant by a video
	 * client id and token obtained earlier.
	 */
	public Observable<JSONObject> connectToRoom(String videoRoomId, String pin, String client_id, String client_token) {

		JSONObject obj = new JSONObject();
		try {
			obj.put("pin", pin);
			obj.put("app_id", HopesSdk.getConfig().appId);
			obj.put("client_id", client_id);
			obj.put("client_token", client_token);
		} catch (JSONException e) {
			Log.e(TAG, "Error creating video room.", e);
		}
		return deliverUiThread(service.joinRoom(videoRoomId, obj));
	}

	/**
	 * Leaving needs the same client id and token that were used to join.
	 */
	public Observable<JSONObject> disconnectFromRoom(String roomId, String clientId, String token) {

		JSONObject obj = new JSONObject();
		try {
			obj.put("client_id", clientId);
			obj.put("client_token", token);
		} catch (JSONException e) {
			Log.e(TAG, "Error leaving video room.", e);
		}
		return deliverUiThread(service.leaveRoom(roomId, obj));
	}

	/**
	 * attributeIds must not be null: the loop below would throw a NullPointerException before any
	 * Observable exists. An empty array sends an empty "symptom_ids" list.
	 */
	public Observable<Response<Void>> addAttributes(String userId, String[] attributeIds) {
		JSONArray array = new JSONArray();
		for (String attributeId : attributeIds) {
			array.put(attributeId);
		}
		JSONObject obj = new JSONObject();
		try {
			// The ids are sent under "symptom_ids" whatever kind of attribute they are.
			obj.put("symptom_ids", array);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return deliverUiThread(service.addAttributes(userId, obj));
	}

	/**
	 * Reads the MQTT user name and password from MqttMessageClient at call time, so that client
	 * must already hold credentials. "-created_at" asks for newest-first order. since and until
	 * may be null to leave either bound open.
	 */
	public Observable<List<BaseMessage>> getChatRoomHistory(String chatRoomId, Long since, Long until, Integer page, Integer perPage) {
		return deliverUiThread(service.getChatRoomHistory(
				chatRoomId, since, until, page, perPage
				, null
				, "-created_at"
				, null
				, HopesSdk.getConfig().appId
				, MqttMessageClient.getInstance().getUserName()
				, MqttMessageClient.getInstance().getPassword()

		));
	}

	/**
	 * Same query as the overload above with an extra include string, so related resources can come
	 * back with the messages.
	 */
	public Observable<List<BaseMessage>> getChatRoomHistory(String chatRoomId, Long since, Long until, Integer page, Integer perPage, String include) {
		return deliverUiThread(service.getChatRoomHistory(
				chatRoomId, since, until, page, perPage,
				null,
				"-created_at",
				include,
				HopesSdk.getConfig().appId,
				MqttMessageClient.getInstance().getUserName(),
				MqttMessageClient.getInstance().getPassword()
		));
	}

	/**
	 * The feature-state body is checked on the way through. When data has a "subscribable" key,
	 * ApiModel is updated. optBoolean falls back to true only when that value is not a boolean. A
	 * response with no "data" object makes getJSONObject throw, which reaches the subscriber as an
	 * error.
	 */
	public Observable<JSONObject> getFeatureState() {
		return deliverUiThread(service.getFeatureState()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.map(response -> {
					// The inner observeOn above places this map on the main thread, so ApiModel is
					// updated before the observer gets the response.
					if (response.getJSONObject("data").has("subscribable")) {
						boolean subscribable = response.getJSONObject("data").optBoolean("subscribable", true);
						ApiModel.getInstance().setSubscribable(subscribable);
					}
					return response;
				}));
	}

	/**
	 * Wraps the caller's state as {"feature_state": state}. Error statuses are turned into
	 * HttpException by DefaultVoidResponseConverter.
	 */
	public Observable<Response<Void>> updateFeatureState(JSONObject state) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("feature_state", state);
			return deliverUiThread(service.updateFeatureState(obj).map(new DefaultVoidResponseConverter()));
		} catch (JSONException e) {
			// This early error is returned as is, without deliverUiThread, so it reaches the
			// subscriber on the subscribing thread.
			return Observable.error(e);
		}
	}

	/**
	 * The caller supplies the chat credentials here; getChatRoomUsers reads them from
	 * MqttMessageClient instead.
	 */
	public Observable<List<ChatVideoClient>> getChatVideoClients(String chatRoomId, String userName, String password) {
		return deliverUiThread(service.getChatVideoClients(chatRoomId, userName, password));
	}

	/**
	 * Uses the MQTT client's current credentials and the configured app id, and asks for each chat
	 * user's person.
	 */
	public Observable<List<ChatUser>> getChatRoomUsers(String chatRoomId) {
		return deliverUiThread(service.getChatRoomUsers(chatRoomId
				, MqttMessageClient.getInstance().getUserName()
				, MqttMessageClient.getInstance().getPassword()
				, HopesSdk.getConfig().appId
				, "person"));
	}

	public Observable<JSONObject> getWaitingRoomContent(String path) {
		return deliverUiThread(service.getWaitingRoomContent(path));
	}

	/**
	 * lazyRenderingEnabled and authorId are passed straight through; the last argument, "asker",
	 * is the fixed include for the questions.
	 */
	public Observable<List<Resource>> getUserQuestions(int pageNumber, int pageSize, String include,
													   boolean lazyRenderingEnabled, String authorId) {
		return deliverUiThread(service.getUserQuestions(pageNumber, pageSize, lazyRenderingEnabled, include, authorId, "asker"));
	}

	public Observable<JSONObject> getWaitingRoomStatus(String path) {
		return deliverUiThread(service.getWaitingRoomStatus(path));
	}

	public Observable<JSONObject> getExpectedWaitingTime(String isInsured) {
		return deliverUiThread(service.getExpectedWaitingTime(isInsured));
	}

	/**
	 * tzOffset is minutes with the sign flipped. At UTC+2, getOffset gives 7,200,000 ms, so the
	 * value is -120; at UTC-5 it is 300; at UTC+5:30 it is -330. The division is integer
	 * arithmetic on the int offset before widening to long. The same formula appears in several
	 * other methods.
	 */
	public Observable<JSONObject> getExpectedWaitingTimeForUC(String clinicalServiceName, String state) {
		long tzOffset = -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60;

		return deliverUiThread(service.getExpectedWaitingTimeForUC(clinicalServiceName, tzOffset, state));
	}


	/**
	 * Returned without deliverUiThread. The synchronous call runs on whatever thread subscribes,
	 * with no retry and no main-thread delivery, so the caller has to pick schedulers itself.
	 */
	public Observable<JSONObject> getUserInfo() {
		return service.userInfo();
	}

	/**
	 * The include names are joined with commas, for example {"allergies", "conditions"} becomes
	 * "allergies,conditions". A null array is passed through as null rather than as an empty
	 * string.
	 */
	public Observable<HealthProfile> getPatientHealthProfile(String patientId, String[] includes) {
		return deliverUiThread(service.getPatientHealthProfile(patientId, includes == null ? null : TextUtils.join(",", includes)));
	}

	public Observable<List<LabTest>> getPatientLabTest(String patientId, String[] includes, int pageNumber, int pageSize, String sort) {
		return deliverUiThread(service.getPatientLabTests(patientId, includes == null ? null : TextUtils.join(",", includes), pageNumber, pageSize, sort));
	}

	public Observable<Response<Void>> updatePatientInsurance(String subAccId, String insuranceType, String policyId, String carrier
			, String groupId, String image) {
		return deliverUiThread(service.updatePatientInsurance(subAccId, insuranceType, policyId, carrier, groupId, image).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deletePatientInsurance(String patientInsuranceId) {
		return deliverUiThread(service.deletePatientInsurance(patientInsuranceId).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deletePatientInsurances(String userId, String patientInsuranceId, String insuranceType) {
		return deliverUiThread(service.deletePatientInsurances(userId, patientInsuranceId, "v2", insuranceType).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * "v3" is a fixed minor version sent with the request, so every caller gets the same response
	 * shape.
	 */
	public Observable<List<Insurance>> getUserInsurances(String userId, String[] includes) {
		return deliverUiThread(service.getUserInsurances(userId,"v3", includes == null ? null : TextUtils.join(",", includes)));
	}

	/**
	 * The raw JsonApiObject is returned, so the caller reads resources and meta itself.
	 */
	public Observable<JsonApiObject> getUserInsuranceInfo(String insuranceId) {
		return deliverUiThread(service.getUserInsuranceInfo(insuranceId));
	}

	/**
	 * fields is comma-joined like includes elsewhere; include and forceUpdate are passed as given.
	 */
	public Observable<EligibilityCheck> insuranceEligibilityCheck(String insuranceId, String include, String forceUpdate, String[] fields) {
		return deliverUiThread(service.insuranceEligibilityCheck(insuranceId, include, forceUpdate, fields == null ? null : TextUtils.join(",", fields)));
	}

	public Observable<JsonApiObject> postUserInsurances(String userId, HashMap<String, String> opts, String[] includes) {
		return deliverUiThread(service.postUserInsurances(userId, opts,"v3", includes == null ? null : TextUtils.join(",", includes)));
	}


	public Observable<Response<Void>> deletePatientPharmacy(String patientId) {
		return deliverUiThread(service.deletePatientPharmacy(patientId).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> updatePatientPharmacy(String patientId, String preferredPharmacyId) {
		return deliverUiThread(service.updatePatientPharmacy(patientId, preferredPharmacyId).map(new DefaultVoidResponseConverter()));
	}

	public Observable<List<InsuranceProvider>> getInsuranceProvider(Map<String,String> map) {
		return deliverUiThread(service.getInsuranceProvider(map));
	}

	public Observable<Response<Void>> updatePatientHealthProfile(String patientId, JSONObject newHealthProfile) {
		return deliverUiThread(service.updatePatientHealthProfile(patientId, newHealthProfile).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * A resource that is not a BasicProfile makes the map return null. RxJava 2 turns that into a
	 * NullPointerException error, so the subscriber sees onError rather than a null item.
	 */
	public Observable<BasicProfile> fetchDocBasicProfile(String userId, HashMap<String, String> opts) {
		return deliverUiThread(service.userBasicProfile(userId, opts).map(res ->
				res.getResource() instanceof BasicProfile ? (BasicProfile) res.getResource() : null));
	}

	/**
	 * Asks only for the Expert's time_zone attribute through a sparse fieldset on the signed-in
	 * user's profile. The result is the zone string when the profile is a BasicExpert.
	 */
	public Observable<String> userTimeZone() {
		HashMap<String, String> opts = new HashMap<>();
		// JSON:API sparse fieldset: "fields[Expert]" limits the returned Expert attributes to the
		// comma list, here just one.
		opts.put("fields[Expert]", "time_zone");

		return deliverUiThread(service.userBasicProfile("me", opts).map(res ->
				res.getResource() instanceof BasicExpert ? ((BasicExpert) res.getResource()).getTimeZone() : null));
	}

	/**
	 * No DefaultVoidResponseConverter here, so a response with an error status is emitted as a
	 * normal item and the caller must check its code.
	 */
	public Observable<Response<Void>> updateTimeZone(String timeZone) {
		return deliverUiThread(service.updateTimeZone(timeZone));
	}

	/**
	 * Fetches a person's basic profile and caches it when it is the signed-in user's own.
	 */
	public Observable<BasicPerson> syncUserBasicProfile(String personId) {

		// A null or empty id means the signed-in user, addressed as "me".
		String userId = (personId == null || personId.isEmpty()) ? "me" : personId;
		// Same negated-minutes offset as getExpectedWaitingTimeForUC; it is sent as
		// "timezone_offset" with the profile request.
		long tzOffset = -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60;

		HashMap<String, String> opts = new HashMap<>();
		opts.put("timezone_offset", String.valueOf(tzOffset));

		return deliverUiThread(service.userBasicProfile(userId, opts).map(new Function<JsonApiObject, BasicPerson>() {
			@Override
			public BasicPerson apply(JsonApiObject res) throws Exception {
				return (res.getResource() instanceof BasicPerson) ? (BasicPerson) res.getResource() : null;
			}
		}).doOnNext(new Consumer<BasicPerson>() {
			@Override
			public void accept(BasicPerson basicPerson) throws Exception {
				// Only the caller's own profile is written, so personCache never holds someone
				// else's data. The write runs on the IO thread, before observeOn moves delivery to
				// the main thread.
				if ("me".equals(userId)) {
					personCache.write(basicPerson);
				}
			}
		}));
	}

	/**
	 * Builds the sub-account body from four plain fields. A JSONException only prints a trace, and
	 * the request still goes out.
	 */
	public Observable<Subaccount> createSubAccountForMe(String firstName, String lastName, String relationship, String birthdate) {

		JSONObject obj = new JSONObject();
		try {
			obj.put("given_name", firstName);
			obj.put("family_name", lastName);
			obj.put("relationship_to_parent", relationship);
			obj.put("birthday", birthdate);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return deliverUiThread(service.createSubAccountForMe(obj));
	}

	public Observable<JSONObject> getSubAccountRelationships() {
		return deliverUiThread(service.getSubAccountRelationships(true));
	}


	/**
	 * Each character of memorableWord becomes its own object, so "ab" is sent as
	 * [{"value":"a"},{"value":"b"}]. On success the returned token is stored before the observer
	 * sees it, so later requests are authenticated with it.
	 */
	public Observable<AccessToken> enterpriseMemorableValidate(String memorableWord) {
		JSONArray array = new JSONArray();
		// An empty word produces an empty passcode array; a null word throws here, before any
		// request is built.
		for (int i = 0; i < memorableWord.length(); i++) {
			try {
				array.put(new JSONObject().put("value", "" + memorableWord.charAt(i)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		JSONObject obj = new JSONObject();
		try {
			obj.put("app_id", HopesSdk.getConfig().appId)
					.put("passcode", array);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return deliverUiThread(service.enterpriseMemorableValidate(obj).doOnNext(new Consumer<AccessToken>() {
			@Override
			public void accept(AccessToken accessToken) throws Exception {
				// Runs on the IO thread inside deliverUiThread, and before delivery, so any
				// request the observer starts next already carries the new token.
				AuthenticationManager.get().setAccessToken(accessToken);
			}
		}));

	}

	public Observable<List<Subaccount>> getBasicPersonListOfSubaccounts(String personId) {
		return deliverUiThread(service.getBasicPersonListOfSubaccounts(personId));
	}

	public Observable<Response<Void>> deleteBasicPersonSubaccount(String subaccountId) {
		return deliverUiThread(service.deleteBasicPersonSubaccount(subaccountId));
	}

	/**
	 * Fetches a page of appointments with person, expert, clinical service, sub-account and visit
	 * reason included. Every resource is cast to Appointment, so a resource of another type fails
	 * the stream with ClassCastException.
	 */
	public Observable<List<Appointment>> getAppointments(final int pageIndex, final int pageSize, String[] states, String userId, String expertId) {
		return deliverUiThread(service.getAppointments(pageIndex, pageSize, states, userId, expertId, null, null
		, TextUtils.join(",", new String[]{"person", "expert", "clinical_service", "subaccount", "reason_for_visit_category"}), new HashMap<>())
		.map((res) -> {
			// The JSON:API envelope is unwrapped into a plain list in the same order the server
			// returned it.
			List<Appointment> arrayList = new ArrayList<>();
			for (Resource r : res.getResources()) {
				arrayList.add((Appointment) r);
			}
			return arrayList;
		}));
	}
	/**
	 * Only the total is wanted; fields lets the caller keep the returned records small.
	 */
	public Observable<Integer> getAppointmentsCount(final int pageIndex, final int pageSize, String[] states, String userId, Long startTs, Long endTs, String fields) {
		return deliverUiThread(service.getAppointments(pageIndex, pageSize, states, userId, null, startTs, endTs, fields, new HashMap<>())
				.map(response ->  {
					// optInt returns 0 when the meta has no "total_records" key or a non-numeric
					// value.
					return response.getMeta().optInt("total_records");
				}));
	}

	/**
	 * Same as the five-argument overload but without the person, expert and sub-account filters,
	 * and without the sub-account and visit reason includes.
	 */
	public Observable<List<Appointment>> getAppointments(final int pageIndex, final int pageSize, String[] states) {
		return deliverUiThread(service.getAppointments(pageIndex, pageSize, states,null, null, null, null
				, TextUtils.join(",", new String[]{"person", "expert", "clinical_service",}), new HashMap<>())
				.map((res) -> {
					List<Appointment> arrayList = new ArrayList<>();
					for (Resource r : res.getResources()) {
						arrayList.add((Appointment) r);
					}
					return arrayList;
				}));
	}
	/**
	 * The caller controls the fieldset string and extra query parameters; there are no includes
	 * besides those.
	 */
	public Observable<List<Appointment>> getAppointments(final int pageIndex, final int pageSize, String[] states, String fields, HashMap<String, String> params) {
		return deliverUiThread(service.getAppointments(pageIndex, pageSize, states,null, null, null, null
				, fields, params).map((res) -> {
					List<Appointment> arrayList = new ArrayList<>();
					for (Resource r : res.getResources()) {
						arrayList.add((Appointment) r);
					}
					return arrayList;
				}));
	}

	public Observable<JsonApiObject> getEnterprisePrograms() {
		return deliverUiThread(service.getEnterprisePrograms());
	}

	public Observable<List<FeatureShortcut>> getFeatureShortcuts() {
		return deliverUiThread(service.getFeatureShortcuts());
	}

	/**
	 * Builds the product catalogue query for one enterprise group and stores the response meta in
	 * ApiModel. The price plan id is sent only when ApiModel already has one, which
	 * getUserPricePlan stores. Insurance type is sent only when non-empty as well.
	 */
	public Observable<List<ProductCategory>> getProductCategories(String enterpriseGroupId) {
		HashMap<String, String> opts = new HashMap<>();
		// getValue() reads the current value of ApiModel's user price plan holder, so calling
		// getUserPricePlan first changes what this request sends.
		if (!TextUtils.isEmpty(ApiModel.getInstance().getUserPricePlanId().getValue())) {
			opts.put("price_plan_id", ApiModel.getInstance().getUserPricePlanId().getValue());
		}
		if (!TextUtils.isEmpty(ApiModel.getInstance().getInsuranceType())) {
			opts.put("insurance_type", ApiModel.getInstance().getInsuranceType());
		}
		// Sparse fieldsets keep each included type to the listed attributes; any attribute not
		// named here comes back absent.
		opts.put("fields[Product]", "ctoa_type,is_free,item,note,pricing_note,"
				+ "related_product_price_plan_attributes,subscriber_only");
		opts.put("fields[ClinicalService]", "id,name,title,description,details,"
				+ "external_id,icon_url,url,vendor_icon_url,category,member_support_phone");
		opts.put("fields[FeatureService]", "description,external_id,icon_url,title,url,vendor_icon_url");
		opts.put("fields[ProductPricePlanAttribute]", "currency,period,price_cents");
		// Nested includes use dot paths: "products.item" returns each product's item alongside the
		// categories.
		opts.put("include", TextUtils.join(",", new String[]{
				"products",
				"products.item",
				"products.related_product_price_plan_attributes"}));

		opts.put("filter[enterprise_group_external_id]", enterpriseGroupId);
		opts.put("minor_version", "v2");

		return deliverUiThread(deliverUiThread(service.getProductCategories(opts)))
				.map(res -> {
					List<ProductCategory> arrayList = new ArrayList<>();
					for (Resource r : res.getResources()) {
						arrayList.add((ProductCategory) r);
					}
					// The meta of the latest catalogue response replaces whatever
					// getClinicalServices or an earlier call stored, because both write the same
					// field.
					ApiModel.getInstance().setUcMetaData(res.getMeta());
					return arrayList;
				});
	}

	/**
	 * Reuses the caller's map when one is given, so item_type and item_value are added to that map
	 * and stay there after the call.
	 */
	public Observable<JSONObject> sendItemValidation(String type, String id, HashMap<String, String> params) {
		// A null map is replaced with a fresh one so the two puts below have somewhere to go.
		if (params == null) params = new HashMap<>();
		params.put("item_type", type);
		params.put("item_value", id);
		return deliverUiThread(service.submitItemValidation(params));
	}

	public Observable<JSONObject> validatePatientInvite(String patientMaskType, String familyName, String maskValue) {
		return deliverUiThread(service.validatePatientInvite(patientMaskType, familyName, maskValue));
	}

	/**
	 * Non-positive since or until values are sent as null, so 0 means no bound on that side. The
	 * offset uses the same negated-minutes formula as elsewhere, and actors are included. Each
	 * resource is cast to Notification.
	 */
	public Observable<List<Notification>> getUserNotifications(long since, long until) {
		long tzOffset = -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60;
		// new Long(...) boxes the value explicitly; a plain autobox would send the same number.
		return deliverUiThread(service.getNotifications(since > 0 ? new Long(since) : null
				, until > 0 ? until : null
				, new Long(tzOffset)
				, 1
				, "actor", new HashMap<>()
		).map((res) -> {
			ArrayList<Notification> arrayList = new ArrayList<>();
			for (Resource r : res.getResources()) {
				arrayList.add((Notification)r);
			}
			return arrayList;
		}));
	}

	/**
	 * Requests page 1 with page size 0, so no notifications are returned and only the meta
	 * matters. When the meta is present, its unread_count is posted to ApiModel; a missing key
	 * posts 0.
	 */
	public Observable<JsonApiObject> getUserNotificationsCount() {
		HashMap<String, Integer> params = new HashMap<>();
		params.put("page[number]", 1);
		// Integer values in a map of their own, separate from the positional parameters, which are
		// passed as null or 0 here.
		params.put("page[size]", 0);

		return deliverUiThread(service.getNotifications(null, null, null
				, 0, null, params)
				.doOnNext((res) -> {
					if (res.getMeta() != null) {
						// Posted from the IO thread, before delivery, so observers of ApiModel may
						// see the new count before this Observable's subscriber does.
						ApiModel.getInstance().postUnreadNotificationCount(res.getMeta().optInt("unread_count"));
					}
				}));
	}

	/**
	 * The measurement runs in a SpeedTestThread that gets the cache directory, the short-timeout
	 * service and the listener, and this method returns at once.
	 */
	public void speedTest(@NonNull ProgressResultListener<JSONObject> listener) {
		service.speedTestConfig();
		// A new thread for each call, so two calls in quick succession run two tests side by side.
		SpeedTestThread speedTestThread = new SpeedTestThread(cacheDir, service, listener);
		speedTestThread.start();

	}

	/**
	 * Adds device_id to the caller's own object, so the passed JSONObject is changed by the call.
	 */
	public Observable<JSONObject> sendDeviceTestResult(@NonNull JSONObject speedTestValue) {
		try {
			speedTestValue.put("device_id", deviceId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return deliverUiThread(service.deviceTestResult(speedTestValue));
	}

	/**
	 * Starts a session for an existing appointment and includes the people, service, chat room and
	 * sub-account in the returned ChatSession. Longitude and latitude may be null.
	 */
	public Observable<ChatSession> startAppointment(@NonNull String appointmentId, Double longitude, Double latitude) {

		HashMap<String, String> params = new HashMap<>();
		params.put("appointment_id", appointmentId);

		return deliverUiThread(service.startSession(longitude, latitude, params, TextUtils.join(",",
				new String[]{"patient", "expert", "clinical_service", "assigned_expert", "requested_expert", "chat_room", "subaccount"})));
	}

	/**
	 * Same endpoint as the appointment overload, but the caller provides all parameters and the
	 * includes.
	 */
	public Observable<ChatSession> startAppointment(Double longitude, Double latitude, HashMap<String, String> params , String fields) {
		return deliverUiThread(service.startSession(longitude, latitude, params, fields));
	}

	public Observable<ChatSession> joinChatSession(String sessionId, double longitude, double latitude, HashMap<String, String> params , String fields) {
		return deliverUiThread(service.joinChatSession(sessionId, longitude, latitude, params, fields));
	}


	public Observable<ChatSession> startConsult(Double longitude, Double latitude, HashMap<String, String> params , String fields) {
		return deliverUiThread(service.startSession(longitude, latitude, params, fields));
	}

	/**
	 * Page 1 with size 0, filtered to sessions that ended normally and have a final SOAP note for
	 * this person and expert. The result is returned as the raw JsonApiObject.
	 */
	public Observable<JsonApiObject> getCompletedChatSession(String userId, String expertUserId) {
		HashMap<String, String> params = new HashMap<>();
		params.put("page[number]", String.valueOf(1));
		params.put("page[size]", String.valueOf(0));
		params.put("prematurely_ended", String.valueOf(false));
		// "final" is matched as given by the server; the other filters are string forms of false,
		// 1 and 0.
		params.put("soap_note_status", "final");
		params.put("person_id", userId);
		params.put("expert_id", expertUserId);

		return deliverUiThread(service.getChatSessions(params, null));
	}

	/**
	 * Page parameters are sent as strings in the options map; states goes separately. Every
	 * resource is cast to ChatSession.
	 */
	public Observable<List<ChatSession>> getChatSessions(final int pageNumber, final int pageSize, String[] states) {
		HashMap<String, String> params = new HashMap<>();
		params.put("page[number]", String.valueOf(pageNumber));
		params.put("page[size]", String.valueOf(pageSize));

		return deliverUiThread(service.getChatSessions(params, states).map((res) -> {
			List<ChatSession> arrayList = new ArrayList<>();
			for (Resource r : res.getResources()) {
				arrayList.add((ChatSession) r);
			}
			return arrayList;
		}));
	}

	/**
	 * Same as the overload above plus a caller-chosen include string.
	 */
	public Observable<List<ChatSession>> getChatSessions(final int pageNumber, final int pageSize, String[] states, String include) {
		HashMap<String, String> params = new HashMap<>();
		params.put("page[number]", String.valueOf(pageNumber));
		params.put("page[size]", String.valueOf(pageSize));
		params.put("include", include);

		return deliverUiThread(service.getChatSessions(params, states).map((res) -> {
			List<ChatSession> arrayList = new ArrayList<>();
			for (Resource r : res.getResources()) {
				arrayList.add((ChatSession) r);
			}
			return arrayList;
		}));
	}

	/**
	 * person_id is stored even when userId is null, because HashMap accepts null values. expert_id
	 * is left out when empty.
	 */
	public Observable<List<ChatSession>> getChatSessions(final int pageNumber, final int pageSize, String[] states, String userId, String expertId) {
		HashMap<String, String> params = new HashMap<>();
		params.put("page[number]", String.valueOf(pageNumber));
		params.put("page[size]", String.valueOf(pageSize));
		params.put("person_id", userId);
		// An empty expert id is not sent at all, so the list is not narrowed by expert.
		if (!TextUtils.isEmpty(expertId)) {
			params.put("expert_id", expertId);
		}
		// The nested joins build dot paths, giving "clinical_service.clinic" and
		// "chat_room.chat_users" among the other includes.
		params.put("include", TextUtils.join(",", new String[] { "chat_room", "clinical_service", TextUtils.join(".", new String[] { "clinical_service", "clinic"}), "patient", "expert", "requested_expert", "assigned_expert", "subaccount", TextUtils.join(".", new String[] { "chat_room", "chat_users" }), "reason_for_visit_category", "appointment"}));

		return deliverUiThread(service.getChatSessions(params, states).map((res) -> {
			List<ChatSession> arrayList = new ArrayList<>();
			for (Resource r : res.getResources()) {
				arrayList.add((ChatSession) r);
			}
			return arrayList;
		}));
	}

	/**
	 * The caller's map is the whole query; the raw JsonApiObject is returned.
	 */
	public Observable<JsonApiObject> getExpertChatSessions(String expertId, HashMap<String, String> params) {
		return deliverUiThread(service.getExpertChatSessions(expertId, params));
	}

	/*Prescription*/
	public Observable<List<Prescription>> getPrescriptions(int pageNumber, int pageSize, boolean current, boolean interest, String include) {
		return deliverUiThread(service.getPrescriptions(pageNumber, pageSize, current, interest, include));
	}

	public Observable<JsonApiObject> getNotificationSettings() {
		return deliverUiThread(service.notificationSettings());
	}

	public Observable<List<UserAnswer>> getSimilarAnswers(String q, int categoryId, int questionId, String partialAnswerId, String[] fields) {
		return deliverUiThread(service.getSimilarAnswer(q, categoryId, questionId, partialAnswerId,
				fields == null ? null : TextUtils.join(",", fields)));
	}

	public Observable<List<UserAnswer.Tag>> getTags(String text) {
		return deliverUiThread(service.getTags(text));
	}

	public Observable<Response<Void>> updateNotificationSetting(String id, boolean enabled) {
		return deliverUiThread(service.updateNotificationSetting(id, enabled).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * Reads the signed-in expert's clinical queue, only items in state "new". Both the inviting
	 * and invited sides and the full chat session graph are included.
	 */
	public Observable<List<ClinicalQueueItem>> getExpertQueue() {

		return deliverUiThread(service.getClinicalQueue("me",null,
				TextUtils.join(",", new String[] {
						"inviter", "invitee",
						"chat_session", "clinical_service",
						"chat_session.chat_room",
						"chat_session.patient",
						"chat_session.subaccount",
						"chat_session.expert",
						"chat_session.requested_expert",
						"chat_session.appointment",
						"chat_session.clinical_service",
						"chat_session.assigned_expert"
				}), new String[] {"new"}));
	}

	/**
	 * Loads a session with its participants, service, chat room, visit reason and appointment.
	 * Only member_grace_period is asked for on the included Appointment.
	 */
	public Observable<ChatSession> getChatSession(String sessionId) {
		String includes = TextUtils.join(",", new String[]{"patient", "subaccount", "expert", "clinical_service",
				"assigned_expert", "requested_expert", "chat_room", "reason_for_visit_category", "appointment"});
		HashMap<String, String> opts = new HashMap<>();
		// Joining a one-element array yields the element itself, so the fieldset is just
		// "member_grace_period".
		opts.put("fields[Appointment]", TextUtils.join(",", new String[] {
				"member_grace_period",
		}));

		return deliverUiThread(service.getChatSession(sessionId, includes, opts));
	}

	/**
	 * Claims a waiting session for the signed-in expert and returns it with the same core includes
	 * as getChatSession, minus visit reason and appointment.
	 */
	public  Observable<ChatSession> pickupChatSession(String sessionId) {
		return deliverUiThread(service.pickupChatSession(sessionId
				, TextUtils.join(",", new String[]{"patient",
				"expert",
				"subaccount",
				"clinical_service",
				"assigned_expert",
				"requested_expert",
				"chat_room"
		})));
	}

	public  Observable<Response<Void>> rejectChatSession(String sessionId) {
		return deliverUiThread(service.rejectChatSession(sessionId).map(new DefaultVoidResponseConverter()));
	}

	public  Observable<Response<Void>> endChatSession(String sessionId) {
		return deliverUiThread(service.endChatSession(sessionId).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> claimChatSession(String id) {
		return deliverUiThread(service.claimChatSession(id).map(new DefaultVoidResponseConverter()));
	}

	public  Observable<ClinicalService> getClinicInPersonContactDetails() {
		return deliverUiThread(service.clinicInPersonContactDetails());
	}

	/**
	 * Callback variant: enqueue delivers through DefaultCallback on the main thread, with no
	 * retry.
	 */
	public void liveCallCheck(String callerId, String geoState, double longitude, double latitude, @NonNull ResponseListener<JSONObject> responseListener) {

		// The Call is created and enqueued at once, so there is no handle the caller could cancel.
		Call<JSONObject> call = service.liveCallCheck(callerId, geoState, longitude, latitude);
		call.enqueue(new DefaultCallback<>(responseListener));
	}

	/**
	 * Observable variant of the live call check, which sends only the coordinates.
	 */
	public Observable<JSONObject> liveCallCheck(double longitude, double latitude) {
		return deliverUiThread(service.liveCallCheck(longitude, latitude));
	}

	/**
	 * The device test calls all send the ANDROID_ID stored by initialize.
	 */
	public Observable<JSONObject> lastDeviceTest() {
		return deliverUiThread(service.lastDeviceTest(deviceId));
	}

	public Observable<JSONObject> initiateDeviceTest(String appName) {
		return deliverUiThread(service.initiateDeviceTest(deviceId, appName));
	}

	public Observable<JSONObject> finishDeviceTest(String testId) {
		return deliverUiThread(service.finishDeviceTest(deviceId, testId));
	}

	/**
	 * The numeric type and paging values are converted to strings before they reach the service.
	 */
	public Observable<List<File>> getFiles(String q, int type, int pageNumber, int pageSize) {
		return deliverUiThread(service.getFiles(q, String.valueOf(type), String.valueOf(pageNumber), String.valueOf(pageSize)));
	}

	public Observable<Response<Void>> deleteFiles(String id) {
		return deliverUiThread(service.deleteFiles(id).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * Replaces an attachment's file and metadata over the long-timeout service. With a null file
	 * no file part is sent, and only the text fields change.
	 */
	public Observable<Response<Void>> updateHealthFiles(String fileAttachemntId, java.io.File file, String contentType, String title
			, String description, int type, String q) {
		// Stays null when there is no file; the service then gets a null part.
		MultipartBody.Part bodyFile = null;
		if (file != null) {
			// contentType is parsed as the media type, for example "image/png". MediaType.parse returns
			// null for a string that is not a media type, and the part then carries no content
			// type.
			RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), file);
			bodyFile = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
		}
		return deliverUiThread(longTaskService.updateHealthFiles(fileAttachemntId, bodyFile, title, description, String.valueOf(type), q)
				.map(new DefaultVoidResponseConverter()));
	}

	/**
	 * Like updateHealthFiles but creates a new attachment. The multipart file name is normalised
	 * first; the title is not sent here.
	 */
	public Observable<Response<Void>> uploadHealthFiles(java.io.File file, String contentType, String description, int type, String q) {
		MultipartBody.Part bodyFile = null;
		if (file != null) {
			// Runs of characters outside letters, digits, '-', '_' and '.' become one '_', then
			// runs of two or more dots become one. For example "my report (1)..pdf" becomes
			// "my_report_1_..pdf" and then "my_report_1_.pdf".
			String fName = file.getName().replaceAll("[^-_.A-Za-z0-9]+", "_").replaceAll("\\.{2,}", ".");
			RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), file);
			bodyFile = MultipartBody.Part.createFormData("file", fName, requestBody);
		}
		return deliverUiThread(longTaskService.uploadHealthFiles(bodyFile, description, String.valueOf(type), q)
				.map(new DefaultVoidResponseConverter()));
	}

	/**
	 * Uploads a file with progress reporting and reports the outcome only through
	 * progressListener. The subscription is made here and not returned. Success passes the
	 * server's File; any error becomes one fixed message.
	 */
	public void uploadFile(java.io.File file, String description, @NonNull ProgressResultListener<File> progressListener) {
		// A file with an empty name returns without sending anything and without calling the
		// listener.
		if (TextUtils.isEmpty(file.getName())) return;
		// Same name normalisation as uploadHealthFiles; the title part below keeps the unchanged
		// name.
		String fName = file.getName().replaceAll("[^-_.A-Za-z0-9]+", "_").replaceAll("\\.{2,}", ".");
		RequestBody requestBody = new FileRequestBody(file, progressListener);
		MultipartBody.Part bodyFile = MultipartBody.Part.createFormData("file", fName, requestBody);

		// The title is the raw file name, so it can contain characters that the multipart file
		// name had replaced.
		MultipartBody.Part titlePart = MultipartBody.Part.createFormData("title", file.getName());
		MultipartBody.Part descriptionPart = MultipartBody.Part.createFormData("description", description);

		// deliverUiThread re-subscribes on IOException, which sends the whole body again; the
		// listener may then see progress start over.
		deliverUiThread(longTaskService.uploadFile(bodyFile, titlePart, descriptionPart))
				.subscribe(response -> {
					progressListener.onResponse(response);
				}, error -> {
					// The error detail is dropped; the listener always gets the same text.
					progressListener.onError("File Attachment Error:\nUpload failed. Please try again.");
		});
	}

	/**
	 * Submits an expert answer. CME purpose, outcome and credits are sent only when non-null, and
	 * the tags go as a JSON array of their ids in one "tags" field. tags must not be null.
	 */
	public Observable<Response<Void>> expertAnswerQuestion(String answerId, String longAnswer, List<UserAnswer.Tag> tags, String purpose,
														   String outcome, String credits) {
		HashMap<String, String> params = new HashMap<>();
		params.put("long_text", longAnswer);
		// Keys like "cme[purpose]" use bracket notation for nested form fields.
		if (purpose != null) {
			params.put("cme[purpose]", purpose);
		}
		if (outcome != null) {
			params.put("cme[outcome]", outcome);
		}
		if (credits != null) {
			params.put("cme[credits]", credits);
		}
		Gson gson = new Gson();
		List<String> tagIds = new ArrayList<>();
		// Only ids are kept; tags with ids "12" and "34" give ["12","34"].
		for (UserAnswer.Tag tag : tags) {
			tagIds.add(tag.getId());
		}
		TypeToken<ArrayList<String>> typeToken = new TypeToken<ArrayList<String>>() { };
		// The type token fixes the serialised type to a list of strings, so the output is a plain
		// JSON string array.
		String tagIdsJson = gson.toJson(tagIds, typeToken.getType());
		params.put("tags", tagIdsJson);

		return deliverUiThread(service.expertAnswerQuestion(answerId, params).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> updateLabTestResultComment(String id, String url, String comment) {
		return deliverUiThread(service.updateLabTestResultComment(id, url, comment).map(new DefaultVoidResponseConverter()));
	}

	public Observable<List<BaseMessage>> getChatSessionHistory(String sessionId, String roomId, Long since, Long until, Integer page, Integer perPage) {
		return deliverUiThread(service.getChatSessionHistory(sessionId, roomId, since, until, page, perPage));
	}

	/**
	 * Lists users in one chat room of a session, with each user's person and sparse fieldsets for
	 * Person and Expert attributes.
	 */
	public Observable<List<ChatUser>> getChatSessionUsers(String sessionId, String chatRoomId) {
		Map<String, String> opts = new HashMap<>();
		opts.put("chat_room_id", chatRoomId);
		opts.put("include", TextUtils.join(",", new String[] { "person" }));
		opts.put("fields[Person]", "name,age,gender,dob,avatar,is_subaccount");
		opts.put("fields[Expert]", "name,age,gender,dob,avatar,is_subaccount,location");

		return deliverUiThread(service.getChatUsers(sessionId, opts));
	}

	public Observable<JSONObject> getRatingReasons(String expertId) {
		return deliverUiThread(service.getRatingReasons(expertId));
	}

	public Observable<Response<Void>> referToColleague(String sessionId, Map<String, String> opts) {
		return deliverUiThread(service.referToColleague(sessionId, opts));
	}

	/**
	 * Each of rating, reasons and comment is added only when non-null, so a null leaves that key
	 * out of the body rather than sending null.
	 */
	public Observable<Response<Void>> rateChatSession(String sessionId, String rating, JSONObject ratingReasons, String comments) {
		JSONObject obj = new JSONObject();
		try {
			if (rating != null) {
				obj.put("rating", rating);
			}
			if (ratingReasons != null) {
				obj.put("rating_reasons", ratingReasons);
			}
			if (comments != null) {
				obj.put("rating_comment", comments);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return deliverUiThread(service.rateChatSession(sessionId, obj).map(new DefaultVoidResponseConverter()));
	}

	public Observable<JSONObject> eligibilityCheck(String callerId) {
		return deliverUiThread(service.eligibilityCheck(callerId));
	}

	public Observable<JSONObject> getLocationFromIP() {
		return deliverUiThread(service.getLocationDetails(new HashMap<>()));
	}


	/**
	 * Any of city, state and country may be null and is then simply not sent. With all three null
	 * the request matches getLocationFromIP.
	 */
	public Observable<JSONObject> getLocationDetails(String city, String state, String country) {
		Map<String, String> opts = new HashMap<>();
		if (city != null) {
			opts.put("city", city);
		}
		if (state != null) {
			opts.put("state", state);
		}
		if (country != null) {
			opts.put("country", country);
		}

		return deliverUiThread(service.getLocationDetails(opts));
	}

	public Observable<JSONObject> getLocationDetails(String latitude, String longitude) {
		Map<String, String> opts = new HashMap<>();
		opts.put("latitude", latitude);
		opts.put("longitude", longitude);
		return deliverUiThread(service.getLocationDetails(opts));
	}

	/**
	 * Caller options are applied after "q", so an opts entry with key "q" replaces the text
	 * argument.
	 */
	public Observable<List<Location>> getLocationAutoComplete(String text, Map<String, String> opts) {
		Map<String, String> options = new HashMap<>();
		options.put("q", text);
		if (opts != null) {
			// A null map just sends the query text.
			options.putAll(opts);
		}
		return deliverUiThread(service.getLocationAutoComplete(options));
	}

	/**
	 * Price plans are limited to the listed attributes, and clinical services to external_id. Only
	 * plans in status "active" are requested; two middle filters are left null.
	 */
	public Observable<List<PricePlan>> getPricePlans(String userId, int locationId, String[] tags, String sort) {
		Map<String, String> fieldFilter = new HashMap<>();
		fieldFilter.put("fields[PricePlan]", TextUtils.join(",", new String[]{"name", "price_cents", "currency", "period", "next_billing_date", "committed_cycles"
			, "reimbursable", "subscribable", "items", "note", "promo_code"}));
		fieldFilter.put("fields[ClinicalService]", "external_id");

		// locationId is an int, so there is no way to leave it out; the tags and sort go through
		// as given.
		return deliverUiThread(service.getPricePlans(userId, locationId, null, null, tags, new String[]{"active"}, sort, fieldFilter));
	}

	/**
	 * Each optional value is sent only when non-empty, so null and "" are treated alike.
	 */
	public Observable<EnterprisePerson> transferEnterpriseGroup(String enterpriseExternalId, String incomingSubscriptionId,
																String activationCode, String externalPersonId) {
		Map<String, String> opts = new HashMap<>();
		if (!TextUtils.isEmpty(incomingSubscriptionId)) {
			opts.put("current_subscription_id", incomingSubscriptionId);
		}
		if (!TextUtils.isEmpty(activationCode)) {
			opts.put("activation_code", activationCode);
		}
		if (!TextUtils.isEmpty(externalPersonId)) {
			opts.put("external_person_id", externalPersonId);
		}

		return deliverUiThread(service.transferEnterpriseGroup(enterpriseExternalId, opts));
	}

	/**
	 * Adds its fieldsets, minor_version and the item includes to the caller's own map, which stays
	 * changed after the call.
	 */
	public Observable<JsonApiObject> getOrderDetails(HashMap<String, String> params) {
		params.put("fields[ClinicalService]", "name,has_scheduled,external_id");
		params.put("fields[Expert]", "name,avatar");
		params.put("fields[Appointment]", "slot_id,expert");
		params.put("fields[PromoCode]", "price_cents,description,code,currency");

		// "v2" selects the fixed response version, whatever the caller put in params for that key.
		params.put("minor_version", "v2");
		return deliverUiThread(service.getOrderDetails(params, TextUtils.join(",", new String[]{
				"items",
				"items.clinical_service",
				"items.item",
				"items.item.expert"})));
	}

	/**
	 * Fetches the signed-in user's price plan id and stores it in ApiModel, which
	 * getProductCategories then sends as price_plan_id. An insurance id already held by ApiModel
	 * narrows the lookup.
	 */
	public Observable<PricePlan> getUserPricePlan() {
		HashMap<String, String> params = new HashMap<>();
		params.put("fields[PricePlan]", "id");
		// An empty insurance id is not sent.
		if (!TextUtils.isEmpty(ApiModel.getInstance().getInsuranceId())) {
			params.put("insurance_id", ApiModel.getInstance().getInsuranceId());
		}
		return deliverUiThread(deliverUiThread(service.getUserPricePlan(params))).map(response -> {
			// Runs after delivery, on the main thread, before the plan reaches the subscriber.
			ApiModel.getInstance().setUserPricePlanId(response.getId());
			return response;
		});
	}

	/**
	 * The caller's map is the full order; no converter is applied, so error statuses arrive as
	 * items.
	 */
	public Observable<Response<Void>> postOrder(HashMap<String, String> params) {
		return deliverUiThread(service.postOrder(params));
	}

	public Observable<List<CreditCard>> getPaymentMethods() {
		return deliverUiThread(service.getPaymentMethods());
	}
	public Observable<Response<Void>> putPaymentMethod(String id, JSONObject params) {
		return deliverUiThread(service.putPaymentMethod(id, params).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> setPaymentMethod(JSONObject params) {
		return deliverUiThread(service.setPaymentMethod(params).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deletePaymentMethod(String id) {
		return deliverUiThread(service.deletePaymentMethod(id));
	}

	/**
	 * An empty options map sends no extra query parameters, so the service's defaults apply.
	 */
	public Observable<List<Subscription>> getSubscriptions(String userId) {
		HashMap<String, String> params = new HashMap<>();
		return deliverUiThread(service.getSubscriptions(userId, params));
	}

	/**
	 * Subscriptions of the signed-in user, each with its price plan and the plan's items.
	 */
	public Observable<List<Subscription>> getSubscriptionsWithPlan() {
		Map<String, String> map = new HashMap<>();
		map.put("include", TextUtils.join(",", new String[]{"price_plan", "price_plan.items"}));
		return deliverUiThread(service.getSubscriptions("me", map));
	}

	/**
	 * Same as getSubscriptionsWithPlan plus partner and the items' clinical services, each service
	 * trimmed to external_id.
	 */
	public Observable<List<Subscription>> getSubscriptionsWithPlanAndClinicalServices() {
		Map<String, String> map = new HashMap<>();
		map.put("include", TextUtils.join(",", new String[]{"partner", "price_plan", "price_plan.items", "price_plan.items.clinical_service"}));
		map.put("fields[ClinicalService]", "external_id");
		return deliverUiThread(service.getSubscriptions("me", map));
	}

	public Observable<Response<CancellationReferenceData>> getCancellationRefData(String subscriptionId, String include) {
		return deliverUiThread(service.getCancellationRefData(subscriptionId, include));
	}

	public Observable<JSONObject> setSubscriptionPlan(JSONObject params) {
		return deliverUiThread(service.setSubscriptionPlan(params));
	}

	/**
	 * The reason object goes as the body; error statuses become HttpException.
	 */
	public Observable<Response<Void>> deleteSubscription(String id, JSONObject reason) {
		return deliverUiThread(service.deleteSubscription(id, reason).map(new DefaultVoidResponseConverter()));
	}

	public Observable<JSONObject> postCancellationReasons(JSONObject body) {
		return deliverUiThread(service.postCancellationReasons(body));
	}

	/**
	 * Not wrapped by deliverUiThread, so it runs on the subscribing thread with no retry.
	 */
	public Observable<JSONObject> getAllCountries() {
		return service.getAllCountries();
	}

	public Observable<JSONObject> getAllStates(String countryCode) {
	    return deliverUiThread(service.getAllStates(countryCode));
    }

	/**
	 * Shortcut for the signed-in user's own profile.
	 */
	public Observable<Response<Void>> updateUserProfile(UpdateProfile params) {
		return updateUserProfile("me", params);
	}

	/**
	 * Sends family name, date of birth and gender as three query values; nulls are stored in the
	 * map as they are.
	 */
	public Observable<JsonApiObject> loginMasks(String name, String dob, String gender) {
		Map<String, String> opts = new HashMap<>();
		opts.put("family_name", name);
		opts.put("dob", dob);
		opts.put("gender", gender);
		return deliverUiThread(service.loginMasks(opts));
	}

	public Observable<Response<Void>> claimLogin(String token) {
		return deliverUiThread(service.claimLogin(token));
	}

	/**
	 * The UpdateProfile model is serialised by the shared Gson converter.
	 */
	public Observable<Response<Void>> updateUserProfile(String id, UpdateProfile params) {
		return deliverUiThread(service.updateUserBasicProfile(id, params).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> updatePatientPregnancy(String inPersonContext, UpdatePregnancy contextPregnant) {
		return deliverUiThread(service.updatePatientPregnancy(inPersonContext, contextPregnant).map(new DefaultVoidResponseConverter()));
	}

	public Observable<JSONObject> updatePatientLifeStyleSpinner(String context, String smoke, String flu, String shot) {
		return deliverUiThread(service.updatePatientLifeStyleSpinner(context, smoke, flu, shot));
	}

	public Observable<List<HealthMetricType>> getHealthMetricTypes() {
		return deliverUiThread(service.getHealthMetricTypes());
	}

	/**
	 * userId is passed both as the path owner and again as the last argument, with 1 between them.
	 */
	public Observable<List<HealthMetric>> getHealthMetrics(String userId) {
		return deliverUiThread(service.getHealthMetrics(userId, 1, userId));
	}
	public Observable<List<HealthMetric>> getHealthMetricsHistory(String userId, String type, int pageNumber, int pageSize) {
		Log.d("dxht", "HEALTH METRTIC TYPE ID: " + type + ", for user: " + userId);
		return deliverUiThread(service.getHealthMetricsHistory(userId, type, pageNumber, pageSize));
	}

	public Observable<Response<Void>> updateHealthMetrics(String typeId, String userId, JSONObject params) {
		return deliverUiThread(service.updateHealthMetrics(typeId, userId, params).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * Wraps the unit as {"unit": unit} for a single metric.
	 */
	public Observable<JSONObject> updateHealthMetricsUnit(String id, String unit) {
		JSONObject params = new JSONObject();
		try {
			params.put("unit", unit);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return deliverUiThread(service.updateHealthMetricsUnit(id, params));
	}

	public Observable<JSONObject> updateHealthMetricsUnitBulk(JSONObject params) {
		return deliverUiThread(service.updateHealthMetricsUnitBulk(params));
	}

	public Observable<Response<Void>> deleteHealthMetric(String typeId, String id) {
		return deliverUiThread(service.deleteHealthMetric(typeId, id).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> addHealthMetrics(String userId, JSONObject params) {
		return deliverUiThread(service.addHealthMetric(userId, params).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> updatePatientLifeStyleArray(String inPersonContext, UpdateLifeStyleArray contextDiet) {
		return deliverUiThread(service.updatePatientLifeStyleArray(inPersonContext, contextDiet).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> uploadSnapshot(String userId, long timestamp, java.io.File file) {
		// file must not be null; RequestBody.create reads its length and contents only when the
		// request is written.
		RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
		MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
		MultipartBody.Part ts = MultipartBody.Part.createFormData("timestamp", String.valueOf(timestamp));
		return  deliverUiThread(longTaskService.uploadSnapshot(userId, ts, fileToUpload));
	}

	/**
	 * Returns the raw response, so an error status arrives as an item. updateProfileAvatar calls
	 * the same endpoint but turns error statuses into HttpException.
	 */
	public Observable<Response<Void>> updateUserAvatar(java.io.File file, ProgressListener progressListener) {
		RequestBody requestBody = new FileRequestBody(file, progressListener);
		MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);
		return deliverUiThread(longTaskService.updateUserAvatar(fileToUpload));
	}

	/**
	 * Same upload as updateUserAvatar, with DefaultVoidResponseConverter so that status 400 and
	 * above becomes onError.
	 */
	public Observable<Response<Void>> updateProfileAvatar(java.io.File file, ProgressListener progressListener) {
		RequestBody requestBody = new FileRequestBody(file, progressListener);
		MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);
		return deliverUiThread(longTaskService.updateUserAvatar(fileToUpload).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * Serialises the model with a plain Gson, then re-parses it into org.json so it can sit under
	 * "data". Error statuses are not converted here.
	 */
	public Observable<Response<Void>> updateExpertProfile(UpdateProfile params) {
		try {
			JSONObject obj = new JSONObject();
			// A fresh Gson without the custom adapters is used, unlike the converter's shared
			// instance.
			obj.put("data", new JSONObject(new Gson().toJson(params)));
			return deliverUiThread(service.updateExpertProfile(obj));
		} catch (JSONException e) {
			// Unlike updateFeatureState, the early error is still passed through deliverUiThread,
			// so it is delivered on the main thread.
			return deliverUiThread(Observable.error(e));
		}
	}

	/**
	 * Wraps the caller's object under "data" and converts error statuses into HttpException.
	 */
	public Observable<Response<Void>> updateExpertProfile(JSONObject params) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("data", params);
			 return deliverUiThread(service.updateExpertProfile(obj).map(new DefaultVoidResponseConverter()));
		} catch (JSONException e) {
			return deliverUiThread(Observable.error(e));
		}
	}

	/**
	 * Fetches all care-team links for a patient in one request of up to 1000 rows, in states
	 * pending or active, sorted by account type. The Expert fields are chosen by the caller.
	 */
	public Observable<List<ExpertTeamMember>> expertTeamMembers(String patientId, String expertFields, boolean includeSubaccounts) {
		HashMap<String, String> params = new HashMap<>();
		params.put("patient_id", patientId);
		params.put("include_subaccounts", String.valueOf(includeSubaccounts));
		params.put("include", TextUtils.join(",", new String[]{"patient", "subaccount", "expert", "expert.licenses"}));
		params.put("fields[Person]", "name,avatar");
		params.put("fields[Subaccount]", "name,avatar");
		params.put("fields[Expert]", expertFields);
		params.put("sort", "account_type");
		params.put("page[number]", String.valueOf(1));
		// Page size 1000 on page 1 means a team larger than that is cut off at 1000 rows.
		params.put("page[size]", String.valueOf(1000));

		// Only these two states are requested.
		String[] states = new String[]{"pending", "active"};
		return deliverUiThread(service.expertTeamMembers(params, states));
	}

	public Observable<ExpertTeamMember> chooseExpertTeamMembers(String id, String status) {
		return deliverUiThread(service.chooseExpertTeamMembers(id, status));
	}

	/**
	 * Reads only the contact information and e-signature of the signed-in expert. A profile that
	 * is not a BasicProvider ends as an error, because the map returns null.
	 */
	public Observable<BasicProvider> getExpertESignature() {
		HashMap<String, String> params = new HashMap<>();
		params.put("fields[Expert]", "contact_information,e_signature");
		return deliverUiThread(service.expertProfile("me", params)
				.map(response ->
						response.getResource() instanceof BasicProvider ? (BasicProvider) response.getResource() : null)
		);
	}

	/**
	 * Fetches the full profile of the signed-in expert and writes it to expertCache. The write
	 * runs on the IO thread before delivery.
	 */
	public Observable<BasicProvider> getExpertProfile() {
		HashMap<String, java.lang.String> opts = new HashMap<>();
		return deliverUiThread(service.expertProfile("me", opts)
				.map(response -> (response.getResource() instanceof BasicProvider) ? (BasicProvider) response.getResource() : null)
				.doOnNext((e) -> expertCache.write(e)));
	}

	public Observable<PersonContact> getContactInformation() {
		return deliverUiThread(service.contactInformation());
	}

	public Observable<Response<Void>> updateExpertAddress(JSONObject param) {
		return deliverUiThread(service.updateExpertAddress(param).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> updateExpertBasicProfile(JSONObject param) {
		return deliverUiThread(service.updateExpertBasicProfile(param)
				.map(new DefaultVoidResponseConverter()));
	}


	public ExpertCache getExpertCache() {
		return expertCache;
	}

	public PersonCache getPersonCache() {return personCache;}

	public Observable<JSONObject> getConfigurations(String userId) {
		return service.getConfigurations(userId);
	}

	public Observable<PermissionResponseModel> getPermissions() {
		return service.getPermissions();
	}

	/**
	 * With cached true and a live cache entry, the list is returned at once from disk. That path
	 * runs on the subscribing thread with no network call. Otherwise up to 1000 patients are
	 * fetched from page 1, and a non-empty result replaces the cached copy.
	 */
	public Observable<List<BasicPerson>> getPatients(boolean cached) {
		if (cached) {
			// read() returns null when there is no entry or it is older than the TTL set in
			// initialize; both cases fall through to the network.
			BasicPerson[] persons = patientsCache.read();
			Log.d("PojoCache", "cached: " + persons);
			if (persons != null) {
				return Observable.just(Arrays.asList(persons));
			}
		}
		// The fourth argument, true, distinguishes this full-list request from the paged search
		// calls below, which pass null or the caller's flag.
		return deliverUiThread(service.getPatients(1, 1000, null, true, null)
				.doOnNext(new Consumer<List<BasicPerson>>() {
					@Override
					public void accept(List<BasicPerson> basicPeople) throws Exception {
						// An empty result is never cached, so the next cached call goes to the
						// network again.
						if (basicPeople.size() > 0) {
							patientsCache.write(basicPeople.toArray(new BasicPerson[basicPeople.size()]));
							Log.d("PojoCache", "write: " + basicPeople);
						}
					}
				}));
	}

	/**
	 * Paged search with caller parameters; nothing here touches patientsCache.
	 */
	public Observable<List<BasicPerson>> getPatientsList(int pageIndex, int pageSize, String q, HashMap<String, String> params) {
		return deliverUiThread(service.getPatients(pageIndex, pageSize, q, null, params));
	}

	public Observable<List<BasicPerson>> getPatients(int pageIndex, int pageSize, String q) {
		return deliverUiThread(service.getPatients(pageIndex, pageSize, q, null, null));
	}

	/**
	 * Like getPatients(int, int, String) but the extended flag is sent and the extra map is empty
	 * instead of null.
	 */
	public Observable<List<BasicPerson>> searchPatients(int pageIndex, int pageSize, String q, boolean extended) {
		return deliverUiThread(service.getPatients(pageIndex, pageSize, q, extended, new HashMap<>()));
	}

	public Observable<List<ChatSession>> getChatReputation(int pageNumber, int pageSize) {
		return deliverUiThread(service.getChatSessionRatings(pageNumber, pageSize, TextUtils.join(",", new String[]{"clinical_service",})));
	}

	/**
	 * String.format joins with a dot, giving "answer.top_expert", "answer.tags" and
	 * "question.asker" among the includes.
	 */
	public Observable<List<Resource>> getExpertFeed(int pageNumber, int pageSize, String filter, boolean lazyRenderingEnabled, String userId) {
		return deliverUiThread(service.getExpertFeed(pageNumber, pageSize, lazyRenderingEnabled, userId, filter, TextUtils.join(",", new String[]{
				"asker",
				"answer",
				String.format("%s.%s", "answer", "top_expert"),
				String.format("%s.%s", "answer", "tags"),
				"question",
				String.format("%s.%s", "question", "asker"),
		})));
	}

	/**
	 * Peer-review feed with trimmed Expert and Person fieldsets and answer and question includes.
	 */
	public Observable<List<Resource>> getPeerReviewFeed(int pageNumber, int pageSize, String filter, boolean lazyRenderingEnabled, String userId) {
		HashMap<String, String> opts = new HashMap<>();
		opts.put("fields[Expert]", TextUtils.join(",", new String[]{
				"avatar",
				"name",
		}));
		opts.put("fields[Person]", TextUtils.join(",", new String[]{
				"avatar",
				"name",
				"location",
				"gender",
				"age",
				"dob",
				"is_subaccount",
		}));
		return deliverUiThread(service.getPeerReviewFeed(pageNumber, pageSize, filter, lazyRenderingEnabled, userId, TextUtils.join(",", new String[]{
				"answer",
				String.format("%s.%s", "answer", "top_expert"),
				String.format("%s.%s", "answer", "tags"),
				"question",
				String.format("%s.%s", "question", "asker"),
				String.format("%s.%s", "question", "question"),
		}), opts));
	}

	public Observable<List<ChatSession>> getMissedConsults() {
		return deliverUiThread(service.getMissedConsults(TextUtils.join(",", new String[]{
				"patient",
				"subaccount",
				"reason_for_visit_category",
				"clinical_service",
		})));
	}

	/**
	 * The answer id array is passed as given; conditions are included with the other feed
	 * resources.
	 */
	public Observable<List<Resource>> getDrAiFeed(int pageNumber, int pageSize, String answerId[]) {
		return deliverUiThread(service.getDrAiFeed(pageNumber, pageSize, answerId, TextUtils.join(",", new String[]{
				"asker",
				"question",
				"answer",
				String.format("%s.%s", "answer", "top_expert"),
				String.format("%s.%s", "answer", "tags"),
				"conditions",
		})));
	}

	/**
	 * Wraps the int vote as a string, so 1 is sent as "1", then delegates to the map overload.
	 */
	public Observable<ReviewAttributeVote> voteDrAiItem(String typeSegment, String groupId, int value) {
		Map<String, String> opts = new HashMap<>();
		opts.put("value", "" + value);

		return voteDrAiItem(typeSegment, groupId, opts);
	}

	/**
	 * typeSegment and groupId pick the resource being voted on; opts is the full form body.
	 */
	public Observable<ReviewAttributeVote> voteDrAiItem(String typeSegment, String groupId, Map<String, String> opts) {
		return deliverUiThread(service.voteDriAiItem(typeSegment, groupId, opts));
	}

	public Observable<List<RecentActivity>> recentActivities(int pageNumber, int perPage) {
		return deliverUiThread(service.recentActivities(pageNumber, perPage, TextUtils.join(",", new String[]{
				"expert",
				"answered_question",
				"created_answer",
				"answer_agreed_with_question",
				"answer_agreed_with_owner",
		})));
	}

	public Observable<JSONObject> numberOfPeopleHelped() {
		return deliverUiThread(service.numberOfPeopleHelped());
	}

	public Observable<List<BasicExpert>> getLeaderBoard() {
		return deliverUiThread(service.getLeaderBoard());
	}

	public Observable<List<BasicExpert>> getRelatedExperts(String specialty) {
		return deliverUiThread(service.getRelatedExperts(specialty));
	}

	public Observable<List<Resource>> getRelatedQuestions(String topQuestion) {
		return deliverUiThread(service.getRelatedQuestions(topQuestion, null));
	}

	/**
	 * Loads clinical services and stores the response meta in ApiModel, the same field
	 * getProductCategories writes; the later response wins. Each resource is cast to
	 * ClinicalService.
	 */
	public Observable<List<ClinicalService>> getClinicalServices(String include, String fields, String q, String state, String country) {
		return deliverUiThread(deliverUiThread(service.getClinicalServices(include, fields, q, state, country)))
				.map(res -> {
					List<ClinicalService> arrayList = new ArrayList<>();
					for (Resource r : res.getResources()) {
						arrayList.add((ClinicalService) r);
					}
					// Set on the main thread just before the list is emitted.
					ApiModel.getInstance().setUcMetaData(res.getMeta());
					return arrayList;
		});
	}

	public Observable<List<VisitType>> findVisitTypes(String include, String sort) {
		return deliverUiThread(service.findVisitTypes(include, sort));
	}

	public Observable<Appointment> getAppointment(String appointmentId, String include, Map<String, String> fields) {
		return deliverUiThread(service.getAppointment(appointmentId, include, fields));
	}

	public Observable<Response<Void>> cancelAppointment(String id, String reasonText) {
		return deliverUiThread(service.cancelAppointment(id, reasonText).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * start and end are passed as numbers; this method does not convert them.
	 */
	public Observable<Response<Void>> rescheduleAppointment(String slotId, long start, long end) {
		return deliverUiThread(service.rescheduleAppointment(slotId, start, end).map(new DefaultVoidResponseConverter()));
	}


	public Observable<Response<Void>> updatePrewaitStatus(String appointmentId, String status) {
		return deliverUiThread(service.updatePrewaitStatus(appointmentId, status).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * Once the server accepts the request with a status below 400, ApiModel's unread count is
	 * reset to 0. An error status becomes HttpException first, so the count is left unchanged.
	 */
	public Observable<Response<Void>> markNotificationsRead() {
		return deliverUiThread(service.markNotificationsRead()
				.map(new DefaultVoidResponseConverter())
				.doOnNext(response -> ApiModel.getInstance().postUnreadNotificationCount(0)));
	}

	public Observable<Notification> getNotificationDetail(String updateId) {
		return deliverUiThread(service.getNotificationDetail(updateId));
	}

	public Observable<JSONObject> getSpecialties() {
		return deliverUiThread(service.getSpecialties());
	}

	public Observable<List<Specialty>> getAllSpecialties() {
		return deliverUiThread(service.getAllSpecialties());
	}

	/**
	 * Page values are sent as strings, with question, answer and the answer's top expert included;
	 * "name" is the last fixed argument.
	 */
	public Observable<List<Resource>> getResearchArticles(String q, String filter, int page, int perPage) {
		String pageStr = String.valueOf(page);
		String perPageStr = String.valueOf(perPage);
		String include = "question,answer,answer.top_expert";
		return deliverUiThread(service.researchArticle(q, filter, pageStr, perPageStr, include, "name"));
	}

	public Observable<List<Resource>> getPeerReviewedAnswers(String q, String filter, int page, int perPage) {
		String pageStr = String.valueOf(page);
		String perPageStr = String.valueOf(perPage);
		String include = "question,answer,answer.top_expert";
		return deliverUiThread(service.peerReviewedAnswers(q, filter, pageStr, perPageStr, include, "name"));
	}

	/**
	 * Records accepted and rejected policies for an access level. Each policy name becomes
	 * {"policy_type": name}, so {"a","b"} becomes [{"policy_type":"a"},{"policy_type":"b"}]. A
	 * null array sends an empty list.
	 */
	public Observable<Response<Void>> acceptTerms(String appAccessLevel, String enterprise_external_id,
												  String[] acceptedPolicies, String[] rejectedPolicies) {
		try {
			JSONArray acceptedPoliciesArray = new JSONArray();
			if (acceptedPolicies != null) {
				for (String policyType : acceptedPolicies) {
					// put returns the JSONArray, so these calls cannot throw here; the
					// JSONException handling covers the object puts.
					acceptedPoliciesArray.put(new JSONObject().put("policy_type", policyType));
				}
			}

			JSONArray rejectedPoliciesArray = new JSONArray();
			if (rejectedPolicies != null) {
				for (String policyType : rejectedPolicies) {
					rejectedPoliciesArray.put(new JSONObject().put("policy_type", policyType));
				}
			}

			// Body shape: {"type", "enterprise_external_id", "accepted", "rejected"}; a null
			// enterprise id removes that key.
			JSONObject params = new JSONObject();
			params.put("type", appAccessLevel)
					.put("enterprise_external_id", enterprise_external_id)
					.put("accepted", acceptedPoliciesArray)
					.put("rejected", rejectedPoliciesArray);

			return deliverUiThread(service.acceptTerms(params));
		} catch (JSONException e) {
			return deliverUiThread(Observable.error(e));
		}
	}

	/**
	 * Builds a JSON:API update body, {"data":{"attributes":{"status": availableStatus}}}, for the
	 * room.
	 */
	public Observable<Response<Void>> updateChatRoomStatus(String chatRoomId, String availableStatus) {
		try {
			JSONObject attributes = new JSONObject();
			attributes.put("status", availableStatus);
			JSONObject data = new JSONObject();
			data.put("attributes", attributes);
			JSONObject params = new JSONObject();
			params.put("data", data);
			return deliverUiThread(service.updateChatRoomStatus(chatRoomId, params));
		} catch (JSONException e) {
			return deliverUiThread(Observable.error(e));
		}

	}

	/**
	 * Same JSON:API body shape as updateChatRoomStatus, with the single attribute problematic set
	 * to true.
	 */
	public Observable<Response<Void>> markUserProblematic(String userId) {
		try {
			JSONObject attributes = new JSONObject();
			attributes.put("problematic", true);
			JSONObject data = new JSONObject();
			data.put("attributes", attributes);
			JSONObject params = new JSONObject();
			params.put("data", data);
			return deliverUiThread(service.updateUser(userId, params));
		} catch (JSONException e) {
			return deliverUiThread(Observable.error(e));
		}

	}

	/**
	 * Room ids are comma-joined; null stays null. states and filters are passed through.
	 */
	public Observable<List<ChatRoom>> getChatRooms(String q, String category, boolean browseEnabled, String[] roomIds, List<String> states, HashMap<String, String> filters) {
		return deliverUiThread(service.getChatRooms(q, category, browseEnabled, roomIds == null ? null : TextUtils.join(",", roomIds), states, filters));
	}

	public Observable<JsonApiObject> getChatRooms(HashMap<String, String> options) {
		return deliverUiThread(service.getChatRooms(options));
	}

	public Observable<ChatRoom> initiateSingleChat(String audience) {
		return deliverUiThread(service.initiateSingleChat(audience));
	}

	public Observable<JsonApiObject> getProviderTasks(Map<String, String> options) {
		return deliverUiThread(service.getProviderTasks(options, null));
	}

	/**
	 * Task list outside the calendar view; states and includes come from the caller.
	 */
	public Observable<JsonApiObject> getProviderPriorityTasks(int pageNumber, int pageSize, String[] states, String[] include) {
		Map<String, String> options = new HashMap<>();
		options.put("page[number]", String.valueOf(pageNumber));
		options.put("page[size]", String.valueOf(pageSize));
		// in_calendar false separates this list from getProviderDayCalendar, which sends true.
		options.put("in_calendar", String.valueOf(false));
		if (include != null) {
			options.put("include", TextUtils.join(",", include));
		}
		return deliverUiThread(service.getProviderTasks(options, states));
	}

	/**
	 * Calendar view of a time range that also returns schedule entries. The caller supplies the
	 * time zone offset, and fields trims only the included ClinicalService. Expert and Person are
	 * always trimmed to the listed attributes.
	 */
	public Observable<JsonApiObject> getProviderDayCalendar(int pageNumber, int pageSize, long startMillis, long endMillis, long tzOffset, String[] states, String[] include, String[] fields) {
		Map<String, String> options = new HashMap<>();
		options.put("page[number]", String.valueOf(pageNumber));
		options.put("page[size]", String.valueOf(pageSize));
		options.put("start_ts", String.valueOf(startMillis));
		options.put("end_ts", String.valueOf(endMillis));
		// Asks the server to add the expert's schedule entries to the task list for the same
		// range.
		options.put("include_schedule_entries", String.valueOf(true));
		options.put("in_calendar", String.valueOf(true));
		if (include != null) {
			options.put("include", TextUtils.join(",", include));
		}
		if (fields != null) {
			options.put("fields[ClinicalService]", TextUtils.join(",", fields));
		}
		options.put("fields[Expert]", "gender,name,avatar");
		options.put("fields[Person]", "gender,name,avatar,dob,is_subaccount");
		// Unlike the methods that compute the offset from the device zone, this one sends the
		// caller's value unchanged.
		options.put("timezone_offset", String.valueOf(tzOffset));

		return deliverUiThread(service.getProviderTasks(options, states));
	}

	/**
	 * Day range of tasks in list form: in_calendar is false and list is true, and no schedule
	 * entries are requested.
	 */
	public Observable<JsonApiObject> getProviderDayTasks(int pageNumber, int pageSize, long startMillis, long endMillis, String[] states, String[] include) {
		Map<String, String> options = new HashMap<>();
		options.put("page[number]", String.valueOf(pageNumber));
		options.put("page[size]", String.valueOf(pageSize));
		options.put("start_ts", String.valueOf(startMillis));
		options.put("end_ts", String.valueOf(endMillis));
		options.put("in_calendar", String.valueOf(false));
		options.put("list", String.valueOf(true));
		if (include != null) {
			options.put("include", TextUtils.join(",", include));
		}

		return deliverUiThread(service.getProviderTasks(options, states));
	}

	/**
	 * Boxed parameters let the caller pass null for values that should not change.
	 */
	public Observable<Response<Void>> updateTask(String taskId, Boolean pinned, Integer start, Integer end) {
		return deliverUiThread(service.updateTask(taskId, pinned, start, end).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Task> getTask(String taskId, String[] include) {
		return deliverUiThread(service.getTask(taskId, include == null ? null : TextUtils.join(",", include)));
	}

	public Observable<List<BasicProvider>> searchProviders(int pageNumber, int pageSize, String q, boolean virtualCare, boolean professionalNetwork) {
		return deliverUiThread(service.searchProviders(pageNumber, pageSize, q, virtualCare, professionalNetwork));
	}

	public Observable<List<PhysicalResource>> searchResources(String q, String filter, int pageNumber, int pageSize) {
		return deliverUiThread(service.searchResources(q, filter, pageNumber, pageSize));
	}

	public Observable<ConsultMetadata> getConsultMetaData(String timezoneOffset, String external_id) {
		return deliverUiThread(service.consultMetaData(timezoneOffset, external_id));
	}

	/**
	 * Attribute search. A page number or size of -1 leaves that paging key out. The filter names
	 * are comma-joined into the category, so filters must not be null. Results of other resource
	 * types are dropped rather than cast.
	 */
	public Observable<List<Attribute>> attributeAutocomplete(String q, String[] filters, int pageNumber, int pageSize) {
		Map<String, String> opts = new HashMap<>();
		// -1 is the sentinel for "use the server's default"; 0 is sent as 0.
		if (pageNumber != -1) {
			opts.put("page[number]", String.valueOf(pageNumber));
		}
		if (pageSize != -1) {
			opts.put("page[size]", String.valueOf(pageSize));
		}
		return deliverUiThread(autocomplete(q, TextUtils.join(",", filters), opts)
				.map(resources -> {
					List<Attribute> attributes = new ArrayList<>();
					for (Resource resource : resources) {
						// Unlike the list casts used for appointments and sessions, non-matching
						// resources are skipped, so the list can be shorter than the page.
						if (resource instanceof Attribute) {
							attributes.add((Attribute) resource);
						}
					}
					return attributes;
				}));
	}

	/**
	 * Health-goal autocomplete limited to goals that have care guides; non-Attribute results are
	 * dropped.
	 */
	public Observable<List<Attribute>> healthGoalAutocomplete(String q) {
		Map<String, String> opts = new HashMap<>();
		opts.put("filter[health_goal][having_care_guides]", "true");
		return deliverUiThread(autocomplete(q, "health_goal", opts)
				.map(new Function<List<Resource>, List<Attribute>>() {
					@Override
					public List<Attribute> apply(List<Resource> resources) throws Exception {
						List<Attribute> attributes = new ArrayList<>();
						for (Resource resource : resources) {
							if (resource instanceof Attribute) {
								attributes.add((Attribute) resource);
							}
						}
						return attributes;
					}
				}));
	}

	/**
	 * Pharmacy search with optional 24-hour and mail-order filters and paging. Results are sorted
	 * by the given position when both coordinates are non-zero. Only AutocompletePharmacy results
	 * are kept.
	 */
	public Observable<List<AutocompletePharmacy>> pharmacyAutocomplete(String q, boolean twentyFourHourOnly, boolean mailOrderPharmacy,
																	   int page, int pageSize, double latitude, double longitude) {
		Map<String, String> opts = new HashMap<>();
		if (twentyFourHourOnly) {
			opts.put("filter[pharmacy][twenty_four_hour_only]","true");
		}
		if (mailOrderPharmacy) {
			opts.put("filter[pharmacy][mail_order_pharmacy]","true");
		}
		opts.put("page[number]", String.valueOf(page));
		opts.put("page[size]", String.valueOf(pageSize));
		// A coordinate of exactly 0 counts as "no location", so a point on the equator or the
		// prime meridian is sent without the distance sort.
		if (latitude != 0 && longitude != 0) {
			opts.put("sort[latitude]", String.valueOf(latitude));
			opts.put("sort[longitude]", String.valueOf(longitude));
		}

		return deliverUiThread(autocomplete(q, "pharmacy", opts)
				.map(new Function<List<Resource>, List<AutocompletePharmacy>>() {
					@Override
					public List<AutocompletePharmacy> apply(List<Resource> resources) throws Exception {
						List<AutocompletePharmacy> autocompletePharmacies = new ArrayList<>();
						for (Resource resource : resources) {
							if (resource instanceof AutocompletePharmacy) {
								autocompletePharmacies.add((AutocompletePharmacy) resource);
							}
						}
						return autocompletePharmacies;
					}
				}));
	}

	/**
	 * Specialty search with explicit paging; only Specialty results are kept.
	 */
	public Observable<List<Specialty>> specialtyAutocomplete(String q, int page, int size) {
		Map<String, String> opts = new HashMap<>();
		opts.put("page[number]", String.valueOf(page));
		opts.put("page[size]", String.valueOf(size));

		return deliverUiThread(autocomplete(q, "specialty", opts)
				.map(new Function<List<Resource>, List<Specialty>>() {
					@Override
					public List<Specialty> apply(List<Resource> resources) throws Exception {
						List<Specialty> specialties = new ArrayList<>();
						for (Resource resource : resources) {
							if (resource instanceof Specialty) {
								specialties.add((Specialty) resource);
							}
						}
						return specialties;
					}
				}));
	}

	/**
	 * Tag suggestions capped at three results from page 1.
	 */
	public Observable<List<UserAnswer.Tag>> userAnswerTagAutocomplete(String q) {
		Map<String, String> opts = new HashMap<>();
		opts.put("page[size]", "3");
		opts.put("page[number]", "1");

		return deliverUiThread(autocomplete(q, "user_answer:tag", opts)
				.map(new Function<List<Resource>, List<UserAnswer.Tag>>() {
					@Override
					public List<UserAnswer.Tag> apply(List<Resource> resources) throws Exception {
						List<UserAnswer.Tag> tags = new ArrayList<>();
						for (Resource resource : resources) {
							if (resource instanceof UserAnswer.Tag) {
								tags.add((UserAnswer.Tag) resource);
							}
						}
						return tags;
					}
				}));
	}

	/**
	 * Shared search used by the autocomplete wrappers. It returns the service Observable
	 * unwrapped, so the request runs on the subscribing thread; the wrappers add deliverUiThread
	 * themselves.
	 */
	public Observable<List<Resource>> autocomplete(String q, String category, Map<String, String> opts) {
		Map<String, String> params = new HashMap<>();
		params.put("q", q);
		params.put("filter[category]", category);
		if (opts != null) {
			// Applied after "q" and "filter[category]", so an entry in opts with either key
			// replaces the argument.
			params.putAll(opts);
		}
		// Returns the resources as generic Resource objects; the callers narrow them by type.
		return service.autocomplete(params);
	}

	/**
	 * Uses the general search endpoint with category "diagnoses_codes"; only DiagnosisCode results
	 * are kept.
	 */
	public Observable<List<DiagnosisCode>> diagnosisCodeSearch(String q, int pageNumber, int pageSize) {
		Map<String, String> opts = new HashMap<>();
		opts.put("category", "diagnoses_codes");
		opts.put("page[number]", String.valueOf(pageNumber));
		opts.put("page[size]", String.valueOf(pageSize));
		opts.put("q", q);
		return deliverUiThread(service.search(opts)
				.map(new Function<List<Resource>, List<DiagnosisCode>>() {
					@Override
					public List<DiagnosisCode> apply(List<Resource> resources) throws Exception {
						List<DiagnosisCode> codes = new ArrayList<>();
						for (Resource resource : resources) {
							if (resource instanceof DiagnosisCode) {
								codes.add((DiagnosisCode) resource);
							}
						}
						return codes;
					}
				}));
	}

	/**
	 * Drug search in the context of a chat session. Enterprise mode adds group_by=preferred_name.
	 * Only Drug results are kept.
	 */
	public Observable<List<Drug>> drugSearch(String q, String chatSessionId, int pageNumber, int pageSize, boolean isEnterprise) {
		Map<String, String> opts = new HashMap<>();
		opts.put("category", "drugs");
		opts.put("chat_session_id", chatSessionId);
		opts.put("q", q);
		opts.put("page[number]", String.valueOf(pageNumber));
		opts.put("page[size]", String.valueOf(pageSize));
		// Grouping is asked for only in enterprise mode; otherwise the server's ungrouped list
		// comes back.
		if (isEnterprise) {
			opts.put("group_by", "preferred_name");
		}
		return deliverUiThread(service.search(opts).map(resources -> {
			List<Drug> drugs = new ArrayList<>();
			for (Resource resource : resources) {
				if (resource instanceof Drug) {
						drugs.add((Drug) resource);
				}
			}
			return drugs;
		}));
	}

	/**
	 * Lab order search for a chat session and consult state; only LabOrder results are kept.
	 */
	public Observable<List<LabOrder>> labOrderSearch(String chatSessionId, String q, String state, int pageNumber, int pageSize) {
		Map<String, String> opts = new HashMap<>();
		opts.put("category", "lab_orders");
		opts.put("chat_session_id", chatSessionId);
		opts.put("consult_geo_state", state);
		opts.put("page[number]", String.valueOf(pageNumber));
		opts.put("page[size]", String.valueOf(pageSize));
		opts.put("q", q);

		return deliverUiThread(service.search(opts).map(new Function<List<Resource>, List<LabOrder>>() {
			@Override
			public List<LabOrder> apply(List<Resource> resources) throws Exception {
				List<LabOrder> list = new ArrayList<>();
				for (Resource resource : resources) {
					if (resource instanceof LabOrder) {
						list.add((LabOrder) resource);
					}
				}
				return list;
			}
		}));
	}

	/**
	 * Expert search through autocomplete with no extra options; only BasicProvider results are
	 * kept.
	 */
	public Observable<List<BasicProvider>> providerSearch(String q) {
		return deliverUiThread(autocomplete(q, "expert", null)
				.map(new Function<List<Resource>, List<BasicProvider>>() {
					@Override
					public List<BasicProvider> apply(List<Resource> resources) throws Exception {
						List<BasicProvider> providers = new ArrayList<>();
						for (Resource resource : resources) {
							if (resource instanceof BasicProvider) {
								providers.add((BasicProvider) resource);
							}
						}
						return providers;
					}
				}));
	}

	public Observable<List<BasicProvider>> providerSearch(String q, Map<String, String> opts) {
		return deliverUiThread(autocomplete(q, "expert", opts)
				.map(new Function<List<Resource>, List<BasicProvider>>() {
					@Override
					public List<BasicProvider> apply(List<Resource> resources) throws Exception {
						List<BasicProvider> providers = new ArrayList<>();
						for (Resource resource : resources) {
							if (resource instanceof BasicProvider) {
								providers.add((BasicProvider) resource);
							}
						}
						return providers;
					}
				}));
	}

	/**
	 * current is sent as "true" or "false" together with the page values; type picks the
	 * prescription list.
	 */
	public Observable<List<Prescription>> getAllPrescription(String type, int pageNumber, int pageSize, boolean current) {
		Map<String, String> opts = new HashMap<>();
		opts.put("page[number]", String.valueOf(pageNumber));
		opts.put("page[size]", String.valueOf(pageSize));
		opts.put("current", String.valueOf(current));

		return deliverUiThread(service.getAllPrescription(type, opts));
	}

	/**
	 * Includes the pharmacy and the ordering expert, with the expert trimmed to name.
	 */
	public Observable<Prescription> getPrescriptionDetails(String pharmacyId, String prescriptionId) {
		Map<String, String> opts = new HashMap<>();
		opts.put("fields[Expert]", TextUtils.join(",", new String[]{"name"}));
		opts.put("include", TextUtils.join(",", new String[]{"pharmacy", "ordered_by"}));

		return deliverUiThread(service.getPrescriptionDetails(pharmacyId, prescriptionId, opts));
	}

	/**
	 * The converter is applied after deliverUiThread, so the status check runs on the main thread.
	 * The HttpException it throws is not seen by the retry step.
	 */
	public Observable<Response<Void>> updatePrescriptionEndDate(String pharmacyId, String prescriptionId, JSONObject params) {
		return deliverUiThread(service.updatePrescriptionEndDate(pharmacyId, prescriptionId, params)).map(new DefaultVoidResponseConverter());
	}

	/**
	 * Loads a SOAP note with only the plan, care guides, prescriptions, lab tests and doctor
	 * notes, and trimmed Expert and Person fields. It then goes through the same care-guide
	 * marking as getSoapNote.
	 */
	public Observable<SoapNote> getSoapNoteOnlyForPrescriptionCarePathAndDoctorNote(String soapNoteId) {
		HashMap<String, String> params = new HashMap<>();
		params.put("include", TextUtils.join(",", new String[]{
				"plan",
				String.format("%s.%s", "plan", "care_guides"),
				String.format("%s.%s.%s", "plan", "care_guides", "author"),
				"consult_prescription",
				"consult_lab_test",
				String.format("%s.%s", "consult_prescription", "prescriptions"),
				String.format("%s.%s.%s", "consult_prescription", "prescriptions", "pharmacy"),
				String.format("%s.%s.%s", "consult_prescription", "prescriptions", "drug"),
				String.format("%s.%s.%s", "consult_prescription", "prescriptions", "drug_price"),
				String.format("%s.%s", "consult_lab_test", "lab_tests"),
				String.format("%s.%s.%s", "consult_lab_test", "lab_tests", "lab_order"),
				String.format("%s.%s.%s", "consult_lab_test", "lab_tests", "consult_lab_test_results"),
				String.format("%s.%s.%s.%s", "consult_lab_test", "lab_tests", "consult_lab_test_results", "upload"),
				String.format("%s.%s", "consult_lab_test", "consult_lab_test_results"),
				"doctor_notes",
		}));
		params.put("fields[Expert]", "avatar,name,gender,dob,specialty");
		params.put("fields[Person]", "name,avatar,relationship_to_parent,dob,gender");
		return getSoapNote(soapNoteId, params);
	}

	/**
	 * Loads the full SOAP note: all four sections, lab tests with results and uploads,
	 * prescriptions with pharmacy and drug prices, addenda with files, and the public health
	 * report. Care pathways are trimmed to four attributes.
	 */
	public Observable<SoapNote> getSoapNote(String soapNoteId) {
		Map<String, String> opts = new HashMap<>();
		opts.put("include", TextUtils.join(",", new String[]{
				"subjective",
				"objective",
				"assessment",
				"plan",
				"consult_lab_test",
				"consult_prescription",
				"doctor_notes",
				"after_visit_summary",
				"addendum_notes",
				"public_health_report",
				String.format("%s.%s", "plan", "care_guides"),
				String.format("%s.%s.%s", "plan", "care_guides", "care_pathway_actions"),
				String.format("%s.%s.%s", "plan", "care_guides", "author"),
				String.format("%s.%s", "consult_lab_test", "lab_tests"),
				String.format("%s.%s.%s", "consult_lab_test", "lab_tests", "lab_order"),
				String.format("%s.%s.%s", "consult_lab_test", "lab_tests", "consult_lab_test_results"),
				String.format("%s.%s.%s.%s", "consult_lab_test", "lab_tests", "consult_lab_test_results", "upload"),
				String.format("%s.%s", "consult_lab_test", "consult_lab_test_results"),
				String.format("%s.%s", "consult_prescription", "pharmacy"),
				String.format("%s.%s", "consult_prescription", "prescriptions"),
				String.format("%s.%s.%s", "consult_prescription", "prescriptions", "pharmacy"),
				String.format("%s.%s", "addendum_notes", "file_attachments"),
				String.format("%s.%s.%s", "consult_prescription", "prescriptions", "drug"),
				String.format("%s.%s.%s", "consult_prescription", "prescriptions", "drug_price"),
		}));
		opts.put("fields[CarePathway]", "is_private,name,care_pathway_actions,author");
		return getSoapNote(soapNoteId, opts);
	}

	/**
	 * Shared loader for both public getSoapNote variants. After the note arrives, it flags care
	 * guides by comparing ids with the plan relationship meta. A guide listed under "selected"
	 * gets setSoapSelected(true) and one under "private" gets setSoapPrivate(true); guides with no
	 * match are left unchanged.
	 */
	private Observable<SoapNote> getSoapNote(String id, Map<String, String> params) {
		return deliverUiThread(service.getSoapNote(id, params).map(new Function<SoapNote, SoapNote>() {
			@Override
			public SoapNote apply(SoapNote soapNote) throws Exception {
				// With no relationship meta at all, the note is returned without marking anything.
				if (soapNote.getRelationshipMetas() == null) {
					return soapNote;
				}
				try {
					// Expects the meta to look like plan.category.selected = [{"id": ...}]. With
					// selected [{"id":"7"}] and guides 7 and 9, only guide 7 is marked. A missing
					// "selected" array throws, which also skips the private pass below.
					JSONArray selectedArray = soapNote.getRelationshipMetas().get("plan").getJSONObject("category").getJSONArray("selected");
					// Each id is compared with every guide, so the work is entries times guides.
					// optString gives "" for an entry without an id, and that matches no guide.
					for (int i = 0; selectedArray != null && i < selectedArray.length(); i++) {
						for (CarePathway carePathway : soapNote.getPlan().getCareGuides()) {
							if (selectedArray.optJSONObject(i).optString("id").equals(carePathway.getId())) {
								carePathway.setSoapSelected(true);
							}
						}
					}
					// Same lookup as for "selected", under the "private" key of the same category
					// object.
					JSONArray privateArray = soapNote.getRelationshipMetas().get("plan").getJSONObject("category").getJSONArray("private");
					for (int i = 0; privateArray != null && i < privateArray.length(); i++) {
						for (CarePathway carePathway : soapNote.getPlan().getCareGuides()) {
							if (privateArray.optJSONObject(i).optString("id").equals(carePathway.getId())) {
								carePathway.setSoapPrivate(true);
							}
						}
					}
				} catch (JSONException e) {
					// A JSON error here does not fail the stream; the note is still returned, with
					// whatever marking was done before the error.
					e.printStackTrace();
				}
				return soapNote;
			}
		}));
	}

	/**
	 * Pharmacies for a chat session's prescriptions, with drugs, prices and generic drugs
	 * included. The postcode is sent only when non-empty.
	 */
	public Observable<JsonApiObject> getPharmacyList(String chatSessionId, String postcode) {
		String chatSessionIncludes = TextUtils.join(",", new String[]{"pharmacy", "prescriptions", "prescriptions.drug", "prescriptions.ordered_by", "drug_prices", "prescriptions.drug.generic_drug"});
		Map<String, String> opts = new HashMap<>();
		opts.put("chat_session_id", chatSessionId);
		// An empty postcode is not sent.
		if (!TextUtils.isEmpty(postcode)) {
			opts.put("postcode", postcode);
		}
		opts.put("include", chatSessionIncludes);
		return deliverUiThread(service.getPharmacyList(opts));
	}

	public Observable<Response<Void>> sendPrescriptionsToPharmacy(JSONObject params) {
		return deliverUiThread(service.sendPrescriptionsToPharmacy(params));
	}

	/**
	 * Loads one consult prescription with its prescriptions and, for each, pharmacy, drug and drug
	 * price.
	 */
	public Observable<ConsultPrescription> getPrescriptionDetails(String consultPrescriptionId) {
		String chatSessionPrescriptionIncludes = TextUtils.join(",", new String[]{"prescriptions", "prescriptions.pharmacy", "prescriptions.drug", "prescriptions.drug_price"});
		return deliverUiThread(service.getPrescriptionDetails(consultPrescriptionId, chatSessionPrescriptionIncludes));
	}

	public Observable<Response<Void>> resendPrescription(String prescriptionId) {
		return deliverUiThread(service.resendPrescription(prescriptionId));
	}

	/**
	 * Creates the SOAP note for a consult and returns it deserialised through the SoapNote type
	 * adapter.
	 */
	public Observable<SoapNote> createSoapNote(String consultId) {
		return deliverUiThread(service.createSoapNote(consultId));
	}

	public Observable<DoctorNote> createDoctorNote(String consultId, String subjective, String assessment, boolean shareWithPatient) {
		return deliverUiThread(service.createDoctorNote(consultId, subjective, assessment, shareWithPatient));
	}

	public Observable<Response<Void>> updateSoapNote(String consultId, SoapNote soapNote) {
		return deliverUiThread(service.updateSoapNote(consultId, soapNote).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> updateDoctorNote(String consultId, String noteId, String assessment) {
		return deliverUiThread(service.updateDoctorNote(consultId, noteId, assessment).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deleteDoctorNote(String consultId, String noteId) {
		return deliverUiThread(service.deleteDoctorNote(consultId, noteId).map(new DefaultVoidResponseConverter()));
	}

	public Observable<JSONObject> checkInsuranceEligibility(String consultPrescriptionId, String drugId, int pharmacyId, String rx, String chatSessionId, String drugPriceId, String consultType) {
        return deliverUiThread(service.checkInsuranceEligibility(consultPrescriptionId, drugId, pharmacyId, rx, chatSessionId, drugPriceId, consultType));
    }

	/**
	 * Body is {"data":{"category":..., "reason":...}}; a null value removes its key.
	 */
	public Observable<Response<Void>> flagChatConversation(String sessionId, String category, String reason) {
		JSONObject params = new JSONObject();
		JSONObject data = new JSONObject();
		try {
			data.put("category", category);
			data.put("reason", reason);
			params.put("data", data);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return deliverUiThread(service.flagChatConversation(sessionId, params).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> migrateChatSession(String sessionId) {
		return deliverUiThread(service.migrateChatSession(sessionId).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> setMissedConsultReason(String chatRoomId, String category, String note) {
		return deliverUiThread(service.setMissedConsultReason(chatRoomId, category, note).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> addAddendumNote(String sessionId, String content, String[] fileAttachmentIds) {
		return deliverUiThread(service.addAddendumNote(sessionId, content, fileAttachmentIds).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * Sets the chat user status with the MQTT client's current credentials and the configured app
	 * id.
	 */
	public Observable<Response<Void>> updateChatUser(String status) {
		return deliverUiThread(service.updateChatUser(MqttMessageClient.getInstance().getUserName()
				, MqttMessageClient.getInstance().getPassword()
				, HopesSdk.getConfig().appId
				, status).map(new DefaultVoidResponseConverter()));
	}

	public Observable<ChatUser> getChatUser(String userName, String password) {
		return deliverUiThread(service.getChatUser(userName, password, HopesSdk.getConfig().appId));
	}

	public Observable<TimezoneRes> getScheduleTimezones(String externalExpertId) {
		return deliverUiThread(service.getScheduleTimezones(externalExpertId));
	}

	public Observable<ScheduleEntry> getScheduleEntry(String id) {
		return deliverUiThread(service.getScheduleEntry(id));
	}

	/**
	 * Creates a schedule entry in the device's current time zone. The rule is "weekly" or "once";
	 * working days and end date go only when non-empty. The server is asked to check availability
	 * and to show the entry in the calendar.
	 */
	public Observable<ScheduleEntry> addScheduleEntry(String title, String subtype, String startDate, String startTime, String endDate, String workingDays, int duration, boolean isWeekly) {
		HashMap<String, String> opts = new HashMap<>();

		opts.put("title", title);
		opts.put("subtype", subtype);
		opts.put("start_date", startDate);
		opts.put("start_time", startTime);
		opts.put("duration", String.valueOf(duration));
		// Sends the zone id, such as "Europe/Paris", not an offset, so the server can apply
		// daylight-saving changes.
		opts.put("timezone", TimeZone.getDefault().getID());
		// Weekly entries repeat on the given days; a once entry keeps the same field names with
		// rule type "once".
		if (isWeekly) {
			opts.put("rule[rule_type]", "weekly");
		} else {
			opts.put("rule[rule_type]", "once");
		}
		// workingDays goes as one value under the array-style key "rule[days][]", exactly as the
		// caller formatted it.
		if (!TextUtils.isEmpty(workingDays)) {
			opts.put("rule[days][]", workingDays);
		}
		if (!TextUtils.isEmpty(endDate)) {
			opts.put("end_date", endDate);
		}
		opts.put("in_calendar", String.valueOf(true));
		opts.put("validate_availability", String.valueOf(true));

		return deliverUiThread(service.addScheduleEntry(opts));
	}

	/**
	 * A duration of 0 or less is sent as null so the server keeps the existing one. The device
	 * time zone is sent only when a selected date is given.
	 */
	public Observable<ScheduleEntry> updateScheduleEntry(String id, String start, String selectedDate, String title, int duration) {
		return deliverUiThread(service.updateScheduleEntry(id, start, selectedDate, title, duration > 0 ? String.valueOf(duration) : null
				, TextUtils.isEmpty(selectedDate) ? null : TimeZone.getDefault().getID()));
	}

	public Observable<Response<Void>> deleteScheduleEntry(String id, long[] ids) {
		return deliverUiThread(service.deleteScheduleEntry(id, ids).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * Passes every argument through and always includes person, expert, clinical service and
	 * resources in the returned appointment.
	 */
	public Observable<Appointment> updateAppointment(String clinicalServiceId, String memberId, String consultType, String mode,
													 String foreignId, int dur, int published, String[] includes) {
		return deliverUiThread(service.updateAppointment(clinicalServiceId, memberId, consultType, mode, foreignId, dur, published, includes
				, TextUtils.join(",", new String[]{"person", "expert", "clinical_service", "resources"})));
	}

	/**
	 * Books an appointment slot for a member. Every value except the clinical service id is put
	 * into the map as given. showOnly is passed separately, and the returned appointment includes
	 * person, expert, service and resources.
	 */
	public Observable<Appointment> createAppointment(String clinicalServiceId, String expertId, String memberId,
													 String mode, String consultType, String reasonForVisit, int slotId, int duration, String[] showOnly) {
		HashMap<String, String> options = new HashMap<>();
		// A field map takes no null values: a booking without a clinical service leaves the field out.
		if (clinicalServiceId != null) options.put("clinical_service_id", clinicalServiceId);
		options.put("provider_id", expertId);
		options.put("member_id", memberId);
		options.put("mode", mode);
		options.put("consult_type", consultType);
		options.put("reason_for_visit", reasonForVisit);
		options.put("slot_id", String.valueOf(slotId));
		options.put("duration", String.valueOf(duration));
		options.put("include", TextUtils.join(",", new String[]{"person", "expert", "clinical_service", "resources"}));

		return deliverUiThread(service.createAppointment(showOnly, options));
	}

	/**
	 * Fully caller-built booking with no showOnly list and no default includes.
	 */
	public Observable<Appointment> createAppointment(HashMap<String, String> opts) {
		return deliverUiThread(service.createAppointment(null, opts));
	}

	/**
	 * Square brackets in the query are replaced by their percent codes before the call, so "a[b]"
	 * is sent as "a%5Bb%5D". Paging is fixed to page 1, size 15.
	 */
	public Observable<List<Attribute>> getSunriseAutocomplete(String q, String category) {
		return deliverUiThread(service.phrAutoComplete(q.replace("[", "%5B").replace("]", "%5D"), category, 1, 15));
	}

	/**
	 * Same bracket replacement as getSunriseAutocomplete, applied to the parent value, with caller
	 * paging.
	 */
	public Observable<List<Attribute>> getBodyBrowserResults(String parent, String category, int pageNumber, int pageSize) {
		return deliverUiThread(service.bodyBrowserResults(parent.replace("[", "%5B").replace("]", "%5D"), category, pageNumber, pageSize));
	}

	public Observable<List<UserAnswer.Tag>> getUserAnswerTag(String q) {
		return deliverUiThread(autocomplete(q, "user_answer:tag", null)
				.map(new Function<List<Resource>, List<UserAnswer.Tag>>() {
					@Override
					public List<UserAnswer.Tag> apply(List<Resource> resources) throws Exception {
						List<UserAnswer.Tag> tags = new ArrayList<>();
						for (Resource resource : resources) {
							if (resource instanceof UserAnswer.Tag) {
								tags.add((UserAnswer.Tag) resource);
							}
						}
						return tags;
					}
				}));
	}

	public Observable<List<CarePathwayFeedCategoryModel>> getCarePathwayFeedCategories() {
		return deliverUiThread(service.getCarePathwayFeedCategories());
	}

	/**
	 * Only the meta's care_guides_counter is used; optInt yields 0 when it is missing.
	 */
	public Observable<Integer> getCareGuidesCounter(HashMap<String, String> params, int page, int pageSize) {
		return deliverUiThread(service.getCarePathways(params, page, pageSize)
				.map(response -> response.getMeta().optInt("care_guides_counter")));
	}

	/**
	 * Same request as getCareGuidesCounter, but returns the resources cast to
	 * CarePathwayFeedModel.
	 */
	public Observable<List<CarePathwayFeedModel>> getCarePathways(HashMap<String, String> params, int page, int pageSize) {
		return deliverUiThread(service.getCarePathways(params, page, pageSize).map(res -> {
					List<CarePathwayFeedModel> pathwayFeedModels = new ArrayList<>();
					for (Resource resource : res.getResources()) {
						pathwayFeedModels.add((CarePathwayFeedModel) resource);
					}
					return pathwayFeedModels;
				})
		);
	}

	public Observable<List<Goal>> getCarePathwayGoals(String providerId, int pageNumber, int pageSize, boolean checkAccess) {
		return deliverUiThread(service.getCarePathwayGoals(providerId, pageNumber, pageSize, checkAccess));
	}

	public Observable<List<CarePathwayFeedItemBucket>> multiSearchCarePathwayBuckets(JSONObject params) {
		return deliverUiThread(service.multiSearchCarePathwayBuckets(params));
	}

	public Observable<CarePathwayFeedModel> getDetailCarePathway(String id) {
		return deliverUiThread(service.getDetailCarePathway(id, null));
	}

	/**
	 * Same endpoint as getDetailCarePathway, which passes null; here the caller's password is sent
	 * to open a protected pathway.
	 */
	public Observable<CarePathwayFeedModel> validateDetailCarePathway(String id, String password) {
		return deliverUiThread(service.getDetailCarePathway(id, password));
	}

	public Observable<JSONObject> enrollCarePathway(String careGuideId) {
		return deliverUiThread(service.enrollCarePathway(careGuideId));
	}

	public Observable<JSONObject> unEnrollCarePathway(String careGuideId) {
		return deliverUiThread(service.unEnrollCarePathway(careGuideId));
	}

	/**
	 * Loads a question with its asker and a page of answers, each with top expert and tags. The
	 * answer id, when given, is sent as user_answer_id.
	 */
	public Observable<UserQuestion> getQuestionFeed(String questionId, int page, int pageSize, String answerId) {
		String include = TextUtils.join(",", new String[]{
				"asker",
				"answers",
				String.format("%s.%s", "answers", "top_expert"),
				String.format("%s.%s", "answers", "tags"),
		});
		Map<String, String> opts = new HashMap<>();
		opts.put("include", include);
		opts.put("page[number]", String.valueOf(page));
		opts.put("page[size]", String.valueOf(pageSize));
		// With an empty answer id the key is left out.
		if (!TextUtils.isEmpty(answerId)) {
			opts.put("user_answer_id", answerId);
		}
		return deliverUiThread(service.questionFeed(questionId, opts));
	}

	/**
	 * Reuses the question endpoint with only the asker included, trimmed to age, gender, name and
	 * sub-account flag.
	 */
	public Observable<UserQuestion> getQuestionDetails(String id) {
		Map<String, String> opts = new HashMap<>();
		opts.put("include", "asker");
		opts.put("fields[Person]", TextUtils.join(",", new String[]{
				"age", "gender", "name", "is_subaccount",
		}));
		return deliverUiThread(service.questionFeed(id, opts));
	}

	public Observable<List<UserAnswer>> getQuestionAnswers(String id, int page, int pageSize) {
		Map<String, String> opts = new HashMap<>();
		opts.put("include", "author");
		opts.put("fields[Expert]", TextUtils.join(",", new String[]{
				"avatar", "name", "graduation_year", "specialty",
		}));

		opts.put("page[number]", String.valueOf(page));
		opts.put("page[size]", String.valueOf(pageSize));

		return deliverUiThread(service.getAnswers(id, opts));
	}

	/**
	 * Default fieldset for commenting experts, then delegates to the map overload.
	 */
	public Observable<List<AnswerComment>> getAnswerComments(String id, int page, int pageSize) {
		Map<String, String> opts = new HashMap<>();
		opts.put("fields[Expert]", TextUtils.join(",", new String[]{
				"avatar", "name", "graduation_year", "specialty",
		}));
		return getAnswerComments(id, page, pageSize, opts);
	}

	/**
	 * Writes paging, include and sort into the caller's map, so that map must be mutable and keeps
	 * these keys. "-created_at" returns newest comments first.
	 */
	public Observable<List<AnswerComment>> getAnswerComments(String id, int page, int pageSize, Map<String, String> opts) {
		opts.put("page[number]", String.valueOf(page));
		opts.put("page[size]", String.valueOf(pageSize));
		opts.put("include", "person");
		opts.put("sort", "-created_at");

		return deliverUiThread(service.getAnswerComments(id, opts));
	}

	/**
	 * Paged list of experts who agreed with an answer.
	 */
	public Observable<List<BasicExpert>> getAnswerAgreers(String id, int page, int pageSize) {
		Map<String, String> opts = new HashMap<>();
		opts.put("page[number]", String.valueOf(page));
		opts.put("page[size]", String.valueOf(pageSize));
		// The array has one already comma-joined element, so the join returns it unchanged.
		opts.put("fields[Expert]", TextUtils.join(",", new String[] { "avatar,name,practicing_since_year,years_in_practice,graduation_year,specialty" }));
		return deliverUiThread(service.getAnswerAgreers(id, opts));
	}

	public Observable<Response<Void>> sendAnswerThanks(String answerId, String note) {
		return deliverUiThread(service.answerThanks(answerId, note));
	}

	public Observable<Response<Void>> sendAnswerUnThanks(String answerId) {
		return deliverUiThread(service.answerUnThanks(answerId));
	}

	public Observable<Response<Void>> editAnswer(String answerId, String content, String[] acceptedTagIds) {
		return deliverUiThread(service.editAnswer(answerId, content, acceptedTagIds));
	}

	public Observable<List<Resource>> getRelatedQuestions(int page, int pageSize, String excludeQuestionId, String q) {
		HashMap<String, String> opts = new HashMap<>();
		opts.put("page[number]", String.valueOf(page));
		opts.put("page[size]", String.valueOf(pageSize));
		opts.put("q", q);
		opts.put("include", TextUtils.join(",",
				new String[] { "top_answer", "top_answer.top_expert", "asker" }));
		opts.put("fields[Person]", TextUtils.join(",",
				new String[] { "gender", "age" }));
		opts.put("fields[Expert]", TextUtils.join(",",
				new String[] { "avatar", "name", "graduation_year", "specialty" }));
		opts.put("fields[UserAnswer]", TextUtils.join(",", new String[] { "short_answer", "long_answer", "agrees_count",
				"comment_count", "thanks_count", "created_at", "top_expert", "agreer_avatars",
				"thanked_by_current_person", "thanked_with_note",
		}));
		opts.put("fields[UserQuestion]", TextUtils.join(",", new String[] { "text", "created_at", "top_answer",
				"asker", "dr_ai_input", "answer_count", "question_subject",
		}));

		return deliverUiThread(service.getRelatedQuestions(excludeQuestionId, opts));
	}

	/**
	 * The delete-from-feed methods all hit one endpoint and differ only in the path segment, such
	 * as "questions" or "train_dr_ai/case_reviews".
	 */
	public Observable<Response<Void>> deleteQuestionFromFeed(String recordId) {
		return deliverUiThread(service.deleteFeedItem("questions", recordId)
				.map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deletePeerReviewFromFeed(String recordId) {
		return deliverUiThread(service.deleteFeedItem("peer_reviews", recordId)
				.map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deleteCaseReviewFromFeed(String recordId) {
		return deliverUiThread(service.deleteFeedItem("train_dr_ai/case_reviews", recordId)
				.map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deleteRiskFactorFromFeed(String recordId) {
		return deliverUiThread(service.deleteFeedItem("train_dr_ai/risk_factors", recordId)
				.map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deleteSymptomFromFeed(String recordId) {
		return deliverUiThread(service.deleteFeedItem("train_dr_ai/symptoms", recordId)
				.map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deleteTreatmentFromFeed(String recordId) {
		return deliverUiThread(service.deleteFeedItem("train_dr_ai/treatments", recordId)
				.map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deleteTriageSuggestionFromFeed(String recordId) {
		return deliverUiThread(service.deleteFeedItem("train_dr_ai/triage_suggestions", recordId)
				.map(new DefaultVoidResponseConverter()));
	}

	public Observable<JsonApiObject> getMemberActionItemGroups(Long startTs, Long endTs, String category, String userId) {
		return deliverUiThread(service.getMemberActionItemGroups(startTs, endTs, category, userId));
	}

	public Observable<MemberActionItem> completeOneActionStep(String stepId) {
		return deliverUiThread(service.completeOneActionStep(stepId));
	}

	public Observable<MemberActionItem> getDetailMemberAction(String actionId) {
		return deliverUiThread(service.getDetailMemberAction(actionId));
	}

	/**
	 * Not wrapped by deliverUiThread: the request runs on the subscribing thread with no retry.
	 */
	public Observable<List<CarePlanMetric>> getCarePlanMetricReference() {
		return service.getCarePlanMetricReference();
	}

	public Observable<List<Language>> getAllLanguages() {
		// Unwrapped like getCarePlanMetricReference, with an empty options map.
		// getAllLanguagesForLTContext wraps the same endpoint.
		return service.getAllLanguages(new HashMap<>());
	}

	public Observable<List<Language>> getAllLanguagesForLTContext() {
		Map<String, String> opts = new HashMap<>();
		opts.put("context", "learn_teach_all");

		return deliverUiThread(service.getAllLanguages(opts));
	}

	/**
	 * Reference data calls are returned unwrapped; the caller chooses threads.
	 */
	public Observable<JSONObject> getReferenceData() {
		return service.getReferenceData();
	}

	public Observable<JSONObject> getPrescriptionReferenceData() {
		return service.getPrescriptionReferenceData();
	}

	public Observable<CarePathway> createCarePathway(CarePathway params) {
		return deliverUiThread(service.createCarePathway(params));
	}

	public Observable<CarePathway> updateCarePath(String carePathId, JSONObject params) {
		return deliverUiThread(service.updateCarePathway(carePathId, params));
	}

	public Observable<CarePathwayAction> addCarePathwayAction(String carePathId, CarePathwayAction params) {
		return deliverUiThread(service.addCarePathwayAction(carePathId,params,
				TextUtils.join(",", new String[]{"pharmacy", "drugs"})));
	}

	public Observable<CarePathwayAction> editCarePathwayAction(CarePathwayAction params) {
		return deliverUiThread(service.editCarePathwayAction(params.getId(),params,
				TextUtils.join(",", new String[]{"pharmacy", "drugs"})));
	}

	public Observable<Response<Void>> deleteCarePathwayAction(String actionId) {
		// Every emitted item, whatever its status, becomes Response.success(null), so the
		// subscriber cannot tell status codes apart. Only stream errors reach onError.
		return deliverUiThread(service.deleteCarePathwayAction(actionId).map(res -> Response.success(null)));
	}

	public Observable<JsonApiObject> getCarePathwayActions(String careGuideId, String memberId) {
		return deliverUiThread(service.getCarePathwayActions(careGuideId, memberId));
	}

	/**
	 * The detail endpoint returns the full drug, so the model is marked complete before delivery.
	 * Search results, which do not go through here, stay unmarked.
	 */
	public Observable<Drug> getDrugInfo(String drugId) {
		return deliverUiThread(service.getDrugInfo(drugId)
				.map(resource -> {
                    resource.setHasCompleteInfo(true);
                    return resource;
                }));
	}

	public Observable<AdditionalSignature> getAdditionalSign(HashMap<String, String> params) {
		return deliverUiThread(service.getAdditionalSign(params));
	}

	public Observable<CarePathwayAction> getActionDetails(String actionId) {
		return deliverUiThread(service.getActionDetails(actionId));
	}

	public Observable<BasicPerson> addNewPatient(AddNewPatient params) {
		return deliverUiThread(service.addNewPatient(params));
	}

	public Observable<JSONObject> validateEmailConfirmation(String email, String name, String recaptchaToken) {
		return deliverUiThread(service.validateItem(email,"email",name,recaptchaToken));
	}

	public Observable<SymptomCheckerSession> getSymptomAssessmentSessionSummary(String sessionId) {
		return deliverUiThread(service.getSymptomAssessmentSessionSummary(sessionId));
	}

	public Observable<Response<Void>> postHealthMetrics(JSONObject params) {
	    return deliverUiThread(service.postHealthMetrics(params));
    }

	public Observable<Response<Void>> agreeAnswer(String userAnswerId, String content) {
		return deliverUiThread(service.agreeAnswer(userAnswerId, content).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> cancelAgreeAnswer(String answerId, String agreerId) {
		return deliverUiThread(service.cancelAgreeAnswer(answerId, agreerId));
	}

	public Observable<AnswerComment> commentAnswer(String answerId, String content, String includes) {
		return deliverUiThread(service.commentAnswer(answerId, content, includes, "person"));
	}

	public Observable<ConsultPhoneCall> getResumePhoneNumber(String sessionId, String fields) {
		return deliverUiThread(service.getResumePhoneNumber(sessionId, fields));
	}

	public Observable<Response<Void>> updatePassword(String personId, String newPassword, String oldPassword) {
		return deliverUiThread(service.updatePassword(personId, newPassword, oldPassword).map(new DefaultVoidResponseConverter()));
	}

	public Observable<List<VersionReference>> getVersionReferences(String platform, String access_token, String expert_app) {
		// The app id is sent as the app_id query.
		String appId = HopesSdk.getConfig().appId;
		return deliverUiThread(service.getVersionReferences(appId, platform, access_token, expert_app));
	}

	public Observable<Response<Void>> reportItem(String itemId, String text, String reasonType, String itemType, String submitter) {
        return deliverUiThread(service.reportItem(itemId, text, reasonType, itemType, submitter));
    }

	/**
	 * Opens the URL without following redirects and returns the Location header of a 3xx response.
	 * Timeouts are 15 seconds each for connect and read, and the connection goes through Firebase
	 * Performance instrumentation.
	 */
	public Observable<String> getRedirectUrl(String urlStr) {
		return deliverUiThread(Observable.fromCallable(() -> {
			URL url = new URL(urlStr);
			HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			// Without this, HttpURLConnection would follow the redirect itself and the 3xx status
			// and Location header would never be seen.
			conn.setInstanceFollowRedirects(false);
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);

			try {
				// getResponseCode sends the request; an IOException here is retried by
				// deliverUiThread, up to twice.
				int status = conn.getResponseCode();

				// Any status from 300 to 399 counts. A 3xx without a Location header gives null,
				// which RxJava 2 rejects as an item, so it reaches the subscriber as an error.
				if (status >= 300 && status < 400) {
					return conn.getHeaderField( "Location" );
				}
			} finally {
				conn.disconnect();
			}
			// Reached for non-3xx statuses after the finally block has disconnected. A
			// RuntimeException is not retried.
			throw new RuntimeException("Url not redirected: " + urlStr);
		}));
	}

	/**
	 * Not wrapped by deliverUiThread: both the download and the file write run on the subscribing
	 * thread, so the caller must subscribe off the main thread. FileUtil writes the body into
	 * parent and returns the written file.
	 */
	public Observable<java.io.File> downloadFileData(String url, java.io.File parent) {
		return service.downloadFile(url)
				.map((responseBody) -> FileUtil.writeResponseBodyToFile(parent, responseBody));
	}

    public Observable<JSONObject> getBlockedReason(String deviceId) {
        return deliverUiThread(service.getBlockedReason(deviceId));
    }

	public Observable<List<UserQuestion>> getQuestions(int page, int pageSize, String lazyRenderingEnabled) {
		HashMap<String, String> opts = new HashMap<>();
		opts.put("fields[UserQuestion]", TextUtils.join(",", new String[] { "text", "created_at", "top_answer",
				"asker", "dr_ai_input", "answer_count", "question_subject", }));
		opts.put("fields[UserAnswer]", TextUtils.join(",", new String[] { "short_answer", "long_answer", "agrees_count", "comment_count", "thanks_count", "created_at", "top_expert", "agreer_avatars", "thanked_by_current_person", "thanked_with_note", }));
		opts.put("include", TextUtils.join(",",
				new String[] { "top_answer", "top_answer.top_expert", "asker" }));
		opts.put("fields[Person]", TextUtils.join(",",
				new String[] { "gender", "age" }));
		opts.put("fields[Expert]", TextUtils.join(",",
				new String[] { "avatar", "name", "graduation_year", "specialty" }));
		return  deliverUiThread(service.getQuestions(page, pageSize, lazyRenderingEnabled, opts));

	}

	public Observable<List<Topic>> getTopics(int page, int pageSize, String isTrends) {
		return deliverUiThread(service.getTopics(page, pageSize, isTrends, TextUtils.join(",", new String[] { "name",
				"image_url", "url"})));
	}

	public Observable<JSONObject> postQuestion(QuestionData params) {
		return deliverUiThread(service.postQuestions(params));
	}

	public Observable<List<MedicalLicense>> getLicenses(String userId) {
		return deliverUiThread(service.getLicenses(userId));
	}

	public Observable<List<NotificationSettingCategory>> getNotificationCategories(String platform) {
		return deliverUiThread(service.getNotificationCategories(platform, "v2"));
	}

	public Observable<Response<Void>> updateEmail(String userId, String newEmail) {
		return deliverUiThread(service.updateEmail(userId, newEmail).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> removeLicense(String licenseId) {
		return deliverUiThread(service.removeLicense(licenseId));
	}

	public Observable<Response<Void>> updateCustomUrl(String customUrl) {
		return deliverUiThread(service.updateCustomUrl(customUrl).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> addLicense(JSONObject params) {
		return deliverUiThread(service.addLicense(params).map(new DefaultVoidResponseConverter()));
	}

	public Observable<JSONObject> verifyOtp(String password, String oldPassword, String token) {
		return deliverUiThread(service.verifyOtp(password, oldPassword, token));
	}

	public Observable<Response<Void>> verifyEmail(String email, String fullName) {
		return deliverUiThread(service.verifyEmail(email, fullName).map(new DefaultVoidResponseConverter()));
	}

	public Observable<ClinicalService> checkClinicalServicesAvailability(String slug, String state, String country, String expertId, String fields) {
		HashMap<String, String> params = new HashMap<>();
		params.put("state", state);
		params.put("country", country);
		params.put("fields[ClinicalService]", fields);
		if (!TextUtils.isEmpty(expertId)) {
			params.put("expert_id", expertId);
		}
		return deliverUiThread(service.checkClinicalServicesAvailability(slug, params));
	}

	public Observable<List<UserQuestion>> getUserQuestion(int page, int pageSize, Map<String, String> params) {
		return deliverUiThread(service.getUserQuestion(page, pageSize, params));
	}

	public Observable<List<UserQuestion>> getFollowedQuestion(int page, int pageSize, Map<String, String> params) {
		return deliverUiThread(service.getFollowedQuestion(page, pageSize, params));

	}

	public Observable<Response<Void>> deleteQuestion(String id) {
		return deliverUiThread(service.deleteQuestion(id).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> updateQuestion(String id, QuestionData params) {
		return deliverUiThread(service.updateQuestion(id, params).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> unFollowQuestion(String id) {
		return deliverUiThread(service.unFollowQuestion(id).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> followQuestion(String id) {
		return deliverUiThread(service.followQuestion(id).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> deactivateAccount(String userId) {
		return deliverUiThread(service.deactivateAccount(userId));
	}

	public Observable<Response<Void>> markChatSessionLongWait(String sessionId) {
		return deliverUiThread(service.markChatSessionLongWait(sessionId));
	}

	public Observable<List<Clinic>> getClinicList(Map<String, String> opts, String[] fieldsFilters) {
		return deliverUiThread(service.getClinicList(opts, fieldsFilters));
	}

	public Observable<List<ScheduleEntry>> getClinicHours(String id) {
        return deliverUiThread(service.getClinicHours(id));
    }

	public Observable<List<ScheduleEntry>> getClinicalServiceHours(String id) {
		return deliverUiThread(service.getClinicalServiceHours(id, "office_hours"));
	}

	public Observable<List<ClinicalService>> getClinicServices(String id, String clinicId) {
		return deliverUiThread(service.getClinicServices(id, clinicId));
	}

	public Observable<Schedule> getClinicServiceHours(String id, long start, long finish, int resolution) {
		return deliverUiThread(service.getClinicServicesHours(id, start, finish, resolution));
	}

	public Observable<List<ScheduleEntry>> getExpertScheduleHours(String expertId, long start, long end, String filter) {
		return deliverUiThread(service.getExpertsScheduleEntries(expertId, start, end, filter));
	}

	public Observable<Schedule> getExpertHours(String clinicId, Map<String, String> opts) {
		return deliverUiThread(service.getExpertHours(clinicId, opts));
	}

	/**
	 * Asks for schedule slots of a given duration in a state, with the device's negated-minutes
	 * offset; for UTC-5 that is 300. A non-empty sub-account id narrows the request.
	 */
	public Observable<Schedule> getSucSchedule(int duration, String state, String subaccountId) {
		// Same offset formula as in syncUserBasicProfile and getMatchingExpert.
		long tzOffset = -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60;
		HashMap<String, String> params = new HashMap<>();
		params.put("duration", String.valueOf(duration));
		params.put("state", state);
		params.put("timezone_offset", String.valueOf(tzOffset));
		if (!TextUtils.isEmpty(subaccountId)) {
			params.put("subaccount_id", subaccountId);
		}

		return deliverUiThread(service.getSucSchedule(params));
	}

	/**
	 * Looks up the expert matched to a slot, with the same duration, state and offset values as
	 * getSucSchedule. The expert is trimmed to name, avatar and specialty.
	 */
	public Observable<BasicExpert> getMatchingExpert(long slotId, int duration, String state, String subaccountId) {
		long tzOffset = -TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60;
		HashMap<String, String> params = new HashMap<>();
		params.put("slot_id", String.valueOf(slotId));
		params.put("duration", String.valueOf(duration));
		params.put("state", state);
		params.put("timezone_offset", String.valueOf(tzOffset));
		params.put("fields[Expert]", "name,avatar,specialty");
		if (!TextUtils.isEmpty(subaccountId)) {
			params.put("subaccount_id", subaccountId);
		}

		return deliverUiThread(service.getMatchingExpert(params));
	}

	/**
	 * Returned unwrapped as a Response, so the caller reads the status and body itself and chooses
	 * threads.
	 */
	public Observable<Response<EnterpriseGroup>> checkEligibility(String externalId, String enterpriseExternalId,
																  String activationCode) {
		return service.checkEligibility(enterpriseExternalId, externalId, activationCode);
	}

	public Observable<JsonApiObject> getTransactions(String userId, int pageNumber, int pageSize, Map<String, String> opts) {
		return deliverUiThread(service.getTransactions(userId, pageNumber, pageSize, opts));
	}

	public Observable<JsonApiObject> getTransactionsReceipt(String transactionId) {
		return deliverUiThread(service.getTransactionsReceipt(transactionId));
	}

	public Observable<List<ReasonForVisitCategory>> getReasonForVisitCategories(String id) {
		return deliverUiThread(service.getReasonForVisitCategories(id));
	}

	public Observable<JsonApiObject> searchExperts(Map<String, String> extraFilter, String[] include, String[] fields) {
		return deliverUiThread(service.searchExperts(extraFilter, include, fields));
	}

	public Observable<List<ChatSession>> chatSessionRatings(String userId, Map<String, String> opts) {
		return deliverUiThread(service.chatSessionRatings(userId, opts));
	}

	public Observable<ExpertBasicProfile> expertBasicProfile(String userId, HashMap<String, String> opts) {
		return deliverUiThread(service.expertBasicProfile(userId, opts));
	}

	public Observable<JsonApiObject> contactInformation(String userId) {
		return deliverUiThread(service.contactInformation(userId));
	}

	public Observable<PracticeLocation> chatSessionPracticeLocation(String chatSessionId) {
		return deliverUiThread(service.chatSessionPracticeLocation(chatSessionId));
	}

	public Observable<List<PracticeLocation>> practiceLocations(String npi) {
		return deliverUiThread(service.practiceLocations(npi));
	}

	public Observable<PracticeLocation> postPracticeLocations(JSONObject params) {
		return deliverUiThread(service.postPracticeLocations(params));
	}

	public Observable<Response<Void>> putPracticeLocations(String subAccId, JSONObject params) {
		// The converter runs after delivery, on the main thread, and outside the retry step.
		return deliverUiThread(service.putPracticeLocations(subAccId, params)).map(new DefaultVoidResponseConverter());
	}

	public Observable<Response<Void>> deletePracticeLocations(String subAccId) {
		return deliverUiThread(service.deletePracticeLocations(subAccId)).map(new DefaultVoidResponseConverter());
	}

	public Observable<List<Links>> getLinks(String subAccId) {
		return deliverUiThread(service.getLinks(subAccId));
	}

	public Observable<List<Links>> putLinks(JSONObject params) {
		return deliverUiThread(service.putLinks(params));
	}

	public Observable<JsonApiObject> getExpertAnswers(String userId, HashMap<String, String> opts) {
		return deliverUiThread(service.getExpertAnswers(userId, opts));
	}

	public Observable<List<ExpertEducation>> getExpertEducation(String userId) {
		return deliverUiThread(service.getExpertEducation(userId));
	}

	public Observable<List<ExpertEducation>> putExpertEducation(JSONObject params) {
		return deliverUiThread(service.putExpertEducation(params));
	}

	public Observable<List<Award>> getExpertAwards(String subaccId) {
		return deliverUiThread(service.getExpertAwards(subaccId));
	}

	public Observable<List<Award>> putExpertAwards(JSONObject params) {
		return deliverUiThread(service.putExpertAwards(params));
	}

	public Observable<List<Affiliation>> getExpertAffiliation(String subaccId) {
		return deliverUiThread(service.getExpertAffiliation(subaccId));
	}

	public Observable<List<Affiliation>> putExpertAffiliation(JSONObject params) {
		return deliverUiThread(service.putExpertAffiliation(params));
	}

	public Observable<List<Publication>> getExpertPublication(String subaccId) {
		return deliverUiThread(service.getExpertPublication(subaccId));
	}

	public Observable<List<Publication>> putExpertPublication(JSONObject params) {
		return deliverUiThread(service.putExpertPublication(params));
	}

	public Observable<JsonApiObject> getVotes(HashMap<String, String> params) {
		return deliverUiThread(service.getVotes(params));
	}

	public Observable<Vote> postVote(JSONObject param) {
		return deliverUiThread(service.postVote(param));
	}

	public Observable<Response<Void>> deleteVotes(String id) {
		return deliverUiThread(service.deleteVotes(id)).map(new DefaultVoidResponseConverter());
	}

	public Observable<JsonApiObject> getThanks(String expertId, HashMap<String, String> params) {
		return deliverUiThread(service.getThanks(expertId, params));
	}

	public Observable<List<ExpertActivity>> getExpertActivities(String clinicalServiceId, String auth_token,
																String dayPart, int pageNumber, int pageSize,
																String[] include) {
		return deliverUiThread(service.getExpertActivities(clinicalServiceId, auth_token, dayPart, pageNumber,
				pageSize, include));
	}

	public Observable<JSONObject> getExpertStats() {
		return deliverUiThread(service.getExpertStats());
	}

	public Observable<List<MedicalSchool>> getMedicalSchool(String userId) {
		return deliverUiThread(service.getMedicalSchool(userId));
	}

	public Observable<List<Publication>> getPublicationAutocomplete(HashMap<String, String> params) {
		return deliverUiThread(service.getPublicationAutoComplete(params));
	}

	public Observable<Response<Void>> updateUserProfile(JSONObject postParam) {
		return deliverUiThread(service.updateUserProfile(postParam).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * include_customer_id is sent as "1" only when include is true; otherwise the options map is
	 * empty.
	 */
	public Observable<PaymentMethodToken> getOrCreatePaymentToken(boolean include) {
		HashMap<String, String> params = new HashMap<>();
		if (include) {
			params.put("include_customer_id", String.valueOf(1));
		}
		return deliverUiThread(service.getOrCreatePaymentToken(params));
	}

	public Observable<Response<Void>> createConsultLabTest(String consultId, JSONObject jsonObject) {
		return deliverUiThread(service.createConsultLabTest(consultId, jsonObject).map(new DefaultVoidResponseConverter()));
	}

	public Observable<Response<Void>> createPublicHealthReport(String consultId) {
		return deliverUiThread(service.createPublicHealthReport(consultId).map(new DefaultVoidResponseConverter()));
	}

	public Observable<PayoneerStatus> getPayoneerStatus() {
		return deliverUiThread(service.getPayoneerStatus());
	}

	public Observable<Response<Void>> reportVisit(String memberId, boolean attended, boolean reported, String chatSessionId, String appointmentId) {
		return deliverUiThread(service.reportVisit(memberId, attended, reported, chatSessionId, appointmentId).map(new DefaultVoidResponseConverter()));
	}

	/**
	 * Used by many Void calls because the RxJava adapter emits a Response even for error statuses.
	 * Passing each through here moves statuses of 400 and above to onError.
	 */
	public static class DefaultVoidResponseConverter implements Function<Response<Void>, Response<Void>>{
		@Override
		public Response<Void> apply(Response<Void> voidResponse) throws Exception {
			// Codes below 400 pass, including 3xx; for example 204 returns the response while 404
			// throws.
			if (voidResponse.code() < 400) {
				return voidResponse;
			}
			// HttpException keeps the response, so a subscriber can still read its code. It is not
			// an IOException, so deliverUiThread does not retry it.
			throw new HttpException(voidResponse);
		}
	}
}
