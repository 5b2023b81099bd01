/*
 * Gives typed access to the views of the podcast list layout: a FrameLayout root holding a button,
 * a list, a disconnected-state card and a pull-to-refresh container. Callers either call inflate,
 * which inflates the layout and passes the result to bind, or call bind on a root they already
 * have. bind resolves the four children by ID one after another and stops with an exception naming
 * the first missing ID.
 */
package com.veldavan.cmglradiossp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavan.cmglradiossp.R;

/**
 * Class for binding {@link View}
 s in #R.layout.fragment_podcast
 */
public final class FragmentPodcastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnFallo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView screenDisconnected;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentPodcastBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnFallo,
      @NonNull RecyclerView recyclerView, @NonNull CardView screenDisconnected,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnFallo = btnFallo;
    this.recyclerView = recyclerView;
    this.screenDisconnected = screenDisconnected;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on the false here; the attach
    // step happens afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_podcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPodcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any failed lookup leaves this block with id set to the ID that was not found,
    // which the message below uses.
    missingId: {
      id = R.id.btnFallo;
      ImageButton btnFallo = ViewBindings.findChildViewById(rootView, id);
      if (btnFallo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.screenDisconnected;
      CardView screenDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (screenDisconnected == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a layout whose root is not a FrameLayout makes
      // this throw ClassCastException.
      return new FragmentPodcastBinding((FrameLayout) rootView, btnFallo, recyclerView,
          screenDisconnected, swipeRefreshLayout);
    }
    // Converts the numeric ID into its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
