/*
 * Maps the fragment_wifi layout onto typed fields for the Wi-Fi screen: a toolbar, a
 * connected-network panel, a failure container, a no-connection panel, a scan button, a list and
 * four text views. inflate creates the tree and forwards its root to bind. bind looks up eleven
 * ids in declaration order, wrapping three included layouts in their own bindings. It stops at the
 * first id it cannot find and reports that id by its resource name.
 */
package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import hego.android.wifipasswordcheck.R;

/**
 * Holds final references, so one instance stays tied to the single view tree it was bound from. A
 * new inflate or bind is needed for a new tree.
 */
public final class FragmentWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final CommonToolbarBinding clCommonToolbar;

  @NonNull
  public final ConnectedWifiNetworkBinding clConnectedWifiNetwork;

  /**
   * Unlike the other cl-prefixed fields, this is a plain ConstraintLayout found by id, not a
   * nested binding object.
   */
  @NonNull
  public final ConstraintLayout clFailContainer;

  @NonNull
  public final NoWifiConnectionBinding clNoWifiConnection;

  @NonNull
  public final FloatingActionButton fabScanWifi;

  @NonNull
  public final RecyclerView rvOpenWifiNetworks;

  @NonNull
  public final TextView tvAvailableNetworks;

  @NonNull
  public final TextView tvConnectedNetwork;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvFailMessage;

  public FragmentWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBanner, @NonNull CommonToolbarBinding clCommonToolbar,
      @NonNull ConnectedWifiNetworkBinding clConnectedWifiNetwork,
      @NonNull ConstraintLayout clFailContainer,
      @NonNull NoWifiConnectionBinding clNoWifiConnection,
      @NonNull FloatingActionButton fabScanWifi, @NonNull RecyclerView rvOpenWifiNetworks,
      @NonNull TextView tvAvailableNetworks, @NonNull TextView tvConnectedNetwork,
      @NonNull TextView tvDismiss, @NonNull TextView tvFailMessage) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.clCommonToolbar = clCommonToolbar;
    this.clConnectedWifiNetwork = clConnectedWifiNetwork;
    this.clFailContainer = clFailContainer;
    this.clNoWifiConnection = clNoWifiConnection;
    this.fabScanWifi = fabScanWifi;
    this.rvOpenWifiNetworks = rvOpenWifiNetworks;
    this.tvAvailableNetworks = tvAvailableNetworks;
    this.tvConnectedNetwork = tvConnectedNetwork;
    this.tvDismiss = tvDismiss;
    this.tvFailMessage = tvFailMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's parent-dependent attributes have nothing to resolve
    // against. The caller supplies layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. This keeps the returned value the layout
    // root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_wifi, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWifiBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block. Falling out of it, rather than returning, is the
    // only way to reach the error path.
    missingId: {
      id = R.id.bottomBanner;
      RelativeLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.clCommonToolbar;
      View clCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clCommonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_clCommonToolbar = CommonToolbarBinding.bind(clCommonToolbar);

      id = R.id.clConnectedWifiNetwork;
      View clConnectedWifiNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clConnectedWifiNetwork == null) {
        break missingId;
      }
      // The nested bind resolves the connected-network panel's own children, so a missing child
      // inside that include fails there, not in this method.
      ConnectedWifiNetworkBinding binding_clConnectedWifiNetwork = ConnectedWifiNetworkBinding.bind(clConnectedWifiNetwork);

      id = R.id.clFailContainer;
      // Looked up as a ConstraintLayout. A view with this id of another type fails with
      // ClassCastException at this assignment instead of with the missing-id message.
      ConstraintLayout clFailContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFailContainer == null) {
        break missingId;
      }

      id = R.id.clNoWifiConnection;
      View clNoWifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (clNoWifiConnection == null) {
        break missingId;
      }
      NoWifiConnectionBinding binding_clNoWifiConnection = NoWifiConnectionBinding.bind(clNoWifiConnection);

      id = R.id.fabScanWifi;
      FloatingActionButton fabScanWifi = ViewBindings.findChildViewById(rootView, id);
      if (fabScanWifi == null) {
        break missingId;
      }

      id = R.id.rvOpenWifiNetworks;
      RecyclerView rvOpenWifiNetworks = ViewBindings.findChildViewById(rootView, id);
      if (rvOpenWifiNetworks == null) {
        break missingId;
      }

      id = R.id.tvAvailableNetworks;
      TextView tvAvailableNetworks = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableNetworks == null) {
        break missingId;
      }

      id = R.id.tvConnectedNetwork;
      TextView tvConnectedNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedNetwork == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvFailMessage;
      TextView tvFailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMessage == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. Several share the TextView type, so
      // swapping two would still compile but would bind the wrong views.
      return new FragmentWifiBinding((ConstraintLayout) rootView, bottomBanner, binding_clCommonToolbar,
          binding_clConnectedWifiNetwork, clFailContainer, binding_clNoWifiConnection, fabScanWifi,
          rvOpenWifiNetworks, tvAvailableNetworks, tvConnectedNetwork, tvDismiss, tvFailMessage);
    }
    // Example: if tvDismiss were absent, the ten lookups before it succeed and id holds
    // R.id.tvDismiss when the block is left. The exception text then ends with that id's
    // package:id/tvDismiss name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
