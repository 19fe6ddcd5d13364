/*
 * Shows a mixed list in a RecyclerView, where each FixtureModel element becomes a row with both
 * teams, scores, venue, formatted date, status and logos. Every other element becomes an empty ad
 * frame. The view type comes from the element's runtime class and drives both holder creation and
 * binding. Tapping a fixture row starts Live_Line with the fixture's match id and status.
 */
package com.fennonix.cricket.live.match.liveLine.FixtureFragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.Common.common;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Tools;
import com.fennonix.cricket.live.match.liveLine.Live_Line;

import java.util.List;

/**
 * Fixture rows mixed with native ad slots. A row opens the match's Live_Line with its id and
 * status.
 */
public class AdapterFixture extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FIXTURE = 0;
    private static final int TYPE_AD = 1;

    private final List<Object> list;
    private final Context context;

    public AdapterFixture(List<Object> list, int numberOfItems, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a FixtureModel, null included, is treated as an ad slot.
        return list.get(position) instanceof FixtureModel ? TYPE_FIXTURE : TYPE_AD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // The slot of a native ad, which stays empty while no ad has loaded.
            return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
            };
        }
        // Inflation uses the parent's context, while the click handler starts activities from the
        // context given to the constructor.
        return new FixtureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fixture, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Ad slots have nothing to bind, and returning here keeps the FixtureModel cast from
        // failing on them.
        if (!(viewHolder instanceof FixtureViewHolder)) {
            return;
        }
        FixtureViewHolder holder = (FixtureViewHolder) viewHolder;
        // The fixture is final so the click listener can capture it. Each bind sets a new
        // listener, replacing the one left from the holder's previous fixture.
        final FixtureModel fixture = (FixtureModel) list.get(position);
        // This shows "Name (SHORT)", and string concatenation prints any null part as "null".
        holder.home.setText(fixture.getHomeTeamName() + " (" + fixture.getShortHomeTeam() + ")");
        holder.away.setText(fixture.getAwayTeamName() + " (" + fixture.getShortAwayTeam() + ")");
        // An empty score hides the overs, so an unstarted fixture shows nothing here.
        holder.homeScore.setText(score(fixture.getHomeScore(), fixture.getHomeOvers()));
        holder.awayScore.setText(score(fixture.getAwayScore(), fixture.getAwayOvers()));
        holder.venue.setText(fixture.getLocationName());
        holder.date.setText(common.formatdate(fixture.getDate()));
        holder.status.setText(fixture.getStatus());
        // A null or empty logo path loads nothing.
        Tools.loadImage(fixture.getHomeTeamLogo(), holder.homeLogo);
        Tools.loadImage(fixture.getAwayTeamLogo(), holder.awayLogo);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Live_Line.class);
                intent.putExtra("matchID", fixture.getMatchid());
                // The status travels under the key "type", not "status".
                intent.putExtra("type", fixture.getStatus());
                context.startActivity(intent);
            }
        });
    }

    /** "145 (20.0)", or nothing when the fixture has no runs yet (blank or empty score). */
    private static String score(String score, String overs) {
        // The score must be non-null because trim is called on it directly. A score of "  " trims
        // to empty and gives "", while "145" with overs "20.0" gives "145 (20.0)".
        return score.trim().isEmpty() ? "" : score + " (" + overs + ")";
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class FixtureViewHolder extends RecyclerView.ViewHolder {
        ImageView homeLogo, awayLogo;
        TextView home, away, homeScore, awayScore, venue, date, status;

        FixtureViewHolder(@NonNull View itemView) {
            super(itemView);
            homeLogo = itemView.findViewById(R.id.img_home);
            awayLogo = itemView.findViewById(R.id.img_away);
            home = itemView.findViewById(R.id.tv_home);
            away = itemView.findViewById(R.id.tv_away);
            homeScore = itemView.findViewById(R.id.tv_home_score);
            awayScore = itemView.findViewById(R.id.tv_away_score);
            venue = itemView.findViewById(R.id.tv_venue);
            date = itemView.findViewById(R.id.tv_date);
            status = itemView.findViewById(R.id.tv_status);
        }
    }
}
