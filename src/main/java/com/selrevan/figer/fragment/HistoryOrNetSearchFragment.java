/*
 * Shows one vertical list that holds either the saved search history or keyword suggestions from
 * the server, switching between them as search text arrives over EventBus. onCreateView binds the
 * views, builds the adapter in initView and only then fills it from SPUtils in iniData, because
 * iniData uses the adapter that initView creates. BusEvent acts only on a SearchMsgEntity of type
 * 0. Non-empty content hides ll_tag and asks the server for suggestions through searchProduct,
 * while empty content shows ll_tag and reloads the history. A tap on any row is posted back as a
 * SearchMsgEntity of type 3 that carries the row's text.
 */
package com.selrevan.figer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.SearchHistoryAdapter;
import com.selrevan.figer.bean.SearchMsgEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索历史，联想词
 */
public class HistoryOrNetSearchFragment extends BaseFragment implements SearchHistoryAdapter.ItemOnClick {


    /**
     * The same RecyclerView and adapter show both the history and the suggestions, and each
     * setData call replaces whatever was shown.
     */
    @BindView(R.id.ry_searchHome)
    RecyclerView ry_searchHome;
    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;


    /**
     * The keys written by newInstance are read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String classNo;
    private String mParam2;

    private SearchHistoryAdapter searchHistoryAdapter;
    private String content = "";

    /**
     * The values go into the arguments Bundle rather than into fields, so they survive when the
     * system recreates the fragment through the empty constructor.
     */
    public static HistoryOrNetSearchFragment newInstance(String param1, String param2) {
        HistoryOrNetSearchFragment fragment = new HistoryOrNetSearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public HistoryOrNetSearchFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance, and then both fields stay null.
        if (getArguments() != null) {
            classNo = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_or_net_search_layout, container, false);
        // Binding must come before initView, which touches ry_searchHome. Without it that field
        // would still be null.
        ButterKnife.bind(this, view);
        initView();
        iniData();
        return view;
    }

    private void iniData() {
        searchHistoryAdapter.setData(SPUtils.getSearchHistory());
    }


    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        ry_searchHome.setLayoutManager(manager);
        searchHistoryAdapter = new SearchHistoryAdapter(getActivity());
        // Row taps come back to this fragment's itemOnClick.
        searchHistoryAdapter.setItemOnClickListener(this);
        ry_searchHome.setAdapter(searchHistoryAdapter);
    }

    int pageIndex = 1;
    int pageSize = 40;
    int sortType = 0;


    /**
     * MAIN delivery lets the views be changed directly here. Types other than 0 are ignored, so
     * the type-3 event that itemOnClick posts does nothing if it reaches this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(SearchMsgEntity searchMsgEntity) {
        if (searchMsgEntity.getType() == 0) {
            // TextUtils.isEmpty treats null and "" alike, so either one restores the history list.
            if (!TextUtils.isEmpty(searchMsgEntity.getContent())) {
                ll_tag.setVisibility(View.GONE);
                searchProduct( searchMsgEntity.getContent());
            }else {
                ll_tag.setVisibility(View.VISIBLE);
                searchHistoryAdapter.setData(SPUtils.getSearchHistory());


            }
        }
    }



    /**
     * The suggestions for word come from ApiService.recommend, and only a reply with code "200"
     * changes the list.
     */
    private void searchProduct(String word ) {
        RxHttpUtils.createApi(ApiService.class)
                .recommend(word)
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<List<String>>>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected void onSuccess(final BaseData<List<String>> data) {
                        try {

                            // A null code would throw here. The catch below swallows it and leaves
                            // the list unchanged.
                            if (data.getCode().equals("501")){
                                ToastUtils.showToast( "身份验证过期，请重新登录");

                            }else if (data.getCode().equals("200")){
                                // The suggestion strings replace the list's contents, history
                                // included.
                                searchHistoryAdapter.setData(data.getData());


                            }else {

                                // Any code other than "501" or "200" shows the server's msg as a
                                // toast.
                                ToastUtils.showToast( data.getMsg());
                            }


                        }catch (Exception e){


                        }


                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }
                });
    }


    /**
     * The tapped text is posted as type 3, which BusEvent above does not act on.
     */
    @Override
    public void itemOnClick(String item) {

        EventBus.getDefault().post(new SearchMsgEntity(item,3));

    }
}
