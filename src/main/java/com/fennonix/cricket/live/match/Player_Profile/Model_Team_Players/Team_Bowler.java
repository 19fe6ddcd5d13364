/*
 * Holds one set of bowling figures in mutable fields that the constructor sets together and each
 * getter or setter then reads or replaces singly. The class computes nothing and checks nothing:
 * average, econ_rate, strike_rate and rate stay as passed in, so a later setRuns or setWickets
 * leaves them out of step.
 */
package com.fennonix.cricket.live.match.Player_Profile.Model_Team_Players;

public class Team_Bowler {
    private int matches, innings, medians, runs, wickets, wide, noball, four_wickets, five_wickets, ten_wickets;
    private double average, econ_rate, rate;
    /**
     * overs and strike_rate are float while average, econ_rate and rate are double; a double
     * passed for either float needs an explicit cast.
     */
    private float overs, strike_rate;

    /**
     * Parameters do not follow the field order: overs comes second, average and econ_rate precede
     * medians, strike_rate sits between noball and four_wickets, and rate is last, so positional
     * callers must match this signature exactly. Values are stored without range checks.
     */
    public Team_Bowler(int matches, float overs, int innings, double average, double econ_rate, int medians, int runs, int wickets, int wide, int noball, float strike_rate, int four_wickets, int five_wickets, int ten_wickets, double rate) {
        this.matches = matches;
        this.overs = overs;
        this.innings = innings;
        this.average = average;
        this.econ_rate = econ_rate;
        this.medians = medians;
        this.runs = runs;
        this.wickets = wickets;
        this.wide = wide;
        this.noball = noball;
        this.strike_rate = strike_rate;
        this.four_wickets = four_wickets;
        this.five_wickets = five_wickets;
        this.ten_wickets = ten_wickets;
        this.rate = rate;
    }

    public int getMatches() {
        return matches;
    }

    public void setMatches(int matches) {
        this.matches = matches;
    }

    public float getOvers() {
        return overs;
    }

    public void setOvers(float overs) {
        this.overs = overs;
    }

    public int getInnings() {
        return innings;
    }

    public void setInnings(int innings) {
        this.innings = innings;
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public double getEcon_rate() {
        return econ_rate;
    }

    public void setEcon_rate(double econ_rate) {
        this.econ_rate = econ_rate;
    }

    public int getMedians() {
        return medians;
    }

    public void setMedians(int medians) {
        this.medians = medians;
    }

    public int getRuns() {
        return runs;
    }

    /**
     * Changes runs alone; average and econ_rate keep their old values.
     */
    public void setRuns(int runs) {
        this.runs = runs;
    }

    public int getWickets() {
        return wickets;
    }

    /**
     * Changes wickets alone; average and strike_rate are not recalculated.
     */
    public void setWickets(int wickets) {
        this.wickets = wickets;
    }

    public int getWide() {
        return wide;
    }

    public void setWide(int wide) {
        this.wide = wide;
    }

    public int getNoball() {
        return noball;
    }

    public void setNoball(int noball) {
        this.noball = noball;
    }

    public float getStrike_rate() {
        return strike_rate;
    }

    public void setStrike_rate(float strike_rate) {
        this.strike_rate = strike_rate;
    }

    public int getFour_wickets() {
        return four_wickets;
    }

    public void setFour_wickets(int four_wickets) {
        this.four_wickets = four_wickets;
    }

    public int getFive_wickets() {
        return five_wickets;
    }

    public void setFive_wickets(int five_wickets) {
        this.five_wickets = five_wickets;
    }

    public int getTen_wickets() {
        return ten_wickets;
    }

    public void setTen_wickets(int ten_wickets) {
        this.ten_wickets = ten_wickets;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

}
