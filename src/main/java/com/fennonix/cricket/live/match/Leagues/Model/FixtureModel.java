/*
 * Holds the display values of one match: ids, team names, logos, scores, overs, status, location
 * and date, all kept as strings. Values are set once through the constructor, and only date has a
 * setter, so it is the only field that can change afterwards. The constructor parameter order
 * differs from the field declaration order, and because every parameter is a String, passing two
 * values in swapped places still compiles and simply shows the wrong text. Scores and overs are
 * stored as given, with no numeric parsing or range checks.
 */
package com.fennonix.cricket.live.match.Leagues.Model;

public class FixtureModel {

    private String id,matchid,shortHomeTeam,shortAwayTeam,name,shieldImage,status,date,matchName, locationName, homeTeamName,homeTeamLogo,awayTeamName,awayTeamLogo,matchSummaryText,homeScore,homeOvers,awayScore,awayOvers,homeTeamId,awayTeamId;

    /**
     * Positional order: id, matchid, name, shieldImage, matchName, locationName, home name and
     * logo, away name and logo, summary, home score and overs, away score and overs, short home,
     * short away, status, home and away ids, then date.
     */
    public FixtureModel(String id, String matchid,String name, String shieldImage, String matchName, String locationName, String homeTeamName, String homeTeamLogo, String awayTeamName, String awayTeamLogo, String matchSummaryText, String homeScore, String homeOvers, String awayScore, String awayOvers, String shortHomeTeam, String shortAwayTeam, String status, String homeTeamId,String awayTeamId, String date) {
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
        this.homeTeamId=homeTeamId;
        this.awayTeamId=awayTeamId;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    /**
     * The only setter, so date is the only value that can change after construction.
     */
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
