/* Stand-in for the ad library's ad service (the /sets/ paths of ConfigFetcher), served under ads/ from the data file's "adService" section. */
package backend;

import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static backend.Backend.arr;
import static backend.Backend.o;
import static backend.Backend.obj;
import static backend.Backend.objects;
import static backend.Backend.s;

final class AdService {

    private final Backend b;

    AdService(Backend b) {
        this.b = b;
    }

    /** The library's envelope: code 1 on success, data the Base64 of a JSON text. */
    void serve(HttpExchange ex) throws IOException {
        JsonObject out;
        try {
            Req r = b.new Req(ex);
            JsonObject ads = obj(b.db, "adService");
            switch (r.path) {
                case "ads/sets/init":
                    out = answer(init(ads));
                    break;
                case "ads/sets/v1/position":
                    out = answer(position(ads, r.str("positionId", "")));
                    break;
                case "ads/sets/v1/report":
                case "ads/sets/v1/reward":
                    out = o("code", 1, "msg", "成功");
                    break;
                default:
                    out = o("code", 404, "msg", "接口不存在: " + r.path);
            }
        } catch (RuntimeException e) {
            out = o("code", 400, "msg", "请求有误: " + e);
        }
        Backend.send(ex, 200, "application/json; charset=utf-8", Backend.GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject answer(JsonObject data) {
        String text = Backend.GSON.toJson(data);
        return o("code", 1, "msg", "成功", "data", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** The networks' ids, by sdkId; init is on when there is one. */
    private static JsonObject init(JsonObject ads) {
        JsonObject ids = obj(ads, "thirdIdMap");
        return o("init", ids.size() > 0, "thirdIdMap", ids);
    }

    /** A position's slots on the networks that have an id; the channel is on when there is one. */
    private static JsonObject position(JsonObject ads, String positionId) {
        JsonObject ids = obj(ads, "thirdIdMap");
        JsonArray sets = new JsonArray();
        int callType = 1;
        for (JsonObject p : objects(arr(ads, "positions"))) {
            if (positionId.equals(s(p, "positionId"))) {
                callType = p.has("sdkCallType") ? p.get("sdkCallType").getAsInt() : 1;
                for (JsonObject set : objects(arr(p, "positionSetList"))) {
                    if (ids.has(s(set, "sdkId"))) {
                        sets.add(set);
                    }
                }
            }
        }
        return o("channelStatus", sets.size() > 0, "sdkCallType", callType, "positionSetList", sets);
    }
}
