/*
 * Binds the info_throttling layout: a LinearLayout root with one required TextView, throttling.
 * inflate builds the tree and delegates to bind, which either returns a binding with both
 * references or throws naming the missing id.
 */
package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

public final class InfoThrottlingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView throttling;

  /**
   * Both arguments are expected to come from the same tree. bind guarantees this by finding
   * throttling beneath rootView.
   */
  public InfoThrottlingBinding(@NonNull LinearLayout rootView, @NonNull TextView throttling) {
    this.rootView = rootView;
    this.throttling = throttling;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoThrottlingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoThrottlingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_throttling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoThrottlingBinding bind(@NonNull View rootView) {
    // Only one lookup follows, so when the block is left, id can only be R.id.throttling.
    int id;
    missingId: {
      id = R.id.throttling;
      // The search runs beneath rootView. A layout whose root itself carried this id would still
      // count as missing.
      TextView throttling = ViewBindings.findChildViewById(rootView, id);
      if (throttling == null) {
        break missingId;
      }

      return new InfoThrottlingBinding((LinearLayout) rootView, throttling);
    }
    // Example: without the throttling view, the message reads Missing required view with ID:
    // followed by the package:id/throttling name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
