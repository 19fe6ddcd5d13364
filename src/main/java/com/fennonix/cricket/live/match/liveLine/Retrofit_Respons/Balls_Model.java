/*
 * Carries one ball record made of fixture, team and player ids, a double ball number, a scoreboard
 * string and an updated_at string, plus nested batsman, bowler, score and team objects. The
 * constructor sets only the flat fields, so the four nested objects stay null until their setters
 * run. Every accessor reads or replaces one field directly, with no link kept between an id and
 * its matching nested object.
 */
package com.fennonix.cricket.live.match.liveLine.Retrofit_Respons;

public class Balls_Model {
    /**
     * None of these four nested objects is a constructor parameter. A freshly built instance
     * returns null from getBatsman, getBowler, getScoure and getTeam until each one is set.
     */
    private batsman_modal batsman;
    private bowler_modal bowler ;
    /**
     * The field is named score, but it is reached only through getScoure and setScoure, and no
     * accessor carries the field's own name.
     */
    private scoure_modal score ;
    private team_modal team ;

    private String resource ;
    private int id ;
    private int fixture_id ;
    private int team_id;
    /**
     * ball is stored as a double, so fractional ball numbers are kept, and equality checks on it
     * are subject to floating-point rounding.
     */
    private double ball ;
    private String scoreboard ;
    /**
     * The two crease ids are stored apart from batsman_id, and nothing here requires batsman_id to
     * match either of them.
     */
    private int batsman_one_on_creeze_id ;
    private int batsman_two_on_creeze_id;
    private int batsman_id ;
    private int bowler_id ;
    private int batsmanout_id ;
    private int catchstump_id ;
    private int runout_by_id ;
    /**
     * score_id and the nested score object are separate fields, and setting one leaves the other
     * unchanged.
     */
    private int score_id ;
    /**
     * updated_at is plain text with no parsing or validation.
     */
    private String updated_at ;

    /**
     * Takes the fifteen flat fields in declaration order and leaves batsman, bowler, score and
     * team null. Eight of the trailing id parameters are consecutive ints, so swapping two of
     * them, for example bowler_id and batsmanout_id, compiles and stores each value in the wrong
     * field.
     */
    public Balls_Model(String resource, int id, int fixture_id, int team_id, double ball, String scoreboard, int batsman_one_on_creeze_id, int batsman_two_on_creeze_id, int batsman_id, int bowler_id, int batsmanout_id, int catchstump_id, int runout_by_id, int score_id, String updated_at) {
        this.resource = resource;
        this.id = id;
        this.fixture_id = fixture_id;
        this.team_id = team_id;
        this.ball = ball;
        this.scoreboard = scoreboard;
        this.batsman_one_on_creeze_id = batsman_one_on_creeze_id;
        this.batsman_two_on_creeze_id = batsman_two_on_creeze_id;
        this.batsman_id = batsman_id;
        this.bowler_id = bowler_id;
        this.batsmanout_id = batsmanout_id;
        this.catchstump_id = catchstump_id;
        this.runout_by_id = runout_by_id;
        this.score_id = score_id;
        this.updated_at = updated_at;
    }

    public batsman_modal getBatsman() {
        return batsman;
    }

    public void setBatsman(batsman_modal batsman) {
        this.batsman = batsman;
    }

    public bowler_modal getBowler() {
        return bowler;
    }

    public void setBowler(bowler_modal bowler) {
        this.bowler = bowler;
    }

    /**
     * Returns the field named score.
     */
    public scoure_modal getScoure() {
        return score;
    }

    /**
     * Writes the field named score. score_id is not touched.
     */
    public void setScoure(scoure_modal score) {
        this.score = score;
    }

    public team_modal getTeam() {
        return team;
    }

    public void setTeam(team_modal team) {
        this.team = team;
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

    public double getBall() {
        return ball;
    }

    public void setBall(double ball) {
        this.ball = ball;
    }

    public String getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(String scoreboard) {
        this.scoreboard = scoreboard;
    }

    public int getBatsman_one_on_creeze_id() {
        return batsman_one_on_creeze_id;
    }

    public void setBatsman_one_on_creeze_id(int batsman_one_on_creeze_id) {
        this.batsman_one_on_creeze_id = batsman_one_on_creeze_id;
    }

    public int getBatsman_two_on_creeze_id() {
        return batsman_two_on_creeze_id;
    }

    public void setBatsman_two_on_creeze_id(int batsman_two_on_creeze_id) {
        this.batsman_two_on_creeze_id = batsman_two_on_creeze_id;
    }

    public int getBatsman_id() {
        return batsman_id;
    }

    public void setBatsman_id(int batsman_id) {
        this.batsman_id = batsman_id;
    }

    public int getBowler_id() {
        return bowler_id;
    }

    public void setBowler_id(int bowler_id) {
        this.bowler_id = bowler_id;
    }

    public int getBatsmanout_id() {
        return batsmanout_id;
    }

    public void setBatsmanout_id(int batsmanout_id) {
        this.batsmanout_id = batsmanout_id;
    }

    public int getCatchstump_id() {
        return catchstump_id;
    }

    public void setCatchstump_id(int catchstump_id) {
        this.catchstump_id = catchstump_id;
    }

    public int getRunout_by_id() {
        return runout_by_id;
    }

    public void setRunout_by_id(int runout_by_id) {
        this.runout_by_id = runout_by_id;
    }

    public int getScore_id() {
        return score_id;
    }

    public void setScore_id(int score_id) {
        this.score_id = score_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
