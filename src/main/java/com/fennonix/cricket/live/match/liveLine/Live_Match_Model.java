/*
 * Carries one match's details as 28 String fields, all set at once through the constructor in a
 * fixed positional order. Every field has a getter, and every field except sid also has a setter,
 * so sid can only be changed by same-package code that writes the field directly. No value is
 * checked, parsed or converted, so nulls and raw strings pass through unchanged.
 */
package com.fennonix.cricket.live.match.liveLine;

public class Live_Match_Model {
    /**
     * Package-private rather than private, so other classes in this package can read and write
     * these fields directly and bypass the accessors.
     */
    String team1_fName, team2_fName,team1_id,team2_id,team1Flag,team2Flag,seriesName,matchState,
            batTeamId,bowlTeamId,batTeamScore,bowlTeamScore,matchId,dataPath,overs,matchNumber,
            wicketsBat,wicketBowl,team1_sName,team2_sName,matchDecision,ground,country,startTime,matchType,toss,status,sid;

    /**
     * All 28 parameters are Strings, so the compiler cannot catch two swapped arguments; callers
     * must keep this exact order, for example team1_id then team2_id, and the two flags after both
     * ids.
     */
    public Live_Match_Model(String team1_fName, String team2_fName,  String team1_id,
                            String team2_id,  String team1Flag,  String team2Flag,
                            String seriesName,  String matchState,  String batTeamId,
                            String bowlTeamId,  String batTeamScore,  String bowlTeamScore,
                            String matchId,  String dataPath, String overs,
                            String matchNumber,  String wicketsBat, String wicketBowl,
                            String team1_sName, String team2_sName,  String matchDecision,
                            String ground, String country,  String startTime, String matchType,
                            String toss,  String status, String sid) {
        this.team1_fName = team1_fName;
        this.team2_fName = team2_fName;
        this.team1_id = team1_id;
        this.team2_id = team2_id;
        this.team1Flag = team1Flag;
        this.team2Flag = team2Flag;
        this.seriesName = seriesName;
        this.matchState = matchState;
        // Both team ids are stored exactly as given; nothing checks that they match team1_id or
        // team2_id.
        this.batTeamId = batTeamId;
        this.bowlTeamId = bowlTeamId;
        // Scores, overs and wicket counts are stored as text, so any arithmetic needs the caller
        // to parse them, and a null or empty value is kept as it is.
        this.batTeamScore = batTeamScore;
        this.bowlTeamScore = bowlTeamScore;
        this.matchId = matchId;
        this.dataPath = dataPath;
        this.overs = overs;
        this.matchNumber = matchNumber;
        this.wicketsBat = wicketsBat;
        // wicketBowl is singular while wicketsBat is plural, and the accessors keep the same
        // spelling: getWicketBowl and getWicketsBat.
        this.wicketBowl = wicketBowl;
        this.team1_sName = team1_sName;
        this.team2_sName = team2_sName;
        this.matchDecision = matchDecision;
        this.ground = ground;
        this.country = country;
        this.startTime = startTime;
        this.matchType = matchType;
        this.toss = toss;
        this.status = status;
        this.sid = sid;
    }
    /**
     * sid has only a getter, so after construction it changes only through direct field access
     * from within the package.
     */
    public String getSid() {
        return sid;
    }
    public String getTeam1_fName() {
        return team1_fName;
    }

    public void setTeam1_fName(String team1_fName) {
        this.team1_fName = team1_fName;
    }

    public String getTeam2_fName() {
        return team2_fName;
    }

    public void setTeam2_fName(String team2_fName) {
        this.team2_fName = team2_fName;
    }

    public String getTeam1_id() {
        return team1_id;
    }

    public void setTeam1_id(String team1_id) {
        this.team1_id = team1_id;
    }

    public String getTeam2_id() {
        return team2_id;
    }

    public void setTeam2_id(String team2_id) {
        this.team2_id = team2_id;
    }

    public String getTeam1Flag() {
        return team1Flag;
    }

    public void setTeam1Flag(String team1Flag) {
        this.team1Flag = team1Flag;
    }

    public String getTeam2Flag() {
        return team2Flag;
    }

    public void setTeam2Flag(String team2Flag) {
        this.team2Flag = team2Flag;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getMatchState() {
        return matchState;
    }

    public void setMatchState(String matchState) {
        this.matchState = matchState;
    }

    public String getBatTeamId() {
        return batTeamId;
    }

    public void setBatTeamId(String batTeamId) {
        this.batTeamId = batTeamId;
    }

    public String getBowlTeamId() {
        return bowlTeamId;
    }

    public void setBowlTeamId(String bowlTeamId) {
        this.bowlTeamId = bowlTeamId;
    }

    public String getBatTeamScore() {
        return batTeamScore;
    }

    public void setBatTeamScore(String batTeamScore) {
        this.batTeamScore = batTeamScore;
    }

    public String getBowlTeamScore() {
        return bowlTeamScore;
    }

    public void setBowlTeamScore(String bowlTeamScore) {
        this.bowlTeamScore = bowlTeamScore;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getOvers() {
        return overs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public String getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(String matchNumber) {
        this.matchNumber = matchNumber;
    }

    public String getWicketsBat() {
        return wicketsBat;
    }

    public void setWicketsBat(String wicketsBat) {
        this.wicketsBat = wicketsBat;
    }

    public String getWicketBowl() {
        return wicketBowl;
    }

    public void setWicketBowl(String wicketBowl) {
        this.wicketBowl = wicketBowl;
    }

    public String getTeam1_sName() {
        return team1_sName;
    }

    public void setTeam1_sName(String team1_sName) {
        this.team1_sName = team1_sName;
    }

    public String getTeam2_sName() {
        return team2_sName;
    }

    public void setTeam2_sName(String team2_sName) {
        this.team2_sName = team2_sName;
    }

    public String getMatchDecision() {
        return matchDecision;
    }

    public void setMatchDecision(String matchDecision) {
        this.matchDecision = matchDecision;
    }

    public String getGround() {
        return ground;
    }

    public void setGround(String ground) {
        this.ground = ground;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getToss() {
        return toss;
    }

    public void setToss(String toss) {
        this.toss = toss;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
