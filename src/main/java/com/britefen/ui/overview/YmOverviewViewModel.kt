/*
 * Loads and formats the figures for an overview screen. Setting a bot id through setBotId drives
 * three switchMap streams: online visitors, agents, and agent groups (agent groups only for admin
 * roles). Posting an AnalyticsModel through getTicketData drives a separate ticket-count stream.
 * The getter methods build display models from the cached fields agentList, onlineVisitors and
 * ticketsData, and show "-" where no value is cached. userRole should be set before the bot id,
 * because the group stream checks isAdmin only when the id changes.
 */
package com.britefen.ui.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.britefen.datalayer.sdk.agent.YmAgentDomain
import com.britefen.datalayer.sdk.globaldata.YmGlobalDataDomain
import com.britefen.datalayer.util.isNullOrEmpty
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.AgentModel
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAnalyticsAggregation
import com.britefen.datalayer.vo.YmAnalyticsResponse
import com.britefen.ui.util.YmAbsentLiveData
import com.britefen.ui.util.getFormattedTimeInMin
import com.britefen.ui.util.getFormattedTimeInSecond
import com.britefen.ui.vo.AgentAvailabilityModel
import com.britefen.ui.vo.AnalyticsModel
import com.britefen.ui.vo.OverviewItemModel

class YmOverviewViewModel : ViewModel() {
    var onlineVisitorResponse: LiveData<Resource<Int>>
    var agentAvailabilityResponse: LiveData<Resource<List<AgentModel>>>
    var agentGroupResponse: LiveData<Resource<List<AgentGroup>>>
    var ticketDataResponse: LiveData<Resource<YmAnalyticsResponse>>
    var botId: MutableLiveData<String> = MutableLiveData()
    var analyticsModel: MutableLiveData<AnalyticsModel> = MutableLiveData()
    var agentList: List<AgentModel>? = null
    /**
     * -1 marks the visitor count as not yet known, and getOnlineVisitor shows "-" for it.
     */
    var onlineVisitors: Int = -1
    var ticketsData: YmAnalyticsAggregation? = null
    var agentGroups: List<AgentGroup>? = null
    var userRole: String = ""
    val ticketDataList = listOf(
        "assignedTickets",
        "resolvedTickets",
        "missedTickets",
        "openedTickets",
        "queuedTickets",
        "averageHandlingTime",
        "averageFirstResponseTime"
    )

    init {
        // Each new botId value drops the previous source and starts a fresh domain call. A null or
        // empty id maps to absent LiveData, so no request is made.
        onlineVisitorResponse = Transformations.switchMap(botId) { id ->
            if (isNullOrEmpty(id)) {
                YmAbsentLiveData.create()
            } else {
                YmGlobalDataDomain.newInstance()
                    .getOnlineVisitors(id)
            }
        }
        agentAvailabilityResponse = Transformations.switchMap(botId) { id ->
            if (isNullOrEmpty(id)) {
                YmAbsentLiveData.create()
            } else {
                YmAgentDomain.newInstance()
                    .getAgents(id)
            }
        }
        agentGroupResponse = Transformations.switchMap(botId) { id ->
            if (isNullOrEmpty(id)) {
                YmAbsentLiveData.create()
            } else {
                // The role is checked only when botId changes, so a role set afterwards takes
                // effect only after the id is posted again.
                if (isAdmin())
                    YmAgentDomain.newInstance()
                        .getAgentGroups(id)
                else
                    YmAbsentLiveData.create()
            }
        }
        // This stream is keyed on analyticsModel rather than botId, so changing the filter
        // refetches ticket counts without restarting the agent and visitor streams.
        ticketDataResponse = Transformations.switchMap(analyticsModel) { model ->
            if (isNullOrEmpty(model)) {
                YmAbsentLiveData.create()
            } else {
                YmGlobalDataDomain.newInstance()
                    .getTicketCount(model.botId, model.filter)
            }
        }
    }

    fun setBotId(botId: String) {
        this.botId.value = botId
    }

    /**
     * This only posts the model; the counts arrive later through ticketDataResponse.
     */
    fun getTicketData(model: AnalyticsModel) {
        this.analyticsModel.value = model
    }

    fun getAgentAvailability(): AgentAvailabilityModel {
        if (!isNullOrEmpty(this.agentList)) {
            // Each status is counted with its own filter pass. For statuses [available, dnd, away,
            // offline] the counts are 1, 1 and 1 with total 3, because other statuses are left out
            // of the total.
            val available = this.agentList?.filter { it.status == "available" }?.size ?: 0
            val busy = this.agentList?.filter { it.status == "dnd" }?.size ?: 0
            val away = this.agentList?.filter { it.status == "away" }?.size ?: 0
            val total = available + busy + away
            return AgentAvailabilityModel(
                available.toString(),
                busy.toString(),
                away.toString(),
                total.toString()
            )
        }
        // A null or empty list falls back to the model's default values.
        return AgentAvailabilityModel()
    }

    fun getOnlineVisitor(): OverviewItemModel {
        return if (this.onlineVisitors == -1) {
            OverviewItemModel(title = "Online Visitors", value = "-")
        } else {
            OverviewItemModel(title = "Online Visitors", value = this.onlineVisitors.toString())
        }
    }

    /**
     * The active figure is the sum of assignedTickets. If any link in the chain is null, the value
     * is "-".
     */
    fun getActiveTicketCount(): OverviewItemModel {
        return OverviewItemModel(
            title = "Active Tickets",
            value = this.ticketsData?.assignedTickets?.sum?.toString() ?: "-"
        )
    }

    fun getResolvedTicketCount(): OverviewItemModel {
        return OverviewItemModel(
            title = "Resolved Tickets",
            value = ticketsData?.resolvedTickets?.sum?.toString() ?: "-"
        )

    }

    fun getOpenTicketCount(): OverviewItemModel {
        return OverviewItemModel(
            title = "Open Tickets",
            value = ticketsData?.openedTickets?.sum?.toString() ?: "-"
        )
    }

    fun getQueuedTicketCount(): OverviewItemModel {
        return OverviewItemModel(
            title = "Queue Tickets",
            value = ticketsData?.queuedTickets?.sum?.toString() ?: "-"
        )
    }

    fun getMissedTicketCount(): OverviewItemModel {
        return OverviewItemModel(
            title = "Missed Tickets",
            value = ticketsData?.missedTickets?.sum?.toString() ?: "-"
        )
    }

    /**
     * A missing aggregate is passed to the formatter as -1L instead of null.
     */
    fun getAvgHandlingTime(): OverviewItemModel {
        return OverviewItemModel(
            title = "Avg. Handling Time",
            value = getFormattedTimeInMin(ticketsData?.averageHandlingTime?.sum?.toLong() ?: -1L)
        )
    }

    fun getFirstResponseTime(): OverviewItemModel {
        return OverviewItemModel(
            title = "First Response Time",
            value = getFormattedTimeInSecond(
                (ticketsData?.averageFirstResponseTime?.sum?.toLong() ?: -1L)
            )
        )
    }

    fun isAdmin(): Boolean {
        // This is a substring match, so any role string containing ADMIN, such as "SUPER_ADMIN",
        // counts as admin.
        return userRole.contains("ADMIN")
    }
}
