/*
 * Shows the player's Info tab by copying static fields of common into the views of fragment_info
 * when its view is created. It has no data source of its own: Activity_Profile_Players sets the
 * values in its response handler before it adds this fragment. They are read only once, so later
 * changes to common do not reach a view that already exists.
 */
package com.fennonix.cricket.live.match.Player_Profile;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fennonix.cricket.live.match.Common.common;
import com.fennonix.cricket.live.match.R;

public class Info_Fragment extends Fragment {
    private TextView tvname;
    private TextView tvteam;
    private TextView tvname2;
    private TextView tvtype;
    private TextView tvbat;
    private TextView tvbowl;
    private TextView tvheight;
    private TextView tvbio;
    private ImageView playerImage;


    public static Info_Fragment newInstance(String param1) {
        Info_Fragment fragment = new Info_Fragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        playerImage = view.findViewById(R.id.player_profile_image);
        tvname = view.findViewById(R.id.playerName);
        tvteam = view.findViewById(R.id.playerteamName);
        tvname2 = view.findViewById(R.id.player_name_row);
        tvtype = view.findViewById(R.id.player_type);
        tvbat = view.findViewById(R.id.batting_style);
        tvbowl = view.findViewById(R.id.BowlingStyle);
        tvheight = view.findViewById(R.id.player_height);
        tvbio = view.findViewById(R.id.playerbio);

        tvname.setText(common.PlayerName);
        tvteam.setText(common.teamName);
        tvname2.setText(common.PlayerName);
        tvtype.setText(common.PlayerType);
        tvbat.setText(common.PlayerBat);
        tvbowl.setText(common.PlayerBowl);
        // The date of birth that the activity stores in PlayerHeight is shown here. An empty
        // string becomes "--".
        if (!common.PlayerHeight.isEmpty())
            tvheight.setText(common.PlayerHeight);
        else
            tvheight.setText("--");

        // The bio is parsed as HTML so that its markup shows as formatting; an empty bio shows "No
        // Data".
        if (!common.PlayerBio.isEmpty()) {
            Spanned bio = Html.fromHtml(common.PlayerBio);
            tvbio.setText(bio);
        } else {
            tvbio.setText("No Data");
        }

        // Any non-empty image path only switches the view to the bundled background_profile
        // drawable. The path itself is not loaded, and an empty path keeps the layout's default
        // image.
        if (!common.PlayerImage.equals("")) {
            playerImage.setImageResource(R.drawable.background_profile);
        }

        return view;
    }
}
