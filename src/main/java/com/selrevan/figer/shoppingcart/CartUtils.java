/*
 * Keeps one shared, in-memory shopping cart as a flat list of rows, and wraps the cart's server
 * calls. For each group, the list holds a title row (isTitle true, named by supplyName) followed
 * by that group's item rows. Selection methods set checked flags and keep each group's title flag
 * in step with its items. Every count and price getter rescans the list on each call, so nothing
 * is stale after an edit. The two list-loading requests rebuild the list from the server and then
 * post a "notifyCount" EventBus message; the other requests only report the server's code and
 * message to a callback.
 */
package com.selrevan.figer.shoppingcart;

import com.selrevan.figer.bean.ProductItemEntity;
import com.selrevan.figer.comment.rxbus.MsgEvent;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.MathUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 这是一个单例类 访问和操作shoppingcar中的数据必须要用此类来进行互相调用
 */
public class CartUtils {
    /**
     * Rewritten from zero on each getToalPrice call; no other method reads it.
     */
    private BigDecimal total;
    /**
     * This and the next two counters are reset and refilled by their own getters on every call; no
     * other method reads them.
     */
    private int                     checkedCount       = 0;                            //选中总数量
    private int                     allCount           = 0;                            //购物车中所有数量
    private int                     typeCount          = 0;                            //购物车中所有种类的数量
    /**
     * Row order matters: in the loaders, each title row comes right before its group's items. This
     * class never reassigns the field, so the null checks below always pass.
     */
    private List<ProductItemEntity.CartVOSBean> cartVOSBeans  = new ArrayList<>();    //购物车分类数据

    /**
     * Created eagerly when the class loads, so every caller of getInstance shares the same list.
     */
    private static final CartUtils ourInstance = new CartUtils();

    public static CartUtils getInstance(){
        return ourInstance;
    }

    private CartUtils() {

    }

    /**
     * Only the rows are removed. The counters need no reset because their getters recompute them.
     */
    public void clearCart(){
        if (cartVOSBeans!=null){
            cartVOSBeans.clear();
        }
    }


    /**
     * 获取所有的购物车数据
     * @return
     */
    public List<ProductItemEntity.CartVOSBean> getShoppingProductListDatas() {
        // Returns the live list, not a copy, so a caller's add, remove or flag change alters the
        // cart itself.
        return cartVOSBeans;
    }

    /**
     * 改变某个model的选中状态
     * @param datas
     * @param isSelect
     */
    public void notifyItemData(ProductItemEntity.CartVOSBean datas,boolean isSelect){
        // contains and indexOf use the bean's equals, so the first matching row is the one
        // updated. An unmatched bean changes nothing and leaves the titles alone.
        if (cartVOSBeans.contains(datas)){
            int i = cartVOSBeans.indexOf(datas);
            cartVOSBeans.get(i).setChecked(isSelect);
            // Runs only after the row's flag is set, so the count in checkTitle already includes
            // this change.
            checkTitle(datas,isSelect);
        }
    }

    /**
     * 用新的model替换某个model
     * @param datas
     *
     */
    public void changeItemData(ProductItemEntity.CartVOSBean datas,ProductItemEntity.CartVOSBean data){
        if (cartVOSBeans.contains(datas)){
            int i = cartVOSBeans.indexOf(datas);
            cartVOSBeans.set(i,data);
        }
    }

    /**
     * 根据同组商品的选中状态更新分组标题的选中状态
     * @param datas
     * @param isSelect
     */
    private void checkTitle(ProductItemEntity.CartVOSBean datas,boolean isSelect){
        // Counts the item rows of the bean's group and how many of them are checked; title rows
        // are skipped. Every row needs a non-null supplyName, because equals is called on it.
        // Example: a group with 3 items where 2 are checked gives 3 and 2.
        int checkChildCount = 0;
        int childCount = 0;
        for (int i = 0;i<cartVOSBeans.size();i++){
            if (cartVOSBeans.get(i).getSupplyName().equals(datas.getSupplyName())){
                if (!cartVOSBeans.get(i).isTitle()) {
                    childCount++;
                    if (cartVOSBeans.get(i).getChecked()) {
                        checkChildCount++;
                    }
                }
            }
        }

        // All items checked: the title takes isSelect. Otherwise it is forced to false. Checking
        // the third of 3 items gives 3 == 3, so the title is checked; unchecking one gives 3 != 2,
        // so the title is cleared. A group with no items gives 0 == 0. When notifyItemData is
        // given a title row, its items are not changed.
        if (childCount == checkChildCount){
            for (int i = 0;i<cartVOSBeans.size();i++){
                if (cartVOSBeans.get(i).getSupplyName().equals(datas.getSupplyName())){
                    if (cartVOSBeans.get(i).isTitle()) {
                        cartVOSBeans.get(i).setChecked(isSelect);
                    }
                }
            }
        }else{
            for (int i = 0;i<cartVOSBeans.size();i++){
                if (cartVOSBeans.get(i).getSupplyName().equals(datas.getSupplyName())){
                    if (cartVOSBeans.get(i).isTitle()) {
                        cartVOSBeans.get(i).setChecked(false);
                    }
                }
            }
        }
    }

    /**
     *
     * @param productId 对比购物车中是否包含该productNo
     * @return
     */
    public boolean compareToId(String productId) {
        // Matches against getProductNo values, not getProductId. Each getIds call rescans and
        // rebuilds the shared buffer.
        if (getIds().size()==0)
            return false;
        if (getIds().contains(productId)){
            return true;
        }
        return false;
    }

    /**
     * Scratch buffer that getIds reuses. Any list returned earlier is cleared and refilled by the
     * next call.
     */
    private List<String> list = new ArrayList<>();
    /**
     * 获取id列表
     * @return
     */
    private List<String> getIds() {
        // Title rows are skipped, since only item rows carry a product number.
        list.clear();
        for (int i = 0; i < getShoppingProductListDatas().size(); i++) {
            if (!getShoppingProductListDatas().get(i).isTitle())
            list.add(getShoppingProductListDatas().get(i).getProductNo());
        }
        // Duplicates are removed in place, so the returned list is this same buffer. Its order
        // follows HashSet iteration, not cart order.
        return removeDuplicate(list);
    }

    /**
     * 去除集合重复值
     * @param list
     * @return
     */
    public static List removeDuplicate(List list) {
        // Clears the given list and refills it with its distinct elements, then returns the same
        // instance. The original order is not kept.
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    /**
     * 删除商品操作
     */
    public void removeDatas(){
        // A local edit only; no request is sent. Checked title rows are removed too. removeAll
        // uses equals, so a row equal to a checked row also goes.
        List<ProductItemEntity.CartVOSBean> removeDatas = new ArrayList<>();
        if (cartVOSBeans !=null){
            for (int i = 0;i<cartVOSBeans.size();i++){
                if (cartVOSBeans.get(i).getChecked()){
                    removeDatas.add(cartVOSBeans.get(i));
                }
            }
            cartVOSBeans.removeAll(removeDatas);
        }
    }

    /**
     * 获取删除时的ids
     * @return
     */
    public String getDeleteIds(){
        // Builds the ids of checked item rows (title rows have no id) joined by commas, with no
        // comma at either end, e.g. "12,15,20". Returns an empty string when nothing is checked.
        StringBuilder builder = new StringBuilder();
        if (cartVOSBeans !=null){
            for (int i = 0;i<cartVOSBeans.size();i++){
                if (cartVOSBeans.get(i).getChecked() && !cartVOSBeans.get(i).isTitle()){
                    if (builder.length() == 0){
                        builder.append(cartVOSBeans.get(i).getId());
                    }else {
                        builder.append("," + cartVOSBeans.get(i).getId());
                    }
                }
            }
        }
        return builder.toString();
    }

    /**
     * 获得总价
     */
    public String getToalPrice(){
        // Sums num × price over checked rows. Example: 2 at 3.50 plus 1 at 10 gives 17.00 before
        // MathUtils.keepBigToDem formats it.
        total  = new BigDecimal("0");
        if (cartVOSBeans !=null){
            for (int i = 0; i< cartVOSBeans.size(); i++){
                if (cartVOSBeans.get(i).getChecked()){
                    // A null price is replaced by zero on the bean itself, so the row keeps zero
                    // after this call.
                    if (cartVOSBeans.get(i).getPrice() == null){
                        cartVOSBeans.get(i).setPrice(new BigDecimal("0"));
                    }
                    // BigDecimal arithmetic keeps the total exact; rounding happens only in the
                    // final formatting.
                    total = total.add(BigDecimal.valueOf(cartVOSBeans.get(i).getNum()).multiply(cartVOSBeans.get(i).getPrice()));
                }
            }
        }
        return MathUtils.keepBigToDem(total);
    }

    /**
     * 获得选中的商品model(用于返回订单)
     */
    public List<ProductItemEntity.CartVOSBean> getProdutctClassType(){
        // Returns a new list that holds the same bean instances. A title row is included when any
        // item of its group is checked, so a partly checked group keeps its header.
        List<ProductItemEntity.CartVOSBean> list = new ArrayList<>();
        if (cartVOSBeans !=null){
            Set<String> checkedGroups = new HashSet<>();
            for (ProductItemEntity.CartVOSBean b : cartVOSBeans) {
                if (b.getChecked() && !b.isTitle()) checkedGroups.add(b.getSupplyName());
            }
            for (int i = 0; i< cartVOSBeans.size(); i++){
                // A checked title row passes the first test on its own, even when its group has no
                // checked items.
                if (cartVOSBeans.get(i).getChecked() || (cartVOSBeans.get(i).isTitle() && checkedGroups.contains(cartVOSBeans.get(i).getSupplyName()))){
                    list.add(cartVOSBeans.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Same value as getCheckedCount: a sum of quantities, not a number of rows.
     */
    public int getProdutctCount(){
        return getCheckedCount();
    }

    /**
     * 获得选中的商品数量
     */
    public int getCheckedCount(){
        // Adds up num over checked rows, title rows included. Example: checked rows with num 2 and
        // 3 give 5.
        checkedCount = 0;
        if (cartVOSBeans !=null){
            for (int i = 0; i < cartVOSBeans.size(); i++){
                if (cartVOSBeans.get(i).getChecked()){
                    checkedCount += cartVOSBeans.get(i).getNum();
                }
            }
        }
        return checkedCount;
    }

    //获取购物车中商品种类数所有订单 = 商品数+分组数
     public int getShoppingCarSize(){
         // Counts rows, so titles count too. Example: two groups with 3 and 1 items give 6.
         int cartCount = 0;
        if (cartVOSBeans !=null){
            cartCount += cartVOSBeans.size();
        }
        return cartCount;
    }

    /**
     * 控制全选按钮操作
     * @param checked
     */
    public void selectAll(boolean checked){
        // Title rows are set too, so group headers match their items without a call to checkTitle.
        if (cartVOSBeans !=null){
            for (int i = 0;i<cartVOSBeans.size();i++){
                cartVOSBeans.get(i).setChecked(checked);
            }
        }
    }

    /**
     * 获取购物车中所有的数量
     * @return
     */
    public int getAllCount() {
        // Sums num over every row, checked or not, title rows included.
        allCount = 0;
        if (cartVOSBeans !=null){
            for (int i = 0; i < cartVOSBeans.size(); i++){
                allCount += cartVOSBeans.get(i).getNum();
            }
        }
        return allCount;
    }

    /**
     * Counts item rows only. Two rows for the same product count twice.
     */
    public int getAllClassCount() {
        typeCount = 0;
        if (cartVOSBeans !=null){
            for (int i = 0; i < cartVOSBeans.size(); i++){
                if (!cartVOSBeans.get(i).isTitle()) {
                    typeCount++;
                }
            }
        }
        return typeCount;
    }

    /**
     * 判断所有商品是否全部选中
     * @return
     */
    public boolean isAllSelect(){
        // Compares quantity sums, not row counts. Example: rows with num 2 and 3 and only the
        // first checked give 2 vs 5, so false. Unchecked rows whose num is 0 do not stop a true
        // result. An empty cart gives false.
        if (getCheckedCount() == getAllCount() && getAllCount() !=0){
            return true;
        }
        return false;
    }

    /**
     * 检测当前购物车中是否存在该model并返回相同数量
     * @param productId
     * @return
     */
    public int containsCount(String productId) {
        // Adds up num over every item row with this productId, so split rows of one product are
        // combined. Each item row needs a non-null productId, because equals is called on it.
        int count = 0;
        for (int i = 0; i < cartVOSBeans.size(); i++){
            if (!cartVOSBeans.get(i).isTitle()) {
                if (cartVOSBeans.get(i).getProductId().equals(productId)) {
                    count+=cartVOSBeans.get(i).getNum();
                }
            }
        }
        return count;
    }

    /**
     * 从后台获取购物车中的数据
     */
    public void getShoppingCartList() {
        // onError shows the message as a toast. onSuccess clears the list and adds, for each
        // group, a new title row named by getGroupName followed by that group's beans as received.
        // checkTitle and getProdutctClassType pair items with titles by supplyName, so an item
        // whose supplyName differs from its groupName falls outside its title's group.
        RxHttpUtils.createApi(ApiService.class).getProducts().compose(Transformer.<BaseData<List<ProductItemEntity>>>switchSchedulers(null)).subscribe(new CommonObserver<BaseData<List<ProductItemEntity>>>() {
            @Override
            protected void onError(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(BaseData<List<ProductItemEntity>> response) {
                // Any exception, such as null data, is swallowed: the list may be left partly
                // built and no event is posted.
                try {
                    cartVOSBeans.clear();
                    for (int i = 0; i < response.getData().size(); i++) {
                        ProductItemEntity.CartVOSBean cartVOSBean = new ProductItemEntity.CartVOSBean();
                        cartVOSBean.setSupplyName(response.getData().get(i).getGroupName());
                        cartVOSBean.setTitle(true);
                        cartVOSBeans.add(cartVOSBean);
                        cartVOSBeans.addAll(response.getData().get(i).getCartVOS());
                    }
                    // Posted only after the whole list is rebuilt, so listeners see complete data.
                    EventBus.getDefault().post(new MsgEvent("notifyCount"));
                } catch (Exception e) {
                }
            }

            @Override
            protected boolean isHideToast() {
                return false;
            }

            @Override
            protected String setTag() {
                return "tag1";
            }
        });
    }

    /**
     * 从后台获取购物车中的数据
     */
    public void getShoppingCartList(HttpSuccess httpSuccess) {
        // The callback runs before the list is cleared and rebuilt, so it still sees the old rows
        // and cannot rely on the new ones. It is called whatever code the server returns. onError
        // does nothing, so a failed request gives no callback.
        RxHttpUtils.createApi(ApiService.class).getProducts().compose(Transformer.<BaseData<List<ProductItemEntity>>>switchSchedulers(null)).subscribe(new CommonObserver<BaseData<List<ProductItemEntity>>>() {
            @Override
            protected void onError(String errorMsg) {
            }

            @Override
            protected void onSuccess(BaseData<List<ProductItemEntity>> response) {
                try {
                    httpSuccess.onSucess(response.getCode(),response.getMsg());
                    cartVOSBeans.clear();
                    for (int i = 0; i < response.getData().size(); i++) {
                        ProductItemEntity.CartVOSBean cartVOSBean = new ProductItemEntity.CartVOSBean();
                        cartVOSBean.setSupplyName(response.getData().get(i).getGroupName());
                        cartVOSBean.setTitle(true);
                        cartVOSBeans.add(cartVOSBean);
                        cartVOSBeans.addAll(response.getData().get(i).getCartVOS());
                    }
                    EventBus.getDefault().post(new MsgEvent("notifyCount"));
                } catch (Exception e) {
                }
            }

            @Override
            protected boolean isHideToast() {
                return false;
            }

            @Override
            protected String setTag() {
                return "tag1";
            }
        });
    }

    /**
     * 删除购物车中的商品
     *
     */
    public void deleteProduct(String product, HttpSuccess httpSuccess) {
        // Only the server is changed; the local list stays as it is until removeDatas or a reload.
        // Code "501" shows a login-expired toast and skips the callback. Any other code goes to
        // the callback, and errors are silent.
        RxHttpUtils.createApi(ApiService.class).deleteProduct(product).compose(Transformer.<BaseData<Object>>switchSchedulers(null)).subscribe(new CommonObserver<BaseData<Object>>() {
            @Override
            protected void onError(String errorMsg) {
            }

            @Override
            protected void onSuccess(BaseData<Object> response) {
                try {
                    if (response.getCode().equals("501")){
                        ToastUtils.showToast("身份验证过期，请重新登录");
                    }else{
                        httpSuccess.onSucess(response.getCode(),response.getMsg());
                    }

                } catch (Exception e) {
                }
            }

            @Override
            protected boolean isHideToast() {
                return false;
            }

            @Override
            protected String setTag() {
                return "tag1";
            }
        });
    }

    /**
     * 添加购物车中商品
     *
     */
    public void addProduct(List<AddDtosEntity> addDtosEntities, HttpSuccess httpSuccess) {
        // The list is serialized to the request body by ConsertObjectUtil.Gson2RequestBody. Code
        // "501" skips the callback, and the local list is not updated.
        RxHttpUtils.createApi(ApiService.class).addShoppingCart(ConsertObjectUtil.Gson2RequestBody(addDtosEntities)).compose(Transformer.<BaseData<Object>>switchSchedulers(null)).subscribe(new CommonObserver<BaseData<Object>>() {
            @Override
            protected void onError(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(BaseData<Object> response) {
                if (response.getCode().equals("501")){
                    ToastUtils.showToast("身份验证过期，请重新登录");
                }else{
                    httpSuccess.onSucess(response.getCode(),response.getMsg());
                }
            }

            @Override
            protected boolean isHideToast() {
                return false;
            }

            @Override
            protected String setTag() {
                return "tag1";
            }
        });
    }

    /**
     * 修改购物车中商品
     *
     */
    public void modify(String id,String num, HttpSuccess httpSuccess) {
        // The id and the new quantity are sent as strings. An exception thrown inside the callback
        // is caught and printed, not passed on.
        RxHttpUtils.createApi(ApiService.class).modify(id,num).compose(Transformer.<BaseData<Object>>switchSchedulers(null)).subscribe(new CommonObserver<BaseData<Object>>() {
            @Override
            protected void onError(String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }

            @Override
            protected void onSuccess(BaseData<Object> response) {
                try {
                    if (response.getCode().equals("501")){
                        ToastUtils.showToast("身份验证过期，请重新登录");
                    }else{
                        httpSuccess.onSucess(response.getCode(),response.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected boolean isHideToast() {
                return false;
            }

            @Override
            protected String setTag() {
                return "tag1";
            }
        });
    }
}
