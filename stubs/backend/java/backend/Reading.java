/* Stand-in for the app's backend: article content, comments, likes and collects, translations, words,
 * reports, reading history and the reader's notes. */
package backend;

import backend.Backend.ApiError;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static backend.Backend.arr;
import static backend.Backend.before;
import static backend.Backend.has;
import static backend.Backend.json;
import static backend.Backend.l;
import static backend.Backend.mark;
import static backend.Backend.newest;
import static backend.Backend.now;
import static backend.Backend.o;
import static backend.Backend.objects;
import static backend.Backend.offsetPage;
import static backend.Backend.parse;
import static backend.Backend.s;

final class Reading {

    private final Backend b;

    Reading(Backend b) {
        this.b = b;
    }

    private JsonObject article(Req r) {
        return b.get("articles", r.id("articleId", "id"), "文章");
    }

    int commentCount(long articleId) {
        int n = 0;
        for (JsonObject c : b.all("comments")) {
            n += l(c, "articleId") == articleId ? 1 : 0;
        }
        return n;
    }

    /** An article as CommArticleBean; reading it goes into the history and counts a play of a video. */
    Object content(Req r) {
        JsonObject a = article(r);
        JsonObject who = r.who();
        long id = l(a, "id");
        b.mark(who, "history", id, true);
        if (l(a, "type") == 1) {
            a.addProperty("playNum", l(a, "playNum") + 1);
        }
        JsonObject site = b.find("sites", l(a, "siteId"));
        JsonObject out = b.feed.item(a, who);
        for (String k : new String[]{"summary", "voice", "videoJsonOssUrl", "onlyEnglish", "paragraphs"}) {
            if (a.has(k)) {
                out.add(k, a.get(k));
            }
        }
        out.addProperty("concern", has(arr(who, "sites"), l(site, "id")) ? 1 : 0);
        return out;
    }

    private JsonObject commentView(JsonObject c, JsonObject who) {
        JsonObject u = b.find("users", l(c, "userId"));
        long seconds = (System.currentTimeMillis() - parse(s(c, "time")).getTime()) / 1000;
        JsonObject out = o("commentId", l(c, "id"), "content", s(c, "content"), "nickname", s(u, "nickname"),
                "avatar", s(u, "avatar"), "publishTime", Math.max(0, seconds), "support", arr(c, "supporters").size(),
                "haveSupport", has(arr(c, "supporters"), l(who, "id")) ? 1 : 0, "grade", b.account.grade(u),
                "verified", l(u, "verified"));
        if (l(c, "rootId") == 0) {
            JsonArray children = new JsonArray();
            for (JsonObject child : b.all("comments")) {
                if (l(child, "rootId") == l(c, "id")) {
                    children.add(replyView(child, who));
                }
            }
            out.add("childList", children);
        }
        return out;
    }

    private JsonObject replyView(JsonObject child, JsonObject who) {
        JsonObject v = commentView(child, who);
        v.addProperty("replyId", l(child, "replyId"));
        v.addProperty("replyUserNickname", s(b.find("users", l(b.find("comments", l(child, "replyId")), "userId")), "nickname"));
        return v;
    }

    /** The comments of an article, newest first, a given one first; each with its replies. */
    private JsonObject commentPage(long articleId, long first, Req r, JsonObject who) {
        List<JsonObject> roots = new ArrayList<>();
        for (JsonObject c : newest(b.all("comments"), "time")) {
            if (l(c, "articleId") == articleId && l(c, "rootId") == 0) {
                roots.add(l(c, "id") == first ? 0 : roots.size(), commentView(c, who));
            }
        }
        JsonObject page = offsetPage(roots, r, 20);
        return o("commentNum", commentCount(articleId), "nextId", page.get("nextId"), "commentList", page.get("lists"));
    }

    Object comments(Req r) {
        long articleId = r.id("articleId");
        JsonObject c = b.find("comments", r.num("commentId", 0));
        long first = c == null ? 0 : l(c, "rootId") == 0 ? l(c, "id") : l(c, "rootId");
        return commentPage(articleId, first, r, r.who());
    }

    /** Posts a comment or a reply (the replied user gets a message); answers the new comment, or for a reply
     * an item of commentId 0 holding the new reply. */
    Object commentCreate(Req r) {
        JsonObject user = r.user();
        long articleId = r.id("articleId");
        String content = r.need("content", "评论内容");
        if (b.find("articles", articleId) == null && b.library.chapter(articleId) == null) {
            throw new ApiError(100, "文章不存在: " + articleId);
        }
        JsonObject parent = r.num("replyCommentId", 0) > 0 ? b.get("comments", r.num("replyCommentId", 0), "评论") : null;
        long root = parent == null ? 0 : l(parent, "rootId") > 0 ? l(parent, "rootId") : l(parent, "id");
        long id = b.seq();
        JsonObject c = o("id", id, "articleId", articleId, "userId", l(user, "id"), "content", content,
                "time", now(), "rootId", root, "replyId", parent == null ? 0 : l(parent, "id"), "supporters", new JsonArray());
        arr(b.db, "comments").add(c);
        if (parent != null && l(parent, "userId") != l(user, "id")) {
            b.account.message(l(parent, "userId"), l(user, "id"), 0, articleId, id, content);
        }
        JsonObject first = parent == null ? commentView(c, user) : o("commentId", 0, "childList", json(List.of(replyView(c, user))));
        return o("commentNum", commentCount(articleId), "nextId", 0, "commentList", json(List.of(first)));
    }

    /** Deletes one's own comment with its replies. */
    Object commentDelete(Req r) {
        JsonObject user = r.user();
        JsonObject c = b.get("comments", r.id("commentId"), "评论");
        if (l(c, "userId") != l(user, "id")) {
            throw new ApiError(403, "只能删除自己的评论");
        }
        JsonArray all = arr(b.db, "comments");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject x = all.get(i).getAsJsonObject();
            if (l(x, "id") == l(c, "id") || l(x, "rootId") == l(c, "id")) {
                all.remove(i);
            }
        }
        return String.valueOf(l(c, "id"));
    }

    /** Likes a comment, or takes the like back. */
    Object commentSupport(Req r) {
        JsonObject user = r.user();
        JsonObject c = b.get("comments", r.id("commentId"), "评论");
        JsonArray supporters = arr(c, "supporters");
        boolean on = !has(supporters, l(user, "id"));
        if (on) {
            supporters.add(l(user, "id"));
        } else {
            Backend.remove(supporters, l(user, "id"));
        }
        return o("support", supporters.size(), "haveSupport", on ? 1 : 0);
    }

    /** Other articles of the same type, those of the same channel or topic first. */
    private List<JsonObject> related(JsonObject a) {
        List<JsonObject> near = new ArrayList<>();
        List<JsonObject> far = new ArrayList<>();
        for (JsonObject x : newest(b.all("articles"), "publishTime")) {
            if (l(x, "type") == l(a, "type") && l(x, "id") != l(a, "id")) {
                (l(x, "categoryId") == l(a, "categoryId") || sameTopic(x, a) ? near : far).add(x);
            }
        }
        near.addAll(far);
        return near;
    }

    private boolean sameTopic(JsonObject x, JsonObject a) {
        for (JsonObject t : b.all("topics")) {
            if (has(arr(t, "articleIds"), l(x, "id")) && has(arr(t, "articleIds"), l(a, "id"))) {
                return true;
            }
        }
        return false;
    }

    Object videoRelate(Req r) {
        return offsetPage(b.feed.items(related(article(r)), r.who()), r, 20).get("lists");
    }

    Object articleRelate(Req r) {
        return offsetPage(b.feed.items(related(article(r)), r.who()), r, 20);
    }

    Object like(Req r) {
        JsonObject user = r.user();
        JsonObject a = article(r);
        boolean on = mark(user, "likes", l(a, "id")) == null;
        b.mark(user, "likes", l(a, "id"), on);
        a.addProperty("likeNum", Math.max(0, l(a, "likeNum") + (on ? 1 : -1)));
        return o("likeNum", l(a, "likeNum"), "like", on);
    }

    Object collectAdd(Req r) {
        JsonObject user = r.user();
        b.mark(user, "collects", l(article(r), "id"), true);
        return o("collect", true);
    }

    /** Takes one article or a comma list of them out of the collects. */
    Object collectDel(Req r) {
        JsonObject user = r.user();
        for (long id : r.ids("articleId")) {
            b.mark(user, "collects", l(b.get("articles", id, "文章"), "id"), false);
        }
        return o("collect", false);
    }

    // ---- translations ----

    private JsonArray paragraphsOf(JsonObject a) {
        return arr(a, "paragraphs");
    }

    private String origin(JsonObject t) {
        JsonArray ps = paragraphsOf(b.find("articles", l(t, "articleId")));
        int i = (int) l(t, "paragraph");
        return i < ps.size() ? s(ps.get(i).getAsJsonObject(), "en") : "";
    }

    /** The paragraphs of an article, marking those the reader has translated. */
    Object paragraphs(Req r) {
        JsonObject a = article(r);
        JsonObject who = r.who();
        List<JsonObject> out = new ArrayList<>();
        for (int i = 0; i < paragraphsOf(a).size(); i++) {
            out.add(o("paragraph", i, "edit", translationOf(who, l(a, "id"), i) != null));
        }
        return out;
    }

    private JsonObject translationOf(JsonObject who, long articleId, long paragraph) {
        for (JsonObject t : b.all("translations")) {
            if (l(t, "articleId") == articleId && l(t, "paragraph") == paragraph && l(t, "userId") == l(who, "id") && who.has("id")) {
                return t;
            }
        }
        return null;
    }

    /** A translation as TranslateWallbean: likes by the others in "score", the reader's own in "addScore". */
    private JsonObject translationView(JsonObject t, JsonObject who) {
        JsonObject u = b.find("users", l(t, "userId"));
        JsonArray supporters = arr(t, "supporters");
        boolean mine = who.has("id") && has(supporters, l(who, "id"));
        return o("id", l(t, "id"), "articleId", l(t, "articleId"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"),
                "grade", b.account.grade(u), "origin", origin(t), "translate", s(t, "translate"), "createTime", s(t, "time"),
                "support", supporters.size(), "score", supporters.size() - (mine ? 1 : 0), "addScore", mine ? 1 : 0,
                "haveSupport", mine, "haveTwo", false, "self", who.has("id") && l(t, "userId") == l(who, "id"));
    }

    /** The translations of a paragraph, most liked first. */
    Object translations(Req r) {
        JsonObject a = article(r);
        long paragraph = r.num("paraphrase", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : b.all("translations")) {
            if (l(t, "articleId") == l(a, "id") && l(t, "paragraph") == paragraph) {
                out.add(translationView(t, r.who()));
            }
        }
        out.sort(Comparator.comparing((JsonObject t) -> l(t, "support")).reversed());
        return offsetPage(out, r, 20);
    }

    /** Translates a paragraph, or changes one's translation of it. */
    Object translate(Req r) {
        JsonObject user = r.user();
        JsonObject a = article(r);
        long paragraph = r.num("paraphrase", -1);
        if (paragraph < 0 || paragraph >= paragraphsOf(a).size()) {
            throw new ApiError(400, "段落不存在: " + paragraph);
        }
        String text = r.need("translate", "译文");
        JsonObject t = translationOf(user, l(a, "id"), paragraph);
        if (t == null) {
            t = o("id", b.seq(), "articleId", l(a, "id"), "paragraph", paragraph, "userId", l(user, "id"), "supporters", new JsonArray());
            arr(b.db, "translations").add(t);
        }
        t.addProperty("translate", text);
        t.addProperty("time", now());
        return o("id", l(t, "id"));
    }

    /** Likes (1) a translation or takes the like back (-1); the translator gets a message. */
    Object translationSupport(Req r) {
        JsonObject user = r.user();
        JsonObject t = b.get("translations", r.id("id"), "译文");
        if (l(t, "userId") == l(user, "id")) {
            throw new ApiError(400, "不能给自己的译文点赞");
        }
        boolean on = r.i("support", 1) > 0;
        JsonArray supporters = arr(t, "supporters");
        if (on == has(supporters, l(user, "id"))) {
            throw new ApiError(400, on ? "已经点过赞了" : "还没有点赞");
        }
        if (on) {
            supporters.add(l(user, "id"));
            b.account.message(l(t, "userId"), l(user, "id"), 1, l(t, "articleId"), l(t, "id"), s(t, "translate"));
        } else {
            Backend.remove(supporters, l(user, "id"));
        }
        return o("support", on ? 1 : -1, "score", on ? 1 : 0);
    }

    /** The user's translations: status 1 those with likes, 2 those without, else all. */
    Object myTranslations(Req r) {
        JsonObject user = r.user();
        int status = r.i("status", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : newest(b.all("translations"), "time")) {
            boolean pass = arr(t, "supporters").size() > 0;
            if (l(t, "userId") == l(user, "id") && (status == 1 ? pass : status != 2 || !pass)) {
                out.add(o("id", l(t, "id"), "origin", origin(t), "tl", s(t, "translate"), "createTime", s(t, "time"), "pass", pass));
            }
        }
        return offsetPage(out, r, 20);
    }

    Object translationDetail(Req r) {
        JsonObject t = b.get("translations", r.id("id"), "译文");
        JsonObject a = b.find("articles", l(t, "articleId"));
        Set<String> icons = new LinkedHashSet<>();
        Set<Long> people = new LinkedHashSet<>();
        for (JsonObject x : b.all("translations")) {
            if (l(x, "articleId") == l(a, "id") && people.add(l(x, "userId"))) {
                icons.add(s(b.find("users", l(x, "userId")), "avatar"));
            }
        }
        return o("articleId", l(a, "id"), "title", s(a, "translatedTitle"), "pic", s(a, "pic"), "peopleNum", people.size(),
                "score", arr(t, "supporters").size(), "peopleIcon", Backend.slice(new ArrayList<>(icons), 0, 5));
    }

    // ---- reports ----

    Object tipoffList(Req r) {
        int type = r.i("type", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : b.all("tipoffReasons")) {
            if (l(t, "type") == type) {
                out.add(o("id", l(t, "id"), "reason", s(t, "reason"), "selected", false));
            }
        }
        return out;
    }

    /** Reports an article (type 0) or a comment (type 1) for one of the reasons of its type. */
    Object tipoffAdd(Req r) {
        int type = r.i("type", 0);
        JsonObject reason = b.get("tipoffReasons", r.id("tipoffId"), "举报理由");
        if (l(reason, "type") != type) {
            throw new ApiError(400, "举报理由不适用: " + l(reason, "id"));
        }
        long target = r.id("articleIdOrCommentId");
        b.get(type == 0 ? "articles" : "comments", target, type == 0 ? "文章" : "评论");
        long id = b.seq();
        arr(b.db, "reports").add(o("id", id, "type", type, "targetId", target, "tipoffId", l(reason, "id"),
                "mobile", r.str("mobile", ""), "userId", l(r.who(), "id"), "time", now()));
        return o("id", id);
    }

    // ---- words ----

    private JsonObject wordView(JsonObject w) {
        JsonObject out = w.deepCopy();
        out.addProperty("cancel", false);
        out.addProperty("visible", true);
        return out;
    }

    /** A word from the user's word book, else not kept (id 0), with what the dictionary holds of it. */
    Object wordExists(Req r) {
        String word = r.need("word", "单词");
        JsonObject user = r.optUser();
        for (JsonObject w : user == null ? new ArrayList<JsonObject>() : objects(arr(user, "words"))) {
            if (s(w, "word").equalsIgnoreCase(word)) {
                return wordView(w);
            }
        }
        JsonObject out = o("word", word);
        for (JsonObject d : b.all("dictionary")) {
            out = s(d, "word").equalsIgnoreCase(word) ? d.deepCopy() : out;
        }
        out.addProperty("id", 0);
        out.addProperty("cancel", true);
        out.addProperty("visible", true);
        return out;
    }

    /** Keeps a word in the user's word book (explanations from the dictionary where not given). */
    Object wordAdd(Req r) {
        JsonObject user = r.user();
        String word = r.need("word", "单词");
        for (JsonObject w : objects(arr(user, "words"))) {
            if (s(w, "word").equalsIgnoreCase(word)) {
                return wordView(w);
            }
        }
        JsonObject d = null;
        for (JsonObject x : b.all("dictionary")) {
            d = s(x, "word").equalsIgnoreCase(word) ? x : d;
        }
        JsonObject w = o("id", b.seq(), "articleId", r.num("articleId", 0), "word", word, "time", now());
        for (String k : new String[]{"explain", "voice", "phonetic", "usVoice", "usPhonetic"}) {
            w.addProperty(k, r.str(k, s(d, k)));
        }
        arr(user, "words").add(w);
        return wordView(w);
    }

    private List<JsonObject> words(Req r, long articleId) {
        JsonObject user = r.user();
        List<JsonObject> out = new ArrayList<>();
        // "id" names the word whose card opened the notebook; pages go by "time"
        for (JsonObject w : newest(objects(arr(user, "words")), "time")) {
            if (articleId == 0 || l(w, "articleId") == articleId) {
                out.add(wordView(w));
            }
        }
        return before(out, "time", r.str("time", ""), r.i("limit", 20));
    }

    Object articleWords(Req r) {
        return words(r, r.id("articleId"));
    }

    Object myWords(Req r) {
        return words(r, r.num("articleId", 0));
    }

    Object wordCancel(Req r) {
        JsonObject user = r.user();
        long id = r.id("id");
        for (JsonObject w : objects(arr(user, "words"))) {
            if (l(w, "id") == id) {
                arr(user, "words").remove(w);
                return o("id", id);
            }
        }
        throw new ApiError(100, "单词不存在: " + id);
    }

    // ---- history, likes, collects, notes, comments of the user ----

    /** The marked articles as HomeListBean.DataBean with the time of the mark in createTime. */
    private List<JsonObject> marked(JsonObject who, String list, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : newest(objects(arr(who, list)), "time")) {
            JsonObject a = b.find("articles", l(m, "id"));
            if (a != null) {
                JsonObject item = b.feed.item(a, who);
                item.addProperty("createTime", s(m, "time"));
                out.add(item);
            }
        }
        return before(out, "createTime", r.str("latestTime", ""), r.i("limit", 10));
    }

    Object readHistory(Req r) {
        return marked(r.who(), "history", r);
    }

    Object readFlush(Req r) {
        r.who().add("history", new JsonArray());
        return o("history", 0);
    }

    Object likeHistory(Req r) {
        return marked(r.user(), "likes", r);
    }

    Object collectHistory(Req r) {
        return marked(r.user(), "collects", r);
    }

    /** The user's notes on articles (asset_type 0) and chapters (4); -1 for all. */
    Object reviews(Req r) {
        JsonObject user = r.user();
        int type = r.i("asset_type", -1);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : newest(b.all("reviews"), "create_time")) {
            if (l(n, "user_id") == l(user, "id") && (type < 0 || l(n, "asset_type") == type)) {
                mine.add(n);
            }
        }
        int limit = r.i("limit", 20);
        List<JsonObject> page = before(mine, "create_time", r.str("latest_time", ""), limit + 1);
        return o("has_more", page.size() > limit, "list", json(Backend.slice(page, 0, limit)));
    }

    Object myComments(Req r) {
        JsonObject user = r.user();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : newest(b.all("comments"), "time")) {
            if (l(c, "userId") == l(user, "id")) {
                JsonObject a = b.find("articles", l(c, "articleId"));
                out.add(o("commentId", l(c, "id"), "articleId", l(c, "articleId"), "avatar", s(user, "avatar"),
                        "content", s(c, "content"), "createTime", s(c, "time"), "grade", b.account.grade(user),
                        "nickname", s(user, "nickname"), "pic", s(a, "pic"), "title", s(a, "translatedTitle"), "type", l(a, "type")));
            }
        }
        return offsetPage(out, r, 20);
    }
}
