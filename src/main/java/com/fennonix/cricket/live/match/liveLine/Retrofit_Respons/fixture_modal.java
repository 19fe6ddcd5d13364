/*
 * Carries one cricket match record: scalar ids, text and flag fields describing the fixture, plus
 * nested team, venue and league objects and lists of batting, bowling, ball and scoreboard
 * entries. Data goes in through the single 38-argument constructor or the setters and comes out
 * through the matching getters. No method computes, parses or checks anything. The numeric id
 * fields and the nested objects are stored side by side and never synchronised, so a caller that
 * changes one must change the other itself. Two getter/setter pairs share the visitorteam field.
 */
package com.fennonix.cricket.live.match.liveLine.Retrofit_Respons;

import com.fennonix.cricket.live.match.liveLine.Model_Class.league_modal;
import com.fennonix.cricket.live.match.liveLine.Model_Class.venue_model;
import com.fennonix.cricket.live.match.liveLine.Model_Class.visitor_local_teams_modal;

import java.time.LocalDateTime;
import java.util.ArrayList;

public class fixture_modal {

    /**
     * Stored as passed. No setter or constructor inspects or normalises any String field, so null
     * and empty values pass through unchanged.
     */
    private String resource;
    /**
     * Primitive ints cannot be null, so whatever the constructor receives, including 0, is kept as
     * is.
     */
    private int id;
    private int league_id;
    private int season_id;
    private int stage_id;
    private String round;
    /**
     * Not tied to localteam below: setLocalteam_id leaves the nested team object untouched, and
     * setLocalteam leaves this id untouched.
     */
    private int localteam_id;
    private int visitorteam_id;
    /**
     * Kept as raw text. Any date handling must parse it, because nothing here converts it to a
     * time type.
     */
    private String starting_at;
    private String type;
    /**
     * This is a Boolean wrapper rather than a boolean, so it can hold null. Using getLive() in an
     * if or with ! unboxes it and throws NullPointerException when it is null.
     */
    private Boolean live;
    private String status;
    private String last_period;
    private String note;
    private int venue_id;
    /**
     * Like winner_team_id below, this is a plain int with no link to localteam_id or
     * visitorteam_id; comparing them is left to callers.
     */
    private int toss_won_team_id;

    private int winner_team_id;
    private String draw_noresult;
    private int first_umpire_id;
    private int second_umpire_id;
    private int tv_umpire_id;
    private int referee_id;
    private int man_of_match_id;
    private int man_of_series_id;
    /**
     * Holds a whole number only. It is kept apart from the float overs in each scoreboards_modal
     * entry and is not summed from them.
     */
    private int total_overs_played;
    private String elected;
    /**
     * The same null caveat as live applies to super_over and follow_on.
     */
    private Boolean super_over;
    private Boolean follow_on;
    /**
     * LocalDateTime values are held by reference. LocalDateTime is immutable, so sharing them
     * cannot let another holder change them.
     */
    private LocalDateTime localteam_dl_data;
    private LocalDateTime visitorteam_dl_data;
    /**
     * Both team objects use the same type. Which side a team is on depends only on the field it is
     * stored in.
     */
    private visitor_local_teams_modal localteam;
    private visitor_local_teams_modal visitorteam;
    /**
     * Lists are stored by reference, not copied. A caller that later adds to or clears the list it
     * passed in changes what getBatting and the other list getters return.
     */
    private ArrayList<bating_array_modal> batting;
    private ArrayList<bowling_array_modal> bowling;
    private ArrayList<Balls_Model> balls;
    private ArrayList<scoreboards_modal> scoreboards;
    private venue_model venue;
    private league_modal league;

    public league_modal getLeague() {
        return league;
    }

    public void setLeague(league_modal league) {
        this.league = league;
    }

    public venue_model getVenue() {
        return venue;
    }

    public void setVenue(venue_model venue) {
        this.venue = venue;
    }

    public ArrayList<bating_array_modal> getBatting() {
        return batting;
    }

    /**
     * Replaces the list reference outright. Passing null makes getBatting return null rather than
     * an empty list.
     */
    public void setBatting(ArrayList<bating_array_modal> batting) {
        this.batting = batting;
    }

    public ArrayList<bowling_array_modal> getBowling() {
        return bowling;
    }

    public void setBowling(ArrayList<bowling_array_modal> bowling) {
        this.bowling = bowling;
    }

    public ArrayList<scoreboards_modal> getScoreboards() {
        return scoreboards;
    }

    public void setScoreboards(ArrayList<scoreboards_modal> scoreboards) {
        this.scoreboards = scoreboards;
    }

    /**
     * Writes the same field as setVistorteam, so whichever of the two runs last decides the
     * visitor team.
     */
    public void setVisitorteam(visitor_local_teams_modal visitorteam){
        this.visitorteam = visitorteam;
    }
    public visitor_local_teams_modal getVisitorteam() {
        return visitorteam;
    }

    public ArrayList<Balls_Model> getBalls() {
        return balls;
    }

    public void setBalls(ArrayList<Balls_Model> balls) {
        this.balls = balls;
    }

    public visitor_local_teams_modal getLocalteam() {
        return localteam;
    }

    public void setLocalteam(visitor_local_teams_modal localteam) {
        this.localteam = localteam;
    }

    /**
     * Returns exactly what getVisitorteam returns, because both read visitorteam.
     */
    public visitor_local_teams_modal getVistorteam() {
        return visitorteam;
    }

    public void setVistorteam(visitor_local_teams_modal visitorteam) {
        this.visitorteam = visitorteam;
    }

    /**
     * Returns the stored LocalDateTime, or null if the constructor or setter was given null.
     */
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

    /**
     * This is the sole constructor, so an instance cannot be built without supplying all 38
     * values. Each argument is assigned to its same-named field in declaration order with no
     * validation. Nulls for objects, lists and Boolean flags are therefore accepted and surface
     * only when a getter's result is used.
     */
    public fixture_modal(String resource, int id, int league_id, int season_id, int stage_id, String round, int localteam_id, int visitorteam_id, String starting_at, String type, Boolean live, String status, String last_period, String note, int venue_id, int toss_won_team_id, int winner_team_id, String draw_noresult, int first_umpire_id, int second_umpire_id, int tv_umpire_id, int referee_id, int man_of_match_id, int man_of_series_id, int total_overs_played, String elected, Boolean super_over, Boolean follow_on, LocalDateTime localteam_dl_data, LocalDateTime visitorteam_dl_data, visitor_local_teams_modal localteam, visitor_local_teams_modal visitorteam, ArrayList<bating_array_modal> batting, ArrayList<bowling_array_modal> bowling, ArrayList<Balls_Model> balls, ArrayList<scoreboards_modal> scoreboards, venue_model venue, league_modal league) {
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
        // The nested objects and lists are kept as the very instances passed in, shared with the
        // caller.
        this.localteam = localteam;
        this.visitorteam = visitorteam;
        this.batting = batting;
        this.bowling = bowling;
        this.balls = balls;
        this.scoreboards = scoreboards;
        this.venue = venue;
        this.league = league;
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
     * Returns 0 if 0 was supplied. The class does not distinguish an unset winner from team id 0.
     */
    public int getWinner_team_id() {
        return winner_team_id;
    }

    public void setWinner_team_id(int winner_team_id) {
        this.winner_team_id = winner_team_id;
    }

    /**
     * Independent of winner_team_id; nothing here keeps the two consistent.
     */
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
     * May return null; see the caveat on live.
     */
    public Boolean getSuper_over() {
        return super_over;
    }

    public void setSuper_over(Boolean super_over) {
        this.super_over = super_over;
    }

    public Boolean getFollow_on() {
        return follow_on;
    }

    public void setFollow_on(Boolean follow_on) {
        this.follow_on = follow_on;
    }


}
