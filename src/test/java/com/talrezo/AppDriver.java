/*
 * Drives the app under Robolectric as a user would, keeping its own model of the task in stack and
 * beneath instead of letting Robolectric start screens. Every action (tap, type, back, gestures,
 * permission answers) ends with settle. Settle idles the main looper, turns started intents into
 * pushed controllers or entries in outside, and pops finished screens, resuming or creating
 * whatever comes to the top. Window lookups go through WindowManagerGlobal, so find, screenText,
 * readQrCode and screenshot all see dialogs and popups, ordered by window type, with those of
 * covered activities left out. A driver is created before any launch, since its constructor resets
 * static state and installs the permission delegate, and finishAll ends its screens.
 */
package com.talrezo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.aliyun.iot.ilop.demo.page.main.StartActivity;
import com.duma.ld.mylibrary.SwitchView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hms.hmsscankit.RemoteView;
import com.talrezo.activity.main.IotRequestUtil;
import com.talrezo.activity.main.MainActivity;
import com.talrezo.base.mvp.presenter.HomeTabNewPresenter;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.netlib.utils.NetworkLiveData;
import com.talrezo.utils.WiFiUtils;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.IotCloud;
import standin.VendorServer;

/**
 * Runs the app the way a person would: starts the launcher, follows every Activity the app starts (a small
 * activity stack), taps views by their text or id name in whatever window is on top (activity, dialog or
 * popup), types into fields, goes back, and shows the screen as text and as a PNG. Background answers
 * (OkHttp, the stand-ins) arrive on the main looper, so each step idles it until the app is quiet.
 */
public class AppDriver {
    /**
     * The task as this driver models it: controllers in start order, with the visible screen last.
     * Every push, pop and destroy goes through this list, and current() reads its last entry.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Screens started together with a later one, beneath it: Android creates each when it comes to the top. */
    private final Map<Activity, List<Intent>> beneath = new HashMap<>();
    /** What the app asked other apps to show (a web page, the system settings): intents with no screen of the app. */
    public final List<Intent> outside = new ArrayList<>();
    /**
     * Counts screenshots so their files sort in the order they were taken.
     */
    private int shots;
    /**
     * The last request that allow() answered. Both allow() and the delegate compare against it, so
     * one request is never treated as an open prompt twice.
     */
    private ShadowActivity.PermissionsRequest answered;

    /**
     * A new driver is a new start of the app's process. Robolectric gives each test a new Application but
     * keeps the loaded classes, so static state that a real process would lose is reset here: the app's static
     * copies of its Application (and of its WifiManager, preferences and network state), and EventBus's sticky events.
     */
    public AppDriver() {
        // Sticky events posted in an earlier test would otherwise reach new subscribers in this
        // one.
        EventBus.getDefault().removeAllStickyEvents();
        setStatic(IotRequestUtil.class, "mApp", app());
        setStatic(HomeTabNewPresenter.class, "mApp", app());
        // These are cleared, as a new process would start with them unset.
        setStatic(SharedPreferenceUtiles.class, "sharedPreferenceUtiles", null);
        setStatic(NetworkLiveData.class, "networkLiveData", null);
        try {
            // The WifiManager is swapped on the existing WiFiUtils instance; the instance itself
            // is kept.
            Field wifiManager = WiFiUtils.class.getDeclaredField("mWifiManager");
            wifiManager.setAccessible(true);
            wifiManager.set(WiFiUtils.getInstance(), app().getSystemService(Context.WIFI_SERVICE));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Consulted on every ActivityCompat.requestPermissions call. Returning false lets the
        // request go on to Robolectric, which records it as the last requested permission.
        ActivityCompat.setPermissionCompatDelegate(new ActivityCompat.PermissionCompatDelegate() {
            @Override
            public boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
                ShadowActivity.PermissionsRequest up = shadowOf(activity).getLastRequestedPermission();
                // The delegate runs before the new request is recorded, so up is the earlier
                // request. If there is none, or allow() already answered it, no prompt is up, and
                // false lets this request become the prompt.
                if (up == null || up == answered) {
                    return false;
                }
                // As Android does: "Can request only one set of permissions at a time"; the second gets an empty result at once.
                activity.onRequestPermissionsResult(requestCode, new String[0], new int[0]);
                return true;
            }

            @Override
            public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                // Activity results are not intercepted; they reach the activity as usual.
                return false;
            }
        });
    }

    /**
     * Writes a static field by reflection. A missing field fails the test at once with
     * AssertionError, so stale state is never silently left behind.
     */
    private static void setStatic(Class<?> owner, String name, Object value) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the given activity as the launcher would, and follows what it starts. */
    public <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // Without an intent, a bare MAIN intent is used, like the one a launcher sends.
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN);
        }
        intent.setComponent(new ComponentName(app(), cls));
        push(cls, intent);
        // Taken before settle, because settle may start or finish screens and change what
        // current() returns.
        T launched = cls.cast(current());
        settle();
        return launched;
    }

    public Activity current() {
        // The top controller's activity, or null before any launch and after finishAll.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> cls) {
        Activity a = current();
        if (!cls.isInstance(a)) {
            throw new AssertionError("on screen: " + (a == null ? "nothing" : a.getClass().getName()) + ", not " + cls.getName());
        }
        return (T) a;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void push(Class<?> cls, Intent intent) {
        int flags = intent.getFlags();
        // With CLEAR_TASK, every screen is destroyed from the top down before the new one is
        // created.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.remove(stack.size() - 1));
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            // With CLEAR_TOP, the nearest screen of the same class is kept and everything above it
            // is destroyed. That screen gets the intent through onNewIntent instead of a new
            // instance. With no match, control falls through to a normal push.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls) {
                    while (stack.size() > i + 1) {
                        destroy(stack.remove(stack.size() - 1));
                    }
                    ActivityController<? extends Activity> top = stack.get(i);
                    top.newIntent(intent);
                    return;
                }
            }
        }
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> prev = stack.get(stack.size() - 1);
            // A screen that is already finishing is left for settle to destroy, so it is not
            // paused and stopped here.
            if (!prev.get().isFinishing()) {
                prev.pause().stop();
                // Hiding the decor makes windows() and ownerHidden drop this screen and its
                // dialogs, as a covered activity would not be seen.
                prev.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
            }
        }
        ActivityController controller = Robolectric.buildActivity((Class) cls, intent);
        stack.add(controller);
        // setup runs create, start, postCreate, resume and visible, so the new screen is on top
        // and laid out when push returns.
        controller.setup();
    }

    private void destroy(ActivityController<? extends Activity> c) {
        // Read before destroying, while the decor still holds its window token.
        IBinder window = c.get().getWindow().getDecorView().getWindowToken();
        try {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        } catch (RuntimeException e) {
            c.destroy();
        }
        // As Android does when an activity goes: windows it left showing (a dialog, a popup) leak and are removed.
        WindowManagerGlobal.getInstance().closeAll(c.get().getActivityToken(), null, null);
        if (window != null) {
            // Windows attached under the decor's own window token, such as popups, are closed as
            // well.
            WindowManagerGlobal.getInstance().closeAll(window, null, null);
        }
    }

    /** Idles the main looper, starts what the app started and drops what it finished, until nothing changes. */
    public void settle() {
        // At most 50 rounds, so screens that keep starting or finishing each other cannot loop
        // forever; after that the method just returns.
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            // Robolectric hands the latest first; several started at once stack in the order started
            List<Intent> screens = new ArrayList<>();
            // Drains every intent started since the last round, marking the round as changed after
            // each one.
            for (Intent next; (next = shadowOf(app()).getNextStartedActivity()) != null; changed = true) {
                if (next.getComponent() == null) {
                    // as Android does, an implicit intent that a screen of the app answers opens that screen
                    ResolveInfo to = app().getPackageManager().resolveActivity(next, PackageManager.MATCH_DEFAULT_ONLY);
                    if (to != null && app().getPackageName().equals(to.activityInfo.packageName)) {
                        next.setComponent(new ComponentName(to.activityInfo.packageName, to.activityInfo.name));
                    }
                }
                if (next.getComponent() != null) {
                    // Inserting at index 0 reverses the newest-first order, so the list ends with
                    // the latest start, which becomes the top.
                    screens.add(0, next);
                } else {
                    // No screen of the app answers this intent, so it is only recorded for tests
                    // to inspect.
                    outside.add(next);
                }
            }
            if (!screens.isEmpty()) {
                // Only the latest screen is created now; the others wait in beneath under it. For
                // example, if A then B start in one round, screens is [A, B]: B is pushed and [A]
                // waits beneath B.
                Intent top = screens.remove(screens.size() - 1);
                push(screen(top), top);
                if (!screens.isEmpty()) {
                    beneath.put(current(), screens);
                }
            }
            // Walked from the top down, so removing index i leaves the lower indices valid.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (a.isFinishing() || a.isDestroyed()) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    destroy(c);
                    List<Intent> under = beneath.remove(c.get());
                    // i < stack.size() means some screen sat above the removed one, and that
                    // screen now has index i.
                    if (under != null && i < stack.size()) {
                        // they now lie beneath the screen that was above it
                        beneath.merge(stack.get(i).get(), under, (its, more) -> {
                            more.addAll(its);
                            return more;
                        });
                    } else if (under != null) {
                        // the screen beneath comes to the top: Android creates it now
                        Intent show = under.remove(under.size() - 1);
                        ActivityController<? extends Activity> shown = Robolectric.buildActivity(screen(show), show);
                        stack.add(shown);
                        shown.setup();
                        if (!under.isEmpty()) {
                            beneath.put(shown.get(), under);
                        }
                    } else if (i == stack.size() && !stack.isEmpty()) {
                        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
                        if (!top.get().isFinishing()) {
                            top.restart().resume();
                            top.get().getWindow().getDecorView().setVisibility(View.VISIBLE);
                        }
                    }
                    // Any removal forces another round, because a resumed or newly created screen
                    // may start or finish others.
                    changed = true;
                }
            }
            if (!changed) {
                return;
            }
        }
    }

    private static Class<? extends Activity> screen(Intent intent) {
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started a missing screen: " + intent.getComponent(), e);
        }
    }

    /** Waits (idling the looper) until the condition holds: background answers come on other threads. */
    public void waitFor(String what, BooleanSupplier condition) {
        // A ten-second wall-clock limit rather than looper time, because the answers come from
        // real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("gave up waiting for " + what + "; on screen:\n" + screenText());
            }
            try {
                // A short real sleep gives those threads time to post before the next settle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again for the caller, and the wait ends without
                // checking the condition once more.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public void waitForText(String text) {
        waitFor("\"" + text + "\"", () -> find(text) != null);
    }

    /** Root views of every window, the top one last. */
    public List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        // Roots come from WindowManagerGlobal, so dialogs and popups are seen alongside activity
        // windows.
        for (String name : wm.getViewRootNames()) {
            View v = wm.getRootView(name);
            // Detached or hidden windows, and those of a covered activity, are left out, so finds
            // and taps reach only what a person could see.
            if (v != null && v.isAttachedToWindow() && v.getVisibility() == View.VISIBLE && !ownerHidden(v)) {
                roots.add(v);
            }
        }
        // Added order is not z-order (a dialog shown in onCreate is added before its activity's window):
        // windows of a higher type (dialog over activity, popup over its parent) are on top.
        roots.sort(Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) v.getLayoutParams()).type : 0));
        // List.sort is stable, so windows of equal type, such as two dialogs, keep their added
        // order, with the later one on top.
        return roots;
    }

    /** Whether the window belongs to an activity under another (its dialogs and popups hide with it). */
    private boolean ownerHidden(View root) {
        // A dialog's token is its activity's token, and a popup's is its parent window's token.
        // Roots without a token are never treated as hidden.
        IBinder token = root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) root.getLayoutParams()).token : null;
        for (ActivityController<? extends Activity> c : stack) {
            View decor = c.get().getWindow().getDecorView();
            // decor != root keeps an activity's own window from matching itself, and the first
            // activity that owns the window decides.
            if (token != null && decor != root && (token == c.get().getActivityToken() || token == decor.getWindowToken())) {
                return decor.getVisibility() != View.VISIBLE;
            }
        }
        return false;
    }

    /** The view showing this text, or with this id name ("@id/name"), in the top-most window that has one. */
    public View find(String label) {
        List<View> roots = windows();
        // The top window is searched first, so a label in a dialog wins over the same label on the
        // activity beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), label);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private View find(View v, String label) {
        // isShown requires every ancestor to be visible too, so a hidden subtree is skipped as a
        // whole.
        if (!v.isShown()) {
            return null;
        }
        if (label.startsWith("@id/")) {
            // substring(4) drops the "@id/" prefix, and views with no id never match.
            if (v.getId() != View.NO_ID && label.substring(4).equals(idName(v))) {
                return v;
            }
        } else if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are searched last to first, because later children draw over earlier ones,
            // so the one on top is found first.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    public View view(String label) {
        View v = find(label);
        if (v == null) {
            // The failure includes the whole screen's text, so a failing test shows what was
            // actually there.
            throw new AssertionError("no \"" + label + "\" on screen:\n" + screenText());
        }
        return v;
    }

    /** Taps the view (or its nearest clickable parent, or its row in a list). */
    public void tap(String label) {
        View v = view(label);
        View target = v;
        // Climbs from the found view to the nearest clickable ancestor, stopping at a list row so
        // the list's own item click can be used.
        while (target != null && !target.isClickable() && !(target.getParent() instanceof AdapterView)
                && !(target.getParent() instanceof RecyclerView)) {
            ViewParent p = target.getParent();
            target = p instanceof View ? (View) p : null;
        }
        // With nothing clickable above it, the found view itself gets performClick.
        if (target == null) {
            target = v;
        }
        // A non-clickable row of an AdapterView goes through performItemClick, which runs the
        // list's OnItemClickListener. A RecyclerView has no such path, so its rows get
        // performClick.
        if (!target.isClickable() && target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int pos = list.getPositionForView(target);
            list.performItemClick(target, pos, list.getItemIdAtPosition(pos));
        } else {
            target.performClick();
        }
        settle();
    }

    /** Scrolls the lists on screen down, half a list at a time, until the label shows: its view, or null. */
    public View scrollTo(String label) {
        // Up to 200 steps, and it stops early once no list on screen can move further down.
        for (int i = 0; i < 200 && find(label) == null; i++) {
            boolean moved = false;
            for (View root : windows()) {
                // |= makes sure every window's lists are scrolled, not just the first one that
                // moves.
                moved |= scrollDown(root);
            }
            settle();
            if (!moved) {
                break;
            }
        }
        return find(label);
    }

    private void scrollToTop(View v) {
        // A RecyclerView jumps to position 0 and a ScrollView to offset 0. Other groups are
        // searched so nested lists are reset too.
        if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollToPosition(0);
        } else if (v instanceof ScrollView) {
            v.scrollTo(0, 0);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrollToTop(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private boolean scrollDown(View v) {
        if (!v.isShown()) {
            return false;
        }
        // The first list that can still go down moves by half its height (at least one pixel), and
        // its children are not searched.
        if ((v instanceof RecyclerView || v instanceof ScrollView) && v.canScrollVertically(1)) {
            v.scrollBy(0, Math.max(1, v.getHeight() / 2));
            return true;
        }
        boolean moved = false;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                moved |= scrollDown(((ViewGroup) v).getChildAt(i));
            }
        }
        return moved;
    }

    /** Pulls the view (a pull-to-refresh list) down by most of its height from its top, and lets go. */
    public void pullDown(String label) {
        View v = view(label);
        // a list that is scrolled down first goes back to its top, as under a finger
        scrollToTop(v);
        settle();
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // Touches go straight to the view, in its own coordinates, starting 5 px below its top.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 8% of the height each. For a 1000 px view, the finger goes from y 5 to
            // y 805, which is also where ACTION_UP lands.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, 5 + i * v.getHeight() * 0.08f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, 5 + v.getHeight() * 0.8f, 0));
        if (v instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) v).isRefreshing()) {
            // The pull started the refresh; its listener is called when the spinner's view animation
            // ends, which Robolectric does not run: call it as that end would.
            try {
                // Read by reflection, because SwipeRefreshLayout does not expose its listener.
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(v)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        settle();
    }

    public void longPress(String label) {
        View v = view(label);
        // Climbs to the nearest long-clickable ancestor. If there is none, the topmost view gets
        // the long click.
        while (!v.isLongClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performLongClick();
        settle();
    }

    /** Presses the view, keeps it pressed while ms milliseconds of the app's time pass, and lets go. */
    public void hold(String label, long ms) {
        View v = view(label);
        // The finger starts at the view's middle, and a dx of 0 means it does not move.
        gesture(v, v.getWidth() / 2f, 0, ms);
    }

    /** A tap delivered as touch events (a finger down and up), for views that react to touch, not click. */
    public void touch(String label) {
        // 50 ms is a real press but well under Android's long-press timeout, so it acts as a tap.
        hold(label, 50);
    }

    /** Drags the slider with this id name from its thumb to the value n, and lets go. */
    public void seek(String idName, int n) {
        View v = view("@id/" + idName);
        if (!(v instanceof AbsSeekBar)) {
            throw new AssertionError(idName + " is no slider");
        }
        AbsSeekBar bar = (AbsSeekBar) v;
        if (n < bar.getMin() || n > bar.getMax()) {
            throw new AssertionError(idName + " goes from " + bar.getMin() + " to " + bar.getMax());
        }
        // track is the distance the thumb travels. range is at least 1, so a slider whose min
        // equals its max does not divide by zero.
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float range = Math.max(1, bar.getMax() - bar.getMin());
        float from = bar.getPaddingLeft() + track * (bar.getProgress() - bar.getMin()) / range;
        // For example, a 220 px bar with 10 px padding on each side has a 200 px track. Moving
        // from progress 0 to n = 25 on 0..100, the finger starts at x 10 and moves 50 px.
        gesture(bar, from, bar.getPaddingLeft() + track * (n - bar.getMin()) / range - from, 300);
    }

    /** Drags the view with this id name sideways by dx pixels from its middle, and lets go. */
    public void drag(String idName, float dx) {
        View v = view("@id/" + idName);
        // The drag starts at the middle, so a dx larger than half the width ends outside the view.
        gesture(v, v.getWidth() / 2f, dx, 300);
    }

    /**
     * A finger on the view's window at (x, mid-height) of the view, moved sideways by dx in ten steps while
     * ms milliseconds of the app's time pass, then lifted. The window routes the touches as Android does.
     */
    private void gesture(View v, float x, float dx, long ms) {
        // Events go to the root rather than to v, so parents can intercept them as they would with
        // a real touch.
        View root = v.getRootView();
        int[] at = new int[2];
        // Window coordinates are used because the root's dispatch expects them.
        v.getLocationInWindow(at);
        float wx = at[0] + x;
        float wy = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, wx, wy, 0));
        // A hold without movement waits once for ms. A drag splits ms into ten steps, each
        // followed by a move of a tenth of dx.
        int steps = dx == 0 ? 1 : 10;
        for (int i = 1; i <= steps; i++) {
            // advance moves the looper's clock, so long-press checks and other delayed posts fire
            // during the gesture. ms / steps is integer division.
            advance(ms / steps);
            if (dx != 0) {
                root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, wx + dx * i / steps, wy, 0));
            }
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, wx + dx, wy, 0));
        settle();
    }

    /** Types into the field with this id name. */
    public void type(String idName, String text) {
        View v = view("@id/" + idName);
        if (!(v instanceof EditText)) {
            throw new AssertionError(idName + " is no text field");
        }
        ((EditText) v).setText(text);
        settle();
    }

    public void back() {
        List<View> roots = windows();
        Activity a = current();
        // When a window other than the activity's is on top, such as a dialog or popup, the back
        // key goes to that window so it can close itself.
        if (roots.size() > 1 && a != null && roots.get(roots.size() - 1) != a.getWindow().getDecorView()) {
            View top = roots.get(roots.size() - 1);
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else if (a != null) {
            // Otherwise the activity handles back directly, which may finish it; settle then pops
            // it off the stack.
            a.onBackPressed();
        }
        settle();
    }

    /**
     * Answers the permission prompt that is up as a person tapping "Allow" does: grants what the screen on
     * top asked for (the first request while none was up; a later one got an empty result at once), then
     * tells it that every permission was granted.
     */
    public void allow() {
        Activity a = current();
        ShadowActivity.PermissionsRequest asked = a == null ? null : shadowOf(a).getLastRequestedPermission();
        // Each request can be answered only once.
        if (asked == null || asked == answered) {
            throw new AssertionError("no permission prompt is up");
        }
        answered = asked;
        // Permissions are granted in the shadow application first, so checks made inside the
        // result callback already see them.
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        settle();
    }

    /** Turns the phone: the screen on top is made again from its saved state, as Android does. */
    public void rotate() {
        // recreate rebuilds the top activity from its saved instance state. The controller stays
        // in the stack, so current() returns the new instance.
        stack.get(stack.size() - 1).recreate();
        settle();
    }

    /** Holds a QR code with this text up to the phone's camera: the scan view on screen sees it. */
    public void showToCamera(String text) {
        RemoteView camera = null;
        List<View> roots = windows();
        // Windows are searched from the top down, stopping at the first RemoteView found.
        for (int i = roots.size() - 1; i >= 0 && camera == null; i--) {
            camera = find(roots.get(i), RemoteView.class);
        }
        if (camera == null || !camera.isShown()) {
            throw new AssertionError("no camera view on screen:\n" + screenText());
        }
        camera.showToCamera(qrCode(text));
        settle();
    }

    /** A picture of a QR code holding this text. */
    public static Bitmap qrCode(String text) {
        try {
            // Encoded with zxing's default hints, so its quiet zone is the writer's default, wider
            // than CodeCreator's one module.
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return b;
        } catch (WriterException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the QR code the app shows on screen (what a camera held to the phone reads). */
    public String readQrCode() {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            String text = readQrCode(roots.get(i));
            if (text != null) {
                return text;
            }
        }
        throw new AssertionError("no QR code on screen:\n" + screenText());
    }

    private String readQrCode(View v) {
        if (!v.isShown()) {
            return null;
        }
        // Only bitmaps shown by ImageViews are checked; a code drawn any other way is not found.
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
            return readQrCode(((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = readQrCode(((ViewGroup) v).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /**
     * The text of the QR code in the picture, or null. The app draws its codes with a quiet zone of one
     * module, which zxing's finder-pattern search sometimes misses: a picture of the code alone is read
     * as such (PURE_BARCODE) first.
     */
    public static String readQrCode(Bitmap b) {
        int w = b.getWidth(), h = b.getHeight();
        int[] px = new int[w * h];
        b.getPixels(px, 0, w, 0, 0, w, h);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)));
        // PURE_BARCODE is tried first, then TRY_HARDER. Each try gets only its own hint, and the
        // first that decodes wins.
        for (DecodeHintType hint : new DecodeHintType[]{DecodeHintType.PURE_BARCODE, DecodeHintType.TRY_HARDER}) {
            try {
                // The same BinaryBitmap serves both tries.
                return new QRCodeReader().decode(image, Collections.singletonMap(hint, Boolean.TRUE)).getText();
            } catch (ReaderException e) {
                // not read this way
            }
        }
        return null;
    }

    /** The first view of this class in the tree under v, or null. */
    public static <T extends View> T find(View v, Class<T> cls) {
        // Depth first, checking v before its children and the children in order. Unlike the label
        // search, hidden views are included.
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), cls);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    public String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** How many toasts the app has shown so far. */
    public int toastCount() {
        return ShadowToast.shownToastCount();
    }

    /**
     * The texts of every window on screen, top-most window last, one line per text; a switch, check box
     * or radio button has [on] or [off] after its text.
     */
    public String screenText() {
        StringBuilder sb = new StringBuilder();
        Activity a = current();
        // The first line names the activity on top.
        sb.append("[").append(a == null ? "no screen" : a.getClass().getSimpleName()).append("]\n");
        for (View root : windows()) {
            collect(root, sb);
        }
        return sb.toString();
    }

    private void collect(View v, StringBuilder sb) {
        if (!v.isShown()) {
            return;
        }
        // A SwitchView that is not a Checkable still shows its state through its own isChecked.
        String state = v instanceof Checkable ? (((Checkable) v).isChecked() ? " [on]" : " [off]")
                : v instanceof SwitchView ? (((SwitchView) v).isChecked() ? " [on]" : " [off]") : "";
        CharSequence t = v instanceof TextView ? ((TextView) v).getText() : null;
        // An empty TextView shows its hint instead, so empty fields still say what they are for.
        if (v instanceof TextView && (t == null || t.length() == 0)) {
            t = ((TextView) v).getHint();
        }
        if (t != null && t.toString().trim().length() > 0) {
            // Field contents go in brackets, untrimmed and without state. Other texts are trimmed
            // and followed by their state.
            sb.append(v instanceof EditText ? "  [" + t + "]\n" : "  " + t.toString().trim() + state + "\n");
        } else if (!state.isEmpty()) {
            // A stateful view with no text gets a line with only its marker.
            sb.append(" ").append(state).append("\n");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** Draws every window into one PNG under target/screens/. */
    public File screenshot(String name) throws Exception {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            return null;
        }
        View base = roots.get(0);
        // Sized to the bottom window, and at least 1 x 1 so an unmeasured window still gives a
        // valid bitmap.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            // Each higher window first dims what is under it and is then drawn centred on the
            // base, as a dialog would be.
            if (root != base) {
                canvas.drawColor(0x66000000);
                canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the third shot named "login" becomes 03-login.png. The counter belongs to
        // this driver, so it restarts for each test.
        File f = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Lets this much time pass on the main looper (delayed posts run), then settles. */
    public void advance(long ms) {
        // idleFor moves the looper's clock forward by ms and runs every post that falls due by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** Whether the app ended its own process (Process.killProcess). */
    public boolean appEnded() {
        return ShadowProcess.wasKilled(Process.myPid());
    }

    /**
     * Starts the app as a person would and signs in through its screens: the launcher
     * (StartActivity), the privacy dialog (agreed to if it asks), the sign-in screen with this account,
     * until the main screen is up. The vendor server (started) gets the account with a password first.
     */
    public MainActivity signIn(String user) {
        // Registers the account with a fixed password, then signs in with that password.
        VendorServer.get().addAccount(user, "pass1234");
        return signIn(user, "pass1234");
    }

    /** Signs in (as {@link #signIn(String)} does) with an account the vendor server already knows. */
    public MainActivity signIn(String user, String password) {
        launch(StartActivity.class, null);
        // The agree button is tapped only when it is on screen.
        if (find("@id/btn_privacy_agree") != null) {
            tap("@id/btn_privacy_agree");
        }
        // Half a second of app time passes, so delayed posts from the launcher run before the
        // wait.
        advance(500);
        waitFor("the sign-in screen", () -> current() instanceof OALoginActivity);
        type("et_login_account", user);
        type("et_login_password", password);
        tap("@id/btn_login");
        // The wait covers the login's network answer, which arrives on another thread.
        waitFor("the main screen", () -> current() instanceof MainActivity);
        return current(MainActivity.class);
    }

    /**
     * What another phone does meanwhile: one request to the cloud stand-in as that account (keys and
     * values in turn), after which the account signed in before is signed in again.
     */
    public static IotCloud.Reply asAccount(String login, String path, Object... keyValues) {
        IotCloud cloud = IotCloud.get();
        // The current account is kept so it can be signed in again after this one request.
        IotCloud.Account before = cloud.currentAccount();
        cloud.signIn(cloud.issueAuthCode(login));
        Map<String, Object> params = new HashMap<>();
        // keyValues alternate key and value. An odd count throws ArrayIndexOutOfBoundsException on
        // the last key, and a non-String key throws ClassCastException.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        IotCloud.Reply reply = cloud.handle(path, params);
        // The earlier account is restored with a fresh auth code for its login name; with no
        // earlier account, the cloud is signed out.
        if (before != null) {
            cloud.signIn(cloud.issueAuthCode(before.loginName));
        } else {
            cloud.signOut();
        }
        return reply;
    }

    /** The app started again from the launcher: its screens end, its saved state (preferences, sign-in) stays. */
    public void relaunch() {
        // Only the screens end. The static state the constructor reset is left as it is, as the
        // process lives on.
        finishAll();
        launch(StartActivity.class, null);
    }

    /** Taps the newest notification in the status bar: it goes, and the screen it opens starts. */
    public void tapNotification() {
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        StatusBarNotification newest = null;
        for (StatusBarNotification n : manager.getActiveNotifications()) {
            long when = n.getNotification().when;
            // The newest notification is the one with the latest post time, with ties broken by
            // the higher notification id.
            if (newest == null || when > newest.getNotification().when
                    || when == newest.getNotification().when && n.getId() > newest.getId()) {
                newest = n;
            }
        }
        if (newest == null) {
            throw new AssertionError("no notification");
        }
        // Removed from the status bar before its screen starts.
        manager.cancel(newest.getTag(), newest.getId());
        // The intent is launched as a launcher start, so flags such as CLEAR_TASK or CLEAR_TOP in
        // it act on the stack.
        Intent intent = shadowOf(newest.getNotification().contentIntent).getSavedIntent();
        launch(screen(intent), intent);
    }

    /** Ends every screen (so the next test starts clean). */
    public void finishAll() {
        // Waiting screens are dropped first, so none gets created while the stack empties. Screens
        // are destroyed directly, with no settle.
        beneath.clear();
        while (!stack.isEmpty()) {
            destroy(stack.remove(stack.size() - 1));
        }
    }
}
