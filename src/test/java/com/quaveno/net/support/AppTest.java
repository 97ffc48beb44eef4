package com.quaveno.net.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.quaveno.net.app.base.RadctApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import server.StandInServer;
import unnamed.JsonUtils;
import unnamed.UserApiService;
import unnamed.UserSession;

/**
 * Runs the app under Robolectric against the stand-in server on a free port, started afresh for
 * each test; the app's base URL setting points at it. Store singletons, the event bus and the click debouncer are
 * reset before each test, as a fresh process would have them. The app's io work runs on a pool that
 * counts it and its timers on the main looper's clock, so each test can wait until its requests,
 * stores and workers have ended, and none runs into the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    protected static StandInServer server;
    public static final String MOBILE = "13800000001";
    public static final String PASSWORD = "123456";

    private static int port;
    /** What RxJava hands the app's thread as uncaught: on a device, a crash. */
    private static final List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final AtomicInteger ioTasks = new AtomicInteger();
    private static final ExecutorService ioPool = Executors.newCachedThreadPool();
    private static final Scheduler countedIo = Schedulers.from(task -> {
        ioTasks.incrementAndGet();
        ioPool.execute(() -> {
            try {
                task.run();
            } finally {
                ioTasks.decrementAndGet();
            }
        });
    });

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = new StandInServer(0, "stubs/server/server-data.json");
            server.start();
            port = Integer.parseInt(server.baseUrl().replaceAll(".*:(\\d+)/", "$1"));
        }
        System.setProperty("quaveno.baseUrl", server.baseUrl());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> countedIo);
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @Before
    public void resetProcessState() throws Exception {
        server.stop();
        server = new StandInServer(port, "stubs/server/server-data.json");
        server.start();
        for (String name : new String[]{"unnamed.PointDao", "unnamed.CategoryRepository", "unnamed.RoadBookDatabase",
                "unnamed.WayPointManager", "unnamed.LocusDbManager", "unnamed.LocusTypeDbManager", "unnamed.PointDbManager",
                "unnamed.RoadBookDbManager", "unnamed.LocationHolder", "com.amap.api.navi.AMapNavi"}) {
            Field field = Class.forName(name).getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        Field location = Class.forName("unnamed.LocationHolder").getDeclaredField("location");
        location.set(null, null);
        Field subscriptions = org.simple.eventbus.EventBus.class.getDeclaredField("subscriptions");
        subscriptions.setAccessible(true);
        ((List<?>) subscriptions.get(org.simple.eventbus.EventBus.getDefault())).clear();
        Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
        Field toast = Class.forName("unnamed.ToastUtils").getDeclaredField("lastToastTime");
        toast.set(null, 0L);
    }

    /** Ends the test's own work inside it: requests, workers, image loads and what they post. */
    @After
    public void endWork() {
        settle();
        com.bumptech.glide.Glide.tearDown();
        idle();
        List<Throwable> thrown = new java.util.ArrayList<>(crashes);
        crashes.clear();
        if (!thrown.isEmpty()) throw new AssertionError("the app crashed", thrown.get(0));
    }

    protected RadctApplication app() {
        return (RadctApplication) RuntimeEnvironment.getApplication();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app(), type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Taps a control as a user does, which needs it shown with area on the screen. */
    protected void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View view = activity.findViewById(id);
        android.graphics.Rect area = new android.graphics.Rect();
        org.junit.Assert.assertTrue(activity.getResources().getResourceEntryName(id) + " has no area on screen",
                view.isShown() && view.getGlobalVisibleRect(area) && !area.isEmpty());
        view.performClick();
        settle();
    }

    /** Opens the home screen's settings drawer with the map's menu button. */
    protected void openDrawer(Activity main) {
        click(main, com.quaveno.net.R.id.menu_iv);
        frames(main);
    }

    /** Runs what is due on the main thread. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the app's io work and its own worker threads have ended and the main thread has
     * handled what they posted, so what the test reads next is what the app settled on.
     */
    protected void settle() {
        for (int round = 0, quiet = 0; quiet < 3; round++) {
            if (round == 3000) throw new AssertionError("the app's background work did not end");
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            boolean working = ioTasks.get() > 0 || Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(thread -> thread.getClass().getName().startsWith("com.quaveno."));
            quiet = working || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
    }

    /** Lets requests on background threads finish, their answers reach the main thread and time pass; then lets the app settle. */
    protected void await(BooleanSupplier done) {
        for (int i = 0; i < 300; i++) {
            if (done.getAsBoolean()) {
                settle();
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        throw new AssertionError("timed out");
    }

    /** Lets animations of the activity run to their end: time passes and the screen is drawn. */
    protected void frames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(new Canvas(bitmap));
        }
    }

    /** Signs the demo account in through the app's own login call, as the login screen does. */
    protected void signIn() {
        UserApiService service = app().getAppComponent().repositoryManager().obtainRetrofitService(UserApiService.class);
        java.util.Map<String, String> body = new java.util.HashMap<>();
        body.put("mobile", MOBILE);
        body.put("password", PASSWORD);
        String userId = service.loginByPassword(JsonUtils.toRequestBody(body)).blockingFirst().getData().getUserId();
        UserSession.setUserId(userId);
    }

    protected Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The next started intent for the given screen, skipping the others started before it. */
    protected Intent nextStartedOf(Class<?> type) {
        for (Intent intent; (intent = nextStarted()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        throw new AssertionError("not started: " + type.getSimpleName());
    }

    protected void gps(boolean on) {
        shadowOf((android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, on);
    }

    /** The device reports a fix (null: none), and the app's subscribers take it. */
    protected void report(com.amap.api.location.AMapLocation location) {
        org.simple.eventbus.EventBus.getDefault().post(location, "LOCATION_CHANGED");
        idle();
    }

    /** A GPS fix with 8 satellites, moving at 10 m/s. */
    protected com.amap.api.location.AMapLocation fix(double lat, double lng) {
        com.amap.api.location.AMapLocation location = new com.amap.api.location.AMapLocation("gps");
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setSatellites(8);
        location.setSpeed(10);
        return location;
    }
}
