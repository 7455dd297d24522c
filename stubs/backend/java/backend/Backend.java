/* Stand-in for the app's backend: the JDK's HTTP server on 127.0.0.1 answering every endpoint of the
 * app's Retrofit services from an in-memory state seeded from a JSON data file. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend {

    /** System property: path of the JSON data file the state is seeded from. */
    public static final String DATA = "backend.data";
    /** System property: port to listen on; 0 (the default) takes a free one. */
    public static final String PORT = "backend.port";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");

    final JsonObject db;
    /** Codes sent by SMS, by country code + phone number. */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded files, by name, served back under files/. */
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer server;
    Feed feed;
    Reading reading;
    Account account;
    Library library;

    interface Handler {
        Object handle(Req r);
    }

    /** An answer with a non-zero code. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static Backend start() throws IOException {
        String path = System.getProperty(DATA, "stubs/backend/data.json");
        int port = Integer.parseInt(System.getProperty(PORT, "0"));
        return new Backend(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8), port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().url());
    }

    Backend(String data, int port) throws IOException {
        db = JsonParser.parseString(data).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.createContext("/ads/", new AdService(this)::serve);
        server.createContext("/marketing/", new Marketing(this)::serve);
        routes();
        server.start();
    }

    /** Base URL of the running server, ending with '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last login code sent to a phone number, as the user would read it from the SMS. */
    public String sentCode(String countryCode, String phoneNo) {
        return codes.get(countryCode + phoneNo);
    }

    /** Adds an item (JSON) to a section of the data, as the editors add an article. */
    public void add(String section, String item) {
        arr(db, section).add(JsonParser.parseString(item));
    }

    private void routes() {
        Feed f = feed = new Feed(this);
        Reading a = reading = new Reading(this);
        Account u = account = new Account(this);
        Library l = library = new Library(this);
        // HomeService
        route(f::articles, "v1/articles/list", "v1/arc/list", "v2/articles/list");
        route(f::recommend, "v4/articles/list");
        route(f::videos, "v1/videos");
        route(f::videoRecommend, "v2/video/recommend");
        route(l::mvRecommend, "v3/video/recommend");
        route(f::videoCategories, "v5/video/category");
        route(f::channels, "v2/category/list");
        route(f::channelsModify, "v2/category/modify");
        route(f::userCategories, "v1/user/categorys");
        route(f::interestConfig, "v1/user/interest/config");
        route(f::topic, "v2/topic/get", "v2/topic/detail");
        route(f::topicAll, "v2/topic/all");
        route(f::topicSingleAll, "v2/topic/singleAll");
        route(f::topicSingleDetail, "v2/topic/singleDetail");
        route(f::banner, "v1/articles/banner");
        route(a::collectAdd, "v1/collect/add");
        route(a::collectDel, "v1/collect/del");
        route(f::siteModify, "v2/site/modify");
        route(f::siteNew, "v2/site/new");
        route(f::tabGet, "v2/tab/get");
        route(f::tabUpdate, "v2/tab/update");
        route(l::novels, "v1/novels");
        route(f::agreement, "v2/agreement", "v2/agreement/info");
        route(f::agreementCheck, "v2/agreement/check");
        route(u::duibaLogin, "api/v1/duiba/autologin");
        route(u::creditsToday, "api/v1/credits/fetched");
        route(f::oscarAwards, "v1/activity/oscar/awards");
        route(f::oscarVote, "v1/activity/oscar/vote");
        // MediaService
        route(f::userSitesByCategory, "v2/user/siteByCategory");
        route(f::siteCategories, "v2/site/category", "v2/index/category");
        route(f::userSites, "v2/user/siteInfo");
        route(f::sitesByCategory, "v2/site/info", "v2/index/siteByCategory");
        route(f::siteDetail, "v2/site/detail");
        // ArticlesContentService
        route(a::content, "v1/articles/content", "v1/article/content");
        route(a::commentCreate, "v2/comment/createByArticleid");
        route(a::comments, "v2/comment/getComments");
        route(a::commentDelete, "v1/comment/deleteByCommentid");
        route(a::commentSupport, "v2/comment/supportByCommentid");
        route(a::videoRelate, "v2/video/relate");
        route(a::articleRelate, "v4/article/relate");
        route(a::paragraphs, "v4/article/pgAttr");
        route(a::translations, "v4/article/tlAttr");
        route(a::myTranslations, "v4/article/myTranslate");
        route(a::translationDetail, "v4/article/translateDetail");
        route(a::translate, "v4/article/translate");
        route(a::translationSupport, "v4/article/supportTl");
        route(a::like, "v4/article/likeOrNot");
        route(a::tipoffList, "v3/tipoff/list");
        route(a::tipoffAdd, "v3/tipoff/add");
        route(a::wordExists, "v4/word/exists");
        route(a::wordAdd, "v4/word/add");
        route(a::articleWords, "v4/word/articleWords");
        route(a::myWords, "v4/word/myWords");
        route(a::wordCancel, "v4/word/cancel");
        // HistoryServices
        route(a::readHistory, "v2/read/history");
        route(a::readFlush, "v2/read/flush");
        route(a::likeHistory, "v4/like/history");
        route(a::collectHistory, "v2/collect/history");
        route(f::pushHistory, "v2/push/history");
        // SearchService
        route(f::search, "v1/articles/search");
        route(f::searchAutoComplete, "v1/articles/searchAutoComplete");
        route(f::hotSearch, "v1/articles/hotSearch");
        route(f::searchHistory, "v2/search/history");
        route(f::searchClear, "v2/search/clear");
        // CommService, TrackService
        route(f::config, "config");
        route(f::operationConfig, "v1/operation/config");
        route(f::userTrack, "v1/user/track");
        route(f::trackEvents, "homer/v1/event");
        // DayServices, GuideServices
        route(f::study, "v2/study/list");
        route(f::dailyCards, "v2/dailyCard/list");
        route(f::gender, "v1/user/gender");
        route(f::interest, "v1/user/interest");
        // LoginServices: domain, splash ad, login
        route(f::domain, "domain");
        route(f::adGet, "ad/get");
        route(f::adAction, "ad/action");
        route(f::adCheck, "ad/check");
        route(u::loginWechat, "v1/user/login/wechat");
        route(u::sendMsg, "v1/user/phone/sendMsg");
        route(u::loginByCode, "v1/user/phone/loginByCode");
        route(u::loginByPwd, "v1/user/phone/loginByPwd");
        route(u::phoneExists, "v1/user/phone/exists");
        route(u::resetPwd, "v1/user/phone/resetPwd");
        route(u::signUp, "v1/user/phone/signUpByPwd");
        route(u::setPwd, "v1/user/phone/setPwd");
        route(u::uverifyLogin, "v1/uverify/login");
        // MyServices, AccountManagerServices, PushService
        route(a::reviews, "v1/user/review/list");
        route(u::info, "v1/user/info");
        route(u::exit, "v1/user/exit");
        route(f::channelList, "v1/channel/list");
        route(f::follow, "v1/channel/add");
        route(f::unfollow, "v1/channel/cancel");
        route(f::channelCategory, "v1/channel/category");
        route(f::followedSites, "v1/user/channel/list");
        route(f::unfollowedSites, "v1/user/unconcernedChannel/list");
        route(u::checkPwd, "v1/user/phone/checkPwd");
        route(u::resetPhone, "v1/user/phone/resetPhone");
        route(u::checkResetPhone, "v1/user/phone/checkResetPhone");
        route(r -> u.bind(r, "wechat", r.str("openId", "")), "v1/user/wechat/setWechat");
        route(r -> u.bind(r, "google", r.str("idToken", "")), "api/v2/user/google/setGoogle");
        route(r -> u.bind(r, "facebook", r.str("idToken", "")), "api/v2/user/facebook/setFacebook");
        route(r -> u.checkBind(r, "wechat"), "v1/user/wechat/checkSetWechat");
        route(r -> u.checkBind(r, "google"), "api/v2/user/google/checkSetGoogle");
        route(r -> u.checkBind(r, "facebook"), "api/v2/user/facebook/checkSetFacebook");
        route(r -> u.unbind(r, "wechat"), "v1/user/wechat/deleteWechat");
        route(r -> u.unbind(r, "google"), "api/v2/user/google/deleteGoogle");
        route(r -> u.unbind(r, "facebook"), "api/v2/user/facebook/deleteFacebook");
        route(u::withdraw, "v2/withdraw");
        route(u::nickname, "v2/modify/nickName");
        route(u::avatar, "v2/modify/avatar");
        route(u::gradeWindow, "v4/grade/window");
        route(u::grades, "v4/grade/list");
        route(u::newsType, "v4/user/newsType");
        route(a::myComments, "v4/comment/myComment");
        route(u::deviceToken, "v1/umeng/updateUserToken");
        // MsgServices
        route(u::systemMessages, "v2/message/system");
        route(u::pushMessages, "v2/message/push");
        route(u::unread, "v2/message/unreadNum");
        route(u::clearUnread, "v2/message/clearUnread");
        route(u::messageSetting, "v2/message/setting");
        route(u::messageSettingOpen, "v2/message/setting/open");
        // TaskService
        route(u::tasks, "v2/activity/tasks");
        route(u::taskConfig, "v1/activity/config");
        route(u::points, "v1/activity/points");
        route(u::pointsUpdate, "v1/activity/points/update");
        route(u::signIn, "v1/activity/signin");
        route(u::signInRecord, "v1/activity/signin/record");
        route(u::cards, "v2/props-cards");
        route(u::cardCalendar, "v2/props-card/signin-calendar");
        route(u::cardUse, "v2/props-card/use");
        route(u::cardSignIn, "v2/props-card/signin");
        route(u::cardGet, "v2/props-card/get");
        // FictionService
        route(l::operation, "v1/operation");
        route(l::library, "v1/book/library/list");
        route(l::bookcase, "v1/bookcase/list");
        route(l::bookcaseAdd, "v1/bookcase/add");
        route(l::bookcaseRemove, "v1/bookcase/remove");
        route(l::bookRecommend, "v1/book/recommend");
        route(l::book, "v1/book/detail");
        route(l::chapter, "v1/book/chapter/detail");
        route(l::chapterRead, "v1/book/chapters/read");
        route(l::voiceAccess, "v1/voice/access");
        route(l::voiceFetch, "v1/voice/fetch");
        route(l::bookLists, "v1/booklists");
        route(l::bookListAdd, "v1/booklist/add");
        route(l::bookListBookAdd, "v1/booklist/book/add");
        route(l::bookListRemove, "v1/booklist/remove");
        route(l::bookListModify, "v1/booklist/modify");
        route(l::bookList, "v1/booklist/detail");
        route(l::bookListBookRemove, "v1/booklist/book/remove");
        route(this::upload, "v1/upload/image");
        // MVService
        route(l::mvCollect, "v1/mv/collect");
        route(l::mvList, "v1/mv/list");
        route(l::mvDetail, "v1/mv/detail");
        route(l::mvHistory, "v1/mv/read/history");
        route(l::mvRelate, "v1/mv/relate");
        route(l::mvTags, "v1/mv/search/tags");
        route(l::album, "v1/mv/sheet/detail");
        route(l::mvLikes, "v1/mv/likes");
        route(l::mvDaily, "v1/mv/recommend/daily");
        route(l::mvGuessLike, "v1/mv/guess_like");
    }

    private void route(Handler h, String... paths) {
        for (String p : paths) {
            routes.put(p, h);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        JsonObject out;
        int status = 200;
        try {
            Req r = new Req(ex);
            if (r.path.startsWith("files/") && files.containsKey(r.path.substring(6))) {
                send(ex, 200, "application/octet-stream", files.get(r.path.substring(6)));
                return;
            }
            String path = r.path.startsWith("ad/check/") ? "ad/check" : r.path;
            Handler h = routes.get(path);
            if (h == null) {
                status = 404;
                throw new ApiError(404, "接口不存在: " + r.path);
            }
            Object data = h.handle(r);
            out = o("code", 0, "msg", "成功", "data", data == null ? new JsonObject() : data);
        } catch (ApiError e) {
            out = o("code", e.code, "msg", e.getMessage());
        } catch (RuntimeException e) {
            System.err.println(ex.getRequestURI() + ": " + e);
            status = 400;
            out = o("code", 400, "msg", "请求有误: " + e);
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** An upload stored in memory; answers the URL it is served back from. */
    Object upload(Req r) {
        if (r.file == null) {
            throw new ApiError(400, "没有上传文件");
        }
        String ext = r.fileName != null && r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : "";
        String name = seq() + ext;
        files.put(name, r.file);
        return r.base + "files/" + name;
    }

    /** One request: path, JSON body or multipart parts, query, and who sends it. */
    final class Req {
        final String method;
        final String path;
        final String base;
        final Headers headers;
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        /** A JSON array body (the track events). */
        JsonArray list = new JsonArray();
        byte[] file;
        String fileName;

        Req(HttpExchange ex) throws IOException {
            URI uri = ex.getRequestURI();
            method = ex.getRequestMethod();
            path = uri.getPath().replaceAll("^/+", "");
            headers = ex.getRequestHeaders();
            String host = headers.getFirst("Host");
            base = host != null ? "http://" + host + "/" : url();
            if (uri.getRawQuery() != null) {
                for (String kv : uri.getRawQuery().split("&")) {
                    int i = kv.indexOf('=');
                    query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
            byte[] raw = readAll(ex.getRequestBody());
            String multipart = null;
            List<String> types = headers.get("Content-Type");
            for (String t : types == null ? new ArrayList<String>() : types) {
                if (t.startsWith("multipart/")) {
                    multipart = t;
                }
            }
            if (multipart != null) {
                parts(raw, multipart);
            } else if (raw.length > 0) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    body = e.getAsJsonObject();
                } else if (e.isJsonArray()) {
                    list = e.getAsJsonArray();
                }
            }
        }

        private void parts(byte[] raw, String type) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4).replaceAll("\r\n\\z", "");
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                Matcher name = Pattern.compile(" name=\"([^\"]*)\"").matcher(head);
                if (fn.find()) {
                    fileName = fn.group(1);
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else if (name.find()) {
                    body.addProperty(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        JsonElement get(String k) {
            JsonElement e = body.get(k);
            if ((e == null || e.isJsonNull()) && query.containsKey(k)) {
                e = new JsonPrimitive(query.get(k));
            }
            return e == null || e.isJsonNull() ? null : e;
        }

        boolean has(String k) {
            JsonElement e = get(k);
            return e != null && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
        }

        long num(String k, long def) {
            return has(k) ? get(k).getAsLong() : def;
        }

        int i(String k, int def) {
            return (int) num(k, def);
        }

        String str(String k, String def) {
            return has(k) ? get(k).getAsString() : def;
        }

        /** A text parameter that must be given. */
        String need(String k, String what) {
            String v = str(k, "").trim();
            if (v.isEmpty()) {
                throw new ApiError(400, what + "不能为空");
            }
            return v;
        }

        /** An id parameter, under the first of the names given that is present. */
        long id(String... keys) {
            for (String k : keys) {
                if (has(k)) {
                    return num(k, 0);
                }
            }
            throw new ApiError(400, "缺少参数 " + keys[0]);
        }

        List<Long> ids(String k) {
            List<Long> out = new ArrayList<>();
            JsonElement e = get(k);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.getAsLong());
                }
            } else if (e != null && e.isJsonPrimitive()) {
                for (String x : e.getAsString().replaceAll("[\\[\\]\\s]", "").split(",")) {
                    if (!x.isEmpty()) {
                        out.add(Long.parseLong(x));
                    }
                }
            }
            return out;
        }

        String token() {
            String t = headers.getFirst("API_AUTHORIZATION");
            return t == null ? "" : t;
        }

        /** The signed-in user, or null. */
        JsonObject optUser() {
            JsonObject tokens = obj(db, "tokens");
            return tokens.has(token()) ? find("users", tokens.get(token()).getAsLong()) : null;
        }

        /** The signed-in user; code 99 when there is none. */
        JsonObject user() {
            JsonObject u = optUser();
            if (u == null) {
                throw new ApiError(99, "请先登录");
            }
            return u;
        }

        /** The signed-in user, else the guest state of this device. */
        JsonObject who() {
            JsonObject u = optUser();
            if (u != null) {
                return u;
            }
            String device = headers.getFirst("DEVICE_ID");
            return obj(obj(db, "guests"), device == null ? "" : device);
        }
    }

    // ---- the state ----

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) {
            o.add(k, new JsonArray());
        }
        return o.getAsJsonArray(k);
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonObject()) {
            o.add(k, new JsonObject());
        }
        return o.getAsJsonObject(k);
    }

    /** The objects of a section of the data. */
    List<JsonObject> all(String section) {
        return objects(arr(db, section));
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject find(String section, long id) {
        for (JsonObject o : all(section)) {
            if (l(o, "id") == id) {
                return o;
            }
        }
        return null;
    }

    /** An object by id; code 100 when there is none. */
    JsonObject get(String section, long id, String what) {
        JsonObject o = find(section, id);
        if (o == null) {
            throw new ApiError(100, what + "不存在: " + id);
        }
        return o;
    }

    /** A new id, above every id of the data. */
    long seq() {
        long next = db.has("seq") ? db.get("seq").getAsLong() + 1 : 100000;
        db.addProperty("seq", next);
        return next;
    }

    static long l(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0;
    }

    static String s(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    static boolean b(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean();
    }

    /** A JSON object from key, value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray json(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) {
            a.add(e);
        }
        return a;
    }

    static boolean has(JsonArray a, long id) {
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && e.getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    static void remove(JsonArray a, long id) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).isJsonPrimitive() && a.get(i).getAsLong() == id) {
                a.remove(i);
            }
        }
    }

    /** The mark (collect, like, read...) of an id in a list of {id, time}, or null. */
    static JsonObject mark(JsonObject who, String list, long id) {
        for (JsonObject m : objects(arr(who, list))) {
            if (l(m, "id") == id) {
                return m;
            }
        }
        return null;
    }

    /** Sets or clears the mark of an id, newest first; answers whether it changed. */
    boolean mark(JsonObject who, String list, long id, boolean on) {
        JsonObject m = mark(who, list, id);
        if (m != null) {
            arr(who, list).remove(m);
        }
        if (on) {
            arr(who, list).add(o("id", id, "time", now()));
        }
        return on != (m != null);
    }

    static String now() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    static String today() {
        return format(new Date(), "yyyy-MM-dd");
    }

    static String format(Date d, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(ZONE);
        return f.format(d);
    }

    static Date parse(String time) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
            f.setTimeZone(ZONE);
            return f.parse(time);
        } catch (java.text.ParseException e) {
            throw new ApiError(400, "时间格式有误: " + time);
        }
    }

    // ---- paging ----

    static <T> List<T> slice(List<T> l, long from, long n) {
        int a = (int) Math.max(0, Math.min(from, l.size()));
        return new ArrayList<>(l.subList(a, (int) Math.min(l.size(), a + Math.max(0, n))));
    }

    /** Items sorted newest first by a time key. */
    static List<JsonObject> newest(List<JsonObject> l, final String timeKey) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparing((JsonObject o) -> s(o, timeKey)).reversed());
        return out;
    }

    /** The first items (sorted newest first) older than the last time a page ended with. */
    static List<JsonObject> before(List<JsonObject> sorted, String timeKey, String latest, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted) {
            if (out.size() < limit && (latest.isEmpty() || s(o, timeKey).compareTo(latest) < 0)) {
                out.add(o);
            }
        }
        return out;
    }

    /** A page from the offset "nextId": {limit, nextId, lists}. */
    static JsonObject offsetPage(List<JsonObject> l, Req r, int defLimit) {
        int limit = r.i("limit", defLimit);
        long from = r.num("nextId", 0);
        List<JsonObject> page = slice(l, from, limit);
        return o("limit", limit, "nextId", from + page.size(), "lists", json(page));
    }

    /** Page "pageIndex" (from 1) of "pageSize" items. */
    static <T> List<T> page(List<T> l, Req r, String index, String size, int defSize) {
        int n = r.i(size, defSize);
        return slice(l, (long) (Math.max(1, r.i(index, 1)) - 1) * n, n);
    }

    static <T> boolean more(List<T> l, Req r, String index, String size, int defSize) {
        return (long) Math.max(1, r.i(index, 1)) * r.i(size, defSize) < l.size();
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
