package com.fennonix.cricket.live.match.liveLine.Model_Class;

/** A fixture's venue, as Gson reads it from the API. */
public class venue_model {
    private String name;
    private String image_path;

    public String getName() {
        return name;
    }

    public String getImage_path() {
        return image_path;
    }
}
