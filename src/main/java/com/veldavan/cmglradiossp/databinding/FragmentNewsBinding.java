/*
 * Holds typed references to the views of the news screen layout, so callers reach them without
 * repeated lookups. An instance comes from inflate, which inflates the layout and hands its root
 * to bind, or from bind on a view that is already inflated. bind looks up each required child by
 * ID in a fixed order and throws, naming the ID, at the first one it cannot find.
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
 s in #R.layout.fragment_news
 */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnFallo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView screenDisconnected;

  /**
   * The same object as rootView: bind takes it from the root itself instead of looking up a child.
   */
  @NonNull
  public final FrameLayout screenNews;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentNewsBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnFallo,
      @NonNull RecyclerView recyclerView, @NonNull CardView screenDisconnected,
      @NonNull FrameLayout screenNews, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnFallo = btnFallo;
    this.recyclerView = recyclerView;
    this.screenDisconnected = screenDisconnected;
    this.screenNews = screenNews;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; the parent still supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID being
    // searched, so the code after the block can report exactly that view.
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

      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      FrameLayout screenNews = (FrameLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentNewsBinding((FrameLayout) rootView, btnFallo, recyclerView,
          screenDisconnected, screenNews, swipeRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
