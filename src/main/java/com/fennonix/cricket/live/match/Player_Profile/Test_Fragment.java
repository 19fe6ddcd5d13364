package com.fennonix.cricket.live.match.Player_Profile;

/** The profile's Test/5day career tab. */
public class Test_Fragment extends Career_Fragment {
    public Test_Fragment() {
        super("Test/5day");
    }
}
