/*
 * Exercises image loading against a real HTTP server on the loopback address, and the
 * empty-address fallback for head images. setUp encodes a blank 3×2 PNG, serves it at /street.png
 * and builds an activity. The first test feeds that URL through CityStrategyAdapter and polls
 * until the left picture holds a bitmap, and tearDown stops the server after each test.
 */
package com.velriro.client.lhxs.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.activity.ChatActivity;
import com.velriro.client.lhxs.adapter.CityStrategyAdapter;
import com.velriro.client.lhxs.bean.CityStrategy;
import com.velriro.client.lhxs.bean.WholeCityStrategyBean;
import com.velriro.client.lhxs.widget.RoundedWebImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * 图片经 HTTP 加载到控件；头像地址为空时显示默认头像
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

	private HttpServer server;
	private ChatActivity activity;

	@Before
	public void setUp() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
		final byte[] body = png.toByteArray();
		// Port 0 lets the system choose a free port; the test URL later reads the bound port back
		// from getAddress().
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/street.png", exchange -> {
			// Passing the known body length sends a fixed content length instead of a chunked
			// body.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void pictureFromServerLandsInCityCell() throws Exception {
		CityStrategy strategy = new CityStrategy();
		strategy.setXwname("老街");
		strategy.setXwpicture("http://127.0.0.1:" + server.getAddress().getPort() + "/street.png");
		WholeCityStrategyBean row = new WholeCityStrategyBean();
		row.leftBean = strategy;
		CityStrategyAdapter adapter = new CityStrategyAdapter(activity);
		adapter.updateData(Collections.singletonList(row), false);
		ImageView picView = (ImageView) adapter.getView(0, null, new ListView(activity)).findViewById(R.id.iv_left_pic);

		// The loop sleeps in real time and idles the main looper so posted results reach the view,
		// giving up after ten seconds; if no bitmap has arrived by then, the cast below fails.
		long deadline = System.currentTimeMillis() + 10000;
		while (!(picView.getDrawable() instanceof BitmapDrawable) && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		Bitmap bitmap = ((BitmapDrawable) picView.getDrawable()).getBitmap();
		// A 3 by 2 size matches the PNG built in setUp, so the bitmap came from the server.
		assertEquals(3, bitmap.getWidth());
		assertEquals(2, bitmap.getHeight());
	}

	@Test
	public void emptyHeadAddressShowsDefaultHead() {
		RoundedWebImageView head = new RoundedWebImageView(activity, null);
		UiTools.tools.displayHead("", head);
		// The shadow records which resource the drawable was created from, so the check can name
		// ic_my_head directly.
		assertEquals(R.drawable.ic_my_head, shadowOf(head.getDrawable()).getCreatedFromResId());
	}
}
