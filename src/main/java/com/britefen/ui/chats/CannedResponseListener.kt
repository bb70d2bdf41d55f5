/*
 * Callback through which a tapped canned-response row hands back its template.
 */
package com.britefen.ui.chats

import com.britefen.datalayer.vo.YmTicketTemplateModel

interface CannedResponseListener {
    fun onItemClick(model: YmTicketTemplateModel)
}
