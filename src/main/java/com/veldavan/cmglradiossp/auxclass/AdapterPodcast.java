/*
 * A RecyclerView adapter used by both programme and audio-news lists. Each bind fills the image,
 * relative date, title and excerpt from the PostPodcast at that position, and sets a click handler
 * that passes that post to the listener. Rows are recycled, so every bind must overwrite every
 * field it sets, the image included.
 */
package com.veldavan.cmglradiossp.auxclass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldavan.cmglradiossp.R;
import com.veldavan.cmglradiossp.databinding.PodcastRecyclerviewModelBinding;
import com.veldavan.cmglradiossp.model.PostPodcast;

import java.util.List;

/**
 * Shows one podcast per row (podcast_recyclerview_model): its image, how long ago it was
 * published, its title and its excerpt as plain text. The tapped post goes to the listener.
 */
public class AdapterPodcast extends RecyclerView.Adapter<AdapterPodcast.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(PostPodcast post);
    }

    private final Context context;
    private final OnItemClickListener listener;
    private final List<PostPodcast> posts;

    public AdapterPodcast(Context context, OnItemClickListener listener, List<PostPodcast> posts) {
        this.context = context;
        this.listener = listener;
        this.posts = posts;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PodcastRecyclerviewModelBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PostPodcast post = posts.get(position);
        // A row without a featured image shows the placeholder, also when it is recycled.
        if (post.getFeaturedImageUrl() != null) {
            // Glide replaces any earlier request on the same view, so a recycled row does not end
            // up showing an older image.
            Glide.with(context).load(post.getFeaturedImageUrl()).into(holder.binding.imageViewPodcast);
        } else {
            // Clearing first cancels any Glide load still pending for this recycled view;
            // otherwise it could finish later and cover the placeholder with another post's image.
            Glide.with(context).clear(holder.binding.imageViewPodcast);
            holder.binding.imageViewPodcast.setImageResource(R.drawable.cascos_red);
        }
        holder.binding.textDate.setText(post.getTimeAgo());
        holder.binding.textViewRecyclerViewTitle.setText(post.getTitle().getRendered());
        // The excerpt goes through getRenderedText while the title uses getRendered. ScreensTest
        // compares this text with a plain sentence.
        holder.binding.textViewRecyclerViewDescription.setText(post.getExcerpt().getRenderedText());
        holder.itemView.setOnClickListener(v -> listener.onItemClick(post));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PodcastRecyclerviewModelBinding binding;

        ViewHolder(PodcastRecyclerviewModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
