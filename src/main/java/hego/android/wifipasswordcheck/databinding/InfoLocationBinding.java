/*
 * Gives typed access to the root LinearLayout of the info_location layout. With no named children,
 * bind only rejects a null view and casts it, and inflate feeds it a freshly built tree.
 */
package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hego.android.wifipasswordcheck.R;

public final class InfoLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public InfoLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoLocationBinding bind(@NonNull View rootView) {
    // This check is what turns a null argument into an immediate NullPointerException. Otherwise
    // the cast below would pass null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new InfoLocationBinding((LinearLayout) rootView);
  }
}
