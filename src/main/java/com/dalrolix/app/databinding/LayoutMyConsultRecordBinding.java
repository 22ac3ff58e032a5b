/*
 * Binds layout_my_consult_record: a LinearLayout root holding an included layout at
 * layout_product_consult, a ShapeTextView at tv_delete_consult and a TextView at tv_view_product.
 * The included layout is exposed as its own LayoutProductConsultItemBinding rather than as a plain
 * View. inflate builds the tree from R.layout.layout_my_consult_record and calls bind. bind
 * resolves the three children in order and constructs the instance only when none is missing.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

/**
 * 我的咨询记录
 */
public final class LayoutMyConsultRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included layout, so the views inside it are reached through this nested binding.
   */
  @NonNull
  public final LayoutProductConsultItemBinding layoutProductConsult;

  @NonNull
  public final ShapeTextView tvDeleteConsult;

  /**
   * 查看商品
   */
  @NonNull
  public final TextView tvViewProduct;

  private LayoutMyConsultRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutProductConsultItemBinding layoutProductConsult,
      @NonNull ShapeTextView tvDeleteConsult, @NonNull TextView tvViewProduct) {
    this.rootView = rootView;
    this.layoutProductConsult = layoutProductConsult;
    this.tvDeleteConsult = tvDeleteConsult;
    this.tvViewProduct = tvViewProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyConsultRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView. Otherwise parent only informs the
   * root's layout params.
   */
  @NonNull
  public static LayoutMyConsultRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_consult_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyConsultRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layout_product_consult;
      // Looked up as a plain View because the include's root is handed to the nested binding's
      // bind rather than stored directly.
      View layoutProductConsult = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductConsult == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. Anything it raises therefore
      // comes ahead of the checks for tv_delete_consult and tv_view_product.
      LayoutProductConsultItemBinding binding_layoutProductConsult = LayoutProductConsultItemBinding.bind(layoutProductConsult);

      id = R.id.tv_delete_consult;
      ShapeTextView tvDeleteConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteConsult == null) {
        break missingId;
      }

      id = R.id.tv_view_product;
      TextView tvViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProduct == null) {
        break missingId;
      }

      return new LayoutMyConsultRecordBinding((LinearLayout) rootView, binding_layoutProductConsult,
          tvDeleteConsult, tvViewProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
