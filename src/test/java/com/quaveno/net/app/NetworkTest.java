/*
 * Checks the network layer against the test server: a non-200 envelope turns into
 * HttpResultException with the server's message, and a token stored at sign-in lets later calls
 * through. Code 1001 clears the stored user and turns Mine back to the guest view, and
 * ResponseErrorListenerImpl maps each kind of exception to its own toast. Requests go through the
 * app component's repositoryManager, the same path the screens use.
 */
package com.quaveno.net.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quaveno.net.R;
import com.quaveno.net.app.network.HttpResultException;
import com.quaveno.net.app.network.NewRXUtils;
import com.quaveno.net.mvp.ui.activity.LoginActivity;
import com.quaveno.net.mvp.ui.activity.MainActivity;
import com.quaveno.net.support.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;

import io.reactivex.observers.TestObserver;
import unnamed.IView;
import unnamed.PointApiService;
import unnamed.UserApiService;
import unnamed.JsonUtils;
import unnamed.UserSession;

/** J5, J6: the session token, forced logout and the error toasts every request rests on. */
public class NetworkTest extends AppTest {
    /** An envelope with another code than 200 becomes HttpResultException with the server's message. */
    @Test
    public void errorEnvelopeBecomesException() {
        // The login body uses the shared test mobile with a wrong password, so the server answers
        // with an error envelope rather than failing at the transport.
        HashMap<String, String> body = new HashMap<>();
        body.put("mobile", MOBILE);
        body.put("password", "wrong");
        TestObserver<Object> observer = new TestObserver<>();
        app().getAppComponent().repositoryManager().obtainRetrofitService(UserApiService.class)
                .loginByPassword(JsonUtils.toRequestBody(body))
                .compose(NewRXUtils.applySchedulersToData(new IView() {
                }))
                .subscribe(observer);
        await(() -> observer.errorCount() > 0);
        // The first error is cast straight to HttpResultException, so any other exception type
        // fails the test here.
        HttpResultException error = (HttpResultException) observer.errors().get(0);
        assertEquals("账号或密码错误", error.getErrorInfo().getErrMessage());
    }

    /** The token handed out at login is sent with later calls, which then reach the user's data. */
    @Test
    public void tokenIsSentOnceStored() {
        // No token is stored before signIn, so the non-empty check after it shows that sign-in
        // stored one.
        assertTrue(UserSession.getToken().isEmpty());
        signIn();
        assertFalse(UserSession.getToken().isEmpty());
        // A later call made with the stored token gets code 200.
        assertEquals(200, app().getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class)
                .getPointTypes("7", 1).blockingFirst().getCode());
    }

    /** Code 1001 (sign-in no longer valid) clears the stored user; Mine turns to the guest's, whose name opens Login. */
    @Test
    public void code1001ClearsUser() {
        // A user id, a token the server no longer accepts and saved user info make the app look
        // signed in before the request.
        UserSession.setUserId("7");
        UserSession.saveToken("stale-token");
        UserSession.saveUserInfo(app(), new com.google.gson.Gson().fromJson("{\"userId\":\"7\",\"nickName\":\"路书用户\"}", com.quaveno.net.mvp.model.entity.UserInfoEntity.class));
        MainActivity main = start(MainActivity.class);
        click(main, R.id.mine_ll);
        // blockingFirst returns the envelope carrying 1001 rather than an error, and the session
        // is already cleared when the next assertions run.
        int code = app().getAppComponent().repositoryManager().obtainRetrofitService(PointApiService.class)
                .getPointTypes("7", 1).blockingFirst().getCode();
        assertEquals(1001, code);
        assertFalse(UserSession.isLoggedIn());
        // idle lets the main looper run, so Mine redraws from the cleared session before its name
        // is read.
        idle();
        assertEquals("请登录", ((TextView) main.findViewById(R.id.username)).getText().toString());
        click(main, R.id.username);
        nextStartedOf(LoginActivity.class);
    }

    /** Each kind of failure shows its own toast. */
    @Test
    public void errorsBecomeToasts() {
        ResponseErrorListenerImpl listener = new ResponseErrorListenerImpl();
        listener.handleResponseError(app(), new UnknownHostException());
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        // ToastUtils.lastToastTime is cleared before each call so that call's toast becomes the
        // latest one the shadow records.
        unnamed.ToastUtils.lastToastTime = 0;
        listener.handleResponseError(app(), new SocketTimeoutException());
        assertEquals("请求网络超时", ShadowToast.getTextOfLatestToast());
        unnamed.ToastUtils.lastToastTime = 0;
        // HttpResultException shows the server's message itself, while the plain IOException below
        // gets the catch-all text.
        listener.handleResponseError(app(), new HttpResultException(400, "验证码错误"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        unnamed.ToastUtils.lastToastTime = 0;
        listener.handleResponseError(app(), new IOException("x"));
        assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
    }
}
