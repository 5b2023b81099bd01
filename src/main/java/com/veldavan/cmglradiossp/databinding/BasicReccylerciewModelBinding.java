/*
 * Binds the basic_reccylerciew_model layout, whose root is a CardView holding one required
 * TextView. bind casts the root to CardView for both rootView and the recyclerView field, so those
 * two refer to the same object. It then looks up textView_recyclerView and, if that view is
 * absent, fails with a NullPointerException naming the id.
 */
package com.veldavan.cmglradiossp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavan.cmglradiossp.R;

public final class BasicReccylerciewModelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView recyclerView;

  @NonNull
  public final TextView textViewRecyclerView;

  private BasicReccylerciewModelBinding(@NonNull CardView rootView,
      @NonNull CardView recyclerView, @NonNull TextView textViewRecyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textViewRecyclerView = textViewRecyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicReccylerciewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicReccylerciewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the root is added with
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.basic_reccylerciew_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicReccylerciewModelBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with a
    // ClassCastException before the child is searched.
    CardView recyclerView = (CardView) rootView;

    int id = R.id.textView_recyclerView;
    TextView textViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
    // With a single lookup there is no labelled block; the missing-view error is thrown in place,
    // with the same message format as the other bindings.
    if (textViewRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BasicReccylerciewModelBinding((CardView) rootView, recyclerView,
        textViewRecyclerView);
  }
}
