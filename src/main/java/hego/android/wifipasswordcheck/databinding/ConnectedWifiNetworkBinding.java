package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

/**
 * Typed view references for connected_wifi_network. clConnectedWifiNetwork is the root itself.
 */
public final class ConnectedWifiNetworkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConnectedWifiNetwork;

  @NonNull
  public final TextView tvBssid;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvLinkSpeed;

  @NonNull
  public final TextView tvSsid;

  public ConnectedWifiNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConnectedWifiNetwork, @NonNull TextView tvBssid,
      @NonNull TextView tvFrequency, @NonNull TextView tvLinkSpeed, @NonNull TextView tvSsid) {
    this.rootView = rootView;
    this.clConnectedWifiNetwork = clConnectedWifiNetwork;
    this.tvBssid = tvBssid;
    this.tvFrequency = tvFrequency;
    this.tvLinkSpeed = tvLinkSpeed;
    this.tvSsid = tvSsid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connected_wifi_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectedWifiNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clConnectedWifiNetwork = (ConstraintLayout) rootView;

      id = R.id.tvBssid;
      TextView tvBssid = ViewBindings.findChildViewById(rootView, id);
      if (tvBssid == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvLinkSpeed;
      TextView tvLinkSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSpeed == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      return new ConnectedWifiNetworkBinding((ConstraintLayout) rootView, clConnectedWifiNetwork,
          tvBssid, tvFrequency, tvLinkSpeed, tvSsid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
