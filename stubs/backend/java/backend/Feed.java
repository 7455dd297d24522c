/* Stand-in for the app's backend: the feed, channels, media accounts, topics, search, configuration,
 * the domain config, the splash ad and the guide. */
package backend;

import backend.Backend.ApiError;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Backend.arr;
import static backend.Backend.b;
import static backend.Backend.before;
import static backend.Backend.has;
import static backend.Backend.json;
import static backend.Backend.l;
import static backend.Backend.mark;
import static backend.Backend.more;
import static backend.Backend.newest;
import static backend.Backend.now;
import static backend.Backend.o;
import static backend.Backend.obj;
import static backend.Backend.objects;
import static backend.Backend.offsetPage;
import static backend.Backend.page;
import static backend.Backend.s;

final class Feed {

    private final Backend b;

    Feed(Backend b) {
        this.b = b;
    }

    // ---- views in the field names of the app's beans ----

    /** An article or video as HomeListBean.DataBean. */
    JsonObject item(JsonObject a, JsonObject who) {
        long id = l(a, "id");
        JsonObject site = b.find("sites", l(a, "siteId"));
        JsonObject category = category(l(a, "categoryId"));
        return o("id", id, "articleId", id, "type", l(a, "type"), "title", s(a, "title"),
                "translatedTitle", s(a, "translatedTitle"), "translatedSummary", s(a, "translatedSummary"),
                "pic", s(a, "pic"), "categoryName", s(category, "name"), "siteId", l(a, "siteId"),
                "sourceName", s(site, "name"), "sourceIcon", s(site, "icon"), "newSourceIcon", s(site, "icon"),
                "publishTime", s(a, "publishTime"), "duration", s(a, "duration"), "videoOssUrl", s(a, "videoOssUrl"),
                "playNum", l(a, "playNum"), "likeNum", l(a, "likeNum"), "commentNum", b.reading.commentCount(id),
                "like", mark(who, "likes", id) != null, "collect", mark(who, "collects", id) != null,
                "onlyChinese", b(a, "onlyChinese"), "read", mark(who, "history", id) != null);
    }

    List<JsonObject> items(List<JsonObject> articles, JsonObject who) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles) {
            out.add(item(a, who));
        }
        return out;
    }

    /** A media account as MediaContentBean.DataBean (also the channel lists and site info). */
    JsonObject site(JsonObject s, JsonObject who) {
        return o("id", l(s, "id"), "name", s(s, "name"), "desc", s(s, "desc"), "icon", s(s, "icon"),
                "categroyName", s(b.find("siteCategories", l(s, "categoryId")), "name"),
                "concern", has(arr(who, "sites"), l(s, "id")) ? 1 : 0);
    }

    List<JsonObject> sites(List<JsonObject> l, JsonObject who) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : l) {
            out.add(site(s, who));
        }
        return out;
    }

    /** The articles of a topic, newest first. */
    List<JsonObject> topicArticles(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : arr(t, "articleIds")) {
            JsonObject a = b.find("articles", id.getAsLong());
            if (a != null) {
                out.add(a);
            }
        }
        return newest(out, "publishTime");
    }

    /** A topic as TopicItemBean: its last update and the articles the reader has not read yet. */
    JsonObject topicItem(JsonObject t, JsonObject who) {
        List<JsonObject> articles = topicArticles(t);
        int unread = 0;
        for (JsonObject a : articles) {
            unread += mark(who, "history", l(a, "id")) == null ? 1 : 0;
        }
        return o("id", l(t, "id"), "topicName", s(t, "topicName"), "pic", s(t, "pic"), "bgColour", s(t, "bgColour"),
                "desc", s(t, "desc"), "updateTime", articles.isEmpty() ? "" : s(articles.get(0), "publishTime"),
                "updateCount", unread, "articleCount", articles.size());
    }

    private List<JsonObject> topicItems(List<JsonObject> topics, JsonObject who) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : topics) {
            out.add(topicItem(t, who));
        }
        out.sort(Comparator.comparing((JsonObject o) -> s(o, "updateTime")).reversed());
        return out;
    }

    JsonObject category(long id) {
        for (JsonObject c : b.all("categories")) {
            if (l(c, "id") == id) {
                return c;
            }
        }
        return b.find("videoCategories", id);
    }

    private JsonObject catery(JsonObject c, boolean select) {
        return o("id", l(c, "id"), "name", s(c, "name"), "parent_id", l(c, "parent_id"), "select", select);
    }

    // ---- HomeService ----

    /** Articles by channel (-1: the followed media accounts) and media account, older than latestTime. */
    Object articles(Req r) {
        JsonObject who = r.who();
        long category = r.num("categoryId", 0);
        long site = r.num("siteId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : b.all("articles")) {
            JsonObject c = category(l(a, "categoryId"));
            boolean inCategory = category == 0 || l(c, "id") == category || l(c, "parent_id") == category
                    || category < 0 && has(arr(who, "sites"), l(a, "siteId"));
            if (inCategory && (site == 0 || l(a, "siteId") == site)) {
                out.add(a);
            }
        }
        return items(before(newest(out, "publishTime"), "publishTime", r.str("latestTime", ""), r.i("limit", 10)), who);
    }

    /** The recommend feed: a page of articles and videos with a topic and a fiction chapter put in. */
    Object recommend(Req r) {
        JsonObject who = r.who();
        int page = Math.max(1, r.i("page", 1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : page(newest(b.all("articles"), "publishTime"), r, "page", "limit", 20)) {
            out.add(o("media_type", l(a, "type") == 1 ? 3 : 1, "data", item(a, who)));
        }
        List<JsonObject> topics = topicItems(b.all("topics"), who);
        if (!out.isEmpty() && page <= topics.size()) {
            out.add(Math.min(3, out.size()), o("media_type", 2, "data", topics.get(page - 1)));
        }
        List<JsonObject> chapters = b.library.latestChapters();
        if (out.size() > 6 && page <= chapters.size()) {
            out.add(o("media_type", 4, "data", b.library.chapterItem(chapters.get(page - 1))));
        }
        return out;
    }

    Object videos(Req r) {
        JsonObject who = r.who();
        long category = r.num("categoryId", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : b.all("articles")) {
            if (l(a, "type") == 1 && (category <= 0 || l(a, "categoryId") == category || b.find("videoCategories", category) == null)) {
                out.add(a);
            }
        }
        return items(page(newest(out, "publishTime"), r, "page", "limit", 10), who);
    }

    /** The most played videos. */
    Object videoRecommend(Req r) {
        List<JsonObject> videos = new ArrayList<>();
        for (JsonObject a : b.all("articles")) {
            if (l(a, "type") == 1) {
                videos.add(a);
            }
        }
        videos.sort(Comparator.comparing((JsonObject a) -> l(a, "playNum")).reversed());
        return items(Backend.slice(videos, 0, r.i("limit", 10)), r.who());
    }

    Object videoCategories(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.all("videoCategories")) {
            out.add(catery(c, true));
        }
        return out;
    }

    /** The reader's channels (the data's default ones until changed). */
    JsonArray channelIds(JsonObject who) {
        return who.has("channels") ? arr(who, "channels") : arr(b.db, "defaultChannels");
    }

    Object channels(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : channelIds(r.who())) {
            out.add(catery(b.get("categories", id.getAsLong(), "频道"), true));
        }
        return out;
    }

    /** Sets the reader's channels in the order of their "sort". */
    Object channelsModify(Req r) {
        List<JsonObject> list = objects(arr(r.body, "data"));
        if (list.isEmpty()) {
            throw new ApiError(400, "至少保留一个频道");
        }
        list.sort(Comparator.comparing((JsonObject c) -> l(c, "sort")));
        JsonArray ids = new JsonArray();
        for (JsonObject c : list) {
            ids.add(l(b.get("categories", l(c, "id"), "频道"), "id"));
        }
        r.who().add("channels", ids);
        return ids;
    }

    /** The reader's channels in their order (group 0), then each channel group with the channels the reader doesn't have. */
    Object userCategories(Req r) {
        JsonArray mine = channelIds(r.who());
        List<JsonObject> out = new ArrayList<>();
        out.add(o("id", 0, "name", "我的频道", "en_name", "My channels", "parent_id", 0, "list", channels(r)));
        for (JsonObject p : b.all("categories")) {
            if (l(p, "parent_id") == 0) {
                JsonArray list = new JsonArray();
                for (JsonObject c : b.all("categories")) {
                    if (l(c, "parent_id") == l(p, "id") && !has(mine, l(c, "id"))) {
                        list.add(catery(c, false));
                    }
                }
                out.add(o("id", l(p, "id"), "name", s(p, "name"), "en_name", s(p, "en_name"), "parent_id", 0, "list", list));
            }
        }
        return out;
    }

    Object interestConfig(Req r) {
        return o("show_guide", !r.who().has("interests"));
    }

    /** GET: the channels to choose interests from; POST: the chosen ones, which become the reader's channels. */
    Object interest(Req r) {
        JsonObject who = r.who();
        if ("GET".equals(r.method)) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : b.all("categories")) {
                if (l(c, "parent_id") != 0) {
                    out.add(o("category_id", l(c, "id"), "category_name", s(c, "name"), "select", has(arr(who, "interests"), l(c, "id"))));
                }
            }
            return out;
        }
        JsonArray ids = new JsonArray();
        for (long id : r.ids("category_ids")) {
            ids.add(l(b.get("categories", id, "频道"), "id"));
        }
        who.add("interests", ids);
        if (ids.size() > 0) {
            who.add("channels", ids.deepCopy());
        }
        return ids;
    }

    Object gender(Req r) {
        int gender = r.i("gender", -1);
        if (gender < 0 || gender > 2) {
            throw new ApiError(400, "性别参数有误");
        }
        r.who().addProperty("gender", gender);
        return o("gender", gender);
    }

    // ---- topics ----

    private JsonObject topicOf(Req r) {
        if (r.has("topicId") || r.has("id")) {
            return b.get("topics", r.id("topicId", "id"), "专题");
        }
        List<JsonObject> items = topicItems(b.all("topics"), r.who());
        if (items.isEmpty()) {
            throw new ApiError(100, "暂无专题");
        }
        return b.find("topics", l(items.get(0), "id"));
    }

    /** A topic with a page of its articles. */
    Object topic(Req r) {
        JsonObject t = topicOf(r);
        JsonObject who = r.who();
        JsonObject out = topicItem(t, who);
        JsonObject page = offsetPage(items(topicArticles(t), who), r, 10);
        out.add("nextId", page.get("nextId"));
        out.add("articleList", page.get("lists"));
        return out;
    }

    /** The topics of a kind: "10" updated, "20" those the reader has read in, "30" finished ones. */
    private List<JsonObject> topics(String kind, JsonObject who) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : b.all("topics")) {
            boolean read = false;
            for (JsonObject a : topicArticles(t)) {
                read |= mark(who, "history", l(a, "id")) != null;
            }
            if ("10".equals(kind) && !b(t, "finished") || "20".equals(kind) && read || "30".equals(kind) && b(t, "finished")) {
                out.add(t);
            }
        }
        return topicItems(out, who);
    }

    Object topicAll(Req r) {
        JsonArray out = new JsonArray();
        for (String kind : new String[]{"10", "20", "30"}) {
            out.add(o("queryType", kind, "list", json(Backend.slice(topics(kind, r.who()), 0, 6))));
        }
        return out;
    }

    Object topicSingleAll(Req r) {
        List<JsonObject> all = topics(r.str("queryType", "10"), r.who());
        JsonObject page = offsetPage(all, r, 10);
        return o("desc", "共" + all.size() + "个专题", "nextId", page.get("nextId"), "list", page.get("lists"));
    }

    Object topicSingleDetail(Req r) {
        JsonObject t = b.get("topics", r.id("id", "topicId"), "专题");
        JsonObject page = offsetPage(items(topicArticles(t), r.who()), r, 10);
        return o("topicName", s(t, "topicName"), "pic", s(t, "pic"), "nextId", page.get("nextId"),
                "articleList", page.get("lists"), "descList", arr(t, "descList"));
    }

    /** The latest topics as banners. */
    Object banner(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : Backend.slice(topics("10", r.who()), 0, 3)) {
            out.add(o("topicId", l(t, "id"), "title", s(t, "topicName"), "pic", s(t, "pic")));
        }
        return out;
    }

    Object oscarAwards(Req r) {
        long topic = r.id("topic_id");
        JsonObject who = r.who();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : b.all("oscar")) {
            if (l(g, "topicId") == topic) {
                JsonArray awards = new JsonArray();
                for (JsonObject a : objects(arr(g, "awards"))) {
                    awards.add(o("id", l(a, "id"), "name", s(a, "name"), "pic", s(a, "pic"),
                            "votes", l(a, "votes"), "voted", has(arr(who, "votes"), l(a, "id"))));
                }
                out.add(o("id", l(g, "id"), "name", s(g, "name"), "awards", awards));
            }
        }
        return out;
    }

    /** One vote per award group and user. */
    Object oscarVote(Req r) {
        JsonObject user = r.user();
        long id = r.id("id");
        for (JsonObject g : b.all("oscar")) {
            for (JsonObject a : objects(arr(g, "awards"))) {
                if (l(a, "id") == id) {
                    for (JsonObject other : objects(arr(g, "awards"))) {
                        if (has(arr(user, "votes"), l(other, "id"))) {
                            throw new ApiError(400, "已经投过票了");
                        }
                    }
                    a.addProperty("votes", l(a, "votes") + 1);
                    arr(user, "votes").add(id);
                    return o("id", id, "votes", l(a, "votes"));
                }
            }
        }
        throw new ApiError(100, "奖项不存在: " + id);
    }

    Object tabGet(Req r) {
        JsonObject who = r.who();
        return who.has("tab") ? l(who, "tab") : l(b.db.getAsJsonObject("config"), "default_tab");
    }

    Object tabUpdate(Req r) {
        r.who().addProperty("tab", r.id("tab"));
        return o("tab", r.num("tab", 0));
    }

    Object agreement(Req r) {
        JsonObject a = b.db.getAsJsonObject("agreement").deepCopy();
        a.addProperty("agreed", l(r.who(), "agreement") == l(a, "version"));
        return a;
    }

    /** Records that the reader agreed to the current agreement. */
    Object agreementCheck(Req r) {
        long version = l(b.db.getAsJsonObject("agreement"), "version");
        r.who().addProperty("agreement", version);
        return o("version", version);
    }

    // ---- media accounts (MediaService, the channel lists of MyServices) ----

    private List<JsonObject> followed(JsonObject who, long category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : arr(who, "sites")) {
            JsonObject s = b.find("sites", id.getAsLong());
            if (s != null && (category <= 0 || l(s, "categoryId") == category)) {
                out.add(s);
            }
        }
        return out;
    }

    private List<JsonObject> sitesIn(long category) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : b.all("sites")) {
            if (category <= 0 || l(s, "categoryId") == category) {
                out.add(s);
            }
        }
        return out;
    }

    Object userSitesByCategory(Req r) {
        return sites(followed(r.who(), r.num("categoryId", 0)), r.who());
    }

    Object userSites(Req r) {
        return sites(followed(r.who(), 0), r.who());
    }

    Object sitesByCategory(Req r) {
        return sites(sitesIn(r.num("categoryId", 0)), r.who());
    }

    Object siteCategories(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.all("siteCategories")) {
            out.add(catery(c, !followed(r.who(), l(c, "id")).isEmpty()));
        }
        return out;
    }

    Object siteDetail(Req r) {
        JsonObject who = r.who();
        JsonObject s = b.get("sites", r.id("siteId", "id"), "媒体");
        List<JsonObject> articles = new ArrayList<>();
        for (JsonObject a : b.all("articles")) {
            if (l(a, "siteId") == l(s, "id")) {
                articles.add(a);
            }
        }
        return o("siteInfo", site(s, who), "articleList",
                json(items(before(newest(articles, "publishTime"), "publishTime", r.str("latestTime", ""), r.i("limit", 10)), who)));
    }

    /** Media accounts the reader does not follow yet, newest first. */
    Object siteNew(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : b.all("sites")) {
            if (!has(arr(r.who(), "sites"), l(s, "id"))) {
                out.add(0, s);
            }
        }
        return sites(Backend.slice(out, 0, r.i("limit", 10)), r.who());
    }

    /** Sets the followed media accounts, in the order of their "sort". */
    Object siteModify(Req r) {
        JsonObject user = r.user();
        List<JsonObject> list = objects(arr(r.body, "data"));
        list.sort(Comparator.comparing((JsonObject c) -> l(c, "sort")));
        JsonArray ids = new JsonArray();
        for (JsonObject s : list) {
            ids.add(l(b.get("sites", l(s, "id"), "媒体"), "id"));
        }
        user.add("sites", ids);
        return ids;
    }

    Object channelList(Req r) {
        return offsetPage(sites(b.all("sites"), r.who()), r, 20);
    }

    Object followedSites(Req r) {
        return offsetPage(sites(followed(r.who(), 0), r.who()), r, 20);
    }

    Object unfollowedSites(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : b.all("sites")) {
            if (!has(arr(r.who(), "sites"), l(s, "id"))) {
                out.add(s);
            }
        }
        return offsetPage(sites(out, r.who()), r, 20);
    }

    /** Follows media accounts; each first follow counts for the follow task. */
    Object follow(Req r) {
        JsonObject user = r.user();
        int points = 0;
        for (long id : r.ids("ids")) {
            b.get("sites", id, "媒体");
            if (!has(arr(user, "sites"), id)) {
                arr(user, "sites").add(id);
                points += b.account.award(user, 106, String.valueOf(id));
            }
        }
        return o("points", points);
    }

    Object unfollow(Req r) {
        JsonObject user = r.user();
        for (long id : r.ids("ids")) {
            Backend.remove(arr(user, "sites"), id);
        }
        return o("ids", r.ids("ids"));
    }

    /** The media categories with the followed accounts in each. */
    Object channelCategory(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : b.all("siteCategories")) {
            out.add(o("id", l(c, "id"), "name", s(c, "name"), "lists", json(sites(followed(r.who(), l(c, "id")), r.who()))));
        }
        return o("lists", out);
    }

    Object pushHistory(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : newest(b.all("pushes"), "createTime")) {
            JsonObject a = b.find("articles", l(p, "articleId"));
            if (a != null) {
                JsonObject site = b.find("sites", l(a, "siteId"));
                list.add(o("articleId", l(a, "id"), "categoryName", s(category(l(a, "categoryId")), "name"),
                        "createTime", s(p, "createTime"), "onlyChinese", b(a, "onlyChinese"), "onlyEnglish", b(a, "onlyEnglish"),
                        "pic", s(a, "pic"), "playNum", l(a, "playNum"), "siteId", l(a, "siteId"), "sourceName", s(site, "name"),
                        "sourceIcon", s(site, "icon"), "subTitle", s(a, "translatedSummary"), "title", s(a, "title"),
                        "translatedTitle", s(a, "translatedTitle"), "type", l(a, "type")));
            }
        }
        return o("has_more", more(list, r, "pageIndex", "pageSize", 10), "list", json(page(list, r, "pageIndex", "pageSize", 10)));
    }

    // ---- search ----

    private static boolean matches(JsonObject o, String keyword, String... keys) {
        for (String k : keys) {
            if (s(o, k).toLowerCase().contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Searches articles (types 0), videos (1), topics (2), books (3) or MVs (5); a first page is remembered. */
    Object search(Req r) {
        String keyword = r.need("keyword", "搜索内容");
        int types = r.i("types", 0);
        JsonObject who = r.who();
        if (r.num("nextId", 0) == 0) {
            JsonArray history = arr(who, "searches");
            history.remove(new JsonPrimitive(keyword));
            history.add(keyword);
        }
        String k = keyword.toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        if (types == 2) {
            for (JsonObject t : b.all("topics")) {
                if (matches(t, k, "topicName", "desc")) {
                    found.add(topicItem(t, who));
                }
            }
        } else if (types == 3) {
            for (JsonObject book : b.all("books")) {
                if (matches(book, k, "title", "author", "author_en_name", "brief")) {
                    found.add(b.library.bookItem(book, who));
                }
            }
        } else if (types == 5) {
            for (JsonObject mv : b.all("mvs")) {
                if (matches(mv, k, "title", "artist_name", "artist_zh_name")) {
                    found.add(b.library.mvItem(mv, who));
                }
            }
        } else {
            for (JsonObject a : newest(b.all("articles"), "publishTime")) {
                if (l(a, "type") == types && (matches(a, k, "title", "translatedTitle", "summary", "translatedSummary")
                        || arr(a, "paragraphs").toString().toLowerCase().contains(k))) {
                    found.add(item(a, who));
                }
            }
        }
        return offsetPage(found, r, 10);
    }

    /** Hot keywords and titles that contain what was typed. */
    Object searchAutoComplete(Req r) {
        String k = r.str("keyword", "").toLowerCase();
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject h : b.all("hotSearches")) {
            if (matches(h, k, "keyword")) {
                out.add(s(h, "keyword"));
            }
        }
        for (JsonObject a : b.all("articles")) {
            if (matches(a, k, "translatedTitle")) {
                out.add(s(a, "translatedTitle"));
            }
        }
        for (JsonObject t : b.all("topics")) {
            if (matches(t, k, "topicName")) {
                out.add(s(t, "topicName"));
            }
        }
        return Backend.slice(new ArrayList<>(out), 0, 10);
    }

    Object hotSearch(Req r) {
        return arr(b.db, "hotSearches");
    }

    /** The reader's last ten searches, newest first. */
    Object searchHistory(Req r) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(r.who(), "searches")) {
            out.add(e.getAsString());
        }
        Collections.reverse(out);
        return Backend.slice(out, 0, 10);
    }

    Object searchClear(Req r) {
        r.who().add("searches", new JsonArray());
        return o("searches", 0);
    }

    // ---- CommService, TrackService, DayServices ----

    Object config(Req r) {
        JsonArray out = new JsonArray();
        for (String key : b.db.getAsJsonObject("config").keySet()) {
            out.add(o("key", key, "value", s(b.db.getAsJsonObject("config"), key)));
        }
        return out;
    }

    Object operationConfig(Req r) {
        List<Long> scenes = r.ids("scene_types");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject op : b.all("operations")) {
            if (scenes.contains(l(op, "scene_type"))) {
                out.add(op);
            }
        }
        return out;
    }

    Object userTrack(Req r) {
        JsonArray tracks = arr(r.who(), "tracks");
        tracks.add(o("type", r.i("type", 0), "actionDetail", r.str("actionDetail", ""), "time", now()));
        return o("count", tracks.size());
    }

    Object trackEvents(Req r) {
        JsonArray events = arr(b.db, "events");
        for (JsonElement e : r.list) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            event.addProperty("emit_time", r.str("emit_time", ""));
            events.add(event);
        }
        return o("received", r.list.size());
    }

    /** The reader's study: days with reading, articles read, words kept. */
    Object study(Req r) {
        JsonObject who = r.who();
        Set<String> days = new LinkedHashSet<>();
        for (JsonObject m : objects(arr(who, "history"))) {
            days.add(s(m, "time").substring(0, 10));
        }
        return o("readDays", days.size(), "readNum", arr(who, "history").size(), "wordNum", arr(who, "words").size(),
                "collectNum", arr(who, "collects").size());
    }

    Object dailyCards(Req r) {
        JsonObject page = offsetPage(newest(b.all("dailyCards"), "date"), r, 200);
        return o("limit", page.get("limit"), "nextId", page.get("nextId"), "list", page.get("lists"));
    }

    // ---- domain config and the splash ad (LoginServices) ----

    /** The domains of the API and the share pages: this same server. */
    Object domain(Req r) {
        return o("api", r.base, "share", r.base + "share/", "articleShare", r.base + "article/");
    }

    /** The most recently updated ad that has something to show. */
    Object adGet(Req r) {
        JsonObject best = null;
        for (JsonObject ad : b.all("ads")) {
            if (arr(ad, "resources").size() > 0 && (best == null || l(ad, "updated") > l(best, "updated"))) {
                best = ad;
            }
        }
        if (best == null) {
            throw new ApiError(100, "暂无广告");
        }
        return o("id", l(best, "id"), "updated", l(best, "updated"), "wait", l(best, "wait"), "resources", arr(best, "resources"));
    }

    /** Counts a show (1), skip (0) or click (2) of an ad resource; answers the ad's update time. */
    Object adAction(Req r) {
        JsonObject ad = b.get("ads", r.id("advert_id"), "广告");
        long resource = r.num("resource_id", 0);
        boolean known = false;
        for (JsonObject res : objects(arr(ad, "resources"))) {
            known |= l(res, "id") == resource;
        }
        if (!known) {
            throw new ApiError(100, "广告素材不存在: " + resource);
        }
        JsonObject counts = obj(ad, "actions");
        String type = String.valueOf(r.i("type", 0));
        counts.addProperty(type, l(counts, type) + 1);
        return l(ad, "updated");
    }

    Object adCheck(Req r) {
        String id = r.path.substring("ad/check/".length());
        return l(b.get("ads", Long.parseLong(id), "广告"), "updated");
    }
}
