/*
 * Binds each CustomServiceTemp to a layout_custom_service_item row, showing its QR code image and
 * its name, code and button title as text.
 */
package com.dalrolix.app.ui.home.customservice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.CustomServiceTemp;

public class CustomServiceAdapter extends BaseQuickAdapter<CustomServiceTemp, BaseViewHolder> {
	public CustomServiceAdapter() {
		super(R.layout.layout_custom_service_item);
		// Registers tv_button_name for child clicks, so its taps go to the adapter's item-child
		// click listener.
		addChildClickViewIds(R.id.tv_button_name);
	}

	@Override
	protected void convert(BaseViewHolder holder, CustomServiceTemp item) {
		SimpleDraweeView drawView = holder.getView(R.id.iv_qr_code);
		drawView.setImageURI(item.getQrcodeUrl());

		holder.setText(R.id.tv_custom_service_name, item.getCs_name());
		holder.setText(R.id.tv_custom_service_phone, item.getCs_code());
		holder.setText(R.id.tv_button_name, item.getBtn_title());
	}
}
