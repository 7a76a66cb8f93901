/*
 * Wraps the info_faq layout, whose root is a LinearLayout, in a binding that exposes only that
 * root, because no child ids are looked up. inflate builds the tree and passes it to bind, which
 * checks it and casts it.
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

public final class InfoFaqBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public InfoFaqBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFaqBinding bind(@NonNull View rootView) {
    // A cast of null succeeds silently, and no child lookup would touch rootView first. Without
    // this check a null root would produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new InfoFaqBinding((LinearLayout) rootView);
  }
}
