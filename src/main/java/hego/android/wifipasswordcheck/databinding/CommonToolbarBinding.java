package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

/**
 * Typed view references for common_toolbar. clCommonToolbar is the root itself.
 */
public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adSymbol;

  @NonNull
  public final ConstraintLayout clCommonToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final TextView tvMainTitle;

  public CommonToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adSymbol,
      @NonNull ConstraintLayout clCommonToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivHide, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.adSymbol = adSymbol;
    this.clCommonToolbar = clCommonToolbar;
    this.ivBack = ivBack;
    this.ivHide = ivHide;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adSymbol;
      TextView adSymbol = ViewBindings.findChildViewById(rootView, id);
      if (adSymbol == null) {
        break missingId;
      }

      ConstraintLayout clCommonToolbar = (ConstraintLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      return new CommonToolbarBinding((ConstraintLayout) rootView, adSymbol, clCommonToolbar,
          ivBack, ivHide, tvMainTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
