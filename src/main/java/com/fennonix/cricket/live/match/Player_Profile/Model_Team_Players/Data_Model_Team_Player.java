package com.fennonix.cricket.live.match.Player_Profile.Model_Team_Players;

import java.util.ArrayList;

/** A player with the career entries the API includes: one per format and season. */
public class Data_Model_Team_Player {
    private ArrayList<Career> career;

    public ArrayList<Career> getCareer() {
        return career;
    }

    public static class Career {
        private String type;
        private Team_Batsman batting;
        private Team_Bowler bowling;

        public String getType() {
            return type;
        }

        public Team_Batsman getBatting() {
            return batting;
        }

        public Team_Bowler getBowling() {
            return bowling;
        }
    }
}
