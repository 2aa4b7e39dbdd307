/*
 * When status is true, resets both postal values on the view model to placeholder defaults. It
 * then logs the message of the exception it was passed under two tags, whatever status is.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.utils.myLog

fun updatePostalLiveData(
    status: Boolean,
    model: FragmentSearchViewModel,
    e: Exception
) {
    try {
        if (status) {
            // Every field is empty except the second, which is "0".
            model.postalLiveData.value = PostalData(
                "",
                "0",
                "",
                ""
            )
            // The only non-empty text is "Microtransit" in the ninth argument. Every flag is false
            // and every number is 0.
            model.postalLive.value = ConfigurationPostal(
                "",
                "",
                "",
                0,
                "",
                "",
                "",
                false,
                "Microtransit",
                false,
                "",
                false,
                false,
                false,
                false,
                false,
                false,
                0, 0, 0,
                false, false, false
            )
        }
    } catch (e: Exception) {
    }
    // This runs after the try block, so it logs the parameter e, not the one caught above, even
    // when status is false.
    myLog("postal03", "postal catch 2:" + e.message)
    myLog("mango002", "postal catch 2:" + e.message)

}
