package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;
import hego.android.wifipasswordcheck.custom.CircularProgressBar;

/**
 * Holds the views of fragment_speed_info, looked up once in bind. All seventeen fields are
 * non-null in a built instance.
 */
public final class FragmentSpeedInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final Button btnStartTest;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final CommonToolbarBinding clCommonToolbar;

  /**
   * The download and upload containers are typed as ConstraintLayout. The generic lookup casts on
   * assignment, so any other view class under these ids throws ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout clDownloadContainer;

  /**
   * Both no-wifi includes must be present in the layout. Each is wrapped in its own binding.
   */
  @NonNull
  public final NoWifiConnectedBinding clNoWifiConnected;

  @NonNull
  public final NoWifiConnectionBinding clNoWifiConnection;

  @NonNull
  public final ConstraintLayout clUploadContainer;

  @NonNull
  public final TextView tvDownloadMbpsText;

  @NonNull
  public final TextView tvDownloadSpeedMeter;

  @NonNull
  public final TextView tvDownloadText;

  @NonNull
  public final TextView tvProgressPercentage;

  @NonNull
  public final TextView tvSsid;

  @NonNull
  public final TextView tvUploadMbpsText;

  @NonNull
  public final TextView tvUploadSpeedMeter;

  @NonNull
  public final TextView tvUploadText;

  /**
   * Arguments are positional and eight of them are TextView. Reordering them here or in bind still
   * compiles but wires the wrong views to the fields.
   */
  public FragmentSpeedInfoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout bottomBanner, @NonNull Button btnStartTest,
      @NonNull CircularProgressBar circularProgressBar,
      @NonNull CommonToolbarBinding clCommonToolbar,
      @NonNull ConstraintLayout clDownloadContainer,
      @NonNull NoWifiConnectedBinding clNoWifiConnected,
      @NonNull NoWifiConnectionBinding clNoWifiConnection,
      @NonNull ConstraintLayout clUploadContainer, @NonNull TextView tvDownloadMbpsText,
      @NonNull TextView tvDownloadSpeedMeter, @NonNull TextView tvDownloadText,
      @NonNull TextView tvProgressPercentage, @NonNull TextView tvSsid,
      @NonNull TextView tvUploadMbpsText, @NonNull TextView tvUploadSpeedMeter,
      @NonNull TextView tvUploadText) {
    this.rootLayout = rootLayout;
    this.bottomBanner = bottomBanner;
    this.btnStartTest = btnStartTest;
    this.circularProgressBar = circularProgressBar;
    this.clCommonToolbar = clCommonToolbar;
    this.clDownloadContainer = clDownloadContainer;
    this.clNoWifiConnected = clNoWifiConnected;
    this.clNoWifiConnection = clNoWifiConnection;
    this.clUploadContainer = clUploadContainer;
    this.tvDownloadMbpsText = tvDownloadMbpsText;
    this.tvDownloadSpeedMeter = tvDownloadSpeedMeter;
    this.tvDownloadText = tvDownloadText;
    this.tvProgressPercentage = tvProgressPercentage;
    this.tvSsid = tvSsid;
    this.tvUploadMbpsText = tvUploadMbpsText;
    this.tvUploadSpeedMeter = tvUploadSpeedMeter;
    this.tvUploadText = tvUploadText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSpeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_speed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so the break leaves it naming the first missing view. The
    // order of these blocks decides which id appears when several are missing.
    missingId: {
      id = R.id.bottomBanner;
      RelativeLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btnStartTest;
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      // The app's CircularProgressBar class is required here. A stock progress bar under this id
      // fails the cast on assignment.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.clCommonToolbar;
      View clCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clCommonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_clCommonToolbar = CommonToolbarBinding.bind(clCommonToolbar);

      id = R.id.clDownloadContainer;
      ConstraintLayout clDownloadContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDownloadContainer == null) {
        break missingId;
      }

      id = R.id.clNoWifiConnected;
      View clNoWifiConnected = ViewBindings.findChildViewById(rootView, id);
      if (clNoWifiConnected == null) {
        break missingId;
      }
      // Each include is bound right after its lookup. A view missing inside an included layout
      // throws there, before the remaining ids are checked.
      NoWifiConnectedBinding binding_clNoWifiConnected = NoWifiConnectedBinding.bind(clNoWifiConnected);

      id = R.id.clNoWifiConnection;
      View clNoWifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (clNoWifiConnection == null) {
        break missingId;
      }
      NoWifiConnectionBinding binding_clNoWifiConnection = NoWifiConnectionBinding.bind(clNoWifiConnection);

      id = R.id.clUploadContainer;
      ConstraintLayout clUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUploadContainer == null) {
        break missingId;
      }

      id = R.id.tvDownloadMbpsText;
      TextView tvDownloadMbpsText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadMbpsText == null) {
        break missingId;
      }

      id = R.id.tvDownloadSpeedMeter;
      TextView tvDownloadSpeedMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeedMeter == null) {
        break missingId;
      }

      id = R.id.tvDownloadText;
      TextView tvDownloadText = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadText == null) {
        break missingId;
      }

      id = R.id.tvProgressPercentage;
      TextView tvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercentage == null) {
        break missingId;
      }

      id = R.id.tvSsid;
      TextView tvSsid = ViewBindings.findChildViewById(rootView, id);
      if (tvSsid == null) {
        break missingId;
      }

      id = R.id.tvUploadMbpsText;
      TextView tvUploadMbpsText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadMbpsText == null) {
        break missingId;
      }

      id = R.id.tvUploadSpeedMeter;
      TextView tvUploadSpeedMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadSpeedMeter == null) {
        break missingId;
      }

      id = R.id.tvUploadText;
      TextView tvUploadText = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadText == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view message.
      return new FragmentSpeedInfoBinding((ConstraintLayout) rootView, bottomBanner, btnStartTest,
          circularProgressBar, binding_clCommonToolbar, clDownloadContainer,
          binding_clNoWifiConnected, binding_clNoWifiConnection, clUploadContainer,
          tvDownloadMbpsText, tvDownloadSpeedMeter, tvDownloadText, tvProgressPercentage, tvSsid,
          tvUploadMbpsText, tvUploadSpeedMeter, tvUploadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name. bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
