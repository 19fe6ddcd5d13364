/*
 * Holds one batting scorecard row, made up of fixture, team and player ids, sort and active
 * values, a scoreboard string, ball, score, four_x and six_x counts, fow values, a rate and an
 * update time, plus a nested batsman object. The constructor fills every field except batsman.
 * ball and rate are float fields, but the constructor and their setters take int, so any value
 * entered through them is a whole number, while getBall and getRate return float.
 */
package com.fennonix.cricket.live.match.liveLine.Retrofit_Respons;

public class bating_array_modal {
    /**
     * Not a constructor parameter, so it stays null until setBatsman is called.
     */
    private batsman_modal batsman;

    private String resource ;
    private int id ;
    /**
     * sort is stored as given, and nothing in this class orders rows by it.
     */
    private int sort ;
    private int fixture_id ;
    private int team_id ;
    private boolean active ;
    private String scoreboard ;
    private int player_id ;
    /**
     * This field is a float but is filled from an int. Passing 12 to the constructor or to setBall
     * stores 12.0f, and getBall returns 12.0.
     */
    private float ball;
    private int score_id;
    private int score ;
    private int four_x ;
    private int six_x;
    private int catch_stump_player_id ;
    private int unout_by_id ;
    private int batsmanout_id ;
    private int bowling_player_id ;
    /**
     * fow_score is an int, while fow_balls below is a float.
     */
    private int fow_score ;
    /**
     * Unlike ball, fow_balls is taken as a float by both the constructor and setFow_balls, so a
     * fractional value passes through unchanged.
     */
    private float fow_balls;
    /**
     * This field is a float but is filled from an int. For example, a rate of 150 passed in is
     * stored and returned as 150.0f.
     */
    private float rate ;
    private String updated_at ;

    /**
     * Fills every field except batsman, in declaration order. The int parameters ball and rate
     * widen to float on assignment. The long run of int ids, from catch_stump_player_id to
     * fow_score, compiles even when two of them are swapped.
     */
    public bating_array_modal(String resource, int id, int sort, int fixture_id, int team_id, boolean active, String scoreboard, int player_id, int ball, int score_id, int score, int four_x, int six_x, int catch_stump_player_id, int unout_by_id, int batsmanout_id, int bowling_player_id, int fow_score, float fow_balls, int rate, String updated_at) {
        this.resource = resource;
        this.id = id;
        this.sort = sort;
        this.fixture_id = fixture_id;
        this.team_id = team_id;
        this.active = active;
        this.scoreboard = scoreboard;
        this.player_id = player_id;
        this.ball = ball;
        this.score_id = score_id;
        this.score = score;
        this.four_x = four_x;
        this.six_x = six_x;
        this.catch_stump_player_id = catch_stump_player_id;
        this.unout_by_id = unout_by_id;
        this.batsmanout_id = batsmanout_id;
        this.bowling_player_id = bowling_player_id;
        this.fow_score = fow_score;
        this.fow_balls = fow_balls;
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

    /**
     * active is a primitive boolean, so it is never null and always holds whatever the constructor
     * or setActive last gave it.
     */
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

    public float getBall() {
        return ball;
    }

    /**
     * Takes an int, which Java widens to float on assignment, so only whole-number ball values can
     * be set here.
     */
    public void setBall(int ball) {
        this.ball = ball;
    }

    public int getScore_id() {
        return score_id;
    }

    public void setScore_id(int score_id) {
        this.score_id = score_id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getFour_x() {
        return four_x;
    }

    public void setFour_x(int four_x) {
        this.four_x = four_x;
    }

    public int getSix_x() {
        return six_x;
    }

    public void setSix_x(int six_x) {
        this.six_x = six_x;
    }

    public int getCatch_stump_player_id() {
        return catch_stump_player_id;
    }

    public void setCatch_stump_player_id(int catch_stump_player_id) {
        this.catch_stump_player_id = catch_stump_player_id;
    }

    public int getUnout_by_id() {
        return unout_by_id;
    }

    public void setUnout_by_id(int unout_by_id) {
        this.unout_by_id = unout_by_id;
    }

    public int getBatsmanout_id() {
        return batsmanout_id;
    }

    public void setBatsmanout_id(int batsmanout_id) {
        this.batsmanout_id = batsmanout_id;
    }

    public int getBowling_player_id() {
        return bowling_player_id;
    }

    public void setBowling_player_id(int bowling_player_id) {
        this.bowling_player_id = bowling_player_id;
    }

    public int getFow_score() {
        return fow_score;
    }

    public void setFow_score(int fow_score) {
        this.fow_score = fow_score;
    }

    public float getFow_balls() {
        return fow_balls;
    }

    /**
     * Takes a float, so fractions are kept, unlike setBall and setRate.
     */
    public void setFow_balls(float fow_balls) {
        this.fow_balls = fow_balls;
    }

    public float getRate() {
        return rate;
    }

    /**
     * Takes an int that widens into the float field. For example, 95 is stored as 95.0f.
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
     * Returns null until setBatsman has been called, because the constructor never sets this
     * field.
     */
    public batsman_modal getBatsman() {
        return batsman;
    }

    public void setBatsman(batsman_modal batsman) {
        this.batsman = batsman;
    }

}
