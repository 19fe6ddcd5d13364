/*
 * Wraps a single Data_Model_Team_Player under a data property, read and replaced only through its
 * getter and setter.
 */
package com.fennonix.cricket.live.match.Player_Profile.Model_Team_Players;

public class Main_Data_Model {
    private Data_Model_Team_Player data;

    public Data_Model_Team_Player getData() {
        return data;
    }

    public void setData(Data_Model_Team_Player data) {
        this.data = data;
    }

}
