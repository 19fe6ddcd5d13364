package com.fennonix.cricket.live.match.Player_Profile;

/** The profile's T20 career tab. */
public class T20_Fragment extends Career_Fragment {
    public T20_Fragment() {
        super("T20");
    }
}
