package hego.android.wifipasswordcheck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.simonlee.xcodescanner.view.AdjustTextureView;
import cn.simonlee.xcodescanner.view.MaskConstraintLayout;
import cn.simonlee.xcodescanner.view.ScannerFrameView;

import hego.android.wifipasswordcheck.R;

/**
 * Holds the views of fragment_qr_scanner, looked up once in bind. Every field is non-null in a
 * built instance, because bind throws instead of building one with a view missing.
 */
public final class FragmentQrScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout bottomBanner;

  @NonNull
  public final Button btnFlash;

  /**
   * The included toolbar is exposed through its own binding, not as a bare view.
   */
  @NonNull
  public final CommonToolbarBinding clCommonToolbar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final MaskConstraintLayout mainContainer;

  @NonNull
  public final ScannerFrameView scannerframe;

  @NonNull
  public final AdjustTextureView textureview;

  @NonNull
  public final TextView textview;

  public FragmentQrScannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RelativeLayout bottomBanner, @NonNull Button btnFlash,
      @NonNull CommonToolbarBinding clCommonToolbar, @NonNull ImageView ivImage,
      @NonNull MaskConstraintLayout mainContainer, @NonNull ScannerFrameView scannerframe,
      @NonNull AdjustTextureView textureview, @NonNull TextView textview) {
    this.rootLayout = rootLayout;
    this.bottomBanner = bottomBanner;
    this.btnFlash = btnFlash;
    this.clCommonToolbar = clCommonToolbar;
    this.ivImage = ivImage;
    this.mainContainer = mainContainer;
    this.scannerframe = scannerframe;
    this.textureview = textureview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root element are not applied until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters, and the returned view is the
    // layout root rather than parent, which bind needs. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that after a break it names the view that was not found.
    // When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.bottomBanner;
      RelativeLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      Button btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.clCommonToolbar;
      View clCommonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clCommonToolbar == null) {
        break missingId;
      }
      // The include is bound right after its lookup. A view missing inside the toolbar layout
      // therefore fails here, before the later ids are checked.
      CommonToolbarBinding binding_clCommonToolbar = CommonToolbarBinding.bind(clCommonToolbar);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      MaskConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.scannerframe;
      ScannerFrameView scannerframe = ViewBindings.findChildViewById(rootView, id);
      if (scannerframe == null) {
        break missingId;
      }

      id = R.id.textureview;
      AdjustTextureView textureview = ViewBindings.findChildViewById(rootView, id);
      if (textureview == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root that is not a ConstraintLayout fails
      // with ClassCastException, not with the missing-view message.
      return new FragmentQrScannerBinding((ConstraintLayout) rootView, bottomBanner, btnFlash,
          binding_clCommonToolbar, ivImage, mainContainer, scannerframe, textureview, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name. bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
