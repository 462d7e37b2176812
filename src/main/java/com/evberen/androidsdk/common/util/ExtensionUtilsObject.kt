/*
 * Gives Java and Kotlin callers one static entry point for the shared helpers. Each member takes
 * the receiver as its first parameter and forwards it, with the other arguments unchanged. Where
 * the helper is an extension, the member calls it on the receiver; where the helper is a plain
 * top-level function, the member calls it through its fully qualified package name. The object
 * holds no state, so the members can be called in any order. @JvmStatic makes each member a true
 * static method for Java.
 */
package com.evberen.androidsdk.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spanned
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evberen.androidsdk.api.message.BaseMessage
import com.evberen.androidsdk.api.model.BasicPerson
import com.evberen.androidsdk.api.model.BasicProvider
import com.evberen.androidsdk.api.model.ChatRoom
import com.evberen.androidsdk.api.model.ExpertBasicProfile
import com.evberen.androidsdk.api.model.Gender
import com.evberen.androidsdk.api.model.MessageDataUiModel
import com.evberen.androidsdk.api.model.QuestionSubject
import java.util.Date

/**
 * The helpers of ExtensionUtils.kt in the form the callers write them: ExtensionUtils.xxx(receiver,
 * args), from Kotlin (as object members, also imported one by one) and from Java (as statics). Each
 * member hands over to the function of the same name in ExtensionUtils.kt, whose own file class is
 * ExtensionUtilsKt.
 */
object ExtensionUtils {

    @JvmStatic
    fun appFont(context: Context): Typeface? = context.appFont()

    @JvmStatic
    fun appFontBold(context: Context): Typeface? = context.appFontBold()

    @JvmStatic
    @Throws(FileSizeExceedException::class, Exception::class)
    fun copyFileInCacheDirAndGetPath(context: Context, contentUri: Uri): String? =
        context.copyFileInCacheDirAndGetPath(contentUri)

    @JvmStatic
    @Throws(FileSizeExceedException::class, Exception::class)
    fun copyFileInCacheDirAndGetPath(context: Context, contentUri: Uri, clean: Boolean): String? =
        context.copyFileInCacheDirAndGetPath(contentUri, clean)

    /**
     * maxFileSizeByte is passed on unchanged; any check against it happens in the extension.
     */
    @JvmStatic
    @Throws(FileSizeExceedException::class, Exception::class)
    fun copyFileInCacheDirAndGetPath(context: Context, contentUri: Uri, clean: Boolean, maxFileSizeByte: Long): String? =
        context.copyFileInCacheDirAndGetPath(contentUri, clean, maxFileSizeByte)

    @JvmStatic
    fun disableViewToAvoidDoubleTap(view: View) = view.disableViewToAvoidDoubleTap()

    @JvmStatic
    fun disableViewToAvoidDoubleTap(view: View, delay: Long) = view.disableViewToAvoidDoubleTap(delay)

    @JvmStatic
    fun getDisplayDate(context: Context, time: Long?): String = context.getDisplayDate(time)

    /**
     * The parameter is nullable, but activity!! throws NullPointerException when it is null, so
     * callers must pass an activity.
     */
    @JvmStatic
    fun getDisplayHeight(activity: Activity?): Int = activity!!.getDisplayHeight()

    /**
     * The package-qualified name is needed because an unqualified call inside the object would
     * resolve to this member and call itself without end.
     */
    @JvmStatic
    fun getExperienceString(context: Context, provider: BasicProvider?): String =
        com.evberen.androidsdk.common.util.getExperienceString(context, provider)

    @JvmStatic
    fun getExperienceString(context: Context, profile: ExpertBasicProfile?): String =
        com.evberen.androidsdk.common.util.getExperienceString(context, profile)

    @JvmStatic
    @JvmOverloads
    fun getGenderString(context: Context, gender: Gender, isAdult: Boolean = true): String =
        com.evberen.androidsdk.common.util.getGenderString(context, gender, isAdult)

    @JvmStatic
    fun getInAppToastSpannable(context: Context, message: String): CharSequence =
        context.getInAppToastSpannable(message)

    @JvmStatic
    fun getLastMessagePreview(context: Context, message: BaseMessage?): String =
        context.getLastMessagePreview(message)

    /**
     * Java gets four overloads: context alone, then each form adds subject, person and date in
     * that order, and any argument left off is null.
     */
    @JvmStatic
    @JvmOverloads
    fun getQuestionAnswerTitle(
        context: Context,
        subject: QuestionSubject? = null,
        person: BasicPerson? = null,
        date: Date? = null
    ): String = com.evberen.androidsdk.common.util.getQuestionAnswerTitle(context, subject, person, date)

    @JvmStatic
    fun getSubAccountRelationshipString(context: Context, relation: String, parent: String): String =
        com.evberen.androidsdk.common.util.getSubAccountRelationshipString(context, relation, parent)

    @JvmStatic
    fun hasFilePermissionGranted(context: Context): Boolean = context.hasFilePermissionGranted()

    @JvmStatic
    fun mapToMessageListDataUiModel(
        room: ChatRoom,
        context: Context,
        listType: Int,
        isPastFamilyRoom: Boolean,
        userId: String? = null
    ): MessageDataUiModel? = room.mapToMessageListDataUiModel(context, listType, isPastFamilyRoom, userId)

    @JvmStatic
    fun openMapNavigation(context: Context, latitude: Double?, longitude: Double?) =
        context.openMapNavigation(latitude, longitude)

    @JvmStatic
    fun requestFilePermission(activity: Activity, requestCode: Int) = activity.requestFilePermission(requestCode)

    @JvmStatic
    fun requestFilePermission(fragment: Fragment, requestCode: Int) = fragment.requestFilePermission(requestCode)

    /**
     * The !! throws NullPointerException on a null activity, despite the nullable parameter type.
     */
    @JvmStatic
    fun shouldShowFilePermission(activity: FragmentActivity?): Boolean = activity!!.shouldShowFilePermission()

    /**
     * age becomes the receiver of the Int extension.
     */
    @JvmStatic
    fun showSubAccountRelationShip(age: Int): Boolean = age.showSubAccountRelationShip()

    /**
     * Qualified for the same reason as the other top-level helpers: an unqualified call would
     * resolve to this member.
     */
    @JvmStatic
    fun supportFromHtml(htmlString: String): Spanned = com.evberen.androidsdk.common.util.supportFromHtml(htmlString)

    @JvmStatic
    fun supportFromHtml(context: Context, @StringRes resId: Int): Spanned =
        com.evberen.androidsdk.common.util.supportFromHtml(context, resId)
}
