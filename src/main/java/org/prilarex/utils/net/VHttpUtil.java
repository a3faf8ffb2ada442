/*
 * doGet and doPost return a configured connection; the GET request goes out only when its reply is
 * first read, while doPost has already written the form body. readHttpResult then reads the whole
 * body into memory, decodes it with the given charset and disconnects. Connect and read share one
 * timeout, and caches are off.
 */
package org.prilarex.utils.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Form GET/POST over HttpURLConnection and reading the reply body as text.
 */
public class VHttpUtil {
	public static HttpURLConnection doGet(String url, String query, String charset, int timeoutMs) throws IOException {
		HttpURLConnection conn = open(url + (url.indexOf('?') < 0 ? "?" : "&") + query, charset, timeoutMs);
		conn.setRequestMethod("GET");
		return conn;
	}

	public static HttpURLConnection doPost(String url, String query, String charset, int timeoutMs) throws IOException {
		HttpURLConnection conn = open(url, charset, timeoutMs);
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + charset);
		OutputStream os = conn.getOutputStream();
		os.write(query.getBytes(charset));
		os.close();
		return conn;
	}

	private static HttpURLConnection open(String url, String charset, int timeoutMs) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(timeoutMs);
		conn.setReadTimeout(timeoutMs);
		conn.setUseCaches(false);
		conn.setRequestProperty("Charset", charset);
		return conn;
	}

	/**
	 * bufSize sets how much each read fills and must be above zero. An error status makes
	 * getInputStream throw, and the connection is disconnected either way.
	 */
	public static String readHttpResult(HttpURLConnection conn, int bufSize, String charset) throws IOException {
		try {
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[bufSize];
			int n;
			while ((n = is.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			is.close();
			return out.toString(charset);
		} finally {
			conn.disconnect();
		}
	}
}
