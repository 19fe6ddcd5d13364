/*
 * Holds one fixture row for the list adapter, all as strings: team names, codes, logos and ids,
 * venue name and image, round, note or match type, scores and overs, a status label and the start
 * time. Values are set once through the constructor and read through getters, and date is the only
 * field with a setter.
 */
package com.fennonix.cricket.live.match.liveLine.FixtureFragment;

public class FixtureModel {

    /**
     * The league id of the fixture, while matchid holds the fixture's own id.
     */
    private String id;
    private String matchid;
    /**
     * The note in the date-based list, and the match type in the upcoming list.
     */
    private String name;
    private String shieldImage;
    private String matchName;
    private String locationName;
    private String homeTeamName;
    private String homeTeamLogo;
    private String awayTeamName;
    private String awayTeamLogo;
    private String matchSummaryText;
    /**
     * Score and overs hold the text built by the fragments: a number as text, a single space when
     * no run entry matched, or empty in the upcoming list.
     */
    private String homeScore;
    private String homeOvers;
    private String awayScore;
    private String awayOvers;
    private String shortHomeTeam;
    private String shortAwayTeam;
    /**
     * The label the caller passes, which both fragments set to Upcoming.
     */
    private String status;
    private String homeTeamId;
    private String awayTeamId;
    /**
     * The start time text exactly as the service returned it.
     */
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShieldImage() {
        return shieldImage;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public String getMatchSummaryText() {
        return matchSummaryText;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getHomeOvers() {
        return homeOvers;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getAwayOvers() {
        return awayOvers;
    }

    public String getMatchid() {
        return matchid;
    }

    /**
     * All arguments are positional strings, so callers must keep this order; swapping two team
     * fields still compiles but shows the wrong data.
     */
    public FixtureModel(String id, String matchid, String name, String shieldImage, String matchName,
                        String locationName, String homeTeamName, String homeTeamLogo, String awayTeamName,
                        String awayTeamLogo, String matchSummaryText, String homeScore, String homeOvers,
                        String awayScore, String awayOvers, String shortHomeTeam, String shortAwayTeam,
                        String status,String homeTeamId, String awayTeamId, String date) {
        this.id = id;
        this.matchid = matchid;
        this.name = name;
        this.shieldImage = shieldImage;
        this.matchName = matchName;
        this.locationName = locationName;
        this.homeTeamName = homeTeamName;
        this.homeTeamLogo = homeTeamLogo;
        this.awayTeamName = awayTeamName;
        this.awayTeamLogo = awayTeamLogo;
        this.matchSummaryText = matchSummaryText;
        this.homeScore = homeScore;
        this.homeOvers = homeOvers;
        this.awayScore = awayScore;
        this.awayOvers = awayOvers;
        this.shortHomeTeam = shortHomeTeam;
        this.shortAwayTeam = shortAwayTeam;
        this.status = status;
        this.homeTeamId = homeTeamId;
        this.awayTeamId = awayTeamId;
        this.date = date;
    }

    public String getShortHomeTeam() {
        return shortHomeTeam;
    }

    public String getShortAwayTeam() {
        return shortAwayTeam;
    }

    public String getStatus() {
        return status;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }
}
