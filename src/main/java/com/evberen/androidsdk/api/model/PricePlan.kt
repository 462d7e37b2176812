/*
 * Maps a JSON:API price plan resource, taking price and currency from PricePlanBase. Members find
 * attribute items by clinical service and format a monthly price. Companion helpers filter
 * subscribable plans, find the cheapest by raw price and rank plans by monthly cost, dividing
 * annual prices by 12 and quarterly prices by 3.
 */
package com.evberen.androidsdk.api.model

import at.rags.morpheus.Resource
import at.rags.morpheus.annotations.JsonApiType
import at.rags.morpheus.annotations.Relationship
import com.google.gson.annotations.SerializedName
import com.evberen.androidsdk.api.util.ResourceUtil

@JsonApiType("PricePlan")
data class PricePlan(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("period")
    val period: String? = null,

    @SerializedName("next_billing_date")
    val nextBillingDate: String? = null,

    @SerializedName("committed_cycles")
    val committedCycles: Int = 0,

    @SerializedName("reimbursable")
    val isReimbursable: Boolean = false,

    @SerializedName("subscribable")
    val subscribable: Boolean = false,

    @Relationship("promo_code")
    val promoCode: PromoCode? = null,

    @Relationship("items")
    val items: List<Resource>? = null
): PricePlanBase() {

    val ucPricePlanAttribute: PricePlanAttribute?
        get() {
            // Skips items that are not PricePlanAttribute; the result is null when items is null
            // or no attribute's clinical service has this external id.
            return items?.filterIsInstance<PricePlanAttribute>()
                ?.firstOrNull { it.clinicalService?.externalId == "evberen_prime" }
        }

    val pcPricePlanAttribute: PricePlanAttribute?
        get() {
            return items?.filterIsInstance<PricePlanAttribute>()
                ?.firstOrNull { it.clinicalService?.externalId == "evberen_concierge" }
        }

    fun getFormattedPerMonth() = when (period) {
        // Integer division truncates: 12000 annual cents show 1000 a month and 10000 show 833; a
        // null currency is passed as an empty string.
        PAYLOAD_PERIOD_ANNUAL -> ResourceUtil.formatCurrency(currency ?: "", priceCents.div(12))
        PAYLOAD_PERIOD_QUARTERLY -> ResourceUtil.formatCurrency(currency ?: "", priceCents.div(3))
        else -> ResourceUtil.formatCurrency(currency ?: "", priceCents)
    }

    companion object {
        const val PLAN_ALL_VISIT = "all_visits"
        const val PAYLOAD_PERIOD_ANNUAL = "annual"
        const val PAYLOAD_PERIOD_PER_VISIT = "per_visit"
        const val PAYLOAD_PERIOD_MONTHLY = "monthly"
        const val PAYLOAD_PERIOD_QUARTERLY = "quarterly"

        fun getAllSubscribablePlan(pricePlanList: MutableList<PricePlan>): MutableList<PricePlan> {
            return pricePlanList.filter { it.subscribable }
                    .toMutableList()
        }

        /**
         * Compares raw priceCents, not monthly cost, so a monthly 1500 is picked over an annual
         * 12000 that costs 1000 a month; ties keep the earlier plan, and an empty list throws at
         * index 0.
         */
        fun getMinimumFeePlan(pricePlanList: MutableList<PricePlan>) =
            pricePlanList.fold(pricePlanList[0]) { minPlan, plan ->
                if (minPlan.priceCents > plan.priceCents) plan
                else minPlan
            }

        // Highest per-month plan first, then the second highest, then the rest in their original order.
        fun getShortedPricePlans(pricePlanList: MutableList<PricePlan>): MutableList<PricePlan> {
            val sortedPricePlans = arrayListOf<PricePlan>()
            when(pricePlanList.size) {
                // A single plan comes back as the same list instance; an empty list falls through
                // and throws inside getMaximumAvgFeePlan.
                1 -> return pricePlanList
                2 -> {
                    val maxFeePlan = getMaximumAvgFeePlan(pricePlanList)
                    sortedPricePlans.add(maxFeePlan)
                    // Plans are told apart by id, so a second plan sharing the first plan's id is
                    // dropped.
                    pricePlanList.firstOrNull { it.id != maxFeePlan.id }?.let {
                        sortedPricePlans.add(it)
                    }
                    return sortedPricePlans
                }
            }

            val maxPrice = getMaximumAvgFeePlan(pricePlanList)
            sortedPricePlans.add(maxPrice)

            // Filtering by id removes every plan sharing the top plan's id before the runner-up is
            // picked.
            val maxPrice2 = getMaximumAvgFeePlan(pricePlanList.filter { it.id != maxPrice.id }.toMutableList())
            sortedPricePlans.add(maxPrice2)

            val remaining = pricePlanList.filter { it.id != maxPrice.id && it.id != maxPrice2.id }
            sortedPricePlans.addAll(remaining)

            return sortedPricePlans
        }

        private fun getMaximumAvgFeePlan(list: MutableList<PricePlan>): PricePlan {
            // Strict greater-than keeps the earliest plan on equal monthly cost; a monthly 1000
            // beats an annual 11000, which averages 916.
            return list.fold(list[0]) { maxPlan, plan ->
                if (getPerMonthPriceCents(plan) > getPerMonthPriceCents(maxPlan)) plan
                else maxPlan
            }
        }

        /**
         * Every period other than annual and quarterly, including per_visit and monthly, counts
         * its full price as one month.
         */
        fun getPerMonthPriceCents(pricePlan: PricePlan) = when (pricePlan.period) {
            PAYLOAD_PERIOD_ANNUAL -> pricePlan.priceCents.div(12)
            PAYLOAD_PERIOD_QUARTERLY -> pricePlan.priceCents.div(3)
            else -> pricePlan.priceCents
        }
    }
}
