/*
 * Sends a single sign-on sign-up request through the view model and turns the reply into a
 * UserSignInResponse posted to the model's ssoResponseData. On an unsuccessful reply or a
 * JSONException it sets errorMessageSSO to a fixed message instead. run starts the request with
 * async and awaits the same Deferred several times; after the first await each later one returns
 * the same finished Response. Email, phone and profile id come from the default profile, and the
 * referral code can fall back to the user id. The elapsed time is logged through SmartService
 * after either outcome.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.data.SignupSSO
import mobility.lima.com.data.UserSignInResponse
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import org.json.JSONException
import retrofit2.Response

internal class SignUpSsoCall(
    private val model: AccountViewModel,
    private val baseUrl: String,
    private val url: String,
    private val requestBody: RequestBody
) {
    /**
     * A suspend function, so it must be called from a coroutine; it returns only after the request
     * has finished and one of the two LiveData-style values has been set.
     */
    suspend fun run(viewModelScope: CoroutineScope) {
        val sendTime = System.currentTimeMillis()

        val sync: Deferred<Response<SignupSSO>> =
            viewModelScope.async { model.postSignUpSsoApiCallResponse(baseUrl, url, requestBody) }
        myLog("signInSSO", "google sso sign up submit :" + sync.await().toString())
        myLog("zig200", "google sso sign up submit :" + sync.await().body().toString())

        val appendData = sync.await()
        if (appendData.isSuccessful) {
            try {
                val jsonObject = appendData.body()
                var email = ""
                var phone = ""
                var profileId = 0
                var referalcode = 0

                // The loop does not stop at the first default profile, so if several are marked
                // default, the last one's values win. Profiles that are not default leave email,
                // phone and profileId at their empty or zero starting values.
                if (jsonObject!!.profiles.isNotEmpty()) {
                    for (i in jsonObject.profiles) {
                        if (i.default) {
                            val emailU = i.emailId.orEmpty()
                            email = if (emailU.isEmpty()) "" else emailU
                            val phoneU = i.phone.orEmpty()
                            phone = if (phoneU.isEmpty()) "" else phoneU
                            // Both branches give the same value, so profileId is simply copied
                            // from the profile.
                            profileId = if (i.profileId == 0) 0 else i.profileId

                            myLog("user03", "res: $profileId")
                            try {
                                // A referral code of 0 means none was given. For example,
                                // referalcode 0 and userId 57 store 57, while referalcode 12 is
                                // kept as 12.
                                if (i.referalcode != 0) {
                                    referalcode = i.referalcode
                                } else {
                                    referalcode = sync.await().body()!!.userId
                                }
                            } catch (e: Exception) {
                                // fall back to the user id when the referral code can't be read
                                referalcode = sync.await().body()!!.userId
                            }
                        }
                    }
                } else {
                    // With an empty profile list, email and phone stay empty, profileId stays 0
                    // and only the referral code is filled in from userId.
                    referalcode = sync.await().body()!!.userId
                }

                val agencyId = jsonObject.agencyId
                val agencyName = jsonObject.agencyName.orEmpty()
                val message = jsonObject.message.orEmpty()
                val token = jsonObject.token.orEmpty()
                val userId = jsonObject.userId
                val userType = jsonObject.userType
                val username = jsonObject.username.orEmpty()
                val password = jsonObject.password.orEmpty()

                myLog("signInSSO", "success")
                model.ssoResponseData.value = UserSignInResponse(
                    agencyId,
                    agencyName,
                    message,
                    token,
                    userId,
                    userType,
                    username,
                    email,
                    phone,
                    referalcode,
                    profileId,
                    password
                )

            } catch (e: JSONException) {
                e.printStackTrace()
                myLog("signInSSO", "catch ${e.message}")
                // Keeps a detailed text with the endpoint, request body, reply body and exception
                // message, while the user sees only the generic message set below.
                tempErrorMessage = 
                    "sign google catch : $baseUrl$url : $requestBody ${sync.await().body()}${e.message}"
                
                myLog("zig200", "sign up submit catch 3:" + e.message)
                model.errorMessageSSO.value =
                    "Registration could not be completed. Please try again later"
            }

        } else {
            // Reached for non-2xx replies; the HTTP code and message are recorded alongside the
            // endpoint and body.
            tempErrorMessage = "sign google failed1 :$baseUrl$url : $requestBody ${sync.await()} :  ${sync.await().code()} :: ${sync.await().message()}"
            myLog("signInSSO", "fail")
            myLog(
                "zig200",
                "sign up submit failed : ${appendData} :  ${appendData.code()} :: ${appendData.message()}"
            )
            model.errorMessageSSO.value =
                "Registration could not be completed. Please try again later"
        }

        // diff is in milliseconds, and integer division yields whole seconds. For example, 2499 ms
        // is logged as 2.
        val diff = System.currentTimeMillis() - sendTime
        SmartService().apiLog("mangologz", "SSO API Time sync: ${diff / 1000}")
    }

}
