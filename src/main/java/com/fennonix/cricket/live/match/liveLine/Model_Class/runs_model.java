package com.fennonix.cricket.live.match.liveLine.Model_Class;

/** One team's runs in a fixture, as Gson reads it from the API. */
public class runs_model {
    private int team_id;
    private int score;
    private double overs;

    public int getTeam_id() {
        return team_id;
    }

    public int getScore() {
        return score;
    }

    public double getOvers() {
        return overs;
    }
}
