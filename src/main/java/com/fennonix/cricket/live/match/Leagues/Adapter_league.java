/*
 * Shows a mixed list in a RecyclerView, where each League_Model element becomes a league row with
 * name, code, season name and logo, and any other element becomes an empty frame for an ad.
 * getItemViewType picks the kind from the element's runtime class and onCreateViewHolder builds
 * the matching holder. onBindViewHolder fills league holders only, casting the element at the same
 * position back to League_Model.
 */
package com.fennonix.cricket.live.match.Leagues;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.Leagues.Model.League_Model;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Tools;

import java.util.List;

/** League rows (name, code, logo and season) mixed with native ad slots. */
public class Adapter_league extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view-type keys: getItemViewType returns one and onCreateViewHolder branches on
     * it, so the two values must stay distinct.
     */
    private static final int TYPE_LEAGUE = 0;
    private static final int TYPE_AD = 1;

    /**
     * The caller's list is held by reference, not copied, so each position read here is whatever
     * that list holds at bind time.
     */
    private final List<Object> list;
    private final Context context;

    public Adapter_league(List<Object> list, int numberOfItems, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a League_Model, including a null element, is treated as an ad slot.
        return list.get(position) instanceof League_Model ? TYPE_LEAGUE : TYPE_AD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            // The slot of a native ad, which stays empty while no ad has loaded.
            return new RecyclerView.ViewHolder(new FrameLayout(context)) {
            };
        }
        // With attachToRoot false, RecyclerView attaches the row itself; parent is passed only so
        // the layout params from the XML apply.
        return new LeagueViewHolder(LayoutInflater.from(context).inflate(R.layout.item_league, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Ad slots have nothing to bind, and returning here keeps the League_Model cast below from
        // failing on them.
        if (!(viewHolder instanceof LeagueViewHolder)) {
            return;
        }
        LeagueViewHolder holder = (LeagueViewHolder) viewHolder;
        League_Model league = (League_Model) list.get(position);
        holder.name.setText(league.getName());
        holder.code.setText(league.getCode());
        // A league without an included season shows empty text instead of failing on null.
        holder.season.setText(league.getSeason() == null ? "" : league.getSeason().getName());
        // A null or empty image path loads nothing into the logo view.
        Tools.loadImage(league.getImage_path(), holder.logo);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class LeagueViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name, code, season;

        LeagueViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.img_league);
            name = itemView.findViewById(R.id.tv_league_name);
            code = itemView.findViewById(R.id.tv_league_code);
            season = itemView.findViewById(R.id.tv_season);
        }
    }
}
