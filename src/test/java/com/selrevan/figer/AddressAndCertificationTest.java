/*
 * Robolectric tests drive the delivery-address list and editor and the enterprise certification
 * forms against the fake ShopServer. Each test logs in, starts screens directly or from the intent
 * a tap queued (nextStarted), types, clicks and waits. It then compares the server's records
 * (addresses, enterprise record, uploads, buyer state) with what the screens show. List and form
 * screens that must reload are built with an ActivityController so that pause, stop, restart and
 * resume can be replayed. Images are chosen through the inherited pickImage, whose returned bytes
 * assertUploaded compares with the stored upload. pullDown fakes a drag and calls the animation
 * end that Robolectric skips.
 */
package com.selrevan.figer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.figer.activity.AddressEditActivity;
import com.selrevan.figer.activity.AddressListActivity;
import com.selrevan.figer.activity.HomeActivity;
import com.selrevan.figer.activity.SettingActivity;
import com.selrevan.figer.activity.enterprise.ContactInfoActivity;
import com.selrevan.figer.activity.enterprise.EnterpriseActivity;
import com.selrevan.figer.activity.enterprise.EnterpriseActivity1;
import com.selrevan.figer.activity.enterprise.RootInfoActivity;
import com.selrevan.figer.activity.enterprise.TaxationActivity;
import com.selrevan.figer.bean.address.AddressEntity;
import com.selrevan.figer.server.ShopServer;
import com.selrevan.figer.utils.SPUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The delivery addresses and the enterprise certification. */
public class AddressAndCertificationTest extends JobTestBase {
    /**
     * The seeded buyer has three addresses and a saved enterprise record; the new buyer has
     * neither and is in state 0.
     */
    private static final String BUYER = ShopServer.BUYER_MOBILE, NEW_BUYER = ShopServer.NEW_BUYER_MOBILE;
    /**
     * An ID number the form accepts; the test of the form's checks refuses the variant ending in
     * X.
     */
    private static final String ID_NO = "320501198506121235";

    // ---- addresses ----

    @Test
    public void addressListShowsTheAddressesReloadsOnAPullAndPicksOneForTheOrder() throws Exception {
        logInAsBuyer();
        // OrderActivity.itemAddress starts the list with no extra: select mode.
        AddressListActivity list = start(AddressListActivity.class);
        ListView lv = list.findViewById(R.id.address_list_lv);
        // Addresses arrive asynchronously, so the wait is for three rows.
        waitUntil("the addresses", () -> lv.getAdapter().getCount() == 3);
        // Rows are built through the adapter rather than taken from the laid-out list, so they
        // exist without a layout pass.
        View first = row(lv, 0), second = row(lv, 1);
        assertEquals("张伟", text(first, R.id.item_address_list_person));
        assertEquals("13900139001", text(second, R.id.item_address_list_phone));
        assertEquals("苏州市工业园区星湖街88号仓库", text(second, R.id.item_address_list_address));
        // Only the first address is marked default, and in select mode the add box is hidden.
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_address_list_default).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.item_address_list_default).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.address_list_add_box).getVisibility());

        // Removing the third address on the server makes the reload show two rows.
        server.addresses(BUYER).remove(2);
        SwipeRefreshLayout swipe = list.findViewById(R.id.swiRefresh);
        pullDown(swipe);
        // The wait needs both the shorter list and the spinner stopped, so the listener has run to
        // its end.
        waitUntil("the pull to reload and stop", () -> lv.getAdapter().getCount() == 2 && !swipe.isRefreshing());

        // In select mode a row tap finishes the list with RESULT_OK and the picked AddressEntity
        // under the "address" extra.
        lv.performItemClick(second, 1, 1);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressEntity picked = (AddressEntity) shadowOf(list).getResultIntent().getSerializableExtra("address");
        assertEquals("李娜", picked.getMan());
        assertEquals("苏州市", picked.getCity());
    }

    @Test
    public void anAddedAddressShowsInTheListAsTypedAndOpensAsTyped() {
        logInAsBuyer();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.setting_btn_shouhuodizhi);
        // The settings entry queues the list with its intent; a controller lets the test replay
        // the lifecycle later.
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class, nextStarted(setting)).setup();
        ListView lv = c.get().findViewById(R.id.address_list_lv);
        waitUntil("the addresses", () -> lv.getAdapter().getCount() == 3);

        // The add button opens an editor with no delete button, since there is nothing saved yet
        // to delete.
        click(c.get(), R.id.address_list_top_add);
        AddressEditActivity edit = start(AddressEditActivity.class, nextStarted(c.get()));
        assertEquals(View.GONE, edit.findViewById(R.id.address_edit_top_delete).getVisibility());
        fill(edit, "周杰", "13600136001", "南京市", "鼓楼区中山路8号");
        click(edit, R.id.address_edit_save);
        waitUntil("the add", edit::isFinishing);
        assertEquals("地址添加成功", lastToast());
        // The new address is appended as the fourth entry, with def "0" because the default box
        // was not ticked.
        Map<String, Object> added = server.addresses(BUYER).get(3);
        assertEquals(Arrays.asList("周杰", "13600136001", "南京市", "鼓楼区中山路8号", "0"),
                Arrays.asList(added.get("man"), added.get("mobile"), added.get("city"), added.get("address"), added.get("def")));

        // Returning to the list through stop, restart and resume makes it load again and show the
        // fourth row.
        c.pause().stop().restart().resume();
        waitUntil("the new row", () -> lv.getAdapter().getCount() == 4);
        View row = row(lv, 3);
        assertEquals("周杰", text(row, R.id.item_address_list_person));
        // The row joins city and detail with no separator.
        assertEquals("南京市鼓楼区中山路8号", text(row, R.id.item_address_list_address));

        // Its editor shows the fields as they were typed.
        row.findViewById(R.id.iv_open).performClick();
        // The row's open icon starts the editor for that address.
        AddressEditActivity again = start(AddressEditActivity.class, nextStarted(c.get()));
        assertEquals(Arrays.asList("周杰", "13600136001", "南京市", "鼓楼区中山路8号"), fields(again));
    }

    @Test
    public void anEditedAddressShowsTheChangeInTheListAndOpensAsSaved() {
        logInAsBuyer();
        // Type 1, as settings sends it, puts the list in edit mode, where a row tap opens the
        // editor instead of returning the address.
        Intent settingsIntent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("type", 1);
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class, settingsIntent).setup();
        ListView lv = c.get().findViewById(R.id.address_list_lv);
        waitUntil("the addresses", () -> lv.getAdapter().getCount() == 3);

        lv.performItemClick(row(lv, 1), 1, 1);
        AddressEditActivity edit = start(AddressEditActivity.class, nextStarted(c.get()));
        // The editor is filled from the saved address, and the delete button shows for an existing
        // one.
        assertEquals(Arrays.asList("李娜", "13900139001", "苏州市", "工业园区星湖街88号仓库"), fields(edit));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.address_edit_top_delete).getVisibility());
        fill(edit, "李娜", "13900139009", "无锡市", "梁溪区人民路6号");
        // Ticking default on this address clears def on the first one, as checked below.
        click(edit, R.id.address_edit_cb_default);
        click(edit, R.id.address_edit_save);
        waitUntil("the update", edit::isFinishing);
        assertEquals("地址保存成功", lastToast());
        Map<String, Object> saved = server.addresses(BUYER).get(1);
        assertEquals(Arrays.asList("13900139009", "无锡市", "梁溪区人民路6号", "1", "江苏省"),
                Arrays.asList(saved.get("mobile"), saved.get("city"), saved.get("address"), saved.get("def"), saved.get("province")));
        // Only one address stays default after the save.
        assertEquals("0", server.addresses(BUYER).get(0).get("def"));

        c.pause().stop().restart().resume();
        waitUntil("the changed row", () -> "无锡市梁溪区人民路6号".equals(text(row(lv, 1), R.id.item_address_list_address)));
        assertEquals(View.VISIBLE, row(lv, 1).findViewById(R.id.item_address_list_default).getVisibility());
        lv.performItemClick(row(lv, 1), 1, 1);
        assertEquals(Arrays.asList("李娜", "13900139009", "无锡市", "梁溪区人民路6号"),
                fields(start(AddressEditActivity.class, nextStarted(c.get()))));
    }

    @Test
    public void aDeletedAddressLeavesTheServerAndTheList() {
        logInAsBuyer();
        Intent settingsIntent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class).putExtra("type", 1);
        ActivityController<AddressListActivity> c = Robolectric.buildActivity(AddressListActivity.class, settingsIntent).setup();
        ListView lv = c.get().findViewById(R.id.address_list_lv);
        waitUntil("the addresses", () -> lv.getAdapter().getCount() == 3);
        // The id is kept because positions shift after a delete.
        String id = (String) server.addresses(BUYER).get(2).get("id");

        row(lv, 2).findViewById(R.id.iv_open).performClick();
        AddressEditActivity edit = start(AddressEditActivity.class, nextStarted(c.get()));
        click(edit, R.id.address_edit_top_delete);
        // Delete asks first; the positive button confirms.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the delete", edit::isFinishing);
        assertEquals("地址删除成功", lastToast());
        // No remaining address on the server has the removed id.
        assertTrue(server.addresses(BUYER).stream().noneMatch(a -> a.get("id").equals(id)));

        c.pause().stop().restart().resume();
        waitUntil("the shorter list", () -> lv.getAdapter().getCount() == 2);
        // The second row is unchanged once the third is gone.
        assertEquals("李娜", text(row(lv, 1), R.id.item_address_list_person));
    }

    @Test
    public void theNewAddressFormRefusesBlankPersonDetailAndPhone() {
        logInAsBuyer();
        AddressEditActivity edit = start(AddressEditActivity.class);
        // Each step fills more fields, so the toasts show the order of the checks. The first step,
        // all blank, fails on the person; the second, with only a person, fails on the detail; the
        // third, with person, city and detail, fails on the phone.
        String[][] steps = {{"", "", "", ""}, {"周杰", "", "", ""}, {"周杰", "", "南京市", "鼓楼区中山路8号"}};
        String[] toasts = {"收货人不能为空！", "详情地址不能为空！", "联系方式不能为空！"};
        for (int i = 0; i < steps.length; i++) {
            fill(edit, steps[i][0], steps[i][1], steps[i][2], steps[i][3]);
            click(edit, R.id.address_edit_save);
            idle();
            assertEquals(toasts[i], lastToast());
        }
        assertFalse(edit.isFinishing());
        // Nothing was saved: the form stays open and the server still holds three addresses.
        assertEquals(3, server.addresses(BUYER).size());
    }

    // ---- certification with an image ----

    @Test
    public void aNewBuyerAppliesWithAnUploadedImageAndIsThenUnderReview() throws Exception {
        logIn(NEW_BUYER, ShopServer.NEW_BUYER_PASSWORD);
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.rl_mine);
        // shown gives null until the centre's views exist, so the wait tolerates early polls.
        waitUntil("the centre", () -> "未认证".equals(shown(home, R.id.tv_status)));
        click(home, R.id.tv_Authenticate);
        // A controller lets the form be destroyed later, which triggers the centre's refresh.
        ActivityController<EnterpriseActivity1> c = Robolectric.buildActivity(EnterpriseActivity1.class, nextStarted(home)).setup();
        EnterpriseActivity1 form = c.get();
        assertEquals("申请企业认证", text(form.getWindow().getDecorView(), R.id.tv_tittle));
        // Lets the form finish loading before the image is picked.
        idle();

        byte[] png = pickImage(form, form.findViewById(R.id.btn_uploadImg));
        ImageView iv = form.findViewById(R.id.iv);
        // The image view gets a drawable once the upload has answered.
        waitUntil("the uploaded image", () -> iv.getDrawable() != null);
        type(form, R.id.enter_name, "星河商贸有限公司");
        // In this form register_address holds the legal person and register_money holds the ID
        // number, as the stored record shows.
        type(form, R.id.register_address, "赵敏");
        type(form, R.id.register_money, ID_NO);
        click(form, R.id.tv_nextClick);
        waitUntil("the application", form::isFinishing);
        assertEquals("企业资料上传成功", lastToast());

        Map<String, Object> rec = server.enterprise(NEW_BUYER);
        // The stored entType may be any Number type, so it is compared as a long.
        assertEquals(Arrays.asList("星河商贸有限公司", "赵敏", ID_NO, 2L),
                Arrays.asList(rec.get("entName"), rec.get("legalPerson"), rec.get("identityNo"), ((Number) rec.get("entType")).longValue()));
        assertUploaded(png, (String) rec.get("attachmentUrl"));
        // Applying moves the buyer from state 0 to 1.
        assertEquals(1, server.user(NEW_BUYER).buyerState);

        // Leaving the form refreshes the centre, which now shows the review.
        c.pause().stop().destroy();
        // Destroying the form makes the centre reload and show the review state.
        waitUntil("under review", () -> "审核中".equals(shown(home, R.id.tv_status)));
        assertEquals(View.INVISIBLE, home.findViewById(R.id.tv_Authenticate).getVisibility());

        // Opened again, the form shows the record and is locked.
        EnterpriseActivity1 locked = start(EnterpriseActivity1.class);
        // Reopened, the form loads the record; its fields are no longer focusable, and upload and
        // next are hidden.
        waitUntil("the record", () -> "星河商贸有限公司".equals(text(locked.getWindow().getDecorView(), R.id.enter_name)));
        assertFalse(locked.findViewById(R.id.enter_name).isFocusable());
        assertFalse(locked.findViewById(R.id.register_money).isFocusable());
        assertEquals(View.GONE, locked.findViewById(R.id.btn_uploadImg).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.tv_nextClick).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv).getVisibility());
    }

    @Test
    public void aRejectedBuyerEditsTheRecordWithANewImageFromSettings() throws Exception {
        // The rejected state is set before login, so the profile stored at login already carries
        // 3.
        server.setBuyerState(BUYER, 3);
        logInAsBuyer();
        // The requestId is kept to show that the edit updates the same record.
        String requestId = (String) server.enterprise(BUYER).get("requestId");
        ActivityController<SettingActivity> sc = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity setting = sc.get();
        // Lets settings load the profile before its entry is tapped.
        idle();
        click(setting, R.id.setting_btn_qiyeziliao);
        EnterpriseActivity1 form = start(EnterpriseActivity1.class, nextStarted(setting));
        waitUntil("the rejected record", () -> "远航贸易有限公司".equals(text(form.getWindow().getDecorView(), R.id.enter_name)));
        // A rejected record can be edited.
        assertTrue(form.findViewById(R.id.enter_name).isFocusableInTouchMode());

        byte[] png = pickImage(form, form.findViewById(R.id.btn_uploadImg));
        // The upload shows a dialog; the upload has answered once it is no longer showing.
        waitUntil("the upload's answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        type(form, R.id.enter_name, "远航国际贸易有限公司");
        click(form, R.id.tv_nextClick);
        waitUntil("the edit", form::isFinishing);
        assertEquals("企业资料修改成功", lastToast());
        Map<String, Object> rec = server.enterprise(BUYER);
        // Only the name was edited; the legal person and requestId stay as they were.
        assertEquals(Arrays.asList("远航国际贸易有限公司", "张伟", requestId),
                Arrays.asList(rec.get("entName"), rec.get("legalPerson"), rec.get("requestId")));
        assertUploaded(png, (String) rec.get("attachmentUrl"));
        assertEquals(1, server.user(BUYER).buyerState);

        // Back in the settings, the profile is reloaded and the form is refused while under review.
        sc.pause().resume();
        // Resume reloads the profile; with state 1 the entry refuses again.
        waitUntil("the profile", () -> SPUtils.getuserInfoEntity().getBuyerState() == 1);
        click(setting, R.id.setting_btn_qiyeziliao);
        assertEquals("您的供应商资质审核流程正在审核中，当前无法提交客户信息资质", lastToast());
    }

    @Test
    public void theCertificationFormChecksTheIdNumberNameAndLegalPerson() {
        logIn(NEW_BUYER, ShopServer.NEW_BUYER_PASSWORD);
        EnterpriseActivity1 form = start(EnterpriseActivity1.class);
        idle();
        // Each step makes exactly one field bad: the ID ends in X, the name is empty, or the legal
        // person is empty.
        String[][] steps = {{"星河商贸有限公司", "赵敏", "32050119850612123X"}, {"", "赵敏", ID_NO}, {"星河商贸有限公司", "", ID_NO}};
        String[] toasts = {"请填写正确的身份证号！", "请填写企业名称！", "请填写法人姓名！"};
        for (int i = 0; i < steps.length; i++) {
            type(form, R.id.enter_name, steps[i][0]);
            type(form, R.id.register_address, steps[i][1]);
            type(form, R.id.register_money, steps[i][2]);
            click(form, R.id.tv_nextClick);
            idle();
            assertEquals(toasts[i], lastToast());
        }
        assertFalse(form.isFinishing());
        // No record was created and the buyer stays in state 0.
        assertNull(server.enterprise(NEW_BUYER));
        assertEquals(0, server.user(NEW_BUYER).buyerState);
    }

    // ---- the three-step form, and its three single-step screens ----

    @Test
    public void theThreeStepFormSubmitsEveryStepWithItsImages() throws Exception {
        logIn(NEW_BUYER, ShopServer.NEW_BUYER_PASSWORD);
        // The three steps switch within one screen and reuse view ids; in step 3, enter_name takes
        // the taxpayer number.
        EnterpriseActivity steps = start(EnterpriseActivity.class);
        View root = steps.getWindow().getDecorView();
        assertEquals("企业资料", text(root, R.id.tv_tittle));
        // With no saved record, loading step 1 toasts.
        waitUntil("step 1 to load", () -> "暂无企业认证信息".equals(lastToast()));
        byte[] licence = pickImage(steps, steps.findViewById(R.id.btn_uploadImg));
        // A successful licence upload hides its button.
        waitUntil("the licence image", () -> steps.findViewById(R.id.btn_uploadImg).getVisibility() == View.GONE);
        type(steps, R.id.enter_name, "星河商贸有限公司");
        type(steps, R.id.register_address, "南京市鼓楼区");
        type(steps, R.id.detail_address, "中山路8号");
        type(steps, R.id.register_money, "500万");
        type(steps, R.id.edt_code, "91320100MA1XYZ1234");
        click(steps, R.id.tv_nextClick);
        idle();

        type(steps, R.id.contract_person, "周杰");
        type(steps, R.id.contract_phone, "13600136001");
        type(steps, R.id.legal_person, "赵敏");
        type(steps, R.id.legal_phone, "13600136002");
        // Step 2 has one button for both ID images. The first pick fills iv1 and is stored as the
        // negative image; the second is stored as the positive image and hides the button.
        byte[] back = pickImage(steps, steps.findViewById(R.id.btn));
        waitUntil("the first ID image", () -> steps.findViewById(R.id.iv1).getVisibility() == View.VISIBLE);
        byte[] front = pickImage(steps, steps.findViewById(R.id.btn));
        waitUntil("the second ID image", () -> steps.findViewById(R.id.btn).getVisibility() == View.GONE);
        click(steps, R.id.tv_next);
        idle();

        // The same code is typed here and in step 1, so entNumber, businessLicenseNo and
        // taxpayerId all expect it.
        type(steps, R.id.enter_name, "91320100MA1XYZ1234");
        type(steps, R.id.bankName, "工商银行南京分行");
        type(steps, R.id.bankUserName, "星河商贸有限公司");
        type(steps, R.id.bankAccount, "6222020100011112222");
        click(steps, R.id.submit);
        waitUntil("the submit", steps::isFinishing);
        assertEquals("企业资料上传成功", lastToast());

        Map<String, Object> rec = server.enterprise(NEW_BUYER);
        List<String> keys = Arrays.asList("entName", "registerAddress", "registerMoney", "entNumber", "businessLicenseNo",
                "linkName", "linkPhone", "legalPerson", "legalPersonPhone", "taxpayerId", "bankName", "accountName", "bankNo");
        // registerAddress is the region and the detail joined with no separator.
        assertEquals(Arrays.asList("星河商贸有限公司", "南京市鼓楼区中山路8号", "500万", "91320100MA1XYZ1234", "91320100MA1XYZ1234",
                "周杰", "13600136001", "赵敏", "13600136002", "91320100MA1XYZ1234", "工商银行南京分行", "星河商贸有限公司",
                "6222020100011112222"), keys.stream().map(rec::get).toList());
        assertUploaded(licence, (String) rec.get("attachmentUrl"));
        assertUploaded(back, (String) rec.get("legalIdentityNegativeImg"));
        assertUploaded(front, (String) rec.get("legalIdentityPositiveImg"));
        assertEquals(1, server.user(NEW_BUYER).buyerState);
    }

    @Test
    public void theSingleStepScreensShowTheirTitleAndCloseOnBack() {
        // Each screen shows its title; its submit button does not close it, and its back button
        // does.
        Class<?>[] screens = {RootInfoActivity.class, ContactInfoActivity.class, TaxationActivity.class};
        String[] titles = {"基本信息", "联系信息", "税务信息"};
        for (int i = 0; i < screens.length; i++) {
            Activity a = start(screens[i].asSubclass(Activity.class));
            assertEquals(titles[i], text(a.getWindow().getDecorView(), R.id.tv_tittle));
            click(a, R.id.submit);
            assertFalse(a.isFinishing());
            click(a, R.id.address_list_top_back);
            assertTrue(a.isFinishing());
        }
    }

    // ---- helpers ----

    /** The text a view of the screen shows, or null while the view is not there yet. */
    private static String shown(Activity a, int id) {
        // The view is null before the centre fragment exists; once it does, its text is read from
        // its root view.
        View v = a.findViewById(id);
        return v == null ? null : text(v.getRootView(), id);
    }

    private static View row(ListView lv, int i) {
        // A null convertView makes the adapter build a new row on each call, so the view reflects
        // the adapter's current data.
        return lv.getAdapter().getView(i, null, lv);
    }

    /**
     * Fills the editor's four fields in the same order that fields() reads them back.
     */
    private static void fill(Activity a, String person, String tel, String city, String detail) {
        type(a, R.id.address_edit_et_person, person);
        type(a, R.id.address_edit_et_tel, tel);
        type(a, R.id.etCity, city);
        type(a, R.id.address_edit_et_detail, detail);
    }

    /**
     * The result can be compared directly with a list of the values given to fill.
     */
    private static List<String> fields(Activity a) {
        View v = a.getWindow().getDecorView();
        return Arrays.asList(text(v, R.id.address_edit_et_person), text(v, R.id.address_edit_et_tel),
                text(v, R.id.etCity), text(v, R.id.address_edit_et_detail));
    }

    /**
     * A finger dragging the list down from its top and letting go. The layout then shows its
     * spinner and tells its listener once the spinner's view animation ends; Robolectric runs view
     * animations without that end call to the view, so it is made here.
     */
    private static void pullDown(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        // Every event shares one timestamp; only the y position changes.
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        // Down at y 5, then 13 moves from 5 to 1205 in steps of 100, then up at 1205: a 1200-pixel
        // drag.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int y = 5; y <= 1205; y += 100) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1205, 0));
        // The layout must already show the spinner once the finger lifts, or the reload never
        // starts.
        assertTrue("the pull shows the spinner", swipe.isRefreshing());
        // View.onAnimationEnd is protected, so reflection calls it on the last child, taken as the
        // spinner view, to reach the listener.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(swipe.getChildAt(swipe.getChildCount() - 1));
    }

    @Test
    public void aSavedRecordWithoutItsImagesKeepsTheUploadButtonsOfTheThreeStepForm() {
        // The buyer's record is given a licence number but no licence image.
        logInAsBuyer();
        Map<String, Object> rec = server.enterprise(BUYER);
        rec.put("businessLicenseNo", "91310115MA1ABC1234");
        rec.remove("attachmentUrl");
        EnterpriseActivity steps = start(EnterpriseActivity.class);
        View root = steps.getWindow().getDecorView();
        // Step 1 is loaded once its code field shows the stored number.
        waitUntil("step 1 to load", () -> "91310115MA1ABC1234".equals(text(root, R.id.edt_code)));
        // With no stored image, the upload button stays visible.
        assertEquals(View.VISIBLE, steps.findViewById(R.id.btn_uploadImg).getVisibility());
        click(steps, R.id.tv_nextClick);
        waitUntil("step 2 to load", () -> "张伟".equals(text(root, R.id.contract_person)));
        // Step 2 loads the record's contact and keeps its image button visible.
        assertEquals(View.VISIBLE, steps.findViewById(R.id.btn).getVisibility());
    }

    @Test
    public void anImagePickedAsAFileUriIsUploadedFromItsPath() throws Exception {
        logIn(NEW_BUYER, ShopServer.NEW_BUYER_PASSWORD);
        EnterpriseActivity1 form = start(EnterpriseActivity1.class);
        idle();
        // With storage permissions granted, the button goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.btn_uploadImg);
        // The picker was started for a result, and its intent is needed to deliver the answer.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        File file = new File(form.getCacheDir(), "picked.png");
        // Writes a 12 by 12 PNG to the cache directory and returns it as a file URI, so the form
        // must upload it from its path.
        ImageIO.write(new BufferedImage(12, 12, BufferedImage.TYPE_INT_RGB), "png", file);
        byte[] png = Files.readAllBytes(file.toPath());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ImageView iv = form.findViewById(R.id.iv);
        waitUntil("the uploaded image", () -> iv.getDrawable() != null);
        // Some stored upload has exactly the bytes of the file.
        assertTrue(server.uploads().values().stream().anyMatch(b -> Arrays.equals(b, png)));
    }
}
