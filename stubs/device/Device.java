// Stand-in for the phone: runs the app under Robolectric (its host) and reads commands, one a line, on standard input.
package device;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Checkable;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class Device {
  static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  /** With a port (0: a free one), also starts the stand-in server in this JVM and points the app at it. */
  public static void main(String[] args) throws Exception {
    if (args.length > 0) {
      int port = Integer.parseInt(args[0]);
      if (port == 0) try (java.net.ServerSocket s = new java.net.ServerSocket(0)) { port = s.getLocalPort(); }
      server.Server.main(new String[] {String.valueOf(port)});
      System.setProperty("api.base", "http://127.0.0.1:" + port);
    }
    org.junit.runner.Result r = JUnitCore.runClasses(Phone.class);
    r.getFailures().forEach(f -> System.out.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @Config(sdk = 35, qualifiers = "w360dp-h640dp")
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Phone {
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    int toasts;
    final java.util.Map<View, String> pages = new java.util.WeakHashMap<>();
    public PrintStream out = System.out;

    @Test
    public void run() throws Exception {
      start();
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) exec(line);
      out.flush();
    }

    /** Installs WhatsApp, grants the app's permissions and opens the launcher activity. */
    public void start() throws Exception {
      ShadowPackageManager pm = shadowOf(app.getPackageManager());
      // Only a package manager record with a launcher filter is added; no app runs behind it,
      // unlike an installed WhatsApp.
      ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
      pm.addActivityIfNotPresent(whatsapp);
      IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
      launcher.addCategory(Intent.CATEGORY_LAUNCHER);
      pm.addIntentFilterForActivity(whatsapp, launcher);
      shadowOf(app).grantPermissions(PERMISSIONS);
      Robolectric.setupContentProvider(MediaProvider.class, "media");
      // Every media source reports 10000 ms long and a 300 ms preparation, whatever file it names,
      // where a phone reads these from the file.
      ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 300));
      open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
      settle();
    }

    /** Runs one command line, then lets the app settle. */
    public void exec(String line) throws Exception {
      String[] w = line.trim().split("\\s+");
      if (w[0].isEmpty()) return;
      out.println("> " + line.trim());
      try {
        command(w);
      } catch (Exception e) {
        out.println("error: " + e);
      }
      settle();
    }

    void command(String[] w) throws Exception {
      switch (w[0]) {
        case "screen": screen(); break;
        case "tap": tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
        case "swipe": swipe(w[1].equals("up")); break;
        case "back":
          Dialog d = dialog();
          if (d != null) d.onBackPressed(); else top().onBackPressed();
          break;
        case "wait":
          // Each step sleeps 50 ms of real time and advances the looper 50 ms, so a wait rounds up
          // to whole steps: wait 70 advances 100 ms, where on a phone 70 ms would pass.
          for (long t = Long.parseLong(w[1]); t > 0; t -= 50) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); settle(); }
          break;
        case "allow": shadowOf(app).grantPermissions(PERMISSIONS); break;
        case "deny": shadowOf(app).denyPermissions(PERMISSIONS); break;
        case "uninstall":
          shadowOf(app.getPackageManager()).removePackage(w[1]);
          shadowOf(app.getPackageManager()).removeActivity(new ComponentName(w[1], w[1] + ".Main"));
          break;
        case "shot": shot(w[1]); break;
        case "launch":
          for (ActivityController<? extends Activity> c : stack) c.get().finish();
          settle();
          open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
          break;
        case "server": ((java.util.function.Consumer<String>) System.getProperties().get("server.control")).accept(w[1]); break;
        default: out.println("unknown command");
      }
    }

    public Activity top() { return stack.get(stack.size() - 1).get(); }

    Dialog dialog() {
      Dialog d = ShadowDialog.getLatestDialog();
      return d != null && d.isShowing() ? d : null;
    }

    public void open(Intent intent) {
      // The current activity is paused and stopped before the new one is set up, whereas Android
      // creates and resumes the new activity before stopping the old one.
      if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
      try {
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(c, intent).setup());
        out.println("activity: " + c.getSimpleName());
      } catch (ClassNotFoundException e) {
        throw new RuntimeException(e);
      }
    }

    void startService(Intent intent) throws Exception {
      Class<? extends Service> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
      // A new service instance is created for each started intent and gets one start command,
      // while a phone reuses a running service and only delivers another start.
      Robolectric.buildService(c, intent).create().startCommand(0, 1);
      out.println("service: " + c.getSimpleName());
    }

    /** Runs what is due on the main looper, then follows started activities and services, finishes and toasts. */
    void settle() throws Exception {
      // Stops after 20 rounds even if activities, services or finishes keep coming; a phone has no
      // such bound.
      for (int round = 0; round < 20; round++) {
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = false;
        if (!stack.isEmpty()) finishPageLoads(top().getWindow().getDecorView());
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()) != null) { startService(i); changed = true; }
        while ((i = shadowOf(app).getNextStartedActivity()) != null) {
          changed = true;
          ComponentName c = i.getComponent();
          // Intents for another package, or with no component, are only printed, where a phone
          // would start the matching app.
          if (c != null && c.getPackageName().equals(app.getPackageName())) open(i); else out.println("intent: " + describe(i));
        }
        for (int k = stack.size() - 2; k >= 0; k--) if (stack.get(k).get().isFinishing()) stack.remove(k).destroy();
        while (!stack.isEmpty() && top().isFinishing()) {
          changed = true;
          stack.remove(stack.size() - 1).pause().stop().destroy();
          if (stack.isEmpty()) { out.println("app closed"); break; }
          stack.get(stack.size() - 1).restart().resume();
          out.println("activity: " + top().getClass().getSimpleName());
        }
        if (ShadowToast.shownToastCount() > toasts) {
          toasts = ShadowToast.shownToastCount();
          String text = ShadowToast.getTextOfLatestToast();
          View custom = ShadowToast.getLatestToast().getView();
          if (text == null && custom != null) text = texts(custom);
          out.println("toast: " + text);
        }
        if (!changed) return;
      }
    }

    /** The phone's web views finish loading each new page: the app's client hears onPageFinished. */
    void finishPageLoads(View v) {
      if (v instanceof WebView) {
        String url = shadowOf((WebView) v).getLastLoadedUrl();
        // onPageFinished is called as soon as a new URL is recorded, with nothing loaded and no
        // onPageStarted, whereas a phone's WebView calls both around a real load.
        if (url != null && !url.equals(pages.get(v)) && ((WebView) v).getWebViewClient() != null) {
          pages.put(v, url);
          ((WebView) v).getWebViewClient().onPageFinished((WebView) v, url);
        }
      }
      if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) finishPageLoads(((ViewGroup) v).getChildAt(k));
    }

    static String describe(Intent i) {
      StringBuilder s = new StringBuilder("action=" + i.getAction() + " type=" + i.getType() + " data=" + i.getData());
      if (i.getPackage() != null) s.append(" package=").append(i.getPackage());
      Bundle b = i.getExtras();
      if (b != null) for (String k : b.keySet()) {
        Object v = b.get(k);
        s.append(" ").append(k).append("=").append(v instanceof Intent ? "[" + describe((Intent) v) + "]" : v);
      }
      return s.toString();
    }

    PopupMenu popup() {
      PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
      return p != null && shadowOf(p).isShowing() ? p : null;
    }

    void screen() {
      PopupMenu p = popup();
      if (p != null) {
        out.println("menu:");
        for (int k = 0; k < p.getMenu().size(); k++) {
          MenuItem i = p.getMenu().getItem(k);
          out.println("  " + app.getResources().getResourceEntryName(i.getItemId()) + " \"" + i.getTitle() + "\"");
        }
      }
      Dialog d = dialog();
      if (d != null) { out.println("dialog:"); dump(d.getWindow().getDecorView(), "  "); }
      out.println("screen: " + top().getClass().getSimpleName());
      dump(top().getWindow().getDecorView(), "  ");
    }

    void dump(View v, String indent) {
      if (!onScreen(v)) return;
      StringBuilder s = new StringBuilder();
      if (v.getId() >>> 24 == 0x7f || v.getId() >>> 24 == 0x01) s.append(v.getResources().getResourceEntryName(v.getId())).append(' ');
      if (v instanceof TextView && ((TextView) v).getText().length() > 0) s.append('"').append(((TextView) v).getText()).append("\" ");
      if (v instanceof Checkable && ((Checkable) v).isChecked()) s.append("checked ");
      if (v.isSelected()) s.append("selected ");
      String next = indent;
      if (s.length() > 0 || v instanceof ViewGroup && v.getClass().getName().contains("Recycler")) {
        out.println(indent + v.getClass().getSimpleName() + " " + s.toString().trim());
        next = indent + "  ";
      }
      if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) dump(((ViewGroup) v).getChildAt(k), next);
    }

    /** Shown and not wholly outside the window, as a pager's other pages are. */
    static boolean onScreen(View v) {
      return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
    }

    static String texts(View v) {
      if (v instanceof TextView) return ((TextView) v).getText().toString();
      StringBuilder s = new StringBuilder();
      if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) s.append(texts(((ViewGroup) v).getChildAt(k)));
      return s.toString();
    }

    void find(View v, int id, List<View> out) {
      if (!onScreen(v)) return;
      if (v.getId() == id) out.add(v);
      if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) find(((ViewGroup) v).getChildAt(k), id, out);
    }

    View view(String name, int n) {
      int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
      if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
      List<View> found = new ArrayList<>();
      Dialog d = dialog();
      if (d != null) find(d.getWindow().getDecorView(), id, found);
      find(top().getWindow().getDecorView(), id, found);
      if (n >= found.size()) throw new IllegalArgumentException("no visible view " + name + " " + n);
      return found.get(n);
    }

    /** Touches the centre of what shows of the view (turned or moved), as a finger would. */
    void tap(String name, int n) {
      PopupMenu p = popup();
      if (p != null) {
        p.getMenu().performIdentifierAction(app.getResources().getIdentifier(name, "id", app.getPackageName()), 0);
        p.dismiss();
        return;
      }
      View v = view(name, n);
      android.graphics.Rect r = new android.graphics.Rect();
      v.getGlobalVisibleRect(r);
      int[] at = new int[2];
      v.getRootView().getLocationOnScreen(at);
      float x = r.exactCenterX() - at[0], y = r.exactCenterY() - at[1];
      touch(v.getRootView(), MotionEvent.ACTION_DOWN, x, y);
      touch(v.getRootView(), MotionEvent.ACTION_UP, x, y);
    }

    static void touch(View root, int action, float x, float y) {
      long now = SystemClock.uptimeMillis();
      // Down and up carry the same time, so a tap has no duration, unlike a finger's events.
      MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
      root.dispatchTouchEvent(e);
      e.recycle();
    }

    /** Drags the biggest visible list by one screen. */
    void swipe(boolean up) throws Exception {
      List<View> lists = new ArrayList<>();
      collectLists(top().getWindow().getDecorView(), lists);
      View list = null;
      for (View l : lists) if (list == null || l.getWidth() * l.getHeight() > list.getWidth() * list.getHeight()) list = l;
      if (list == null) throw new IllegalStateException("no list");
      int[] at = new int[2];
      list.getLocationInWindow(at);
      float x = at[0] + list.getWidth() / 2f, from = at[1] + list.getHeight() * (up ? 0.9f : 0.1f), to = at[1] + list.getHeight() * (up ? 0.1f : 0.9f);
      View root = list.getRootView();
      touch(root, MotionEvent.ACTION_DOWN, x, from);
      for (int k = 1; k <= 10; k++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        touch(root, MotionEvent.ACTION_MOVE, x, from + (to - from) * k / 10);
      }
      touch(root, MotionEvent.ACTION_UP, x, to);
    }

    void collectLists(View v, List<View> out) {
      if (!onScreen(v)) return;
      if (v.getClass().getName().contains("RecyclerView") || v instanceof android.widget.ScrollView) out.add(v);
      if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collectLists(((ViewGroup) v).getChildAt(k), out);
    }

    void shot(String file) throws Exception {
      View root = top().getWindow().getDecorView();
      Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      Canvas c = new Canvas(b);
      // draws running animations at the present time, not at the frame the window last drew
      org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
      root.draw(c);
      Dialog d = dialog();
      if (d != null) {
        View dv = d.getWindow().getDecorView();
        c.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
        dv.draw(c);
      }
      try (FileOutputStream o = new FileOutputStream(file)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
      out.println("saved " + file);
    }
  }
}
