/*
 * Binds layout_my_complaint: a LinearLayout root containing a LinearLayout at ll_complaint_record
 * and six TextViews for complaint content, type, create time, order number, reply and status.
 * inflate creates the tree from R.layout.layout_my_complaint and calls bind. bind resolves the
 * seven children by ID in field order and constructs an instance only if all are present. Any
 * absent child stops the lookups and raises NullPointerException with its resource name.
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

import com.dalrolix.app.R;

/**
 * 我的投诉
 */
public final class LayoutMyComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llComplaintRecord;

  @NonNull
  public final TextView tvComplaintContent;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvStatus;

  private LayoutMyComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llComplaintRecord, @NonNull TextView tvComplaintContent,
      @NonNull TextView tvComplaintType, @NonNull TextView tvCreateTime,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvReply, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llComplaintRecord = llComplaintRecord;
    this.tvComplaintContent = tvComplaintContent;
    this.tvComplaintType = tvComplaintType;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderNumber = tvOrderNumber;
    this.tvReply = tvReply;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater. The root is attached only through the addView
   * below, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutMyComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run from ll_complaint_record to tv_status, and each assigns id first. If
    // tv_create_time is the first absent view, the first three lookups succeed and the fourth
    // breaks out. tv_order_number, tv_reply and tv_status are then never searched.
    missingId: {
      id = R.id.ll_complaint_record;
      LinearLayout llComplaintRecord = ViewBindings.findChildViewById(rootView, id);
      if (llComplaintRecord == null) {
        break missingId;
      }

      id = R.id.tv_complaint_content;
      TextView tvComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintContent == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order. Six of these arguments
      // share the TextView type, so a swap among them would still compile.
      return new LayoutMyComplaintBinding((LinearLayout) rootView, llComplaintRecord,
          tvComplaintContent, tvComplaintType, tvCreateTime, tvOrderNumber, tvReply, tvStatus);
    }
    // Only reached via break; getResourceName turns id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
