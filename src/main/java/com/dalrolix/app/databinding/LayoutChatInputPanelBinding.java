/*
 * Binds the chat input panel: a ConstraintLayout root holding four ConstraintLayout containers, a
 * ShapeEditText, two ImageViews, a LinearLayout, three RecyclerViews (rv_emoticon,
 * rv_emoticon_indicator, rv_help), a TextView and a ShapeTextView. inflate builds the tree from
 * R.layout.layout_chat_input_panel and hands it to bind. bind resolves all thirteen child IDs in
 * field order and builds the object only when every one is found. The first absent ID stops the
 * lookup and is reported by its resource name.
 */
package com.dalrolix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.dalrolix.app.R;

public final class LayoutChatInputPanelBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same View passed to bind, cast to ConstraintLayout, so
   * the top element of the layout must be of that type or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this one is resolved once in bind and is final, so it always
   * refers to the view found at bind time.
   */
  @NonNull
  public final ConstraintLayout clEmoticonContainer;

  @NonNull
  public final ConstraintLayout clFunctionContainer;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivEmoticon;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RecyclerView rvEmoticon;

  @NonNull
  public final RecyclerView rvEmoticonIndicator;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final ShapeTextView tvSend;

  private LayoutChatInputPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmoticonContainer,
      @NonNull ConstraintLayout clFunctionContainer, @NonNull ConstraintLayout clHelp,
      @NonNull ConstraintLayout clInput, @NonNull ShapeEditText etContent, @NonNull ImageView ivAdd,
      @NonNull ImageView ivEmoticon, @NonNull LinearLayout llImage,
      @NonNull RecyclerView rvEmoticon, @NonNull RecyclerView rvEmoticonIndicator,
      @NonNull RecyclerView rvHelp, @NonNull TextView tvHelp, @NonNull ShapeTextView tvSend) {
    this.rootView = rootView;
    this.clEmoticonContainer = clEmoticonContainer;
    this.clFunctionContainer = clFunctionContainer;
    this.clHelp = clHelp;
    this.clInput = clInput;
    this.etContent = etContent;
    this.ivAdd = ivAdd;
    this.ivEmoticon = ivEmoticon;
    this.llImage = llImage;
    this.rvEmoticon = rvEmoticon;
    this.rvEmoticonIndicator = rvEmoticonIndicator;
    this.rvHelp = rvHelp;
    this.tvHelp = tvHelp;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not turned into LayoutParams
    // until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attaching is
    // done separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_input_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatInputPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the one exit on failure. id is set before each lookup, so when a lookup
    // returns null and breaks out, id still holds the missing ID. For example, if et_content is
    // absent, the first four lookups succeed, id ends as R.id.et_content, the exception names it,
    // and the IDs after it are never checked.
    missingId: {
      id = R.id.cl_emoticon_container;
      ConstraintLayout clEmoticonContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEmoticonContainer == null) {
        break missingId;
      }

      id = R.id.cl_function_container;
      ConstraintLayout clFunctionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clFunctionContainer == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_content;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_emoticon;
      ImageView ivEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoticon == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.rv_emoticon;
      RecyclerView rvEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoticon == null) {
        break missingId;
      }

      id = R.id.rv_emoticon_indicator;
      RecyclerView rvEmoticonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoticonIndicator == null) {
        break missingId;
      }

      id = R.id.rv_help;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new LayoutChatInputPanelBinding((ConstraintLayout) rootView, clEmoticonContainer,
          clFunctionContainer, clHelp, clInput, etContent, ivAdd, ivEmoticon, llImage, rvEmoticon,
          rvEmoticonIndicator, rvHelp, tvHelp, tvSend);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
