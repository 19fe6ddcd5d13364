/*
 * Binds a list of Score_Model deliveries to a RecyclerView, one scoring_layout item per entry,
 * each showing a short label on a tinted card. onCreateViewHolder inflates the item, and the
 * holder looks up its TextView and CardView once, so onBindViewHolder only has to set the text and
 * the tint. The adapter keeps the list reference it was given, so the item count and binding
 * follow whatever that list holds when RecyclerView asks.
 */
package com.fennonix.cricket.live.match.liveLine.Score;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.R;

import java.util.List;

public class Score_Adapter extends RecyclerView.Adapter<Score_Adapter.scoreViewHolder> {
    List<Score_Model> list;

    public Score_Adapter(List<Score_Model> list) {
        this.list = list;

    }

    @NonNull
    @Override
    public Score_Adapter.scoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.scoring_layout, parent, false);
        return new scoreViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Score_Adapter.scoreViewHolder holder, int position) {

        // Branches are tried in order and the first match wins: a wicket beats everything, then
        // runs 4, a no-ball, runs 6, runs 0, a name containing LBW, a name containing Wide, and
        // otherwise the run count. For example, runs 4 with noball 1 shows "4", and runs 0 with a
        // name containing Wide shows "0".
        if (list.get(position).isWicket()){
            holder.tv.setText("W");
            // Every branch sets a tint, so a recycled card never keeps the previous ball's colour.
            holder.cardView.getBackground().setTint(Color.parseColor("#E9CA1212"));
        }
        else if (list.get(position).getRuns()==4){
            holder.tv.setText("4");
            holder.cardView.getBackground().setTint(Color.parseColor("#E41976D2"));
        }

        else if (list.get(position).getNoball()==1){
            holder.tv.setText("N");
            holder.cardView.getBackground().setTint(Color.parseColor("#E9CA1212"));
        }

        else if (list.get(position).getRuns()==6){
            holder.tv.setText("6");
            holder.cardView.getBackground().setTint(Color.parseColor("#E41976D2"));

        }
        else if (list.get(position).getRuns()==0){
            holder.tv.setText("0");
            holder.cardView.getBackground().setTint(Color.parseColor("#94AA94"));

        }
        else if (list.get(position).getName().contains("LBW")){
            holder.tv.setText("lb");
            holder.cardView.getBackground().setTint(Color.parseColor("#E9CA1212"));

        }
        else if (list.get(position).getName().contains("Wide")){
            holder.tv.setText("wd");
            holder.cardView.getBackground().setTint(Color.parseColor("#E41976D2"));
        }
        else {
            // Any other run count is shown as its number, e.g. runs 2 gives "2".
            holder.tv.setText(String.valueOf(list.get(position).getRuns()));
            holder.cardView.getBackground().setTint(Color.parseColor("#388E3C"));
        }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class scoreViewHolder extends RecyclerView.ViewHolder {

        TextView tv;
        CardView cardView;

        public scoreViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in scoring_layout, because onBindViewHolder uses these views
            // without null checks.
            tv = itemView.findViewById(R.id.tvball);
            cardView = itemView.findViewById(R.id.cardView);
        }
    }
}
