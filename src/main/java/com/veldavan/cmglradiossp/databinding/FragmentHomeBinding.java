/*
 * Binds the fragment_home layout, a FrameLayout root holding many cards, images and text views, to
 * public final fields. bind performs twenty-two id lookups among the root's descendants in a fixed
 * order. It takes screenHome from the root itself, so screenHome and getRoot() are the same
 * FrameLayout. Only when every lookup succeeds does it call the private constructor, which stores
 * each view once. The first missing id aborts binding with a NullPointerException naming it, and a
 * view of the wrong class aborts it with a ClassCastException.
 */
package com.veldavan.cmglradiossp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldavan.cmglradiossp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from R.id.about_us_card_view. Like most fields here, its name is the camelCase form
   * of a snake_case id.
   */
  @NonNull
  public final CardView aboutUsCardView;

  @NonNull
  public final CardView cardViewTitularHomeFragment;

  @NonNull
  public final CardView cardviewNoticiasDeAudio;

  @NonNull
  public final CardView cardviewProgramasRadio;

  @NonNull
  public final CardView clasificadosCloCardView;

  @NonNull
  public final ImageView imgTitularHomeFragment;

  @NonNull
  public final CardView parrillaDeProgramacion;

  @NonNull
  public final CardView podcastCardView;

  /**
   * Not looked up by id: it is the root cast to FrameLayout, the same object as rootView.
   */
  @NonNull
  public final FrameLayout screenHome;

  /**
   * Found by R.id.swipeRefreshLayout, an id name also bound in other layouts of this package. Each
   * binding resolves it only beneath its own root, so the layouts do not interfere.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * textDate0 to textDate2 come from text_date_0, text_date_1 and text_date_2, looked up in that
   * order.
   */
  @NonNull
  public final TextView textDate0;

  @NonNull
  public final TextView textDate1;

  @NonNull
  public final TextView textDate2;

  @NonNull
  public final TextView textTitularInformativo;

  @NonNull
  public final TextView textViewClasificados;

  @NonNull
  public final TextView textViewRecyclerViewDescription;

  @NonNull
  public final TextView textViewRecyclerViewTitle;

  /**
   * titularPost1 and its _img and _title views are found by separate lookups under the root, not
   * inside this card. Each is therefore located regardless of how deeply it is nested.
   */
  @NonNull
  public final CardView titularPost1;

  @NonNull
  public final ImageView titularPost1Img;

  @NonNull
  public final TextView titularPost1Title;

  /**
   * Same pattern as titularPost1. These three lookups come last, so a failure among them means
   * every earlier view was present.
   */
  @NonNull
  public final CardView titularPost2;

  @NonNull
  public final ImageView titularPost2Img;

  @NonNull
  public final TextView titularPost2Title;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull CardView aboutUsCardView,
      @NonNull CardView cardViewTitularHomeFragment, @NonNull CardView cardviewNoticiasDeAudio,
      @NonNull CardView cardviewProgramasRadio, @NonNull CardView clasificadosCloCardView,
      @NonNull ImageView imgTitularHomeFragment, @NonNull CardView parrillaDeProgramacion,
      @NonNull CardView podcastCardView, @NonNull FrameLayout screenHome,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textDate0,
      @NonNull TextView textDate1, @NonNull TextView textDate2,
      @NonNull TextView textTitularInformativo, @NonNull TextView textViewClasificados,
      @NonNull TextView textViewRecyclerViewDescription,
      @NonNull TextView textViewRecyclerViewTitle, @NonNull CardView titularPost1,
      @NonNull ImageView titularPost1Img, @NonNull TextView titularPost1Title,
      @NonNull CardView titularPost2, @NonNull ImageView titularPost2Img,
      @NonNull TextView titularPost2Title) {
    // Assigns each argument to its field. Only bind calls this constructor, and only after every
    // view has been found non-null.
    this.rootView = rootView;
    this.aboutUsCardView = aboutUsCardView;
    this.cardViewTitularHomeFragment = cardViewTitularHomeFragment;
    this.cardviewNoticiasDeAudio = cardviewNoticiasDeAudio;
    this.cardviewProgramasRadio = cardviewProgramasRadio;
    this.clasificadosCloCardView = clasificadosCloCardView;
    this.imgTitularHomeFragment = imgTitularHomeFragment;
    this.parrillaDeProgramacion = parrillaDeProgramacion;
    this.podcastCardView = podcastCardView;
    this.screenHome = screenHome;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textDate0 = textDate0;
    this.textDate1 = textDate1;
    this.textDate2 = textDate2;
    this.textTitularInformativo = textTitularInformativo;
    this.textViewClasificados = textViewClasificados;
    this.textViewRecyclerViewDescription = textViewRecyclerViewDescription;
    this.textViewRecyclerViewTitle = textViewRecyclerViewTitle;
    this.titularPost1 = titularPost1;
    this.titularPost1Img = titularPost1Img;
    this.titularPost1Title = titularPost1Title;
    this.titularPost2 = titularPost2;
    this.titularPost2Img = titularPost2Img;
    this.titularPost2Title = titularPost2Title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. addView runs afterwards when attachToParent is true, so a
    // null parent is allowed only with false.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The lookup order below fixes which id a failure reports: the card and header views first,
    // then swipeRefreshLayout, then the date and text views, and the two post groups last.
    missingId: {
      id = R.id.about_us_card_view;
      // Each result is cast to its declared type on assignment. If about_us_card_view names a view
      // that is not a CardView, binding fails with a ClassCastException rather than the
      // missing-view error.
      CardView aboutUsCardView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsCardView == null) {
        break missingId;
      }

      id = R.id.cardViewTitularHomeFragment;
      CardView cardViewTitularHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTitularHomeFragment == null) {
        break missingId;
      }

      id = R.id.cardview_noticias_de_audio;
      CardView cardviewNoticiasDeAudio = ViewBindings.findChildViewById(rootView, id);
      if (cardviewNoticiasDeAudio == null) {
        break missingId;
      }

      id = R.id.cardview_programas_radio;
      CardView cardviewProgramasRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardviewProgramasRadio == null) {
        break missingId;
      }

      id = R.id.clasificados_clo_card_view;
      CardView clasificadosCloCardView = ViewBindings.findChildViewById(rootView, id);
      if (clasificadosCloCardView == null) {
        break missingId;
      }

      id = R.id.imgTitularHomeFragment;
      ImageView imgTitularHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (imgTitularHomeFragment == null) {
        break missingId;
      }

      id = R.id.parrilla_de_programacion;
      CardView parrillaDeProgramacion = ViewBindings.findChildViewById(rootView, id);
      if (parrillaDeProgramacion == null) {
        break missingId;
      }

      id = R.id.podcast_card_view;
      CardView podcastCardView = ViewBindings.findChildViewById(rootView, id);
      if (podcastCardView == null) {
        break missingId;
      }

      // Placed between the podcast and swipeRefreshLayout lookups. A root that is not a
      // FrameLayout therefore fails here only after the first eight lookups have succeeded, and
      // the other fourteen never run.
      FrameLayout screenHome = (FrameLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_date_0;
      TextView textDate0 = ViewBindings.findChildViewById(rootView, id);
      if (textDate0 == null) {
        break missingId;
      }

      id = R.id.text_date_1;
      TextView textDate1 = ViewBindings.findChildViewById(rootView, id);
      if (textDate1 == null) {
        break missingId;
      }

      id = R.id.text_date_2;
      TextView textDate2 = ViewBindings.findChildViewById(rootView, id);
      if (textDate2 == null) {
        break missingId;
      }

      id = R.id.textTitularInformativo;
      TextView textTitularInformativo = ViewBindings.findChildViewById(rootView, id);
      if (textTitularInformativo == null) {
        break missingId;
      }

      id = R.id.text_view_clasificados;
      TextView textViewClasificados = ViewBindings.findChildViewById(rootView, id);
      if (textViewClasificados == null) {
        break missingId;
      }

      // If two descendants share an id, findChildViewById returns the first hit, scanning the
      // root's direct children in order. Duplicate ids therefore bind to one view without any
      // error.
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

      id = R.id.titular_post_1;
      CardView titularPost1 = ViewBindings.findChildViewById(rootView, id);
      if (titularPost1 == null) {
        break missingId;
      }

      id = R.id.titular_post_1_img;
      ImageView titularPost1Img = ViewBindings.findChildViewById(rootView, id);
      if (titularPost1Img == null) {
        break missingId;
      }

      id = R.id.titular_post_1_title;
      TextView titularPost1Title = ViewBindings.findChildViewById(rootView, id);
      if (titularPost1Title == null) {
        break missingId;
      }

      id = R.id.titular_post_2;
      CardView titularPost2 = ViewBindings.findChildViewById(rootView, id);
      if (titularPost2 == null) {
        break missingId;
      }

      id = R.id.titular_post_2_img;
      ImageView titularPost2Img = ViewBindings.findChildViewById(rootView, id);
      if (titularPost2Img == null) {
        break missingId;
      }

      id = R.id.titular_post_2_title;
      TextView titularPost2Title = ViewBindings.findChildViewById(rootView, id);
      if (titularPost2Title == null) {
        break missingId;
      }

      // rootView is cast again for the constructor. The result is the same object as screenHome,
      // so both fields and getRoot() point to one FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, aboutUsCardView,
          cardViewTitularHomeFragment, cardviewNoticiasDeAudio, cardviewProgramasRadio,
          clasificadosCloCardView, imgTitularHomeFragment, parrillaDeProgramacion, podcastCardView,
          screenHome, swipeRefreshLayout, textDate0, textDate1, textDate2, textTitularInformativo,
          textViewClasificados, textViewRecyclerViewDescription, textViewRecyclerViewTitle,
          titularPost1, titularPost1Img, titularPost1Title, titularPost2, titularPost2Img,
          titularPost2Title);
    }
    // id is whatever the last assignment before the break set. With titular_post_2_img absent, the
    // message reads "Missing required view with ID:
    // com.veldavan.cmglradiossp:id/titular_post_2_img", and titular_post_2_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
