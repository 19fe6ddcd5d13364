/*
 * Binds chat messages to RecyclerView rows. Each row is inflated from item_message, and its holder
 * caches four text views that onBindViewHolder fills from the Message at that position. updateList
 * swaps the whole list reference and asks for a full redraw, so getItemCount and later binds read
 * the new list.
 */
package com.fennonix.cricket.live.match.liveLine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonix.cricket.live.match.R;

import java.util.List;

/** Chat rows: sender, message, time and date. */
public class Message_Adapter extends RecyclerView.Adapter<Message_Adapter.MessageViewHolder> {
    /**
     * Not final so that updateList can replace it; the adapter only calls get and size on it, so
     * an unmodifiable list works.
     */
    private List<Message> list;
    private final Context context;

    public Message_Adapter(List<Message> list, Context context) {
        this.list = list;
        this.context = context;
    }

    /** Shows the given list in place of the current one, which may be unmodifiable. */
    public void updateList(List<Message> list) {
        this.list = list;
        // Without this call the RecyclerView keeps showing rows of the old list; no changed ranges
        // are computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is still
        // passed so the layout's parameters apply.
        return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        Message message = list.get(position);
        holder.sender.setText(message.getSender());
        holder.message.setText(message.getMessage());
        holder.time.setText(message.getTime());
        holder.date.setText(message.getDate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView sender, message, time, date;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            sender = itemView.findViewById(R.id.tv_sender);
            message = itemView.findViewById(R.id.tv_message);
            time = itemView.findViewById(R.id.tv_time);
            date = itemView.findViewById(R.id.tv_date);
        }
    }
}
