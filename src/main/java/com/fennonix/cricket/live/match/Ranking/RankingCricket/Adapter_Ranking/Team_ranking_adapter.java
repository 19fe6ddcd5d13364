/*
 * Shows Team_ranking_model entries in a RecyclerView, one layout_team_ranking row each.
 * onCreateViewHolder inflates a row and wraps it in a RankingViewHolder, which looks up its five
 * TextViews once. onBindViewHolder then fills them with the position, name, matches, points and
 * rating of the entry at that position.
 */
package com.fennonix.cricket.live.match.Ranking.RankingCricket.Adapter_Ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.R;

import java.util.List;

public class Team_ranking_adapter extends RecyclerView.Adapter<Team_ranking_adapter.RankingViewHolder> {
    /**
     * Kept by reference, not copied, so getItemCount sees rows added to this list later.
     */
    List <Team_ranking_model> list;

    public Team_ranking_adapter(List<Team_ranking_model> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

         // attachToRoot is false because RecyclerView attaches the row itself; parent only
         // supplies its layout params.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_team_ranking,parent,false);
         return new RankingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingViewHolder holder, int position) {
        // All five getters return Strings, so setText takes the text overload, not the int
        // resource-id one; a null value shows as empty text.
        holder.tvpos.setText(list.get(position).getTeamPosition());
        holder.tvTeamName.setText(list.get(position).getTeamName());
        holder.tvMatches.setText(list.get(position).getTeamMatches());
        holder.tvPoints.setText(list.get(position).getTeamPoints());
        holder.tvRating.setText(list.get(position).getTeamRating());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class RankingViewHolder extends RecyclerView.ViewHolder
    {

        TextView tvpos,tvTeamName,tvMatches,tvPoints,tvRating;
        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);
            tvpos = itemView.findViewById(R.id.position);
            tvTeamName = itemView.findViewById(R.id.team_name);
            tvMatches = itemView.findViewById(R.id.Teammatches);
            tvPoints = itemView.findViewById(R.id.teamPoints);
            tvRating = itemView.findViewById(R.id.teamRating);

        }
    }
}
