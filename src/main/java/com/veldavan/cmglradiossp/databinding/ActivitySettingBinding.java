/*
 * Binds the activity_setting layout to typed fields. bind resolves backButton, the two cards,
 * linearLayout and switchNotification under the root and passes them, together with the root, to
 * the private constructor. main is the root LinearLayout itself rather than a looked-up child, so
 * it and getRoot() refer to one view. Both inflate overloads funnel into bind, so an inflated tree
 * and an existing one go through the same checks and fail the same way, with a
 * NullPointerException naming the first missing id.
 */
package com.veldavan.cmglradiossp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavan.cmglradiossp.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CardView cardViewAboutApk;

  @NonNull
  public final CardView cardViewDev;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout main;

  /**
   * Typed as the platform android.widget.Switch, so the view with id switch_notification must be
   * that class or a subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Switch switchNotification;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull CardView cardViewAboutApk, @NonNull CardView cardViewDev,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout main,
      @NonNull Switch switchNotification) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardViewAboutApk = cardViewAboutApk;
    this.cardViewDev = cardViewDev;
    this.linearLayout = linearLayout;
    this.main = main;
    this.switchNotification = switchNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation rather than by the inflater. parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardViewAboutApk;
      CardView cardViewAboutApk = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAboutApk == null) {
        break missingId;
      }

      id = R.id.cardViewDev;
      CardView cardViewDev = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDev == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself is cast here, because child lookups skip rootView. A root that is not a
      // LinearLayout fails at this point, after the four earlier lookups have succeeded and before
      // switch_notification is searched.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.switch_notification;
      Switch switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, backButton, cardViewAboutApk,
          cardViewDev, linearLayout, main, switchNotification);
    }
    // Only the first absent view in lookup order is reported. With cardViewDev and
    // switch_notification both missing, the message names cardViewDev alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
