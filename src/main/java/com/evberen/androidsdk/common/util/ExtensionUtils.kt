/*
 * Holds the SDK's shared top-level helpers: density conversion and theme font lookup, HTML and
 * string building for member, provider and expert descriptions, mapping a chat room to a list-row
 * model, copying picked content into an app-private uploads folder, and version-dependent
 * file-permission requests and checks. Most functions read only their arguments, the context and
 * the current clock. The one piece of shared state is the uploads directory under filesDir, which
 * getCleanUploadDir empties before copyFileInCacheDirAndGetPath writes into it, by default. The
 * room mapper builds its row from getSubAccountRelationshipString, getLastMessagePreview,
 * getDisplayDate and getLastNameChatUserPersonId.
 */
@file:JvmName("ExtensionUtilsKt")

package com.evberen.androidsdk.common.util

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Insets
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowMetrics
import android.widget.ScrollView

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.evberen.androidsdk.api.message.AudioMessage
import com.evberen.androidsdk.api.message.BaseMessage
import com.evberen.androidsdk.api.message.FileMessage
import com.evberen.androidsdk.api.message.ImageMessage
import com.evberen.androidsdk.api.message.TextMessage
import com.evberen.androidsdk.api.message.VideoMessage
import com.evberen.androidsdk.api.model.BasicExpert
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.api.model.ChatRoom
import com.evberen.androidsdk.api.model.ExpertBasicProfile
import com.evberen.androidsdk.api.model.Gender
import com.evberen.androidsdk.api.model.MessageDataUiModel
import com.evberen.androidsdk.api.model.QuestionSubject
import com.evberen.androidsdk.api.util.HTAnalyticLogger
import com.evberen.androidsdk.common.R

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * Default upload limit in bytes. The size error message divides it by 1,000,000, so this default
 * is reported as 100.
 */
private val MAX_FILE_SIZE_BYTE: Long = 100_000_000

/**
 * Maps a MIME type to an extension, used only when the content provider gives no display name.
 * Several rtf and mp3 aliases share one extension, and an unlisted type yields a name with no
 * extension.
 */
val documentsTypesToExtensions = mapOf(
    "application/pdf" to ".pdf",
    "application/msword" to ".doc",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to ".docx",
    "text/rtf" to ".rtf",
    "application/rtf" to ".rtf",
    "application/x-rtf" to ".rtf",
    "text/richtext" to ".rtf",
    "text/plain" to ".txt",
    "image/jpeg" to ".jpeg",
    "image/jpg" to ".jpg",
    "image/png" to ".png",
    "video/mp4" to ".mp4",
    "audio/mpeg" to ".mp3",
    "audio/mp3" to ".mp3",
    "application/zip" to ".zip"
)

/**
 * Uses the system display density rather than an activity's, and truncates toward zero: 10 px at
 * density 2.75 is 3.63, which gives 3.
 */
fun Int.getDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
/**
 * 10 dp at density 2.75 is 27.5, which truncates to 27.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Resolves the theme attribute, following references because of the true flag. An attribute the
 * theme doesn't set leaves resourceId at 0.
 */
fun Context.resourceIdFromAttribute(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}

/**
 * Loads the font that the theme's fontFamily attribute points to. If that resource can't be found,
 * it falls back to the platform default typeface.
 */
fun Context.appFont(): Typeface? {
    return try {
        ResourcesCompat.getFont(this, resourceIdFromAttribute(android.R.attr.fontFamily))
    } catch (e: Resources.NotFoundException) {
        Typeface.DEFAULT
    }
}

/**
 * Works like appFont but reads the SDK's appFontBold attribute and falls back to the default bold
 * typeface. getInAppToastSpannable force-unwraps the result.
 */
fun Context.appFontBold(): Typeface? {
    return try {
        ResourcesCompat.getFont(this, resourceIdFromAttribute(R.attr.appFontBold))
    } catch (e: Resources.NotFoundException) {
        Typeface.DEFAULT_BOLD
    }
}

/**
 * Targets only the Google Maps package. If no activity resolves, for example when that app is
 * absent, nothing happens. A null coordinate is written into the URI as the text null.
 */
fun Context.openMapNavigation(latitude: Double?, longitude: Double?) {
    val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    mapIntent.setPackage("com.google.android.apps.maps")
    if (mapIntent.resolveActivity(packageManager) != null)
        startActivity(mapIntent)
}

/**
 * Reads the key from the application's manifest meta-data. Any exception on the way is printed and
 * swallowed, so failure returns an empty string.
 */
fun Context.getApiKey(): String {
    var apiKey = ""
    try {
        val myConfig = packageManager.getApplicationInfo(
            packageName, PackageManager.GET_META_DATA
        )
        apiKey = myConfig.metaData.getString(
            "ht.com.google.android.geo.API_KEY", ""
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return apiKey
}

/**
 * Resolves the resource to text and delegates to the String overload below.
 */
fun supportFromHtml(
    context: Context,
    @StringRes resId: Int,
): Spanned {
    return supportFromHtml(context.resources.getString(resId))
}

@Suppress("DEPRECATION")
fun supportFromHtml(
    htmlString: String
): Spanned {
    // Android N is API 24. From N on, FROM_HTML_MODE_COMPACT separates block-level elements with
    // single newlines; older releases use the one-argument form.
    return if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(htmlString)
    } else {
        Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT)
    }
}

/**
 * Builds a "regarding" title that describes a member by age and gender. A subject takes precedence
 * over a person, -1 marks an unknown age and 0 is worded as an infant. For example, age 34 and
 * gender female give "a 34-year-old female", while age 0 with no gender gives "an infant".
 * JvmOverloads exposes the defaulted parameters to Java callers.
 */
@JvmOverloads
fun getQuestionAnswerTitle(
    context: Context,
    subject: QuestionSubject? = null,
    person: BasicPerson? = null,
    date: Date? = null
): String {
    var age = -1
    var gender: String? = null
    when {
        subject != null -> {
            // A missing subject age is normalised to the -1 sentinel.
            age = subject.age ?: -1
            gender = subject.sex
        }
        person != null -> {
            age = person.getAgeWithoutCalculation()
            // A person's gender is used only when it is known, as its lowercased enum name.
            gender = if (Gender.UNKNOWN != person.getGender())
                person.gender.name.lowercase()
            else null
        }
    }

    val userProfile = when {
        gender != null && age != -1 ->
            if (age == 0) "an infant $gender" else "a $age-year-old $gender"
        gender != null -> "a $gender member"
        age != -1 ->
            if (age == 0) "an infant" else "a $age-year-old member"
        else -> "a member"
    }

    var title = context.getString(R.string.regarding_a_member, userProfile)
    date?.let {
        // When a date is given, " on " and the date in the MMM d, yyyy pattern are appended to the
        // formatted title.
        title += " on ${DateTimeUtil.getDateDisplay(date, "MMM d, yyyy", DateFormat.LONG)}"
    }

    return title
}

/**
 * capitalize upper-cases only the first character of the whole formatted string.
 */
fun getSubAccountRelationshipString(
    context: Context,
    relation: String,
    parent: String,
) = context.getString(R.string.relation_of, relation, parent).capitalize()

/**
 * Any gender other than MALE or FEMALE gives an empty string. isAdult chooses between the adult
 * and child wording.
 */
fun getGenderString(context: Context, gender: Gender, isAdult: Boolean = true): String {
    return when (gender) {
        Gender.MALE -> context.getString(if (isAdult) R.string.gender_male else R.string.boy_text)
        Gender.FEMALE -> context.getString(if (isAdult) R.string.gender_female else R.string.girl_text)
        else -> ""
    }
}

/**
 * Years in practice come from the first non-zero field in this order: yearsInPractice, then years
 * since practicingSinceYear, then years since graduationYear. For example, if the current year is
 * Y and only practicingSinceYear is set, to Y-10, the result is 10. A null provider, or no usable
 * data, returns an empty string.
 */
fun getExperienceString(context: Context, provider: BasicProvider?): String {
    if (provider != null) {
        var yearsInPractice = 0
        val calendar = Calendar.getInstance()

        if (provider.yearsInPractice != 0) {
            yearsInPractice = provider.yearsInPractice
        } else if (provider.practicingSinceYear != 0) {
            yearsInPractice = (calendar.get(Calendar.YEAR) - provider.practicingSinceYear)
        } else if (provider.graduationYear != 0) {
            yearsInPractice = (calendar.get(Calendar.YEAR) - provider.graduationYear)
        }

        if (!TextUtils.isEmpty(provider.specialty)) {
            return when {
                // A count is shown only from 2 years up. A result of 1, 0 or less falls through to
                // the graduation-year text, or to the specialty-only text.
                yearsInPractice >= 2 -> context.resources.getString(
                    R.string.experience,
                    yearsInPractice,
                    provider.specialty
                )
                provider.graduationYear != 0 -> context.resources.getString(
                    R.string.graduation_speciality,
                    provider.graduationYear,
                    provider.specialty
                )
                else -> context.resources.getString(
                    R.string.experience_without_year, provider.specialty
                )
            }
        } else if (yearsInPractice >= 2) {
            return context.resources.getString(
                R.string.experience_without_speciality,
                yearsInPractice
            )
        } else if (provider.graduationYear != 0) {
            return context.resources.getString(
                R.string.graduated,
                provider.graduationYear
            )
        }
    }
    return ""
}

/**
 * Follows the same priority as the BasicProvider overload. Here yearsInPractice and
 * practicingSinceYear are strings parsed with toInt, so a non-empty, non-numeric value throws
 * NumberFormatException. There is no specialty text: the result is the years text, the graduation
 * text, or an empty string.
 */
fun getExperienceString(context: Context, profile: ExpertBasicProfile?): String {
    if (profile != null) {
        val calendar = Calendar.getInstance()
        val yearsInPractice = when {
            !TextUtils.isEmpty(profile.yearsInPractice) && profile.yearsInPractice!!
                .toInt() != 0 -> {
                profile.yearsInPractice!!.toInt()
            }
            !TextUtils.isEmpty(profile.practicingSinceYear) && profile.practicingSinceYear!!
                .toInt() != 0 -> {
                (calendar.get(Calendar.YEAR) - profile.practicingSinceYear!!.toInt())
            }
            profile.graduationYear != 0 -> {
                (calendar.get(Calendar.YEAR) - profile.graduationYear)
            }
            else -> {
                0
            }
        }

        return when {
            yearsInPractice >= 2 -> {
                context.resources.getString(R.string.experience_without_speciality, yearsInPractice)
            }
            profile.graduationYear != 0 -> {
                context.resources.getString(R.string.graduated, profile.graduationYear)
            }
            else -> {
                ""
            }
        }
    }
    return ""
}

/**
 * PNG is lossless, so the quality argument of 100 has no effect. Base64.DEFAULT inserts line
 * breaks into the encoded output.
 */
fun Bitmap.toBase64(): String {
    val outputStream = ByteArrayOutputStream()
    val bitmap = this
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
    return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
}

/**
 * Disables the view at once and re-enables it on the main thread after delay milliseconds, so taps
 * inside that window are ignored.
 */
fun View.disableViewToAvoidDoubleTap(delay: Long) {
    isEnabled = false
    Completable.complete()
        .delay(delay, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete {
            isEnabled = true
        }.subscribe()
}

/**
 * Uses a 200 ms window.
 */
fun View.disableViewToAvoidDoubleTap() {
    disableViewToAvoidDoubleTap(200)
}

/**
 * Expects at least one child. The target is the last child's bottom edge plus bottom padding,
 * minus the view height. The duration is half the distance still to scroll, in milliseconds. For
 * example, bottom 2400, height 1000 and scrollY 400 give target 1400 and a duration of 500 ms.
 */
fun ScrollView.scrollToBottom() {
    val lastChild: View = getChildAt(childCount - 1)
    val bottom = lastChild.bottom + paddingBottom
    val delta = bottom - height
    // Content that already fits inside the view is not scrolled.
    if (delta > 0) {
        val duration = abs((delta - scrollY).toLong() / 2)
        ObjectAnimator.ofInt(this, "scrollY", delta)
            .setDuration(duration).start()
    }
}

fun Context.getTimeAbbreviation(time: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    // The hour is taken in the default time zone. For example, 16:59 is afternoon and 17:00 is
    // evening. The else branch is outside HOUR_OF_DAY's 0 to 23 range.
    val hour = calendar.get(Calendar.HOUR_OF_DAY)

    return when (hour) {
        in 0..5 -> getString(R.string.early_morning)
        in 6..11 -> getString(R.string.morning)
        in 12..16 -> getString(R.string.afternoon)
        in 17..21 -> getString(R.string.evening)
        in 22..23 -> getString(R.string.night)
        else -> ""
    }
}

// this method convert a lambda function to view model factory
fun <VM : ViewModel> viewModelFactory(f: () -> VM) =
    object : ViewModelProvider.Factory {
        // The requested class is ignored; whatever f builds is returned after an unchecked cast to
        // T.
        override fun <T : ViewModel> create(aClass: Class<T>): T = f() as T
    }

/**
 * Turns a room into a list row. listType 0, 1 and 2 choose three layouts, and any other value
 * returns null. The first two chat users form the pair. A sub-account person found in
 * chatRoomUsers, when present, becomes the row's subject instead of the main person.
 */
fun ChatRoom.mapToMessageListDataUiModel(
    context: Context,
    listType: Int,
    isPastFamilyRoom: Boolean,
    userId: String? = null,
): MessageDataUiModel? {
    val room = this
    // A room with no chat users cannot be shown and yields no row.
    if (room.chatUsers.isNullOrEmpty()) return null
    var mainPerson: BasicPerson? = room.chatUsers?.get(0)?.person
    // With a single chat user, mainPerson and othersPerson are the same person.
    var othersPerson: BasicPerson? = if (room.chatUsers!!.size > 1) room.chatUsers?.get(1)?.person
    else mainPerson

    var subAccountPerson: BasicPerson? = null
    var subAccountPersonName: String? = null

    // If several room users carry a sub-account person, the last one wins.
    room.chatRoomUsers?.forEach { chatRoomUser ->
        chatRoomUser.subAccountPerson?.let {
            subAccountPerson = chatRoomUser.subAccountPerson
            subAccountPersonName = chatRoomUser.subAccountPerson?.name?.fullName
        }
    }
    // Puts the non-expert in mainPerson and the expert in othersPerson when the expert was listed
    // first.
    if (mainPerson is BasicExpert) {
        val tempPerson = mainPerson
        mainPerson = othersPerson
        othersPerson = tempPerson
    }

    // An archived room in which nobody has posted produces no row.
    if (room.status == "archived" && room.lastChatUserUserName == null) return null

    // The relationship label is built only when both the relationship and the parent name are
    // present.
    val subAccountPersonRelshipToParent = subAccountPerson?.let {
        if (it.relationshipToParent != null && it.parentFullName != null) {
            getSubAccountRelationshipString(
                context, it.relationshipToParent ?: "", it.parentFullName ?: ""
            )
        } else null
    }

    return when (listType) {
        2 -> {
            // Layout 2 replaces the current user with the other participant, so the row shows the
            // counterpart. It counts as unread only when someone has posted and unreadCount is
            // above 0, and it sets no patientId.
            if (mainPerson?.id == userId) mainPerson = othersPerson
            MessageDataUiModel(
                chatRoom = room,
                chatUser = subAccountPerson ?: mainPerson,
                title = if (subAccountPerson != null) subAccountPersonName ?: ""
                else mainPerson?.name?.fullName ?: "",
                avatar = if (subAccountPerson != null) subAccountPerson?.avatar
                else mainPerson?.avatar,
                subTitle = if (subAccountPerson != null) context.getString(
                    R.string.from_sub, mainPerson?.name?.fullName
                ) else "",
                lastMessage = context.getLastMessagePreview(room.lastMessage),
                timeStamp = room.lastMessage?.createdAtMilli,
                displayDateOrTime = context.getDisplayDate(room.lastMessage?.createdAtMilli),
                unreadOrUnresponded = room.lastChatUserUserName != null && room.unreadCount > 0,
                isArchived = room.status == "archived",
                isPending = room.status == "pending",
                patientId = null,
                subAccountRelationship = subAccountPersonRelshipToParent,
            )
        }
        // Layout 1 flags the row when the last poster's person is not userId, whatever unreadCount
        // says. patientId is the sub-account's id, or else the main person's.
        1 -> {
            MessageDataUiModel(
                chatRoom = room,
                chatUser = subAccountPerson ?: mainPerson,
                title = if (subAccountPerson != null) subAccountPersonName ?: ""
                else mainPerson?.name?.fullName ?: "",
                avatar = if (subAccountPerson != null) subAccountPerson?.avatar
                else mainPerson?.avatar,
                subTitle = if (subAccountPerson != null) context.getString(
                    R.string.from_sub, mainPerson?.name?.fullName
                ) else "",
                lastMessage = context.getLastMessagePreview(room.lastMessage),
                timeStamp = room.lastMessage?.createdAtMilli,
                displayDateOrTime = context.getDisplayDate(room.lastMessage?.createdAtMilli),
                unreadOrUnresponded = room.lastChatUserUserName != null && getLastNameChatUserPersonId(room) != userId,
                isArchived = room.status == "archived",
                isPending = room.status == "pending",
                patientId = if (subAccountPerson != null) subAccountPerson?.id
                else mainPerson?.id,
                subAccountRelationship = subAccountPersonRelshipToParent,
            )
        }
        // Layout 0 titles the row with othersPerson, the expert after the swap, and names the
        // sub-account or main person in the subtitle. A past family room is never flagged as
        // unread.
        0 -> {
            MessageDataUiModel(
                chatRoom = room,
                chatUser = othersPerson,
                title = othersPerson?.name?.fullName ?: "",
                avatar = othersPerson?.avatar,
                subTitle = context.getString(
                    R.string.for_sub,
                    subAccountPersonName ?: mainPerson?.name?.fullName ?: ""
                ),
                lastMessage = context.getLastMessagePreview(room.lastMessage),
                timeStamp = room.lastMessage?.createdAtMilli,
                displayDateOrTime = context.getDisplayDate(room.lastMessage?.createdAtMilli),
                unreadOrUnresponded = !isPastFamilyRoom && room.lastChatUserUserName != null && room.unreadCount > 0,
                isArchived = room.status == "archived",
                isPending = room.status == "pending",
                patientId = if (subAccountPerson != null) subAccountPerson?.id
                else mainPerson?.id,
                subAccountRelationship = subAccountPersonRelshipToParent,
            )
        }
        else -> null
    }
}

/**
 * Finds the chat user whose id equals lastChatUserUserName and returns that user's person id. If
 * several match, the last one wins; with no match it returns null.
 */
private fun getLastNameChatUserPersonId(room: ChatRoom): String? {
    var id: String? = null
    room.chatUsers?.forEach { chatUser ->
        if (chatUser?.id == room.lastChatUserUserName) {
            id = chatUser?.person?.id
        }
    }
    return id
}

// Date is formatted differently depending on how far the message is from today:
//   today: time, within a week: yesterday or the weekday, otherwise the full date
fun Context.getDisplayDate(time: Long?): String {
    // A missing timestamp shows nothing.
    if (time == null) return ""
    val today = Calendar.getInstance()
    val todayDayOfYear = today[Calendar.DAY_OF_YEAR]
    val todayYear = today[Calendar.YEAR]
    val msgTime = Calendar.getInstance()
    msgTime.timeInMillis = time
    val msgDayOfYear = msgTime[Calendar.DAY_OF_YEAR]
    val msgYear = msgTime[Calendar.YEAR]
    // Comparing only the day of year is enough here, because the when below checks the year first.
    val isDayOfYear = msgDayOfYear - todayDayOfYear == 0

    // A timestamp later than now returns an empty string.
    if (msgTime.before(today)) {
        val diff = abs(today.timeInMillis - msgTime.timeInMillis)

        return when {
            todayYear != msgYear -> SimpleDateFormat(
                "MMM dd, yyyy",
                Locale.getDefault()
            ).format(time)
            isDayOfYear -> SimpleDateFormat(
                "hh:mm aa",
                Locale.getDefault()
            ).format(time)
            // Within 7 days of now, less than 2 whole elapsed days shows the yesterday text, and
            // anything older shows the short weekday name. For example, 30 hours back gives toDays
            // 1, which is yesterday; 3 days back gives a weekday name.
            diff < (7 * DateUtils.DAY_IN_MILLIS) -> if (TimeUnit.MILLISECONDS.toDays(diff) < 2) {
                getString(R.string.yesterday_txt)
            } else {
                SimpleDateFormat("EE", Locale.getDefault()).format(time)
            }
            else -> SimpleDateFormat(
                "MMM dd, yyyy",
                Locale.getDefault()
            ).format(time)
        }
    } else {
        return ""
    }
}

/**
 * A text message has its newlines turned into spaces to keep the preview on one line. Null and
 * unknown message types give an empty string.
 */
fun Context.getLastMessagePreview(message: BaseMessage?): String {
    return when (message) {
        is TextMessage -> message.richText.toString().replace("\n", " ")
        is ImageMessage -> getString(R.string.image_attached)
        is VideoMessage -> getString(R.string.video_attached)
        is AudioMessage -> getString(R.string.audio_attached)
        is FileMessage -> getString(R.string.file_attached)
        else -> ""
    }
}

/**
 * Styles only the first range in the second part of SpanHelper's result, so that list must hold at
 * least one range. The range is enlarged 1.3 times and set in bold.
 */
fun Context.getInAppToastSpannable(message: String): CharSequence {
    val spannedText = SpanHelper.extractSpannedText(message)
    val spannableString = SpannableString(spannedText.first)

    // Applying boldness
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // The TypefaceSpan constructor that takes a Typeface needs API 28, so it is used to apply
        // the app's bold font from P on. Older releases get a synthetic bold StyleSpan instead.
        val font = TypefaceSpan(appFontBold()!!)
        spannableString.setSpan(
            font,
            spannedText.second[0].first.toInt(),
            spannedText.second[0].second.toInt(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    } else {
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            spannedText.second[0].first.toInt(),
            spannedText.second[0].second.toInt(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
    spannableString.setSpan(
        RelativeSizeSpan(1.3f),
        spannedText.second[0].first.toInt(),
        spannedText.second[0].second.toInt(),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * Copies the content into filesDir/uploads and returns the copy's absolute path. It returns null
 * when the content can't be opened or the directory can't be prepared. For example, a
 * 150,000,000-byte file under the default limit throws FileSizeExceedException with 100 in its
 * message. Copy and stream errors propagate to the caller.
 */
@JvmOverloads
@Throws(FileSizeExceedException::class, Exception::class)
fun Context.copyFileInCacheDirAndGetPath(
    contentUri: Uri,
    clean: Boolean = true,
    maxFileSizeByte: Long = MAX_FILE_SIZE_BYTE
): String? {
    val contentResolver = this.contentResolver
    val projection =
        arrayOf(OpenableColumns.SIZE, OpenableColumns.DISPLAY_NAME, OpenableColumns.DISPLAY_NAME)
    val cursor = contentResolver.query(contentUri, projection, null, null, null)
    cursor?.moveToFirst()
    // If the query returns no cursor, the size counts as 0 and the limit check passes.
    val fileSize = cursor?.run {
        getLong(getColumnIndexOrThrow(OpenableColumns.SIZE))
    } ?: 0L
    var fileName = cursor?.run {
        getString(getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
    }
    cursor?.close()

    // The check uses the provider's reported size and runs before any bytes are copied.
    if (fileSize > maxFileSizeByte) {
        val errorMessage = this.getString(
            R.string.file_size_error,
            (maxFileSizeByte / 1_000_000).toInt()
        )
        throw FileSizeExceedException(errorMessage)
    }

    // Without a display name, use a temp name with the extension for the content type
    if (fileName == null) {
        val fileType = contentResolver.getType(contentUri)
        val fileExt = documentsTypesToExtensions[fileType]
        fileName = when {
            fileExt != null -> "temp$fileExt"
            else -> "temp"
        }
    }

    val inputStream = contentResolver.openInputStream(contentUri)
    // Copy the file into the app's uploads directory
    val uploadsDir = this.getCleanUploadDir(clean)
    if (inputStream != null && uploadsDir != null) {
        // Taking only the name part of the display name keeps the copy inside the uploads folder.
        // A file of the same name is overwritten.
        val destFile = File(uploadsDir, File(fileName).name)
        var outputStream = FileOutputStream(destFile)

        try {
            // 1MB chunks
            var bytes = ByteArray(1024 * 1024)
            var read: Int
            while (inputStream.read(bytes).also { read = it } != -1) {
                outputStream.write(bytes, 0, read)
            }
        } finally {
            inputStream.close()
            outputStream.close()
        }

        return destFile.absolutePath
    }
    return null
}

/**
 * Creates filesDir/uploads when it is missing. Otherwise, when clean is true, it deletes the
 * regular files in it and keeps subdirectories. Any exception is logged through HTAnalyticLogger
 * and reported as null.
 */
private fun Context.getCleanUploadDir(clean: Boolean = false): File? {
    try {
        var uploadsDir = File(this.filesDir, "uploads")
        if (!uploadsDir.isDirectory || !uploadsDir.exists()) {
            uploadsDir.mkdir()
        } else if (clean && uploadsDir.listFiles() != null) {
            uploadsDir.listFiles()?.forEach { file ->
                if (!file.isDirectory) {
                    file.delete()
                }
            }
        }
        return uploadsDir
    } catch (e: Exception) {
        HTAnalyticLogger.logExceptionOnFirebase("getUploadDir exception while creating directory", e)
        return null
    }
}

/**
 * Picks the permission set by API level: on 33 and up, image and video media; on 29 to 32,
 * read-external-storage only; below 29, read and write storage. The result arrives in the
 * activity's permission callback with requestCode.
 */
fun Activity.requestFilePermission(requestCode: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ), requestCode
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCode
        )
    } else {
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), requestCode
        )
    }
}

/**
 * Asks for the same permission sets as the Activity version, but results are delivered to this
 * fragment's permission callback.
 */
fun Fragment.requestFilePermission(requestCode: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ), requestCode
        )
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            requestCode
        )
    } else {
        requestPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), requestCode
        )
    }
}

/**
 * On API 33 and up, only READ_MEDIA_VIDEO decides the result. Below that, it checks the same
 * storage permissions that requestFilePermission asks for at each level.
 */
fun Context.hasFilePermissionGranted(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_MEDIA_VIDEO
        ) == PackageManager.PERMISSION_GRANTED
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * From API 30 on, the result is the window bounds minus the system-bar insets, ignoring whether
 * the bars are visible. For example, 2400 minus 80 and 48 is 2272. Earlier releases use the
 * default display's height in pixels.
 */
fun Activity.getDisplayHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        windowMetrics.bounds.height() - insets.top - insets.bottom
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

/**
 * Reports whether to show the permission rationale, based on READ_MEDIA_VIDEO from API 33 on and
 * on READ_EXTERNAL_STORAGE below.
 */
fun FragmentActivity.shouldShowFilePermission(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
}

/**
 * An age of 16 or more counts as adult.
 */
fun Int.isAdult() = this >= 16

/**
 * Below 18 the relationship is shown, so ages 16 and 17 are both adult and shown.
 */
fun Int.showSubAccountRelationShip() = this < 18
