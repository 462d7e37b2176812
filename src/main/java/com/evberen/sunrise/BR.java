/*
 * Named int constants listed in alphabetical order with ascending, gapped values, each name
 * mapping to one distinct number.
 */
package com.evberen.sunrise;

/**
 * The fields are static final primitives, so Java copies their values into any class that reads
 * them at compile time. Changing a number here without recompiling those classes leaves them using
 * the old one.
 */
public class BR {
  /**
   * _all is 0, below every other value, so it cannot collide with any of the named constants.
   */
  public static final int _all = 0;

  /**
   * Numbering starts at 2 and skips values, for example jumping from 4 to 13, so code should use
   * the names and not assume the numbers are consecutive.
   */
  public static final int action = 2;

  public static final int address1 = 3;

  public static final int address2 = 4;

  public static final int avatar = 13;

  public static final int birthday = 15;

  public static final int button = 16;

  public static final int calendar = 17;

  public static final int calendarTitle = 18;

  public static final int calendarType = 19;

  public static final int canSubmit = 21;

  public static final int category = 22;

  public static final int chatSession = 23;

  public static final int checkedReason = 27;

  public static final int city = 28;

  public static final int color = 31;

  public static final int consultDate = 37;

  public static final int consultTime = 38;

  public static final int consultType = 39;

  public static final int country = 41;

  public static final int countrySelections = 42;

  public static final int currentIdx = 43;

  public static final int data = 44;

  public static final int dateString = 45;

  public static final int delegate = 46;

  public static final int description = 47;

  public static final int duration = 50;

  public static final int durationPos = 51;

  public static final int editable = 52;

  public static final int editing = 53;

  public static final int email = 54;

  public static final int errorMessage = 61;

  public static final int eventContent = 62;

  public static final int eventHandler = 63;

  public static final int eventType = 64;

  public static final int explanation = 68;

  public static final int feedViewModel = 69;

  public static final int firstName = 73;

  public static final int gender = 74;

  public static final int handler = 75;

  public static final int hasAddendumNotes = 76;

  public static final int hasData = 80;

  public static final int hasPharmacy = 81;

  public static final int icon = 86;

  public static final int insuranceProfile = 92;

  public static final int invalidCriteria = 93;

  public static final int isDialog = 95;

  public static final int isEmpty = 97;

  public static final int isError = 98;

  public static final int isIntro = 102;

  public static final int isLoading = 103;

  public static final int isMute = 104;

  public static final int isPrimaryCare = 106;

  public static final int isRejoin = 108;

  public static final int isResendLoading = 109;

  public static final int isSecondOpinion = 111;

  public static final int lastName = 120;

  public static final int listener = 122;

  public static final int liveConsultType = 123;

  public static final int loadingActions = 124;

  public static final int messageText = 127;

  public static final int metricFirstUnit = 128;

  public static final int metricSecondUnit = 129;

  public static final int middleName = 130;

  public static final int model = 131;

  public static final int name = 132;

  public static final int nameComment = 133;

  public static final int nonVirtual = 134;

  public static final int note = 135;

  public static final int patient = 139;

  public static final int patientGenderAge = 140;

  public static final int patientInformation = 141;

  public static final int patientName = 142;

  public static final int person = 144;

  public static final int phone = 147;

  public static final int phoneCountryCode = 148;

  public static final int phoneNumber = 150;

  public static final int postalCode = 152;

  public static final int probability = 156;

  public static final int probabilityText = 157;

  public static final int provider = 158;

  public static final int reasonForVisit = 162;

  public static final int requireICDCode = 165;

  /**
   * resource and resources are separate ids, 166 and 167, despite the shared stem.
   */
  public static final int resource = 166;

  public static final int resources = 167;

  public static final int responding = 168;

  public static final int roomViewModel = 170;

  public static final int selectedDate = 171;

  public static final int showCalendar = 177;

  public static final int showPreview = 179;

  public static final int soapFinal = 184;

  public static final int soapSaved = 185;

  public static final int soapSigned = 186;

  public static final int startTime = 189;

  public static final int state = 191;

  public static final int stateSelections = 192;

  public static final int statusPos = 194;

  public static final int summaryNotes = 195;

  public static final int time = 204;

  public static final int title = 205;

  public static final int titleText = 206;

  public static final int totalNumber = 207;

  public static final int upcoming = 208;

  /**
   * viewModel and viewmodel differ only in case. Java names are case-sensitive, so these are two
   * constants, 214 and 215, and picking the wrong one refers to a different id.
   */
  public static final int viewModel = 214;

  public static final int viewmodel = 215;

  /**
   * visitType has the highest value, 217.
   */
  public static final int visitType = 217;
}
