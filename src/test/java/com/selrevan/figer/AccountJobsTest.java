/*
 * Robolectric tests drive the account screens against the fake ShopServer held in the inherited
 * server field: login by password and by SMS, registration, password reset and change, phone
 * change, logout, the update check, settings and the user centre. Each test starts a screen
 * directly or from the intent a tap produced, types into fields and clicks. It then waits for a
 * toast, a finish or a shown value, and checks both what SPUtils stored and what the server
 * recorded (sessions, users, SMS codes, buyer state). Robolectric's queue of started activities,
 * the toast count, SPUtils and the server are shared state. So opens clears the queue before each
 * tap, and clickForToast compares against the toast count taken before its click.
 */
package com.selrevan.figer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.selrevan.figer.activity.AddressListActivity;
import com.selrevan.figer.activity.CenterActivity;
import com.selrevan.figer.activity.ForgetPwdActivity;
import com.selrevan.figer.activity.HomeActivity;
import com.selrevan.figer.activity.LoginActivity;
import com.selrevan.figer.activity.MsgLoginActivity;
import com.selrevan.figer.activity.MyOrderActivity1;
import com.selrevan.figer.activity.NotifyPhoneActivity;
import com.selrevan.figer.activity.PasswordResetActivity;
import com.selrevan.figer.activity.PhoneActivity;
import com.selrevan.figer.activity.ProtolActivity;
import com.selrevan.figer.activity.RegistActivity;
import com.selrevan.figer.activity.ResetPwdActivity;
import com.selrevan.figer.activity.SettingActivity;
import com.selrevan.figer.activity.UpdateDetailActivity;
import com.selrevan.figer.activity.enterprise.EnterpriseActivity1;
import com.selrevan.figer.application.BaseApplication;
import com.selrevan.figer.comment.rxbus.MsgEvent;
import com.selrevan.figer.fragment.CenterFragment;
import com.selrevan.figer.http.Config;
import com.selrevan.figer.server.ShopServer;
import com.selrevan.figer.utils.SPUtils;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The account jobs (login, SMS login, register, passwords, phone, settings, update check, user centre). */
public class AccountJobsTest extends JobTestBase {

    /**
     * The seeded buyer's mobile; tests that log in by hand pair it with ShopServer.BUYER_PASSWORD.
     */
    private static final String BUYER = ShopServer.BUYER_MOBILE;

    /** Clicks and waits for a new toast with this text (the answer has reached the screen). */
    static void clickForToast(Activity a, int id, String toast) {
        // The count is taken before the click so that an equal toast left by an earlier step
        // cannot satisfy the wait. For example, with 3 toasts shown before a second code request,
        // the wait needs a fourth whose text matches.
        int shown = ShadowToast.shownToastCount();
        click(a, id);
        waitUntil("toast " + toast, () -> ShadowToast.shownToastCount() > shown && toast.equals(lastToast()));
    }

    /** The next screen started (in the order started), or null. */
    private static Intent started() {
        // Takes the oldest intent from the shadow application's queue of started activities. Each
        // call consumes one intent, so successive calls walk the screens in start order, and null
        // comes back once the queue is empty.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void dropStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Taps the view and gives the intent of the screen the tap opened (screens started before are dropped). */
    private static Intent opens(View root, int id) {
        // Without this, started() could return a screen left in the queue by an earlier start
        // instead of the one this tap opened.
        dropStarted();
        root.findViewById(id).performClick();
        // Runs whatever the click posted to the main looper before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        return started();
    }

    /**
     * Searches the whole window by going through the activity's decor view.
     */
    private static Intent opens(Activity a, int id) {
        return opens(a.getWindow().getDecorView(), id);
    }

    /**
     * Implicit intents have no component, so getClassName would throw on them; the tests check
     * ACTION_VIEW and dial intents through their action or data instead.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * Home hosts its tabs as fragments, so the user centre is found by type among the fragments
     * currently added. It only exists after the mine tab has been clicked; before that the test
     * fails here.
     */
    private static View centre(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof CenterFragment) return f.getView();
        }
        throw new AssertionError("no CenterFragment");
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndKeepsTokenProfileAndFlag() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_et_username, BUYER);
        type(login, R.id.login_et_password, "wrong123");
        // The wrong password leaves the login flag false and opens no server session for the
        // buyer.
        clickForToast(login, R.id.login_btn_login, "账号或密码错误");
        assertFalse(SPUtils.getIsLogin());
        assertEquals(0, server.sessionCount(BUYER));

        type(login, R.id.login_et_password, ShopServer.BUYER_PASSWORD);
        click(login, R.id.login_btn_login);
        // On success the login screen finishes, and the first screen it started is home.
        waitUntil("login", login::isFinishing);
        assertEquals(HomeActivity.class.getName(), screen(started()));
        assertTrue(SPUtils.getIsLogin());
        // Exactly one session exists, so the refused attempt did not open one.
        assertEquals(1, server.sessionCount(BUYER));
        // the profile request carried the kept token (the server echoes it)
        assertEquals(SPUtils.get("token", ""), SPUtils.getuserInfoEntity().getToken());
        assertEquals(BUYER, SPUtils.getuserInfoEntity().getMobile());
        // State 2 is the state that the user-centre test below shows as certified.
        assertEquals(2, SPUtils.getuserInfoEntity().getBuyerState());
        assertEquals(BUYER, SPUtils.getUserLoginEntity().getMobile());
        // the password is neither kept nor put back into the next login form
        assertNull(SPUtils.getUserLoginEntity().getPassword());
        // A new login screen starts with an empty password field.
        assertEquals("", text(start(LoginActivity.class).getWindow().getDecorView(), R.id.login_et_password));
    }

    @Test
    public void smsLoginTakesTheCodeTheServerSentAndRefusesAnother() {
        LoginActivity login = start(LoginActivity.class);
        // The SMS screen is started with the intent that the login screen's message-login link
        // produced.
        MsgLoginActivity sms = start(MsgLoginActivity.class, opens(login, R.id.message_login));
        type(sms, R.id.login_et_username, BUYER);
        clickForToast(sms, R.id.getYzm, "验证码已发送！");
        // The fake server keeps the last code it generated for each number.
        String code = server.lastSmsCode(BUYER);
        // A wrong code of the same six-digit shape: add one, wrap at 1,000,000 and zero-pad. For
        // example "123456" gives "123457" and "999999" gives "000000".
        type(sms, R.id.login_et_password, String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000));
        clickForToast(sms, R.id.login_btn_login, "验证码错误");
        assertFalse(SPUtils.getIsLogin());

        type(sms, R.id.login_et_password, code);
        click(sms, R.id.login_btn_login);
        waitUntil("login", sms::isFinishing);
        assertEquals(HomeActivity.class.getName(), screen(started()));
        assertTrue(SPUtils.getIsLogin());
        assertEquals(BUYER, SPUtils.getuserInfoEntity().getMobile());
        // SMS login opens one session, as password login does.
        assertEquals(1, server.sessionCount(BUYER));
    }

    @Test
    public void registerWithTheSentCodeReadTheLinkedPagesThenLogIn() throws Exception {
        String mobile = "13900139123";
        LoginActivity login = start(LoginActivity.class);
        RegistActivity reg = start(RegistActivity.class, opens(login, R.id.login_btn_register));
        ProtolActivity agreement = start(ProtolActivity.class, opens(reg, R.id.tv_xieyi));
        // Both links open ProtolActivity, and the WebView's last loaded URL tells which page it
        // is; the agreement's text is also checked in the raw resource read as UTF-8.
        assertEquals(Config.PROTOL_URL, shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());
        try (InputStream in = agreement.getResources().openRawResource(R.raw.protol)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }
        ProtolActivity privacy = start(ProtolActivity.class, opens(reg, R.id.tv_privacy));
        assertEquals(Config.PROTOL_URL2, shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        // The privacy page is fetched from Config.PROTOL_URL2 itself, so the check covers the text
        // served at that address.
        try (InputStream in = new URL(Config.PROTOL_URL2).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("隐私政策"));
        }

        type(reg, R.id.edt_phone, mobile);
        clickForToast(reg, R.id.getYzm, "验证码已发出");
        type(reg, R.id.ed_yzm, server.lastSmsCode(mobile));
        type(reg, R.id.edt_userLoginPwd, "new12345");
        type(reg, R.id.conPwd, "new12345");
        // The agreement box must be ticked before the register button is pressed.
        click(reg, R.id.check_box);
        click(reg, R.id.login_btn_login);
        waitUntil("registered", reg::isFinishing);
        assertEquals("注册成功！", lastToast());
        // A new account starts in buyer state 0 and registering does not log in; logIn then proves
        // the chosen password works.
        assertEquals(0, server.user(mobile).buyerState);
        assertFalse(SPUtils.getIsLogin());
        logIn(mobile, "new12345");
    }

    @Test
    public void forgottenPasswordIsResetWithTheSentCodeAndTheNewOneLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        PasswordResetActivity reset = start(PasswordResetActivity.class, opens(login, R.id.login_btn_forget));
        type(reset, R.id.et_phone, BUYER);
        clickForToast(reset, R.id.tvYzm, "验证码已发送");
        type(reset, R.id.password_reset_et_new1, "reset123");
        type(reset, R.id.password_reset_et_new2, "reset123");
        type(reset, R.id.et_Yzm, server.lastSmsCode(BUYER));
        click(reset, R.id.password_reset_btn_confirm);
        waitUntil("reset", reset::isFinishing);
        assertEquals("密码修改成功", lastToast());
        // The server stores the new password as typed, which logIn below then uses.
        assertEquals("reset123", server.user(BUYER).password);
        logIn(BUYER, "reset123");
    }

    @Test
    public void passwordChangeNeedsTheOldPasswordThenTheNewOneLogsIn() {
        logInAsBuyer();
        SettingActivity settings = start(SettingActivity.class);
        ForgetPwdActivity change = start(ForgetPwdActivity.class, opens(settings, R.id.setting_btn_password_reset));
        type(change, R.id.edt_oldPwd, "wrong123");
        type(change, R.id.newPwd, "change12");
        type(change, R.id.conPwd, "change12");
        // A wrong old password brings its toast, and the form stays open for the retry with the
        // right one.
        clickForToast(change, R.id.btn_submit, "原密码错误");

        type(change, R.id.edt_oldPwd, ShopServer.BUYER_PASSWORD);
        clickForToast(change, R.id.btn_submit, "修改密码成功！");
        // Success finishes the form and sends the user to the login screen.
        assertTrue(change.isFinishing());
        assertEquals(LoginActivity.class.getName(), screen(started()));
        logIn(BUYER, "change12");
    }

    @Test
    public void phoneNumberChangesWithTheCodesOfTheOldAndTheNewNumber() {
        String newMobile = "13900139555";
        logInAsBuyer();
        SettingActivity settings = start(SettingActivity.class);
        NotifyPhoneActivity change = start(NotifyPhoneActivity.class, opens(settings, R.id.notify_phone));
        // The form fills the old number in from the logged-in profile.
        assertEquals(BUYER, text(change.getWindow().getDecorView(), R.id.edt_oldPhone));
        // Codes are requested for the old and the new number, and each is read back from the
        // server by its own number.
        clickForToast(change, R.id.getOldYzm, "验证码已发送");
        type(change, R.id.edt_newPhone, newMobile);
        clickForToast(change, R.id.getNewYzm, "验证码已发送");
        type(change, R.id.edt_oldYam, server.lastSmsCode(BUYER));
        type(change, R.id.edt_newYam, server.lastSmsCode(newMobile));
        clickForToast(change, R.id.submit, "手机号修改成功");
        assertTrue(change.isFinishing());
        // After the change the old number is gone from the server, and the same password logs in
        // under the new number.
        assertNull(server.user(BUYER));
        logIn(newMobile, ShopServer.BUYER_PASSWORD);
    }

    @Test
    public void logOutOpensLoginClearsTheFlagAndEndsTheSession() {
        logInAsBuyer();
        SettingActivity settings = start(SettingActivity.class);
        // The exit button starts the login screen and finishes settings.
        assertEquals(LoginActivity.class.getName(), screen(opens(settings, R.id.setting_btn_exit)));
        assertTrue(settings.isFinishing());
        assertFalse(SPUtils.getIsLogin());
        // The session ends on the server after the screen change, hence the wait.
        waitUntil("session dropped", () -> server.sessionCount(BUYER) == 0);
    }

    @Test
    public void updateDialogOnlyForANewerServerVersionFromSettingsAndAtHomeStart() {
        logInAsBuyer();
        start(HomeActivity.class);
        SettingActivity settings = start(SettingActivity.class);
        assertEquals("V1.0", text(settings.getWindow().getDecorView(), R.id.setting_version));
        // While the server version is not newer, the check only toasts.
        clickForToast(settings, R.id.setting_btn_update, "当前已是最新版本");
        // Idling first lets a late dialog appear, so the null check is meaningful.
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Raising the server version to 1.1 makes the same button show the update dialog.
        server.setAppVersion("1.1");
        click(settings, R.id.setting_btn_update);
        waitUntil("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The message joins version, size and notes from the server answer, with tabs and newlines
        // between them.
        assertEquals("版本：\t1.1\t大小：\t5.20M\n更新内容\n版本1.1：问题修复与体验优化", shadowOf(dialog).getMessage().toString());
        // Clears the queue so that the download intent is the next started.
        dropStarted();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent download = started();
        // The positive button opens the download address as an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.example/download/figer-1.1.apk", download.getDataString());

        start(HomeActivity.class);
        // Home start runs the check too; the wait is for a dialog other than the one settings
        // showed.
        waitUntil("update dialog at start", () -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("版本：\t1.1"));
    }

    @Test
    public void settingsEntriesOpenTheirScreensAndEnterpriseWaitsDuringReview() {
        // The new buyer is set to state 1 after login, so settings must fetch the profile again to
        // see it.
        logIn(ShopServer.NEW_BUYER_MOBILE, ShopServer.NEW_BUYER_PASSWORD);
        server.setBuyerState(ShopServer.NEW_BUYER_MOBILE, 1);
        // Built with a controller so that the test can later pause and resume it.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity settings = controller.get();
        // Settings reloads the profile when it starts; the wait ends once the stored state is 1.
        waitUntil("profile", () -> SPUtils.getuserInfoEntity().getBuyerState() == 1);
        // Under review, the enterprise entry starts no screen and only toasts.
        assertNull(opens(settings, R.id.setting_btn_qiyeziliao));
        assertEquals("您的供应商资质审核流程正在审核中，当前无法提交客户信息资质", lastToast());

        server.setBuyerState(ShopServer.NEW_BUYER_MOBILE, 3);
        // Pause and resume make settings fetch the profile again, which brings state 3.
        controller.pause().resume();
        waitUntil("profile", () -> SPUtils.getuserInfoEntity().getBuyerState() == 3);
        // With state 3 the same entry opens the certification form.
        assertEquals(EnterpriseActivity1.class.getName(), screen(opens(settings, R.id.setting_btn_qiyeziliao)));
        Intent addresses = opens(settings, R.id.setting_btn_shouhuodizhi);
        assertEquals(AddressListActivity.class.getName(), screen(addresses));
        // From settings the address list gets type 1; in the address tests a list without this
        // extra picks an address and returns it.
        assertEquals(1, addresses.getIntExtra("type", 0));
        assertEquals(NotifyPhoneActivity.class.getName(), screen(opens(settings, R.id.notify_phone)));
        assertEquals(ForgetPwdActivity.class.getName(), screen(opens(settings, R.id.setting_btn_password_reset)));
        // Settings reuses the back-button id of the address list layout.
        click(settings, R.id.address_list_top_back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void userCentreShowsProfileStateAndBalanceFollowsItsEventsAndOpensItsEntries() {
        logInAsBuyer();
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.rl_mine);
        View centre = centre(home);
        // The expected balance has two decimals, for example 4800 becomes "4800.00"; setScale(2)
        // without a rounding mode throws if the balance has more than two decimals.
        String balance = server.user(BUYER).balance.setScale(2).toPlainString();
        waitUntil("profile and balance", () -> "已认证".equals(text(centre, R.id.tv_status))
                && balance.equals(text(centre, R.id.tv_balance)));
        assertEquals("账号名称：" + BUYER, text(centre, R.id.tv_account));
        // When logged in, the login prompt is gone; certified, the authenticate link is INVISIBLE,
        // keeping its space.
        assertEquals(View.GONE, centre.findViewById(R.id.tv_loginStatus).getVisibility());
        assertEquals(View.INVISIBLE, centre.findViewById(R.id.tv_Authenticate).getVisibility());

        server.setBuyerState(BUYER, 3);
        // The centre listens on EventBus: here Integer 1 and MsgEvent "2" each bring the new buyer
        // state, and Integer 2 brings the new balance.
        EventBus.getDefault().post(1);
        waitUntil("rejected", () -> "审核未通过".equals(text(centre, R.id.tv_status)));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_Authenticate).getVisibility());
        server.setBuyerState(BUYER, 1);
        EventBus.getDefault().post(new MsgEvent("2"));
        waitUntil("under review", () -> "审核中".equals(text(centre, R.id.tv_status)));
        server.user(BUYER).balance = new BigDecimal("4800");
        EventBus.getDefault().post(2);
        waitUntil("balance", () -> "4800.00".equals(text(centre, R.id.tv_balance)));

        // The three order entries open MyOrderActivity1 with activityPos 0, 1 and 2, in this
        // order.
        int[] orderTabs = {R.id.ll_myOrder, R.id.ll_payment, R.id.ll_receiveProduct};
        for (int tab = 0; tab < 3; tab++) {
            Intent orders = opens(centre, orderTabs[tab]);
            assertEquals(MyOrderActivity1.class.getName(), screen(orders));
            assertEquals(tab, orders.getIntExtra("activityPos", -1));
        }
        assertEquals(EnterpriseActivity1.class.getName(), screen(opens(centre, R.id.tv_Authenticate)));
        assertEquals(SettingActivity.class.getName(), screen(opens(centre, R.id.center_top_setting)));
        // The call entry starts a dial intent.
        assertEquals("tel:4000000000", opens(centre, R.id.rl_call).getDataString());
    }

    @Test
    public void userCentreLoggedOutShowsTheLoginEntryAndEveryEntryLeadsToLogin() {
        // With no login, the centre shows the login prompt and hides the account name, and its
        // entries lead to the login screen.
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.rl_mine);
        View centre = centre(home);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_loginStatus).getVisibility());
        assertEquals(View.GONE, centre.findViewById(R.id.tv_account).getVisibility());
        assertEquals(LoginActivity.class.getName(), screen(opens(centre, R.id.tv_loginStatus)));
        assertEquals(LoginActivity.class.getName(), screen(opens(centre, R.id.ll_myOrder)));
    }

    @Test
    public void expiredLoginOnAUserCallBringsTheLoginScreen() {
        // the app still holds a login whose token the server no longer knows
        SPUtils.putIsLogin(true);
        // A token the server does not know, so the first user call gets the expired-login answer.
        BaseApplication.setToken("expired0token");
        HomeActivity home = start(HomeActivity.class);
        click(home, R.id.rl_mine);
        // That answer finishes home.
        waitUntil("login screen", home::isFinishing);
        // Other screens may be queued before the login screen, so the loop skips them; if none is
        // LoginActivity, screen(null) throws.
        Intent relogin = started();
        while (!LoginActivity.class.getName().equals(screen(relogin))) relogin = started();
        // The login screen comes as a new task that clears the old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, relogin.getFlags());
        LoginActivity login = start(LoginActivity.class, relogin);
        type(login, R.id.login_et_username, BUYER);
        type(login, R.id.login_et_password, ShopServer.BUYER_PASSWORD);
        click(login, R.id.login_btn_login);
        waitUntil("logged in again", login::isFinishing);
        assertTrue(SPUtils.getIsLogin());
    }

    @Test
    public void screensNothingStartsShowWhatTheirCodeSets() {
        CenterActivity center = start(CenterActivity.class);
        // CenterActivity marks its own bottom tab, and the home tab leaves it for HomeActivity.
        assertTrue(center.findViewById(R.id.center_bottom_center).isSelected());
        assertEquals(HomeActivity.class.getName(), screen(opens(center, R.id.center_bottom_homepage)));
        assertTrue(center.isFinishing());

        UpdateDetailActivity update = start(UpdateDetailActivity.class);
        // The title shows only "V", with no version after it.
        assertEquals("V", text(update.getWindow().getDecorView(), R.id.update_detail_title));
        // The update button opens an ACTION_VIEW intent and toasts.
        assertEquals(Intent.ACTION_VIEW, opens(update, R.id.update_detail_update).getAction());
        assertEquals("开始更新", lastToast());

        // startPhoneActivity queues PhoneActivity with this message, and started() reads that
        // intent back.
        update.startPhoneActivity("请联系客服开通");
        PhoneActivity phone = start(PhoneActivity.class, started());
        assertEquals("请联系客服开通", text(phone.getWindow().getDecorView(), R.id.phone_tv_msg));
        assertEquals("tel:4000000000", opens(phone, R.id.phone_btn_call).getDataString());

        ResetPwdActivity reset = start(ResetPwdActivity.class);
        // ResetPwdActivity shows its title and closes on the shared back button.
        assertEquals("密码重置", text(reset.getWindow().getDecorView(), R.id.tv_tittle));
        click(reset, R.id.address_list_top_back);
        assertTrue(reset.isFinishing());
    }

    @Test
    public void anInstalledVersionWithATwoDigitPartIsOfferedANewerOneFromSettingsAndAtHomeStart() {
        // Sets the installed versionName in the shadow package manager before any screen reads it;
        // the server then offers 1.11.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.10.0";
        server.setAppVersion("1.11");
        logInAsBuyer();
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.setting_btn_update);
        waitUntil("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        start(HomeActivity.class);
        // The dialog in settings and then at home start shows that 1.11 counts as newer than
        // 1.10.0 in both places.
        waitUntil("update dialog at start", () -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
    }
}
