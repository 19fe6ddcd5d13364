package com.fennonix.cricket.live.match.Ranking;

import androidx.fragment.app.FragmentManager;

import com.fennonix.cricket.live.match.liveLine.Pager_Live_Adapter;

/** The ranking tabs: the same titled pages as the live line's. */
public class Pager_Ranking_Adapter extends Pager_Live_Adapter {
    public Pager_Ranking_Adapter(FragmentManager fm) {
        super(fm);
    }
}
