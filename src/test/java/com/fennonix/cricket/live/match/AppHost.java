package com.fennonix.cricket.live.match;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.PicassoProvider;

import dmax.dialog.SpotsDialog;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * The Android host of the tests: starts the stand-in server of stubs/ once per test run in its own
 * process before each test, lets the replies still under way arrive after it, and helps tests wait
 * for the app's network replies and read what a screen shows.
 */
public abstract class AppHost {
    private static Process server;

    @Before
    public void startHost() throws Exception {
        start();
    }

    @After
    public void settleHost() throws Exception {
        settle();
    }

    /**
     * Starts the server unless it already answers, and sets the host up as Android: Picasso's
     * provider, and the VM name by which Retrofit hands its replies to the main thread.
     */
    public static synchronized void start() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        Robolectric.setupContentProvider(PicassoProvider.class);
        if (server != null || listening(443) && listening(80)) return;
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "stubserver.StubServer",
                "stubs/data/cricket.json", System.getProperty("stub.keystore"), System.getProperty("stub.password"))
                .redirectErrorStream(true).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        String line;
        while ((line = out.readLine()) != null && !line.contains("ready")) {
            System.out.println(line);
        }
        if (line == null) fail("the stub server did not start");
    }

    private static boolean listening(int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs the main looper until the condition holds, for at most 20 seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for the app");
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    /** The view of one page of an activity's pager, once the page has been created. */
    public static View page(Activity activity, int position) throws InterruptedException {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        pager.setCurrentItem(position, false);
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        waitFor(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /**
     * Lets the replies to requests still under way arrive before the test ends: every fetch keeps
     * a progress dialog up until its reply.
     */
    public static void settle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof SpotsDialog && d.isShowing()));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The texts of one row of a list, bound the way the list binds it. */
    public static List<String> rowTexts(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return texts(holder.itemView);
    }

    /** Runs the given steps while every connection goes through a proxy that is not there. */
    public static void withoutNetwork(ThrowingRunnable steps) throws Exception {
        throughProxy(1, steps);
    }

    /** Runs the given steps while every connection goes through a proxy at this port of this machine. */
    private static void throughProxy(int port, ThrowingRunnable steps) throws Exception {
        ProxySelector previous = ProxySelector.getDefault();
        ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress(InetAddress.getLoopbackAddress(), port)));
        try {
            steps.run();
        } finally {
            ProxySelector.setDefault(previous);
        }
    }

    /**
     * Runs the given steps while every connection waits on a proxy that never answers, then closes
     * the proxy so that those requests fail, and lets their failures arrive.
     */
    public static void withRequestsHeld(ThrowingRunnable steps) throws Exception {
        ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        throughProxy(proxy.getLocalPort(), () -> {
            try (proxy) {
                steps.run();
            }
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        });
    }

    /**
     * Runs the given steps while every request, HTTP or HTTPS, goes through a proxy that answers it
     * with the given status and an empty JSON object, as a server in trouble would.
     */
    public static void withServerAnswering(int status, ThrowingRunnable steps) throws Exception {
        char[] password = System.getProperty("stub.password").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        try (ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                while (true) {
                    try {
                        Socket client = proxy.accept();
                        new Thread(() -> answer(client, tls, status)).start();
                    } catch (Exception e) {
                        return;
                    }
                }
            }).start();
            throughProxy(proxy.getLocalPort(), steps);
        }
    }

    private static void answer(Socket client, SSLContext tls, int status) {
        try (Socket socket = client) {
            Socket request = socket;
            if (readHead(socket.getInputStream()).startsWith("CONNECT")) {
                socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(socket, null, socket.getPort(), false);
                secure.setUseClientMode(false);
                readHead(secure.getInputStream());
                request = secure;
            }
            request.getOutputStream().write(("HTTP/1.1 " + status + " Error\r\nContent-Type: application/json\r\n"
                    + "Content-Length: 2\r\nConnection: close\r\n\r\n{}").getBytes(StandardCharsets.US_ASCII));
            request.getOutputStream().flush();
        } catch (Exception ignored) {
            // The app hung up.
        }
    }

    /** Reads a request's head up to its blank line and returns it. */
    private static String readHead(InputStream in) throws Exception {
        StringBuilder head = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && !(head.length() > 0 && c == '\n' && head.toString().endsWith("\r\n\r"))) {
            head.append((char) c);
        }
        return head.toString();
    }

    public interface ThrowingRunnable {
        void run() throws Exception;
    }

    /** Every text shown under a view, depth first. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
