/*
 * Robolectric tests for the account screens: login, SMS login, register, password reset, password
 * change and phone change. Each test fills fields step by step so every earlier check passes and
 * the next one fails, asserting that check's toast text and exactly one new toast per click. After
 * the last refusal, nothingSent waits and confirms no server answer arrived, and the test checks
 * that the server's state is unchanged.
 */
package com.selrevan.figer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.selrevan.figer.activity.ForgetPwdActivity;
import com.selrevan.figer.activity.LoginActivity;
import com.selrevan.figer.activity.MsgLoginActivity;
import com.selrevan.figer.activity.NotifyPhoneActivity;
import com.selrevan.figer.activity.PasswordResetActivity;
import com.selrevan.figer.activity.RegistActivity;
import com.selrevan.figer.server.ShopServer;
import com.selrevan.figer.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Each account screen's input checks, in their order: the first failing one shows its message and nothing is sent. */
public class AccountInputChecksTest extends JobTestBase {

    /**
     * BUYER is the server's known account; FREE is a well-formed number the register test expects
     * the server still not to know at the end.
     */
    private static final String BUYER = ShopServer.BUYER_MOBILE;
    private static final String FREE = "13900139123";
    /**
     * -1 means no baseline yet; the first refused call records the toast count and clears pending
     * activity starts, so later counts and nextStarted measure only this test's own clicks.
     */
    private int toasts = -1;

    /** Clicks with the fields as they are: the check's message shows at once. */
    private void refused(Activity a, int button, String message) {
        if (toasts < 0) {
            toasts = ShadowToast.shownToastCount();
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        }
        click(a, button);
        assertEquals(message, lastToast());
        // Exactly one toast per click: if the count was 3 before the click it must now be 4, so a
        // check that toasts twice or not at all fails here.
        assertEquals(++toasts, ShadowToast.shownToastCount());
    }

    /** No request went out: no answer comes back to toast or to move on. */
    private void nothingSent(Activity a) throws InterruptedException {
        // Idles the main looper every 20 ms for 500 ms, giving any request that did go out time to
        // come back from its background thread and post its result.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(20)) idle();
        // A new toast, a finishing screen or a started activity would each mean an answer arrived.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        assertNull(nextStarted(a));
    }

    @Test
    public void login() throws Exception {
        LoginActivity a = start(LoginActivity.class);
        refused(a, R.id.login_btn_login, "账号不能为空！");
        type(a, R.id.login_et_username, BUYER);
        refused(a, R.id.login_btn_login, "密码不能为空！");
        nothingSent(a);
        // No login session was opened for the buyer.
        assertEquals(0, server.sessionCount(BUYER));
    }

    @Test
    public void smsLogin() throws Exception {
        MsgLoginActivity a = start(MsgLoginActivity.class);
        refused(a, R.id.getYzm, "请填写手机号！");
        type(a, R.id.login_et_username, "12345");
        refused(a, R.id.getYzm, "请输入正确手机号！");
        // The login button's first check is that both fields are filled, so it gives the
        // empty-field message even though the phone is badly formed.
        refused(a, R.id.login_btn_login, "手机号或者验证码不能为空！");
        type(a, R.id.login_et_password, "123456");
        // With both fields filled, the phone format check is reached next.
        refused(a, R.id.login_btn_login, "请输入正确手机号！");
        nothingSent(a);
        assertFalse(SPUtils.getIsLogin());
    }

    @Test
    public void register() throws Exception {
        RegistActivity a = start(RegistActivity.class);
        refused(a, R.id.getYzm, "请填写手机号！");
        refused(a, R.id.login_btn_login, "请输入手机号！");
        // Ten digits, one short of a mobile number.
        type(a, R.id.edt_phone, "1390013912");
        refused(a, R.id.login_btn_login, "请输入正确手机号！");
        type(a, R.id.edt_phone, FREE);
        refused(a, R.id.login_btn_login, "请输入验证码！");
        type(a, R.id.ed_yzm, "123456");
        refused(a, R.id.login_btn_login, "请填写登录密码！");
        type(a, R.id.edt_userLoginPwd, "abc12345");
        refused(a, R.id.login_btn_login, "请输入确认密码！");
        // The confirm field differs from the password only in its last character, which reaches
        // the mismatch check.
        type(a, R.id.conPwd, "abc12346");
        refused(a, R.id.login_btn_login, "登录密码与确认密码不一致！");
        type(a, R.id.edt_userLoginPwd, "abc12");
        type(a, R.id.conPwd, "abc12");
        // Matching but only five characters long, so the length check fires.
        refused(a, R.id.login_btn_login, "6~16个字母+数字组合！");
        type(a, R.id.edt_userLoginPwd, "abc_1234");
        type(a, R.id.conPwd, "abc_1234");
        // Eight characters passes the length check, but the underscore fails the
        // letters-and-digits check.
        refused(a, R.id.login_btn_login, "密码不能包含特殊字符");
        type(a, R.id.edt_userLoginPwd, "abc12345");
        type(a, R.id.conPwd, "abc12345");
        // Every field is now valid; the agreement box has not been ticked, so that check is the
        // last refusal.
        refused(a, R.id.login_btn_login, "请阅读并同意协议！");
        nothingSent(a);
        assertNull(server.user(FREE));
    }

    @Test
    public void passwordReset() throws Exception {
        PasswordResetActivity a = start(PasswordResetActivity.class);
        refused(a, R.id.tvYzm, "请填写手机号！");
        type(a, R.id.et_phone, "12345");
        refused(a, R.id.tvYzm, "请填写正确手机号！");
        // The confirm button's message has no "！", unlike the code button's; each exact text is
        // asserted.
        refused(a, R.id.password_reset_btn_confirm, "请填写正确手机号");
        type(a, R.id.et_phone, BUYER);
        refused(a, R.id.password_reset_btn_confirm, "请填写新密码");
        type(a, R.id.password_reset_et_new1, "abc12345");
        type(a, R.id.password_reset_et_new2, "abc1234");
        refused(a, R.id.password_reset_btn_confirm, "两次输入的密码不一致");
        type(a, R.id.password_reset_et_new1, "abc12");
        type(a, R.id.password_reset_et_new2, "abc12");
        refused(a, R.id.password_reset_btn_confirm, "6~16个字母+数字组合！");
        type(a, R.id.password_reset_et_new1, "abc_1234");
        type(a, R.id.password_reset_et_new2, "abc_1234");
        refused(a, R.id.password_reset_btn_confirm, "密码不能包含特殊字符");
        type(a, R.id.password_reset_et_new1, "abc12345");
        type(a, R.id.password_reset_et_new2, "abc12345");
        // On this screen the code is checked after the passwords, unlike on the register screen.
        refused(a, R.id.password_reset_btn_confirm, "请填写验证码");
        nothingSent(a);
        assertNull(server.lastSmsCode(BUYER));
        assertEquals(ShopServer.BUYER_PASSWORD, server.user(BUYER).password);
    }

    @Test
    public void passwordChange() throws Exception {
        // These screens run with the buyer logged in.
        logInAsBuyer();
        ForgetPwdActivity a = start(ForgetPwdActivity.class);
        refused(a, R.id.btn_submit, "请输入密码");
        type(a, R.id.edt_oldPwd, "abc12345");
        type(a, R.id.newPwd, "abc12");
        refused(a, R.id.btn_submit, "6~16个字母+数字组合！");
        // Swapping which field is too short gives the same message, so both the old and the new
        // password are length-checked.
        type(a, R.id.edt_oldPwd, "abc12");
        type(a, R.id.newPwd, "new12345");
        refused(a, R.id.btn_submit, "6~16个字母+数字组合！");
        type(a, R.id.edt_oldPwd, "abc12345");
        // The confirm field differs from the new password.
        type(a, R.id.conPwd, "new12346");
        refused(a, R.id.btn_submit, "新密码与确认密码不相等！");
        type(a, R.id.newPwd, "new_1234");
        type(a, R.id.conPwd, "new_1234");
        refused(a, R.id.btn_submit, "密码不能包含特殊字符");
        nothingSent(a);
        assertEquals(ShopServer.BUYER_PASSWORD, server.user(BUYER).password);
    }

    @Test
    public void phoneChange() throws Exception {
        String newMobile = "13900139555";
        logInAsBuyer();
        NotifyPhoneActivity a = start(NotifyPhoneActivity.class);
        // Empties the old phone field so the empty-field check is reached whatever text the screen
        // started with.
        type(a, R.id.edt_oldPhone, "");
        refused(a, R.id.getOldYzm, "请填写手机号！");
        type(a, R.id.edt_oldPhone, "12345");
        refused(a, R.id.getOldYzm, "请输入正确手机号！");
        refused(a, R.id.getNewYzm, "请填写新手机号！");
        type(a, R.id.edt_newPhone, "12345");
        refused(a, R.id.getNewYzm, "请输入正确的新手机号！");
        type(a, R.id.edt_oldPhone, "");
        type(a, R.id.edt_newPhone, "");
        refused(a, R.id.submit, "请填写手机号！");
        type(a, R.id.edt_oldPhone, BUYER);
        type(a, R.id.edt_newPhone, BUYER);
        // The same valid number in both fields is refused before any format check.
        refused(a, R.id.submit, "原手机与新手机号不能相等！");
        type(a, R.id.edt_oldPhone, "12345");
        type(a, R.id.edt_newPhone, newMobile);
        // Each number's format is checked separately: first a bad old one with a valid new one,
        // then the reverse.
        refused(a, R.id.submit, "请输入正确的手机号！");
        type(a, R.id.edt_oldPhone, BUYER);
        type(a, R.id.edt_newPhone, "12345");
        refused(a, R.id.submit, "请输入正确的新手机号！");
        type(a, R.id.edt_newPhone, newMobile);
        refused(a, R.id.submit, "请输入旧手机号验证码！");
        type(a, R.id.edt_oldYam, "123456");
        refused(a, R.id.submit, "请输入新手机号验证码！");
        nothingSent(a);
        // No code was sent to either number.
        assertNull(server.lastSmsCode(BUYER));
        assertNull(server.lastSmsCode(newMobile));
        assertNotNull(server.user(BUYER));
    }
}
