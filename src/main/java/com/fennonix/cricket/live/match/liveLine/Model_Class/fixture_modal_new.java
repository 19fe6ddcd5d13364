/*
 * Holds one cricket fixture as a plain data object, with scalar ids, text fields and flags
 * alongside nested objects for the two teams, the venue and a list of runs_model entries. The
 * single constructor fills every field at once. Each getter or setter then reads or replaces one
 * field with no checks, conversion or copying. getFixtures_model wraps a list of these, and that
 * wrapper is the response type of getFixtures, getFixturesByDate and getLiveScores, so instances
 * of this class are what those requests deliver.
 */
package com.fennonix.cricket.live.match.liveLine.Model_Class;

import java.time.LocalDateTime;
import java.util.ArrayList;

public class fixture_modal_new {
    private String resource ;
    private int id ;
    private int league_id ;
    private int season_id ;
    private int stage_id ;
    /**
     * round is kept as free text rather than a number, so any ordering of rounds has to be worked
     * out by the caller.
     */
    private String round ;
    /**
     * localteam_id and visitorteam_id are stored separately from the localteam and visitorteam
     * objects below, and nothing in this class keeps them equal to the nested objects' ids, so
     * update both sides together.
     */
    private int localteam_id ;
    private int visitorteam_id ;
    /**
     * starting_at stays a raw String and is never parsed here, unlike the two LocalDateTime
     * fields, so callers that need a time must parse it themselves.
     */
    private String starting_at ;
    private String type;
    /**
     * live is a boxed Boolean, so it can be null, and unboxing it in a condition such as if
     * (getLive()) then throws NullPointerException. The same holds for super_over and follow_on.
     */
    private Boolean live ;
    private String status ;
    private String last_period ;
    private String note ;
    /**
     * venue_id and the venue object below are independent copies of the same link, and neither
     * setter touches the other.
     */
    private int venue_id ;
    private int toss_won_team_id ;
    /**
     * This is a primitive int, so it can never be null. A fixture without a winner still carries
     * some int here, chosen by whoever builds the object, so test against that convention rather
     * than for null.
     */
    private int winner_team_id;
    private String draw_noresult ;
    private int first_umpire_id ;
    private int second_umpire_id ;
    private int tv_umpire_id ;
    private int referee_id ;
    private int man_of_match_id ;
    private int man_of_series_id ;
    private int total_overs_played;
    private String elected ;
    private Boolean super_over ;
    private Boolean  follow_on ;
    /**
     * Unlike starting_at, these two fields are typed LocalDateTime, which carries no zone or
     * offset.
     */
    private LocalDateTime  localteam_dl_data ;
    private LocalDateTime  visitorteam_dl_data ;
    private visitor_local_teams_modal localteam ;
    private visitor_local_teams_modal visitorteam ;
    /**
     * The list is held by reference. Whoever passes it in, or later reads it through getRuns,
     * shares the same ArrayList with this fixture.
     */
    private ArrayList<runs_model> runs ;
    private venue_model venue ;

    /**
     * Takes every field in declaration order and is the only constructor, so no no-argument
     * constructor exists. Many neighbouring parameters share a type, for example first_umpire_id,
     * second_umpire_id, tv_umpire_id and referee_id are four ints in a row. Swapping two of them
     * still compiles and silently stores each value in the other's field.
     */
    public fixture_modal_new(String resource, int id, int league_id, int season_id, int stage_id, String round, int localteam_id, int visitorteam_id, String starting_at, String type, Boolean live, String status, String last_period, String note, int venue_id, int toss_won_team_id, int winner_team_id, String draw_noresult, int first_umpire_id, int second_umpire_id, int tv_umpire_id, int referee_id, int man_of_match_id, int man_of_series_id, int total_overs_played, String elected, Boolean super_over, Boolean follow_on, LocalDateTime localteam_dl_data, LocalDateTime visitorteam_dl_data, visitor_local_teams_modal localteam, visitor_local_teams_modal visitorteam, ArrayList<runs_model> runs, venue_model venue) {
        this.resource = resource;
        this.id = id;
        this.league_id = league_id;
        this.season_id = season_id;
        this.stage_id = stage_id;
        this.round = round;
        this.localteam_id = localteam_id;
        this.visitorteam_id = visitorteam_id;
        this.starting_at = starting_at;
        this.type = type;
        this.live = live;
        this.status = status;
        this.last_period = last_period;
        this.note = note;
        this.venue_id = venue_id;
        this.toss_won_team_id = toss_won_team_id;
        this.winner_team_id = winner_team_id;
        this.draw_noresult = draw_noresult;
        this.first_umpire_id = first_umpire_id;
        this.second_umpire_id = second_umpire_id;
        this.tv_umpire_id = tv_umpire_id;
        this.referee_id = referee_id;
        this.man_of_match_id = man_of_match_id;
        this.man_of_series_id = man_of_series_id;
        this.total_overs_played = total_overs_played;
        this.elected = elected;
        this.super_over = super_over;
        this.follow_on = follow_on;
        this.localteam_dl_data = localteam_dl_data;
        this.visitorteam_dl_data = visitorteam_dl_data;
        this.localteam = localteam;
        this.visitorteam = visitorteam;
        this.runs = runs;
        this.venue = venue;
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

    public int getLeague_id() {
        return league_id;
    }

    public void setLeague_id(int league_id) {
        this.league_id = league_id;
    }

    public int getSeason_id() {
        return season_id;
    }

    public void setSeason_id(int season_id) {
        this.season_id = season_id;
    }

    public int getStage_id() {
        return stage_id;
    }

    public void setStage_id(int stage_id) {
        this.stage_id = stage_id;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public int getLocalteam_id() {
        return localteam_id;
    }

    public void setLocalteam_id(int localteam_id) {
        this.localteam_id = localteam_id;
    }

    public int getVisitorteam_id() {
        return visitorteam_id;
    }

    public void setVisitorteam_id(int visitorteam_id) {
        this.visitorteam_id = visitorteam_id;
    }

    public String getStarting_at() {
        return starting_at;
    }

    public void setStarting_at(String starting_at) {
        this.starting_at = starting_at;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getLive() {
        return live;
    }

    public void setLive(Boolean live) {
        this.live = live;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLast_period() {
        return last_period;
    }

    public void setLast_period(String last_period) {
        this.last_period = last_period;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getVenue_id() {
        return venue_id;
    }

    public void setVenue_id(int venue_id) {
        this.venue_id = venue_id;
    }

    public int getToss_won_team_id() {
        return toss_won_team_id;
    }

    public void setToss_won_team_id(int toss_won_team_id) {
        this.toss_won_team_id = toss_won_team_id;
    }

    /**
     * Whatever int was passed in is returned unchanged. See the winner_team_id field for how a
     * missing winner must be represented.
     */
    public int getWinner_team_id() {
        return winner_team_id;
    }

    public void setWinner_team_id(int winner_team_id) {
        this.winner_team_id = winner_team_id;
    }

    public String getDraw_noresult() {
        return draw_noresult;
    }

    public void setDraw_noresult(String draw_noresult) {
        this.draw_noresult = draw_noresult;
    }

    public int getFirst_umpire_id() {
        return first_umpire_id;
    }

    public void setFirst_umpire_id(int first_umpire_id) {
        this.first_umpire_id = first_umpire_id;
    }

    public int getSecond_umpire_id() {
        return second_umpire_id;
    }

    public void setSecond_umpire_id(int second_umpire_id) {
        this.second_umpire_id = second_umpire_id;
    }

    public int getTv_umpire_id() {
        return tv_umpire_id;
    }

    public void setTv_umpire_id(int tv_umpire_id) {
        this.tv_umpire_id = tv_umpire_id;
    }

    public int getReferee_id() {
        return referee_id;
    }

    public void setReferee_id(int referee_id) {
        this.referee_id = referee_id;
    }

    public int getMan_of_match_id() {
        return man_of_match_id;
    }

    public void setMan_of_match_id(int man_of_match_id) {
        this.man_of_match_id = man_of_match_id;
    }

    public int getMan_of_series_id() {
        return man_of_series_id;
    }

    public void setMan_of_series_id(int man_of_series_id) {
        this.man_of_series_id = man_of_series_id;
    }

    public int getTotal_overs_played() {
        return total_overs_played;
    }

    public void setTotal_overs_played(int total_overs_played) {
        this.total_overs_played = total_overs_played;
    }

    public String getElected() {
        return elected;
    }

    public void setElected(String elected) {
        this.elected = elected;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getSuper_over() {
        return super_over;
    }

    public void setSuper_over(Boolean super_over) {
        this.super_over = super_over;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Boolean getFollow_on() {
        return follow_on;
    }

    public void setFollow_on(Boolean follow_on) {
        this.follow_on = follow_on;
    }

    public LocalDateTime getLocalteam_dl_data() {
        return localteam_dl_data;
    }

    public void setLocalteam_dl_data(LocalDateTime localteam_dl_data) {
        this.localteam_dl_data = localteam_dl_data;
    }

    public LocalDateTime getVisitorteam_dl_data() {
        return visitorteam_dl_data;
    }

    public void setVisitorteam_dl_data(LocalDateTime visitorteam_dl_data) {
        this.visitorteam_dl_data = visitorteam_dl_data;
    }

    public visitor_local_teams_modal getLocalteam() {
        return localteam;
    }

    /**
     * Replaces only the nested object. localteam_id keeps its old value unless setLocalteam_id is
     * called too.
     */
    public void setLocalteam(visitor_local_teams_modal localteam) {
        this.localteam = localteam;
    }

    public visitor_local_teams_modal getVisitorteam() {
        return visitorteam;
    }

    /**
     * Replaces only the nested object. visitorteam_id is left as it was.
     */
    public void setVisitorteam(visitor_local_teams_modal visitorteam) {
        this.visitorteam = visitorteam;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing it from outside
     * changes this fixture. A null stored value comes back as null.
     */
    public ArrayList<runs_model> getRuns() {
        return runs;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setRuns(ArrayList<runs_model> runs) {
        this.runs = runs;
    }

    public venue_model getVenue() {
        return venue;
    }

    /**
     * Replaces only the nested venue object. venue_id is not updated.
     */
    public void setVenue(venue_model venue) {
        this.venue = venue;
    }
}
