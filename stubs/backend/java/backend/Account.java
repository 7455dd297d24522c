/* Stand-in for the app's backend: sign-in (SMS code, password, WeChat), the user's account and bindings,
 * messages, push token, tasks, points, sign-in days and props cards. */
package backend;

import backend.Backend.ApiError;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static backend.Backend.arr;
import static backend.Backend.format;
import static backend.Backend.l;
import static backend.Backend.newest;
import static backend.Backend.now;
import static backend.Backend.o;
import static backend.Backend.obj;
import static backend.Backend.objects;
import static backend.Backend.offsetPage;
import static backend.Backend.parse;
import static backend.Backend.s;
import static backend.Backend.today;

final class Account {

    private final Backend b;
    private final Random random = new Random();

    Account(Backend b) {
        this.b = b;
    }

    // ---- sign-in ----

    private String phone(Req r) {
        String phone = r.need("phoneNo", "手机号");
        if (!phone.matches("\\d{5,15}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        return phone;
    }

    private JsonObject byPhone(String countryCode, String phone) {
        for (JsonObject u : b.all("users")) {
            if (phone.equals(s(u, "phone")) && countryCode.equals(s(u, "countryCode"))) {
                return u;
            }
        }
        return null;
    }

    /** Sends a login code: kept for the phone number and shown in the server's output as the SMS. */
    Object sendMsg(Req r) {
        String phone = phone(r);
        String code = String.format("%06d", random.nextInt(1000000));
        b.codes.put(r.str("countryCode", "86") + phone, code);
        System.out.println("SMS to +" + r.str("countryCode", "86") + " " + phone + ": 验证码 " + code);
        return o("sent", true);
    }

    /** Checks and uses up the code sent to the request's phone number; code 4999 when it is wrong. */
    private void checkCode(Req r) {
        String key = r.str("countryCode", "86") + phone(r);
        if (!r.need("code", "验证码").equals(b.codes.get(key))) {
            throw new ApiError(4999, "验证码错误");
        }
        b.codes.remove(key);
    }

    private JsonObject newUser(String nickname) {
        JsonObject u = o("id", b.seq(), "nickname", nickname, "avatar", "", "score", 0, "point", 0, "coin", 0,
                "gradeTime", now(), "createTime", now());
        arr(b.db, "users").add(u);
        return u;
    }

    /** A new sign-in of the user, under a new token: LoginNewBean. */
    private JsonObject login(JsonObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        obj(b.db, "tokens").addProperty(token, l(u, "id"));
        return o("token", token, "user", o("id", l(u, "id"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"),
                "mobile", s(u, "phone")));
    }

    Object loginByCode(Req r) {
        checkCode(r);
        String cc = r.str("countryCode", "86");
        String phone = phone(r);
        JsonObject u = byPhone(cc, phone);
        if (u == null) {
            u = newUser("用户" + phone.substring(phone.length() - 4));
            u.addProperty("countryCode", cc);
            u.addProperty("phone", phone);
        }
        return login(u);
    }

    Object loginByPwd(Req r) {
        JsonObject u = byPhone(r.str("countryCode", "86"), phone(r));
        if (u == null || s(u, "password").isEmpty() || !s(u, "password").equals(r.str("password", ""))) {
            throw new ApiError(4001, "手机号或密码错误");
        }
        return login(u);
    }

    /** WeChat sign-in: the user bound to the openId, or a new one. */
    Object loginWechat(Req r) {
        r.need("code", "授权码");
        String openId = r.need("openId", "openId");
        JsonObject u = boundTo("wechat", openId);
        if (u == null) {
            u = newUser("微信用户" + openId.substring(Math.max(0, openId.length() - 4)));
            obj(u, "binds").addProperty("wechat", openId);
        }
        return login(u);
    }

    /** One-click sign-in needs the carrier's check, which is not available: use the SMS code instead. */
    Object uverifyLogin(Req r) {
        r.need("token", "token");
        throw new ApiError(5001, "一键登录不可用，请使用验证码登录");
    }

    Object phoneExists(Req r) {
        return byPhone(r.str("countryCode", "86"), phone(r)) == null ? 0 : 1;
    }

    private static String password(Req r) {
        String p = r.need("password", "密码");
        if (p.length() < 6) {
            throw new ApiError(400, "密码至少6位");
        }
        return p;
    }

    Object resetPwd(Req r) {
        checkCode(r);
        JsonObject u = byPhone(r.str("countryCode", "86"), phone(r));
        if (u == null) {
            throw new ApiError(100, "该手机号未注册");
        }
        u.addProperty("password", password(r));
        return o("id", l(u, "id"));
    }

    Object signUp(Req r) {
        String cc = r.str("countryCode", "86");
        String phone = phone(r);
        String password = password(r);
        checkCode(r);
        if (byPhone(cc, phone) != null) {
            throw new ApiError(400, "该手机号已注册");
        }
        JsonObject u = newUser("用户" + phone.substring(phone.length() - 4));
        u.addProperty("countryCode", cc);
        u.addProperty("phone", phone);
        u.addProperty("password", password);
        return o("id", l(u, "id"));
    }

    Object setPwd(Req r) {
        r.user().addProperty("password", password(r));
        return o("password", true);
    }

    Object checkPwd(Req r) {
        JsonObject u = r.user();
        if (!s(u, "password").equals(r.str("password", ""))) {
            throw new ApiError(4001, "密码错误");
        }
        return o("password", true);
    }

    // ---- the account ----

    /** The grade reached with the score (the grades' starting points in the data). */
    int grade(JsonObject u) {
        int grade = 0;
        for (JsonObject g : b.all("grades")) {
            grade += score(u) >= l(g, "pointStart") ? 1 : 0;
        }
        return grade;
    }

    /** The grades, from the first. */
    Object grades(Req r) {
        return arr(b.db, "grades");
    }

    /** The user's score: its own plus the likes its translations got. */
    long score(JsonObject u) {
        long score = l(u, "score");
        for (JsonObject t : b.all("translations")) {
            score += u != null && l(t, "userId") == l(u, "id") ? arr(t, "supporters").size() : 0;
        }
        return score;
    }

    private int count(String section, String key, JsonObject u) {
        int n = 0;
        for (JsonObject x : b.all(section)) {
            n += l(x, key) == l(u, "id") ? 1 : 0;
        }
        return n;
    }

    /** UseInforBean.DataBean, the counts computed. */
    Object info(Req r) {
        JsonObject u = r.user();
        JsonObject binds = obj(u, "binds");
        return o("id", l(u, "id"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "grade", grade(u),
                "score", score(u), "gradeTime", s(u, "gradeTime"), "wordNum", arr(u, "words").size(),
                "channel", arr(u, "sites").size(), "collectNum", arr(u, "collects").size(),
                "translateNum", count("translations", "userId", u), "commentNum", count("comments", "userId", u),
                "newsType", l(u, "newsType"), "vote", arr(u, "votes").size() > 0, "translateEdit", count("translations", "userId", u) > 0,
                "mobile", s(u, "phone"), "wechatInfo", binds.has("wechat") ? o("nickname", s(u, "nickname")) : null);
    }

    Object exit(Req r) {
        r.user();
        obj(b.db, "tokens").remove(r.token());
        return o("exit", true);
    }

    /** Closes the account: the user and its tokens are gone. */
    Object withdraw(Req r) {
        JsonObject u = r.user();
        arr(b.db, "users").remove(u);
        JsonObject tokens = obj(b.db, "tokens");
        for (String t : new ArrayList<>(tokens.keySet())) {
            if (tokens.get(t).getAsLong() == l(u, "id")) {
                tokens.remove(t);
            }
        }
        return o("id", l(u, "id"));
    }

    Object nickname(Req r) {
        String name = r.need("nickname", "昵称");
        if (name.length() > 16) {
            throw new ApiError(400, "昵称不能超过16个字");
        }
        r.user().addProperty("nickname", name);
        return o("nickname", name);
    }

    Object avatar(Req r) {
        JsonObject u = r.user();
        String url = (String) b.upload(r);
        u.addProperty("avatar", url);
        return url;
    }

    /** The level-up window, once for each grade the user reaches: no data while the grade is the one last shown. */
    Object gradeWindow(Req r) {
        JsonObject u = r.user();
        if (grade(u) <= l(u, "gradeShown")) {
            return JsonNull.INSTANCE;
        }
        u.addProperty("gradeShown", grade(u));
        return o("score", score(u), "grade", grade(u), "createTime", s(u, "gradeTime"));
    }

    Object newsType(Req r) {
        long type = r.id("newsType");
        r.who().addProperty("newsType", type);
        return o("newsType", type);
    }

    Object deviceToken(Req r) {
        r.user().addProperty("deviceToken", r.need("deviceToken", "deviceToken"));
        return o("deviceToken", true);
    }

    /** Changes the phone number (code checked); 8899 when another account has it, to be confirmed. */
    Object resetPhone(Req r) {
        JsonObject u = r.user();
        checkCode(r);
        String cc = r.str("countryCode", "86");
        String phone = phone(r);
        JsonObject other = byPhone(cc, phone);
        if (other != null && other != u) {
            obj(u, "pending").add("phone", o("countryCode", cc, "phone", phone));
            throw new ApiError(8899, "该手机号已绑定其他账号，是否解除原绑定并绑定到当前账号？");
        }
        u.addProperty("countryCode", cc);
        u.addProperty("phone", phone);
        if (r.has("password")) {
            u.addProperty("password", password(r));
        }
        return o("phone", phone);
    }

    /** Confirms a phone change that another account stood in the way of. */
    Object checkResetPhone(Req r) {
        JsonObject u = r.user();
        JsonObject pending = obj(u, "pending");
        if (!pending.has("phone")) {
            throw new ApiError(400, "没有待确认的手机号");
        }
        JsonObject p = pending.remove("phone").getAsJsonObject();
        JsonObject other = byPhone(s(p, "countryCode"), s(p, "phone"));
        if (other != null) {
            other.remove("phone");
        }
        u.addProperty("countryCode", s(p, "countryCode"));
        u.addProperty("phone", s(p, "phone"));
        return o("phone", s(p, "phone"));
    }

    private JsonObject boundTo(String kind, String key) {
        for (JsonObject u : b.all("users")) {
            if (key.equals(s(obj(u, "binds"), kind))) {
                return u;
            }
        }
        return null;
    }

    /** Binds a WeChat, Google or Facebook account; 8899 when another user has it, to be confirmed. */
    Object bind(Req r, String kind, String key) {
        JsonObject u = r.user();
        if (key.isEmpty()) {
            throw new ApiError(400, "授权信息不能为空");
        }
        JsonObject other = boundTo(kind, key);
        if (other != null && other != u) {
            obj(u, "pending").addProperty(kind, key);
            throw new ApiError(8899, "该账号已绑定其他用户，是否改为绑定当前用户？");
        }
        obj(u, "binds").addProperty(kind, key);
        return o(kind, true);
    }

    /** Confirms a binding that another user stood in the way of. */
    Object checkBind(Req r, String kind) {
        JsonObject u = r.user();
        JsonObject pending = obj(u, "pending");
        if (!pending.has(kind)) {
            throw new ApiError(400, "没有待确认的绑定");
        }
        String key = pending.remove(kind).getAsString();
        JsonObject other = boundTo(kind, key);
        if (other != null) {
            obj(other, "binds").remove(kind);
        }
        obj(u, "binds").addProperty(kind, key);
        return o(kind, true);
    }

    Object unbind(Req r, String kind) {
        JsonObject u = r.user();
        if (obj(u, "binds").remove(kind) == null) {
            throw new ApiError(400, "尚未绑定");
        }
        return o(kind, false);
    }

    // ---- messages ----

    /** A message to a user: a reply to its comment (kind 0) or a like of its translation (kind 1). */
    void message(long userId, long fromId, int kind, long articleId, long targetId, String content) {
        arr(b.db, "messages").add(o("id", b.seq(), "userId", userId, "fromId", fromId, "kind", kind, "articleId", articleId,
                "targetId", targetId, "content", content, "createTime", now(), "read", false));
    }

    /** A message as MsgBean; "type" is the type of the article it is about; an official one has the first grade, as grades start at 1. */
    private JsonObject msgView(JsonObject m, JsonObject from) {
        JsonObject a = b.find("articles", l(m, "articleId"));
        return o("commentId", l(m, "targetId") > 0 ? l(m, "targetId") : l(m, "id"), "articleId", l(m, "articleId"),
                "avatar", s(from, "avatar"), "content", s(m, "content"), "createTime", s(m, "createTime"),
                "grade", from == null ? 1 : grade(from), "nickname", from == null ? s(m, "sender") : s(from, "nickname"),
                "pic", s(a, "pic"), "title", s(a, "translatedTitle").isEmpty() ? s(m, "title") : s(a, "translatedTitle"),
                "type", l(a, "type"), "msg", from == null ? s(m, "title") : l(m, "kind") == 1 ? "赞了你的翻译" : "回复了你的评论",
                "official", from == null, "pass", true);
    }

    Object systemMessages(Req r) {
        r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : newest(b.all("systemMessages"), "createTime")) {
            out.add(msgView(m, null));
        }
        return offsetPage(out, r, 20);
    }

    private List<JsonObject> messagesOf(JsonObject u, int kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : newest(b.all("messages"), "createTime")) {
            if (l(m, "userId") == l(u, "id") && (kind < 0 || l(m, "kind") == kind)) {
                out.add(m);
            }
        }
        return out;
    }

    /** Likes of the user's translations (type 0) or replies to its comments (type 1), from whom they came. */
    Object pushMessages(Req r) {
        JsonObject u = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : messagesOf(u, r.i("type", 0) == 0 ? 1 : 0)) {
            JsonObject from = b.find("users", l(m, "fromId"));
            out.add(msgView(m, from != null ? from : new JsonObject()));
        }
        return offsetPage(out, r, 20);
    }

    Object unread(Req r) {
        JsonObject u = r.user();
        int[] kinds = new int[2];
        for (JsonObject m : messagesOf(u, -1)) {
            kinds[(int) l(m, "kind")] += Backend.b(m, "read") ? 0 : 1;
        }
        int system = 0;
        for (JsonObject m : b.all("systemMessages")) {
            system += l(m, "id") > l(u, "systemRead") ? 1 : 0;
        }
        return o("systemMsgs", system, "pushMsg", o("comment", kinds[0], "translate", kinds[1]));
    }

    Object clearUnread(Req r) {
        JsonObject u = r.user();
        for (JsonObject m : messagesOf(u, -1)) {
            m.addProperty("read", true);
        }
        for (JsonObject m : b.all("systemMessages")) {
            u.addProperty("systemRead", Math.max(l(u, "systemRead"), l(m, "id")));
        }
        return o("limit", 0, "nextId", 0, "lists", new JsonArray());
    }

    Object messageSetting(Req r) {
        JsonObject off = obj(r.user(), "messagesOff");
        return o("pushMsg", !off.has("0"), "systemMsgs", !off.has("1"));
    }

    /** Turns push (type 0) or system (type 1) messages on (open 0) or off (open 1). */
    Object messageSettingOpen(Req r) {
        JsonObject off = obj(r.user(), "messagesOff");
        String type = String.valueOf(r.i("type", 0));
        if (r.i("open", 0) == 0) {
            off.remove(type);
        } else {
            off.addProperty(type, true);
        }
        return o("limit", 0, "nextId", 0, "lists", new JsonArray());
    }

    // ---- tasks and points ----

    private JsonObject task(long type) {
        for (JsonObject group : b.all("tasks")) {
            for (JsonObject p : objects(arr(group, "list"))) {
                if (l(p, "type") == type) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Points a user got today, for one task type or (type 0) all. */
    private List<JsonObject> todays(JsonObject u, long type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : objects(arr(u, "points"))) {
            if (s(p, "action_time").startsWith(today()) && (type == 0 || l(p, "type") == type)) {
                out.add(p);
            }
        }
        return out;
    }

    private int addPoints(JsonObject u, long type, String action, String desc, int points, String business) {
        arr(u, "points").add(o("id", b.seq(), "type", type, "business_id", business, "action", action, "point", points,
                "action_time", now(), "action_timestamp", System.currentTimeMillis(), "assets_change_desc", desc));
        u.addProperty("point", l(u, "point") + points);
        return points;
    }

    /** Rewards a task action, up to the task's times a day and once a day for the same thing. */
    int award(JsonObject u, long type, String business) {
        JsonObject t = task(type);
        List<JsonObject> done = todays(u, type);
        if (t == null || done.size() >= l(t, "max_times")) {
            return 0;
        }
        for (JsonObject p : done) {
            if (business.equals(s(p, "business_id"))) {
                return 0;
            }
        }
        return addPoints(u, type, s(t, "title"), s(t, "assets_change_desc"), (int) l(t, "reward"), business);
    }

    /** TaskCenterBean: the user's points and the tasks with what is done today. */
    Object tasks(Req r) {
        JsonObject u = r.user();
        JsonArray groups = new JsonArray();
        for (JsonObject group : b.all("tasks")) {
            JsonArray list = new JsonArray();
            for (JsonObject p : objects(arr(group, "list"))) {
                JsonObject v = p.deepCopy();
                v.addProperty("completed_times", todays(u, l(p, "type")).size());
                list.add(v);
            }
            groups.add(o("type", l(group, "type"), "desc", s(group, "desc"), "list", list));
        }
        JsonObject config = b.db.getAsJsonObject("taskConfig");
        return o("user_id", l(u, "id"), "avatar", s(u, "avatar"), "point", l(u, "point"), "coin", l(u, "coin"),
                "total_available_amount", l(u, "coin") / 10.0, "day_limit", l(config, "day_limit"),
                "cash_ratio_toast", s(config, "cash_ratio_toast"), "tasks", groups);
    }

    Object taskConfig(Req r) {
        return b.db.getAsJsonObject("taskConfig");
    }

    /** The user's points, newest first, below max_id. */
    Object points(Req r) {
        JsonObject u = r.user();
        long max = r.num("max_id", 0);
        int count = r.i("count", 15);
        List<JsonObject> list = new ArrayList<>();
        List<JsonObject> all = objects(arr(u, "points"));
        for (int i = all.size() - 1; i >= 0; i--) {
            if (max <= 0 || l(all.get(i), "id") < max) {
                list.add(all.get(i));
            }
        }
        List<JsonObject> page = Backend.slice(list, 0, count);
        return o("has_more", list.size() > count, "list", Backend.json(page),
                "max_id", page.isEmpty() ? 0 : l(page.get(page.size() - 1), "id"));
    }

    Object pointsUpdate(Req r) {
        return o("point", award(r.user(), r.id("action_type"), r.str("business_id", "")));
    }

    private static String day(Date d, int offset) {
        Calendar c = Calendar.getInstance(Backend.ZONE);
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, offset);
        return format(c.getTime(), "yyyy-MM-dd");
    }

    /** Days signed in a row up to today (or up to yesterday when today is not signed yet). */
    private int series(JsonObject u) {
        int n = 0;
        String d = signed(u, today()) != null ? today() : day(new Date(), -1);
        while (signed(u, d) != null) {
            n++;
            d = day(parse(d), -1);
        }
        return n;
    }

    private JsonObject signed(JsonObject u, String date) {
        for (JsonObject s : objects(arr(u, "signins"))) {
            if (date.equals(s(s, "date"))) {
                return s;
            }
        }
        return null;
    }

    /** Signs today in; the credits grow with the days in a row. */
    Object signIn(Req r) {
        JsonObject u = r.user();
        if (signed(u, today()) != null) {
            throw new ApiError(400, "今天已经签过到了");
        }
        JsonArray rewards = arr(b.db, "signinRewards");
        int n = Math.min(series(u) + 1, rewards.size());
        int credits = rewards.get(n - 1).getAsInt();
        arr(u, "signins").add(o("date", today(), "credits", credits));
        addPoints(u, 0, "签到", "连续签到" + n + "天", credits, today());
        return o("add_credits", credits);
    }

    Object signInRecord(Req r) {
        JsonObject u = r.user();
        String month = r.str("month", today().substring(0, 7)).replaceFirst("^(\\d{4})(\\d{2})$", "$1-$2");
        Date first = parse(month + "-01");
        List<JsonObject> days = new ArrayList<>();
        for (String d = month + "-01"; d.startsWith(month); d = day(parse(d), 1)) {
            JsonObject s = signed(u, d);
            days.add(o("day", Integer.parseInt(d.substring(8)), "status", s == null ? 0 : 1, "today", d.equals(today()),
                    "award_text", s == null ? "" : "+" + l(s, "credits")));
        }
        long total = 0;
        for (JsonObject s : objects(arr(u, "signins"))) {
            total += l(s, "credits");
        }
        return o("current_date", today(), "series_days", series(u), "sign_record_list", Backend.json(days),
                "total_award_credits", total, "total_days", arr(u, "signins").size(),
                "status", signed(u, today()) == null ? 0 : 1,
                "pre_month", day(first, -1).substring(0, 7), "next_month", day(first, 31).substring(0, 7));
    }

    private JsonObject card(Req r) {
        long id = r.id("props_card_id");
        for (JsonObject c : objects(arr(r.user(), "cards"))) {
            if (l(c, "id") == id) {
                return c;
            }
        }
        throw new ApiError(100, "道具卡不存在: " + id);
    }

    private static JsonObject cardView(JsonObject c) {
        return o("id", l(c, "id"), "title", s(c, "title"), "desc", s(c, "desc"), "type", l(c, "type"),
                "status", l(c, "status"), "valid_at", s(c, "valid_at"));
    }

    Object cards(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(arr(r.user(), "cards"))) {
            out.add(cardView(c));
        }
        return out;
    }

    /** Gives the user a props card, one a day, in the order of the data's cards. */
    Object cardGet(Req r) {
        JsonObject u = r.user();
        if (today().equals(s(u, "cardDay"))) {
            throw new ApiError(400, "今天已经领过道具卡了");
        }
        JsonArray kinds = arr(b.db, "propsCards");
        JsonObject kind = kinds.get(arr(u, "cards").size() % kinds.size()).getAsJsonObject();
        JsonObject c = kind.deepCopy();
        c.addProperty("id", b.seq());
        c.addProperty("status", 0);
        c.addProperty("valid_at", day(new Date(), 7));
        arr(u, "cards").add(c);
        u.addProperty("cardDay", today());
        return o("id", l(c, "id"), "title", s(c, "title"), "desc", s(c, "desc"), "type", l(c, "type"));
    }

    /** Starts a card's sign-in mission. */
    Object cardUse(Req r) {
        JsonObject c = card(r);
        if (l(c, "status") != 0) {
            throw new ApiError(400, "该道具卡已使用");
        }
        c.addProperty("status", 1);
        c.addProperty("used", today());
        return cardView(c);
    }

    private boolean complete(JsonObject c) {
        return arr(c, "signs").size() >= l(c, "days");
    }

    Object cardCalendar(Req r) {
        JsonObject c = card(r);
        JsonArray records = new JsonArray();
        String start = c.has("used") ? s(c, "used") : today();
        for (int i = 0; i < l(c, "days"); i++) {
            String d = day(parse(start), i);
            records.add(o("date", d, "status", arr(c, "signs").contains(new JsonPrimitive(d)), "credit", l(c, "credit")));
        }
        return o("is_signed_today", arr(c, "signs").contains(new JsonPrimitive(today())), "is_mission_completed", complete(c), "records", records,
                "reward_content", s(c, "reward_content"));
    }

    /** Signs a used card in for today; the last day of the mission gives its reward. */
    Object cardSignIn(Req r) {
        JsonObject u = r.user();
        JsonObject c = card(r);
        if (l(c, "status") != 1) {
            throw new ApiError(400, "请先使用该道具卡");
        }
        if (arr(c, "signs").contains(new JsonPrimitive(today()))) {
            throw new ApiError(400, "今天已经签过到了");
        }
        if (complete(c)) {
            throw new ApiError(400, "任务已完成");
        }
        arr(c, "signs").add(today());
        addPoints(u, 0, s(c, "title"), "道具卡签到", (int) l(c, "credit"), String.valueOf(l(c, "id")));
        if (complete(c)) {
            addPoints(u, 0, s(c, "title"), s(c, "reward_content"), (int) l(c, "reward"), String.valueOf(l(c, "id")));
        }
        return o("is_mission_completed", complete(c), "reward_content", s(c, "reward_content"));
    }

    // ---- the points mall ----

    /** The points mall's sign-in link for the user of the token. */
    Object duibaLogin(Req r) {
        JsonObject tokens = obj(b.db, "tokens");
        String token = r.str("auth_token", "");
        if (!tokens.has(token)) {
            throw new ApiError(99, "请先登录");
        }
        JsonObject u = b.find("users", tokens.get(token).getAsLong());
        return o("auto_login_url", r.base + "mall/autoLogin?uid=" + l(u, "id") + "&credits=" + l(u, "point")
                + "&platform=" + r.i("platform", 1) + "&timestamp=" + System.currentTimeMillis());
    }

    Object creditsToday(Req r) {
        int sum = 0;
        for (JsonObject p : todays(r.user(), 0)) {
            sum += l(p, "point");
        }
        return o("today_add_credit", sum);
    }
}
