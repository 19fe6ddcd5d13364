/*
 * Holds the display text for one ranked player: the constructor sets name, team, rating and rank,
 * and the getters return them unchanged for Player_ranking_adapter.
 */
package com.fennonix.cricket.live.match.Ranking.RankingCricket.Adapter_Ranking;

public class Player_ranking_model {
    String playerId;
    String playerName;
    String TeamName;
    String PlayerRating;
    /**
     * Kept as text, such as "2", and shown exactly as given.
     */
    String rank;

     public Player_ranking_model(String playerName, String teamName, String playerRating, String rank) {
        this.playerName = playerName;
        this.TeamName = teamName;
        this.PlayerRating = playerRating;
        this.rank = rank;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getTeamName() {
        return TeamName;
    }

    public String getPlayerRating() {
        return PlayerRating;
    }


    public String getRank() {
        return rank;
    }
}
