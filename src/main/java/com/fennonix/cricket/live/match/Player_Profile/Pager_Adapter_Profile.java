package com.fennonix.cricket.live.match.Player_Profile;

import androidx.fragment.app.FragmentManager;

import com.fennonix.cricket.live.match.liveLine.Pager_Live_Adapter;

/** The profile's tabs: the same titled pages as the live line's. */
public class Pager_Adapter_Profile extends Pager_Live_Adapter {
    public Pager_Adapter_Profile(FragmentManager fm) {
        super(fm);
    }
}
