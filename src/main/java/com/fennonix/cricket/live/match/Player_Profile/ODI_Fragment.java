package com.fennonix.cricket.live.match.Player_Profile;

/** The profile's ODI career tab. */
public class ODI_Fragment extends Career_Fragment {
    public ODI_Fragment() {
        super("ODI");
    }
}
