/*
 * Runs account, sign-in, sign-up, reward, shuttle and Ecolane requests for the UI and exposes
 * their outcomes as MutableLiveData fields. Each public method starts a coroutine and hands the
 * ViewModel itself to a helper function, so that helper can reach any of the fields below. Each
 * suspend method named ...Response wraps one request in withContext(Dispatchers.IO), so it can be
 * called from the main thread. Most flows run their helper inside coroutineScope, so a failure
 * from any coroutine started within it reaches a single catch that logs it and sometimes posts a
 * message. Several flows keep a Job field and cancel the previous request before starting a new
 * one.
 */
package mobility.lima.com.ui.users

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.RegisterResponse
import mobility.lima.com.data.RewardData
import mobility.lima.com.data.SignupSSO
import mobility.lima.com.data.UserForgotPassword
import mobility.lima.com.data.UserNameEmailValidation
import mobility.lima.com.data.UserSignInResponse
import mobility.lima.com.data.UserSignInResponseNew
import mobility.lima.com.data.UserSignUpResponse
import mobility.lima.com.data.ZigVenueClientsConfigDataClass
import mobility.lima.com.ui.ecolane.model.LoginEcolane
import mobility.lima.com.ui.ecolane.model.PurposeListModel
import mobility.lima.com.ui.ecolane.model.resetPassword.ResetPasswordModel
import mobility.lima.com.ui.ecolane.model.systemConfig.SystemConfigEcolaneModel
import mobility.lima.com.ui.ecolane.past.arrayCheck
import mobility.lima.com.ui.ecolane.userExistsModel.UserExists
import mobility.lima.com.ui.users.model.GetUserIdModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response

import unnamed.ProfileListApiDataClass

/**
 * Holds no repository or cache of its own. Request results reach the UI only through the public
 * LiveData fields, and the Job fields below are the only internal state.
 */
class AccountViewModel : ViewModel() {

    /**
     * User-facing error text. In this class the catch paths of resetPassword, verifyUserName and
     * emailValidation write it.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData<String>()
    val errorMessageSSO: MutableLiveData<String> = MutableLiveData<String>()
    val userData: MutableLiveData<UserSignInResponse> = MutableLiveData<UserSignInResponse>()
    val userDataAuto: MutableLiveData<UserSignInResponse> = MutableLiveData<UserSignInResponse>()
    val autoRegister: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val zigVenueListViewModel: MutableLiveData<ZigVenueClientsConfigDataClass> =
        MutableLiveData<ZigVenueClientsConfigDataClass>()
    val toTurnOffLoader: MutableLiveData<String> = MutableLiveData<String>()
    val signInErrorPop: MutableLiveData<String> = MutableLiveData<String>()
    val liveMyGetMobilityConfig: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val ecolaneReset: MutableLiveData<String> = MutableLiveData<String>()
    val liveMyGetMobilityConfigZig: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val ssoResponseData: MutableLiveData<UserSignInResponse> = MutableLiveData<UserSignInResponse>()
    val rewardMessage: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Receives the mapped points history from pointsHistoryApiCall. Observers keep the previous
     * list when a response has no body or no history.
     */
    val pointsHistoryLiveData: MutableLiveData<List<MyRewardsList>> = MutableLiveData<List<MyRewardsList>>()
    val zigSignUpEcolaneCheck: MutableLiveData<String> = MutableLiveData<String>()
    /**
     * Declared var, so assigning a new instance leaves observers on the old one receiving nothing
     * further. The same applies to passwordChanged and checkSlotOnZig.
     */
    var ecolaneReportLog: MutableLiveData<String> = MutableLiveData<String>()
    val ecolaneRegResponse: MutableLiveData<String> = MutableLiveData<String>()
    val ecolaneActiveResponse: MutableLiveData<String> = MutableLiveData<String>()
    val ecolaneLoginResponse: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val ecolaneLoginResponseShake: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val changeIconDashboard: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val allowLogin: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val ecolaneSSOResponse: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val ecolaneSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var passwordChanged : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var checkSlotOnZig: MutableLiveData<String> = MutableLiveData<String>()

    fun checkUserExists(baseUrl: String, url: String, status: String) {
        viewModelScope.launch {
            try {
                // coroutineScope waits for every coroutine started inside it and rethrows a
                // child's failure, so the catch below sees errors from the helper's own launches
                // too.
                kotlinx.coroutines.coroutineScope {
                    checkUserExistsAndShow(this@AccountViewModel, baseUrl, url, status)
                }
            } catch (e: Exception) {
                // The fallback runs as a separate coroutine in viewModelScope rather than inline
                // in the catch. The log line after it is written without waiting for it.
                viewModelScope.launch {
                    checkUserExistsFailSafely(this@AccountViewModel)
                }
                myLog("checkUserExists", "api catch " + e.message)
            }
        }
    }

    internal suspend fun checkUserExistsResponse(
        basUrl: String,
        url: String
    ): Response<UserExists> {
        // The Retrofit Response carries non-2xx statuses as data. Only thrown exceptions, such as
        // network IOExceptions, escape withContext to the caller.
        return withContext(Dispatchers.IO) {
            fetchUserExists(basUrl, url)
        }
    }

    fun postSignInApiCall(
        baseUrl: String,
        url: String,
        requestBody: RequestBody,
        requireContext: Context
    ) {
        // Unlike most entry points here, no try/catch wraps this task, so anything it throws goes
        // straight to viewModelScope.
        viewModelScope.launch {
            SignInApiCallTask(requireContext, this@AccountViewModel, baseUrl, url, requestBody).execute()
        }
    }

    /**
     * Used with SignInApiCallTask; it builds the request and runs it on the IO dispatcher,
     * returning the raw sign-in response.
     */
    internal suspend fun postSignInApiCallResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<UserSignInResponseNew> {
        return withContext(Dispatchers.IO) {
            SignInResponseRequest(basUrl, url, requestBody).execute()
        }
    }

    fun postSignUpApiCall(
        baseUrl: String,
        url: String,
        requestBody: RequestBody,
        requestString: String
    ) {
        viewModelScope.launch {
            try {
                kotlinx.coroutines.coroutineScope {
                    signUpApiCallBody(this@AccountViewModel, baseUrl, url, requestBody, requestString)
                }
            } catch (e: Exception) {
                // The failure report gets the original request body, the raw request string and
                // the exception. It runs in its own coroutineScope, so an error thrown while
                // reporting is not caught here.
                kotlinx.coroutines.coroutineScope {
                    reportSignUpApiCallFailure(baseUrl, url, requestBody, e, requestString)
                }
            }
        }
    }

    /**
     * Shared by the sign-up flow. Like the other ...Response wrappers, it only moves the request
     * to IO and returns the raw Response.
     */
    internal suspend fun postApiCallResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<UserSignUpResponse> {
        return withContext(Dispatchers.IO) {
            submitSignUpCall(basUrl, url, requestBody)
        }
    }

    fun postSignUpApiCallEcolaneToZig(baseUrl: String, url: String, requestBody: RequestBody) {
        viewModelScope.launch {
            try {
                kotlinx.coroutines.coroutineScope {
                    logAppIsZig()
                }
            } catch (e: Exception) {
                kotlinx.coroutines.coroutineScope {
                    logEcolaneCatch(e)
                }
            }
        }
    }

    private suspend fun postSignUpApiCallEcolaneToZigResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<UserSignUpResponse> {
        return withContext(Dispatchers.IO) {
            submitSignUpToZig(basUrl, url, requestBody)
        }
    }

    fun postSignInApiCallEcolaneToZig(baseUrl: String, url: String, requestBody: RequestBody) {
        viewModelScope.launch {
            // EcolaneToZigTask receives the ViewModel so it can call
            // postSignInApiCallEcolaneToZigResponse below and publish the result.
            EcolaneToZigTask(baseUrl, url, requestBody, this@AccountViewModel).execute()
        }
    }

    internal suspend fun postSignInApiCallEcolaneToZigResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<UserSignInResponseNew> {
        return withContext(Dispatchers.IO) {
            EcolaneToZigResponseRequest(basUrl, url, requestBody).execute()
        }
    }

    private suspend fun ecolaneResetResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<ResetPasswordModel> {
        return withContext(Dispatchers.IO) {
            APIserviceEcolane(basUrl).resetPassword(url, requestBody)
        }
    }

    fun postSignUpSSoApiCall(baseUrl: String, url: String, requestBody: RequestBody) {
        // No try/catch surrounds signUpSsoApiCall, so its exceptions are handled, if at all,
        // inside that call.
        viewModelScope.launch {
            signUpSsoApiCall(baseUrl, url, requestBody)
        }
    }

    internal suspend fun postApiCallSSoResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<SignupSSO> {
        return withContext(Dispatchers.IO) {
            submitSignUpSsoCall(basUrl, url, requestBody)
        }
    }

    fun resetPassword(basUrl: String, url: String) {
        viewModelScope.launch {
            try {
                kotlinx.coroutines.coroutineScope {
                    // resetPasswordBlock receives the ViewModel so it can call
                    // resetPasswordResponse below; a thrown exception skips any LiveData update it
                    // would have made.
                    resetPasswordBlock(this@AccountViewModel, basUrl, url)
                }
            } catch (e: Exception) {
                // Any exception from resetPasswordCall ends here, network errors included, not
                // only an unknown email. Network errors get a generic message.
                myLog("zig200", "reset password : catch 1:" + e.message)
                // The inner try keeps a failure of the LiveData write itself from escaping the
                // coroutine; it is only logged.
                try {
                    myLog("checkLoginError", "our reset pass catch 2 " + e.message)
                    errorMessage.value = if (e is java.io.IOException)
                        "Password could not be reset. Please try again later."
                    else
                        "This email address is not registered with us. Kindly enter the correct email ID or create a new account with us."
                } catch (e: Exception) {
                    myLog("zig200", "reset password catch 2:" + e.message)
                }
            }
        }
    }

    internal suspend fun resetPasswordResponse(
        basePath: String,
        path: String
    ): Response<UserForgotPassword> {
        return withContext(Dispatchers.IO) {
            // Fully qualified so it resolves to the package-level function of the same name rather
            // than recursing into this member.
            mobility.lima.com.ui.users.resetPasswordResponse(basePath, path)
        }
    }

    //user name validation api call
    fun verifyUserName(
        basUrl: String,
        url: String,
        email: String
    ) {
        viewModelScope.launch {
            try {
                kotlinx.coroutines.coroutineScope {
                    // Argument order differs from the signature: email is passed before url.
                    verifyUserNameCheck(this@AccountViewModel, basUrl, email, url)
                }
            } catch (e: Exception) {
                myLog("zig200", "sign up name  catch 1:" + e.message)
                try {
                    // A single generic message covers every failure here, network errors included.
                    errorMessage.value =
                        "Registration could not be completed. Please try again later."
                } catch (e: Exception) {
                    myLog("zig200", "sign up name  catch 2:" + e.message)
                }
            }
        }
    }

    private suspend fun verifyUserNameResponse(
        basePath: String,
        path: String
    ): Response<UserNameEmailValidation> {
        return withContext(Dispatchers.IO) {
            APIServiceZIG(basePath).getVerifyUserName(path)
        }
    }

    //email validation api call
    internal fun emailValidation(
        basUrl: String,
        url: String
    ) {
        viewModelScope.launch {
            try {
                kotlinx.coroutines.coroutineScope {
                    // Here this is the coroutineScope block's CoroutineScope, not the ViewModel as
                    // in the sibling calls. With three arguments the call resolves to a different
                    // emailValidation overload, not this two-argument member.
                    emailValidation(this, basUrl, url)
                }
            } catch (e: Exception) {
                myLog("zig200", "sign up email catch 1:" + e.message)
                try {
                    errorMessage.value =
                        "Registration could not be completed. Please try again later."
                } catch (e: Exception) {
                    myLog("zig200", "sign up email catch 2:" + e.message)
                }
            }
        }
    }

    private suspend fun emailValidationResponse(
        basePath: String,
        path: String
    ): Response<UserNameEmailValidation> {
        return withContext(Dispatchers.IO) {
            // Same pattern as verifyUserNameResponse, but against the email check endpoint.
            APIServiceZIG(basePath).getVerifyEmail(path)
        }
    }

    /**
     * Loads the points history (title, points, date, description) into pointsHistoryLiveData;
     * a failure is only logged.
     */
    fun pointsHistoryApiCall(baseUrl: String, url: String) {
        viewModelScope.launch {
            try {
                // The request runs on IO; the code after withContext resumes on viewModelScope's
                // main dispatcher, so the LiveData write below is on the main thread.
                val response = withContext(Dispatchers.IO) { APIServiceZIG(baseUrl).getPointsHistory(url) }
                // A missing body or a null pointsHistory ends the coroutine without posting
                // anything. An empty history posts an empty list.
                val history = response.body()?.pointsHistory ?: return@launch
                pointsHistoryLiveData.value =
                    history.map { MyRewardsList(it.title, it.points, it.date, it.pointsHistoryDesc, it.fullDate) }
            } catch (e: Exception) {
                myLog("pointsHistoryApiCall", "catch " + e.message)
            }
        }
    }

    fun postReward(baseUrl: String, url: String, requestBody: RequestBody) {
        viewModelScope.launch {
            try {
                kotlinx.coroutines.coroutineScope {
                    // Resolves to a four-argument overload taking the ViewModel, not this
                    // three-argument member.
                    postReward(this@AccountViewModel, baseUrl, url, requestBody)
                }
            } catch (e: Exception) {
                myLog("zig200", "reward submit catch 2:" + e.message)
                try {
                    // A failure still posts to rewardMessage, so an observer waiting on it is
                    // released rather than left waiting.
                    rewardMessage.value = ""
                } catch (e: Exception) {
                    myLog("zig200", "reward submit catch 4:" + e.message)
                }
            }
        }
    }

    internal suspend fun postRewardResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<RewardData> {
        return withContext(Dispatchers.IO) {
            postRewardResponseCall(basUrl, url, requestBody)
        }
    }

    fun postStopRequest(baseUrl: String, url: String, requestBody: RequestBody) {
        viewModelScope.launch {
            try {
                kotlinx.coroutines.coroutineScope {
                    postStopRequestBlock(this@AccountViewModel, baseUrl, url, requestBody)
                }
            } catch (e: Exception) {
                // A failed stop request is only logged; no LiveData is written, so the UI gets no
                // signal.
                myLog("shuttle03", "stop request in catch 2:" + e.message)
            }
        }
    }

    internal suspend fun postStopRequestResponse(
        basUrl: String,
        url: String,
        requestBody: RequestBody
    ): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            postStopRequestResponseBlock(basUrl, url, requestBody)
        }
    }

    fun getShuttleStatus(baseUrl: String, url: String) {
        // Logged synchronously on the calling thread before the coroutine starts.
        myLog("apple00t", "shuttle status:init")
        viewModelScope.launch {
            // shuttleStatusCall runs without try/catch in viewModelScope and receives no ViewModel
            // reference, unlike most helpers here.
            shuttleStatusCall(baseUrl, url)
        }
    }

    internal suspend fun getShuttleStatusResponse(
        basUrl: String,
        url: String
    ): Response<ZigVenueClientsConfigDataClass> {
        return withContext(Dispatchers.IO) {
            shuttleStatusRequest(basUrl, url)
        }
    }

    fun getProfileList(baseUrl: String, url: String, requireContext: Context) {
        viewModelScope.launch {
            // The Context is kept by the coroutine until it finishes or viewModelScope is
            // cancelled.
            syncProfileList(requireContext, this@AccountViewModel, baseUrl, url)
        }
    }

    internal suspend fun getProfileListResponse(
        basUrl: String,
        url: String
    ): Response<ProfileListApiDataClass> {
        // Returns the profile list response for syncProfileList to consume.
        return withContext(Dispatchers.IO) {
            fetchProfileListResponse(basUrl, url)
        }
    }

    /**
     * Last Ecolane login job, so overlapping login requests collapse to the newest one.
     */
    private var apiJob: Job? = null
    fun postEcolaneLogin(auth: String, sp: SharedPreference, status: String) {
        // Cancelling first means a stale login cannot finish after a newer one and overwrite its
        // result.
        apiJob?.cancel()
        myLog("ecoauth", "ecolane login request")
        // This scope is tied to the ViewModel, so clearing the ViewModel or the next call to this
        // function cancels it.
        apiJob = viewModelScope.launch(Dispatchers.IO) { ecolaneLoginTask(this@AccountViewModel, sp, status, auth) }
    }

    private suspend fun postEcolaneLoginResponse(
        auth: String
    ): Response<LoginEcolane> {
        return withContext(Dispatchers.IO) {
            ecolaneLoginVerify(auth)
        }
    }

    fun postEcolaneLoginOnZigSignUp(auth: String, sp: SharedPreference, status: String) {
        myLog("ecoauth", "ecolane login request")
        viewModelScope.launch {
            try {
                myLog("checkLoginError", "Ecolane login try ---- 2")
                kotlinx.coroutines.coroutineScope {
                    ecolaneLoginOnZigSignUpTask(sp, this@AccountViewModel, status, auth)
                }
            } catch (e: Exception) {
                viewModelScope.launch {
                    // The error handler runs in a fresh coroutine, so whatever it does is not
                    // bound to this failed one.
                    ecolaneLoginOnZigSignUpError(this@AccountViewModel, e)
                }

            }
        }
    }

    private suspend fun postEcolaneLoginOnZigSignUpResponse(
        auth: String
    ): Response<LoginEcolane> {
        return withContext(Dispatchers.IO) {
            ecolaneLoginVerifyOnZigSignUp(auth)
        }
    }

    fun postEcolaneRegister(request: RequestBody, context: Context?) {

        viewModelScope.launch {
            try {
                myLog("checkRegg","API started")
                kotlinx.coroutines.coroutineScope {
                    // context is nullable here and is passed on as is.
                    postEcolaneRegisterSp(context, this@AccountViewModel, request)
                }
            } catch (e: Exception) {
                // As in the other Ecolane flows, error handling is launched separately instead of
                // running inside the catch.
                viewModelScope.launch {
                    postEcolaneRegisterCatch(this@AccountViewModel, e)
                }
            }
        }
    }

    /**
     * Being inline and reified lets TypeToken keep the full generic type, for example List<X>,
     * which Gson needs to build typed elements. Parse errors print a stack trace and return null
     * instead of throwing.
     */
    inline fun <reified T> parseJson(jsonString: String): T? {
        return try {
            val gson = Gson()
            val type = object : TypeToken<T>() {}.type
            gson.fromJson(jsonString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private suspend fun postEcolaneRegisterResponse(
        auth: RequestBody
    ): Response<RegisterResponse> {
        return withContext(Dispatchers.IO) {
            postEcolaneRegisterResponseCall(auth)
        }
    }

    /**
     * Last Ecolane password-reset job; a new reset request cancels the one in progress.
     */
    private var ecolaneResetJob: Job? = null
    fun resetPasswordEcolane(
        baseUrl: String, path: String, request: RequestBody, email: String
    ) {
        ecolaneResetJob?.cancel()
        // This scope is a new CoroutineScope, not viewModelScope, so clearing the ViewModel does
        // not cancel it; only the next call does.
        ecolaneResetJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // The check runs on Main so any LiveData writes it makes happen on the main
                // thread.
                withContext(Dispatchers.Main) {
                    resetPasswordEcolaneCheck(this@AccountViewModel, email, baseUrl, path, request)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // The fallback also runs on Main and gets only the email, not the request.
                    resetPasswordEcolaneFallback(this@AccountViewModel, email)
                }
            }
        }
    }

    /**
     * Last user-id lookup job; each call to getUserId cancels the previous one.
     */
    private var existsEmail: Job? = null
    fun getUserId(requestBody: RequestBody, email: String, loginName: String, password: String) {
        existsEmail?.cancel()
        // A standalone IO scope: it outlives the ViewModel and, with no try/catch, userIdCheck's
        // exceptions go to the thread's uncaught handler.
        existsEmail = CoroutineScope(Dispatchers.IO).launch {
            userIdCheck(this@AccountViewModel, loginName, password, email, requestBody)
        }
    }

    internal suspend fun getUserIdResponse(
        basePath: String,
        path: String
    ): Response<GetUserIdModel> {
        return withContext(Dispatchers.IO) {
            userIdResponseFetch(basePath, path)
        }
    }

    private var systemConfigApiJob: Job? = null
    /**
     * The header is passed on to markZigMobilityConfig on Main.
     */
    fun getMobilityList(header: String) {
        // arrayCheck is cleared synchronously on the calling thread before the new request, so
        // earlier entries are gone even if this request then fails.
        arrayCheck.clear()
        systemConfigApiJob?.cancel()
        myLog("purposeFix", "system config API call started")
        systemConfigApiJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                withContext(Dispatchers.Main) {
                    markZigMobilityConfig(header)
                }
            } catch (e: Exception) {
                // The failure report is launched in yet another IO scope, while the log line below
                // runs right away in this catch.
                CoroutineScope(Dispatchers.IO).launch {
                    reportMobilityListFailure(e)
                }
                myLog("purposeFix", "sys failed to load API ${e.message}")
            }
        }
    }


    private suspend fun getMobilityListResponse(
        header: String
    ): Response<SystemConfigEcolaneModel> {
        return withContext(Dispatchers.IO) {
            fetchMobilityList(header)
        }
    }

    /**
     * Moves the purpose list request onto IO and returns its raw Response.
     */
    private suspend fun getPurposeListResponse(
        header: String
    ): Response<PurposeListModel> {
        return withContext(Dispatchers.IO) {
            purposeListRequest(header)
        }
    }

    fun postFirebaseToken(header: String, request: RequestBody) {
        viewModelScope.launch {
            try {
                kotlinx.coroutines.coroutineScope {
                    postFirebaseTokenCall(this@AccountViewModel, header, request)
                }
            } catch (e: Exception) {
                // A failed token post is only logged, with no retry and no LiveData signal.
                myLog("ecopay003","reg in catch 13s *:"+e.message)
            }
        }
    }

    internal suspend fun postFirebaseTokenResponse(
        header: String,
        auth: RequestBody
    ): Response<ResponseBody> {
        return withContext(Dispatchers.IO) {
            postFirebaseTokenResponseCall(header, auth)
        }
    }

    fun updateUserDetailsSSO(
        requestBody: RequestBody,
        status: String = "",
        requestBodyLogin: RequestBody? = null,
    ) {
        viewModelScope.launch {
            try {
                kotlinx.coroutines.coroutineScope {
                    updateUserDetailsSso(this@AccountViewModel, status, requestBodyLogin, requestBody)
                }
            } catch (e: Exception) {
            }
        }
    }

    internal suspend fun updateUserDetailsSSOResponse(
        requestBody: RequestBody
    ): Response<ResponseBody> {
        // Returns a raw ResponseBody; parsing, if any, is left to updateUserDetailsSso.
        return withContext(Dispatchers.IO) {
            updateUserDetailsSsoResponse(requestBody)
        }
    }

}
