/*
 * Gives typed access to the item_who_is layout: a device image and four text labels inside a
 * ConstraintLayout root. inflate builds the tree and forwards it to bind, and bind resolves every
 * child by ID before constructing the binding. If any child is absent, bind throws and no partial
 * binding escapes. Callers that already hold an inflated view can call bind directly.
 */
package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

public final class ItemWhoIsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root cast instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout clConnectedWifiNetwork;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvHostname;

  @NonNull
  public final TextView tvIpAddress;

  @NonNull
  public final TextView tvMacAddress;

  public ItemWhoIsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConnectedWifiNetwork, @NonNull ImageView ivDevice,
      @NonNull TextView tvDeviceName, @NonNull TextView tvHostname, @NonNull TextView tvIpAddress,
      @NonNull TextView tvMacAddress) {
    this.rootView = rootView;
    this.clConnectedWifiNetwork = clConnectedWifiNetwork;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvHostname = tvHostname;
    this.tvIpAddress = tvIpAddress;
    this.tvMacAddress = tvMacAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhoIsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhoIsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater size the view from the
    // parent's layout params. Attachment happens next, and only then does a null parent matter.
    View root = inflater.inflate(R.layout.item_who_is, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhoIsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so the code after this block
    // knows which lookup failed.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type gives a ClassCastException
      // rather than the missing-view error.
      ConstraintLayout clConnectedWifiNetwork = (ConstraintLayout) rootView;

      id = R.id.ivDevice;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvHostname;
      TextView tvHostname = ViewBindings.findChildViewById(rootView, id);
      if (tvHostname == null) {
        break missingId;
      }

      id = R.id.tvIpAddress;
      TextView tvIpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvIpAddress == null) {
        break missingId;
      }

      id = R.id.tvMacAddress;
      TextView tvMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMacAddress == null) {
        break missingId;
      }

      return new ItemWhoIsBinding((ConstraintLayout) rootView, clConnectedWifiNetwork, ivDevice,
          tvDeviceName, tvHostname, tvIpAddress, tvMacAddress);
    }
    // getResourceName turns the int ID into a readable "package:id/name" string. For example, if
    // tvHostname is absent, the message ends in id/tvHostname, and the IP and MAC lookups are
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
