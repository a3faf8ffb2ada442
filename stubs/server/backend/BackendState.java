/*
 * In-memory state and request handling of the backend replacement (TutorBackend), standing in for the app's answer
 * server: accounts and SMS codes, classrooms and teachers from the seed, followings, question notes, talk records,
 * orders (unpaid unless markPaid), sign-ins. handle() takes a request code and its positional args (the app's
 * models as JSON objects with their wire keys) and returns the reply args, or null for a reply without args.
 */
package backend;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class BackendState {
	static class Sms {
		final String code, security;
		long sentAt = System.currentTimeMillis();

		Sms(String code, String security) {
			this.code = code;
			this.security = security;
		}
	}

	final JSONObject version, boards;
	final int newAnswerTime, signMinutes;
	final List<JSONObject> students = list(), classrooms = list(), packages = list(), slots = list(), pushes = list();
	final List<JSONObject> notes = list(), bills = list(), orders = list(), signs = list();
	final Map<Long, List<Long>> follows = new HashMap<Long, List<Long>>();
	final Map<String, Sms> smsCodes = new HashMap<String, Sms>();
	final Map<String, String> smsTexts = new HashMap<String, String>();
	final Map<String, Long> passwordSent = new HashMap<String, Long>();
	final Map<String, byte[]> uploads = new HashMap<String, byte[]>();
	final Map<Integer, List<JSONArray>> requests = new HashMap<Integer, List<JSONArray>>();
	private long nextId = 200000;

	BackendState(JSONObject seed) throws JSONException {
		version = seed.getJSONObject("version");
		boards = seed.optJSONObject("boards");
		newAnswerTime = seed.optInt("new_student_answer_time", 600);
		signMinutes = seed.optInt("sign_minutes", 15);
		load(seed, "students", students);
		load(seed, "classrooms", classrooms);
		load(seed, "packages", packages);
		load(seed, "slots", slots);
		load(seed, "pushes", pushes);
	}

	private static List<JSONObject> list() {
		return new ArrayList<JSONObject>();
	}

	private static void load(JSONObject seed, String key, List<JSONObject> to) throws JSONException {
		JSONArray a = seed.optJSONArray(key);
		for (int i = 0; a != null && i < a.length(); i++) to.add(a.getJSONObject(i));
	}

	void log(int code, JSONArray args) {
		List<JSONArray> l = requests.get(code);
		if (l == null) requests.put(code, l = new ArrayList<JSONArray>());
		l.add(args == null ? new JSONArray() : args);
	}

	JSONArray handle(int code, JSONArray a, Map<String, byte[]> files, Map<String, String> fileNames) throws JSONException {
		long now = System.currentTimeMillis();
		switch (code) {
		case 1000: { // update check: the seed version when the client's is lower
			JSONObject c = a.optJSONObject(0);
			return c != null && c.optInt("version_code") >= version.getInt("version_code") ? null : arr(version);
		}
		case 5036: { // login [UserAccount{phone,password}, DeviceInfo]
			JSONObject in = a.getJSONObject(0), s = byPhone(in.optString("phone"));
			if (s == null || !s.getString("password").equals(in.optString("password"))) throw new TutorBackend.Fail(2001);
			if (s.optBoolean("disabled")) throw new TutorBackend.Fail(2002);
			return arr(pub(s));
		}
		case 5003: { // password modify [UserAccount{id,phone,password=new}, String oldPassword]
			JSONObject in = a.getJSONObject(0);
			JSONObject s = in.has("id") ? student(in.getLong("id")) : byPhone(in.optString("phone"));
			if (s == null) throw new TutorBackend.Fail(2011);
			if (!s.getString("password").equals(a.getString(1))) throw new TutorBackend.Fail(2016);
			s.put("password", in.getString("password"));
			return null;
		}
		case 5009: { // find password [UserAccount{phone}]: the password goes out by SMS, once an hour
			String phone = a.getJSONObject(0).getString("phone");
			JSONObject s = byPhone(phone);
			if (s == null) throw new TutorBackend.Fail(2011);
			Long last = passwordSent.get(phone);
			if (last != null && now - last < 3600000L) throw new TutorBackend.Fail(2010);
			passwordSent.put(phone, now);
			smsTexts.put(phone, "您的登录密码为：" + s.getString("password"));
			return null;
		}
		case 5118: { // send SMS code [UserAccount{phone}, String mac] -> [SecurityInfo{security = the code}]: the app
			// compares the typed code with this security on the device and sends it back with 5117
			String phone = a.getJSONObject(0).getString("phone");
			if (byPhone(phone) != null) throw new TutorBackend.Fail(2000);
			String code6 = String.format("%06d", TutorBackend.RANDOM.nextInt(1000000));
			Sms sms = new Sms(code6, code6);
			smsCodes.put(phone, sms);
			smsTexts.put(phone, "您的验证码为：" + sms.code);
			return arr(new JSONObject().put("security", sms.security));
		}
		case 5117: { // register [UserAccount, SecurityInfo, int appType, String inviteCode]
			JSONObject in = a.getJSONObject(0);
			String phone = in.getString("phone");
			Sms sms = smsCodes.get(phone);
			if (sms == null || !sms.security.equals(a.getJSONObject(1).optString("security")))
				throw new TutorBackend.Fail(2008);
			if (now - sms.sentAt > TutorBackend.SMS_CODE_LIFETIME) throw new TutorBackend.Fail(2009);
			if (byPhone(phone) != null) throw new TutorBackend.Fail(2000);
			long id = nextId++;
			JSONObject s = new JSONObject().put("id", id).put("phone", phone).put("password", in.getString("password"))
					.put("nickname", in.optString("nickname")).put("name", in.optString("nickname"))
					.put("province", in.optString("province")).put("city", in.optString("city"))
					.put("grade", in.optInt("grade", 1)).put("status", 1).put("answer_time", newAnswerTime)
					.put("referrer", a.optString(3)).put("inv_status", 0)
					.put("balance", new JSONObject().put("user_id", id).put("coin", 0).put("time", 0));
			students.add(s);
			smsCodes.remove(phone);
			return null;
		}
		case 5010: // classroom list [int offset, int count]
			return arr(page(classrooms, a.getInt(0), a.getInt(1)));
		case 5114: { // classroom list of one subject [String subject, int offset, int count]
			List<JSONObject> l = list();
			for (JSONObject c : classrooms) if (a.getString(0).equals(c.getJSONObject("teacher").optString("subject"))) l.add(c);
			return arr(page(l, a.getInt(1), a.getInt(2)));
		}
		case 5013: { // join [CourseSession{id}, long studentId] -> [TeacherProfile, boolean isFollowing]
			long cid = a.getJSONObject(0).getLong("id");
			JSONObject c = classroom(cid);
			if (c == null || c.getJSONObject("teacher").optInt("online_status") == 0) throw new TutorBackend.Fail(2015);
			if (c.getInt("participator_count") >= c.getInt("participator_limit")) throw new TutorBackend.Fail(2014);
			return arr(c.getJSONObject("teacher"), followsOf(a.getLong(1)).contains(cid));
		}
		case 5016: { // board data [long classroomId]: the seed's board of that classroom, else empty lists
			JSONObject b = boards == null ? null : boards.optJSONObject(String.valueOf(a.getLong(0)));
			if (b == null) return arr(new JSONArray(), new JSONArray(), 0, new JSONArray());
			return arr(b.getJSONArray("pages"), b.getJSONArray("broad"), b.getInt("tag"), b.getJSONArray("chat"));
		}
		case 5041: { // follow [long studentId, long classroomId]
			List<Long> f = followsOf(a.getLong(0));
			if (!f.contains(a.getLong(1))) f.add(a.getLong(1));
			return null;
		}
		case 5042:
			followsOf(a.getLong(0)).remove(Long.valueOf(a.getLong(1)));
			return null;
		case 5043: { // followed classrooms [long studentId, int offset, int count]
			List<JSONObject> l = list();
			for (long cid : followsOf(a.getLong(0))) if (classroom(cid) != null) l.add(classroom(cid));
			return arr(page(l, a.getInt(1), a.getInt(2)));
		}
		case 5037: // answer time left [long studentId] -> [long seconds]
			return arr(student(a.getLong(0)).getLong("answer_time"));
		case 5014: // talk records [UserAccount{id}] -> [TalkBillList]
			return arr(page(ofStudent(bills, "student_id", a.getJSONObject(0).getLong("id")), 0, Integer.MAX_VALUE));
		case 5031: { // classroom record [LessonBooking{student_id,teacher_id,time=ms}]: bills the time
			JSONObject in = a.getJSONObject(0), s = student(in.getLong("student_id"));
			long ms = in.optLong("time"), secs = ms / 1000;
			s.put("answer_time", Math.max(0, s.getLong("answer_time") - secs));
			JSONObject teacher = new JSONObject().put("id", in.optLong("teacher_id")).put("name", "");
			for (JSONObject c : classrooms)
				if (c.getJSONObject("teacher").getLong("id") == in.optLong("teacher_id")) teacher = c.getJSONObject("teacher");
			bills.add(new JSONObject().put("id", nextId++).put("talk_time", ms).put("student_id", s.getLong("id"))
					.put("teacher", teacher).put("time", now).put("billing_type", 1).put("billing_num", secs));
			return null;
		}
		case 5023: case 5025: case 5103: case 5120: // evaluation, enter flag, one-to-one registration, device: kept in requests
			return null;
		case 5039: // question notes [long studentId, int offset, int count] -> [ClassroomRecordList]
			return arr(page(ofStudent(notes, "student_id", a.getLong(0)), a.getInt(1), a.getInt(2)));
		case 5040: { // question picture [long studentId, long classroomId] + file question_img -> [String fileName]
			byte[] img = files.get("question_img");
			if (img == null) throw new IllegalArgumentException("no question_img");
			long id = nextId++, cid = a.getLong(1);
			String name = "q" + id + ext(fileNames.get("question_img"));
			uploads.put("/question_thumbnail/" + name, img);
			uploads.put("/broad/" + name, img);
			JSONObject c = classroom(cid);
			notes.add(new JSONObject().put("id", id).put("student_id", a.getLong(0)).put("classroom_id", cid)
					.put("picture", name).put("thumbnail", name).put("time", TutorBackend.now("yyyy-MM-dd HH:mm:ss'.0'"))
					.put("teacherName", c == null ? "" : c.getJSONObject("teacher").optString("name")));
			return arr(name);
		}
		case 5105: // remove note [long studentId, long questionId]
			for (JSONObject n : ofStudent(notes, "student_id", a.getLong(0))) if (n.getLong("id") == a.getLong(1)) notes.remove(n);
			return null;
		case 5106: { // profile [UserAccount{id,nickname,name,province,city,grade}] + optional file def_head -> [UserAccount]
			JSONObject in = a.getJSONObject(0), s = student(in.getLong("id"));
			for (String k : new String[] {"name", "nickname", "province", "city", "grade"}) if (in.has(k)) s.put(k, in.get(k));
			byte[] head = files.get("def_head");
			if (head != null) {
				String name = "h" + s.getLong("id") + "_" + (nextId++) + ext(fileNames.get("def_head"));
				uploads.put("/student_head/" + name, head);
				s.put("head", name);
			}
			return arr(pub(s));
		}
		case 5107: // head file [long studentId] -> [String]
			return arr(student(a.getLong(0)).optString("head"));
		case 5100: { // purchase data [long studentId] -> [RechargeItemList, ItemList]
			JSONArray items = new JSONArray(), slotList = new JSONArray();
			for (JSONObject p : pushes) items.put(new JSONObject().put("recharge_package", pkg(p.getLong("package_id"))).put("img", p.getString("img")));
			for (JSONObject p : slots)
				slotList.put(new JSONObject().put("recharge_package", pkg(p.getLong("package_id"))).put("hot", p.optInt("hot")).put("fresh", p.optInt("fresh")));
			return arr(items, slotList);
		}
		case 5101: { // new order [long studentId, long packageId] -> [long orderId]; it stays unpaid
			if (pkg(a.getLong(1)) == null) throw new TutorBackend.Fail(2019);
			long id = nextId++;
			orders.add(new JSONObject().put("id", id).put("student_id", student(a.getLong(0)).getLong("id")).put("package_id", a.getLong(1))
					.put("status", 0).put("ctype", 0).put("addtime", TutorBackend.now("yyyy-MM-dd HH:mm:ss")));
			return arr(id);
		}
		case 5108: case 5109: { // paid (status 1) / unpaid (status 0) orders [long studentId, int offset, int count]
			List<JSONObject> l = list();
			for (JSONObject o : ofStudent(orders, "student_id", a.getLong(0)))
				if (o.getInt("status") == (code == 5108 ? 1 : 0)) l.add(new JSONObject(o.toString()).put("recharge_package", pkg(o.getLong("package_id"))));
			return arr(page(l, a.getInt(1), a.getInt(2)));
		}
		case 5110: // delete order [long orderId]
			if (!orders.remove(order(a.getLong(0)))) throw new TutorBackend.Fail(2019);
			return null;
		case 5111: { // package [long packageId] -> [RechargePackage]
			JSONObject p = pkg(a.getLong(0));
			if (p == null) throw new TutorBackend.Fail(2019);
			return arr(p);
		}
		case 5112: { // sign in today [long studentId]: adds answer time
			JSONObject s = student(a.getLong(0));
			Calendar cal = Calendar.getInstance();
			int y = cal.get(Calendar.YEAR), m = cal.get(Calendar.MONTH) + 1, d = cal.get(Calendar.DAY_OF_MONTH);
			for (JSONObject r : ofStudent(signs, "studentId", s.getLong("id")))
				if (r.getInt("year") == y && r.getInt("month") == m && r.getInt("day") == d) throw new TutorBackend.Fail(2021);
			signs.add(new JSONObject().put("studentId", s.getLong("id")).put("signTime", TutorBackend.now("yyyy-MM-dd HH:mm:ss"))
					.put("day", d).put("month", m).put("year", y).put("signPackage", signMinutes));
			s.put("answer_time", s.getLong("answer_time") + signMinutes * 60L);
			return null;
		}
		case 5113: { // sign calendar [long studentId] -> [SignRecordList], oldest first
			List<JSONObject> l = ofStudent(signs, "studentId", a.getLong(0));
			Collections.reverse(l);
			return arr(page(l, 0, Integer.MAX_VALUE));
		}
		default:
			throw new IllegalArgumentException("unknown protocol " + code);
		}
	}

	void markPaid(long orderId) throws JSONException {
		JSONObject o = order(orderId);
		if (o == null || o.getInt("status") == 1) return;
		o.put("status", 1);
		JSONObject s = student(o.getLong("student_id"));
		s.put("answer_time", s.getLong("answer_time") + pkg(o.getLong("package_id")).getLong("charge_time") * 60L).put("status", 2);
	}

	JSONObject byPhone(String phone) {
		for (JSONObject s : students) if (s.optString("phone").equals(phone)) return s;
		return null;
	}

	private JSONObject student(long id) {
		for (JSONObject s : students) if (s.optLong("id") == id) return s;
		throw new TutorBackend.Fail(2011);
	}

	private JSONObject classroom(long id) {
		return find(classrooms, id);
	}

	private JSONObject pkg(long id) {
		return find(packages, id);
	}

	private JSONObject order(long id) {
		return find(orders, id);
	}

	private static JSONObject find(List<JSONObject> l, long id) {
		for (JSONObject o : l) if (o.optLong("id") == id) return o;
		return null;
	}

	private List<Long> followsOf(long studentId) {
		List<Long> f = follows.get(studentId);
		if (f == null) follows.put(studentId, f = new ArrayList<Long>());
		return f;
	}

	/** Items of one student, newest first. */
	private static List<JSONObject> ofStudent(List<JSONObject> l, String key, long studentId) {
		List<JSONObject> r = list();
		for (JSONObject o : l) if (o.optLong(key) == studentId) r.add(0, o);
		return r;
	}

	/** The account as the app receives it: without password and server-only flags. */
	private static JSONObject pub(JSONObject s) throws JSONException {
		JSONObject p = new JSONObject(s.toString());
		p.remove("password");
		p.remove("disabled");
		return p;
	}

	private static JSONArray page(List<JSONObject> l, int offset, int count) {
		JSONArray r = new JSONArray();
		for (int i = Math.max(0, offset); i < l.size() && i - offset < count; i++) r.put(l.get(i));
		return r;
	}

	private static JSONArray arr(Object... values) {
		JSONArray r = new JSONArray();
		for (Object v : values) r.put(v);
		return r;
	}

	private static String ext(String path) {
		String n = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
		return n.lastIndexOf('.') >= 0 ? n.substring(n.lastIndexOf('.')) : ".jpg";
	}
}
