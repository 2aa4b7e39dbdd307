/*
 * Sends a sign-in POST and turns its outcome into a UserSignInResponse that is published to
 * model.userData. The request runs in one async block, and every later read awaits that same
 * Deferred, so the many await calls share a single response rather than resending it. On an HTTP
 * failure it shows a fixed popup, sets isX4MaaSLoggedIn, and parses the error body for the
 * message. On an HTTP success whose message is "Ok" or "OK", it stores the ecolane values in
 * shared variables and SharedPreference and fills user details from the default profile. Other
 * outcomes publish a response whose fields are all zero or empty except the message, and the
 * elapsed time is logged at the end.
 */
package mobility.lima.com.ui.users

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.data.UserLoginRequestError
import mobility.lima.com.data.UserSignInResponse
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import org.json.JSONException

/**
 * Must run inside a coroutine; any exception from the request itself surfaces at the first await
 * and is not caught in this function.
 */
internal suspend fun CoroutineScope.signInApiCall(
    context: Context,
    model: AccountViewModel,
    baseUrl: String,
    url: String,
    body: RequestBody
) {
    // sp is reassigned on every call, and the sp!! saves in the success branch depend on this
    // assignment having run first.
    sp = SharedPreference(context)

    // Start timestamp for the duration logged after all branches finish.
    val enterTime = System.currentTimeMillis()

    // Awaiting a completed Deferred returns the stored result, so each await below reads this one
    // response.
    val postRequest =
        async { RetrofitClientBaseUrl.instance.postSignIn(baseUrl, url, body) }
    myLog("zig200", "sign in success :" + postRequest.await().body().toString())

    myLog("checkLoginMsg", "sign in success :" + postRequest.await().body().toString())
    // Covers any non-2xx status; 2xx responses go to the else branch, which still checks the
    // body's message.
    if (!postRequest.await().isSuccessful) {
        myLog("checkSignInWithZig", "start postSignInApiCall fail")

        myLog("checkLoginError", "ZIG sign in fail -> No error should shown -> try Ecolane login")

        myLog("checkGoBack", "made true 1")
        // Set to true here and to false only on an "Ok"/"OK" login; the other failure paths leave
        // it unchanged.
        isX4MaaSLoggedIn = true

        myLog(
            "checkSignInWithZig",
            "1 if app is zig show error before trying ecolane login"
        )
        // The popup text is fixed and does not depend on what the server returned.
        model.signInErrorPop.value = "User not found. Please check your username and password."

        myLog(
            "zig200",
            "sign in failed11 " + baseUrl + url + body + " : " + postRequest.await() + " :  " + postRequest.await()
                .code() + " :: " + postRequest.await()
                .message()
        )
        val gson = Gson()
        // The error JSON is read into UserLoginRequestError, and its message field becomes the
        // published message.
        val message =
            gson.fromJson(
                postRequest.await().errorBody()!!.string(),
                UserLoginRequestError::class.java
            )
        val messageErrorResponse = message.message
        myLog(
            "checkLoginMsg",
            "fail " + messageErrorResponse + " -- " + postRequest.await().message() + " -- " + postRequest.await().errorBody()!!
                .string()
        )
        // the result of this check is not used
        messageErrorResponse.contains("not found")
        // Keeps the URL, request body, status code and server message in the shared
        // tempErrorMessage.
        tempErrorMessage =
            "sign in failed12 :" + baseUrl + url + " : " + body + " " + postRequest.await() + " :  " + postRequest.await()
                .code() + " :: " + postRequest.await().message() + " " + message.message
        // Apart from message, every field is zero or empty.
        val outPutData = UserSignInResponse(
            agencyId = 0,
            agencyName = "",
            message = message.message,
            token = "",
            userId = 0,
            userType = 0,
            username = "",
            userEmail = "",
            userPhone = "",
            profileId = 0,
            userReferCode = 0
        )
        model.userData.value = outPutData
    } else {
        myLog("checkSignInWithZig", "start postSignInApiCall success")
        myLog("signIncheckZig", postRequest.await().body().toString())
        myLog("checkLoginMsg", postRequest.await().body().toString())
        try {
            val outPutData: UserSignInResponse
            // The match is exact, so only "Ok" or "OK" counts as success. Any other message, even
            // on an HTTP success, goes to the failure branch, which shows the body's message.
            if (
                postRequest.await().body()!!.message == "Ok" ||
                postRequest.await().body()!!.message == "OK"
            ) {
                myLog("checkLoginError", "ZIG sign in successful -> No error should shown")
                isX4MaaSLoggedIn = false

                myLog("checkLoginMsg", "message " + postRequest.await().body()!!.message)
                // Missing fields default to "" or 0, so each of the four preference keys below
                // always gets a string, and the version is stored as its text form.
                ecolaneTokenTemp = postRequest.await()?.body()?.token_value ?: ""
                ecolaneVersionTemp = postRequest.await()?.body()?.version ?: 0
                ecolaneBaseUrlTemp = postRequest.await()?.body()?.baseUrl ?: ""
                ecolaneSystemIdTemp = postRequest.await()?.body()?.system_id ?: ""
                sp!!.save("ecolane_token_temp", ecolaneTokenTemp)
                sp!!.save("ecolane_version_temp", ecolaneVersionTemp.toString())
                sp!!.save("ecolane_baseurl_temp", ecolaneBaseUrlTemp)
                sp!!.save("ecolane_systemid_temp", ecolaneSystemIdTemp)

                val emailId: String
                val phone: String
                val profileId: Int
                val referalCode: Int

                // Only profiles flagged default are copied. If several are default, the last one
                // wins. If none is, email and phone stay "" and profileId and the referral code
                // stay 0, without falling back to userId.
                if (postRequest.await().body()!!.profiles.isNotEmpty()) {
                    var temporaryEmail = ""
                    var temporaryPhone = ""
                    var temporaryProfileId = 0
                    var temporaryReferralCode = 0
                    for (res in postRequest.await().body()!!.profiles) {
                        if (res.default) {
                            temporaryEmail = if (!res.emailId.isNullOrEmpty()) res.emailId else ""
                            temporaryPhone = if (!res.phone.isNullOrEmpty()) res.phone else ""
                            temporaryProfileId = res.profileId
                            myLog("user03", "res: " + temporaryProfileId)

                            // falls back to the user id when the referral code is empty or unusable
                            temporaryReferralCode = try {
                                // For example, "123" gives 123, an empty code gives userId, and
                                // "abc" throws NumberFormatException, which the catch turns into
                                // userId.
                                if (res.referalcode.isNotEmpty()) {
                                    res.referalcode.toInt()
                                } else {
                                    postRequest.await().body()!!.userId
                                }
                            } catch (e: Exception) {
                                postRequest.await().body()!!.userId
                            }
                        }
                    }
                    emailId = temporaryEmail
                    phone = temporaryPhone
                    profileId = temporaryProfileId
                    referalCode = temporaryReferralCode

                } else {
                    emailId = ""
                    phone = ""
                    profileId = 0
                    // With no profiles at all, the referral code falls back to the account's
                    // userId.
                    referalCode = postRequest.await().body()!!.userId
                }

                // Account fields come from the response body, while contact, profile and referral
                // values come from the selection above.
                outPutData = UserSignInResponse(
                    agencyId = postRequest.await().body()!!.agencyId,
                    agencyName = postRequest.await().body()!!.agencyName,
                    message = postRequest.await().body()!!.message,
                    token = postRequest.await().body()!!.token,
                    userId = postRequest.await().body()!!.userId,
                    userType = postRequest.await().body()!!.userType,
                    username = postRequest.await().body()!!.username,
                    userEmail = emailId,
                    userPhone = phone,
                    profileId = profileId,
                    userReferCode = referalCode
                )
                model.userData.value = outPutData

            } else {
                myLog("checkLoginMsg", "sign in not ok")
                tempErrorMessage = "sign in not ok : " + baseUrl + url + " : " + body + " " + postRequest.await()
                    .body() + " " + postRequest.await().errorBody()

                val gson = Gson()
                // Retrofit's errorBody() is null for a successful HTTP response, so the published
                // message normally comes from the body's own message.
                val message =
                    postRequest.await().errorBody()?.let {
                        gson.fromJson(
                            it.string(),
                            UserLoginRequestError::class.java
                        )
                    }
                // Same empty shape as the HTTP-failure response, carrying only the message.
                outPutData = UserSignInResponse(
                    agencyId = 0,
                    agencyName = "",
                    message = message?.message ?: postRequest.await().body()!!.message,
                    token = "",
                    userId = 0,
                    userType = 0,
                    username = "",
                    userEmail = "",
                    userPhone = "",
                    profileId = 0,
                    userReferCode = 0
                )
                model.userData.value = outPutData

            }
        } catch (e: JSONException) {
            //show error
            myLog("checkLoginMsg", "catch " + e.message)

            e.printStackTrace()
            tempErrorMessage = "sign in catch : " + baseUrl + url + " : " + body + " " + postRequest.await()
                .body() + e.message
            // A fixed, generic message replaces any detail from the exception, which goes only to
            // tempErrorMessage and the logs.
            val outPutData = UserSignInResponse(
                agencyId = 0,
                agencyName = "",
                message = "Login could not be completed. Please try again later.",
                token = "",
                userId = 0,
                userType = 0,
                username = "",
                userEmail = "",
                userPhone = "",
                profileId = 0,
                userReferCode = 0
            )
            model.userData.value = outPutData
            myLog("zig200", "sign in catch 3:" + e.message.toString())


        }
    }

    val endTime = System.currentTimeMillis()
    val interval = endTime - enterTime
    // The duration is divided by 1000 in integer division, so 2999 ms logs as 2 and anything under
    // a second logs as 0.
    SmartService().apiLog("mangologz", "Login API Time sync: ${(interval / 1000)}")

}
