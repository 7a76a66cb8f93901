package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

/**
 * Holds the views of fragment_ping, which the port scan screen shares.
 */
public final class FragmentPingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final Button btnPing;

  @NonNull
  public final CommonToolbarBinding clCommonToolbar;

  @NonNull
  public final EditText editIpAddress;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ScrollView scrollView1;

  public FragmentPingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout bottomBanner, @NonNull Button btnPing,
      @NonNull CommonToolbarBinding clCommonToolbar, @NonNull EditText editIpAddress,
      @NonNull TextView resultText, @NonNull ScrollView scrollView1) {
    this.rootLayout = rootLayout;
    this.bottomBanner = bottomBanner;
    this.btnPing = btnPing;
    this.clCommonToolbar = clCommonToolbar;
    this.editIpAddress = editIpAddress;
    this.resultText = resultText;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBanner;
      RelativeLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btnPing;
      Button btnPing = ViewBindings.findChildViewById(rootView, id);
      if (btnPing == null) {
        break missingId;
      }

      id = R.id.clCommonToolbar;
      View clCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clCommonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_clCommonToolbar = CommonToolbarBinding.bind(clCommonToolbar);

      id = R.id.editIpAddress;
      EditText editIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (editIpAddress == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      return new FragmentPingBinding((ConstraintLayout) rootView, bottomBanner, btnPing,
          binding_clCommonToolbar, editIpAddress, resultText, scrollView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
