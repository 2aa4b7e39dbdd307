/*
 * Looks up the user id for the email, then either registers the user or updates them. If the
 * message is anything other than "fail", it is taken as the existing id and sent as JSON with the
 * login credentials to updateUserDetailsSSO, along with an Ecolane login body. Otherwise, or when
 * the lookup is unsuccessful, the original requestBody is posted to api/User/Register.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.api.rootUrl
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

public suspend fun CoroutineScope.userIdCheckAndUpdate(
	viewModel: AccountViewModel,
	loginName: String,
	password: String,
	email: String,
	requestBody: RequestBody
) {
	// Calling async and awaiting at once runs the lookup in sequence; awaiting the same Deferred
	// again below returns this same response without repeating the call.
	val task = async { viewModel.userIdRequest(email) }
	val response = task.await()
	if (response.isSuccessful) {
		myLog("checkLoginError", "api success")
		val body = task.await().body()
		// a missing body or message counts as "user not found"
		val checkUserId = body?.message ?: "fail"
		if (checkUserId == "fail") {
			myLog("checkLoginError", "user not available in zig so register new account in background")
			viewModel.postSignUpApiCallEcolaneToZig(
				rootUrl, "api/User/Register", requestBody
			)
		} else {
			//post updated username and password to the api
			myLog("checkLoginError", "api has user id so the user exists in zip so update the username and password")
			val params = JSONObject()
			try {
				// This is the same message as checkUserId, so UserId holds the id that the lookup
				// returned.
				params.put("UserId", task.await().body()?.message)
				params.put("Username", loginName)
				params.put("Password", password)
				params.put("EmailId", email)
			} catch (e: JSONException) {
				e.printStackTrace()
			}
			val userIdCall = params.toString().toRequestBody(
				"application/json".toMediaTypeOrNull()
			)
			myLog("checkLoginError", "update api called")
			var ecolaneCallRequestParam: JSONObject? = null
			try {
				ecolaneCallRequestParam = JSONObject()
				// Stored Ecolane credentials are trimmed so surrounding whitespace is not sent.
				ecolaneCallRequestParam.put("username", ecolaneTempUserName.trim())
				ecolaneCallRequestParam.put("password", ecolaneTempPasswordName.trim())
				myLog("ecoauth", "auto login  request :${ecolaneCallRequestParam.optString("username")} ")
			} catch (e: JSONException) {
				e.printStackTrace()
				myLog("ecoauth", "auto login request catch :" + e.message + " ")
			}

			val ecolaneRequestBody = ecolaneCallRequestParam.toString().toRequestBody(
				"application/json".toMediaTypeOrNull()
			)
			// Sends the user-id update and the Ecolane login body together under the "login" tag.
			viewModel.updateUserDetailsSSO(
				userIdCall, "login", ecolaneRequestBody
			)
		}


	} else {
		myLog("checkLoginError", "api fails old flow 1")
		// A lookup that is not successful takes the same registration path as an unknown user.
		viewModel.postSignUpApiCallEcolaneToZig(
			rootUrl, "api/User/Register", requestBody
		)
	}
}
