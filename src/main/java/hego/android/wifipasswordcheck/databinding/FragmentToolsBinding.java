package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hego.android.wifipasswordcheck.R;
import hego.android.wifipasswordcheck.custom.CenteringRecyclerView;

/**
 * Holds the views of fragment_tools, looked up once in bind. All fields are non-null once built.
 */
public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final CommonToolbarBinding clCommonToolbar;

  /**
   * The app's CenteringRecyclerView class is required. A plain RecyclerView under this id fails
   * the cast on assignment in bind.
   */
  @NonNull
  public final CenteringRecyclerView rvTools;

  public FragmentToolsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout bottomBanner, @NonNull CommonToolbarBinding clCommonToolbar,
      @NonNull CenteringRecyclerView rvTools) {
    this.rootLayout = rootLayout;
    this.bottomBanner = bottomBanner;
    this.clCommonToolbar = clCommonToolbar;
    this.rvTools = rvTools;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id names the current lookup, so the break reports the first missing view in this order.
    missingId: {
      id = R.id.bottomBanner;
      RelativeLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.clCommonToolbar;
      View clCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clCommonToolbar == null) {
        break missingId;
      }
      // Binding the toolbar include here surfaces its own missing views before rvTools is checked.
      CommonToolbarBinding binding_clCommonToolbar = CommonToolbarBinding.bind(clCommonToolbar);

      id = R.id.rvTools;
      CenteringRecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      // The cast runs only after all children are found.
      return new FragmentToolsBinding((ConstraintLayout) rootView, bottomBanner,
          binding_clCommonToolbar, rvTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException naming the resource, never a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
