package com.fennonix.cricket.live.match.liveLine.Model_Class;

/** A fixture's local or visitor team, as Gson reads it from the API. */
public class visitor_local_teams_modal {
    private int id;
    private String name;
    private String code;
    private String image_path;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getImage_path() {
        return image_path;
    }
}
