package com.fennonix.cricket.live.match.liveLine.Retrofit_Respons;

/** The player of a batting row or ball, as Gson reads it from the API. */
public class batsman_modal {
    private int id;
    private String fullname;
    private String image_path;

    public String getFullname() {
        return fullname;
    }
}
