/*
 * Groups the Android settings, iOS settings and policy names into one configuration object.
 */
package mobility.lima.com.msal.msalConfigModel

data class B2cDynamicConfig(
    val MSALAndroid: MSALAndroid,
    val MSALios: MSALios,
    val Policies: Policies
)
