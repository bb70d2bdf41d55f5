/*
 * Bundles ticket analytics metrics, with counts and ratings as TicketCount and averages as
 * TicketTime, into one Parcelable value that can travel in an Intent or Bundle.
 */
package com.britefen.datalayer.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YmAnalyticsAggregation(
    val negativeTicketRatings: TicketCount? = null,
    val averageWaitTime: TicketCount? = null,
    val agentRatingFillCount: TicketCount? = null,
    val resolvedTickets: TicketCount? = null,
    val queuedTickets: TicketCount? = null,
    val averageFirstResponseTime: TicketTime? = null,
    val positiveTicketRatings: TicketCount? = null,
    val totalTickets: TicketCount? = null,
    val openedTickets: TicketCount? = null,
    val averageHandlingTime: TicketTime? = null,
    val assignedTickets: TicketCount? = null,
    val averageAgentRating: TicketCount? = null,
    val averageReplyTime: TicketTime? = null,
    val missedTickets: TicketCount? = null
) : Parcelable
