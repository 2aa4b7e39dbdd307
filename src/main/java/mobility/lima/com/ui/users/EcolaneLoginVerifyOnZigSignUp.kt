/*
 * Makes the same verify call as ecolaneLoginVerify, throwing NullPointerException when ecolaneAuth
 * has no url entry, and returns the response unchecked.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.model.LoginEcolane

import retrofit2.Response

internal suspend fun ecolaneLoginVerifyOnZigSignUp(auth:String): Response<LoginEcolane> {
    return APIserviceEcolane.invoke(ecolaneAuth["url"]!!.toString()).getLoginVerify(auth)
}
