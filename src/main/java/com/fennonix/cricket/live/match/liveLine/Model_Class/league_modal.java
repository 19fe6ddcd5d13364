package com.fennonix.cricket.live.match.liveLine.Model_Class;

/** A fixture's league, as Gson reads it from the API. */
public class league_modal {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
