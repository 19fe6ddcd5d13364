/*
 * Holds the display text for one ranked team: position, name, matches, points and rating are
 * Strings set by the constructor and returned unchanged by the getters for Team_ranking_adapter.
 */
package com.fennonix.cricket.live.match.Ranking.RankingCricket.Adapter_Ranking;

public class Team_ranking_model {
    String teamPosition;
    String teamName ;
    String teamMatches;
    String teamPoints;
    String teamRating;


    /**
     * Arguments are stored in the order given, so swapping two at a call site swaps those columns
     * on screen.
     */
    public Team_ranking_model(String teamPosition, String teamName, String teamMatches, String teamPoints, String teamRating) {
        this.teamPosition = teamPosition;
        this.teamName = teamName;
        this.teamMatches = teamMatches;
        this.teamPoints = teamPoints;
        this.teamRating = teamRating;
    }

    public String getTeamPosition() {
        return teamPosition;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamMatches() {
        return teamMatches;
    }

    public String getTeamPoints() {
        return teamPoints;
    }

    public String getTeamRating() {
        return teamRating;
    }
}
