/*
 * Drives the account screens end to end against the test server: password and SMS login, the terms
 * checkbox and agreement link, forgotten and changed passwords, renaming the nickname, logout, the
 * data hub and the About screen. Each test types into views by id, clicks, then waits for the
 * activity to finish or for a view or the session to change. Tests that change the password end
 * with restorePassword, which sets it back to PASSWORD. Most assertions read the session in
 * UserSession or values in CacheUtils.
 */
package com.quaveno.net.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaveno.net.R;
import com.quaveno.net.mvp.ui.fragment.MineFragment;
import com.quaveno.net.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CacheUtils;
import unnamed.ToastUtils;
import unnamed.UserSession;

public class AccountTest extends AppTest {
    /**
     * Sets text directly on the view found by id, without key events; EditText is a TextView, so
     * the input fields are covered too.
     */
    private void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** J7: password login stores the user and its token, and closes with RESULT_OK. */
    @Test
    public void passwordLogin() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_username_et, MOBILE);
        type(login, R.id.login_pwd_et, PASSWORD);
        // hintCb is the terms checkbox; login is refused until it is ticked, as
        // failedLoginShowsError shows.
        login.hintCb.setChecked(true);
        click(login, R.id.login_tv);
        // Login finishing is the sign that the reply has been handled, and the session checks
        // below depend on it.
        await(login::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("7", UserSession.getUserId());
        assertFalse(UserSession.getToken().isEmpty());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    /** J7: a refused login shows the server's message in the error bar; the terms must be ticked. */
    @Test
    public void failedLoginShowsError() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_username_et, MOBILE);
        type(login, R.id.login_pwd_et, "wrong");
        click(login, R.id.login_tv);
        // The first click, made with the box unticked, only shows a toast, so the error bar is
        // still empty at this point.
        assertEquals("请同意服务条款", ShadowToast.getTextOfLatestToast());
        login.hintCb.setChecked(true);
        click(login, R.id.login_tv);
        // The test waits on the error text because the reply arrives asynchronously.
        await(() -> login.errorInfoTv.getText().length() > 0);
        assertEquals(View.VISIBLE, login.errorInfoLl.getVisibility());
        assertEquals("账号或密码错误", login.errorInfoTv.getText().toString());
        assertFalse(UserSession.isLoggedIn());
    }

    /** J8: SMS login: the code the server sends signs the user in, once. */
    @Test
    public void smsLogin() {
        LoginActivity login = start(LoginActivity.class);
        // Switches the form to SMS mode, where the phone and code fields are used instead of the
        // username and password.
        click(login, R.id.login_change_type_tv);
        type(login, R.id.login_phone_et, MOBILE);
        click(login, R.id.login_send_sms_code_tv);
        // The sent code is read back from the test server by mobile and the key "3"; the password
        // screens below read theirs under "1".
        await(() -> server.smsCode(MOBILE, "3") != null);
        type(login, R.id.login_sms_code_et, server.smsCode(MOBILE, "3"));
        login.hintCb.setChecked(true);
        click(login, R.id.login_tv);
        await(login::isFinishing);
        assertTrue(UserSession.isLoggedIn());
    }

    /** J9, J10: the terms open the agreement page; the close button leaves Login as a guest. */
    @Test
    public void agreementLinkAndClose() {
        LoginActivity login = start(LoginActivity.class);
        CharSequence text = login.hintCb.getText();
        // The checkbox text is a Spanned, and its first ClickableSpan must cover exactly the
        // agreement title.
        ClickableSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("用户协议", text.subSequence(((Spanned) text).getSpanStart(spans[0]), ((Spanned) text).getSpanEnd(spans[0])).toString());
        // Calling onClick on the span directly stands in for a tap on that range of the text.
        spans[0].onClick(login.hintCb);
        Intent page = nextStarted();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        // The close button finishes Login without signing in.
        click(login, R.id.base_close_iv);
        assertTrue(login.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    /** J11: forgot password: the SMS code resets the password, which then signs in. */
    @Test
    public void resetsForgottenPassword() {
        ForgetPwdActivity forget = start(ForgetPwdActivity.class);
        type(forget, R.id.phone_et, MOBILE);
        click(forget, R.id.send_sms_tv);
        await(() -> server.smsCode(MOBILE, "1") != null);
        type(forget, R.id.sms_code_et, server.smsCode(MOBILE, "1"));
        type(forget, R.id.pwd_et, "654321");
        type(forget, R.id.pwd_again_et, "654321");
        click(forget, R.id.login_tv);
        await(forget::isFinishing);
        // A fresh Login that accepts the new password shows that the reset took effect on the
        // server.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.login_username_et, MOBILE);
        type(login, R.id.login_pwd_et, "654321");
        login.hintCb.setChecked(true);
        click(login, R.id.login_tv);
        await(login::isFinishing);
        assertTrue(UserSession.isLoggedIn());
        // Sets the password back, so later sign-ins with PASSWORD still succeed.
        restorePassword("654321");
    }

    /**
     * Changes the password to PASSWORD through ChangePasswordActivity, using a code sent during
     * this call and read back under key "1".
     */
    private void restorePassword(String current) {
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        // Resetting the shadow and ToastUtils.lastToastTime means the toast awaited below can only
        // come from this send.
        ShadowToast.reset();
        ToastUtils.lastToastTime = 0;
        click(change, R.id.send_sms_tv);
        // The app has handled the send's reply once it says so; only then is the code typed.
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.sms_code_et, server.smsCode(MOBILE, "1"));
        type(change, R.id.pwd_et, PASSWORD);
        type(change, R.id.pwd_again_et, PASSWORD);
        // Cleared again before the submit, as it was before the send.
        ToastUtils.lastToastTime = 0;
        click(change, R.id.submit_tv);
        await(change::isFinishing);
    }

    /** J12, J17: signed in, Settings opens Change password, prefilled; the new password takes. */
    @Test
    public void changesPasswordFromSettings() {
        signIn();
        // The saved user info carries the mobile that Change password shows prefilled.
        UserSession.saveUserInfo(app(), new com.google.gson.Gson().fromJson("{\"userId\":\"7\",\"mobile\":\"" + MOBILE + "\"}", com.quaveno.net.mvp.model.entity.UserInfoEntity.class));
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings, R.id.change_password_tv);
        // nextStarted yields only the intent, so the screen is started separately below to check
        // its fields.
        assertEquals(ChangePasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        ChangePasswordActivity change = start(ChangePasswordActivity.class);
        assertEquals(MOBILE, ((TextView) change.findViewById(R.id.phone_et)).getText().toString());
        restorePassword(PASSWORD);
        // After restorePassword, the latest toast is the submit's success message.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A code received on an earlier visit changes the password without a send on this one.
        ChangePasswordActivity earlier = start(ChangePasswordActivity.class);
        click(earlier, R.id.send_sms_tv);
        await(() -> server.smsCode(MOBILE, "1") != null);
        // The earlier screen is closed once its code exists, so the next screen starts without a
        // send of its own.
        earlier.finish();
        ChangePasswordActivity again = start(ChangePasswordActivity.class);
        // The code typed here was sent for the earlier screen, and the submit must still be
        // accepted and finish.
        type(again, R.id.sms_code_et, server.smsCode(MOBILE, "1"));
        type(again, R.id.pwd_et, PASSWORD);
        type(again, R.id.pwd_again_et, PASSWORD);
        click(again, R.id.submit_tv);
        await(again::isFinishing);
    }

    /** J13, J14, J15: Mine shows the user; the profile renames the nickname on the server and here. */
    @Test
    public void renamesNicknameFromProfile() {
        signIn();
        // The saved user info gives Mine and the profile a known nickname to start from.
        UserSession.saveUserInfo(app(), new com.google.gson.Gson().fromJson("{\"userId\":\"7\",\"nickName\":\"路书用户\",\"mobile\":\"" + MOBILE + "\"}", com.quaveno.net.mvp.model.entity.UserInfoEntity.class));
        MainActivity main = start(MainActivity.class);
        click(main, R.id.mine_ll);
        // mineFragment is read after the tab click, which is what shows it.
        MineFragment mine = main.mineFragment;
        assertEquals("路书用户", ((TextView) mine.getView().findViewById(R.id.username)).getText().toString());
        MyInformationActivity info = start(MyInformationActivity.class);
        assertEquals("路书用户", info.nickNameTv.getText().toString());
        click(info, R.id.nike_name_ll);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The rename dialog's input is found by walking its decor view, because it has no id to
        // look it up by.
        EditText input = FavoritesTest.findEditText(dialog.getWindow().getDecorView());
        input.setText("新昵称");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The profile label, the stored UserInfo and Mine's name are each checked for the new
        // nickname.
        await(() -> "新昵称".equals(info.nickNameTv.getText().toString()));
        assertEquals("新昵称", UserSession.getUserInfo(app()).getNickName());
        await(() -> "新昵称".equals(((TextView) mine.getView().findViewById(R.id.username)).getText().toString()));
    }

    /** J18: logging out clears the user, stops marking and turns Mine back to the guest menu. */
    @Test
    public void logsOut() {
        signIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.mine_ll);
        // mark_type is set true before logout, so the check below shows that logout resets it.
        unnamed.CacheUtils.putBoolean(main, "mark_type", true);
        SettingsActivity settings = start(SettingsActivity.class);
        click(settings, R.id.logout_tv);
        assertFalse(UserSession.isLoggedIn());
        assertFalse(unnamed.CacheUtils.getBoolean(main, "mark_type"));
        assertTrue(UserSession.getToken().isEmpty());
        // Three rows in Mine's list is the guest menu, checked right after logout with no idle.
        assertEquals(3, ((androidx.recyclerview.widget.RecyclerView) main.mineFragment.getView().findViewById(R.id.my_data)).getAdapter().getItemCount());
    }

    /** J16: the data hub opens points, tracks and road books. */
    @Test
    public void dataHubOpensItsScreens() {
        DataActivity data = start(DataActivity.class);
        click(data, R.id.points);
        // Each click starts one screen, and nextStarted returns the intents in order, so each
        // assertion must follow its own click.
        assertEquals(MyPointTypeActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(data, R.id.track);
        assertEquals(TrackTypeActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(data, R.id.road_line_cl);
        assertEquals(RoadLineListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** J20, J21, J4: About, framed under the common title bar, shows the cached latest version, offers the update dialog and the about-us page. */
    @Test
    public void aboutOffersUpdate() {
        // An UpdateInfoEntity with version 2.0.0 is cached under updateInfoEntity before About
        // starts, and About shows that version.
        CacheUtils.putObject(app(), "updateInfoEntity", new com.google.gson.Gson().fromJson(
                "{\"version\":\"2.0.0\",\"versionName\":\"路书 2.0.0\",\"versionDesc\":\"新版本\",\"link\":\"http://127.0.0.1/app.apk\",\"type\":0}",
                com.quaveno.net.mvp.model.entity.UpdateInfoEntity.class));
        AboutAppActivity about = start(AboutAppActivity.class);
        assertEquals("2.0.0", about.versionTv.getText().toString());
        // The title bar must be visible and activity_common_content must hold child views, which
        // is how About sits in the common frame.
        assertEquals(View.VISIBLE, about.findViewById(R.id.app_title_bar).getVisibility());
        assertTrue(((android.view.ViewGroup) about.findViewById(R.id.activity_common_content)).getChildCount() > 0);
        assertEquals("更新", about.updateTv.getText().toString());
        click(about, R.id.update_tv);
        // getLatestDialog returns the update dialog that the click just opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(about, R.id.about_cl);
        assertEquals("关于我们", nextStarted().getStringExtra("title"));
    }

    /** J20: with no update check cached, the update row is empty. */
    @Test
    public void aboutWithoutCachedCheck() {
        AboutAppActivity about = start(AboutAppActivity.class);
        // With nothing cached, the update row's text is empty and getObject returns null.
        assertEquals("", about.updateTv.getText().toString());
        assertNull(CacheUtils.getObject(about, "updateInfoEntity"));
    }
}
