/*
 * Wraps the views of the wifi_network_list layout in typed final fields so callers avoid repeated
 * lookups. Both inflate overloads end in bind. bind finds each child by id in a fixed order and
 * builds the binding only when every one is present; otherwise it reports the first id that was
 * missing. The root ConstraintLayout is stored twice, as rootView and as clConnectedWifiNetwork.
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

public final class WifiNetworkListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAnalyseWifi;

  @NonNull
  public final Button btnConnectWifi;

  /**
   * Refers to the same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final ConstraintLayout clConnectedWifiNetwork;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHostname;

  public WifiNetworkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAnalyseWifi, @NonNull Button btnConnectWifi,
      @NonNull ConstraintLayout clConnectedWifiNetwork, @NonNull ImageView ivDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvHostname) {
    this.rootView = rootView;
    this.btnAnalyseWifi = btnAnalyseWifi;
    this.btnConnectWifi = btnConnectWifi;
    this.clConnectedWifiNetwork = clConnectedWifiNetwork;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvHostname = tvHostname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiNetworkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiNetworkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so attaching happens only through the explicit addView below,
    // before the root is bound.
    View root = inflater.inflate(R.layout.wifi_network_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiNetworkListBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code, with
    // id still holding the id that failed. For example, if btnAnalyseWifi is found but
    // btnConnectWifi is not, the message names btnConnectWifi.
    missingId: {
      id = R.id.btnAnalyseWifi;
      Button btnAnalyseWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalyseWifi == null) {
        break missingId;
      }

      id = R.id.btnConnectWifi;
      Button btnConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWifi == null) {
        break missingId;
      }

      // No lookup happens here because the root itself serves as this container, so a root that is
      // not a ConstraintLayout fails with ClassCastException rather than the missing-view error.
      ConstraintLayout clConnectedWifiNetwork = (ConstraintLayout) rootView;

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvHostname;
      TextView tvHostname = ViewBindings.findChildViewById(rootView, id);
      if (tvHostname == null) {
        break missingId;
      }

      return new WifiNetworkListBinding((ConstraintLayout) rootView, btnAnalyseWifi, btnConnectWifi,
          clConnectedWifiNetwork, ivDevice, tvDeviceName, tvHostname);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
