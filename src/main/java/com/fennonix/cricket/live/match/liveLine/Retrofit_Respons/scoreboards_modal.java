/*
 * Holds one scoreboard entry for a team in a fixture. It stores ids, a type and a scoreboard
 * label, and the extras split into wides, no-ball runs, no-ball balls, byes, leg byes and
 * penalties. It also stores the total, overs, wickets and an update time as text. The single
 * 16-argument constructor fills every field, and each field has a plain getter and setter.
 * fixture_modal keeps a list of these entries.
 */
package com.fennonix.cricket.live.match.liveLine.Retrofit_Respons;

public class scoreboards_modal {

    private String resource;
    private int id;
    /**
     * A stored number only. Nothing checks that it matches the id of the fixture_modal whose
     * scoreboards list holds this entry.
     */
    private int fixture_id;
    private int team_id;
    private String type;
    private String scoreboard;
    /**
     * Each extras count is kept separately, and this class does not add any of them into total.
     */
    private int wide;
    private int noball_runs;
    private int noball_balls;
    private int bye;
    private int leg_bye;
    private int penalty;
    /**
     * Set directly by the constructor or setTotal, never computed from the fields above.
     */
    private int total;
    private float overs;
    private int wickets;
    /**
     * Raw text, so callers must parse it to compare update times.
     */
    private String updated_at;

    /**
     * Assigns each argument to its same-named field with no range checks, so negative counts are
     * kept as given.
     */
    public scoreboards_modal(String resource, int id, int fixture_id, int team_id, String type, String scoreboard, int wide, int noball_runs, int noball_balls, int bye, int leg_bye, int penalty, int total, int overs, int wickets, String updated_at) {
        this.resource = resource;
        this.id = id;
        this.fixture_id = fixture_id;
        this.team_id = team_id;
        this.type = type;
        this.scoreboard = scoreboard;
        this.wide = wide;
        this.noball_runs = noball_runs;
        this.noball_balls = noball_balls;
        this.bye = bye;
        this.leg_bye = leg_bye;
        this.penalty = penalty;
        this.total = total;
        this.overs = overs;
        this.wickets = wickets;
        this.updated_at = updated_at;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFixture_id() {
        return fixture_id;
    }

    public void setFixture_id(int fixture_id) {
        this.fixture_id = fixture_id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(String scoreboard) {
        this.scoreboard = scoreboard;
    }

    public int getWide() {
        return wide;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }

    public int getNoball_runs() {
        return noball_runs;
    }

    public void setNoball_runs(int noball_runs) {
        this.noball_runs = noball_runs;
    }

    public int getNoball_balls() {
        return noball_balls;
    }

    public void setNoball_balls(int noball_balls) {
        this.noball_balls = noball_balls;
    }

    public int getBye() {
        return bye;
    }

    public void setBye(int bye) {
        this.bye = bye;
    }

    public int getLeg_bye() {
        return leg_bye;
    }

    public void setLeg_bye(int leg_bye) {
        this.leg_bye = leg_bye;
    }

    public int getPenalty() {
        return penalty;
    }

    public void setPenalty(int penalty) {
        this.penalty = penalty;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public float getOvers() {
        return overs;
    }

    public void setOvers(int overs) {
        this.overs = overs;
    }

    public int getWickets() {
        return wickets;
    }

    public void setWickets(int wickets) {
        this.wickets = wickets;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
