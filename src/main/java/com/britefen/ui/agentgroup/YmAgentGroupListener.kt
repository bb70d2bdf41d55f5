package com.britefen.ui.agentgroup

import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.AgentProfile
import com.britefen.ui.databinding.ItemAgentBinding

/**
 * Told which row of the agent or group list was tapped. The row's binding is passed along so the
 * receiver can reset its select and loading indicators.
 */
interface YmAgentGroupListener {

    /**
     * A group row was tapped.
     */
    fun onGroupSelected(agentGroup: AgentGroup, binding: ItemAgentBinding)

    /**
     * An agent row was tapped.
     */
    fun onAgentSelected(agentProfile: AgentProfile, binding: ItemAgentBinding)
}
