/*
 * Creates an APIServiceZIG on baseUrl and returns its deleteAccount result for url.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG

suspend fun accountDeleteCall(baseUrl: String,url:String) = APIServiceZIG(baseUrl).deleteAccount(url)
