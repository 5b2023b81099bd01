/*
 * A RecyclerView adapter for plain post lists. Each row is inflated through view binding, shows
 * the rendered title of the post at its position, and forwards taps to a listener supplied by the
 * caller. The list is kept by reference and its size is read on every getItemCount, so the caller
 * must notify the adapter after changing it.
 */
package com.veldavan.cmglradiossp.auxclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldavan.cmglradiossp.databinding.BasicReccylerciewModelBinding;
import com.veldavan.cmglradiossp.model.Post;

import java.util.List;

/**
 * Shows one post title per row (basic_reccylerciew_model) and hands the tapped post to the
 * listener.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Post post);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private final List<Post> posts;

    /**
     * The list is stored as given and must not be null, since getItemCount calls size on it.
     */
    public Adapter(Context context, OnItemClickListener listener, List<Post> posts) {
        this.context = context;
        this.listener = listener;
        this.posts = posts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BasicReccylerciewModelBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Post post = posts.get(position);
        holder.binding.textViewRecyclerView.setText(post.getTitle().getRendered());
        // The listener is set again on each bind, so a recycled row reports the post it currently
        // shows, not the one it was created for.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(post));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BasicReccylerciewModelBinding binding;

        ViewHolder(BasicReccylerciewModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
