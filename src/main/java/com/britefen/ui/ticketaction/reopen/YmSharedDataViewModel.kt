/*
 * Holds the choices made for a ticket reopen in mutable fields: priority, description, tags, agent
 * and group. Tags start as an empty list and the rest start as null.
 */
package com.britefen.ui.ticketaction.reopen

import androidx.lifecycle.ViewModel
import com.britefen.datalayer.vo.AgentGroup
import com.britefen.datalayer.vo.AgentProfile

class YmSharedDataViewModel : ViewModel() {
    var selectedPriority:String? = null
    var description:String? = null
    var ticketTags:MutableList<String>? = arrayListOf()
    var agent:AgentProfile? = null
    var group:AgentGroup? = null

}
