/*
 * Holds one bowling scorecard row, made up of fixture, team and player ids, sort and active
 * values, a scoreboard string, overs, medians, runs, wickets, wide and noball counts, a rate and
 * an update time, plus a nested bowler object. The constructor fills every field except bowler.
 * overs and rate are float fields fed by int parameters in both the constructor and their setters,
 * so values entered that way are whole numbers.
 */
package com.fennonix.cricket.live.match.liveLine.Retrofit_Respons;

public class bowling_array_modal {
    /**
     * Not a constructor parameter, so it stays null until setBowler is called.
     */
    private bowler_modal bowler ;
    private String resource ;
    private int id ;
    private int sort;
    private int fixture_id;
    private int team_id;
    private boolean active;
    private String scoreboard ;
    private int player_id ;
    /**
     * overs is stored as a float but is filled from an int. Passing 4 stores 4.0f and getOvers
     * returns 4.0, so a fractional count cannot come through the constructor or setOvers.
     */
    private float overs ;
    private int medians ;
    private int runs ;
    private int wickets ;
    private int wide ;
    private int noball ;
    /**
     * rate is likewise a float filled from an int. A rate of 7 is stored and returned as 7.0f.
     */
    private float rate ;
    private String updated_at ;

    /**
     * Fills every field except bowler, in declaration order. The int parameters overs and rate
     * widen to float. Because the block from overs to noball is six consecutive int parameters,
     * swapping runs and wickets, for example, compiles and stores each in the other's field.
     */
    public bowling_array_modal(String resource, int id, int sort, int fixture_id, int team_id, boolean active, String scoreboard, int player_id, int overs, int medians, int runs, int wickets, int wide, int noball, int rate, String updated_at) {
        this.resource = resource;
        this.id = id;
        this.sort = sort;
        this.fixture_id = fixture_id;
        this.team_id = team_id;
        this.active = active;
        this.scoreboard = scoreboard;
        this.player_id = player_id;
        this.overs = overs;
        this.medians = medians;
        this.runs = runs;
        this.wickets = wickets;
        this.wide = wide;
        this.noball = noball;
        this.rate = rate;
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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(String scoreboard) {
        this.scoreboard = scoreboard;
    }

    public int getPlayer_id() {
        return player_id;
    }

    public void setPlayer_id(int player_id) {
        this.player_id = player_id;
    }

    public float getOvers() {
        return overs;
    }

    /**
     * Takes an int that widens into the float field, so only whole overs can be set here.
     */
    public void setOvers(int overs) {
        this.overs = overs;
    }

    public int getMedians() {
        return medians;
    }

    public void setMedians(int medians) {
        this.medians = medians;
    }

    public int getRuns() {
        return runs;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public int getWickets() {
        return wickets;
    }

    public void setWickets(int wickets) {
        this.wickets = wickets;
    }

    public int getWide() {
        return wide;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }

    public int getNoball() {
        return noball;
    }

    public void setNoball(int noball) {
        this.noball = noball;
    }

    public float getRate() {
        return rate;
    }

    /**
     * Takes an int that widens into the float field. For example, 12 is stored as 12.0f.
     */
    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Returns null until setBowler has been called, because the constructor never sets this field.
     */
    public bowler_modal getBowler() {
        return bowler;
    }

    public void setBowler(bowler_modal bowler) {
        this.bowler = bowler;
    }

}
