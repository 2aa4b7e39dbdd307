/*
 * Holds MSAL-named sign-in settings as one immutable value: client ID, redirect URIs, authority
 * URL, B2C policy names, host, tenant, scopes and optional tokens.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.msal.clientListModel.TokensClientList

 /**
  * Every field except msal_tokens is non-null, so callers must supply each string, flag and scope
  * list; data-class equality and copy work by value.
  */
 data class MsalConfigData(

    val msal_client_id: String,

    val msal_authorization_user_agent: String,

    val msal_redirect_uri: String,

    val msal_broker_redirect_uri_registered: Boolean,

    val msal_type: String,

    val msal_authority_url: String,

    val msal_default: Boolean,

    val msal_Policies_B2C_1_ecolane_su_si_mfa: String,

    val msal_Policies_B2C_1_ecolane_signup: String,

    val msal_Policies_B2C_1_ecolane_signin: String,

    val msal_Policies_B2C_1_ecolane_password_reset: String,

    val msal_Policies_B2C_1_ecolane_profile_edit: String,

    val msal_azureAdB2CHostName: String,

    val msal_tenantName: String,

    val msal_scopes: List<String>,

    val msal_clientName: String,

    val msal_tokens: TokensClientList?
)
