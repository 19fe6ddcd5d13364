/*
 * Declares a Retrofit call that fetches one fixture by id, passing the API token and the include
 * list as query parameters and mapping the response to Data_Model.
 */
package com.fennonix.cricket.live.match.liveLine.FixtureFragment;

import com.fennonix.cricket.live.match.liveLine.Retrofit_Respons.Data_Model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface getFixtures {
    @GET("api/v2.0/fixtures/{id}")
    Call<Data_Model> getFixture(@Path("id") int id, @Query("api_token") String apiToken, @Query("include") String include);
}
