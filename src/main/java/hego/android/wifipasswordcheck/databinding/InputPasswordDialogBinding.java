/*
 * Binds the input_password_dialog layout: an EditText, ten TextViews and a plain View under a
 * ConstraintLayout root. Callers get an instance from inflate, or from bind for a tree they
 * already have. bind resolves all twelve ids in a fixed order and returns an instance only when
 * every one is found. Otherwise it throws NullPointerException naming the first absent id. The
 * object holds the references and nothing else, so reading or writing the dialog's text goes
 * through these fields.
 */
package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

/**
 * Every field is final and set once in the constructor, so an instance always refers to a single
 * dialog view tree.
 */
public final class InputPasswordDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPasswordValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvPasswordText;

  @NonNull
  public final TextView tvSecurityText;

  @NonNull
  public final TextView tvSecurityValue;

  @NonNull
  public final TextView tvSsidText;

  @NonNull
  public final TextView tvSsidValue;

  @NonNull
  public final TextView tvWifiConnnection;

  @NonNull
  public final TextView tvWifiSignalStrangthText;

  @NonNull
  public final TextView tvWifiSignalStrangthValue;

  /**
   * Declared as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View vSap;

  /**
   * Parameter order mirrors the field order. Most parameters share the TextView type, so the
   * compiler cannot catch two of them being swapped.
   */
  public InputPasswordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPasswordValue, @NonNull TextView tvCancel, @NonNull TextView tvConnect,
      @NonNull TextView tvPasswordText, @NonNull TextView tvSecurityText,
      @NonNull TextView tvSecurityValue, @NonNull TextView tvSsidText,
      @NonNull TextView tvSsidValue, @NonNull TextView tvWifiConnnection,
      @NonNull TextView tvWifiSignalStrangthText, @NonNull TextView tvWifiSignalStrangthValue,
      @NonNull View vSap) {
    this.rootView = rootView;
    this.etPasswordValue = etPasswordValue;
    this.tvCancel = tvCancel;
    this.tvConnect = tvConnect;
    this.tvPasswordText = tvPasswordText;
    this.tvSecurityText = tvSecurityText;
    this.tvSecurityValue = tvSecurityValue;
    this.tvSsidText = tvSsidText;
    this.tvSsidValue = tvSsidValue;
    this.tvWifiConnnection = tvWifiConnnection;
    this.tvWifiSignalStrangthText = tvWifiSignalStrangthText;
    this.tvWifiSignalStrangthValue = tvWifiSignalStrangthValue;
    this.vSap = vSap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent, without attaching, lets the root pick up layout params suited to
    // that parent before it is added below.
    View root = inflater.inflate(R.layout.input_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup. The error path therefore always sees the id of the
      // lookup that failed, not of one that succeeded.
      id = R.id.etPasswordValue;
      // The generic lookup casts to the declared type at assignment. A view with this id that is
      // not an EditText fails with ClassCastException, not with the missing-id message.
      EditText etPasswordValue = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordValue == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvPasswordText;
      TextView tvPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordText == null) {
        break missingId;
      }

      id = R.id.tvSecurityText;
      TextView tvSecurityText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityText == null) {
        break missingId;
      }

      id = R.id.tvSecurityValue;
      TextView tvSecurityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityValue == null) {
        break missingId;
      }

      id = R.id.tvSsidText;
      TextView tvSsidText = ViewBindings.findChildViewById(rootView, id);
      if (tvSsidText == null) {
        break missingId;
      }

      id = R.id.tvSsidValue;
      TextView tvSsidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSsidValue == null) {
        break missingId;
      }

      id = R.id.tvWifiConnnection;
      TextView tvWifiConnnection = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiConnnection == null) {
        break missingId;
      }

      id = R.id.tvWifiSignalStrangthText;
      TextView tvWifiSignalStrangthText = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSignalStrangthText == null) {
        break missingId;
      }

      id = R.id.tvWifiSignalStrangthValue;
      TextView tvWifiSignalStrangthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiSignalStrangthValue == null) {
        break missingId;
      }

      id = R.id.vSap;
      // As a plain View, this lookup can only fail by absence, never by type.
      View vSap = ViewBindings.findChildViewById(rootView, id);
      if (vSap == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException even though every child was found.
      return new InputPasswordDialogBinding((ConstraintLayout) rootView, etPasswordValue, tvCancel,
          tvConnect, tvPasswordText, tvSecurityText, tvSecurityValue, tvSsidText, tvSsidValue,
          tvWifiConnnection, tvWifiSignalStrangthText, tvWifiSignalStrangthValue, vSap);
    }
    // Example: if tvConnect is missing, the two lookups before it succeed and id holds
    // R.id.tvConnect. getResourceName turns that into its package:id/tvConnect form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
