/*
 * Wraps a repository call that fetches an information response as an invokable suspend object,
 * with its base URL, path, body and authorization bound at construction.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.api.modelAI.InformationData

import okhttp3.RequestBody

import retrofit2.Response

internal class InformationResponseRequest(private val model: AIViewModel, private  val baseUrl: String, private val path: String, private val requestBody: RequestBody, private val authorization: String) {
   suspend operator fun invoke():Response<InformationData>{
        return model.repository.getAIResponse(baseUrl, path, requestBody, authorization)
    }
}
