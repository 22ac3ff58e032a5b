/*
 * Binds the popup_order_filter layout, whose ConstraintLayout root holds two ShapeEditText price
 * inputs, nine ShapeTextViews and two ShapeView lines, each exposed as a final public field.
 * inflate builds the view tree and passes its root to bind. bind looks up the thirteen children in
 * a fixed order and constructs the binding only when every one exists. Otherwise it throws, naming
 * the first ID it could not find. The binding keeps no state beyond these references, and callers
 * read the fields whichever path created it.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.dalrolix.app.R;

public final class PopupOrderFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever root it is given to ConstraintLayout, so binding a
   * tree with a different root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etMaxPrice;

  @NonNull
  public final ShapeEditText etMinPrice;

  @NonNull
  public final ShapeTextView tvEndTime;

  @NonNull
  public final ShapeTextView tvInvoiceNo;

  @NonNull
  public final ShapeTextView tvInvoiceYes;

  @NonNull
  public final ShapeTextView tvMonth1;

  @NonNull
  public final ShapeTextView tvMonth3;

  @NonNull
  public final ShapeTextView tvMonth6;

  @NonNull
  public final ShapeTextView tvReset;

  @NonNull
  public final ShapeTextView tvStartTime;

  @NonNull
  public final ShapeTextView tvYes;

  @NonNull
  public final ShapeView vLine;

  @NonNull
  public final ShapeView vLineTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling this.
   */
  private PopupOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etMaxPrice, @NonNull ShapeEditText etMinPrice,
      @NonNull ShapeTextView tvEndTime, @NonNull ShapeTextView tvInvoiceNo,
      @NonNull ShapeTextView tvInvoiceYes, @NonNull ShapeTextView tvMonth1,
      @NonNull ShapeTextView tvMonth3, @NonNull ShapeTextView tvMonth6,
      @NonNull ShapeTextView tvReset, @NonNull ShapeTextView tvStartTime,
      @NonNull ShapeTextView tvYes, @NonNull ShapeView vLine, @NonNull ShapeView vLineTime) {
    this.rootView = rootView;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.tvEndTime = tvEndTime;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvInvoiceYes = tvInvoiceYes;
    this.tvMonth1 = tvMonth1;
    this.tvMonth3 = tvMonth3;
    this.tvMonth6 = tvMonth6;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvYes = tvYes;
    this.vLine = vLine;
    this.vLineTime = vLineTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes have no container to build
    // LayoutParams from, so the caller must set parameters when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_order_filter, parent, false);
    // Attaching here rather than through inflate keeps root pointing at the inflated
    // ConstraintLayout. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderFilterBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out to report the missing ID.
    int id;
    // The id variable always holds the ID of the lookup in progress, so a break leaves the failing
    // one behind. For example, if et_max_price and et_min_price resolve but tv_end_time does not,
    // id is R.id.tv_end_time when control reaches getResourceName. The later ten IDs are then
    // never checked.
    missingId: {
      id = R.id.et_max_price;
      ShapeEditText etMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.et_min_price;
      ShapeEditText etMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      ShapeTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_no;
      ShapeTextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_yes;
      ShapeTextView tvInvoiceYes = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceYes == null) {
        break missingId;
      }

      id = R.id.tv_month_1;
      ShapeTextView tvMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth1 == null) {
        break missingId;
      }

      id = R.id.tv_month_3;
      ShapeTextView tvMonth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth3 == null) {
        break missingId;
      }

      id = R.id.tv_month_6;
      ShapeTextView tvMonth6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth6 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      ShapeTextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      ShapeTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      ShapeTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.v_line;
      ShapeView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_time;
      ShapeView vLineTime = ViewBindings.findChildViewById(rootView, id);
      if (vLineTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The ConstraintLayout cast runs
      // last, so a missing child is reported before a wrong root type could be.
      return new PopupOrderFilterBinding((ConstraintLayout) rootView, etMaxPrice, etMinPrice,
          tvEndTime, tvInvoiceNo, tvInvoiceYes, tvMonth1, tvMonth3, tvMonth6, tvReset, tvStartTime,
          tvYes, vLine, vLineTime);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
