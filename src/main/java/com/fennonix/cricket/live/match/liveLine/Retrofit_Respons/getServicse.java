/*
 * Retrofit GET call that puts id into the livescores path and sends api_token and include as query
 * parameters, yielding a Data_Model.
 */
package com.fennonix.cricket.live.match.liveLine.Retrofit_Respons;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface getServicse {


    @GET("api/v2.0/livescores/{id}")
    public Call<Data_Model> getFixture(@Path("id") int id, @Query("api_token") String api_token, @Query("include")String include);
}
