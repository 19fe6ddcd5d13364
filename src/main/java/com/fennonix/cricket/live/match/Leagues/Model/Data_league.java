/*
 * Gson maps the reply's top-level "data" array here; getData returns null when that key is absent.
 */
package com.fennonix.cricket.live.match.Leagues.Model;

import java.util.ArrayList;

public class Data_league {

    private ArrayList<League_Model> data;

    public ArrayList<League_Model> getData() {
        return data;
    }

    public void setData(ArrayList<League_Model> data) {
        this.data = data;
    }

}
