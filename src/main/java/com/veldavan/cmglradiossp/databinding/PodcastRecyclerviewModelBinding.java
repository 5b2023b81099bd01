/*
 * Gives typed access to the views of one podcast list row: a CardView root with an image, a date,
 * a description and a title. inflate inflates the row layout and passes its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind resolves the image and the three text
 * views by ID in a fixed order and throws, naming the ID, at the first one it cannot find, so a
 * returned instance has every field set.
 */
package com.veldavan.cmglradiossp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavan.cmglradiossp.R;

/**
 * Class for binding {@link View}
 s in #R.layout.podcast_recyclerview_model
 */
public final class PodcastRecyclerviewModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewPodcast;

  /**
   * Despite its name, this field is the row's root card itself, the same object as rootView, and
   * not a list.
   */
  @NonNull
  public final CardView recyclerView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textViewRecyclerViewDescription;

  @NonNull
  public final TextView textViewRecyclerViewTitle;

  private PodcastRecyclerviewModelBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewPodcast, @NonNull CardView recyclerView,
      @NonNull TextView textDate, @NonNull TextView textViewRecyclerViewDescription,
      @NonNull TextView textViewRecyclerViewTitle) {
    this.rootView = rootView;
    this.imageViewPodcast = imageViewPodcast;
    this.recyclerView = recyclerView;
    this.textDate = textDate;
    this.textViewRecyclerViewDescription = textViewRecyclerViewDescription;
    this.textViewRecyclerViewTitle = textViewRecyclerViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PodcastRecyclerviewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PodcastRecyclerviewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the row root itself; the parent only supplies
    // layout parameters until the optional attach below.
    View root = inflater.inflate(R.layout.podcast_recyclerview_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PodcastRecyclerviewModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block with id still holding the missing ID, which the
    // code after the block reports.
    missingId: {
      id = R.id.image_view_podcast;
      ImageView imageViewPodcast = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPodcast == null) {
        break missingId;
      }

      // Taken from the root rather than from a child lookup; the cast throws ClassCastException if
      // the row root is not a CardView.
      CardView recyclerView = (CardView) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textView_recyclerView_description;
      TextView textViewRecyclerViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecyclerViewDescription == null) {
        break missingId;
      }

      id = R.id.textView_recyclerView_title;
      TextView textViewRecyclerViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecyclerViewTitle == null) {
        break missingId;
      }

      return new PodcastRecyclerviewModelBinding((CardView) rootView, imageViewPodcast,
          recyclerView, textDate, textViewRecyclerViewDescription, textViewRecyclerViewTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
