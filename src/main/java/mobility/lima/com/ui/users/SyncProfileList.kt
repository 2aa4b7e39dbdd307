/*
 * Requests the profile list through the view model and saves the first result's user id and its
 * default profile id in shared preferences. The request runs once as an async child of
 * coroutineScope, and every later await reuses that same response. An unsuccessful response is
 * only logged, so nothing is saved. Exceptions while saving are logged by the inner catch.
 */
package mobility.lima.com.ui.users

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

suspend fun syncProfileList(
    requireContext: Context,
    model: AccountViewModel,
    baseUrl: String,
    url: String
) {
    try {


    coroutineScope {
        val profileListAsync = async {
            model.getProfileListResponse(baseUrl, url)
        }
        // This runs before the success check, so a failed response also logs its body, which is
        // then typically null.
        myLog("profileList", "profile status: success :" + profileListAsync.await().body())
        if (!profileListAsync.await().isSuccessful) {
            myLog(
                "profileList",
                "profileList status: failed1 : " + profileListAsync.await() + " :  " + profileListAsync.await()
                    .code() + " :: " + profileListAsync.await().message()
            )

        } else {

            try {
                val sharedPreference =
                    SharedPreference(
                        requireContext
                    )

                // An empty result list throws here; the inner catch logs it, so neither id is
                // saved.
                sharedPreference.save(
                    "user_id",
                    profileListAsync.await().body()!!.result[0].userId
                )

                for (i in 0 until profileListAsync.await().body()!!.result[0].profileModels.size) {

                    // If several profiles are marked default, each one is saved in turn and the
                    // last one wins; if none is, user_profile_id keeps whatever value it held
                    // before.
                    if (profileListAsync.await().body()!!.result[0].profileModels[i].default) {


                        sharedPreference.save(
                            "user_profile_id",
                            profileListAsync.await().body()!!.result[0].profileModels[i].profileId
                        )
                    }
                }

                myLog("jjprofileList", sharedPreference.getValueInt("user_id").toString())
                myLog("jjprofileList", sharedPreference.getValueInt("user_profile_id").toString())
            } catch (e: Exception) {
                // Errors while storing the profile ids are logged
                myLog("profileList", "profileList status: failed to store ids : " + e)
            }
            }
        }
    } catch (e: Exception) {
        // Exceptions from the request itself surface through await and coroutineScope and are
        // logged here under their own tag.
        mobility.lima.com.utils.myLog(
            "ble009",
            "shuttle status: catch 2:" + e.message
        )
    }
}
