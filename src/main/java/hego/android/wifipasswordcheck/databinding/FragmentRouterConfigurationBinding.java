package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

/**
 * Holds the views of fragment_router_configuration, looked up once in bind. Every field is
 * non-null in a built instance.
 */
public final class FragmentRouterConfigurationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final CommonToolbarBinding clCommonToolbar;

  /**
   * Both no-wifi includes are required views. A layout that lacks either one makes bind throw,
   * whichever one is meant to be visible.
   */
  @NonNull
  public final NoWifiConnectedBinding clNoWifiConnected;

  @NonNull
  public final NoWifiConnectionBinding clNoWifiConnection;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView wvAdminPage;

  public FragmentRouterConfigurationBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout bottomBanner, @NonNull CommonToolbarBinding clCommonToolbar,
      @NonNull NoWifiConnectedBinding clNoWifiConnected,
      @NonNull NoWifiConnectionBinding clNoWifiConnection, @NonNull ProgressBar pbLoading,
      @NonNull WebView wvAdminPage) {
    this.rootLayout = rootLayout;
    this.bottomBanner = bottomBanner;
    this.clCommonToolbar = clCommonToolbar;
    this.clNoWifiConnected = clNoWifiConnected;
    this.clNoWifiConnection = clNoWifiConnection;
    this.pbLoading = pbLoading;
    this.wvAdminPage = wvAdminPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentRouterConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouterConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_router_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouterConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id of the current lookup, so the break leaves it naming the first
    // missing view in this order.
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

      id = R.id.clNoWifiConnected;
      View clNoWifiConnected = ViewBindings.findChildViewById(rootView, id);
      if (clNoWifiConnected == null) {
        break missingId;
      }
      // Each include is bound right after its lookup, so an error inside an included layout
      // surfaces before the later ids are checked.
      NoWifiConnectedBinding binding_clNoWifiConnected = NoWifiConnectedBinding.bind(clNoWifiConnected);

      id = R.id.clNoWifiConnection;
      View clNoWifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (clNoWifiConnection == null) {
        break missingId;
      }
      NoWifiConnectionBinding binding_clNoWifiConnection = NoWifiConnectionBinding.bind(clNoWifiConnection);

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.wvAdminPage;
      WebView wvAdminPage = ViewBindings.findChildViewById(rootView, id);
      if (wvAdminPage == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A different root type fails with
      // ClassCastException.
      return new FragmentRouterConfigurationBinding((ConstraintLayout) rootView, bottomBanner,
          binding_clCommonToolbar, binding_clNoWifiConnected, binding_clNoWifiConnection, pbLoading,
          wvAdminPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException with the resource name, never a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
