/*
 * Maps the wifi_network_analyse_list layout to typed fields: a connect button, an icon and
 * thirteen text labels under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind looks up every child by ID in a fixed sequence and either returns a fully populated
 * binding or throws naming the first view it could not find. Because the root is reused as
 * clAnalyseWifiNetwork, two fields share one object, and code that changes one affects the other.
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

public final class WifiNetworkAnalyseListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnConnectWifi;

  /**
   * Taken from the root cast rather than a child lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clAnalyseWifiNetwork;

  @NonNull
  public final ImageView ivWifi;

  @NonNull
  public final TextView tvBssid;

  @NonNull
  public final TextView tvCapabilities;

  @NonNull
  public final TextView tvChannelWidth;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvIs80211mcResponder;

  @NonNull
  public final TextView tvIsPasspointNetwork;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOperatorFriendlyName;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvTimestamp;

  @NonNull
  public final TextView tvVenueName;

  @NonNull
  public final TextView tvcenterFreqOne;

  @NonNull
  public final TextView tvcenterFreqZero;

  /**
   * The constructor only stores what it is given. bind is the path that ensures each argument was
   * found in this layout.
   */
  public WifiNetworkAnalyseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConnectWifi, @NonNull ConstraintLayout clAnalyseWifiNetwork,
      @NonNull ImageView ivWifi, @NonNull TextView tvBssid, @NonNull TextView tvCapabilities,
      @NonNull TextView tvChannelWidth, @NonNull TextView tvFrequency,
      @NonNull TextView tvIs80211mcResponder, @NonNull TextView tvIsPasspointNetwork,
      @NonNull TextView tvLevel, @NonNull TextView tvOperatorFriendlyName,
      @NonNull TextView tvSsid, @NonNull TextView tvTimestamp, @NonNull TextView tvVenueName,
      @NonNull TextView tvcenterFreqOne, @NonNull TextView tvcenterFreqZero) {
    this.rootView = rootView;
    this.btnConnectWifi = btnConnectWifi;
    this.clAnalyseWifiNetwork = clAnalyseWifiNetwork;
    this.ivWifi = ivWifi;
    this.tvBssid = tvBssid;
    this.tvCapabilities = tvCapabilities;
    this.tvChannelWidth = tvChannelWidth;
    this.tvFrequency = tvFrequency;
    this.tvIs80211mcResponder = tvIs80211mcResponder;
    this.tvIsPasspointNetwork = tvIsPasspointNetwork;
    this.tvLevel = tvLevel;
    this.tvOperatorFriendlyName = tvOperatorFriendlyName;
    this.tvSsid = tvSsid;
    this.tvTimestamp = tvTimestamp;
    this.tvVenueName = tvVenueName;
    this.tvcenterFreqOne = tvcenterFreqOne;
    this.tvcenterFreqZero = tvcenterFreqZero;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiNetworkAnalyseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiNetworkAnalyseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. A true attachToParent then adds
    // the view by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wifi_network_analyse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiNetworkAnalyseListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so when a lookup returns null and breaks out, id still
    // holds that lookup's resource ID.
    missingId: {
      id = R.id.btnConnectWifi;
      Button btnConnectWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWifi == null) {
        break missingId;
      }

      // Coming after the button lookup, this cast is reached only if btnConnectWifi exists. A
      // missing button is reported before a wrong root type could cause a ClassCastException.
      ConstraintLayout clAnalyseWifiNetwork = (ConstraintLayout) rootView;

      id = R.id.ivWifi;
      ImageView ivWifi = ViewBindings.findChildViewById(rootView, id);
      if (ivWifi == null) {
        break missingId;
      }

      id = R.id.tvBssid;
      TextView tvBssid = ViewBindings.findChildViewById(rootView, id);
      if (tvBssid == null) {
        break missingId;
      }

      id = R.id.tvCapabilities;
      TextView tvCapabilities = ViewBindings.findChildViewById(rootView, id);
      if (tvCapabilities == null) {
        break missingId;
      }

      id = R.id.tvChannelWidth;
      TextView tvChannelWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelWidth == null) {
        break missingId;
      }

      id = R.id.tvFrequency;
      TextView tvFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvFrequency == null) {
        break missingId;
      }

      id = R.id.tvIs80211mcResponder;
      TextView tvIs80211mcResponder = ViewBindings.findChildViewById(rootView, id);
      if (tvIs80211mcResponder == null) {
        break missingId;
      }

      id = R.id.tvIsPasspointNetwork;
      TextView tvIsPasspointNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPasspointNetwork == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvOperatorFriendlyName;
      TextView tvOperatorFriendlyName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorFriendlyName == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tvTimestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.tvVenueName;
      TextView tvVenueName = ViewBindings.findChildViewById(rootView, id);
      if (tvVenueName == null) {
        break missingId;
      }

      id = R.id.tvcenterFreqOne;
      TextView tvcenterFreqOne = ViewBindings.findChildViewById(rootView, id);
      if (tvcenterFreqOne == null) {
        break missingId;
      }

      // Last check: getting past it means all fifteen child lookups succeeded.
      id = R.id.tvcenterFreqZero;
      TextView tvcenterFreqZero = ViewBindings.findChildViewById(rootView, id);
      if (tvcenterFreqZero == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Thirteen of them are TextViews,
      // so swapping two would still compile but would put labels in the wrong fields.
      return new WifiNetworkAnalyseListBinding((ConstraintLayout) rootView, btnConnectWifi,
          clAnalyseWifiNetwork, ivWifi, tvBssid, tvCapabilities, tvChannelWidth, tvFrequency,
          tvIs80211mcResponder, tvIsPasspointNetwork, tvLevel, tvOperatorFriendlyName, tvSsid,
          tvTimestamp, tvVenueName, tvcenterFreqOne, tvcenterFreqZero);
    }
    // getResourceName gives a "package:id/name" string. For example, if tvLevel is absent, the
    // lookups before it succeed, the break happens with id set to tvLevel's ID, the message ends
    // in id/tvLevel, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
