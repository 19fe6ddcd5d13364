package com.fennonix.cricket.live.match.Leagues.Model;

/** The season included with a league. */
public class Season_Model {
    private String name;

    public String getName() {
        return name;
    }
}
