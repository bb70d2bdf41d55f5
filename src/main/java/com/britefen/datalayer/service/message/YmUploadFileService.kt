/*
 * Declares how to upload a multipart file for a bot, reporting the attachment result through
 * LiveData as a Resource.
 */
package com.britefen.datalayer.service.message

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAttachmentResponse
import okhttp3.MultipartBody

interface YmUploadFileService {
    fun uploadFile(botId: String, file: MultipartBody.Part): LiveData<Resource<YmAttachmentResponse>>
}
