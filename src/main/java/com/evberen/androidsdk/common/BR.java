/*
 * Assigns each data-binding variable and observable property name a distinct int id from 0 to 218.
 * Android data binding takes these ids as keys in calls such as setVariable and
 * notifyPropertyChanged. The class holds only these constants, with no state, no methods and no
 * required order of calls. Binding code looks a property up by its number, so the exact spelling
 * of a name decides which id it uses.
 */
package com.evberen.androidsdk.common;

/**
 * Every member is a static final int with a literal value, so Java copies the number into each
 * class that reads it at compile time. A changed number here reaches other compiled classes only
 * once they are compiled again.
 */
public class BR {
  /**
   * _all holds 0, the id that data binding's notifyPropertyChanged treats as a change to every
   * property of an object at once. It stands outside the name order the rest follow: '_' is
   * character 95 and would sort after uppercase 'V' (86), yet _all takes 0 ahead of ViewModel's 1.
   */
  public static final int _all = 0;

  /**
   * From here on ids rise by one per name in case-sensitive character order, which puts uppercase
   * letters before lowercase. So ViewModel (1) comes ahead of action (2) and is a different key
   * from viewModel (214).
   */
  public static final int ViewModel = 1;

  public static final int action = 2;

  /**
   * address1 and address2 differ only in a trailing digit, so they sit next to each other as 3 and
   * 4; each is its own key.
   */
  public static final int address1 = 3;

  public static final int address2 = 4;

  public static final int agreed = 5;

  public static final int answer = 6;

  public static final int answerComment = 7;

  public static final int appointmentDescription = 8;

  public static final int appointmentTitle = 9;

  public static final int assessmentText = 10;

  public static final int audioMute = 11;

  public static final int audioOnly = 12;

  public static final int avatar = 13;

  public static final int avatarModel = 14;

  public static final int birthday = 15;

  public static final int button = 16;

  public static final int calendar = 17;

  public static final int calendarTitle = 18;

  public static final int calendarType = 19;

  public static final int canGoThrough = 20;

  public static final int canSubmit = 21;

  public static final int category = 22;

  public static final int chatSession = 23;

  public static final int checkBoxHtml = 24;

  public static final int checkChangeListener = 25;

  /**
   * A name that is a prefix of another sorts first, so checked is 26 and checkedReason follows as
   * 27.
   */
  public static final int checked = 26;

  public static final int checkedReason = 27;

  public static final int city = 28;

  public static final int clinicalDepartment = 29;

  public static final int clinicalName = 30;

  public static final int color = 31;

  public static final int comment = 32;

  public static final int commentTimeStamp = 33;

  public static final int connectionStatus = 34;

  public static final int connectionStatusText = 35;

  public static final int connectionUnstable = 36;

  public static final int consultDate = 37;

  public static final int consultTime = 38;

  public static final int consultType = 39;

  public static final int count = 40;

  public static final int country = 41;

  public static final int countrySelections = 42;

  public static final int currentIdx = 43;

  public static final int data = 44;

  public static final int dateString = 45;

  public static final int delegate = 46;

  public static final int description = 47;

  public static final int descriptions = 48;

  public static final int detail = 49;

  public static final int duration = 50;

  public static final int durationPos = 51;

  public static final int editable = 52;

  public static final int editing = 53;

  public static final int email = 54;

  public static final int emailError = 55;

  public static final int emptyStringDescription = 56;

  public static final int emptyStringTitle = 57;

  public static final int enabled = 58;

  public static final int endTimePosition = 59;

  public static final int enterpriseInfo = 60;

  public static final int errorMessage = 61;

  public static final int eventContent = 62;

  public static final int eventHandler = 63;

  public static final int eventType = 64;

  public static final int expert = 65;

  public static final int expiry = 66;

  public static final int expiryText = 67;

  public static final int explanation = 68;

  public static final int feedViewModel = 69;

  public static final int firstLoad = 70;

  public static final int firstLoadDescription = 71;

  public static final int firstLoadTitle = 72;

  public static final int firstName = 73;

  public static final int gender = 74;

  public static final int handler = 75;

  public static final int hasAddendumNotes = 76;

  public static final int hasAgreed = 77;

  public static final int hasAnswered = 78;

  public static final int hasCommented = 79;

  public static final int hasData = 80;

  public static final int hasPharmacy = 81;

  public static final int hasResult = 82;

  public static final int headerText = 83;

  public static final int hideImage = 84;

  public static final int hideProviderInfo = 85;

  public static final int icon = 86;

  public static final int iconResourceId = 87;

  public static final int image = 88;

  public static final int inConsult = 89;

  public static final int info = 90;

  public static final int initialized = 91;

  public static final int insuranceProfile = 92;

  public static final int invalidCriteria = 93;

  public static final int isDeleteEnable = 94;

  public static final int isDialog = 95;

  public static final int isEditable = 96;

  /**
   * Names that begin with is, such as isEmpty (97), sort among the other i names, after info and
   * before item, rather than in a group of their own.
   */
  public static final int isEmpty = 97;

  public static final int isError = 98;

  public static final int isExpert = 99;

  public static final int isFailed = 100;

  public static final int isHourAvailable = 101;

  public static final int isIntro = 102;

  public static final int isLoading = 103;

  public static final int isMute = 104;

  public static final int isMyProfile = 105;

  public static final int isPrimaryCare = 106;

  public static final int isProvider = 107;

  public static final int isRejoin = 108;

  public static final int isResendLoading = 109;

  public static final int isReviewed = 110;

  public static final int isSecondOpinion = 111;

  public static final int isSelf = 112;

  public static final int isSelfProfile = 113;

  public static final int isSending = 114;

  public static final int isViewerProvider = 115;

  public static final int item = 116;

  public static final int itemViewModel = 117;

  public static final int label = 118;

  public static final int lastDeviceTest = 119;

  public static final int lastName = 120;

  public static final int link = 121;

  public static final int listener = 122;

  public static final int liveConsultType = 123;

  public static final int loadingActions = 124;

  public static final int locationTestState = 125;

  public static final int message = 126;

  public static final int messageText = 127;

  public static final int metricFirstUnit = 128;

  public static final int metricSecondUnit = 129;

  public static final int middleName = 130;

  public static final int model = 131;

  public static final int name = 132;

  public static final int nameComment = 133;

  public static final int nonVirtual = 134;

  public static final int note = 135;

  public static final int notification = 136;

  public static final int onHold = 137;

  public static final int orderOn = 138;

  public static final int patient = 139;

  public static final int patientGenderAge = 140;

  public static final int patientInformation = 141;

  public static final int patientName = 142;

  public static final int permissionErrorText = 143;

  public static final int person = 144;

  public static final int personAvatar = 145;

  public static final int pharmacy = 146;

  public static final int phone = 147;

  public static final int phoneCountryCode = 148;

  public static final int phoneError = 149;

  public static final int phoneNumber = 150;

  public static final int position = 151;

  public static final int postalCode = 152;

  public static final int privacy = 153;

  public static final int privateEnabled = 154;

  public static final int privateMode = 155;

  public static final int probability = 156;

  public static final int probabilityText = 157;

  public static final int provider = 158;

  public static final int questionHeader = 159;

  public static final int ready = 160;

  public static final int reason = 161;

  public static final int reasonForVisit = 162;

  public static final int reasonForVisitCat = 163;

  public static final int relationShip = 164;

  public static final int requireICDCode = 165;

  public static final int resource = 166;

  public static final int resources = 167;

  public static final int responding = 168;

  public static final int result = 169;

  public static final int roomViewModel = 170;

  public static final int selectedDate = 171;

  public static final int selectedMeasuredBy = 172;

  public static final int selectedTime = 173;

  public static final int selectedValue = 174;

  public static final int selfProfile = 175;

  /**
   * Digits sort before letters: '2' is character 50 and 'C' is 67, so show24Hour takes 176 just
   * ahead of showCalendar at 177.
   */
  public static final int show24Hour = 176;

  public static final int showCalendar = 177;

  public static final int showMailOrder = 178;

  public static final int showPreview = 179;

  public static final int showPrivacySelector = 180;

  public static final int signOffMessage = 181;

  public static final int signUpUrl = 182;

  public static final int size = 183;

  public static final int soapFinal = 184;

  public static final int soapSaved = 185;

  public static final int soapSigned = 186;

  public static final int soundLevel = 187;

  /**
   * span_message keeps its underscore and still falls in plain character order, after soundLevel
   * (187) and before startTime (189), because 'o' sorts before 'p' and 'p' before 't'.
   */
  public static final int span_message = 188;

  public static final int startTime = 189;

  public static final int startTimePosition = 190;

  public static final int state = 191;

  public static final int stateSelections = 192;

  public static final int status = 193;

  public static final int statusPos = 194;

  public static final int summaryNotes = 195;

  public static final int supportEmail = 196;

  public static final int supportPhone = 197;

  public static final int supportUrl = 198;

  public static final int symptomAssessmentSummary = 199;

  public static final int tag = 200;

  public static final int terms = 201;

  public static final int termsUrl = 202;

  public static final int testDone = 203;

  public static final int time = 204;

  public static final int title = 205;

  public static final int titleText = 206;

  public static final int totalNumber = 207;

  public static final int upcoming = 208;

  public static final int updateHtml = 209;

  public static final int url = 210;

  public static final int version = 211;

  public static final int videoMute = 212;

  /**
   * viewMdoel is used exactly as spelled and gets its own id, 213, apart from viewModel (214),
   * viewmodel (215) and ViewModel (1). The four are distinct keys: a value bound under 214 is not
   * reached through 213 or 215, so a layout and its caller must use the same spelling.
   */
  public static final int viewMdoel = 213;

  /**
   * viewMdoel sorts before viewModel because both share viewM and 'd' comes before 'o'; viewModel
   * precedes viewmodel because 'M' (77) comes before 'm' (109).
   */
  public static final int viewModel = 214;

  public static final int viewmodel = 215;

  public static final int visible = 216;

  public static final int visitType = 217;

  /**
   * vote is the last name and holds 218. Counting _all, the ids run 0 through 218 with no gaps or
   * repeats, 219 in all, so a table indexed by these ids needs 219 slots.
   */
  public static final int vote = 218;
}
