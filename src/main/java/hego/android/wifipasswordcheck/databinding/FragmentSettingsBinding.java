package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

/**
 * Holds the views of fragment_settings, looked up once in bind. All fields are non-null once
 * built.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final CommonToolbarBinding clCommonToolbar;

  /**
   * Typed as the platform Switch. The layout must use that class or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Switch swFreeWifiNotification;

  @NonNull
  public final TextView tvFreeWifiNotification;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout bottomBanner, @NonNull CommonToolbarBinding clCommonToolbar,
      @NonNull Switch swFreeWifiNotification, @NonNull TextView tvFreeWifiNotification) {
    this.rootLayout = rootLayout;
    this.bottomBanner = bottomBanner;
    this.clCommonToolbar = clCommonToolbar;
    this.swFreeWifiNotification = swFreeWifiNotification;
    this.tvFreeWifiNotification = tvFreeWifiNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup lets the break report the first missing view in this order.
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
      // Binding the include immediately means a fault inside the toolbar layout is raised before
      // the later ids are checked.
      CommonToolbarBinding binding_clCommonToolbar = CommonToolbarBinding.bind(clCommonToolbar);

      id = R.id.swFreeWifiNotification;
      Switch swFreeWifiNotification = ViewBindings.findChildViewById(rootView, id);
      if (swFreeWifiNotification == null) {
        break missingId;
      }

      id = R.id.tvFreeWifiNotification;
      TextView tvFreeWifiNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeWifiNotification == null) {
        break missingId;
      }

      // The cast runs only after every child is found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, bottomBanner,
          binding_clCommonToolbar, swFreeWifiNotification, tvFreeWifiNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException naming the resource, never a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
