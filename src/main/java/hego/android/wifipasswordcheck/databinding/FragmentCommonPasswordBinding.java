package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;

/**
 * Holds the views of fragment_common_password; only the toolbar include is bound.
 */
public final class FragmentCommonPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CommonToolbarBinding clCommonToolbar;

  public FragmentCommonPasswordBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CommonToolbarBinding clCommonToolbar) {
    this.rootLayout = rootLayout;
    this.clCommonToolbar = clCommonToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentCommonPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_common_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clCommonToolbar;
      View clCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clCommonToolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_clCommonToolbar = CommonToolbarBinding.bind(clCommonToolbar);

      return new FragmentCommonPasswordBinding((ConstraintLayout) rootView,
          binding_clCommonToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
