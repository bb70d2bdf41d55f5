/*
 * Declares how to upload a multipart image for a bot, reporting the attachment result through
 * LiveData as a Resource.
 */
package com.britefen.datalayer.service.message

import androidx.lifecycle.LiveData
import com.britefen.datalayer.vo.Resource
import com.britefen.datalayer.vo.YmAttachmentResponse
import okhttp3.MultipartBody

interface YmUploadImageService {
    fun uploadImage(botId: String, image: MultipartBody.Part): LiveData<Resource<YmAttachmentResponse>>
}
