package mobility.lima.com.ui

import mobility.lima.com.data.ConfigDataNew3
import retrofit2.Response

/**
 * The pin is fixed in the path, and request exceptions propagate to the caller.
 */
@Throws(Exception::class)
internal suspend fun fetchAllConfig(
    model: RoomViewModel,
    URLSTRING: String
): Response<ConfigDataNew3> {

    // the end point of api
    val apiEndpoint = "GetAllConfigNew?Pin={pin}"

    // formatting url
    val url = apiEndpoint.replace("{pin}", "ZIG19")

    // retrofit return would be in this variable.
    return model.callConfigAPIResponse(
        URLSTRING,
        url,
    )
}
