package com.fennonix.cricket.live.match.liveLine.Retrofit_Respons;

/** What one ball scored, as Gson reads it from the API. */
public class scoure_modal {
    private String name;
    private int runs;
    private boolean four;
    private boolean six;
    private int noball;
    private boolean is_wicket;

    public String getName() {
        return name;
    }

    public int getRuns() {
        return runs;
    }

    public int getNoball() {
        return noball;
    }

    public boolean isIs_wicket() {
        return is_wicket;
    }
}
