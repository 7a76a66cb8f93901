/*
 * Exposes the no_wifi_connection layout's button, image and message label, plus its
 * ConstraintLayout root, as typed fields. Callers can inflate, which creates the views and then
 * calls bind, or they can call bind on an existing tree. bind resolves each required child by ID
 * and stops with an exception at the first one it cannot find.
 */
package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

public final class NoWifiConnectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnTurnWIfiOn;

  /**
   * Refers to the root view, not a child, so it is always identical to rootView.
   */
  @NonNull
  public final ConstraintLayout clNoWifiConnection;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final TextView tvNoWifiMessage;

  public NoWifiConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTurnWIfiOn, @NonNull ConstraintLayout clNoWifiConnection,
      @NonNull ImageView ivNoWifi, @NonNull TextView tvNoWifiMessage) {
    this.rootView = rootView;
    this.btnTurnWIfiOn = btnTurnWIfiOn;
    this.clNoWifiConnection = clNoWifiConnection;
    this.ivNoWifi = ivNoWifi;
    this.tvNoWifiMessage = tvNoWifiMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoWifiConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWifiConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to derive layout params, and attachment is done by hand
    // afterwards. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.no_wifi_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWifiConnectionBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id just before its search, so a break from this block carries the
    // failing ID out with it.
    missingId: {
      id = R.id.btnTurnWIfiOn;
      Button btnTurnWIfiOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnWIfiOn == null) {
        break missingId;
      }

      // Placed after the button lookup: with a missing button and a wrong root type, the
      // missing-view error wins.
      ConstraintLayout clNoWifiConnection = (ConstraintLayout) rootView;

      id = R.id.ivNoWifi;
      ImageView ivNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivNoWifi == null) {
        break missingId;
      }

      id = R.id.tvNoWifiMessage;
      TextView tvNoWifiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWifiMessage == null) {
        break missingId;
      }

      return new NoWifiConnectionBinding((ConstraintLayout) rootView, btnTurnWIfiOn,
          clNoWifiConnection, ivNoWifi, tvNoWifiMessage);
    }
    // getResourceName converts the int to a "package:id/name" string. A missing ivNoWifi, for
    // instance, yields a message ending in id/ivNoWifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
