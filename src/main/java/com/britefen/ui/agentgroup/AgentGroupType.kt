/*
 * Chooses which list YmAgentGroupListAdapter shows; GROUP is that adapter's default.
 */
package com.britefen.ui.agentgroup

/**
 * What a ticket is transferred to: a single agent or a group of agents.
 */
enum class AgentGroupType {
    AGENT,
    GROUP
}
