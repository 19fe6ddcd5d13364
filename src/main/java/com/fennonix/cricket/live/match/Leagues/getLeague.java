/*
 * Retrofit interface for GET api/v2.0/leagues relative to the base URL, sending both arguments as
 * query parameters; Retrofit omits a parameter whose value is null.
 */
package com.fennonix.cricket.live.match.Leagues;

import com.fennonix.cricket.live.match.Leagues.Model.Data_league;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface getLeague {

    @GET("api/v2.0/leagues")
    Call<Data_league> getLeague(
            @Query("api_token") String api_token,
            @Query("include") String include
    );
}
