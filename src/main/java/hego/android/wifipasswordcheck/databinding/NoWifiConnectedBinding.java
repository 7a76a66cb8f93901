/*
 * Binds the no_wifi_connected layout, which has a button, an image and a message label under a
 * ConstraintLayout root, to public fields. inflate creates the tree and hands it to bind. bind
 * checks each required child by ID in a fixed order and throws on the first one missing. When bind
 * returns, every field refers to a view in that tree.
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

public final class NoWifiConnectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnectNow;

  /**
   * Not a child view: bind assigns the root itself here, so this and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout clNoWifiConnected;

  @NonNull
  public final ImageView ivNoWifi;

  @NonNull
  public final TextView tvNoWifiMessage;

  public NoWifiConnectedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConnectNow,
      @NonNull ConstraintLayout clNoWifiConnected, @NonNull ImageView ivNoWifi,
      @NonNull TextView tvNoWifiMessage) {
    this.rootView = rootView;
    this.btnConnectNow = btnConnectNow;
    this.clNoWifiConnected = clNoWifiConnected;
    this.ivNoWifi = ivNoWifi;
    this.tvNoWifiMessage = tvNoWifiMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoWifiConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWifiConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives correct layout params without adding the view. A
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.no_wifi_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWifiConnectedBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched for, which is how the error path below names
    // the missing view.
    missingId: {
      id = R.id.btnConnectNow;
      Button btnConnectNow = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectNow == null) {
        break missingId;
      }

      // This cast sits after the button lookup, so a missing button is reported before a wrong
      // root type would raise ClassCastException.
      ConstraintLayout clNoWifiConnected = (ConstraintLayout) rootView;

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

      return new NoWifiConnectedBinding((ConstraintLayout) rootView, btnConnectNow,
          clNoWifiConnected, ivNoWifi, tvNoWifiMessage);
    }
    // Only the first missing view is named. If btnConnectNow is absent, the message ends in
    // id/btnConnectNow even when other views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
