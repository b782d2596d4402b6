/*
 * Shows the user's shipping addresses and, depending on the "type" extra, lets them pick one for
 * the caller or open one for editing. getData runs in onStart, so the list reloads each time the
 * screen comes back to the front, for example after AddressEditActivity finishes, and again on a
 * pull to refresh. Loaded entries go into the inner Adapter's list, and its notifyDataSetChanged
 * override decides which of the two add buttons is shown. In select mode a tap returns the chosen
 * address with RESULT_OK, and the back button returns RESULT_CANCELED.
 */
package com.selrevan.figer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.LoginResponseEntity;
import com.selrevan.figer.bean.address.AddressEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values of the "type" extra; a missing extra reads as 0, which is TYPE_SELECT.
     */
    public static final int TYPE_SELECT = 0;
    public static final int TYPE_EDIT = 1;

    View btnTopBack,btnBoxAdd,btnTopAdd;
    ListView lv;
    Adapter adapter;

    int type;

    SwipeRefreshLayout swiRefresh;
    LoginResponseEntity loginResponseEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);

        type = getIntent().getIntExtra("type", 0);

        btnTopBack = findViewById(R.id.address_list_top_back);
        btnTopAdd = findViewById(R.id.address_list_top_add);
        btnBoxAdd = findViewById(R.id.address_list_add_box);
        swiRefresh = findViewById(R.id.swiRefresh);
        // A pull reloads the list; getData stops the spinner on every answer.
        swiRefresh.setOnRefreshListener(this::getData);

        btnTopBack.setOnClickListener(this);
        btnBoxAdd.setOnClickListener(this);
        btnTopAdd.setOnClickListener(this);

        lv = findViewById(R.id.address_list_lv);
        adapter = new Adapter();
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes the adapter's own list, the same list getItem reads.
                AddressEntity address = adapter.addresses.get(position);
                // The two checks are separate ifs, but type holds one value, so at most one branch
                // runs; any other value makes a tap do nothing.
                if (type == TYPE_EDIT) {
                    Intent intent = new Intent(AddressListActivity.this, AddressEditActivity.class);
                    // The entity travels as a Serializable extra, which the edit screen reads back
                    // with getSerializableExtra.
                    intent.putExtra("address", address);
                    startActivity(intent);
                }
                if (type == TYPE_SELECT) {
                    Intent intent = new Intent();
                    intent.putExtra("address", address);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate refreshes the list after an add, update or delete
        // in the edit screen.
        getData();
    }

    /**
     * Fetches all addresses. On "200" the adapter list is refilled in server order; on any other
     * code a toast is shown and the old entries stay.
     */
    private void getData(){
        RxHttpUtils
                .createApi(ApiService.class)
                .getAdressList()
                .compose(Transformer.<BaseData<List<AddressEntity>>>switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<List<AddressEntity>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        swiRefresh.setRefreshing(false);
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<List<AddressEntity>> data) {
                        try {
                            swiRefresh.setRefreshing(false);
                            if (data.getCode().equals("501"))
                            {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                            }
                            else {
                                if (data.getCode().equals("200"))
                                {
                                    // Clearing first keeps entries from doubling on reload; an
                                    // empty reply leaves the adapter empty and brings up the box
                                    // add button.
                                    adapter.addresses.clear();
                                    for (int i=0;i<data.getData().size();i++){
                                        adapter.addresses.add(data.getData().get(i));
                                    }
                                    adapter.notifyDataSetChanged();
                                }else {
                                    ToastUtils.showToast(data.getMsg());
                                }
                            }
                        }catch (Exception e){

                        }
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }
                });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_list_top_back:
                // A caller in select mode gets a cancel and no address.
                setResult(RESULT_CANCELED);
                finish();
                break;
            // Both add buttons open the edit screen with no extra, which puts it in add mode.
            case R.id.address_list_add_box:
            case R.id.address_list_top_add:
                Intent intent = new Intent(this, AddressEditActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Backs the ListView with the addresses list that getData fills; the item id is just the
     * position.
     */
    class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            return addresses.size();
        }

        @Override
        public Object getItem(int i) {
            return addresses.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        ArrayList<AddressEntity> addresses = new ArrayList<>();

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            AddressEntity address = addresses.get(i);
            view = getLayoutInflater().inflate(R.layout.item_address_list, viewGroup, false);
            //view必须是新的

            TextView tvPerson = view.findViewById(R.id.item_address_list_person);
            TextView tvPhone = view.findViewById(R.id.item_address_list_phone);
            TextView tvAddress = view.findViewById(R.id.item_address_list_address);
            View tvDefault = view.findViewById(R.id.item_address_list_default);
            ImageView iv_open = view.findViewById(R.id.iv_open);

            // The arrow icon always opens the edit screen for this row, while a tap on the row
            // itself follows type.
            iv_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddressListActivity.this, AddressEditActivity.class);
                    intent.putExtra("address", address);
                    startActivity(intent);
                }
            });

            tvPerson.setText(address.getMan());
            tvPhone.setText(address.getMobile());
            // City, then the detail in address, as the order page shows them.
            tvAddress.setText((address.getCity()==null?"":address.getCity())+address.getAddress());
            // A row with an empty def keeps the layout's own visibility for the default badge.
            if (!TextUtils.isEmpty(address.getDef())){
                if (address.getDef().equals("1")){
                    tvDefault.setVisibility(View.VISIBLE);
                }else {
                    tvDefault.setVisibility(View.GONE);
                }
            }
            return view;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            if (addresses.isEmpty()){
                //无地址
                btnBoxAdd.setVisibility(View.VISIBLE);
                btnTopAdd.setVisibility(View.GONE);
            }else {
                //有地址
                btnBoxAdd.setVisibility(View.GONE);
                btnTopAdd.setVisibility(View.VISIBLE);
            }
        }
    }

}
