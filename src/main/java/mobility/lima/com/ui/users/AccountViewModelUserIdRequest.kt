package mobility.lima.com.ui.users

import mobility.lima.com.api.rootUrl
import mobility.lima.com.ui.users.model.GetUserIdModel
import retrofit2.Response
import java.net.URLEncoder

suspend fun AccountViewModel.userIdRequest(email:String): Response<GetUserIdModel> {
    // The e-mail goes into the query string, so it is encoded first
    return this.getUserIdResponse(rootUrl, "api/User/CheckMail?email=" + URLEncoder.encode(email, "UTF-8"))
}
