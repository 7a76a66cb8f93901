/*
 * Wraps the permissions_item layout, whose root is a single TextView, so bind needs no ID lookups
 * and only casts the root.
 */
package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hego.android.wifipasswordcheck.R;

public final class PermissionsItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  /**
   * Same TextView instance as rootView.
   */
  @NonNull
  public final TextView bodyItem;

  public PermissionsItemBinding(@NonNull TextView rootView, @NonNull TextView bodyItem) {
    this.rootView = rootView;
    this.bodyItem = bodyItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.permissions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsItemBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject null: casting null succeeds and would yield
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView bodyItem = (TextView) rootView;
    return new PermissionsItemBinding((TextView) rootView, bodyItem);
  }
}
