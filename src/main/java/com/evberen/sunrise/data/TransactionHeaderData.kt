/*
 * Holds revenue, balance, three integer counts and a start and end calendar, with equals, hashCode
 * and toString built from all seven fields. Every property is mutable, so changing one after the
 * object is used as a hash key alters its hash.
 */
package com.evberen.sunrise.data

import java.util.Calendar

class TransactionHeaderData(var lifeTimeRevenue: Double, var unDisburseBalance: Double, var total: Int, var live: Int,
                            var inbox: Int, var startDateCalendar: Calendar, var endDateCalendar: Calendar) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionHeaderData) return false
        // The doubles are compared with compareTo, so NaN matches NaN and 0.0 differs from -0.0,
        // which agrees with Double.hashCode below.
        if (lifeTimeRevenue.compareTo(other.lifeTimeRevenue) != 0) return false
        if (unDisburseBalance.compareTo(other.unDisburseBalance) != 0) return false
        if (total != other.total) return false
        if (live != other.live) return false
        if (inbox != other.inbox) return false
        if (startDateCalendar != other.startDateCalendar) return false
        if (endDateCalendar != other.endDateCalendar) return false
        return true
    }

    override fun hashCode(): Int {
        // Each later field is folded in with multiplier 31; for example, a running value h
        // followed by total 5 gives 31*h+5.
        var result = lifeTimeRevenue.hashCode()
        result = 31 * result + unDisburseBalance.hashCode()
        result = 31 * result + total
        result = 31 * result + live
        result = 31 * result + inbox
        result = 31 * result + startDateCalendar.hashCode()
        result = 31 * result + endDateCalendar.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransactionHeaderData(lifeTimeRevenue=$lifeTimeRevenue, unDisburseBalance=$unDisburseBalance, total=$total, live=$live, inbox=$inbox, startDateCalendar=$startDateCalendar, endDateCalendar=$endDateCalendar)"
    }
}
