package mobility.lima.com.ui.home

/**
 * The sign-in (MSAL B2C) settings that B2CConfiguration reads, filled from the fetched MSAL
 * configuration; empty until then.
 */
var msal_azureAdB2CHostName = ""
var msal_tenantName = ""
var msal_Policies_B2C_1_ecolane_su_si_mfa = ""
var msal_Policies_B2C_1_ecolane_signup = ""
var msal_Policies_B2C_1_ecolane_signin = ""
var msal_Policies_B2C_1_ecolane_password_reset = ""
var msal_Policies_B2C_1_ecolane_profile_edit = ""
var msal_scopes: List<String> = emptyList()
