package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

/**
 * Holds the views of fragment_analyse: the toolbar and network card includes and the banner.
 */
public final class FragmentAnalyseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final WifiNetworkAnalyseListBinding clAnalyseWifiNetwork;

  @NonNull
  public final CommonToolbarBinding clCommonToolbar;

  public FragmentAnalyseBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout bottomBanner,
      @NonNull WifiNetworkAnalyseListBinding clAnalyseWifiNetwork,
      @NonNull CommonToolbarBinding clCommonToolbar) {
    this.rootLayout = rootLayout;
    this.bottomBanner = bottomBanner;
    this.clAnalyseWifiNetwork = clAnalyseWifiNetwork;
    this.clCommonToolbar = clCommonToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_analyse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBanner;
      RelativeLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.clAnalyseWifiNetwork;
      View clAnalyseWifiNetwork = ViewBindings.findChildViewById(rootView, id);
      if (clAnalyseWifiNetwork == null) {
        break missingId;
      }
      WifiNetworkAnalyseListBinding binding_clAnalyseWifiNetwork = WifiNetworkAnalyseListBinding.bind(clAnalyseWifiNetwork);

      id = R.id.clCommonToolbar;
      View clCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clCommonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_clCommonToolbar = CommonToolbarBinding.bind(clCommonToolbar);

      return new FragmentAnalyseBinding((ConstraintLayout) rootView, bottomBanner,
          binding_clAnalyseWifiNetwork, binding_clCommonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
