/*
 * Runs reportValidateForAmountFailure inside a coroutineScope, so the caller resumes only once the
 * failure report has finished.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope

/***** Validate for amount API impl *****/
internal suspend fun SharedViewModel.handleValidateForAmountFailure(
    e: Exception,
    formatRequest: String,
    basePath: String
) {
    coroutineScope {
        reportValidateForAmountFailure(e, formatRequest, basePath)
    }
}
