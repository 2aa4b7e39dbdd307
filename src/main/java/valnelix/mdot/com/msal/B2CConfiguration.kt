/*
 * Gathers Azure AD B2C settings for MSAL from values defined in the home UI package: host name,
 * tenant, five policy names and scopes. The authority string joins host, tenant and policy with
 * slashes and ends with a trailing slash.
 */
package valnelix.mdot.com.msal

import mobility.lima.com.ui.home.msal_Policies_B2C_1_ecolane_password_reset
import mobility.lima.com.ui.home.msal_Policies_B2C_1_ecolane_profile_edit
import mobility.lima.com.ui.home.msal_Policies_B2C_1_ecolane_signin
import mobility.lima.com.ui.home.msal_Policies_B2C_1_ecolane_signup
import mobility.lima.com.ui.home.msal_Policies_B2C_1_ecolane_su_si_mfa
import mobility.lima.com.ui.home.msal_azureAdB2CHostName
import mobility.lima.com.ui.home.msal_scopes
import mobility.lima.com.ui.home.msal_tenantName

object B2CConfiguration {

    val azureAdB2CHostName = msal_azureAdB2CHostName
    val tenantName = msal_tenantName
    /**
     * Fixed order, index 0 to 4: su_si_mfa, signup, signin, password_reset, profile_edit.
     */
    val Policies = arrayOf(msal_Policies_B2C_1_ecolane_su_si_mfa, msal_Policies_B2C_1_ecolane_signup,
        msal_Policies_B2C_1_ecolane_signin,msal_Policies_B2C_1_ecolane_password_reset,msal_Policies_B2C_1_ecolane_profile_edit)

    // The authority is always built from the sign-up/sign-in MFA policy
    fun getAuthorityFromPolicyName(policyName: String) =
        "$azureAdB2CHostName/$tenantName/${msal_Policies_B2C_1_ecolane_su_si_mfa}/"
    /**
     * Returns msal_scopes as is, so its type and contents come from the home package.
     */
    fun getScopes() = msal_scopes
}
