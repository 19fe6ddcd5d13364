/*
 * Holds one delivery for the score adapter: runs, a noball flag kept as an int, a name, a wicket
 * flag and a ball value stored as a double. The adapter reads runs, noball, name and isWicket to
 * pick each ball's label and tint.
 */
package com.fennonix.cricket.live.match.liveLine.Score;

public class Score_Model {

    public int runs, noball;
    String name;
    double ball;
    boolean isWicket;

    /**
     * The arguments come in the order runs, noball, name, isWicket, ball, so isWicket comes before
     * ball.
     */
    public Score_Model(int runs, int noball,String name, boolean isWicket, double ball) {
        this.runs=runs;
        this.noball=noball;
        this.name=name;
        this.ball=ball;
        this.isWicket=isWicket;

    }

    public double getBall() {
        return ball;
    }

    public void setBall(float ball) {
        this.ball = ball;
    }

    public int getRuns() {
        return runs;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public int getNoball() {
        return noball;
    }

    public void setNoball(int noball) {
        this.noball = noball;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isWicket() {
        return isWicket;
    }

    public void setWicket(boolean wicket) {
        isWicket = wicket;
    }

}
