/*
 * Immutable row data for the squad list. All six values are set once in the constructor and only
 * read back. AdapterPlayer shows name, type and picture from them and passes the ids and names on
 * to the profile screen.
 */
package com.fennonix.cricket.live.match.liveLine.Team_Squad;

/** One squad member as the squad list shows it. */
public class ModelPlayer {
    private final String full_name;
    private final String imageUrl;
    /**
     * Kept as a string and passed on unchanged as an intent extra.
     */
    private final String playerId;
    private final String teamId;
    private final String teamName;
    private final String type;

    public ModelPlayer(String full_name, String imageUrl, String playerId, String teamId, String teamName, String type) {
        this.full_name = full_name;
        this.imageUrl = imageUrl;
        this.playerId = playerId;
        this.teamId = teamId;
        this.teamName = teamName;
        this.type = type;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getType() {
        return type;
    }
}
