/*
 * Shows picked images, followed by an add tile while fewer than maxSize images are picked. The
 * caller owns the images list and must notify the adapter after changing it, since getItemCount
 * and getItemViewType read its size on every call. One OnClickListener serves both each image's
 * delete icon and the add tile. It receives the adapter position, and the host tells the two apart
 * by that position or by the clicked view.
 */
package com.dalrolix.app.ui.order.aftersale;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.entity.LocalMedia;
import com.dalrolix.app.R;
import com.dalrolix.app.databinding.LayoutSelectImageAddBinding;
import com.dalrolix.app.databinding.LayoutSelectImageBinding;

import java.io.File;
import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<LocalMedia> images;
    private final int maxSize;
    private OnClickListener onClickListener;

    public SelectImageAdapter(int maxSize, List<LocalMedia> images) {
        this.maxSize = maxSize;
        this.images = images;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is the add tile, as decided by getItemViewType. Any other type inflates an
        // image cell.
        if (viewType == 1) {
            LayoutSelectImageAddBinding binding = LayoutSelectImageAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AddImageViewHolder(binding.getRoot());
        } else {
            LayoutSelectImageBinding binding = LayoutSelectImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ImageViewHolder(binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            Uri uri;
            // From API level 29 the available path is parsed as a URI string. On earlier versions
            // it is treated as a file path.
            if (DeviceUtils.getSDKVersionCode() >= 29) {
                uri = Uri.parse(images.get(position).getAvailablePath());
            } else {
                uri = Uri.fromFile(new File(images.get(position).getAvailablePath()));
            }
            imageViewHolder.iv_image.setImageURI(uri);
            if (onClickListener != null) {
                // The position is captured when the row is bound, so after removing an image the
                // host must rebind the rows for each delete icon to report its current index.
                imageViewHolder.iv_delete.setOnClickListener(v -> onClickListener.onClick(v, position));
            }
        } else if (holder instanceof AddImageViewHolder) {
            AddImageViewHolder addImageViewHolder = (AddImageViewHolder) holder;
            if (onClickListener != null) {
                addImageViewHolder.itemView.setOnClickListener(v -> onClickListener.onClick(v, position));
            }
        }
    }

    @Override
    public int getItemCount() {
        // With maxSize 9, three images give 4 items, the last being the add tile, while nine
        // images give 9 items and no add tile. A null list counts as size 0 and gives a single add
        // tile.
        return CollectionUtils.size(images) < maxSize ? CollectionUtils.size(images) + 1 : CollectionUtils.size(images);
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is only ever the last position, and appears only while there is room for
        // another image.
        if (CollectionUtils.size(images) < maxSize && position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    private static class AddImageViewHolder extends RecyclerView.ViewHolder {

        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class ImageViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView iv_image;
        ImageView iv_delete;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Shared callback for deleting and adding. The position is the adapter position of the row
     * that was clicked.
     */
    public interface OnClickListener {
        void onClick(View v, int position);
    }
}
