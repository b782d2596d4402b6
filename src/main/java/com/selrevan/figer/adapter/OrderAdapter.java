/*
 * Shows an order-confirmation list in a RecyclerView as one header row, one row per cart entry and
 * one footer row. Position 0 is the header with the delivery address and a payment choice.
 * Positions 1 to n map through getRealPosition to list indexes 0 to n-1, where an entry flagged as
 * a title becomes a supplier heading and any other a product row. The last position maps to index
 * n and is the footer with a date and a remarks box. The host reads the public date, payMentType
 * and tv_date fields and hears of taps and edits through ChangeTextClick and ItemOnClickListener.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.api.ItemOnClickListener;
import com.selrevan.figer.bean.ProductItemEntity;
import com.selrevan.figer.bean.address.AddressEntity;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from one another.
     */
    private static final int HEAD_TYPE = 5;
    private static final int TITTLE_ONE = 4;
    private static final int BODY_TYPE = 2;
    private static final int FOOT_TYPE = 3;
    /**
     * Extra rows before and after the cart entries, both added in getItemCount; isFoot also checks
     * footCount, while isHead treats position 0 as the header regardless of headCount.
     */
    private int footCount = 1;
    private int headCount = 1;
    /**
     * Text shown in the footer's date view on each bind and handed to itemOnClickListener on a
     * date tap.
     */
    public String date = "";//日期
    /**
     * Starts at 0 and is set by the header's radio group: radioButton1 gives 0, radioButton2 gives
     * 1.
     */
    public int payMentType = 0;//支付类型
    private String reMark1;//留言

    public String getReMark1() {
        return reMark1;
    }

    private List<ProductItemEntity.CartVOSBean> cartVOSBeanList = new ArrayList<>();
    private Activity activity;
    private LayoutInflater mLayoutInflater;
    private ItemOnClickListener itemOnClickListener;

    /**
     * Points at the date view of the footer most recently bound, so the host can change the date
     * text without a rebind; it stays null until the footer is first bound.
     */
    public TextView tv_date;
    /**
     * Address shown in the header and handed back on an address tap; replaced only when
     * setCartVOSBeanList gets a non-null list.
     */
    private AddressEntity addressEntity;

    ChangeTextClick changeTextClick;

    public void setChangeTextClick(ChangeTextClick changeTextClick) {
        this.changeTextClick = changeTextClick;
    }

    /**
     * Callbacks to the host: changeTextClick receives the whole remark text on every edit, and
     * itemAddress receives the current addressEntity when the address row is tapped.
     */
    public interface ChangeTextClick {
        void changeTextClick(String reMark);

        void itemAddress(AddressEntity address);
    }

    public OrderAdapter(Activity activity) {
        this.activity = activity;
        mLayoutInflater = LayoutInflater.from(activity);
    }

    /**
     * Copies the entries into the adapter's own list and refreshes all rows. A null list leaves
     * only the header and footer and keeps the previous address; three entries give five rows in
     * total.
     */
    public void setCartVOSBeanList(List<ProductItemEntity.CartVOSBean> cartVOSBeanList, AddressEntity addressEntity) {
        this.cartVOSBeanList.clear();
        Log.e("tag", (cartVOSBeanList == null ? 0 : cartVOSBeanList.size()) + "");
        if (cartVOSBeanList != null) {
            this.cartVOSBeanList.addAll(cartVOSBeanList);
            this.addressEntity = addressEntity;
        }
        notifyDataSetChanged();
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Takes a list index, not an adapter position: with three entries, adapter position 4 maps to
     * index 3, which is not below the size, so it is the footer.
     */
    private boolean isFoot(int position) {
        return footCount != 0 && (position >= cartVOSBeanList.size());
    }

    /**
     * Checks run in order: header by raw position, then footer by list index, then the entry's
     * isTitle flag. With two entries, positions 0, 1, 2 and 3 give the header, the two entries and
     * the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHead(position)) {
            return HEAD_TYPE;
        }
        if (isFoot(getRealPosition(position))) {
            return FOOT_TYPE;
        }
        if (cartVOSBeanList.get(getRealPosition(position)).isTitle()) {
            return TITTLE_ONE;
        } else {
            return BODY_TYPE;
        }
    }

    /**
     * The four cases cover every code getItemViewType returns, so the null below is not reached
     * for this adapter's own types.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEAD_TYPE:
                return new HeadViewHolder(mLayoutInflater.inflate(R.layout.item_order_head_layout,
                        parent, false));
            case TITTLE_ONE:
                return new TittleOneViewHolde(mLayoutInflater.inflate(R.layout.item_order_tittle_gys, parent,
                        false));
            case BODY_TYPE:
                return new BodyViewHolder(mLayoutInflater.inflate(R.layout.item_order_body_layout,
                        parent, false));
            case FOOT_TYPE:
                return new FootViewHolder(mLayoutInflater.inflate(R.layout.item_order_foot_layout,
                        parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeadViewHolder) {
            // Listeners are set on each bind before the texts, so they are in place even if the
            // address reads throw; with a null addressEntity the getMan call throws, the empty
            // catch swallows it and the texts keep what they held.
            try {
                ((HeadViewHolder) holder).ll_item_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            changeTextClick.itemAddress(addressEntity);
                    }
                });
                ((HeadViewHolder) holder).radioGroup_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.radioButton1:
                                payMentType = 0;
                                Log.e("tag", "" + payMentType);
                                break;
                            case R.id.radioButton2:
                                payMentType = 1;
                                Log.e("tag", "" + payMentType);
                                break;
                        }
                    }
                });
                ((HeadViewHolder) holder).tv_Consignee.setText("收货人：" + addressEntity.getMan());
                ((HeadViewHolder) holder).tv_phone.setText(addressEntity.getMobile());
                // City may be null or the four-letter string null; in both cases only the street
                // address is shown, otherwise the city is prefixed to it.
                if (addressEntity.getCity() != null) {
                    if (addressEntity.getCity().equals("null")) {
                        ((HeadViewHolder) holder).tv_address.setText("收货地址：" + addressEntity.getAddress());
                    } else {
                        ((HeadViewHolder) holder).tv_address.setText("收货地址：" + addressEntity.getCity() + addressEntity.getAddress());
                    }
                } else {
                    ((HeadViewHolder) holder).tv_address.setText("收货地址：" + addressEntity.getAddress());
                }
            } catch (Exception e) {
            }

        }
        int realPosition = getRealPosition(position);
        if (holder instanceof TittleOneViewHolde) {
            ((TittleOneViewHolde) holder).tv_tittle.setText(cartVOSBeanList.get(realPosition).getSupplyName());
        }
        if (holder instanceof BodyViewHolder) {
            // A missing model shows the placeholder 无; this runs in its own try so a failure here
            // does not skip the name and price below.
            try {
                ((BodyViewHolder) holder).tv_product_rule.setText(cartVOSBeanList.get(realPosition).getProductModel() == null ?
                        "无" : cartVOSBeanList.get(realPosition).getProductModel());
            } catch (Exception e) {
            }
            // The total is price times count in BigDecimal, so a price of 12.50 and a count of 3
            // show a total worth 37.50; a null price throws and reaches the catch.
            try {

                ((BodyViewHolder) holder).iv_product_name.setText(cartVOSBeanList.get(realPosition).getProductName());
                ((BodyViewHolder) holder).iv_product_price.setText("价格：￥" + cartVOSBeanList.get(realPosition).getPrice());
                ((BodyViewHolder) holder).tv_productCount.setText("数量：" + cartVOSBeanList.get(realPosition).getNum());
                ((BodyViewHolder) holder).tv_totalPrice.setText("￥" + cartVOSBeanList.get(realPosition).getPrice().multiply(BigDecimal.valueOf(cartVOSBeanList.get(realPosition).getNum())));
            } catch (Exception e) {
                // No price: a recycled holder must not keep the previous product's total.
                ((BodyViewHolder) holder).tv_totalPrice.setText("");
            }
            try {
                // Only the first comma-separated picture is loaded; without one the row shows no_img.
                List<String> imgs = Arrays.asList(cartVOSBeanList.get(realPosition).getProductPic().split(","));
                Picasso.get().load(imgs.get(0)).error(R.drawable.no_img).into(((BodyViewHolder) holder).iv_product);
            } catch (Exception e) {
                Picasso.get().load(R.drawable.no_img).into(((BodyViewHolder) holder).iv_product);
            }

        }
        if (holder instanceof FootViewHolder) {
            ((FootViewHolder) holder).tv_date.setText(date);
            tv_date = ((FootViewHolder) holder).tv_date;
            ((FootViewHolder) holder).tv_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position from this bind and the date field as it is when tapped.
                    itemOnClickListener.onItemOnClick(position, date);
                }
            });
            // The watcher of an earlier bind of this holder is dropped, so each change is sent once.
            ((FootViewHolder) holder).et_Remarks.removeTextChangedListener(((FootViewHolder) holder).remarksWatcher);
            ((FootViewHolder) holder).remarksWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Sends the full current text on every change, so the host only needs to keep
                    // the latest value.
                    changeTextClick.changeTextClick(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            ((FootViewHolder) holder).et_Remarks.addTextChangedListener(((FootViewHolder) holder).remarksWatcher);
        }
    }

    /**
     * One header plus the entries plus one footer; an empty list gives two rows, and position 1
     * then maps to index 0, which isFoot treats as the footer.
     */
    @Override
    public int getItemCount() {

        return headCount + cartVOSBeanList.size() + footCount;
    }

    class BodyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.tv_product_name)
        TextView iv_product_name;
        @BindView(R.id.iv_product_price)
        TextView iv_product_price;
        @BindView(R.id.tv_productCount)
        TextView tv_productCount;
        @BindView(R.id.tv_totalPrice)
        TextView tv_totalPrice;
        @BindView(R.id.tv_product_rule)
        TextView tv_product_rule;
        @BindView(R.id.product_tax)
        TextView product_tax;

        public BodyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date1)
        TextView tv_date;
        @BindView(R.id.et_Remarks)
        EditText et_Remarks;
        /**
         * Watcher attached to et_Remarks by the last bind, kept so the next bind can remove it
         * before adding a new one.
         */
        TextWatcher remarksWatcher;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 标题一
     */
    class TittleOneViewHolde extends RecyclerView.ViewHolder {


        @BindView(R.id.rl_one)
        RelativeLayout rl_one;
        @BindView(R.id.tv_tittle)
        TextView tv_tittle;

        public TittleOneViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private boolean isHead(int position) {
        return position == 0;
    }

    /**
     * Maps an adapter position to a list index by subtracting the header row: 1 gives 0 and 5
     * gives 4. Position 0 also gives 0, so getItemViewType checks isHead first.
     */
    public int getRealPosition(int position) {
        return position == 0 ? position : position - 1;
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Consignee)
        TextView tv_Consignee;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.ll_item_address)
        LinearLayout ll_item_address;
        @BindView(R.id.radioGroup_gender)
        RadioGroup radioGroup_gender;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
