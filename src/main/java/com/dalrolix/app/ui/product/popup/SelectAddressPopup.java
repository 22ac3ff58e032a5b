/*
 * Bottom sheet for choosing a delivery address. The constructor marks which received address
 * matches the current receive_id, and onCreate lists the addresses with a check shown on the
 * marked ones. Tapping a row closes the sheet and then passes that address to the callback; the
 * other button closes it and calls onClickOther.
 */
package com.dalrolix.app.ui.product.popup;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.core.BottomPopupView;
import com.dalrolix.app.R;
import com.dalrolix.app.http.res.DeliveryDataResult;
import com.dalrolix.app.http.res.ReceiveAddress;

@SuppressLint("ViewConstructor")
public class SelectAddressPopup extends BottomPopupView {
    private final AddressAdapter addressAdapter = new AddressAdapter();
    private final DeliveryDataResult deliveryDataResult;
    private final Callback callback;

    public SelectAddressPopup(@NonNull Context context, DeliveryDataResult deliveryDataResult, Callback callback) {
        super(context);
        this.deliveryDataResult = deliveryDataResult;
        this.callback = callback;

        // The marks are written onto the address objects themselves. StringUtils.equals treats two
        // null ids as equal, and a null or empty list is skipped.
        if (CollectionUtils.isNotEmpty(deliveryDataResult.getReceives())) {
            deliveryDataResult.getReceives().forEach(address -> {
                address.setSelect(StringUtils.equals(address.getReceive_id(), this.deliveryDataResult.getReceive_id()));
            });
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_product_detail_select_address;
    }

    @Override
    protected void onCreate() {
        ShapeTextView tv_select_address = findViewById(R.id.tv_select_address);
        RecyclerView rv_address = findViewById(R.id.rv_address);
        tv_select_address.setOnClickListener(v -> dismissWith(callback::onClickOther));
        // The address is read before dismissing, so the callback still receives it after the sheet
        // closes.
        addressAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReceiveAddress receiveAddress = addressAdapter.getItem(position);
            dismissWith(() -> callback.onSelectAddress(receiveAddress));
        });
        // Shown when there are no addresses.
        addressAdapter.setEmptyView(ViewUtils.layoutId2View(R.layout.layout_empty));
        rv_address.setAdapter(addressAdapter);
        addressAdapter.setList(deliveryDataResult.getReceives());
    }

    public interface Callback {
        void onSelectAddress(ReceiveAddress address);

        void onClickOther();
    }

    private static class AddressAdapter extends BaseQuickAdapter<ReceiveAddress, BaseViewHolder> {
        public AddressAdapter() {
            super(R.layout.layout_product_detail_select_address_item);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        protected void convert(@NonNull BaseViewHolder ui, ReceiveAddress address) {
            // Joins province, city and district with single spaces, so the parts A, B and C give A
            // B C.
            String area = address.getProvince_name() + " " + address.getCity_name() + " " + address.getDistrict_name();
            ui.setText(R.id.tv_address_area, area);
            ui.setText(R.id.tv_address_detail, address.getDetail());

            // The check mark follows the select flag set in the constructor.
            ui.setVisible(R.id.iv_selected, address.isSelect());
        }
    }
}
