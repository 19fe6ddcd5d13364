/*
 * Wraps the data list of fixture_modal_new records into which getFixtures, getFixturesByDate and
 * getLiveScores responses are parsed.
 */
package com.fennonix.cricket.live.match.liveLine.Model_Class;

import java.util.ArrayList;

public class getFixtures_model {
    private ArrayList<fixture_modal_new> data ;

    public ArrayList<fixture_modal_new> getData() {
        return data;
    }

    public void setData(ArrayList<fixture_modal_new> data) {
        this.data = data;
    }
}
