/*
 * Delegates the multipart upload to the repository and returns its raw Retrofit response
 * unchanged, leaving all error handling to the caller.
 */
package mobility.lima.com.ai.view.viewmodels

import mobility.lima.com.ai.api.repository.DocumentInfo

import okhttp3.MultipartBody

import retrofit2.Response

internal suspend fun SmartAIViewModel.fetchUrlResponse(
    baseUrl: String,
    path: String,
    multipartBody: MultipartBody
): Response<DocumentInfo> {
    return repository.getUrlAudio(baseUrl, path, multipartBody)
}
