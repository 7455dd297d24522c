/* Stand-in for GrowingIO's marketing service: the touch SDK's pop-up rules of a project, from the data file's "marketing" section. */
package backend;

import backend.Backend.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import static backend.Backend.GSON;
import static backend.Backend.o;
import static backend.Backend.obj;

final class Marketing {

    private final Backend b;

    Marketing(Backend b) {
        this.b = b;
    }

    /**
     * marketing/projects/{projectId}/touch?u={deviceId}: the project's pop-ups and the device's mapping id
     * (given in the order devices first ask), as the SDK's TouchEventConfig reads them; 404 for another project.
     */
    void serve(HttpExchange ex) throws IOException {
        Req r = b.new Req(ex);
        JsonObject marketing = obj(b.db, "marketing");
        JsonObject out = new JsonObject();
        int status = 404;
        if (r.path.equals("marketing/projects/" + marketing.get("projectId").getAsString() + "/touch")) {
            JsonObject devices = obj(marketing, "devices");
            String device = r.str("u", "");
            if (!devices.has(device)) {
                devices.addProperty(device, devices.size() + 1);
            }
            out = o("idMappings", o("bu", devices.get(device), "bcs", 0),
                    "splashs", new JsonArray(), "popupWindows", marketing.get("popupWindows"));
            status = 200;
        }
        Backend.send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }
}
