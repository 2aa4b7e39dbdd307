/*
 * Runs an automatic sign-in through EcolaneToZigRequest and publishes the result to
 * viewModel.userDataAuto as a UserSignInResponse. A successful HTTP reply whose message is "Ok" or
 * "OK" fills the email, phone and ids from the profile marked default. Every other outcome
 * publishes a response with zeroed ids and an error message, and stores request details in
 * tempErrorMessage.
 */
package mobility.lima.com.ui.users

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.data.UserLoginRequestError
import mobility.lima.com.data.UserSignInResponse
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import org.json.JSONException

/**
 * baseUrl must not be null: the !! inside async throws before any request is sent.
 */
suspend fun CoroutineScope.signInEcolaneToZig(
    viewModel: AccountViewModel,
    baseUrl: String?,
    url: String,
    requestBody: RequestBody
) {

    val response = async { EcolaneToZigRequest(viewModel, baseUrl!!, url, requestBody).execute() }

    val res = response.await()
    myLog("ecoauth", "auto sign in success :" + res.body())
    // These defaults stay as they are if no profile is marked default: empty strings and zero ids.
    var res_pass = ""
    var res_em = ""
    var res_profile_id = 0
    var res_user_id = 0

    if (res.isSuccessful) {
        try {

            if (res.body()!!.message == "Ok" || res.body()!!.message == "OK") {

                // Each default profile overwrites the values, so if several are flagged, the last
                // one in the list wins.
                res.body()!!.profiles.forEach {
                    if (it.default) {
                        res_em = if (it.emailId.isNullOrEmpty()) "" else it.emailId
                        res_pass = if (it.phone.isNullOrEmpty()) "" else it.phone
                        res_profile_id = it.profileId
                        myLog("user03", "res: " + res_profile_id)
                        // a numeric referral code replaces the user id; otherwise the account's user id is used
                        res_user_id = try {
                            if (it.referalcode.isNotEmpty()) {
                                it.referalcode.toInt()
                            } else {
                                res.body()!!.userId
                            }
                        } catch (e: Exception) {
                            res.body()!!.userId
                        }
                    }
                }
                // With no profiles the account userId is used, but a non-empty list with no
                // default profile leaves res_user_id at 0.
                if (res.body()!!.profiles.isEmpty()) {
                    res_user_id = res.body()!!.userId
                }

                viewModel.userDataAuto.value = UserSignInResponse(
                    res.body()!!.agencyId,
                    res.body()!!.agencyName,
                    res.body()!!.message,
                    res.body()!!.token,
                    res.body()!!.userId,
                    res.body()!!.userType,
                    res.body()!!.username,
                    res_em,
                    res_pass,
                    res_user_id,
                    res_profile_id
                )


            } else {


                // The comparison is case-sensitive, so a message such as "ok" falls through to
                // this branch.
                tempErrorMessage = "auto sign in not ok : $baseUrl$url : $requestBody "+res.body()
                viewModel.userDataAuto.value = UserSignInResponse(
                    0,"",
                    "Login could not be completed. Please try again later.",
                    "",0,0,"","","",0,0)

            }
        } catch (ex: JSONException) {
            ex.printStackTrace()
            // Awaiting the already completed Deferred again returns the same response.
            val res = response.await()
            tempErrorMessage = "auto sign in catch : $baseUrl$url : $requestBody "+res.body()+ex.message
            viewModel.userDataAuto.value = UserSignInResponse(
                0, "",
                "Login could not be completed. Please try again later.", "", 0, 0,
                "", "", "", 0, 0
            )
            myLog("ecoauth", "zig auto sign in catch 3:" + ex.message)
        }
    } else {

        myLog(
            "ecoauth",
            "zig auto sign in failed11 $baseUrl$url$requestBody : $res :  ${res.code()} :: ${res.message()}"
        )
        val gson = Gson()
        // If the error body is missing or cannot be parsed, err is null and the generic message is
        // published.
        val err = try {
            gson.fromJson(
                res.errorBody()!!.string(),
                UserLoginRequestError::class.java
            )
        } catch (e: Exception) {
            null
        }
        tempErrorMessage = "sign in failed12 :$baseUrl$url : $requestBody $res :  ${res.code()} :: ${res.message()} ${err?.message}"
        viewModel.userDataAuto.value = UserSignInResponse(
            0, "",
            err?.message ?: "Login could not be completed. Please try again later.", "", 0, 0,
            "", "", "", 0, 0
        )
    }
}
