/*
 * Contract for observing a bot's online visitor count, wrapped in a Resource.
 */
package com.britefen.datalayer.service.globaldata

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource

interface YmOnlineVisitorCountService {
    fun getOnlineVisitors(botId:String):LiveData<Resource<Int>>
}
