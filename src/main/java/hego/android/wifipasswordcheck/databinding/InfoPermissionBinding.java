/*
 * Exposes the info_permission layout through its root, which here is a ScrollView rather than a
 * LinearLayout. inflate creates the tree without attaching it first, then bind validates the root
 * and casts it.
 */
package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hego.android.wifipasswordcheck.R;

public final class InfoPermissionBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  public InfoPermissionBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_permission, parent, false);
    // Attachment happens after inflation, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPermissionBinding bind(@NonNull View rootView) {
    // Needed because nothing else in this method dereferences rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ScrollView, and any other view type throws ClassCastException here.
    return new InfoPermissionBinding((ScrollView) rootView);
  }
}
