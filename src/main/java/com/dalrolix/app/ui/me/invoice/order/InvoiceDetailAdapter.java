/*
 * Fills a single vlayout section with an order's invoice details: title, type, email, invoice
 * count, tax code, bank and address rows, amount and date. The caller stores the data with setInfo
 * and the click handler with setOnClickListener. getItemCount reports a row only when both the
 * info and its customer invoice are present, which lets onBindViewHolder read them without null
 * checks. Optional rows are hidden when their value is empty.
 */
package com.dalrolix.app.ui.me.invoice.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dalrolix.app.base.BaseDelegateAdapter;
import com.dalrolix.app.base.BaseViewHolder;
import com.dalrolix.app.databinding.LayoutOrderInvoiceInvoiceDetailBinding;
import com.dalrolix.app.http.res.Invoice;
import com.dalrolix.app.http.res.OrderInvoiceInfo;

public class InvoiceDetailAdapter extends BaseDelegateAdapter<LayoutOrderInvoiceInvoiceDetailBinding> {

    private OrderInvoiceInfo info;
    private View.OnClickListener onClickListener;


    /**
     * Only stores the reference; nothing here refreshes the adapter, so the caller has to trigger
     * a rebind.
     */
    public void setInfo(OrderInvoiceInfo info) {
        this.info = info;
    }

    /**
     * The listener is read in initViewBinding, so it must be set before the row's views are
     * created; setting it later does not reach a binding that is already inflated.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected LayoutOrderInvoiceInvoiceDetailBinding initViewBinding(ViewGroup parent, int viewType) {
        LayoutOrderInvoiceInvoiceDetailBinding binding = LayoutOrderInvoiceInvoiceDetailBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        // One shared listener serves the view-invoice row, the tax-number hint icon and the modify
        // button, and it receives the clicked view to tell them apart.
        ClickUtils.applySingleDebouncing(binding.clViewInvoice,onClickListener);
        ClickUtils.applySingleDebouncing(binding.ivIdentificationNumberHint,onClickListener);
        ClickUtils.applySingleDebouncing(binding.tvModifyInvoiceInfo,onClickListener);
        return binding;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new DefaultLayoutHelper();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<LayoutOrderInvoiceInvoiceDetailBinding> holder, int position) {

        // Non-null here, because getItemCount returns 0 whenever info or its customer invoice is
        // empty.
        Invoice custInvoiceInfo = info.getCustInvoiceInfo();

        //发票状态
        holder.binding.clInvoiceStatus.setVisibility(View.GONE);

        //发票抬头
        holder.binding.tvInvoiceHeader.setText(custInvoiceInfo.getInvoice_title());

        //发票类型
        if (custInvoiceInfo.getInvoice_type() == 180) {  //180 增值税普通发票(纸质)  181 增值税普通发票(数电发票)  182 增值税专用发票(数电发票)
            // Paper invoices (180) hide the email and view-invoice rows, and type 182 does the
            // same, while 181 shows the email row only when an address is present.
            holder.binding.tvInvoiceType.setText("增值税普通发票(纸质)");
            holder.binding.clInvoiceEmail.setVisibility(View.GONE);
            holder.binding.clViewInvoice.setVisibility(View.GONE);
        } else if (custInvoiceInfo.getInvoice_type() == 181) {
            holder.binding.tvInvoiceType.setText("增值税普通发票(数电发票)");
            if (StringUtils.isEmpty(custInvoiceInfo.getInvoice_email())) {
                holder.binding.clInvoiceEmail.setVisibility(View.GONE);
            } else {
                holder.binding.clInvoiceEmail.setVisibility(View.VISIBLE);
                holder.binding.tvInvoiceEmail.setText(custInvoiceInfo.getInvoice_email());
            }
        } else if (custInvoiceInfo.getInvoice_type() == 182) {
            holder.binding.tvInvoiceType.setText("增值税专用发票(数电发票)");
            holder.binding.clInvoiceEmail.setVisibility(View.GONE);
            holder.binding.clViewInvoice.setVisibility(View.GONE);
        }

        // The view-invoice row is decided again here: once invoices exist, only type 181 shows it,
        // with the count, so 3 invoices give "共3张"; the modify button is hidden in every case.
        if (info.getInvoiceNum() > 0) {
            //发票数量
            if (custInvoiceInfo.getInvoice_type() == 181) {
                holder.binding.clViewInvoice.setVisibility(View.VISIBLE);
                holder.binding.tvInvoiceCount.setText(String.format("共%d张",info.getInvoiceNum()));
            }else {
                holder.binding.clViewInvoice.setVisibility(View.GONE);
            }

            //修改发票信息按钮
            holder.binding.tvModifyInvoiceInfo.setVisibility(View.GONE);
        } else {
            // With no invoices yet, the modify button shows only when the order is not completed
            // (status 106) and modified_times is 0; for example, status 105 with modified_times 1
            // hides it.
            holder.binding.clViewInvoice.setVisibility(View.GONE);

            if (info.getOrder_status() == 106) {  //106 已完成
                holder.binding.tvModifyInvoiceInfo.setVisibility(View.GONE);
            } else {
                if (info.getModified_times() > 0) {
                    //修改发票信息按钮
                    holder.binding.tvModifyInvoiceInfo.setVisibility(View.GONE);
                } else {
                    //修改发票信息按钮
                    holder.binding.tvModifyInvoiceInfo.setVisibility(View.VISIBLE);
                }
            }
        }

        //发票内容
        if (StringUtils.isEmpty(custInvoiceInfo.getInvoice_content())) {
            // This row and the bank, account, address and phone rows below follow one rule: a null
            // or empty value hides the row, and any other value shows it with its text.
            holder.binding.clInvoiceContent.setVisibility(View.GONE);
        } else {
            holder.binding.clInvoiceContent.setVisibility(View.VISIBLE);
            holder.binding.tvInvoiceContent.setText(custInvoiceInfo.getInvoice_content());
        }

        //纳税人识别号
        holder.binding.tvInvoiceIdentificationNumber.setText(custInvoiceInfo.getTax_code());

        //开户银行
        if (StringUtils.isEmpty(custInvoiceInfo.getBank_())) {
            holder.binding.clInvoiceBankName.setVisibility(View.GONE);
        } else {
            holder.binding.clInvoiceBankName.setVisibility(View.VISIBLE);
            holder.binding.tvBankName.setText(custInvoiceInfo.getBank_());
        }

        //银行账号
        if (StringUtils.isEmpty(custInvoiceInfo.getAccount_())) {
            holder.binding.clInvoiceBankNumber.setVisibility(View.GONE);
        } else {
            holder.binding.clInvoiceBankNumber.setVisibility(View.VISIBLE);
            holder.binding.tvBankNumber.setText(custInvoiceInfo.getAccount_());
        }

        //注册地址
        if (StringUtils.isEmpty(custInvoiceInfo.getReg_addr_())) {
            holder.binding.clRegisterAddress.setVisibility(View.GONE);
        } else {
            holder.binding.clRegisterAddress.setVisibility(View.VISIBLE);
            holder.binding.tvRegisterAddress.setText(custInvoiceInfo.getReg_addr_());
        }


        //注册电话
        if (StringUtils.isEmpty(custInvoiceInfo.getReg_tel_())) {
            holder.binding.clRegisterPhone.setVisibility(View.GONE);
        } else {
            holder.binding.clRegisterPhone.setVisibility(View.VISIBLE);
            holder.binding.tvRegisterPhone.setText(custInvoiceInfo.getReg_tel_());
        }

        //开票金额
        holder.binding.tvInvoiceMoney.setText("￥" + NumberUtils.format(info.getSettle_amount(), 2));

        //开票日期
        if (info.getInvoiceDate() == 0l) {
            // Above, the amount always shows two decimals, so 12.5 becomes "￥12.50". A date of 0
            // hides the date row; any other value is treated as epoch milliseconds and formatted
            // as yyyy-MM-dd.
            holder.binding.clInvoiceDate.setVisibility(View.GONE);
        } else {
            holder.binding.clInvoiceDate.setVisibility(View.VISIBLE);
            holder.binding.tvInvoiceDate.setText(TimeUtils.millis2String(info.getInvoiceDate(), "yyyy-MM-dd"));
        }


    }

    @Override
    public int getItemCount() {
        // ObjectUtils.isEmpty is true for null, so an unset info yields no row.
        if (ObjectUtils.isEmpty(info)) {
            return 0;
        }

        if (ObjectUtils.isEmpty(info.getCustInvoiceInfo())) {
            return 0;
        }
        return 1;
    }
}
