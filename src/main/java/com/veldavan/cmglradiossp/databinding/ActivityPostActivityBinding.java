/*
 * Binds the views of the activity_post_activity layout to typed fields, so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind. bind looks up each of the eight
 * required child views under the given root and hands them all to the private constructor. As a
 * result, an instance only exists once every field is set, and the fields cannot be reassigned. A
 * caller inflates, or binds a root it already has, then reads the public fields and uses getRoot()
 * as the content view. Any absent id aborts binding with a NullPointerException naming the first
 * missing resource.
 */
package com.veldavan.cmglradiossp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavan.cmglradiossp.R;

public final class ActivityPostActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtom;

  @NonNull
  public final CardView cardViewContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageViewHeader;

  @NonNull
  public final TextView textDatePost;

  @NonNull
  public final TextView titularTextView;

  @NonNull
  public final ImageButton webLink;

  @NonNull
  public final WebView webViewContent;

  private ActivityPostActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtom, @NonNull CardView cardViewContainer,
      @NonNull LinearLayout container, @NonNull ImageView imageViewHeader,
      @NonNull TextView textDatePost, @NonNull TextView titularTextView,
      @NonNull ImageButton webLink, @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.backButtom = backButtom;
    this.cardViewContainer = cardViewContainer;
    this.container = container;
    this.imageViewHeader = imageViewHeader;
    this.textDatePost = textDatePost;
    this.titularTextView = titularTextView;
    this.webLink = webLink;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // deferring attachment. When attachToParent is true, addView is called on parent, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_post_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches only beneath the root's direct children and never matches
    // rootView itself. It returns null for a root that is not a ViewGroup, in which case the very
    // first lookup fails and backButtom's id is reported.
    missingId: {
      id = R.id.backButtom;
      // The generic result is cast to the declared type on assignment. A view with this id but
      // another class therefore ends binding with a ClassCastException rather than the
      // missing-view error.
      ImageButton backButtom = ViewBindings.findChildViewById(rootView, id);
      if (backButtom == null) {
        break missingId;
      }

      id = R.id.cardViewContainer;
      CardView cardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageViewHeader;
      ImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.text_date_post;
      TextView textDatePost = ViewBindings.findChildViewById(rootView, id);
      if (textDatePost == null) {
        break missingId;
      }

      id = R.id.titular_text_view;
      TextView titularTextView = ViewBindings.findChildViewById(rootView, id);
      if (titularTextView == null) {
        break missingId;
      }

      id = R.id.web_link;
      ImageButton webLink = ViewBindings.findChildViewById(rootView, id);
      if (webLink == null) {
        break missingId;
      }

      id = R.id.webViewContent;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups succeed. A root of some other
      // ViewGroup type therefore passes every check and then fails here with a ClassCastException.
      return new ActivityPostActivityBinding((ConstraintLayout) rootView, backButtom,
          cardViewContainer, container, imageViewHeader, textDatePost, titularTextView, webLink,
          webViewContent);
    }
    // Reached only through a break, so id still holds the failing lookup's id. getResourceName
    // yields the package:type/entry form, e.g. a missing web_link gives "Missing required view
    // with ID: com.veldavan.cmglradiossp:id/web_link". Only the first absent view in lookup order
    // is named, even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
