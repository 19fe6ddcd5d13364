/*
 * Declares a Retrofit GET on api/v2.0/livescores with only api_token and include, reusing
 * getFixtures_model as its response type.
 */
package com.fennonix.cricket.live.match.liveLine.Model_Class;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface getLiveScores {
    @GET("api/v2.0/livescores")
    public Call<getFixtures_model> getFixture(
            @Query("api_token") String token,
            @Query("include") String include
    );
}
