/*
 * Lists squad members. Each row shows the player's name, role and picture, the picture loaded
 * through Tools.loadImage. A click starts Activity_Profile_Players with the player's id and name
 * and the team's id and name as extras.
 */
package com.fennonix.cricket.live.match.liveLine.Team_Squad;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.Player_Profile.Activity_Profile_Players;
import com.fennonix.cricket.live.match.R;
import com.fennonix.cricket.live.match.Tools;

import java.util.List;

/** Squad rows: name, role and picture. A row opens the player's profile. */
public class AdapterPlayer extends RecyclerView.Adapter<AdapterPlayer.PlayerViewHolder> {
    /**
     * Read by position on each bind; nothing in this class notifies the RecyclerView when the list
     * changes.
     */
    private final List<ModelPlayer> list;

    public AdapterPlayer(List<ModelPlayer> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, which is why the constructor takes no Context.
        return new PlayerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_player, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerViewHolder holder, int position) {
        // Final so that the click listener below captures this row's player; when a recycled
        // holder is bound again, its old listener is replaced by a new one.
        final ModelPlayer player = list.get(position);
        holder.name.setText(player.getFull_name());
        holder.role.setText(player.getType());
        Tools.loadImage(player.getImageUrl(), holder.picture);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row view's own context starts the profile screen.
                Intent intent = new Intent(v.getContext(), Activity_Profile_Players.class);
                // All four extras are Strings, because ModelPlayer keeps ids as strings.
                intent.putExtra("playerId", player.getPlayerId());
                intent.putExtra("playerName", player.getFull_name());
                intent.putExtra("teamId", player.getTeamId());
                intent.putExtra("teamName", player.getTeamName());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class PlayerViewHolder extends RecyclerView.ViewHolder {
        ImageView picture;
        TextView name, role;

        PlayerViewHolder(@NonNull View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.img_player);
            name = itemView.findViewById(R.id.tv_player_name);
            role = itemView.findViewById(R.id.tv_player_role);
        }
    }
}
