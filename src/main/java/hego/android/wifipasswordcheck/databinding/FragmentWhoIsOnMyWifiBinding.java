/*
 * Binds the views of the fragment_who_is_on_my_wifi layout to typed final fields so callers can
 * reach them without repeated lookups. Callers either use inflate, which builds the layout and
 * hands the new root to bind, or call bind on a root they inflated themselves. bind resolves each
 * required child in a fixed order and wraps the three included sub-layouts in their own binding
 * objects. If any child is absent it throws a NullPointerException that names the first missing
 * id.
 */
package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

/**
 * Holds one reference per required view. The three cl-prefixed fields are nested bindings rather
 * than raw views, so their contents are reached through those objects.
 */
public final class FragmentWhoIsOnMyWifiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final CommonToolbarBinding clCommonToolbar;

  @NonNull
  public final NoWifiConnectedBinding clNoWifiConnected;

  @NonNull
  public final NoWifiConnectionBinding clNoWifiConnection;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ProgressBar pbRefreshing;

  @NonNull
  public final RecyclerView rvConnectedDevices;

  @NonNull
  public final TextView tvAvailableNetworks;

  @NonNull
  public final TextView tvSsid;

  /**
   * Takes views that are already resolved. Building one directly skips the id checks that bind
   * performs, so each argument must come from the same root tree.
   */
  public FragmentWhoIsOnMyWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomBanner, @NonNull CommonToolbarBinding clCommonToolbar,
      @NonNull NoWifiConnectedBinding clNoWifiConnected,
      @NonNull NoWifiConnectionBinding clNoWifiConnection, @NonNull ImageView ivRefresh,
      @NonNull ProgressBar pbRefreshing, @NonNull RecyclerView rvConnectedDevices,
      @NonNull TextView tvAvailableNetworks, @NonNull TextView tvSsid) {
    this.rootView = rootView;
    this.bottomBanner = bottomBanner;
    this.clCommonToolbar = clCommonToolbar;
    this.clNoWifiConnected = clNoWifiConnected;
    this.clNoWifiConnection = clNoWifiConnection;
    this.ivRefresh = ivRefresh;
    this.pbRefreshing = pbRefreshing;
    this.rvConnectedDevices = rvConnectedDevices;
    this.tvAvailableNetworks = tvAvailableNetworks;
    this.tvSsid = tvSsid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhoIsOnMyWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhoIsOnMyWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is left to
    // the next step, so bind receives the same root object whichever way attachToParent goes.
    View root = inflater.inflate(R.layout.fragment_who_is_on_my_wifi, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhoIsOnMyWifiBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the id that
    // failed, and the message below can name it.
    int id;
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
      // The include's root is wrapped in its own binding, and its children are resolved there
      // rather than here.
      CommonToolbarBinding binding_clCommonToolbar = CommonToolbarBinding.bind(clCommonToolbar);

      id = R.id.clNoWifiConnected;
      View clNoWifiConnected = ViewBindings.findChildViewById(rootView, id);
      if (clNoWifiConnected == null) {
        break missingId;
      }
      NoWifiConnectedBinding binding_clNoWifiConnected = NoWifiConnectedBinding.bind(clNoWifiConnected);

      id = R.id.clNoWifiConnection;
      View clNoWifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (clNoWifiConnection == null) {
        break missingId;
      }
      NoWifiConnectionBinding binding_clNoWifiConnection = NoWifiConnectionBinding.bind(clNoWifiConnection);

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.pbRefreshing;
      ProgressBar pbRefreshing = ViewBindings.findChildViewById(rootView, id);
      if (pbRefreshing == null) {
        break missingId;
      }

      id = R.id.rvConnectedDevices;
      RecyclerView rvConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectedDevices == null) {
        break missingId;
      }

      id = R.id.tvAvailableNetworks;
      TextView tvAvailableNetworks = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableNetworks == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new FragmentWhoIsOnMyWifiBinding((ConstraintLayout) rootView, bottomBanner,
          binding_clCommonToolbar, binding_clNoWifiConnected, binding_clNoWifiConnection, ivRefresh,
          pbRefreshing, rvConnectedDevices, tvAvailableNetworks, tvSsid);
    }
    // Example: if the layout lacks tvSsid, every earlier lookup passes and id is still
    // R.id.tvSsid. getResourceName then turns it into a package:id/tvSsid name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
