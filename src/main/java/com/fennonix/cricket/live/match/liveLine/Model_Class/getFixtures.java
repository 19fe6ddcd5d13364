/*
 * Declares a Retrofit GET on api/v2.0/fixtures that sends api_token, include and filter[status] as
 * query parameters and parses the answer into getFixtures_model.
 */
package com.fennonix.cricket.live.match.liveLine.Model_Class;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface getFixtures {
    @GET("api/v2.0/fixtures")
    public Call<getFixtures_model> getFixture(
            @Query("api_token") String token,
            @Query("include") String include,
            @Query("filter[status]")String status
    );
}
