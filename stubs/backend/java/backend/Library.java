/* Stand-in for the app's backend: fiction (library, bookshelf, chapters, book lists, voice access)
 * and music (MVs, albums, tags, collects, play history). */
package backend;

import backend.Backend.ApiError;
import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static backend.Backend.arr;
import static backend.Backend.has;
import static backend.Backend.json;
import static backend.Backend.l;
import static backend.Backend.mark;
import static backend.Backend.more;
import static backend.Backend.newest;
import static backend.Backend.now;
import static backend.Backend.o;
import static backend.Backend.objects;
import static backend.Backend.page;
import static backend.Backend.s;

final class Library {

    private final Backend b;

    Library(Backend b) {
        this.b = b;
    }

    // ---- books ----

    private List<JsonObject> chapters(JsonObject book) {
        return objects(arr(book, "chapters"));
    }

    /** A chapter by id, with "book" set to its book; null when there is none. */
    JsonObject chapter(long id) {
        for (JsonObject book : b.all("books")) {
            for (JsonObject c : chapters(book)) {
                if (l(c, "id") == id) {
                    JsonObject out = c.deepCopy();
                    out.add("book", book);
                    return out;
                }
            }
        }
        return null;
    }

    /** The latest chapter of each book, newest first. */
    List<JsonObject> latestChapters() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject book : b.all("books")) {
            List<JsonObject> cs = newest(chapters(book), "publish_time");
            if (!cs.isEmpty()) {
                out.add(chapter(l(cs.get(0), "id")));
            }
        }
        return newest(out, "publish_time");
    }

    /** A chapter as a feed item (HomeListBean.DataBean of type 4). */
    JsonObject chapterItem(JsonObject c) {
        JsonObject book = c.getAsJsonObject("book");
        return o("id", l(c, "id"), "articleId", l(c, "id"), "type", 4, "title", s(c, "en_title"),
                "translatedTitle", s(c, "zh_title"), "translatedSummary", s(c, "zh_summary"), "pic", s(book, "image_url"),
                "publishTime", s(c, "publish_time"), "book_title", s(book, "title"), "book_image_url", s(book, "image_url"),
                "author", s(book, "author"), "country", s(book, "country"));
    }

    private long lastRead(JsonObject book, JsonObject who) {
        JsonObject last = null;
        for (JsonObject m : objects(arr(who, "chaptersRead"))) {
            boolean ofBook = false;
            for (JsonObject c : chapters(book)) {
                ofBook |= l(c, "id") == l(m, "id");
            }
            if (ofBook && (last == null || s(m, "time").compareTo(s(last, "time")) >= 0)) {
                last = m;
            }
        }
        return l(last, "id");
    }

    private int readCount(JsonObject book, JsonObject who) {
        int n = 0;
        for (JsonObject c : chapters(book)) {
            n += mark(who, "chaptersRead", l(c, "id")) != null ? 1 : 0;
        }
        return n;
    }

    private long words(JsonObject book, String key, boolean english) {
        long n = 0;
        for (JsonObject c : chapters(book)) {
            String text = s(c, key).trim();
            n += english ? (text.isEmpty() ? 0 : text.split("\\s+").length) : text.replaceAll("\\s", "").length();
        }
        return n;
    }

    private boolean isNew(JsonObject book) {
        Calendar c = Calendar.getInstance(Backend.ZONE);
        c.add(Calendar.DAY_OF_MONTH, -30);
        return s(book, "online_time").compareTo(Backend.format(c.getTime(), "yyyy-MM-dd")) >= 0;
    }

    /** A book as BookLibraryBean, with the reader's progress. */
    JsonObject bookItem(JsonObject book, JsonObject who) {
        long id = l(book, "id");
        long last = lastRead(book, who);
        boolean newer = false;
        for (JsonObject c : chapters(book)) {
            newer |= last > 0 && s(c, "publish_time").compareTo(s(chapter(last), "publish_time")) > 0;
        }
        long reads = l(book, "read_num");
        return o("id", id, "title", s(book, "title"), "author", s(book, "author"), "brief", s(book, "brief"),
                "country", s(book, "country"), "image_url", s(book, "image_url"), "type", l(book, "type"),
                "comment_num", b.reading.commentCount(id), "enWord_count", words(book, "en_text", true),
                "zh_word_count", words(book, "zh_text", false), "exist_chapter_count", chapters(book).size(),
                "total_chapter_count", l(book, "total_chapter_count"), "is_finished", Backend.b(book, "is_finished"),
                "is_new", isNew(book), "like_num", l(book, "like_num"), "is_like", mark(who, "likes", id) != null,
                "online_time", s(book, "online_time"), "read_num", reads, "selectFlag", false,
                "is_read", last > 0, "has_new_chapter", newer, "last_read_chapter_id", last,
                "popularity", reads >= 10000 ? String.format("%.1f万", reads / 10000.0) : String.valueOf(reads));
    }

    private List<JsonObject> bookItems(List<JsonObject> books, JsonObject who) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject book : books) {
            out.add(bookItem(book, who));
        }
        return out;
    }

    /** BookCaseListBean: a page of books with the total. */
    private JsonObject bookPage(List<JsonObject> books, Req r, String index, String size, int defSize) {
        return o("list", json(bookItems(page(books, r, index, size, defSize), r.who())), "total", books.size(),
                "hasmore", more(books, r, index, size, defSize));
    }

    private List<JsonObject> byKey(List<JsonObject> l, final String key) {
        List<JsonObject> out = new ArrayList<>(l);
        out.sort(Comparator.comparing((JsonObject o) -> l(o, key)).reversed());
        return out;
    }

    Object operation(Req r) {
        JsonObject ops = b.db.getAsJsonObject("operation");
        String page = r.need("page", "page");
        if (!ops.has(page)) {
            throw new ApiError(100, "运营位不存在: " + page);
        }
        return ops.get(page);
    }

    Object library(Req r) {
        return bookPage(byKey(b.all("books"), "read_num"), r, "pageIndex", "pageSize", 10);
    }

    Object bookcase(Req r) {
        JsonObject user = r.user();
        List<JsonObject> books = new ArrayList<>();
        for (JsonObject m : newest(objects(arr(user, "bookcase")), "time")) {
            books.add(b.find("books", l(m, "id")));
        }
        return bookPage(books, r, "page", "page_size", 10);
    }

    Object bookcaseAdd(Req r) {
        JsonObject user = r.user();
        b.mark(user, "bookcase", l(b.get("books", r.id("book_id"), "书籍"), "id"), true);
        return o("book_id", r.num("book_id", 0));
    }

    Object bookcaseRemove(Req r) {
        JsonObject user = r.user();
        for (long id : r.ids("book_ids")) {
            b.mark(user, "bookcase", id, false);
        }
        return o("book_ids", r.ids("book_ids"));
    }

    /** The most liked books not on the reader's shelf. */
    Object bookRecommend(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject book : byKey(b.all("books"), "like_num")) {
            if (mark(r.who(), "bookcase", l(book, "id")) == null) {
                out.add(book);
            }
        }
        return bookPage(out, r, "pageIndex", "pageSize", 10);
    }

    Object book(Req r) {
        JsonObject who = r.who();
        JsonObject book = b.get("books", r.id("id"), "书籍");
        JsonObject out = bookItem(book, who);
        int read = readCount(book, who);
        out.addProperty("author_en_name", s(book, "author_en_name"));
        out.add("en_word_count", out.get("enWord_count"));
        out.addProperty("is_collect", mark(who, "bookcase", l(book, "id")) != null);
        out.addProperty("read_chapter_count", read);
        out.addProperty("read_progress", chapters(book).isEmpty() ? "0%" : read * 100 / chapters(book).size() + "%");
        return out;
    }

    /** A chapter as BookChapterDetailBean; reading it counts for the book and the reader's progress. */
    Object chapter(Req r) {
        JsonObject who = r.who();
        JsonObject c = chapter(r.id("id"));
        if (c == null) {
            throw new ApiError(100, "章节不存在: " + r.num("id", 0));
        }
        JsonObject book = c.getAsJsonObject("book");
        List<JsonObject> cs = chapters(book);
        int i = 0;
        while (l(cs.get(i), "id") != l(c, "id")) {
            i++;
        }
        b.mark(who, "chaptersRead", l(c, "id"), true);
        book.addProperty("read_num", l(book, "read_num") + 1);
        String en = s(c, "en_text").trim();
        String zh = s(c, "zh_text").trim();
        return o("book_id", l(book, "id"), "chapter_id", l(c, "id"), "comment_num", b.reading.commentCount(l(c, "id")),
                "zh_title", s(c, "zh_title"), "en_title", s(c, "en_title"), "zh_summary", s(c, "zh_summary"),
                "en_summary", s(c, "en_summary"), "zh_text", zh, "en_text", en, "publish_time", s(c, "publish_time"),
                "zh_url", "", "en_url", "", "zh_en_url", "",
                "pre_chapter_id", i > 0 ? l(cs.get(i - 1), "id") : 0, "next_chapter_id", i + 1 < cs.size() ? l(cs.get(i + 1), "id") : 0,
                "only_chinese", en.isEmpty(), "only_english", zh.isEmpty(), "like_num", l(c, "like_num"),
                "is_like", mark(who, "likes", l(c, "id")) != null, "is_collect", mark(who, "bookcase", l(book, "id")) != null,
                "play_num", l(c, "play_num"), "voice_url", s(c, "voice_url"), "voice_json_url", "", "voice_status", s(c, "voice_url").isEmpty() ? 0 : 1,
                "pic", s(book, "image_url"), "book_image_url", s(book, "image_url"), "zh_book_title", s(book, "title"),
                "en_book_title", s(book, "en_title"), "zh_book_author", s(book, "author"), "en_book_author", s(book, "author_en_name"),
                "zh_book_country", s(book, "country"), "en_book_country", s(book, "en_country"), "lag", zh.isEmpty() ? 1 : 0);
    }

    /** Keeps the paragraph the reader got to in a chapter. */
    Object chapterRead(Req r) {
        long id = r.id("article_id");
        if (chapter(id) == null) {
            throw new ApiError(100, "章节不存在: " + id);
        }
        JsonObject who = r.who();
        b.mark(who, "chaptersRead", id, true);
        mark(who, "chaptersRead", id).addProperty("paragraph", r.str("paragraph", ""));
        return o("chapter_id", id, "paragraph", r.str("paragraph", ""));
    }

    /** Listening is for paying members; nothing can be bought here, so no one has access. */
    Object voiceAccess(Req r) {
        r.user();
        JsonObject v = b.db.getAsJsonObject("voice");
        return o("b1_name", s(v, "b1_name"), "b2_name", s(v, "b2_name"), "pay_text", s(v, "pay_text"),
                "is_access", false, "expire_time", "");
    }

    Object voiceFetch(Req r) {
        r.user();
        throw new ApiError(403, s(b.db.getAsJsonObject("voice"), "pay_text"));
    }

    // ---- book lists ----

    private JsonObject ownList(JsonObject user, long id) {
        JsonObject list = b.get("bookLists", id, "书单");
        if (l(list, "user_id") != l(user, "id")) {
            throw new ApiError(403, "只能修改自己的书单");
        }
        return list;
    }

    private JsonArray bookIds(Req r) {
        JsonArray ids = new JsonArray();
        for (long id : r.ids("book_ids")) {
            ids.add(l(b.get("books", id, "书籍"), "id"));
        }
        return ids;
    }

    Object bookLists(Req r) {
        JsonObject user = r.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject list : newest(b.all("bookLists"), "create_time")) {
            if (l(list, "user_id") == l(user, "id")) {
                mine.add(o("id", l(list, "id"), "name", s(list, "name"), "brief", s(list, "brief"), "cover_img", s(list, "cover_img"),
                        "create_time", s(list, "create_time"), "access_type", l(list, "access_type"), "SelectFlag", false,
                        "books_num", arr(list, "book_ids").size()));
            }
        }
        return o("list", json(page(mine, r, "pageIndex", "pageSize", 100)), "pageIndex", r.i("pageIndex", 1), "total", mine.size());
    }

    Object bookListAdd(Req r) {
        JsonObject user = r.user();
        String name = r.need("name", "书单名称");
        if (name.length() > 20) {
            throw new ApiError(400, "书单名称不能超过20个字");
        }
        long id = b.seq();
        arr(b.db, "bookLists").add(o("id", id, "user_id", l(user, "id"), "name", name, "brief", r.str("brief", ""),
                "cover_img", r.str("cover_img", ""), "create_time", now(), "access_type", r.i("access_type", 0), "book_ids", bookIds(r)));
        return o("id", id);
    }

    Object bookListModify(Req r) {
        JsonObject list = ownList(r.user(), r.id("id"));
        for (String k : new String[]{"name", "brief", "cover_img"}) {
            if (r.has(k)) {
                list.addProperty(k, r.str(k, ""));
            }
        }
        if (r.has("book_ids")) {
            list.add("book_ids", bookIds(r));
        }
        return o("id", l(list, "id"));
    }

    Object bookListRemove(Req r) {
        JsonObject user = r.user();
        for (long id : r.ids("ids")) {
            arr(b.db, "bookLists").remove(ownList(user, id));
        }
        return o("ids", r.ids("ids"));
    }

    Object bookListBookAdd(Req r) {
        JsonObject user = r.user();
        JsonArray books = bookIds(r);
        for (long id : r.ids("ids")) {
            JsonArray have = arr(ownList(user, id), "book_ids");
            for (JsonElement book : books) {
                if (!has(have, book.getAsLong())) {
                    have.add(book);
                }
            }
        }
        return o("ids", r.ids("ids"));
    }

    /** Takes books (ids) out of a book list (id), or out of all of the user's lists. */
    Object bookListBookRemove(Req r) {
        JsonObject user = r.user();
        List<JsonObject> lists = new ArrayList<>();
        if (r.has("id")) {
            lists.add(ownList(user, r.id("id")));
        } else {
            for (JsonObject list : b.all("bookLists")) {
                if (l(list, "user_id") == l(user, "id")) {
                    lists.add(list);
                }
            }
        }
        for (JsonObject list : lists) {
            for (long book : r.ids("ids")) {
                Backend.remove(arr(list, "book_ids"), book);
            }
        }
        return o("ids", r.ids("ids"));
    }

    /** A book list with its books; a private one (access_type 1) only for its owner. */
    Object bookList(Req r) {
        JsonObject list = b.get("bookLists", r.id("id"), "书单");
        JsonObject user = r.optUser();
        if (l(list, "access_type") == 1 && (user == null || l(user, "id") != l(list, "user_id"))) {
            throw new ApiError(403, "该书单未公开");
        }
        List<JsonObject> books = new ArrayList<>();
        for (JsonElement id : arr(list, "book_ids")) {
            JsonObject book = b.find("books", id.getAsLong());
            if (book != null) {
                books.add(bookItem(book, r.who()));
            }
        }
        return o("id", l(list, "id"), "name", s(list, "name"), "brief", s(list, "brief"), "cover_img", s(list, "cover_img"),
                "create_time", s(list, "create_time"), "access_type", l(list, "access_type"), "books", json(books));
    }

    /** Books as topic cards (FictionBean), after max_id. */
    Object novels(Req r) {
        JsonObject who = r.who();
        long after = r.num("max_id", 0);
        int limit = r.i("limit", 10);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject book : b.all("books")) {
            if (l(book, "id") > after) {
                List<JsonObject> cs = newest(chapters(book), "publish_time");
                out.add(o("id", l(book, "id"), "topicName", s(book, "title"), "pic", s(book, "image_url"), "bgColour", "",
                        "updateTime", cs.isEmpty() ? "" : s(cs.get(0), "publish_time"),
                        "updateCount", cs.size() - readCount(book, who), "articleCount", cs.size()));
            }
        }
        List<JsonObject> page = Backend.slice(out, 0, limit);
        return o("has_more", out.size() > limit, "list", json(page),
                "max_id", String.valueOf(page.isEmpty() ? after : l(page.get(page.size() - 1), "id")));
    }

    // ---- music ----

    /** An MV as MVBean (asset_type 5). */
    JsonObject mvItem(JsonObject mv, JsonObject who) {
        return o("id", l(mv, "id"), "asset_type", 5, "title", s(mv, "title"), "pic", s(mv, "pic"), "oss_url", s(mv, "oss_url"),
                "artist_id", l(mv, "artist_id"), "artist_name", s(mv, "artist_name"), "mv_count", 0,
                "comment_num", b.reading.commentCount(l(mv, "id")), "play_num", l(mv, "play_num"),
                "is_collect", mark(who, "mvCollects", l(mv, "id")) != null, "isRead", mark(who, "mvHistory", l(mv, "id")) != null);
    }

    private List<JsonObject> albumMvs(JsonObject album) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : arr(album, "mvIds")) {
            out.add(b.get("mvs", id.getAsLong(), "MV"));
        }
        return out;
    }

    /** An album as MVBean (asset_type 6). */
    private JsonObject albumItem(JsonObject album, JsonObject who) {
        long plays = 0;
        for (JsonObject mv : albumMvs(album)) {
            plays += l(mv, "play_num");
        }
        return o("id", l(album, "id"), "asset_type", 6, "title", s(album, "title"), "pic", s(album, "pic"), "oss_url", "",
                "artist_id", l(album, "artist_id"), "artist_name", s(album, "artist_name"), "mv_count", arr(album, "mvIds").size(),
                "comment_num", 0, "play_num", plays, "is_collect", mark(who, "albumCollects", l(album, "id")) != null, "isRead", false);
    }

    /** MVs (asset_type 5) or albums (6) as MVBean. */
    private List<JsonObject> assets(List<JsonObject> l, int type, JsonObject who) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : l) {
            out.add(type == 6 ? albumItem(x, who) : mvItem(x, who));
        }
        return out;
    }

    private static String section(int type) {
        return type == 6 ? "albums" : "mvs";
    }

    /** MVListBean: a page of MVs or albums. */
    private JsonObject mvPage(List<JsonObject> l, int type, Req r, int position) {
        return o("has_more", more(l, r, "pageIndex", "pageSize", 10),
                "list", json(assets(page(l, r, "pageIndex", "pageSize", 10), type, r.who())), "position", position);
    }

    /** MVDetailListBean: an album or a list of the reader's, with a page of its items. */
    private JsonObject mvListDetail(long id, String title, String brief, JsonObject artist, List<JsonObject> items, int type, Req r) {
        String pic = artist != null ? s(artist, "pic") : items.isEmpty() ? "" : s(items.get(0), "pic");
        return o("id", id, "title", title, "brief", brief, "pic", pic,
                "artist_id", l(artist, "artist_id"), "artist_name", s(artist, "artist_name"), "artist_zh_name", s(artist, "artist_zh_name"),
                "mv_count", items.size(), "is_collect", type == 6 && mark(r.who(), "albumCollects", id) != null,
                "list", json(assets(page(items, r, "pageIndex", "pageSize", 10), type, r.who())));
    }

    /** The most played MVs, for the recommend feed (shown after its fifth item). */
    Object mvRecommend(Req r) {
        List<JsonObject> mvs = byKey(b.all("mvs"), "play_num");
        return o("has_more", mvs.size() > 6, "list", json(assets(Backend.slice(mvs, 0, 6), 5, r.who())), "position", 5);
    }

    /** MVs having all the tags chosen, or albums having such an MV. */
    Object mvList(Req r) {
        int type = r.i("asset_type", 5);
        List<Long> tags = r.ids("tags");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : b.all(section(type))) {
            boolean match = false;
            for (JsonObject mv : type == 6 ? albumMvs(x) : Collections.singletonList(x)) {
                boolean all = true;
                for (long tag : tags) {
                    all &= has(arr(mv, "tags"), tag);
                }
                match |= all;
            }
            if (match) {
                out.add(x);
            }
        }
        return mvPage(out, type, r, 0);
    }

    /** An MV as MVDetailBean; playing it counts and goes into the history. */
    Object mvDetail(Req r) {
        JsonObject mv = b.get("mvs", r.id("id"), "MV");
        JsonObject who = r.who();
        b.mark(who, "mvHistory", l(mv, "id"), true);
        mv.addProperty("play_num", l(mv, "play_num") + 1);
        JsonObject out = mv.deepCopy();
        out.remove("tags");
        out.addProperty("comment_num", b.reading.commentCount(l(mv, "id")));
        out.addProperty("is_collect", mark(who, "mvCollects", l(mv, "id")) != null);
        return out;
    }

    Object mvCollect(Req r) {
        JsonObject user = r.user();
        int type = r.i("asset_type", 5);
        boolean on = r.i("opt_type", 1) == 1;
        for (long id : r.ids("ids")) {
            b.get(section(type), id, type == 6 ? "专辑" : "MV");
            b.mark(user, type == 6 ? "albumCollects" : "mvCollects", id, on);
        }
        return o("ids", r.ids("ids"), "is_collect", on);
    }

    private List<JsonObject> marked(JsonObject who, String list, String section) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : newest(objects(arr(who, list)), "time")) {
            JsonObject x = b.find(section, l(m, "id"));
            if (x != null) {
                out.add(x);
            }
        }
        return out;
    }

    Object mvHistory(Req r) {
        return mvPage(marked(r.who(), "mvHistory", "mvs"), 5, r, 0);
    }

    private int closeness(JsonObject mv, List<JsonObject> to) {
        int n = 0;
        for (JsonObject x : to) {
            n += l(x, "artist_id") == l(mv, "artist_id") ? 2 : 0;
            for (JsonElement tag : arr(x, "tags")) {
                n += has(arr(mv, "tags"), tag.getAsLong()) ? 1 : 0;
            }
        }
        return n;
    }

    /** Other MVs, those of the same artist and tags first. */
    Object mvRelate(Req r) {
        final JsonObject mv = b.get("mvs", r.id("id"), "MV");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : b.all("mvs")) {
            if (l(x, "id") != l(mv, "id") && closeness(x, Collections.singletonList(mv)) > 0) {
                out.add(x);
            }
        }
        out.sort(Comparator.comparing((JsonObject x) -> closeness(x, Collections.singletonList(mv))).reversed());
        return mvPage(out, 5, r, 0);
    }

    Object mvTags(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject group : b.all("mvTagGroups")) {
            JsonArray tags = new JsonArray();
            for (JsonObject t : objects(arr(group, "tags"))) {
                tags.add(o("id", l(t, "id"), "name", s(t, "name"), "selectFlag", false));
            }
            out.add(o("tags", tags));
        }
        return out;
    }

    Object album(Req r) {
        JsonObject album = b.get("albums", r.id("id"), "专辑");
        return mvListDetail(l(album, "id"), s(album, "title"), s(album, "brief"), album, albumMvs(album), 5, r);
    }

    /** The reader's collected MVs (asset_type 5) or albums (6). */
    Object mvLikes(Req r) {
        int type = r.i("asset_type", 5);
        List<JsonObject> items = marked(r.user(), type == 6 ? "albumCollects" : "mvCollects", section(type));
        return mvListDetail(0, type == 6 ? "我喜欢的专辑" : "我喜欢的MV", "共" + items.size() + "个", null, items, type, r);
    }

    /** Today's picks: all MVs, starting at a place that moves on every day. */
    Object mvDaily(Req r) {
        List<JsonObject> mvs = b.all("mvs");
        Collections.rotate(mvs, -(Calendar.getInstance(Backend.ZONE).get(Calendar.DAY_OF_YEAR) % Math.max(1, mvs.size())));
        return mvListDetail(0, "每日推荐", Backend.today(), null, mvs, 5, r);
    }

    /** What the reader has not collected, closest to what it collected and played first. */
    Object mvGuessLike(Req r) {
        int type = r.i("asset_type", 5);
        JsonObject who = r.who();
        final List<JsonObject> liked = marked(who, "mvCollects", "mvs");
        liked.addAll(marked(who, "mvHistory", "mvs"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : b.all(section(type))) {
            if (mark(who, type == 6 ? "albumCollects" : "mvCollects", l(x, "id")) == null) {
                out.add(x);
            }
        }
        out.sort(Comparator.comparing((JsonObject x) -> {
            int n = 0;
            for (JsonObject mv : type == 6 ? albumMvs(x) : Collections.singletonList(x)) {
                n += closeness(mv, liked);
            }
            return n;
        }).reversed());
        return mvPage(out, type, r, 0);
    }
}
