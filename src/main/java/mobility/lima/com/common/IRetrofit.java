package mobility.lima.com.common;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The ticket API (base rootUrl + "api/Tickets/") that a paid ticket is posted to when the Cronet
 * and Spring posts fail: both calls add the ticket.
 */
public interface IRetrofit {

    @POST("Add")
    Call<JsonObject> postRawJSON(@Body JsonObject body);

    @POST("Add")
    Call<JsonObject> postRawJSON3(@Body JsonObject body);
}
