/*
 * Backend replacement (test side): a small in-process HTTP server that stands in for the app's answer server
 * (UrlConstants.answerUrl, POST /PDAnswer/prilarex) and its static-file host (/app/, /head/, /student_head/,
 * /question_thumbnail/, /broad/, /pay_push/xhdpi/, /share_logo/). It answers every request code the app sends with
 * real work on in-memory state loaded from stubs/data/backend/seed.json, in the app's wire format: reply
 * {protocol, tag, type:1, code, description | args}, code 1 = success, failures carry WStudentErrorTable codes and
 * texts, "no data" omits args. The SMS gateway and billing are replaced too: SMS texts are only recorded
 * (getLastSmsCode / getLastSms), orders stay unpaid unless a test calls markPaid.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.wt.tutor.protocol.student.WStudentErrorTable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TutorBackend {
	/** An SMS code is good for this long after 5118 sent it. */
	public static final long SMS_CODE_LIFETIME = 10 * 60 * 1000L;

	private final File dataDir;
	private final BackendState st;
	private HttpServer server;
	private final Map<Integer, Integer> failing = new HashMap<Integer, Integer>();

	/** Seed and static files from stubs/data/backend (relative to the working directory, the project root). */
	public TutorBackend() throws IOException {
		this(new File(System.getProperty("tutor.backend.data", "stubs/data/backend")));
	}

	public TutorBackend(File dataDir) throws IOException {
		this.dataDir = dataDir;
		try {
			st = new BackendState(new JSONObject(new String(Files.readAllBytes(new File(dataDir, "seed.json").toPath()), StandardCharsets.UTF_8)));
		} catch (JSONException e) {
			throw new IOException("bad seed", e);
		}
	}

	/** Listens on 127.0.0.1:port; 0 takes a free port (see getPort). */
	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/PDAnswer/prilarex", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				answer(ex);
			}
		});
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				serveFile(ex);
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		if (server != null) server.stop(0);
		server = null;
	}

	// ---- test hooks ----

	/** The code the last 5118 "sent" to this phone, or null. */
	public synchronized String getLastSmsCode(String phone) {
		BackendState.Sms s = st.smsCodes.get(phone);
		return s == null ? null : s.code;
	}

	/** Text of the last SMS "sent" to this phone (verification code or 5009 password), or null. */
	public synchronized String getLastSms(String phone) {
		return st.smsTexts.get(phone);
	}

	/** Makes the pending SMS code of this phone expired, so 5117 answers 2009. */
	public synchronized void expireSmsCode(String phone) {
		BackendState.Sms s = st.smsCodes.get(phone);
		if (s != null) s.sentAt -= SMS_CODE_LIFETIME + 1;
	}

	/** Marks an order paid: the student gets the package's minutes and VIP status (2). */
	public synchronized void markPaid(long orderId) throws JSONException {
		st.markPaid(orderId);
	}

	/** Makes 1000 offer this version, its file under /app/, to clients below versionCode (the seed's: 1, "peidu.apk"). */
	public synchronized void offerVersion(int versionCode, String url) throws JSONException {
		st.version.put("version_code", versionCode).put("url", url);
	}

	/** The student follows this classroom, as 5041 records it. */
	public synchronized void follow(long studentId, long classroomId) throws JSONException {
		st.handle(5041, new JSONArray().put(studentId).put(classroomId), null, null);
	}

	/** Puts the teacher of this classroom online (1) or offline (0). */
	public synchronized void setOnlineStatus(long classroomId, int status) throws JSONException {
		for (JSONObject c : st.classrooms) if (c.getLong("id") == classroomId) c.getJSONObject("teacher").put("online_status", status);
	}

	/** Sets the answer time left (seconds) of the account of this phone. */
	public synchronized void setAnswerTime(String phone, long seconds) throws JSONException {
		st.byPhone(phone).put("answer_time", seconds);
	}

	/** A copy of the stored account of this phone (wire keys, with password), or null. */
	public synchronized JSONObject getStudent(String phone) throws JSONException {
		JSONObject s = st.byPhone(phone);
		return s == null ? null : new JSONObject(s.toString());
	}

	/** Makes the next `times` requests with this code fail (code 0), as a server in trouble would. */
	public synchronized void failNext(int code, int times) {
		failing.put(code, times);
	}

	/** The args of every request received with this code, in order (e.g. 5103 registrations, 5023 evaluations). */
	public synchronized List<JSONArray> getRequests(int code) {
		List<JSONArray> l = st.requests.get(code);
		return l == null ? new ArrayList<JSONArray>() : new ArrayList<JSONArray>(l);
	}

	// ---- HTTP ----

	private void answer(HttpExchange ex) throws IOException {
		byte[] body = readAll(ex.getRequestBody());
		Map<String, byte[]> files = new HashMap<String, byte[]>();
		Map<String, String> fileNames = new HashMap<String, String>();
		String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
		String reqText = null;
		if (ctype.startsWith("multipart/")) {
			String latin = new String(body, StandardCharsets.ISO_8859_1);
			String boundary = "--" + ctype.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
			for (String part : latin.split(Pattern.quote(boundary))) {
				int h = part.indexOf("\r\n\r\n");
				if (h < 0) continue;
				String head = part.substring(0, h);
				String content = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
				String name = find(head, "name=\"([^\"]*)\"");
				byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
				if ("req".equals(name)) {
					reqText = new String(bytes, StandardCharsets.UTF_8);
				} else if (name != null) {
					files.put(name, bytes);
					fileNames.put(name, find(head, "filename=\"([^\"]*)\""));
				}
			}
		} else {
			for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
				if (pair.startsWith("req=")) reqText = pair.substring(4);
			}
		}
		if (reqText != null && !reqText.trim().startsWith("{")) reqText = URLDecoder.decode(reqText, "UTF-8");
		JSONObject resp = new JSONObject();
		String text;
		synchronized (this) {
			try {
				JSONObject req = new JSONObject(reqText == null ? "{}" : reqText);
				int code = req.optInt("protocol");
				resp.put("protocol", code).put("tag", req.optString("tag")).put("type", 1);
				JSONArray args = req.optJSONArray("args");
				st.log(code, args);
				Integer left = failing.get(code);
				if (left != null && left > 0) {
					failing.put(code, left - 1);
					throw new Fail(0);
				}
				JSONArray out = st.handle(code, args == null ? new JSONArray() : args, files, fileNames);
				resp.put("code", 1);
				if (out != null) resp.put("args", out);
			} catch (Fail f) {
				put(resp, "code", f.code);
				put(resp, "description", f.getMessage());
			} catch (JSONException | RuntimeException e) {
				put(resp, "code", 0);
				put(resp, "description", "bad request: " + e);
			}
			text = resp.toString();
		}
		send(ex, 200, "application/json;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
	}

	private void serveFile(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] data;
		synchronized (this) {
			data = st.uploads.get(path);
		}
		File root = new File(dataDir, "static");
		File f = new File(root, path);
		if (data == null && !path.contains("..") && f.isFile()) data = Files.readAllBytes(f.toPath());
		if (data == null) {
			send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		String type = path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg"
				: path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
		send(ex, 200, type, data);
	}

	private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, data.length);
		OutputStream os = ex.getResponseBody();
		os.write(data);
		os.close();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
		return bo.toByteArray();
	}

	private static String find(String s, String regex) {
		Matcher m = Pattern.compile(regex).matcher(s);
		return m.find() ? m.group(1) : null;
	}

	private static void put(JSONObject o, String k, Object v) {
		try {
			o.put(k, v);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A failure reply: a WStudentErrorTable code and its ERROR_DESCRIPTION text. */
	static class Fail extends RuntimeException {
		final int code;

		Fail(int code) {
			super(describe(code));
			this.code = code;
		}

		private static String describe(int code) {
			try {
				return (String) WStudentErrorTable.class.getField("ERROR_DESCRIPTION_" + code).get(null);
			} catch (ReflectiveOperationException e) {
				return "error " + code;
			}
		}
	}

	static String now(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	static final Random RANDOM = new Random();
}
