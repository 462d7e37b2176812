package com.evberen.androidsdk.common.util

import android.text.TextUtils
import com.evberen.androidsdk.api.ApiModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object UCClinicTimeUtils {

    /**
     * method to get the universal care service opening status [ Open or Closed ] on current time
     * @param isLookingForFinalClosingTime set to true to get status for actual closing time of the UC physician remaining, false for front door closing time [default]
     * @return Boolean isOpen status based on [isLookingForFinalClosingTime]
     */
    @JvmStatic
    @JvmOverloads
    fun isUcServiceOpen(isLookingForFinalClosingTime : Boolean = false) : Boolean {
        //first fetch the opening and closing time from the ApiModel singleton object
        val openingTime = ApiModel.getInstance().ucServiceOpeningTime
        val closingTime : String?
        if (isLookingForFinalClosingTime) {
            closingTime = ApiModel.getInstance().ucServiceActualClosingTime
        } else {
            closingTime = ApiModel.getInstance().ucServiceFrontDoorClosingTime
        }

        //without opening or closing time the service is treated as open
        if (TextUtils.isEmpty(openingTime) || TextUtils.isEmpty(closingTime)) {
            return true
        }

        //to be able to compare opening, closing and the current time, got to build calender objects

        //opening time calender from data provided by the server
        val openingEstDateFormatter = SimpleDateFormat("HH:mm z", Locale.ENGLISH)
        val openingCalendar: Calendar = Calendar.getInstance()
        // Parsing "HH:mm z" puts the time on the epoch day in the given zone, so only the time of
        // day matters. Text that does not match the pattern makes parse throw ParseException; the
        // fallback handles only null.
        openingCalendar.time = openingEstDateFormatter.parse(openingTime) ?: Date()
        // All three calendars get the same one-day shift, so their order stays the same.
        openingCalendar.add(Calendar.DAY_OF_YEAR, (1)) // add a day
        // Changing the zone after setting the time keeps the instant, so the comparison below is
        // between instants.
        openingCalendar.timeZone = TimeZone.getTimeZone("UTC") //set it to the reference time zone, which could be different in current time zone



        //closing time calender from date provided by the server
        val closingEstDateFormatter = SimpleDateFormat("HH:mm z", Locale.ENGLISH)
        val closingCalendar: Calendar = Calendar.getInstance()
        closingCalendar.time = closingEstDateFormatter.parse(closingTime) ?: Date()
        closingCalendar.add(Calendar.DAY_OF_YEAR, (1)) // add a day
        closingCalendar.timeZone = TimeZone.getTimeZone("UTC") //set it to the reference time zone, which could be different in current time zone


        //current time calendar
        val currentTimeDateFormatter = SimpleDateFormat("HH:mm z", Locale.ENGLISH)
        currentTimeDateFormatter.timeZone = TimeZone.getTimeZone("America/New_York") // format in the service's US eastern time zone
        val currentCalendar: Calendar = Calendar.getInstance()
        // The current time is formatted and parsed back so that it lands on the same epoch day as
        // the opening and closing times. The zone in the text keeps the instant correct.
        currentCalendar.time = currentTimeDateFormatter.parse(currentTimeDateFormatter.format(System.currentTimeMillis())) ?: Date()
        currentCalendar.add(Calendar.DAY_OF_YEAR, (1)) // add a day
        currentCalendar.timeZone = TimeZone.getTimeZone("UTC") // set it to the reference time zone, which could be different in current time zone

        // Check if current time is within the opening hours
        val isOpen = (openingCalendar.timeInMillis <= currentCalendar.timeInMillis &&
                currentCalendar.timeInMillis < closingCalendar.timeInMillis)

        return isOpen
    }

    /**
     * This method is to fetch the formatted opening time of the uc doctor in US eastern time
     * If isSingularTimeString is set to true, we get only the opening time
     * @param isSingularTimeString Boolean
     * @return String
     */
    @JvmStatic
    @JvmOverloads
    fun ucServiceFormattedTime(isSingularTimeString: Boolean = false) : String {

        //first fetch the opening and closing time from the ApiModel singleton object
        val openingTime = ApiModel.getInstance().ucServiceOpeningTime
        val closingTime = ApiModel.getInstance().ucServiceFrontDoorClosingTime

        //sanity check for nil and empty values of opening and closing time
        if (TextUtils.isEmpty(openingTime) || TextUtils.isEmpty(closingTime)) {
            return ""
        }

        //build calender objects for the opening and closing time

        val openingEstDateFormatter = SimpleDateFormat("HH:mm z", Locale.ENGLISH)
        val closingEstDateFormatter = SimpleDateFormat("HH:mm z", Locale.ENGLISH)
        val usTimeZone = TimeZone.getTimeZone("America/New_York")
        // DST is decided once from the current date, so the shift and the zone label agree.
        val isUSTimeZoneInDST = usTimeZone.inDaylightTime(Date())


        val openingCalendar: Calendar = Calendar.getInstance()
        openingCalendar.time = openingEstDateFormatter.parse(openingTime) ?: Date()
        if(isUSTimeZoneInDST){
            // shift by the DST offset while eastern time is in daylight saving time
            openingCalendar.add(Calendar.MILLISECOND, usTimeZone.dstSavings)
        }



        val closingCalendar: Calendar = Calendar.getInstance()
        closingCalendar.time = closingEstDateFormatter.parse(closingTime) ?: Date()
        if(isUSTimeZoneInDST){
            // shift by the DST offset while eastern time is in daylight saving time
            closingCalendar.add(Calendar.MILLISECOND, usTimeZone.dstSavings)
        }


        val dateFormatter = SimpleDateFormat("h:mm aa", Locale.ENGLISH)
        dateFormatter.timeZone = usTimeZone
        if (isSingularTimeString) {
            return dateFormatter.format(openingCalendar.timeInMillis) + " " + if(isUSTimeZoneInDST){ usTimeZone.getDisplayName(true, TimeZone.SHORT, Locale.US) } else { usTimeZone.getDisplayName(false, TimeZone.SHORT, Locale.US)}
        } else {
            return dateFormatter.format(openingCalendar.timeInMillis) + " to " + dateFormatter.format(closingCalendar.timeInMillis) + " " + if(isUSTimeZoneInDST){ usTimeZone.getDisplayName(true, TimeZone.SHORT, Locale.US) } else { usTimeZone.getDisplayName(false, TimeZone.SHORT, Locale.US)}
        }
    }

}
