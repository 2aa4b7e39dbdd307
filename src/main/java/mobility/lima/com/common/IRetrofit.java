/*
 * Declares the Retrofit calls that post a JSON object to the relative path Add and return the
 * server's JSON reply, both with the same header.
 */
package mobility.lima.com.common;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Ticket purchase posts, against the base URL rootUrl + "api/Tickets/" (ServiceGenerator).
 */
public interface IRetrofit {

    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("Add")
    Call<JsonObject> postRawJSON(@Body JsonObject body);

    /**
     * Same path, header and types as postRawJSON, so both calls send the identical request.
     */
    @Headers("Content-Type: application/json; charset=utf-8")
    @POST("Add")
    Call<JsonObject> postRawJSON3(@Body JsonObject body);
}
