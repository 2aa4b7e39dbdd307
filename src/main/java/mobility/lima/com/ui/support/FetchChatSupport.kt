/*
 * Creates an APIServiceZIG for basePath and requests the chat support resource at url.
 */
package mobility.lima.com.ui.support

import mobility.lima.com.APIServiceZIG

suspend fun SupportViewModel.getChatSupportThreadsResponse(basePath: String, url: String) =
    APIServiceZIG(basePath).getChatSupport(url)
