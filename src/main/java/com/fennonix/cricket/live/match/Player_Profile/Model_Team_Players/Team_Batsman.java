/*
 * Holds one set of batting figures as plain mutable fields, which the constructor fills all at
 * once and each getter or setter then reads or overwrites singly. Nothing is computed or checked
 * here: strike_rate and average are stored exactly as passed in, so changing runs_scored or
 * balls_faced later through a setter leaves them out of step.
 */
package com.fennonix.cricket.live.match.Player_Profile.Model_Team_Players;

public class Team_Batsman {
    private int matches, innings, runs_scored, not_outs, highest_inning_score, balls_faced;
    /**
     * strike_rate and fow_balls are double while average below is float, so a double value passed
     * for average needs an explicit cast.
     */
    private double strike_rate, fow_balls;
    private float average;
    private int four_x, six_x, fow_score, hundreds, fifties;

    /**
     * Argument order differs from the field declarations: strike_rate comes before balls_faced,
     * average follows balls_faced, and fow_balls sits between fow_score and hundreds, so
     * positional calls must follow this signature rather than the field list. No argument is
     * validated, so negative counts or not_outs larger than innings are kept as given.
     */
    public Team_Batsman(int matches, int innings, int runs_scored, int not_outs, int highest_inning_score, double strike_rate, int balls_faced, float average, int four_x, int six_x, int fow_score, double fow_balls, int hundreds, int fifties) {
        this.matches = matches;
        this.innings = innings;
        this.runs_scored = runs_scored;
        this.not_outs = not_outs;
        this.highest_inning_score = highest_inning_score;
        this.strike_rate = strike_rate;
        this.balls_faced = balls_faced;
        this.average = average;
        this.four_x = four_x;
        this.six_x = six_x;
        this.fow_score = fow_score;
        this.fow_balls = fow_balls;
        this.hundreds = hundreds;
        this.fifties = fifties;
    }

    public int getMatches() {
        return matches;
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }

    public int getInnings() {
        return innings;
    }

    public void setInnings(int innings) {
        this.innings = innings;
    }

    public int getRuns_scored() {
        return runs_scored;
    }

    /**
     * Changes runs_scored alone; average and strike_rate keep their old values.
     */
    public void setRuns_scored(int runs_scored) {
        this.runs_scored = runs_scored;
    }

    public int getNot_outs() {
        return not_outs;
    }

    public void setNot_outs(int not_outs) {
        this.not_outs = not_outs;
    }

    public int getHighest_inning_score() {
        return highest_inning_score;
    }

    public void setHighest_inning_score(int highest_inning_score) {
        this.highest_inning_score = highest_inning_score;
    }

    public double getStrike_rate() {
        return strike_rate;
    }

    public void setStrike_rate(double strike_rate) {
        this.strike_rate = strike_rate;
    }

    public int getBalls_faced() {
        return balls_faced;
    }

    /**
     * balls_faced is likewise stored by itself, so strike_rate is not updated to match.
     */
    public void setBalls_faced(int balls_faced) {
        this.balls_faced = balls_faced;
    }

    public float getAverage() {
        return average;
    }

    public void setAverage(float average) {
        this.average = average;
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

    public int getFow_score() {
        return fow_score;
    }

    public void setFow_score(int fow_score) {
        this.fow_score = fow_score;
    }

    public double getFow_balls() {
        return fow_balls;
    }

    public void setFow_balls(double fow_balls) {
        this.fow_balls = fow_balls;
    }

    public int getHundreds() {
        return hundreds;
    }

    public void setHundreds(int hundreds) {
        this.hundreds = hundreds;
    }

    public int getFifties() {
        return fifties;
    }

    public void setFifties(int fifties) {
        this.fifties = fifties;
    }

}
