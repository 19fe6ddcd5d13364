/*
 * Declares a Retrofit GET for one player by path id, with the token and included relations sent as
 * query parameters.
 */
package com.fennonix.cricket.live.match.Player_Profile.Model_Team_Players;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface getPlayer {
    @GET("api/v2.0/players/{id}")
    Call<Main_Data_Model> getPlayer(@Path("id") String id, @Query("api_token") String apiToken, @Query("include") String include);
}
