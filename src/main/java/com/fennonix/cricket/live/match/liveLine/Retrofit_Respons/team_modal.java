package com.fennonix.cricket.live.match.liveLine.Retrofit_Respons;

/** The batting team of a ball, as Gson reads it from the API. */
public class team_modal {
    private int id;
    private String name;
    private String code;
}
