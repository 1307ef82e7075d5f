/*
 * Inflates activity_settings and keeps typed references to its back icon and seven option rows.
 * inflate creates the tree and calls bind. bind finds every view by id and returns them together,
 * or throws an exception naming the first id missing from the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenmetor.happymoddance.R;

/**
 * Holds the views of the activity_settings layout that SettingsActivity uses.
 */
public final class SettingsBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMyCreation;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWallpaper;

  @NonNull
  public final LinearLayout llWhatsapp;

  /**
   * Stores the views as given; bind is the way to get them from an inflated layout.
   */
  public SettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llMyCreation,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llRate,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llWallpaper,
      @NonNull LinearLayout llWhatsapp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLanguage = llLanguage;
    this.llMyCreation = llMyCreation;
    this.llPrivacy = llPrivacy;
    this.llRate = llRate;
    this.llShare = llShare;
    this.llWallpaper = llWallpaper;
    this.llWhatsapp = llWhatsapp;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached; the caller places the root itself, for example
   * through setContentView.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards lets the parent shape the layout parameters
    // while attaching stays the caller's choice; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Last id tried; the throw after the block reports it.
    int id;
    // Each lookup breaks out of this block on null, so the views are checked in field order and
    // the first missing one is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llMyCreation;
      LinearLayout llMyCreation = ViewBindings.findChildViewById(rootView, id);
      if (llMyCreation == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llWallpaper;
      LinearLayout llWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (llWallpaper == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      LinearLayout llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a RelativeLayout root.
      return new SettingsBinding((RelativeLayout) rootView, ivBack, llLanguage, llMyCreation,
          llPrivacy, llRate, llShare, llWallpaper, llWhatsapp);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
