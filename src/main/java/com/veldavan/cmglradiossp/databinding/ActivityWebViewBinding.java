/*
 * Binds the activity_web_view layout to typed fields. bind looks up backButtom,
 * swipeRefreshLayout, web_link and webView among the root's descendants. It takes main from the
 * root itself, so main and getRoot() are the same ConstraintLayout. Either inflate path delegates
 * to bind, and any missing id stops construction with a NullPointerException that names it.
 */
package com.veldavan.cmglradiossp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavan.cmglradiossp.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtom;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageButton webLink;

  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtom, @NonNull ConstraintLayout main,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageButton webLink,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backButtom = backButtom;
    this.main = main;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webLink = webLink;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent only for layout params. addView follows when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backButtom;
      ImageButton backButtom = ViewBindings.findChildViewById(rootView, id);
      if (backButtom == null) {
        break missingId;
      }

      // findChildViewById never returns the root, so main comes from a cast. With a root that is
      // not a ConstraintLayout, this throws after backButtom is found and before the remaining
      // three lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.web_link;
      ImageButton webLink = ViewBindings.findChildViewById(rootView, id);
      if (webLink == null) {
        break missingId;
      }

      id = R.id.webView;
      // If several descendants share the webView id, the one bound is the first found while
      // scanning the root's direct children in order.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((ConstraintLayout) rootView, backButtom, main,
          swipeRefreshLayout, webLink, webView);
    }
    // Example: a layout without web_link arrives here with id set to R.id.web_link, giving a
    // message that ends in ":id/web_link".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
