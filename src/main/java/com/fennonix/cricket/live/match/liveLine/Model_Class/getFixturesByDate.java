/*
 * Builds the same Retrofit fixtures request as getFixtures, except that its third query parameter
 * is filter[starts_between] instead of filter[status].
 */
package com.fennonix.cricket.live.match.liveLine.Model_Class;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface getFixturesByDate {
    @GET("api/v2.0/fixtures")
    public Call<getFixtures_model> getFixture(
            @Query("api_token") String token,
            @Query("include") String include,
            @Query("filter[starts_between]")String startsBetween
    );
}
