/*
 * Shows Player_ranking_model entries in a RecyclerView, one layout_player_ranking row each.
 * onCreateViewHolder inflates a row and wraps it in a RankingViewHolder, which looks up its four
 * TextViews once. onBindViewHolder then copies the rank, team, player name and rating of the entry
 * at that position into them.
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

public class Player_ranking_adapter extends RecyclerView.Adapter<Player_ranking_adapter.RankingViewHolder> {

    /**
     * Kept by reference, not copied, so getItemCount sees rows the caller adds to this list later.
     */
    List <Player_ranking_model> list;

    public Player_ranking_adapter(List<Player_ranking_model> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

         // attachToRoot is false because RecyclerView attaches the row itself; parent only
         // supplies its layout params.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_player_ranking,parent,false);
         return new RankingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingViewHolder holder, int position) {
        // Each getter returns a String, so setText takes the text overload and not the int
        // resource-id one; a null value shows as empty text.
        holder.tvpos.setText(list.get(position).getRank());
        holder.tvTeamName.setText(list.get(position).getTeamName());
        holder.tvPlayer.setText(list.get(position).getPlayerName());
        holder.tvRating.setText(list.get(position).getPlayerRating());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class RankingViewHolder extends RecyclerView.ViewHolder
    {

        TextView tvpos,tvTeamName,tvPlayer,tvRating;
        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);
            tvpos = itemView.findViewById(R.id.position);
            tvTeamName = itemView.findViewById(R.id.TeamName);
            tvPlayer = itemView.findViewById(R.id.player_name);
            tvRating = itemView.findViewById(R.id.PlayerRating);

        }
    }
}
